package ui;

import android.os.Handler;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.fragment.MarketFragmentFinance;

import util.MutableFlag;

/**
 * Keeps the market ticker moving: it glides to the last index, then back to the first, and so on
 * (flag.value is true while it heads back), checking again every few seconds while the screen lasts.
 */
public class SmoothScrollRunnable implements Runnable {
    public static final long INTERVAL_MS = 3000L;
    public final MarketFragmentFinance fragment;
    public final MutableFlag flag;
    public final Handler handler;

    public SmoothScrollRunnable(MarketFragmentFinance fragment, MutableFlag flag, Handler handler) {
        this.fragment = fragment;
        this.flag = flag;
        this.handler = handler;
    }

    @Override
    public void run() {
        if (fragment.getView() == null || fragment.getTickerAdapter() == null) return;
        RecyclerView ticker = fragment.binding.tickerRecyclerView;
        int count = fragment.getTickerAdapter().getItemCount();
        if (count > 1) {
            if (!ticker.canScrollHorizontally(1)) flag.value = true;
            else if (!ticker.canScrollHorizontally(-1)) flag.value = false;
            ticker.smoothScrollToPosition(flag.value ? 0 : count - 1);
        }
        handler.postDelayed(this, INTERVAL_MS);
    }
}
