package datastore;

import androidx.datastore.core.CorruptionException;

import core.CorruptionHandler;

import functions.ValueCallback;

import kotlin.jvm.internal.Intrinsics;

public final class ReplaceFileCorruptionHandler<T> implements CorruptionHandler<T> {
    public final ValueCallback<CorruptionException, T> produceNewData;

    public ReplaceFileCorruptionHandler(ValueCallback<? super CorruptionException, ? extends T> produceNewData) {
        // Rejects a null callback here, at construction, rather than at the first corruption.
        Intrinsics.checkNotNullParameter(produceNewData, "produceNewData");
        this.produceNewData = (ValueCallback<CorruptionException, T>) produceNewData;
    }

    /**
     * Returns whatever the callback produces for this corruption; any exception the callback
     * throws propagates unchanged.
     */
    @Override
    public final Object a(CorruptionException corruptionException) {
        return this.produceNewData.invoke(corruptionException);
    }
}
