/*
 * Zero-argument function whose invoke throws ResolutionException for both shared instances;
 * KoinResolver passes ALTERNATE as the factory of the koin ProvidedValue.
 */
package app.di;

import errors.ResolutionException;

import functiontypes.OnClickAction;

import jvm.Lambda;

public final class ThrowingFactory extends Lambda implements OnClickAction {
   public static final ThrowingFactory INSTANCE = new ThrowingFactory(0);
   public static final ThrowingFactory ALTERNATE = new ThrowingFactory(1);
   public final int variant;

   public ThrowingFactory(int variant) {
      super(0);
      this.variant = variant;
   }

   @Override
   public final Object invoke() {
      switch (this.variant) {
         case 0:
            throw new ResolutionException();
         default:
            throw new ResolutionException();
      }
   }
}
