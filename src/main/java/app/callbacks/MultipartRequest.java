package app.callbacks;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * POST sending getParams() as text fields and getByteData() as file parts of a
 * multipart/form-data body; subclasses supply both.
 */
public class MultipartRequest extends Request<String> {
    public final Response.Listener<String> listener;
    /**
     * Separates the parts; the time keeps it distinct between requests.
     */
    public final String boundary = "apiclient-" + System.currentTimeMillis();

    public MultipartRequest(String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        // The method is always POST.
        super(Request.Method.POST, url, errorListener);
        this.listener = listener;
    }

    /**
     * File parts by field name; none unless a subclass gives them.
     */
    public Map<String, DataPart> getByteData() {
        return null;
    }

    @Override
    public String getBodyContentType() {
        // This header and getBody read the same boundary field, so they always match.
        return "multipart/form-data;boundary=" + boundary;
    }

    /**
     * Text fields first, then file parts, then the closing boundary; a null field value is sent
     * empty.
     */
    @Override
    public byte[] getBody() throws AuthFailureError {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            // An AuthFailureError from getParams passes straight out of getBody.
            Map<String, String> params = getParams();
            if (params != null) {
                for (Map.Entry<String, String> entry : params.entrySet()) {
                    String value = entry.getValue() == null ? "" : entry.getValue();
                    // Each part opens with "--" plus the boundary, and lines end in CRLF as
                    // multipart requires; the blank line ends the part headers.
                    write(out, "--" + boundary + "\r\n");
                    write(out, "Content-Disposition: form-data; name=\"" + entry.getKey() + "\"\r\n\r\n");
                    write(out, value + "\r\n");
                }
            }
            Map<String, DataPart> data = getByteData();
            if (data != null) {
                for (Map.Entry<String, DataPart> entry : data.entrySet()) {
                    DataPart part = entry.getValue();
                    write(out, "--" + boundary + "\r\n");
                    write(out, "Content-Disposition: form-data; name=\"" + entry.getKey() + "\"; filename=\"" + part.fileName + "\"\r\n");
                    write(out, "Content-Type: " + part.type + "\r\n\r\n");
                    // The file bytes go in raw, so content must not contain the boundary line.
                    out.write(part.content);
                    write(out, "\r\n");
                }
            }
            // The trailing "--" marks the last part; without it the body has no end.
            write(out, "--" + boundary + "--\r\n");
        } catch (IOException e) {
            // The checked IOException comes from OutputStream.write(byte[]) and is turned
            // unchecked here.
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    private static void write(ByteArrayOutputStream out, String text) throws IOException {
        out.write(text.getBytes(StandardCharsets.UTF_8));
    }

    @Override
    protected Response<String> parseNetworkResponse(NetworkResponse response) {
        // The answer is decoded as UTF-8 whatever charset the headers name.
        return Response.success(new String(response.data, StandardCharsets.UTF_8), HttpHeaderParser.parseCacheHeaders(response));
    }

    @Override
    protected void deliverResponse(String response) {
        // Volley calls this on the main thread by default.
        listener.onResponse(response);
    }

    /**
     * One file part: its file name, its bytes and its MIME type.
     */
    public static class DataPart {
        public final String fileName;
        public final byte[] content;
        public final String type;

        public DataPart(String fileName, byte[] content, String type) {
            this.fileName = fileName;
            this.content = content;
            this.type = type;
        }
    }
}
