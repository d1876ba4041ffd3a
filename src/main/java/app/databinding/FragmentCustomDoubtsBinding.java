/*
 * Keeps the doubt board's views for the fragment that uses them: the question form with its exam
 * and teacher spinners, the image upload button and preview, the audio recording layout, and the
 * list of doubts with its heading and empty-state layout. The constructor receives the views as
 * positional arguments and stores the ones the board works with, some under new field names;
 * getRoot returns the root it was given.
 */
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
    public final EditText askQuestionInput;
    public final LinearLayout audioRecordingLayout;
    public final RecyclerView doubtsRecycler;
    public final TextView doubtsHeadingText;
    public final LinearLayout examLayout;
    public final Spinner examFilterSpinner;
    public final RelativeLayout emptyStateLayout;
    public final Button postDoubtButton;
    public final LinearLayout questionForm;
    public final LinearLayout teacherChoiceLayout;
    public final Spinner teacherChoiceSpinner;
    public final ImageView uploadImageButton;
    public final ImageView uploadedImagePreview;

    /**
     * After root, the parameters come in alphabetical order of their names, not in field order,
     * and several are renamed when stored: askQuestion becomes askQuestionInput, noDataLayout
     * becomes emptyStateLayout, questionLayout becomes questionForm, examSpinner becomes
     * examFilterSpinner. Two RecyclerViews and two Spinners share a type, so swapping
     * doubtRecycler with examFilterRecycler, or examSpinner with teacherSpinner, compiles and
     * binds the wrong view.
     */
    public FragmentCustomDoubtsBinding(LinearLayout root, EditText askQuestion, TextView audioFileName, LinearLayout audioLayout,
                                       ImageView clearAudio, RecyclerView doubtRecycler, TextView doubtsHeading,
                                       RecyclerView examFilterRecycler, TextView examLabel, LinearLayout examLayout,
                                       Spinner examSpinner, LinearLayout filterByExam, RelativeLayout noDataLayout,
                                       ImageView noLiveCourseImage, Button postDoubt, LinearLayout questionLayout,
                                       TextView teacherLabel, LinearLayout teacherLayout, Spinner teacherSpinner,
                                       ImageView uploadImage, ImageView uploadedImage) {
        this.root = root;
        this.askQuestionInput = askQuestion;
        this.audioRecordingLayout = audioLayout;
        this.doubtsRecycler = doubtRecycler;
        this.doubtsHeadingText = doubtsHeading;
        this.examLayout = examLayout;
        this.examFilterSpinner = examSpinner;
        this.emptyStateLayout = noDataLayout;
        this.postDoubtButton = postDoubt;
        this.questionForm = questionLayout;
        this.teacherChoiceLayout = teacherLayout;
        this.teacherChoiceSpinner = teacherSpinner;
        this.uploadImageButton = uploadImage;
        this.uploadedImagePreview = uploadedImage;
    }

    public LinearLayout getRoot() {
        return root;
    }
}
