package app.ui.callbacks;

/** What ImageHelperViewModel answers, and the post it leads to. */
public interface DoubtActionCallbacks {
    // The uploaded file's address on the server.
    void onImagePicked(String path);

    void submitDoubt(String imageUrl, String audioUrl);
}
