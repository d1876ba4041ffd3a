/*
 * Holds the views of several unrelated layouts in one class: six generic slots plus a layoutId
 * that tells which layout filled them. Three constructors take the id from the caller, and six set
 * it themselves (8, 12, 3, 2, 4 and 10). bindCourseItem, bindIconItem and inflateEbookList look up
 * each required child by id and throw a NullPointerException naming the first one missing.
 * Otherwise they build a binding with layoutId 13, 8 or 16. The getRoot methods switch on layoutId
 * and cast a stored root, so each fits only layouts whose root has that type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import co.robin.owyfj.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import app.binding.ActionHolder;
import app.common.ProgressBarBinding;
import androidx.viewbinding.ViewBindings;

public final class MultiLayoutBinding {
   public final View rootView;
   /**
    * Object so the third constructor can take any value here; bindCourseItem passes the CardView
    * root in this slot a second time.
    */
   public final Object contentHolder;
   /**
    * Object because the layoutId 3 constructor stores an ActionHolder here; the other constructors
    * store views.
    */
   public final Object pagerHolder;
   public final View footerView;
   /**
    * Object because the layoutId 12, 3, 2 and 4 constructors store nested bindings here
    * (ActionHolder or ProgressBarBinding), not views.
    */
   public final Object extraHolder;
   /**
    * For layoutId 4 this holds the RelativeLayout that getRootRelativeLayout returns, while
    * rootView holds a LinearLayout.
    */
   public final View titleView;
   // Identifies which layout this binding holds; the getters cast the root by it.
   public final int layoutId;

   public MultiLayoutBinding(ViewGroup rootView, View contentHolder, View pagerHolder, ImageView footerView, ViewGroup extraHolder, TextView titleView, int layoutId) {
      this.layoutId = layoutId;
      this.rootView = rootView;
      this.contentHolder = contentHolder;
      this.pagerHolder = pagerHolder;
      this.footerView = footerView;
      this.extraHolder = extraHolder;
      this.titleView = titleView;
   }

   /**
    * Differs from the next constructor in its parameter types and in where titleView sits: third
    * here, second there. Swapping which one a call resolves to swaps contentHolder and titleView.
    */
   public MultiLayoutBinding(ViewGroup rootView, View contentHolder, TextView titleView, View pagerHolder, View footerView, Object extraHolder, int layoutId) {
      this.layoutId = layoutId;
      this.rootView = rootView;
      this.contentHolder = contentHolder;
      this.titleView = titleView;
      this.pagerHolder = pagerHolder;
      this.footerView = footerView;
      this.extraHolder = extraHolder;
   }

   public MultiLayoutBinding(ViewGroup rootView, View titleView, Object contentHolder, Object pagerHolder, View footerView, Object extraHolder, int layoutId) {
      this.layoutId = layoutId;
      this.rootView = rootView;
      this.titleView = titleView;
      this.contentHolder = contentHolder;
      this.pagerHolder = pagerHolder;
      this.footerView = footerView;
      this.extraHolder = extraHolder;
   }

   /**
    * Fixed layoutId 8; bindIconItem resolves here because its argument types match these
    * parameters exactly.
    */
   public MultiLayoutBinding(LinearLayout rootView, ImageView contentHolder, LinearLayout pagerHolder, TextView titleView, TextView footerView, TextView extraHolder) {
      this.layoutId = 8;
      this.rootView = rootView;
      this.contentHolder = contentHolder;
      this.pagerHolder = pagerHolder;
      this.titleView = titleView;
      this.footerView = footerView;
      this.extraHolder = extraHolder;
   }

   public MultiLayoutBinding(LinearLayout rootView, LinearLayout footerView, ActionHolder extraHolder, TextView titleView, ViewPager pagerHolder, TabLayout contentHolder) {
      this.layoutId = 12;
      this.rootView = rootView;
      this.footerView = footerView;
      this.extraHolder = extraHolder;
      this.titleView = titleView;
      this.pagerHolder = pagerHolder;
      this.contentHolder = contentHolder;
   }

   public MultiLayoutBinding(LinearLayout rootView, CircleImageView contentHolder, ActionHolder pagerHolder, RecyclerView footerView, TextView titleView, ProgressBarBinding extraHolder) {
      this.layoutId = 3;
      this.rootView = rootView;
      this.contentHolder = contentHolder;
      this.pagerHolder = pagerHolder;
      this.footerView = footerView;
      this.titleView = titleView;
      this.extraHolder = extraHolder;
   }

   public MultiLayoutBinding(RelativeLayout rootView, FloatingActionButton footerView, TextView titleView, TabLayout contentHolder, ProgressBarBinding extraHolder, ViewPager pagerHolder) {
      this.layoutId = 2;
      this.rootView = rootView;
      this.footerView = footerView;
      this.titleView = titleView;
      this.contentHolder = contentHolder;
      this.extraHolder = extraHolder;
      this.pagerHolder = pagerHolder;
   }

   /**
    * Fixed layoutId 4. The RelativeLayout goes to titleView and the LinearLayout to rootView, so
    * getRootRelativeLayout reads titleView for this id while getRootLinearLayout still works on
    * rootView.
    */
   public MultiLayoutBinding(RelativeLayout titleView, SwipeRefreshLayout contentHolder, NestedScrollView pagerHolder, ProgressBarBinding extraHolder, LinearLayout rootView, RecyclerView footerView) {
      this.layoutId = 4;
      this.titleView = titleView;
      this.contentHolder = contentHolder;
      this.pagerHolder = pagerHolder;
      this.extraHolder = extraHolder;
      this.rootView = rootView;
      this.footerView = footerView;
   }

   /**
    * Fixed layoutId 10. rootView here holds an ImageView and the FrameLayout goes to footerView,
    * so the getRoot methods, which cast rootView to a layout type, do not fit this id.
    */
   public MultiLayoutBinding(FrameLayout footerView, ImageView rootView, RelativeLayout contentHolder, TextView titleView, ProgressBar pagerHolder, RecyclerView extraHolder) {
      this.layoutId = 10;
      this.footerView = footerView;
      this.rootView = rootView;
      this.contentHolder = contentHolder;
      this.titleView = titleView;
      this.pagerHolder = pagerHolder;
      this.extraHolder = extraHolder;
   }

   /**
    * Requires a CardView root with description, thumbnail, title and viewButton children. The call
    * resolves to the third constructor, because the first needs a ViewGroup where title is passed
    * and the second a TextView where the card is passed. rootView and contentHolder both get the
    * card, titleView the description, pagerHolder the thumbnail, footerView the title and
    * extraHolder the button, with layoutId 13.
    */
   public static MultiLayoutBinding bindCourseItem(View view) {
      String resourceName;
      StringBuilder message;
      MultiLayoutBinding binding;
      found: {
         int missingId = R.id.description;
         TextView description = (TextView)ViewBindings.findChildViewById(view, R.id.description);
         if(description != null) {
            // The cast happens once description is found but before the other lookups, so a
            // non-CardView root throws ClassCastException even if later ids are missing.
            CardView card = (CardView)view;
            missingId = R.id.thumbnail;
            ImageView thumbnail = (ImageView)ViewBindings.findChildViewById(view, R.id.thumbnail);
            if(thumbnail != null) {
               missingId = R.id.title;
               TextView title = (TextView)ViewBindings.findChildViewById(view, R.id.title);
               if(title != null) {
                  missingId = R.id.viewButton;
                  Button viewButton = (Button)ViewBindings.findChildViewById(view, R.id.viewButton);
                  if(viewButton != null) {
                     binding = new MultiLayoutBinding(card, description, card, thumbnail, title, viewButton, 13);
                     break found;
                  }
               }
            }
         }

         // Reached when any lookup returns null; missingId still holds the failing id, for example
         // a null thumbnail leaves R.id.thumbnail here.
         resourceName = view.getResources().getResourceName(missingId);
         message = new StringBuilder();
         throw new NullPointerException(message.append("Missing required view with ID: ").append(resourceName).toString());
      }

      return binding;
   }

   /**
    * Requires a LinearLayout root with icon, main_layout, time, title and view children. The
    * layoutId 8 constructor puts the icon in contentHolder, main_layout in pagerHolder, time in
    * titleView, title in footerView and the view text in extraHolder.
    */
   public static MultiLayoutBinding bindIconItem(View view) {
      String resourceName;
      StringBuilder message;
      MultiLayoutBinding binding;
      found: {
         int missingId = R.id.icon;
         ImageView icon = (ImageView)ViewBindings.findChildViewById(view, R.id.icon);
         if(icon != null) {
            missingId = R.id.main_layout;
            LinearLayout mainLayout = (LinearLayout)ViewBindings.findChildViewById(view, R.id.main_layout);
            if(mainLayout != null) {
               missingId = R.id.time;
               TextView time = (TextView)ViewBindings.findChildViewById(view, R.id.time);
               if(time != null) {
                  missingId = R.id.title;
                  TextView title = (TextView)ViewBindings.findChildViewById(view, R.id.title);
                  if(title != null) {
                     missingId = R.id.view;
                     TextView viewText = (TextView)ViewBindings.findChildViewById(view, R.id.view);
                     if(viewText != null) {
                        // Unlike bindCourseItem, the root is cast only after all five children are
                        // found, so missing ids are reported first.
                        binding = new MultiLayoutBinding((LinearLayout)view, icon, mainLayout, time, title, viewText);
                        break found;
                     }
                  }
               }
            }
         }

         resourceName = view.getResources().getResourceName(missingId);
         message = new StringBuilder();
         throw new NullPointerException(message.append("Missing required view with ID: ").append(resourceName).toString());
      }

      return binding;
   }

   /**
    * Inflates the layout itself with a null parent and attachToRoot false, so the returned root is
    * not attached anywhere. It then checks five ids in order and builds a layoutId 16 binding.
    */
   public static MultiLayoutBinding inflateEbookList(LayoutInflater inflater) {
      View root = inflater.inflate(R.layout.studymycoursefragment, null, false);
      int missingId = R.id.eBook_rcv;
      RecyclerView ebookList = (RecyclerView)ViewBindings.findChildViewById(root, R.id.eBook_rcv);
      String resourceName;
      StringBuilder message;
      MultiLayoutBinding binding;
      if(ebookList != null) {
         missingId = R.id.ebookNoData;
         TextView noData = (TextView)ViewBindings.findChildViewById(root, R.id.ebookNoData);
         if(noData != null) {
            missingId = R.id.ebookNoInternet;
            TextView noInternet = (TextView)ViewBindings.findChildViewById(root, R.id.ebookNoInternet);
            if(noInternet != null) {
               missingId = R.id.ebookRefresh;
               SwipeRefreshLayout refresh = (SwipeRefreshLayout)ViewBindings.findChildViewById(root, R.id.ebookRefresh);
               if(refresh != null) {
                  missingId = R.id.title;
                  TextView title = (TextView)ViewBindings.findChildViewById(root, R.id.title);
                  if(title != null) {
                     // This call matches both the second and third constructors; Java takes the second
                     // as the more specific one. contentHolder gets the list, titleView ebookNoData,
                     // pagerHolder ebookNoInternet, footerView the refresh layout and extraHolder
                     // the title.
                     binding = new MultiLayoutBinding((LinearLayout)root, ebookList, noData, noInternet, refresh, title, 16);
                     return binding;
                  }
               }
            }
         }
      }

      resourceName = root.getResources().getResourceName(missingId);
      message = new StringBuilder();
      throw new NullPointerException(message.append("Missing required view with ID: ").append(resourceName).toString());
   }

   /**
    * Every case, default included, casts rootView the same way, so the result does not depend on
    * layoutId. A root that is not a LinearLayout, such as the RelativeLayout of layoutId 2, throws
    * ClassCastException.
    */
   public final LinearLayout getRootLinearLayout() {
      LinearLayout root;
      switch(this.layoutId) {
      case 0:
         root = (LinearLayout)this.rootView;
         break;
      case 1:
         root = (LinearLayout)this.rootView;
         break;
      case 3:
         root = (LinearLayout)this.rootView;
         break;
      case 8:
         root = (LinearLayout)this.rootView;
         break;
      case 12:
         root = (LinearLayout)this.rootView;
         break;
      case 16:
         root = (LinearLayout)this.rootView;
         break;
      default:
         root = (LinearLayout)this.rootView;
      }

      return root;
   }

   /**
    * Only layoutId 4 reads a different slot, titleView, where its constructor stores the
    * RelativeLayout. Every other id casts rootView; for example, layoutId 2 returns its
    * RelativeLayout root.
    */
   public final RelativeLayout getRootRelativeLayout() {
      RelativeLayout root;
      switch(this.layoutId) {
      case 2:
         root = (RelativeLayout)this.rootView;
         break;
      case 4:
         root = (RelativeLayout)this.titleView;
         break;
      default:
         root = (RelativeLayout)this.rootView;
      }

      return root;
   }

   /**
    * All branches cast rootView; layoutId 13 from bindCourseItem has a CardView root and returns
    * it.
    */
   public final CardView getRootCardView() {
      CardView root;
      switch(this.layoutId) {
      case 6:
         root = (CardView)this.rootView;
         break;
      case 13:
         root = (CardView)this.rootView;
         break;
      default:
         root = (CardView)this.rootView;
      }

      return root;
   }

   /**
    * All branches cast rootView to ConstraintLayout, so the call succeeds only when the stored
    * root is one.
    */
   public final ConstraintLayout getRootConstraintLayout() {
      ConstraintLayout root;
      switch(this.layoutId) {
      case 7:
         root = (ConstraintLayout)this.rootView;
         break;
      case 9:
         root = (ConstraintLayout)this.rootView;
         break;
      default:
         root = (ConstraintLayout)this.rootView;
      }

      return root;
   }
}
