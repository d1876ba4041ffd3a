package app.adapter;

import app.function.Producer;
import app.lambda.SingleArgLambda;

/**
 * Shared producer for the adapter's lazy diff callback. Each invoke returns a new
 * TileDiffCallback.
 */
public final class TileDiffCallbackFactory extends SingleArgLambda implements Producer {
   public static final TileDiffCallbackFactory instance = new TileDiffCallbackFactory();

   public TileDiffCallbackFactory() {
      super(0);
   }

   @Override
   public final Object invoke() {
      return new TileDiffCallback();
   }
}
