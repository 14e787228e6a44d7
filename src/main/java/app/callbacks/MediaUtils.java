package app.callbacks;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Locale;

/**
 * Helpers for chat media: duration text and thumbnail files.
 */
public final class MediaUtils {

    private MediaUtils() {
    }

    /**
     * Milliseconds as "mm:ss", for example 65000 gives "01:05".
     */
    public static String formatDuration(long ms) {
        // Integer division drops the leftover milliseconds, so 65999 still gives "01:05".
        long seconds = ms / 1000;
        // Minutes are not wrapped into hours, so 3725000 ms gives "62:05"; Locale.US keeps the
        // digits ASCII.
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /**
     * Writes the bitmap as a JPEG (quality 80) into the cache directory and returns its file Uri.
     */
    public static Uri saveThumbnail(Context context, Bitmap bitmap) {
        File file = new File(context.getCacheDir(), "thumb_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        } catch (IOException e) {
            // Rethrown unchecked so callers need no throws clause; the stream is already closed
            // here.
            throw new UncheckedIOException(e);
        }
        return Uri.fromFile(file);
    }
}
