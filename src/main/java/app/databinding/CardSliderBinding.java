/*
 * Wraps a RelativeLayout root and the CardSliderViewPager inside it. One of two static methods
 * builds it; each requires two child views by id and throws a NullPointerException naming the
 * first one it cannot find. The variant shows which method built it: 0 from bindCardSlider, 1 from
 * bindTestimonialSlider.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import co.robin.owyfj.R;

import com.github.islamkhsh.CardSliderIndicator;
import com.github.islamkhsh.CardSliderViewPager;

import androidx.viewbinding.ViewBindings;

public final class CardSliderBinding {
  // Identifies the layout this binding was created for.
  public final int variant;

  public final RelativeLayout root;

  public final CardSliderViewPager slider;

  public CardSliderBinding(RelativeLayout root, CardSliderIndicator indicator,
      CardSliderViewPager slider) {
    this.variant = 1;
    this.root = root;
    this.slider = slider;
  }

  /**
   * Looks up card_slider, then indicator. id is updated before each lookup, so if the pager is
   * found but the indicator is not, the message names indicator. A root that is not a
   * RelativeLayout throws ClassCastException on the cast.
   */
  public static CardSliderBinding bindCardSlider(View view) {
    int id;
    missingId: {
      id = R.id.card_slider;
      CardSliderViewPager cardSlider =
          (CardSliderViewPager) ViewBindings.findChildViewById(view, R.id.card_slider);
      if (cardSlider != null) {
        id = R.id.indicator;
        if ((CardSliderIndicator) ViewBindings.findChildViewById(view, R.id.indicator) != null) {
          return new CardSliderBinding((RelativeLayout) view, cardSlider);
        }
      }
    }
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  /**
   * Checks in the opposite order from bindCardSlider, so when both views are missing this reports
   * indicator rather than the slider. On success the result is variant 1.
   */
  public static CardSliderBinding bindTestimonialSlider(View view) {
    int id;
    missingId: {
      id = R.id.indicator;
      CardSliderIndicator indicator =
          (CardSliderIndicator) ViewBindings.findChildViewById(view, R.id.indicator);
      if (indicator != null) {
        id = R.id.testimonial_slider;
        CardSliderViewPager testimonialSlider =
            (CardSliderViewPager) ViewBindings.findChildViewById(view, R.id.testimonial_slider);
        if (testimonialSlider != null) {
          return new CardSliderBinding((RelativeLayout) view, indicator, testimonialSlider);
        }
      }
    }
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  /**
   * Returns the stored root for either variant.
   */
  public final RelativeLayout getRelativeRoot() {
    switch (this.variant) {
      case 0:
        return this.root;
      default:
        return this.root;
    }
  }

  /**
   * Variant 0, the constructor that bindCardSlider calls.
   */
  public CardSliderBinding(RelativeLayout root, CardSliderViewPager slider) {
    this.variant = 0;
    this.root = root;
    this.slider = slider;
  }
}
