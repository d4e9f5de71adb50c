/*
 * A one-argument callback that, given a binder-backed request listener, writes one request into a
 * Parcel and sends it as a one-way transaction. The owner's logger records the call first. Then
 * the endpoint, settings source, request code and payload are written in that fixed order, which
 * the receiving side has to read back in the same order. The Parcel is recycled on every path, and
 * any throwable, including checked remote exceptions, is rethrown unchecked.
 */
package peripheral;

import android.os.Parcel;

import app.ble.peripheral2.BaseInterface;
import app.ble.peripheral2.BaseProxy;
import app.ble.peripheral2.BaseStub;

import app.ble2.BleEndpoint;
import app.ble2.SettingsSource;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import v4.Logger2;

public final class ParcelWriter extends Lambda implements Function1 {
  public final ServerCommunicator owner;
  public final int requestCode;
  public final SettingsSource channel;
  public final BleEndpoint endpoint;
  public final byte[] payload;

  public ParcelWriter(ServerCommunicator serverCommunicator, int requestCode, SettingsSource SettingsSource, BleEndpoint BleEndpoint,
                      byte[] byteArray) {
    super(1);
    owner = serverCommunicator;
    this.requestCode = requestCode;
    channel = SettingsSource;
    endpoint = BleEndpoint;
    payload = byteArray;
  }

  @Override
  public final Object invoke(Object p1) {
    try {
      BaseInterface baseInterface = (BaseInterface)p1;
      Intrinsics.checkNotNullParameter(baseInterface, "$this$invoke");
      Logger2 logger2 = owner.log;
      int requestCode = this.requestCode;
      SettingsSource SettingsSource = this.channel;
      Objects.toString(SettingsSource);
      byte[] byteArray = payload;
      baseInterface.toString();
      logger2.debug();
      BleEndpoint BleEndpoint = endpoint;
      Parcel obtain = Parcel.obtain();
      try {
        obtain.writeInterfaceToken("com.garnelix.service.bleperipheralmanager.server.IBleServerRequestListener");
        // Each nullable parcelable is preceded by a 1 or 0 presence marker, which tells the reader
        // whether an object follows.
        if (BleEndpoint != null) {
          obtain.writeInt(1);
          BleEndpoint.writeToParcel(obtain, 0);
        } else {
          obtain.writeInt(0);
        }
        if (SettingsSource != null) {
          obtain.writeInt(1);
          SettingsSource.writeToParcel(obtain, 0);
        } else {
          obtain.writeInt(0);
        }
        obtain.writeInt(requestCode);
        obtain.writeByteArray(byteArray);
        // The argument is cast to the proxy type to reach its binder. Flag 1 is Android's one-way
        // binder flag, so the call does not wait for a reply and no reply Parcel is passed.
        if(!((BaseProxy)baseInterface).remote.transact(1, obtain, null, 1)){
          int defaultImpl = BaseStub.DEFAULT_FLAGS;
        }
      } finally {
        // Recycling in finally returns the Parcel to the pool even when writing or the transaction
        // throws.
        obtain.recycle();
      }
      return Unit.INSTANCE;
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  // Rethrows checked exceptions (such as RemoteException) without declaring them
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
