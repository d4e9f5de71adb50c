/*
 * A shared three-argument callback that casts its arguments to a name, a number and a request,
 * checks that the name and request are non-null, unboxes the number, and does nothing else. A null
 * number or an argument of the wrong type throws; otherwise it returns Unit.
 */
package peripheral;

import app.advertise.BleRequest;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoOpHandler extends Lambda implements Function3 {
  public static final NoOpHandler INSTANCE = new NoOpHandler(3);

  public NoOpHandler(int i) {
    super(i);
  }

  @Override
  public final Object invoke(Object p1, Object p2, Object p3) {
    String name = (String)p1;
    ((Number)p2).intValue();
    BleRequest request = (BleRequest)p3;
    Intrinsics.checkNotNullParameter(name, "$noName_0");
    Intrinsics.checkNotNullParameter(request, "$noName_2");
    return Unit.INSTANCE;
  }
}
