/*
 * Binds the views of a locked list entry. bindLockedItem looks up each required child of an
 * inflated view by id and either returns a filled binding or throws with the first id it could not
 * find. The constructor only stores references, and getRelativeRoot hands back the RelativeLayout
 * root.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import co.robin.owyfj.R;

import androidx.viewbinding.ViewBindings;

public final class LockedItemBinding {
   public final RelativeLayout rootLayout;
   public final ImageView iconImage;
   public final ImageView lockImage;
   public final TextView timeText;
   public final TextView titleText;
   public final TextView viewText;
   /**
    * Set to 1 by bindLockedItem; getRelativeRoot switches on it but returns rootLayout for every
    * value.
    */
   public final int layoutId;

   public LockedItemBinding(RelativeLayout rootLayout, ImageView iconImage, ImageView lockImage, TextView timeText, TextView titleText, TextView viewText, int layoutId) {
      this.layoutId = layoutId;
      this.rootLayout = rootLayout;
      this.iconImage = iconImage;
      this.lockImage = lockImage;
      this.timeText = timeText;
      this.titleText = titleText;
      this.viewText = viewText;
   }

   /**
    * The root view must be a RelativeLayout or the final cast fails. Ids are checked in a fixed
    * order, and missingId is updated before each lookup, so the exception names the first missing
    * id.
    */
   public static LockedItemBinding bindLockedItem(View view) {
      String resourceName;
      StringBuilder message;
      LockedItemBinding binding;
      // Labeled block: a full match leaves it with break and skips the throw below, while any null
      // lookup falls out of the nested ifs to the throw.
      found: {
         int missingId = R.id.icon;
         ImageView icon = (ImageView)ViewBindings.findChildViewById(view, R.id.icon);
         if(icon != null) {
            missingId = co.robin.owyfj.R.id.lock;
            ImageView lock = (ImageView)ViewBindings.findChildViewById(view, co.robin.owyfj.R.id.lock);
            if(lock != null) {
               missingId = co.robin.owyfj.R.id.main_layout;
               // main_layout must be present, but the view found is not stored in the binding.
               if((LinearLayout)ViewBindings.findChildViewById(view, co.robin.owyfj.R.id.main_layout) != null) {
                  missingId = R.id.time;
                  TextView time = (TextView)ViewBindings.findChildViewById(view, R.id.time);
                  if(time != null) {
                     missingId = R.id.title;
                     TextView title = (TextView)ViewBindings.findChildViewById(view, R.id.title);
                     if(title != null) {
                        missingId = co.robin.owyfj.R.id.view;
                        TextView viewText = (TextView)ViewBindings.findChildViewById(view, co.robin.owyfj.R.id.view);
                        if(viewText != null) {
                           // The root is cast only after all six children are found, so a missing
                           // child is reported before a wrong root type.
                           binding = new LockedItemBinding((RelativeLayout)view, icon, lock, time, title, viewText, 1);
                           break found;
                        }
                     }
                  }
               }
            }
         }

         // getResourceName turns missingId into its package-qualified name, so the message names
         // the resource rather than a raw int. An id with no matching resource would throw
         // Resources.NotFoundException here instead.
         resourceName = view.getResources().getResourceName(missingId);
         message = new StringBuilder();
         throw new NullPointerException(message.append("Missing required view with ID: ").append(resourceName).toString());
      }

      return binding;
   }

   public final RelativeLayout getRelativeRoot() {
      RelativeLayout root;
      switch(this.layoutId) {
      case 0:
         root = this.rootLayout;
         break;
      default:
         root = this.rootLayout;
      }

      return root;
   }
}
