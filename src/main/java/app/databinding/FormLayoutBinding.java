/*
 * Holds references to the buttons, input field, image views, layout sections and nested toolbar
 * binding of one form layout, all set once by the constructor and read through public final
 * fields. No view is looked up or checked here, so each field is whatever the caller passed,
 * including null.
 */
package app.databinding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

public final class FormLayoutBinding {
   public final Button submitButton;
   public final ImageView avatarImage;
   public final ImageView logoImage;
   public final LinearLayout headerLayout;
   public final ScrollView contentScroll;
   public final EditText inputField;
   /**
    * A nested CourseHomeBinding rather than a view; its own members are reached through this
    * field.
    */
   public final CourseHomeBinding toolbar;
   public final Button cancelButton;
   public final Button okButton;
   public final ImageView photoImage;
   public final ImageView iconImage;
   public final ImageView badgeImage;
   public final ImageView thumbImage;
   public final RelativeLayout footerLayout;
   public final ImageView arrowImage;
   public final ImageView coverImage;
   public final Button retryButton;
   public final TextView titleText;
   public final LinearLayout bodyLayout;
   public final ImageView closeImage;

   /**
    * Stores each argument in the field of the same name; after the leading LinearLayout argument,
    * the parameters follow the field declaration order one for one.
    */
   public FormLayoutBinding(LinearLayout root, Button submitButton, ImageView avatarImage, ImageView logoImage, LinearLayout headerLayout, ScrollView contentScroll, EditText inputField, CourseHomeBinding toolbar, Button cancelButton, Button okButton, ImageView photoImage, ImageView iconImage, ImageView badgeImage, ImageView thumbImage, RelativeLayout footerLayout, ImageView arrowImage, ImageView coverImage, Button retryButton, TextView titleText, LinearLayout bodyLayout, ImageView closeImage) {
      this.submitButton = submitButton;
      this.avatarImage = avatarImage;
      this.logoImage = logoImage;
      this.headerLayout = headerLayout;
      this.contentScroll = contentScroll;
      this.inputField = inputField;
      this.toolbar = toolbar;
      this.cancelButton = cancelButton;
      this.okButton = okButton;
      this.photoImage = photoImage;
      this.iconImage = iconImage;
      this.badgeImage = badgeImage;
      this.thumbImage = thumbImage;
      this.footerLayout = footerLayout;
      this.arrowImage = arrowImage;
      this.coverImage = coverImage;
      this.retryButton = retryButton;
      this.titleText = titleText;
      this.bodyLayout = bodyLayout;
      this.closeImage = closeImage;
   }
}
