/*
 * Inflates the PDF player layout and binds its player views by searching the new root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import co.robin.owyfj.R;

/** The PDF player screen (web_view_player): its player layout, as VideoPlayerBinding.bindPlayer binds it. */
public final class WebViewPlayerBinding {
    public final View root;
    public final VideoPlayerBinding playerLayout;

    public WebViewPlayerBinding(View root, VideoPlayerBinding playerLayout) {
        this.root = root;
        this.playerLayout = playerLayout;
    }

    public static WebViewPlayerBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false leaves the root detached, so the caller must add
        // it to a window or container.
        View root = inflater.inflate(R.layout.web_view_player, null, false);
        return new WebViewPlayerBinding(root, VideoPlayerBinding.bindPlayer(root));
    }
}
