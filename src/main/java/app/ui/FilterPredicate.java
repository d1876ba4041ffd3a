package app.ui;

import com.tornevo.core.model.TestQuestionModel;
import com.tornevo.core.model.TestQuestionSolutionModel;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.common.base.Predicate;

/**
 * Guava predicate whose test depends on kind. target must match the type expected by that kind.
 */
public final class FilterPredicate implements Predicate {
    public final int kind;
    public final Object target;

    @Override
    public boolean apply(Object object) {
        switch (this.kind) {
            case 0:
                // Matches a solution to the target question by id. A null solution id throws.
                return ((TestQuestionSolutionModel) object).getId().equals(((TestQuestionModel)this.target).getQuestionId());
            case 1:
                return ((TestQuestionSolutionModel) object).getId().equals(((TestQuestionModel)this.target).getQuestionId());
        }
        // Any other kind expects a DefaultTrackSelector target and a Format argument: the format's
        // channel count fits unless the selector's parameters constrain it to stereo.
        return !((DefaultTrackSelector)this.target).getParameters().constrainAudioChannelCountToDeviceCapabilities || ((Format)object).channelCount <= 2;
    }

    /**
     * Types are not checked here. A mismatch throws ClassCastException only when apply runs.
     */
    public FilterPredicate(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
