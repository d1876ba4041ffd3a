package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.animation.ValueAnimator;
import android.view.View;

import com.tornevo.core.fragment.MarketFragmentFinance;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.view.ProgressHolder;

/** AnimatorUpdateHandler: the markets screen's scroll animation moves its scroll view; the progress case needs a float animator. */
@RunWith(RobolectricTestRunner.class)
public class AnimatorUpdateHandlerTest extends DispatcherTestBase {

    @Test
    public void marketScrollFollowsTheAnimation() {
        MarketFragmentFinance market = show(new MarketFragmentFinance());
        View content = market.binding.nestedScroll.getChildAt(0);
        content.setMinimumHeight(3000);
        market.binding.nestedScroll.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        market.binding.nestedScroll.layout(0, 0, 480, 400);
        ValueAnimator animator = ValueAnimator.ofInt(0, 600);
        for (int type = 0; type <= 1; type++) {
            animator.setCurrentFraction(type == 0 ? 0.5f : 1f);
            new AnimatorUpdateHandler(market, type).onAnimationUpdate(animator);
            assertEquals(type == 0 ? 300 : 600, market.binding.nestedScroll.getScrollY());
        }
        // The progress case reads a float value: an int animator throws.
        assertThrows(ClassCastException.class, () -> new AnimatorUpdateHandler(new ProgressHolder(), 2).onAnimationUpdate(animator));
        new AnimatorUpdateHandler(new ProgressHolder(), 2).onAnimationUpdate(ValueAnimator.ofFloat(0f, 1f));
    }
}
