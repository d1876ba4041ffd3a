/*
 * Lists trending market news and acts on the adapter's callbacks. A tap opens NewsWebViewActivity
 * with the item's link as "url" and its title as "title". Share sends the title and link as one
 * text, separated by a newline. getNewsAdapter builds the adapter lazily, with this activity as
 * both context and listener.
 */
package com.tornevo.core.activity;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.tornevo.core.model.TrendingNew;

import java.util.ArrayList;
import java.util.List;

import app.adapter.TrendingNewsAdapter;
import app.databinding.ScrollListBinding;
import app.utils.AppUtils;

/** All trending market news, fifteen more each time the list is scrolled to its end. */
public class TrendingNewsListActivity extends AppCompatActivity implements TrendingNewsAdapter.Listener {
    public ScrollListBinding binding;
    public boolean isLoading;
    public List<TrendingNew> recyclerList = new ArrayList<>();
    private TrendingNewsAdapter newsAdapter;

    public TrendingNewsAdapter getNewsAdapter() {
        // Built on first call and then kept, so every caller gets the same adapter.
        if (newsAdapter == null) newsAdapter = new TrendingNewsAdapter(this, this);
        return newsAdapter;
    }

    @Override
    public void onTrendingNewsClicked(TrendingNew news) {
        startActivity(new Intent(this, NewsWebViewActivity.class).putExtra("url", news.getLink()).putExtra("title", news.getTitle()));
    }

    @Override
    public void shareTrendingNews(TrendingNew news) {
        AppUtils.shareText(this, news.getTitle() + "\n" + news.getLink());
    }
}
