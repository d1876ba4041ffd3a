/*
 * A Predicate whose test behaviour is chosen by kind: with 0 the delegate is a String and test
 * checks equality with the argument, otherwise the delegate is a Kotlin Function1 and test returns
 * its Boolean result. and, negate and or fall back to the interface defaults for both kinds.
 */
package app.ui;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FilterPredicate2 implements Predicate {
    public final int kind;
    public final Object delegate;

    public FilterPredicate2(Object delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override // java.util.function.Predicate
    public final Predicate and(Predicate predicate) {
        switch (this.kind) {
            case 0:
                return Predicate.super.and(predicate);
            default:
                return Predicate.super.and(predicate);
        }
    }

    @Override // java.util.function.Predicate
    public final Predicate negate() {
        switch (this.kind) {
            case 0:
                return Predicate.super.negate();
            default:
                return Predicate.super.negate();
        }
    }

    @Override // java.util.function.Predicate
    public final Predicate or(Predicate predicate) {
        switch (this.kind) {
            case 0:
                return Predicate.super.or(predicate);
            default:
                return Predicate.super.or(predicate);
        }
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 0:
                // A non-String argument throws ClassCastException, and a null argument gives
                // false.
                return ((String) this.delegate).equals((String) obj);
            default:
                Function1 tmp0 = (Function1) this.delegate;
                // A null delegate throws here before the call.
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                // A null result from the function throws NullPointerException when it is unboxed.
                return ((Boolean) tmp0.invoke(obj)).booleanValue();
        }
    }
}
