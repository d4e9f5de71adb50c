/*
 * A one-argument callback bound to a ServerCommunicator, whose kind chooses the behavior. Kinds 0
 * and 2 take an endpoint address and disconnect that endpoint, kind 0 as a non-user disconnect and
 * kind 2 as a user one. Kind 1 and any other kind take a start status and log it. Only the default
 * status branch also refreshes reconnect advertising; kind 3 is the value the communicator passes
 * when it starts its server.
 */
package peripheral;

import app.ble2.BleEndpoint;
import app.ble2.BleResultCode;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import v4.Logger2;

public final class ServerEventHandler extends Lambda implements Function1 {
  public final int kind;
  public final ServerCommunicator owner;

  public ServerEventHandler(ServerCommunicator peripheralManager, int kind) {
    super(1);
    this.kind = kind;
    owner = peripheralManager;
  }

  @Override
  public final Object invoke(Object p1) {
    switch (kind) {
      case 0:
        // Kinds 0 and 2 both go to the address handler, where kind decides between a non-user and
        // a user disconnect.
        invoke((String) p1);
        break;
      case 1:
        onStatus((BleResultCode) p1);
        break;
      case 2:
        invoke((String) p1);
        break;
      default:
        onStatus((BleResultCode) p1);
    }
    return Unit.INSTANCE;
  }

  public final void invoke(String address) {
    int kind = this.kind;
    ServerCommunicator owner = this.owner;
    switch (kind) {
      case 0: {
        Intrinsics.checkNotNullParameter(address, "it");
        // An unknown address is ignored, and pendingConnection is then left as it was.
        BleEndpoint endpoint = owner.endpointRegistry.findEndpoint(address);
        if (endpoint != null) {
          owner.disconnectEndpoint(endpoint, false);
          owner.pendingConnection = null;
        }
        return;
      }
      // Every kind other than 0 that reaches this method is treated as a user-initiated
      // disconnect.
      default: {
        Intrinsics.checkNotNullParameter(address, "address");
        Logger2 log = owner.log;
        log.info("user initiated disconnect triggered");
        BleEndpoint endpoint = owner.endpointRegistry.findEndpoint(address);
        if (endpoint != null) {
          // Passing true makes the communicator save the remaining endpoints instead of refreshing
          // reconnect advertising.
          owner.disconnectEndpoint(endpoint, true);
          owner.pendingConnection = null;
        }
        return;
      }
    }
  }

  public final void onStatus(BleResultCode status) {
    ServerCommunicator owner = this.owner;
    switch (kind) {
      case 1:
        Intrinsics.checkNotNullParameter(status, "status");
        Logger2 log1 = owner.log;
        log1.info(Intrinsics.stringPlus("onAdapterOn() serverCommunicator.startServer(): ", status.name()));
        break;
      default:
        Intrinsics.checkNotNullParameter(status, "status");
        Logger2 log = owner.log;
        log.info(Intrinsics.stringPlus("startup() serverCommunicator.startServer(): ", status.name()));
        // The refresh runs after the start result is logged, whatever the status.
        owner.refreshAutoReconnect();
    }
  }
}
