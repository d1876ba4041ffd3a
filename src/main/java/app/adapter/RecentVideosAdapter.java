/*
 * Shows recorded videos as rows with a title and a Glide-loaded thumbnail. A row tap runs choose,
 * which tells the listener about the pick and the view, then asks it for the video's details. The
 * details callback fills and shows the shared dialog, then asks for stream links and adds one
 * button per link that opens its URL. The listener does all the fetching and hands results back
 * through the callbacks passed to it.
 */
package app.adapter;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import co.robin.owyfj.R;

import com.bumptech.glide.Glide;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.HlsLinkModel;

import java.util.ArrayList;

import app.listener.HlsLinksCallback;
import app.listener.RecordListener;
import app.listener.VideoDetailsCallback;
import app.utils.AppUtils;

/**
 * Recent recorded videos. Choosing one records the choice and its view, then the dialog shows its
 * details and a button per stream link.
 */
public class RecentVideosAdapter extends RecyclerView.Adapter<RecentVideosAdapter.ViewHolder> {
    public final RecentVideoListener listener;
    public final Dialog dialog;
    public final Context context;
    public final RecordListener recordListener;
    public final FragmentActivity activity;
    /**
     * Each bind and the item count read this list. The adapter has no setter or notify call of its
     * own, so the owner fills or replaces it and notifies.
     */
    public ArrayList<AllRecordModel> records = new ArrayList<>();

    public interface RecentVideoListener {
        void onRecordSelected(AllRecordModel allRecordModel);

        void updateVideoViews(String courseId, int videoId);

        void requestVideoDetails(VideoDetailsCallback callback, String videoId, String courseId, String subjectId);

        void requestHlsLinks(String videoId, HlsLinksCallback callback);
    }

    public RecentVideosAdapter(RecentVideoListener listener, Dialog dialog, Context context, RecordListener recordListener, FragmentActivity activity) {
        this.listener = listener;
        this.dialog = dialog;
        this.context = context;
        this.recordListener = recordListener;
        this.activity = activity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_recent_video, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AllRecordModel record = records.get(position);
        holder.title.setText(record.getTitle());
        // The placeholder shows until the thumbnail has loaded.
        Glide.with(holder.itemView).load(record.getThumbnail()).placeholder(R.drawable.youtube_class).into(holder.thumbnail);
        holder.itemView.setOnClickListener(v -> choose(record));
    }

    private void choose(AllRecordModel record) {
        listener.onRecordSelected(record);
        // getId is a string parsed here. A non-numeric id throws NumberFormatException, and then
        // the details request below is never made.
        listener.updateVideoViews(record.getCourseId(), Integer.parseInt(record.getId()));
        // showDetails is passed as the callback, so the dialog opens only once the listener
        // delivers the details.
        listener.requestVideoDetails(this::showDetails, record.getId(), record.getCourseId(), record.getSubjectId());
    }

    private void showDetails(AllRecordModel details) {
        // Setting the content view on every call rebuilds the dialog's views, so each choice
        // starts from a fresh layout.
        dialog.setContentView(R.layout.dialog_recent_video);
        ((TextView) dialog.findViewById(R.id.video_title)).setText(details.getTitle());
        dialog.show();
        listener.requestHlsLinks(details.getId(), links -> {
            LinearLayout holder = dialog.findViewById(R.id.video_links);
            // Clears buttons from an earlier link delivery, so repeated deliveries do not stack
            // duplicate buttons.
            holder.removeAllViews();
            for (HlsLinkModel link : links) {
                // Each button shows the link's quality and opens its URL with the activity as
                // context.
                Button button = new Button(activity);
                button.setText(link.getQuality());
                button.setOnClickListener(v -> AppUtils.openLink(link.getUrl(), activity));
                holder.addView(button);
            }
        });
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView thumbnail;
        public final TextView title;

        public ViewHolder(View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.video_thumbnail);
            title = itemView.findViewById(R.id.video_title);
        }
    }
}
