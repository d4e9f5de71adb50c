/*
 * Single-argument function that checks its argument is a non-null Map, does nothing else and
 * returns Unit. One shared INSTANCE serves all callers.
 */
package app.permission;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MapConsumer extends Lambda implements Function1 {
   public static final MapConsumer INSTANCE = new MapConsumer(1);

   public MapConsumer(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke(Object value) {
      Intrinsics.checkNotNullParameter((Map)value, "it");
      return Unit.INSTANCE;
   }
}
