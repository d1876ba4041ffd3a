/*
 * newInstance stores the address in the fragment's arguments, and onCreateView reads it back and
 * loads it into a new WebView each time the view is made.
 */
package ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

/** Shows the web page at its "url" argument. */
public class WebViewFragment extends Fragment {
    /**
     * Unlike fields, arguments are kept by the fragment manager when the fragment is recreated, so
     * the address survives recreation.
     */
    public static WebViewFragment newInstance(String url) {
        WebViewFragment fragment = new WebViewFragment();
        Bundle arguments = new Bundle();
        arguments.putString("url", url);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        WebView webView = new WebView(requireContext());
        webView.loadUrl(requireArguments().getString("url"));
        return webView;
    }
}
