/*
 * Holds the views of one of two form-like layouts under numbered names. The first constructor
 * takes a RelativeLayout, EditText inputs, spinners, a radio group and a Button, and also copies
 * seven inputs and two layouts into named alias fields. The second takes lists, images and layouts
 * and sets only the numbered fields. There is no variant number, so which constructor ran shows
 * only in the alias fields and the runtime types.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class OfflineTestFormBinding {
  public final LinearLayout fourthView;

  public final EditText secondView;

  /**
   * Typed TextView so it can hold the first constructor's EditText input and the second
   * constructor's plain TextView.
   */
  public final TextView twelfthView;

  public final LinearLayout seventhView;

  /**
   * Typed View because the first constructor stores a RadioGroup here and the second an ImageView.
   */
  public final View sixteenthView;

  /**
   * ViewGroup covers both the Spinner passed by the first constructor and the RecyclerView passed
   * by the second.
   */
  public final ViewGroup twentiethView;

  public final View thirteenthView;

  public final ViewGroup twentyFirstView;

  public final View fourteenthView;

  public final View eighthView;

  public final Spinner thirdView;

  public final View ninthView;

  public final RelativeLayout firstView;

  public final View seventeenthView;

  public final Button sixthView;

  public final View tenthView;

  public final TextView fifteenthView;

  public final View eleventhView;

  public final Spinner fifthView;

  public final View eighteenthView;

  public final View nineteenthView;

  // The offline test form's fields by name (set by the first constructor, in layout order), as
  // its click listener reads them.
  public EditText nameInput, mobileInput, confirmMobileInput, emailInput, careOfInput, dateOfBirthInput, addressInput;

  /**
   * Like the input aliases above, these stay null when the second constructor is used, since only
   * the first one assigns them.
   */
  public LinearLayout tehsilLayout, enrolledLayout;

  /**
   * Fields are assigned by name, so parameter order is not field order: secondView, eighthView and
   * ninthView are the second to fourth arguments. The RadioButtons are kept only as plain View
   * fields.
   */
  public OfflineTestFormBinding(RelativeLayout firstView, EditText secondView, EditText eighthView,
      EditText ninthView, Spinner thirdView, EditText tenthView, EditText eleventhView,
      LinearLayout fourthView, Spinner fifthView, EditText twelfthView, Spinner thirteenthView,
      Spinner fourteenthView, EditText fifteenthView, Button sixthView, RadioGroup sixteenthView,
      RadioButton seventeenthView, RadioButton eighteenthView, Spinner nineteenthView,
      Spinner twentiethView, Spinner twentyFirstView, LinearLayout seventhView) {
    this.firstView = firstView;
    this.secondView = secondView;
    this.eighthView = eighthView;
    this.ninthView = ninthView;
    this.thirdView = thirdView;
    this.tenthView = tenthView;
    this.eleventhView = eleventhView;
    this.fourthView = fourthView;
    this.fifthView = fifthView;
    this.twelfthView = twelfthView;
    this.thirteenthView = thirteenthView;
    this.fourteenthView = fourteenthView;
    this.fifteenthView = fifteenthView;
    this.sixthView = sixthView;
    this.sixteenthView = sixteenthView;
    this.seventeenthView = seventeenthView;
    this.eighteenthView = eighteenthView;
    this.nineteenthView = nineteenthView;
    this.twentiethView = twentiethView;
    this.twentyFirstView = twentyFirstView;
    this.seventhView = seventhView;
    // Each alias refers to the same object as a numbered field, for example nameInput and
    // secondView are one EditText. The aliases are not final, so reassigning one leaves its
    // numbered twin unchanged.
    this.nameInput = secondView;
    this.mobileInput = eighthView;
    this.confirmMobileInput = ninthView;
    this.emailInput = tenthView;
    this.careOfInput = eleventhView;
    this.dateOfBirthInput = twelfthView;
    this.addressInput = fifteenthView;
    this.tehsilLayout = fourthView;
    this.enrolledLayout = seventhView;
  }

  /**
   * Takes a LinearLayout first and assigns no alias field, so nameInput through enrolledLayout
   * keep their default null after this constructor.
   */
  public OfflineTestFormBinding(LinearLayout fourthView, EditText secondView, TextView twelfthView,
      LinearLayout seventhView, ImageView sixteenthView, RecyclerView twentiethView,
      TextView thirteenthView, RecyclerView twentyFirstView, TextView fourteenthView,
      LinearLayout eighthView, Spinner thirdView, LinearLayout ninthView,
      RelativeLayout firstView, ImageView seventeenthView, Button sixthView,
      LinearLayout tenthView, TextView fifteenthView, LinearLayout eleventhView,
      Spinner fifthView, ImageView eighteenthView, ImageView nineteenthView) {
    this.fourthView = fourthView;
    this.secondView = secondView;
    this.twelfthView = twelfthView;
    this.seventhView = seventhView;
    this.sixteenthView = sixteenthView;
    this.twentiethView = twentiethView;
    this.thirteenthView = thirteenthView;
    this.twentyFirstView = twentyFirstView;
    this.fourteenthView = fourteenthView;
    this.eighthView = eighthView;
    this.thirdView = thirdView;
    this.ninthView = ninthView;
    this.firstView = firstView;
    this.seventeenthView = seventeenthView;
    this.sixthView = sixthView;
    this.tenthView = tenthView;
    this.fifteenthView = fifteenthView;
    this.eleventhView = eleventhView;
    this.fifthView = fifthView;
    this.eighteenthView = eighteenthView;
    this.nineteenthView = nineteenthView;
  }
}
