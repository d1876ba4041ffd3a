/*
 * Reuses QuoteListAdapter's single-text rows for SensexNiftyResponseModelItem entries, and only
 * adds a reference to the given Activity.
 */
package adapter;

import android.app.Activity;

import com.tornevo.core.model.SensexNiftyResponseModelItem;

/** The market ticker's indexes. */
public class TickerAdapter extends QuoteListAdapter<SensexNiftyResponseModelItem> {
    public final Activity activity;

    public TickerAdapter(Activity activity) {
        this.activity = activity;
    }
}
