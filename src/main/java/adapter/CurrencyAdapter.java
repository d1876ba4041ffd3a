/*
 * Reuses QuoteListAdapter's rows, binding and count for CurrencyModel quotes, and only adds a
 * reference to the Activity passed in.
 */
package adapter;

import android.app.Activity;

import com.tornevo.core.model.CurrencyModel;

/** Lists currencies' quotes. */
public class CurrencyAdapter extends QuoteListAdapter<CurrencyModel> {
    public final Activity activity;

    public CurrencyAdapter(Activity activity) {
        this.activity = activity;
    }
}
