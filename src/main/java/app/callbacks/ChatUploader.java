/*
 * Uploads one user-chosen file to the server's chat_upload endpoint as a Volley multipart request.
 * upload shows a progress dialog, works out the MIME type, reads the whole file into memory, and
 * for audio or video pulls a duration and, for video other than 3gpp, a thumbnail. It then queues
 * a request whose getParams and getByteData read those instance fields when Volley builds the
 * body. The dialog and the caller's callback are handed to the response listener, and the dialog
 * also goes to the error listener.
 */
package app.callbacks;

import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.util.Log;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import network.RequestErrorListener;
import network.RequestRetryPolicy;

public final class ChatUploader {

    /**
     * Full bytes of the file read by the latest upload call, sent as the "file" part.
     */
    public byte[] fileBytes = null;
    public final HashMap<String, String> metadata = new HashMap<>();
    /**
     * Formatted duration for audio or video, left empty when nothing could be extracted.
     */
    public String duration = "";
    /**
     * Set only for non-3gpp video. A later call whose file is not such a video leaves the earlier
     * value in place.
     */
    public Uri thumbnailUri;

    public final Context context;

    public ChatUploader(Context context) {
        this.context = context;
    }

    public final void upload(Uri uri, UploadCallback callback) {
        Context context = this.context;
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Uploading, Please wait...");
        progressDialog.show();

        String detectedType;

        // Determine MIME type (e.g., "image/png", "audio/mpeg", etc.)
        if (uri.getScheme().equals(ContentResolver.SCHEME_CONTENT)) {
            // For content URIs the resolver reports the type, which can be null.
            detectedType = context.getContentResolver().getType(uri);
        } else {
            // For other schemes the type comes from the lowercased extension of the URI string; an
            // unknown extension yields null.
            String fileExtension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
            detectedType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension.toLowerCase());
        }

        // For example, an untyped file becomes application/octet-stream and is later named
        // "file.octet-stream".
        String mimeType = detectedType == null ? "application/octet-stream" : detectedType; // Default fallback

        // Read file into bytes; a file that can't be read closes the dialog and uploads nothing
        try (InputStream inputStream = context.getContentResolver().openInputStream(uri)) {
            // The file is copied in 1024-byte chunks into an in-memory buffer, so its whole size
            // is held in memory at once.
            ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();

            byte[] buffer = new byte[1024];
            int len;
            while ((len = inputStream.read(buffer)) != -1) {
                byteBuffer.write(buffer, 0, len);
            }
            fileBytes = byteBuffer.toByteArray();
        } catch (IOException e) {
            progressDialog.dismiss();
            Toast.makeText(context, "Could not read the file", Toast.LENGTH_SHORT).show();
            return;
        }

