package app.ui.callbacks;

import com.tornevo.core.model.DoubtCommentDataModel;
import com.tornevo.core.model.DoubtExamDataModel;
import com.tornevo.core.model.DoubtListDataModel;
import com.tornevo.core.model.TeacherModel;

import java.util.List;

/** What CustomDoubtsViewModel answers: the lists it loaded, a posted doubt, a deleted one. */
public interface DoubtsViewCallbacks {
    void onExamsLoaded(List<DoubtExamDataModel> list);

    void onTeachersLoaded(List<TeacherModel> list);

    void onDoubtsLoaded(List<DoubtListDataModel> list);

    void onDoubtCommentsLoaded(List<DoubtCommentDataModel> list);

    // A doubt was posted: the list is to be loaded again.
    void onRefresh();

    void onDoubtDeleted(boolean hasError);
}
