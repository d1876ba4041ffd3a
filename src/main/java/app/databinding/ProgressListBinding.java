/*
 * Holds the views of four list layouts in one class. Each constructor fixes viewType from 0 to 3
 * and stores its widgets under shared names. Fields whose widget kind differs between layouts are
 * declared View or Object, so a caller must check viewType before casting them. getLinearRoot
 * returns rootLayout, and getRelativeContainer casts mediaView, which is a RelativeLayout only for
 * viewType 0 and 2.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.github.barteksc.pdfviewer.PDFView;

import pl.droidsonroids.gif.GifImageView;

public final class ProgressListBinding {
   /**
    * A RelativeLayout for viewType 0 and 2, a GifImageView for 1 and an ImageView for 3.
    */
   public final View mediaView;
   public final ImageView imageView;
   public final View thumbnailView;
   public final View controlsView;
   public final TextView titleText;
   public final View dateView;
   public final View badgeView;
   public final View overlayView;
   public final LinearLayout rootLayout;
   /**
    * Object because viewType 0 stores an OmrSummaryBinding here; the other layouts store a
    * TextView or an ImageView.
    */
   public final Object dataHolder;
   public final View progressView;
   /**
    * A TextView, ImageView or PDFView, depending on viewType.
    */
   public final View viewerView;
   public final LinearLayout headerLayout;
   public final LinearLayout footerLayout;
   /**
    * A ProgressBar for viewType 0 and 1, a TextView for 2 and an ImageView for 3.
    */
   public final View loadingView;
   /**
    * Set by each constructor rather than passed in: 2, 3, 1 and 0 in declaration order.
    */
   public final int viewType;

   /**
    * viewType 2: mostly text views, with a RelativeLayout in mediaView and a CardView in
    * controlsView.
    */
   public ProgressListBinding(RelativeLayout mediaView, ImageView imageView, ImageView thumbnailView, CardView controlsView, TextView titleText, TextView dateView, TextView badgeView, TextView overlayView, LinearLayout rootLayout, TextView dataHolder, TextView progressView, LinearLayout headerLayout, TextView viewerView, LinearLayout footerLayout, TextView loadingView) {
      this.viewType = 2;
      this.mediaView = mediaView;
      this.imageView = imageView;
      this.thumbnailView = thumbnailView;
      this.controlsView = controlsView;
      this.titleText = titleText;
      this.dateView = dateView;
      this.badgeView = badgeView;
      this.overlayView = overlayView;
      this.rootLayout = rootLayout;
      this.dataHolder = dataHolder;
      this.progressView = progressView;
      this.headerLayout = headerLayout;
      this.viewerView = viewerView;
      this.footerLayout = footerLayout;
      this.loadingView = loadingView;
   }

   /**
    * viewType 3: mostly ImageViews, including mediaView, plus a RecyclerView in progressView, so
    * getRelativeContainer does not fit this layout.
    */
   public ProgressListBinding(LinearLayout rootLayout, ImageView imageView, TextView titleText, ImageView thumbnailView, ImageView mediaView, ImageView controlsView, LinearLayout headerLayout, LinearLayout footerLayout, RecyclerView progressView, ImageView overlayView, ImageView dataHolder, ImageView viewerView, ImageView loadingView, ImageView dateView, ImageView badgeView) {
      this.viewType = 3;
      this.rootLayout = rootLayout;
      this.imageView = imageView;
      this.titleText = titleText;
      this.thumbnailView = thumbnailView;
      this.mediaView = mediaView;
      this.controlsView = controlsView;
      this.headerLayout = headerLayout;
      this.footerLayout = footerLayout;
      this.progressView = progressView;
      this.overlayView = overlayView;
      this.dataHolder = dataHolder;
      this.viewerView = viewerView;
      this.loadingView = loadingView;
      this.dateView = dateView;
      this.badgeView = badgeView;
   }

   /**
    * viewType 1: a GifImageView in mediaView, a ProgressBar in loadingView and TextViews in most
    * other slots.
    */
   public ProgressListBinding(LinearLayout rootLayout, LinearLayout headerLayout, TextView titleText, LinearLayout footerLayout, TextView dateView, TextView badgeView, ImageView imageView, GifImageView mediaView, LinearLayout controlsView, TextView overlayView, ProgressBar loadingView, TextView thumbnailView, TextView dataHolder, TextView progressView, TextView viewerView) {
      this.viewType = 1;
      this.rootLayout = rootLayout;
      this.headerLayout = headerLayout;
      this.titleText = titleText;
      this.footerLayout = footerLayout;
      this.dateView = dateView;
      this.badgeView = badgeView;
      this.imageView = imageView;
      this.mediaView = mediaView;
      this.controlsView = controlsView;
      this.overlayView = overlayView;
      this.loadingView = loadingView;
      this.thumbnailView = thumbnailView;
      this.dataHolder = dataHolder;
      this.progressView = progressView;
      this.viewerView = viewerView;
   }

   /**
    * viewType 0 keeps an OmrSummaryBinding in dataHolder rather than a view, and a PDFView in viewerView.
    */
   public ProgressListBinding(RelativeLayout mediaView, LinearLayout rootLayout, ImageView imageView, RelativeLayout controlsView, ImageView thumbnailView, LinearLayout headerLayout, OmrSummaryBinding dataHolder, RecyclerView progressView, RelativeLayout overlayView, PDFView viewerView, LinearLayout footerLayout, ProgressBar loadingView, TextView titleText, TextView dateView, TextView badgeView) {
      this.viewType = 0;
      this.mediaView = mediaView;
      this.rootLayout = rootLayout;
      this.imageView = imageView;
      this.controlsView = controlsView;
      this.thumbnailView = thumbnailView;
      this.headerLayout = headerLayout;
      this.dataHolder = dataHolder;
      this.progressView = progressView;
      this.overlayView = overlayView;
      this.viewerView = viewerView;
      this.footerLayout = footerLayout;
      this.loadingView = loadingView;
      this.titleText = titleText;
      this.dateView = dateView;
      this.badgeView = badgeView;
   }

   /**
    * Both branches return rootLayout, so the result is the same for every viewType; each
    * constructor stores a LinearLayout there.
    */
   public final LinearLayout getLinearRoot() {
      LinearLayout root;
      switch(this.viewType) {
      case 1:
         root = this.rootLayout;
         break;
      default:
         root = this.rootLayout;
      }

      return root;
   }

   /**
    * Casts mediaView whatever the viewType. This works for viewType 0 and 2, whose mediaView is a
    * RelativeLayout, and throws ClassCastException for 1 (GifImageView) and 3 (ImageView).
    */
   public final RelativeLayout getRelativeContainer() {
      RelativeLayout container;
      switch(this.viewType) {
      case 0:
         container = (RelativeLayout)this.mediaView;
         break;
      default:
         container = (RelativeLayout)this.mediaView;
      }

      return container;
   }
}
