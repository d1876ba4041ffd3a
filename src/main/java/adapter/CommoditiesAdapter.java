/*
 * Reuses QuoteListAdapter's rows, binding and count for CommoditiesModel quotes, and only adds a
 * reference to the Activity passed in.
 */
package adapter;

import android.app.Activity;

import com.tornevo.core.model.CommoditiesModel;

/** Lists commodities' quotes. */
public class CommoditiesAdapter extends QuoteListAdapter<CommoditiesModel> {
    public final Activity activity;

    public CommoditiesAdapter(Activity activity) {
        this.activity = activity;
    }
}
