/*
 * One holder class covers ten different inflated layouts. Each constructor fixes a distinct
 * variant from 0 to 9 and stores that layout's root and eight child views in shared, loosely typed
 * fields. A caller reads a view by casting a field or through a typed getter, so each read is
 * valid only for the variant whose constructor stored that type there. The static bind method is
 * the only path here that finds views by id, and it produces variant 2.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import co.robin.owyfj.R;

import com.smarteist.autoimageslider.SliderView;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBindings;

public final class CourseItemBinding {
  // Identifies the layout this binding was created for.
  public final int variant;

  /**
   * Declared as ViewGroup because the root type depends on the variant: CardView for 0, 1 and 6,
   * RelativeLayout for 2, ConstraintLayout for 3, LinearLayout for 4, 5, 7 and 9, and ScrollView
   * for 8.
   */
  public final ViewGroup root;

  public final View thirdChildView;

  /**
   * Typed Object rather than View because variant 5 stores a CardSliderBinding here; every other
   * variant stores a View subclass.
   */
  public final Object firstChildView;

  public final View fourthChildView;

  /**
   * Every constructor passes a TextView or a subclass here, such as variant 8's EditText, so this
   * child field alone can keep a precise type.
   */
  public final TextView secondChildView;

  public final View seventhChildView;

  public final View eighthChildView;

  public final View fifthChildView;

  public final View sixthChildView;

  /**
   * Variant 0. Fields are assigned by name, so a caller must follow this parameter order, not the
   * numbering in the field names; here firstChildView is the eighth argument.
   */
  public CourseItemBinding(CardView root, ImageView thirdChildView, ImageView fourthChildView,
      TextView secondChildView, TextView fifthChildView, TextView sixthChildView,
      ImageView seventhChildView, CardView firstChildView, TextView eighthChildView) {
    this.variant = 0;
    this.root = root;
    this.thirdChildView = thirdChildView;
    this.fourthChildView = fourthChildView;
    this.secondChildView = secondChildView;
    this.fifthChildView = fifthChildView;
    this.sixthChildView = sixthChildView;
    this.seventhChildView = seventhChildView;
    this.firstChildView = firstChildView;
    this.eighthChildView = eighthChildView;
  }

  /**
   * Finds eight required views and passes them to the RelativeLayout constructor as variant 2. The
   * mapping is: contents to secondChildView, enter to thirdChildView, icon to fourthChildView,
   * free_content to fifthChildView, title to sixthChildView, lock to seventhChildView, main_layout
   * to firstChildView and view to eighthChildView.
   */
  public static CourseItemBinding bind(View view) {
    int id;
    missingId: {
      // id always holds the id currently being looked up, so when a lookup returns null and
      // control drops out of the nested ifs to the throw, the message names that view. For
      // example, if contents and enter are found but free_content is not, it reports free_content.
      id = R.id.contents;
      TextView contents = (TextView) ViewBindings.findChildViewById(view, R.id.contents);
      if (contents != null) {
        id = R.id.enter;
        ImageView enter = (ImageView) ViewBindings.findChildViewById(view, R.id.enter);
        if (enter != null) {
          id = R.id.free_content;
          TextView freeContent = (TextView) ViewBindings.findChildViewById(view, R.id.free_content);
          if (freeContent != null) {
            id = R.id.icon;
            ImageView icon =
                (ImageView) ViewBindings.findChildViewById(view, R.id.icon);
            if (icon != null) {
              id = R.id.lock;
              ImageView lock = (ImageView) ViewBindings.findChildViewById(view, R.id.lock);
              if (lock != null) {
                id = R.id.main_layout;
                LinearLayout mainLayout =
                    (LinearLayout) ViewBindings.findChildViewById(view, R.id.main_layout);
                if (mainLayout != null) {
                  id = R.id.title;
                  TextView title =
                      (TextView) ViewBindings.findChildViewById(view, R.id.title);
                  if (title != null) {
                    id = R.id.view;
                    TextView viewText = (TextView) ViewBindings.findChildViewById(view, R.id.view);
                    if (viewText != null) {
                      // Reached only after all eight lookups succeed; a root that is not a
                      // RelativeLayout then throws ClassCastException.
                      return new CourseItemBinding((RelativeLayout) view, contents,
                          enter, freeContent, icon, lock, mainLayout, title, viewText);
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached only when one of the lookups above returned null.
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  /**
   * Every case and the default do the same cast, so this succeeds only for variants 4, 5, 7 and 9;
   * any other variant throws ClassCastException.
   */
  public final LinearLayout getLinearRoot() {
    switch (this.variant) {
      case 4:
        return (LinearLayout) this.root;
      case 5:
        return (LinearLayout) this.root;
      case 7:
        return (LinearLayout) this.root;
      default:
        return (LinearLayout) this.root;
    }
  }

  /**
   * Succeeds only for the CardView-rooted variants 0, 1 and 6; for any other variant the cast
   * throws ClassCastException.
   */
  public final CardView getCardRoot() {
    switch (this.variant) {
      case 0:
        return (CardView) this.root;
      default:
        return (CardView) this.root;
    }
  }

  /**
   * Variant 7. The static argument types decide which overload runs, and this one first differs
   * from the variant 9 constructor at its third parameter, a LinearLayout here and a TextView
   * there.
   */
  public CourseItemBinding(LinearLayout root, ImageView thirdChildView,
      LinearLayout firstChildView, LinearLayout fourthChildView, TextView secondChildView,
      ImageButton seventhChildView, LinearLayout eighthChildView, TextView fifthChildView,
      TextView sixthChildView) {
    this.variant = 7;
    this.root = root;
    this.thirdChildView = thirdChildView;
    this.firstChildView = firstChildView;
    this.fourthChildView = fourthChildView;
    this.secondChildView = secondChildView;
    this.seventhChildView = seventhChildView;
    this.eighthChildView = eighthChildView;
    this.fifthChildView = fifthChildView;
    this.sixthChildView = sixthChildView;
  }

  /**
   * Variant 9 has a LinearLayout root like variants 4, 5 and 7, so getLinearRoot accepts it
   * through its default case.
   */
  public CourseItemBinding(LinearLayout root, ImageView thirdChildView, TextView secondChildView,
      LinearLayout firstChildView, TextView fifthChildView, ImageView fourthChildView,
      TextView sixthChildView, LinearLayout seventhChildView, TextView eighthChildView) {
    this.variant = 9;
    this.root = root;
    this.thirdChildView = thirdChildView;
    this.secondChildView = secondChildView;
    this.firstChildView = firstChildView;
    this.fifthChildView = fifthChildView;
    this.fourthChildView = fourthChildView;
    this.sixthChildView = sixthChildView;
    this.seventhChildView = seventhChildView;
    this.eighthChildView = eighthChildView;
  }

  /**
   * Variant 2, the constructor that bind calls with the views it found.
   */
  public CourseItemBinding(RelativeLayout root, TextView secondChildView,
      ImageView thirdChildView, TextView fifthChildView, ImageView fourthChildView,
      ImageView seventhChildView, LinearLayout firstChildView, TextView sixthChildView,
      TextView eighthChildView) {
    this.variant = 2;
    this.root = root;
    this.secondChildView = secondChildView;
    this.thirdChildView = thirdChildView;
    this.fifthChildView = fifthChildView;
    this.fourthChildView = fourthChildView;
    this.seventhChildView = seventhChildView;
    this.firstChildView = firstChildView;
    this.sixthChildView = sixthChildView;
    this.eighthChildView = eighthChildView;
  }

  /**
   * Variant 6. Here seventhChildView receives a RelativeLayout and eighthChildView a plain View,
   * so readers must cast to those types.
   */
  public CourseItemBinding(CardView root, CardView firstChildView, ImageView thirdChildView,
      ImageView fourthChildView, RelativeLayout seventhChildView, TextView secondChildView,
      TextView fifthChildView, TextView sixthChildView, View eighthChildView) {
    this.variant = 6;
    this.root = root;
    this.firstChildView = firstChildView;
    this.thirdChildView = thirdChildView;
    this.fourthChildView = fourthChildView;
    this.seventhChildView = seventhChildView;
    this.secondChildView = secondChildView;
    this.fifthChildView = fifthChildView;
    this.sixthChildView = sixthChildView;
    this.eighthChildView = eighthChildView;
  }

  /**
   * Variant 1 has the same first two parameter types as variant 6; the third parameter tells them
   * apart, a TextView here and an ImageView there.
   */
  public CourseItemBinding(CardView root, CardView firstChildView, TextView secondChildView,
      ImageView thirdChildView, ImageView fourthChildView, LinearLayout seventhChildView,
      TextView fifthChildView, TextView sixthChildView, Button eighthChildView) {
    this.variant = 1;
    this.root = root;
    this.firstChildView = firstChildView;
    this.secondChildView = secondChildView;
    this.thirdChildView = thirdChildView;
    this.fourthChildView = fourthChildView;
    this.seventhChildView = seventhChildView;
    this.fifthChildView = fifthChildView;
    this.sixthChildView = sixthChildView;
    this.eighthChildView = eighthChildView;
  }

  /**
   * Variant 8, the only one with a ScrollView root. Here firstChildView holds a CircleImageView,
   * and four of the children are EditText fields.
   */
  public CourseItemBinding(ScrollView root, ImageView thirdChildView,
      CircleImageView firstChildView, EditText fourthChildView, EditText seventhChildView,
      EditText secondChildView, EditText fifthChildView, LinearLayout sixthChildView,
      LinearLayout eighthChildView) {
    this.variant = 8;
    this.root = root;
    this.thirdChildView = thirdChildView;
    this.firstChildView = firstChildView;
    this.fourthChildView = fourthChildView;
    this.seventhChildView = seventhChildView;
    this.secondChildView = secondChildView;
    this.fifthChildView = fifthChildView;
    this.sixthChildView = sixthChildView;
    this.eighthChildView = eighthChildView;
  }

  /**
   * Variant 3, the only ConstraintLayout root. Here fourthChildView holds a RecyclerView and
   * seventhChildView a SwipeRefreshLayout.
   */
  public CourseItemBinding(ConstraintLayout root, TextView secondChildView,
      ConstraintLayout firstChildView, RecyclerView fourthChildView,
      SwipeRefreshLayout seventhChildView, ImageView thirdChildView, LinearLayout sixthChildView,
      LinearLayout eighthChildView, TextView fifthChildView) {
    this.variant = 3;
    this.root = root;
    this.secondChildView = secondChildView;
    this.firstChildView = firstChildView;
    this.fourthChildView = fourthChildView;
    this.seventhChildView = seventhChildView;
    this.thirdChildView = thirdChildView;
    this.sixthChildView = sixthChildView;
    this.eighthChildView = eighthChildView;
    this.fifthChildView = fifthChildView;
  }

  /**
   * Variant 4. Here fourthChildView holds a SwitchCompat, fifthChildView a RecyclerView and
   * eighthChildView an EditText.
   */
  public CourseItemBinding(LinearLayout root, LinearLayout firstChildView,
      SwitchCompat fourthChildView, TextView secondChildView, LinearLayout seventhChildView,
      RecyclerView fifthChildView, FrameLayout sixthChildView, ImageView thirdChildView,
      EditText eighthChildView) {
    this.variant = 4;
    this.root = root;
    this.firstChildView = firstChildView;
    this.fourthChildView = fourthChildView;
    this.secondChildView = secondChildView;
    this.seventhChildView = seventhChildView;
    this.fifthChildView = fifthChildView;
    this.sixthChildView = sixthChildView;
    this.thirdChildView = thirdChildView;
    this.eighthChildView = eighthChildView;
  }

  /**
   * Variant 5, the only constructor whose firstChildView is a nested CardSliderBinding rather than
   * a view; the getters below read this layout.
   */
  public CourseItemBinding(LinearLayout root, CardSliderBinding firstChildView,
      RelativeLayout thirdChildView, NestedScrollView fourthChildView,
      FrameLayout seventhChildView, SliderView sixthChildView, RecyclerView eighthChildView,
      TextView secondChildView, TextView fifthChildView) {
    this.variant = 5;
    this.root = root;
    this.firstChildView = firstChildView;
    this.thirdChildView = thirdChildView;
    this.fourthChildView = fourthChildView;
    this.seventhChildView = seventhChildView;
    this.sixthChildView = sixthChildView;
    this.eighthChildView = eighthChildView;
    this.secondChildView = secondChildView;
    this.fifthChildView = fifthChildView;
  }

  // Variant 5 (the study-pass screen) under the names that screen reads its views by.
  public CardSliderBinding getCardSliderLayout() {
    // Throws ClassCastException for any variant but 5, since no other constructor stores a
    // CardSliderBinding here; on variant 2, for example, this field holds the main_layout
    // LinearLayout.
    return (CardSliderBinding) firstChildView;
  }

  public NestedScrollView getNestedScroll() {
    // On variant 2, fourthChildView is the icon ImageView, so this cast throws ClassCastException
    // there.
    return (NestedScrollView) fourthChildView;
  }

  public SliderView getSlider() {
    // On variant 2, sixthChildView is the title TextView, so casting it to SliderView throws
    // ClassCastException.
    return (SliderView) sixthChildView;
  }

  public FrameLayout getNormalSlider() {
    // Only variants 4 and 5 store a FrameLayout in sixthChildView or seventhChildView; this getter
    // reads the seventh, which is a FrameLayout in variant 5 alone.
    return (FrameLayout) seventhChildView;
  }

  public RecyclerView getStackedRecycler() {
    // In variant 5 eighthChildView is a RecyclerView; in variant 2 it is the view TextView and the
    // cast fails.
    return (RecyclerView) eighthChildView;
  }
}
