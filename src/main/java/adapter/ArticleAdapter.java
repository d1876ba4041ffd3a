/*
 * Shows one row per CaModel in the given list, each holding the article's title and a share
 * button. onCreateViewHolder inflates article_item and wires the share button once, and
 * onBindViewHolder only writes the title for the row's position. The list is kept as given, so
 * rows change only after the owner notifies the adapter of edits.
 */
package adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.CaModel;

import java.util.List;

import app.listeners.ClickHandler;
import co.robin.owyfj.R;

/** Current-affairs articles of a period ("Daily" or monthly); each row's share button shares its PDF link. */
public class ArticleAdapter extends RecyclerView.Adapter<ArticleAdapter.ViewHolder> {
    public final Context context;
    public final String period;
    /**
     * Read at every bind and by getItemCount, so an empty list shows no rows.
     */
    public final List<CaModel> articles;
    public final Activity activity;

    public ArticleAdapter(Context context, String period, List<CaModel> articles, Activity activity) {
        this.context = context;
        this.period = period;
        this.articles = articles;
        this.activity = activity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The adapter's own context inflates the row. The parent is passed only for layout params,
        // and attachToRoot is false because RecyclerView attaches the view itself.
        return new ViewHolder(this, LayoutInflater.from(context).inflate(R.layout.article_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.title.setText(articles.get(position).getTitle());
    }

    @Override
    public int getItemCount() {
        return articles.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ArticleAdapter adapter;
        public final TextView title;

        public ViewHolder(ArticleAdapter adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
            title = itemView.findViewById(R.id.title);
            // The share listener is set once per holder, not per bind, and receives only this
            // holder and case 5. Holders are reused for other positions, so the article to share
            // has to be found through the holder at tap time. article_item must contain a view
            // with id share, or findViewById returns null and this line throws.
            itemView.findViewById(R.id.share).setOnClickListener(new ClickHandler(this, 5));
        }
    }
}
