package app.databinding;

import android.view.View;

/** A test series' buy button and the progress shown instead while the purchase starts. */
public final class TestSeriesBuyBinding {
    public final View progressBar;
    public final View buyButton;

    public TestSeriesBuyBinding(View progressBar, View buyButton) {
        this.progressBar = progressBar;
        this.buyButton = buyButton;
    }
}
