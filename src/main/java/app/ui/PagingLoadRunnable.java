package app.ui;

import android.view.View;

import com.tornevo.core.fragment.MarketFragmentFinance;
import com.tornevo.core.youtube.YTubePlayerView;

/** A posted task for several screens; kind selects what it does with target. */
public final class PagingLoadRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public PagingLoadRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                // The market screen's data: every section is asked for; each answers its setter.
                MarketFragmentFinance market = (MarketFragmentFinance) target;
                if (market.getView() == null) return;
                market.sensexDataViewModel.fetchMarketData(market);
                return;
            case 2:
                // The course details' next page, once its placeholder row has shown a moment.
                ((CourseDetailsFragment) target).loadNextPage();
                return;
            case 3:
                ((PreviousPaperFragment) target).loadNextPage();
                return;
            case 11:
                // The player's seek overlay hides again.
                YTubePlayerView player = (YTubePlayerView) target;
                player.overlayView.setVisibility(View.GONE);
        }
    }
}
