// Stand-in for cardslider's CardSliderIndicator (library not served): a row of dots, one per page of
// the CardSliderViewPager beside it in the same parent, the shown page's dot highlighted.
package com.github.islamkhsh;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public class CardSliderIndicator extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private CardSliderViewPager slider;

    private final ViewPager2.OnPageChangeCallback onPage = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            invalidate();
        }
    };

    public CardSliderIndicator(Context context) {
        this(context, null);
    }

    public CardSliderIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (getParent() instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) getParent();
            for (int i = 0; i < parent.getChildCount() && slider == null; i++) {
                if (parent.getChildAt(i) instanceof CardSliderViewPager) {
                    slider = (CardSliderViewPager) parent.getChildAt(i);
                    slider.pager.registerOnPageChangeCallback(onPage);
                }
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (slider != null) slider.pager.unregisterOnPageChangeCallback(onPage);
        slider = null;
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        RecyclerView.Adapter<?> adapter = slider == null ? null : slider.getAdapter();
        int count = adapter == null ? 0 : adapter.getItemCount();
        float radius = getHeight() / 4f;
        float gap = radius * 3;
        float x = (getWidth() - gap * (count - 1)) / 2f;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == slider.getCurrentItem() ? Color.DKGRAY : Color.LTGRAY);
            canvas.drawCircle(x + i * gap, getHeight() / 2f, radius, paint);
        }
    }
}
