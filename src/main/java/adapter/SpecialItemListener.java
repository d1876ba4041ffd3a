package adapter;

import com.tornevo.core.model.ExamSpecialModel;

/** Hears a tap on an exam-special item. */
public interface SpecialItemListener {
    void onItemClick(ExamSpecialModel item);
}
