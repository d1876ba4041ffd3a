package app.adapter;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.Tile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.TreeSet;

import co.robin.owyfj.R;

/** The home grid: each theme's row shows its tile, a tap on the image reaches the listener, and a new list rebinds only what changed. */
@RunWith(RobolectricTestRunner.class)
public class HomeGridAdapterTest {
    private final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    private final List<Tile> tapped = new ArrayList<>();

    private View row(int themeId, Tile tile) {
        HomeGridAdapter adapter = new HomeGridAdapter(themeId, tapped::add);
        adapter.differ.submitList(Collections.singletonList(tile));
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new GridLayoutManager(activity, 3));
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, 0);
        adapter.bindViewHolder(holder, 0);
        return holder.itemView;
    }

    @Test
    public void eachThemeShowsItsTileAndItsImageTapReachesTheListener() {
        // One theme per holder (7, 8 and 11 share theme 1's; 10 has no case and gets the default);
        // the image taps go through listeners.ClickHandler 14-18 and the adapter's ClickHandler 0-4.
        for (int theme : new int[]{1, 2, 3, 4, 5, 6, 9, 10, 12, 16, 18}) {
            Tile tile = new Tile(theme, "Tile " + theme, null, "#FF0000", "#00FF00");
            View row = row(theme, tile);
            TextView title = row.findViewById(R.id.title);
            assertEquals("Tile " + theme, title.getText().toString());
            assertEquals(Color.RED, title.getCurrentTextColor());
            CardView card = theme == 4 ? row.findViewById(R.id.lyt_parent) : (CardView) row;
            assertEquals(Color.GREEN, card.getCardBackgroundColor().getDefaultColor());
            row.findViewById(R.id.image).performClick();
            assertEquals("theme " + theme, Collections.singletonList(tile), tapped);
            tapped.clear();
        }
        // Theme 18 alone gives a tile with no text colour a black title.
        TextView title = row(18, new Tile(1, "Quiz", null, "", null)).findViewById(R.id.title);
        assertEquals(Color.BLACK, title.getCurrentTextColor());
    }

    @Test
    public void aNewListRebindsTheChangedTileAndAddsTheNewOne() throws Exception {
        HomeGridAdapter adapter = new HomeGridAdapter(3, tapped::add);
        adapter.differ.submitList(Arrays.asList(new Tile(1, "Quiz", null, null, null), new Tile(2, "Feed", null, null, null)));
        TreeSet<String> events = new TreeSet<>();
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeChanged(int start, int count) {
                events.add("changed " + start);
            }

            @Override
            public void onItemRangeInserted(int start, int count) {
                events.add("inserted " + start);
            }

            @Override
            public void onItemRangeRemoved(int start, int count) {
                events.add("removed " + start);
            }
        });
        // The same quiz tile, the feed tile (same id) renamed, and a tile with a new id.
        adapter.differ.submitList(Arrays.asList(new Tile(1, "Quiz", null, null, null), new Tile(2, "News", null, null, null),
                new Tile(3, "Quiz", null, null, null)));
        for (int i = 0; i < 100 && adapter.getItemCount() != 3; i++) {
            Thread.sleep(20);
            shadowOf(getMainLooper()).idle();
        }
        assertEquals(new TreeSet<>(Arrays.asList("changed 1", "inserted 2")), events);
    }
}
