/*
 * Supplies replacement data when a DataStore file is found corrupt. handleCorruption passes the
 * exception to produceNewData and returns that function's value directly, so the coroutine
 * completes without suspending.
 */
package datastore;

import androidx.datastore.core.CorruptionException;

import androidx.datastore.core.CorruptionHandler;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ReplaceFileCorruptionHandler<T> implements CorruptionHandler<T> {
    public final Function1<CorruptionException, T> produceNewData;

    public ReplaceFileCorruptionHandler(Function1<? super CorruptionException, ? extends T> produceNewData) {
        Intrinsics.checkNotNullParameter(produceNewData, "produceNewData");
        // The cast only narrows the wildcard generic types; the function object is stored as
        // given.
        this.produceNewData = (Function1<CorruptionException, T>) produceNewData;
    }

    @Override
    public final Object handleCorruption(CorruptionException corruptionException, Continuation<? super T> continuation) {
        return this.produceNewData.invoke(corruptionException);
    }
}
