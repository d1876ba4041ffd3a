package app.databinding;

import android.view.View;

/** A screen's content and the progress bar shown in its place while it loads. */
public final class LoadingLayoutBinding {
    public final View contentLayout;
    public final View progressBar;

    public LoadingLayoutBinding(View contentLayout, View progressBar) {
        this.contentLayout = contentLayout;
        this.progressBar = progressBar;
    }
}