        // If audio or video, extract duration metadata
        if (mimeType.startsWith("audio/") || mimeType.startsWith("video/")) {
            // This map collects the optional results; a missing key leaves the defaults used
            // below.
            HashMap<String, Object> metaData = new HashMap<>();

            MediaMetadataRetriever metaRetriver = new MediaMetadataRetriever();
            try {
                // If setDataSource fails, control jumps to the outer catch, skipping both duration
                // and thumbnail. The retriever is still released in finally.
                metaRetriver.setDataSource(context, uri);

                // Get duration
                try {
                    String dur = metaRetriver.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                    if (dur != null) {
                        long longDur = Long.parseLong(dur);
                        // Durations from 1 to 999 are multiplied by ten before formatting, so 450
                        // becomes 4500. A value of 0 or 1000 and above passes through unchanged.
                        if (longDur > 0 && longDur < 1000)
                            longDur *= 10;

                        metaData.put("duration", MediaUtils.formatDuration(longDur));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (mimeType.startsWith("video/") && !mimeType.equals("video/3gpp")) {
                    // Takes the sync frame closest to 1,000,000 microseconds, one second into the
                    // video. The bitmap is recycled once it has been saved.
                    Bitmap thumbNail = metaRetriver.getFrameAtTime(1000000, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                    if (thumbNail != null) {
                        metaData.put("thumbnail", MediaUtils.saveThumbnail(context, thumbNail));
                        thumbNail.recycle();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    metaRetriver.release();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            // Keep duration and thumbnail for the request
            duration = (String) metaData.getOrDefault("duration", "");
            if (mimeType.startsWith("video/") && !mimeType.equals("video/3gpp")) {
                // Yields null when no frame was saved, so thumbnailUri is then cleared.
                thumbnailUri = (Uri) metaData.get("thumbnail");
            }
        }

        Log.e("thumbnailPath", "ext is - " + thumbnailUri);

        // Add duration to metadata
        metadata.put("duration", duration);

        // Upload file to server
        RequestQueue requestQueue = Volley.newRequestQueue(context);
        // The response listener receives this uploader, the dialog and the callback. The error
        // listener receives 15 and the dialog.
        Request stringRequest = new MultipartRequest(AppUtils.serverUrl + "chat_upload",
                new UploadResponseListener(this, progressDialog, callback),
                new RequestErrorListener(15, progressDialog)) {
            @Override
            public final Map<String, String> getParams() {
                // Pass session and duration as form fields
                HashMap<String, String> params = new HashMap<>();
                // The session is read from the "cuevasoft" preferences and is null if it was never
                // stored.
                params.put("session", context.getSharedPreferences("cuevasoft", 0).getString("session", null));
                params.put("duration", duration);
                return params;
            }

            @Override
            public final Map<String, MultipartRequest.DataPart> getByteData() {
                // Part names come from the MIME type: image/png gives "image.png", audio/mpeg
                // gives "audio.mpeg", video/3gpp gives "audio.3gpp" and video/mp4 gives
                // "video.mp4". substring(6) drops the six-character "image/", "audio/" or "video/"
                // prefix, and any other type gives "file." plus the text after its slash, as in
                // "file.pdf".
                HashMap<String, MultipartRequest.DataPart> byteData = new HashMap<>();
                String fileExtension;

                Log.e("fileExtension", "ext is - " + mimeType);

                // Generate filename based on MIME type
                if (mimeType.startsWith("image/"))
                    fileExtension = "image." + mimeType.substring(6);
                else if (mimeType.startsWith("audio/") || mimeType.equals("video/3gpp"))
                    fileExtension = "audio." + mimeType.substring(6);
                else if (mimeType.startsWith("video/"))
                    fileExtension = "video." + mimeType.substring(6);
                else
                    fileExtension = "file." + mimeType.substring(mimeType.indexOf('/') + 1); // Generic fallback

                // Add thumbnail if available
                if (thumbnailUri != null && !thumbnailUri.equals("")) {
                    // The thumbnail is read the same chunked way and sent as an image/jpeg part
                    // named "thumb_" plus the current milliseconds.
                    try (InputStream inputStream = context.getContentResolver().openInputStream(thumbnailUri)) {
                        ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();

                        byte[] buffer = new byte[1024];
                        int len;
                        while ((len = inputStream.read(buffer)) != -1) {
                            byteBuffer.write(buffer, 0, len);
                        }

                        byte[] thumbnailBytes = byteBuffer.toByteArray();
                        String thumbnailFileName = "thumb_" + System.currentTimeMillis() + ".jpg";
                        byteData.put("thumbnail", new MultipartRequest.DataPart(thumbnailFileName, thumbnailBytes, "image/jpeg"));

                    } catch (IOException e) {
                        // A read failure is rethrown unchecked, so it escapes getByteData instead
                        // of skipping the thumbnail.
                        throw new RuntimeException(e);
                    }
                }

                // Add actual file to upload
                byteData.put("file", new MultipartRequest.DataPart(fileExtension, fileBytes, mimeType)); // Using the generated name as file name
                // The map always holds "file" and holds "thumbnail" only when a thumbnail URI was
                // set.
                return byteData;
            }
        };

        // Set 5 minute timeout
        stringRequest.setRetryPolicy(new RequestRetryPolicy(300000));
        // A new Volley request queue is created on every call, and the request is added to it.
        requestQueue.add(stringRequest); // Start upload
    }
}
