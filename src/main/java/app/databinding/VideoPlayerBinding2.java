/*
 * Holds the views of two large layouts, each with a LinearLayout root, a PlayerView and thirty
 * child entries; one constructor per layout fixes variant 0 or 1. The first seventeen entries have
 * the same type in both layouts and are typed precisely. The eighteenth to thirtieth differ and
 * are widened to View, ViewGroup, TextView or Object, so a reader must check the variant before
 * casting. Both constructors assign every field and look up nothing.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.view.WebViewPlayerView;
import com.google.android.exoplayer2.ui.PlayerView;

import frames.FrameHolder;
import app.common.ProgressBarBinding;

public final class VideoPlayerBinding2 {
  // Identifies the layout this binding was created for.
  public final int variant;

  public final LinearLayout root;

  public final Button firstChildView;

  public final ImageView secondChildView;

  /**
   * A LinearLayout in variant 0, an ImageView in variant 1.
   */
  public final View eighteenthChildView;

  public final LinearLayout thirdChildView;

  public final RelativeLayout fourthChildView;

  /**
   * A TextView in variant 0, a NestedScrollView in variant 1.
   */
  public final View nineteenthChildView;

  /**
   * Typed TextView to cover variant 0's TextView and variant 1's EditText.
   */
  public final TextView twentiethChildView;

  /**
   * Object because variant 0 passes a TextView and variant 1 a CourseHomeBinding.
   */
  public final Object twentyFirstChildView;

  /**
   * A TextView in variant 0, an ImageView in variant 1.
   */
  public final View twentySecondChildView;

  public final Button fifthChildView;

  public final Button sixthChildView;

  public final LinearLayout seventhChildView;

  /**
   * A TextView in variant 0, an ImageView in variant 1.
   */
  public final View twentyThirdChildView;

  public final LinearLayout eighthChildView;

  public final LinearLayout ninthChildView;

  public final Button tenthChildView;

  public final TextView eleventhChildView;

  /**
   * Object because variant 0 passes a WebView and variant 1 a VideoPlayerBinding.
   */
  public final Object twentyFourthChildView;

  public final RelativeLayout twelfthChildView;

  public final PlayerView thirteenthChildView;

  /**
   * A RecyclerView in variant 0, a ProgressBar in variant 1.
   */
  public final View twentyFifthChildView;

  /**
   * ViewGroup covers variant 0's RecyclerView and variant 1's RelativeLayout.
   */
  public final ViewGroup twentySixthChildView;

  public final Button fourteenthChildView;

  public final TextView fifteenthChildView;

  public final LinearLayout sixteenthChildView;

  /**
   * Both variants pass a ProgressBarBinding here, so the field keeps that type.
   */
  public final ProgressBarBinding seventeenthChildView;

  /**
   * A RecyclerView in variant 0, an ImageView in variant 1.
   */
  public final View twentySeventhChildView;

  /**
   * A FrameLayout in variant 0, an ImageView in variant 1.
   */
  public final View twentyEighthChildView;

  /**
   * Object because variant 0 passes a FrameLayout and variant 1 a FrameHolder.
   */
  public final Object twentyNinthChildView;

  /**
   * An ImageButton in variant 0, a WebViewPlayerView in variant 1.
   */
  public final View thirtiethChildView;

  /**
   * Variant 0. Its parameters interleave numbered positions; after firstChildView come
   * eleventhChildView, then twentyFourthChildView. Call sites must therefore follow this list, not
   * the numbering.
   */
  public VideoPlayerBinding2(LinearLayout root, Button firstChildView,
      TextView eleventhChildView, WebView twentyFourthChildView,
      TextView fifteenthChildView, TextView nineteenthChildView,
      LinearLayout thirdChildView, RecyclerView twentyFifthChildView,
      LinearLayout seventhChildView, RecyclerView twentySixthChildView,
      FrameLayout twentyEighthChildView, ImageView secondChildView,
      FrameLayout twentyNinthChildView, Button fifthChildView,
      LinearLayout eighthChildView, TextView twentiethChildView,
      RecyclerView twentySeventhChildView, LinearLayout ninthChildView,
      ImageButton thirtiethChildView, RelativeLayout fourthChildView,
      PlayerView thirteenthChildView, TextView twentyFirstChildView,
      LinearLayout sixteenthChildView, LinearLayout eighteenthChildView,
      TextView twentySecondChildView, TextView twentyThirdChildView,
      ProgressBarBinding seventeenthChildView, Button sixthChildView,
      Button tenthChildView, Button fourteenthChildView,
      RelativeLayout twelfthChildView) {
    this.variant = 0;
    this.root = root;
    this.firstChildView = firstChildView;
    this.eleventhChildView = eleventhChildView;
    this.twentyFourthChildView = twentyFourthChildView;
    this.fifteenthChildView = fifteenthChildView;
    this.nineteenthChildView = nineteenthChildView;
    this.thirdChildView = thirdChildView;
    this.twentyFifthChildView = twentyFifthChildView;
    this.seventhChildView = seventhChildView;
    this.twentySixthChildView = twentySixthChildView;
    this.twentyEighthChildView = twentyEighthChildView;
    this.secondChildView = secondChildView;
    this.twentyNinthChildView = twentyNinthChildView;
    this.fifthChildView = fifthChildView;
    this.eighthChildView = eighthChildView;
    this.twentiethChildView = twentiethChildView;
    this.twentySeventhChildView = twentySeventhChildView;
    this.ninthChildView = ninthChildView;
    this.thirtiethChildView = thirtiethChildView;
    this.fourthChildView = fourthChildView;
    this.thirteenthChildView = thirteenthChildView;
    this.twentyFirstChildView = twentyFirstChildView;
    this.sixteenthChildView = sixteenthChildView;
    this.eighteenthChildView = eighteenthChildView;
    this.twentySecondChildView = twentySecondChildView;
    this.twentyThirdChildView = twentyThirdChildView;
    this.seventeenthChildView = seventeenthChildView;
    this.sixthChildView = sixthChildView;
    this.tenthChildView = tenthChildView;
    this.fourteenthChildView = fourteenthChildView;
    this.twelfthChildView = twelfthChildView;
  }

  /**
   * Variant 1. Unlike the variant 0 constructor, its parameters follow the field declaration order
   * exactly, so each argument lines up with the field declared at the same position.
   */
  public VideoPlayerBinding2(LinearLayout root, Button firstChildView,
      ImageView secondChildView, ImageView eighteenthChildView,
      LinearLayout thirdChildView, RelativeLayout fourthChildView,
      NestedScrollView nineteenthChildView, EditText twentiethChildView,
      CourseHomeBinding twentyFirstChildView, ImageView twentySecondChildView,
      Button fifthChildView, Button sixthChildView,
      LinearLayout seventhChildView, ImageView twentyThirdChildView,
      LinearLayout eighthChildView, LinearLayout ninthChildView,
      Button tenthChildView, TextView eleventhChildView,
      VideoPlayerBinding twentyFourthChildView, RelativeLayout twelfthChildView,
      PlayerView thirteenthChildView, ProgressBar twentyFifthChildView,
      RelativeLayout twentySixthChildView, Button fourteenthChildView,
      TextView fifteenthChildView, LinearLayout sixteenthChildView,
      ProgressBarBinding seventeenthChildView, ImageView twentySeventhChildView,
      ImageView twentyEighthChildView, FrameHolder twentyNinthChildView,
      WebViewPlayerView thirtiethChildView) {
    this.variant = 1;
    this.root = root;
    this.firstChildView = firstChildView;
    this.secondChildView = secondChildView;
    this.eighteenthChildView = eighteenthChildView;
    this.thirdChildView = thirdChildView;
    this.fourthChildView = fourthChildView;
    this.nineteenthChildView = nineteenthChildView;
    this.twentiethChildView = twentiethChildView;
    this.twentyFirstChildView = twentyFirstChildView;
    this.twentySecondChildView = twentySecondChildView;
    this.fifthChildView = fifthChildView;
    this.sixthChildView = sixthChildView;
    this.seventhChildView = seventhChildView;
    this.twentyThirdChildView = twentyThirdChildView;
    this.eighthChildView = eighthChildView;
    this.ninthChildView = ninthChildView;
    this.tenthChildView = tenthChildView;
    this.eleventhChildView = eleventhChildView;
    this.twentyFourthChildView = twentyFourthChildView;
    this.twelfthChildView = twelfthChildView;
    this.thirteenthChildView = thirteenthChildView;
    this.twentyFifthChildView = twentyFifthChildView;
    this.twentySixthChildView = twentySixthChildView;
    this.fourteenthChildView = fourteenthChildView;
    this.fifteenthChildView = fifteenthChildView;
    this.sixteenthChildView = sixteenthChildView;
    this.seventeenthChildView = seventeenthChildView;
    this.twentySeventhChildView = twentySeventhChildView;
    this.twentyEighthChildView = twentyEighthChildView;
    this.twentyNinthChildView = twentyNinthChildView;
    this.thirtiethChildView = thirtiethChildView;
  }
}
