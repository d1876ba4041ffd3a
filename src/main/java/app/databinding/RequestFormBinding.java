/*
 * Holds the request form's exam, subject, topic and comment fields, fixed at construction.
 */
package app.databinding;

import android.widget.EditText;

/** The request form's fields. */
public final class RequestFormBinding {
    public final EditText examInput;
    public final EditText subjectInput;
    public final EditText topicInput;
    public final EditText commentInput;

    /**
     * All four parameters are EditText, so argument order alone decides which field gets which
     * view.
     */
    public RequestFormBinding(EditText examInput, EditText subjectInput, EditText topicInput, EditText commentInput) {
        this.examInput = examInput;
        this.subjectInput = subjectInput;
        this.topicInput = topicInput;
        this.commentInput = commentInput;
    }
}
