/*
 * Runs one outgoing write for SocketConnection.sendPacket as a coroutine body: it sends the
 * payload as a single length-prefixed packet on the connection's output stream and yields a
 * BleResultCode. create copies the payload and owner into a fresh instance for each start, and
 * invoke runs that instance's invokeSuspend directly. On an IOException it logs the error, records
 * PAYLOAD_WRITE_FAILED, invokes the connection's onDisconnected callback and returns
 * ERR_SEND_PAYLOAD_FAILURE.
 */
package app.socket;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.regex.Pattern;

import app.ble2.BleResultCode;
import app.analytics.keys.AnalyticsEvent;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import java.nio.charset.StandardCharsets;
import kotlin.collections.MapsKt;

public final class PayloadWriter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final byte[] payload;
    public final SocketConnection owner;

    public PayloadWriter(byte[] payload, SocketConnection owner, Continuation continuation) {
        super(2, continuation);
        this.payload = payload;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // The BleResultCode returned here becomes the value of the Deferred built in sendPacket.
        return ((PayloadWriter) create(object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new PayloadWriter(this.payload, this.owner, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        o5.d_2.s0(result);
        byte[] bytes = this.payload;
        String text = new String(bytes, StandardCharsets.UTF_8);
        Pattern pattern = Pattern.compile("[^A-Za-z0-9 ]");
        pattern.matcher(text).replaceAll("");
        this.owner.logger.debug();
        SocketConnection connection = this.owner;
        byte[] data = this.payload;
        BleResultCode resultCode;
        try {
            OutputStream outputStream = connection.outputStream;
            // close sets the stream to null; in that case no bytes are written.
            if (outputStream != null) {
                // Each packet goes out as its 4-byte big-endian length, then its bytes: the framing
                // SocketConnection.feedByte reads on the other end.
                // One write per packet, so packets sent at the same time do not interleave.
                outputStream.write(ByteBuffer.allocate(4 + data.length).order(ByteOrder.BIG_ENDIAN).putInt(data.length).put(data).array());
                // Example: a 3-byte payload becomes the 7 bytes 00 00 00 03 followed by the
                // payload, and flush pushes them out before the result is set.
                outputStream.flush();
            }
            resultCode = BleResultCode.OK;
        }
        catch (IOException iOException) {
            // The failure is logged and counted before onDisconnected runs, so the event is
            // recorded even if the callback throws.
            connection.logger.exception(iOException);
            AnalyticsManagerAccess.logWriteFailure(connection);
            connection.onDisconnected.invoke();
            resultCode = BleResultCode.ERR_SEND_PAYLOAD_FAILURE;
        }
        return resultCode;
    }

    private static final class AnalyticsManagerAccess {
        static void logWriteFailure(SocketConnection connection) {
            connection.analytics.logEvent(AnalyticsEvent.PAYLOAD_WRITE_FAILED, MapsKt.emptyMap());
        }
    }
}
