package app.listener;

import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.StudyPassDataModel;

import java.util.ArrayList;
import java.util.List;

/** Receives the study passes (stacks) and their categories. */
public interface StudyPassView {
    void showStackList(ArrayList<StudyPassDataModel> stackList);

    void showStackCategories(List<CourseCategoryItem> stackCategories);
}
