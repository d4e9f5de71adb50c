/*
 * Receives the outcome of one BLE configuration request and resumes the waiting coroutine with a
 * ConfigResult. onPayloadReceived decodes the payload as UTF-8 and logs it. On the success status
 * it checks the text with the RemoteCommand before resuming with Success. Any other status, a
 * deserialization error or a call to onStatusChanged resumes with Failure. Callbacks that arrive
 * after the continuation stops being active are ignored.
 */
package app.commandsender;

import androidx.lifecycle.p0_2;

import app.ble2.BleEndpoint;
import app.ble2.BleResultCode;
import app.ble2.SettingsSource;

import app.remote.RemoteCommand;

import kotlinx.coroutines.CancellableContinuation;

import ble.peripheral.client.ResponseCallbackStub;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import support.DeviceUtils;

public final class ConfigResponseCallback extends ResponseCallbackStub {

  public final CancellableContinuation resultSink;
  public final RemoteCommand configParser;

  public ConfigResponseCallback(CancellableContinuation resultSink, RemoteCommand commandBuilder) {
    super();
    this.resultSink = resultSink;
    this.configParser = commandBuilder;
  }

  @Override public final void onPayloadReceived(
      BleEndpoint endpointModel, SettingsSource channel, byte statusCode, byte[] payload) {

    Intrinsics.checkNotNullParameter(endpointModel, "endpoint");
    Intrinsics.checkNotNullParameter(channel, "channel");
    Intrinsics.checkNotNullParameter(payload, "payload");

    // Once the continuation has been resumed or cancelled it is no longer active, so duplicate or
    // late callbacks return here and it is never resumed twice.
    if (!resultSink.isActive()) {
      return;
    }

    String parsedPayload = new String(payload, Charsets.UTF_8);

    p0_2.F(this, "onResponseReceived: " +
        "[endpoint: " + endpointModel.id
        + " channel: " + channel.name() + " statusCode: " + statusCode
        + " result: " + parsedPayload
        + "]");

    // Status code 20 marks a successful response
    if (statusCode == 20) {
      p0_2.G(this, "response succeeded");
      try {
        // The deserialized object is discarded: the call only checks that the text parses, and
        // Success carries the raw UTF-8 string.
        configParser.deserializeResponse(parsedPayload);
        p0_2.G(this, "deserialization succeeded");
        DeviceUtils.resume(new Success(parsedPayload), resultSink);
      } catch (Exception error) {
        io.sentry.android.core.c_2.d("ble-config-client", "deserialization failed", error);
        // Error code 44 is reported when the payload cannot be deserialized
        DeviceUtils.resume(new Failure((byte) 44), resultSink);
      }
    } else {
      p0_2.G(this, "response failed, status: " + statusCode);
      DeviceUtils.resume(new Failure(statusCode), resultSink);
    }
  }

  @Override public final void onStatusChanged(
      BleEndpoint endpointModel, SettingsSource channel, BleResultCode status) {

    Intrinsics.checkNotNullParameter(endpointModel, "endpoint");
    Intrinsics.checkNotNullParameter(channel, "channel");
    Intrinsics.checkNotNullParameter(status, "status");

    if (!resultSink.isActive()) {
      return;
    }

    // Any status reported here counts as a failed request whatever its value; the status itself is
    // only logged.
    p0_2.G(this, "onRequestFailed, statusCode: " + status.name());

    // Error code 40 is reported when the request itself failed
    DeviceUtils.resume(new Failure((byte) 40), resultSink);
  }
}
