// Stand-in for autoimageslider's SliderView (library not served): shows a SliderViewAdapter's pages in a
// ViewPager2, draws the page dots and, once started, moves to the next page every scrollTimeInSec seconds.
package com.smarteist.autoimageslider;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;

public class SliderView extends FrameLayout {

    public static final int AUTO_CYCLE_DIRECTION_RIGHT = 0;
    public static final int AUTO_CYCLE_DIRECTION_LEFT = 1;
    public static final int AUTO_CYCLE_DIRECTION_BACK_AND_FORTH = 2;

    private final ViewPager2 pager;
    private final Dots dots;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private SliderViewAdapter<?> sliderAdapter;
    private IndicatorAnimationType indicatorAnimation = IndicatorAnimationType.WORM;
    private SliderAnimations transformAnimation = SliderAnimations.SIMPLETRANSFORMATION;
    private int autoCycleDirection = AUTO_CYCLE_DIRECTION_RIGHT;
    private int scrollTimeInSec = 2;
    private int indicatorSelectedColor = Color.WHITE;
    private int indicatorUnselectedColor = Color.GRAY;
    private boolean cycling;
    private boolean forward = true;

    private final Runnable cycle = new Runnable() {
        @Override
        public void run() {
            slideToNextPosition();
            handler.postDelayed(this, scrollTimeInSec * 1000L);
        }
    };

    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            RecyclerView.Adapter<?> adapter = pager.getAdapter();
            if (adapter != null) adapter.notifyDataSetChanged();
            dots.invalidate();
        }
    };

    public SliderView(Context context) {
        this(context, null);
    }

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager2(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        dots = new Dots(context);
        int height = (int) (16 * getResources().getDisplayMetrics().density);
        addView(dots, new LayoutParams(LayoutParams.MATCH_PARENT, height, Gravity.BOTTOM));
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                dots.invalidate();
            }
        });
    }

    public void setSliderAdapter(SliderViewAdapter<?> sliderAdapter) {
        if (this.sliderAdapter != null) this.sliderAdapter.unregisterDataSetObserver(observer);
        this.sliderAdapter = sliderAdapter;
        sliderAdapter.registerDataSetObserver(observer);
        pager.setAdapter(new Pages<>(sliderAdapter));
        dots.invalidate();
    }

    /**
     * The animation type is only stored and never applied to the dots, unlike the library, where
     * it sets the indicator's animation.
     */
    public void setIndicatorAnimation(IndicatorAnimationType animation) {
        this.indicatorAnimation = animation;
    }

    /**
     * Only stored, so page changes here use ViewPager2's plain slide. The library installs a page
     * transformer for the chosen animation.
     */
    public void setSliderTransformAnimation(SliderAnimations animation) {
        this.transformAnimation = animation;
    }

    public int getAutoCycleDirection() {
        return autoCycleDirection;
    }

    public void setAutoCycleDirection(int direction) {
        this.autoCycleDirection = direction;
    }

    public int getIndicatorSelectedColor() {
        return indicatorSelectedColor;
    }

    public void setIndicatorSelectedColor(int color) {
        this.indicatorSelectedColor = color;
        dots.invalidate();
    }

    public int getIndicatorUnselectedColor() {
        return indicatorUnselectedColor;
    }

    public void setIndicatorUnselectedColor(int color) {
        this.indicatorUnselectedColor = color;
        dots.invalidate();
    }

    public int getScrollTimeInSec() {
        return scrollTimeInSec;
    }

    public void setScrollTimeInSec(int seconds) {
        this.scrollTimeInSec = seconds;
    }

    public void startAutoCycle() {
        handler.removeCallbacks(cycle);
        cycling = true;
        handler.postDelayed(cycle, scrollTimeInSec * 1000L);
    }

    public void stopAutoCycle() {
        cycling = false;
        handler.removeCallbacks(cycle);
    }

    /** Moves one page on in the auto-cycle direction; back-and-forth turns round at either end. */
    private void slideToNextPosition() {
        int count = sliderAdapter == null ? 0 : sliderAdapter.getCount();
        if (count < 2) return;
        int current = pager.getCurrentItem();
        int next;
        if (autoCycleDirection == AUTO_CYCLE_DIRECTION_BACK_AND_FORTH) {
            if (forward && current == count - 1 || !forward && current == 0) forward = !forward;
            next = forward ? current + 1 : current - 1;
        } else if (autoCycleDirection == AUTO_CYCLE_DIRECTION_LEFT) {
            next = (current - 1 + count) % count;
        } else {
            next = (current + 1) % count;
        }
        pager.setCurrentItem(next);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (cycling) startAutoCycle();
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(cycle);
        super.onDetachedFromWindow();
    }

    /** Hands the slider adapter's pages to the ViewPager2. */
    private static final class Pages<VH extends SliderViewAdapter.ViewHolder> extends RecyclerView.Adapter<Pages.Holder<VH>> {
        private final SliderViewAdapter<VH> adapter;

        Pages(SliderViewAdapter<VH> adapter) {
            this.adapter = adapter;
        }

        @Override
        public Holder<VH> onCreateViewHolder(ViewGroup parent, int viewType) {
            VH holder = adapter.onCreateViewHolder(parent);
            holder.itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            return new Holder<>(holder);
        }

        @Override
        public void onBindViewHolder(Holder<VH> holder, int position) {
            adapter.onBindViewHolder(holder.page, position);
        }

        @Override
        public int getItemCount() {
            return adapter.getCount();
        }

        static final class Holder<VH extends SliderViewAdapter.ViewHolder> extends RecyclerView.ViewHolder {
            final VH page;

            Holder(VH page) {
                super(page.itemView);
                this.page = page;
            }
        }
    }

    /** One dot per page along the bottom, the current one in the selected colour. */
    private final class Dots extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        Dots(Context context) {
            super(context);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            int count = sliderAdapter == null ? 0 : sliderAdapter.getCount();
            if (count < 2) return;
            float radius = getHeight() / 5f;
            float gap = radius * 3;
            float x = (getWidth() - gap * (count - 1)) / 2f;
            for (int i = 0; i < count; i++) {
                paint.setColor(i == pager.getCurrentItem() ? indicatorSelectedColor : indicatorUnselectedColor);
                canvas.drawCircle(x + i * gap, getHeight() / 2f, radius, paint);
            }
        }
    }
}
