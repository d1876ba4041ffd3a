/*
 * Abstract data-binding holder for a card item. It keeps six widgets and a model slot, while a
 * subclass supplies bind to push an ExamSpecialModel into them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.tornevo.core.model.ExamSpecialModel;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ExamSpecialItemBinding extends ViewDataBinding {

    public final ImageView iconView;
    public final MaterialCardView cardView;
    public final ImageButton actionButton;
    public final MaterialTextView titleText;
    public final MaterialTextView subtitleText;
    public final MaterialTextView detailText;
    /**
     * Mutable and not set by the constructor, so it stays null until assigned.
     */
    public ExamSpecialModel examModel;

    public ExamSpecialItemBinding(View root, ImageView iconView, MaterialCardView cardView,
            ImageButton actionButton, MaterialTextView titleText, MaterialTextView subtitleText,
            MaterialTextView detailText) {
        // Passes no binding component and zero observed local fields, so the base class tracks no
        // observables.
        super((Object) null, root, 0);
        this.iconView = iconView;
        this.cardView = cardView;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
    }

    public abstract void bind(ExamSpecialModel examSpecialModel);
}
