/*
 * Supplies a new TileDiffCallback on each invoke, through one shared instance given to Kotlin's
 * lazy initializer.
 */
package app.adapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TileDiffCallbackFactory extends Lambda implements Function0 {
   public static final TileDiffCallbackFactory instance = new TileDiffCallbackFactory();

   public TileDiffCallbackFactory() {
      super(0);
   }

   @Override
   public final Object invoke() {
      return new TileDiffCallback();
   }
}
