package app.databinding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** Binding for fragment_custom_doubts, the doubt board: the views DoubtsFragment reads. */
public final class FragmentCustomDoubtsBinding {
    public final LinearLayout root;
    public final EditText nameInput;
    public final LinearLayout optionB;
    public final RecyclerView sectionA;
    public final TextView middleField;
    public final LinearLayout examLayout;
    public final Spinner categorySpinner;
    public final RelativeLayout rootLayout;
    public final Button submitButton;
    public final LinearLayout formContainer;
    public final LinearLayout doneLayout;
    public final Spinner countrySpinner;
    public final ImageView optionGroup;
    public final ImageView optionC;

    public FragmentCustomDoubtsBinding(LinearLayout root, EditText askQuestion, TextView audioFileName, LinearLayout audioLayout,
                                       ImageView clearAudio, RecyclerView doubtRecycler, TextView doubtsHeading,
                                       RecyclerView examFilterRecycler, TextView examLabel, LinearLayout examLayout,
                                       Spinner examSpinner, LinearLayout filterByExam, RelativeLayout noDataLayout,
                                       ImageView noLiveCourseImage, Button postDoubt, LinearLayout questionLayout,
                                       TextView teacherLabel, LinearLayout teacherLayout, Spinner teacherSpinner,
                                       ImageView uploadImage, ImageView uploadedImage) {
        this.root = root;
        this.nameInput = askQuestion;
        this.optionB = audioLayout;
        this.sectionA = doubtRecycler;
        this.middleField = doubtsHeading;
        this.examLayout = examLayout;
        this.categorySpinner = examSpinner;
        this.rootLayout = noDataLayout;
        this.submitButton = postDoubt;
        this.formContainer = questionLayout;
        this.doneLayout = teacherLayout;
        this.countrySpinner = teacherSpinner;
        this.optionGroup = uploadImage;
        this.optionC = uploadedImage;
    }

    public LinearLayout getRoot() {
        return root;
    }
}
