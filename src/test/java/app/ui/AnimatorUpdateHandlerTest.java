package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.animation.ValueAnimator;

import com.tornevo.core.fragment.MarketFragmentFinance;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.view.ProgressHolder;

/**
 * AnimatorUpdateHandler's error paths (MarketFragmentFinanceTest scrolls the markets screen through it):
 * the scroll cases need an int animator, the progress case a float one, whose value becomes the holder's progress.
 */
@RunWith(RobolectricTestRunner.class)
public class AnimatorUpdateHandlerTest extends DispatcherTestBase {

    @Test
    public void animatorOfTheWrongKindThrows() {
        MarketFragmentFinance market = show(new MarketFragmentFinance());
        assertThrows(ClassCastException.class, () -> new AnimatorUpdateHandler(market, 0).onAnimationUpdate(ValueAnimator.ofFloat(0f, 1f)));
        assertThrows(ClassCastException.class, () -> new AnimatorUpdateHandler(new ProgressHolder(), 2).onAnimationUpdate(ValueAnimator.ofInt(0, 600)));
    }

    @Test
    public void floatAnimatorSetsTheHoldersProgress() {
        ProgressHolder holder = new ProgressHolder();
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.addUpdateListener(new AnimatorUpdateHandler(holder, 2));
        animator.setCurrentFraction(0.5f);
        assertEquals(0.5f, holder.getProgress(), 0.001f);
    }
}
