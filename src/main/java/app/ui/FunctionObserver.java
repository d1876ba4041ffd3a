/*
 * Adapts a Kotlin one-argument function into a LiveData Observer: onChanged passes each value to
 * the function and discards its result. equals and hashCode defer to the wrapped function, so two
 * wrappers around the same function count as equal.
 */
package app.ui;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionObserver implements Observer,
        FunctionAdapter {
    public final Function1 callback;

    public FunctionObserver(Function1 value) {
        this.callback = value;
    }

    public final boolean equals(Object other) {
        // Another Observer that is also a FunctionAdapter is compared by its delegate function;
        // any other object is unequal.
        if ((other instanceof Observer) && (other instanceof FunctionAdapter)) {
            return Intrinsics.areEqual(callback, ((FunctionAdapter) other).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return callback;
    }

    public final int hashCode() {
        return callback.hashCode();
    }

    @Override
    public final void onChanged(Object value) {
        callback.invoke(value);
    }
}
