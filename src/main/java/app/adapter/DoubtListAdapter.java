/*
 * Renders each DoubtListDataModel as an item_doubt row and reports three actions to a
 * DoubtItemListener: a tap on the row, on its video button and on its delete button. The exam name
 * comes from the separate exams list, matched by the doubt's exam id. On each bind the image, the
 * video button and the delete button are shown or hidden for that doubt, the last by comparing the
 * doubt's user id with the id LoginManager returns.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.robin.owyfj.R;

import com.bumptech.glide.Glide;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.DoubtExamDataModel;
import com.tornevo.core.model.DoubtListDataModel;

import java.util.List;

import app.utils.AppUtils;
import helpers.LoginManager;

/** Lists doubts: who asked, for which exam, the question and its image; own doubts can be deleted. */
public class DoubtListAdapter extends RecyclerView.Adapter<DoubtListAdapter.ViewHolder> {
    public final List<DoubtListDataModel> doubts;
    public final DoubtItemListener listener;
    public final List<DoubtExamDataModel> exams;

    public interface DoubtItemListener {
        void onDoubtClicked(DoubtListDataModel model);

        void onDeleteDoubt(String doubtId);

        void onRecordSelected(AllRecordModel model);
    }

    public DoubtListAdapter(List<DoubtListDataModel> doubts, DoubtItemListener listener, List<DoubtExamDataModel> exams) {
        this.doubts = doubts;
        this.listener = listener;
        this.exams = exams;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_doubt, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        DoubtListDataModel doubt = doubts.get(position);
        // The user line is the name followed by examName's suffix: a doubt whose exam id matches
        // an exam named Physics reads as the name, then " · Physics"; an unmatched id adds
        // nothing.
        holder.user.setText(doubt.getUserName() + examName(doubt.getExamId()));
        holder.question.setText(doubt.getQuestion());
        // Hidden when AppUtils.isEmptyString finds no URL, so an image a recycled row loaded for
        // an earlier doubt is not seen; Glide is called only when there is a URL.
        holder.image.setVisibility(AppUtils.isEmptyString(doubt.getImageUrl()) ? View.GONE : View.VISIBLE);
        if (!AppUtils.isEmptyString(doubt.getImageUrl())) Glide.with(holder.image).load(doubt.getImageUrl()).into(holder.image);
        // Shown only when the doubt has a record, which the video button's listener passes on.
        holder.video.setVisibility(doubt.getRecord() == null ? View.GONE : View.VISIBLE);
        // A LoginManager is made on each bind to read the id, and the next line calls isEmpty on
        // it, so the id is expected to be non-null.
        String userId = new LoginManager(holder.itemView.getContext()).getUserId();
        // The isEmpty test keeps an empty id from matching a doubt whose user id is also empty, so
        // delete shows only when both ids are non-empty and equal.
        holder.delete.setVisibility(!userId.isEmpty() && userId.equals(doubt.getUserId()) ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(v -> listener.onDoubtClicked(doubt));
        holder.video.setOnClickListener(v -> listener.onRecordSelected(doubt.getRecord()));
        // Deletion is reported by the doubt's id; this adapter does not remove the row or notify
        // itself.
        holder.delete.setOnClickListener(v -> listener.onDeleteDoubt(doubt.getId()));
    }

    // " · exam" for a doubt asked for a known exam, else nothing.
    private String examName(String examId) {
        // A linear scan on every bind: the first exam with a non-null id equal to examId wins, and
        // a null examId matches none.
        for (DoubtExamDataModel exam : exams) {
            if (exam.getId() != null && exam.getId().equals(examId)) return " · " + exam.getExamName();
        }
        return "";
    }

    @Override
    public int getItemCount() {
        return doubts.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView user;
        public final TextView question;
        public final ImageView image;
        public final Button video;
        public final Button delete;

        public ViewHolder(View itemView) {
            super(itemView);
            user = itemView.findViewById(R.id.doubt_user);
            question = itemView.findViewById(R.id.doubt_question);
            image = itemView.findViewById(R.id.doubt_image);
            video = itemView.findViewById(R.id.doubt_video);
            delete = itemView.findViewById(R.id.doubt_delete);
        }
    }
}
