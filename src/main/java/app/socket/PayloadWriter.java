package app.socket;

import java.io.IOException;
import java.io.OutputStream;
import java.util.regex.Pattern;

import app.ble2.BleResultCode;
import app.analytics.keys.AnalyticsEvent;

import ta.a0_2;

public final class PayloadWriter extends ya.i_2 implements fb.m_2 {
    public final byte[] payload;
    public final SocketConnection owner;

    public PayloadWriter(byte[] payload, SocketConnection owner, wa.e_2 continuation) {
        super(2, continuation);
        this.payload = payload;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((PayloadWriter) j((xd.x_2) object, (wa.e_2) object2)).m(a0_2.a);
    }

    @Override
    public final wa.e_2 j(Object object, wa.e_2 continuation) {
        return new PayloadWriter(this.payload, this.owner, continuation);
    }

    @Override
    public final Object m(Object result) {
        xa.a_2 coroutineSuspended = xa.a_2.COROUTINE_SUSPENDED;
        o5.d_2.s0(result);
        byte[] bytes = this.payload;
        String text = new String(bytes, vd.a_2.a);
        Pattern pattern = Pattern.compile("[^A-Za-z0-9 ]");
        pattern.matcher(text).replaceAll("");
        this.owner.logger.debug();
        SocketConnection connection = this.owner;
        byte[] data = this.payload;
        BleResultCode resultCode;
        try {
            OutputStream outputStream = connection.outputStream;
            if (outputStream != null) {
                outputStream.write(data);
            }
            resultCode = BleResultCode.OK;
        }
        catch (IOException iOException) {
            connection.logger.exception(iOException);
            AnalyticsManagerAccess.logWriteFailure(connection);
            connection.onDisconnected.invoke();
            resultCode = BleResultCode.ERR_SEND_PAYLOAD_FAILURE;
        }
        return resultCode;
    }

    private static final class AnalyticsManagerAccess {
        static void logWriteFailure(SocketConnection connection) {
            connection.analytics.logEvent(AnalyticsEvent.PAYLOAD_WRITE_FAILED, ua.v_2.r);
        }
    }
}
