/*
 * Puts a BLE advertiser and a network service-discovery advertiser behind one channel factory, so
 * callers start, query and stop both transports together. createChannel starts both and reports
 * success if at least one of them succeeds. getCipher maps the two readiness flags to a transport
 * type, and isReady is true while either transport is advertising. reset stops both. The only
 * state is the two delegates and a logger.
 */
package peripheral;

import androidx.lifecycle.p0_2;

import app.ble.peripheral.BleAdvertiser;

import app.ble2.BleResultCode;

import app.connection3.ChannelFactory;

import app.endpoint2.TransportType;

import net.veltavo.NsdAdvertiser;

import nb.d0_2;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

import v4.Logger2;

public final class CompositeAdvertiser implements ChannelFactory {
  public final Logger2 log;
  public final ChannelFactory bleAdvertiser;
  public final ChannelFactory networkAdvertiser;

  public CompositeAdvertiser(BleAdvertiser bleAdvertiser,
                             NsdAdvertiser networkAdvertiser) {
    this.log = p0_2.b(CompositeAdvertiser.class.getSimpleName(), null);
    this.bleAdvertiser = bleAdvertiser;
    this.networkAdvertiser = networkAdvertiser;
  }

  @Override
  public BleResultCode createChannel(ReconnectMode params) {
    Logger2 log;
    BleResultCode bleResult1;
    // Both transports are started unconditionally: the network start runs even when BLE failed, so
    // a partial result is possible.
    BleResultCode result = bleAdvertiser.createChannel(params);
    BleResultCode result2 = networkAdvertiser.createChannel(params);
    List results = d0_2.w0(new BleResultCode[]{result, result2});

    if (!results.isEmpty()) {
      Iterator iterator = results.iterator();

      while(iterator.hasNext()) {
        // A non-OK result means the two did not both succeed; the inner scan then decides between
        // partial and total failure.
        if (iterator.next() != BleResultCode.OK) {
          if (!results.isEmpty()) {
            Iterator iterator2 = results.iterator();

            while(iterator2.hasNext()) {
              if (iterator2.next() == BleResultCode.OK) {
                // At least one transport advertises; look up the first one that failed
                Iterator iterator3 = results.iterator();
                Object element;
                do {
                  if (!iterator3.hasNext()) {
                    element = null;
                    break;
                  }
                  element = iterator3.next();
                } while ((BleResultCode) element == BleResultCode.OK);

                bleResult1 = (BleResultCode) element;
                if (bleResult1 != null) {
                  bleResult1.toString();
                  log = this.log;
                  log.warn();
                }

                // Partial success still counts as OK. For example, BLE OK and network failing
                // returns OK, after a warning built from the network result.
                return BleResultCode.OK;
              }
            }
          }

          // Reached only when neither result is OK, so both error codes are logged and a combined
          // failure code is returned.
          log = this.log;
          log.error("Network+BLE advertising failed");
          log.error(Intrinsics.S(result2, "Network advertising error - "));
          log.error(Intrinsics.S(result, "BLE advertising error - "));
          return BleResultCode.ERR_NETWORK_AND_BLE_ADVERTISING_FAILED;
        }
      }
    }

    // Reached only when every result is OK.
    log = this.log;
    log.info("Advertising starts...");
    return BleResultCode.OK;
  }

  @Override
  public TransportType getCipher() {
    // Each helper call queries its delegate again and logs, so one evaluation can log several
    // lines. For example, BLE ready and network not ready yields BLE.
    return isBleAdvertising() && isNetworkAdvertising() ? TransportType.NETWORK_BLE :
        isBleAdvertising() && !isNetworkAdvertising() ? TransportType.BLE :
            !isBleAdvertising() && isNetworkAdvertising() ? TransportType.NETWORK :
                TransportType.NONE;
  }

  @Override
  public boolean isReady() {
    // Evaluation short-circuits: when BLE is ready, the network advertiser is neither queried nor
    // logged.
    boolean advertising = isBleAdvertising() || isNetworkAdvertising();
    this.log.info(Intrinsics.S(advertising, "Advertising active - "));
    return advertising;
  }

  @Override
  public void reset() {
    log.info("stop advertising");
    bleAdvertiser.reset();
    networkAdvertiser.reset();
  }

  public final boolean isBleAdvertising() {
    boolean ready = this.bleAdvertiser.isReady();
    this.log.info(Intrinsics.S(ready, "BLE advertising active - "));
    return ready;
  }

  public final boolean isNetworkAdvertising() {
    boolean ready = this.networkAdvertiser.isReady();
    this.log.info(Intrinsics.S(ready, "NETWORK advertising active - "));
    return ready;
  }
}
