package app.callbacks;

/**
 * Receives the server's answer once a chat upload succeeded.
 */
public interface UploadCallback {
    /**
     * response is the raw answer text, passed only when its "success" is true.
     */
    void onUploadComplete(String response);
}
