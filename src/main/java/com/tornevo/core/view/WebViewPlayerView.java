package com.tornevo.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/** The web player view that the video player bindings hold. */
public class WebViewPlayerView extends WebView {
    public WebViewPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
