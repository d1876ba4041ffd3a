package app.listeners;

/** Told the address of a file once its upload is done. */
public interface MessageSubmitCallback {
    void onFileUploaded(String url);
}
