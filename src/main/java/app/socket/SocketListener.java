package app.socket;

import java.io.BufferedInputStream;
import java.io.IOException;

import app.analytics.keys.AnalyticsEvent;
import logging.Logger;
import parser.PacketParser;
import parser.ReadState;

import ta.a0_2;

public final class SocketListener extends ya.i_2 implements fb.m_2 {

    public final SocketConnection owner;

    public SocketListener(SocketConnection owner, wa.e_2 continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        SocketListener socketListener = (SocketListener) j((xd.x_2) object, (wa.e_2) object2);
        a0_2 unit = a0_2.a;
        socketListener.m(unit);
        return unit;
    }

    @Override
    public final wa.e_2 j(Object object, wa.e_2 continuation) {
        return new SocketListener(owner, continuation);
    }

    @Override
    public final Object m(Object p1) {
        xa.a_2 coroutineSuspended = xa.a_2.COROUTINE_SUSPENDED;
        o5.d_2.s0(p1);
        try {

            owner.logger.warn("listen socket ipAddress = " + owner.socket.getInetAddress().getHostAddress() + " port = " + owner.socket.getPort());
            String ipAddress = owner.socket.getInetAddress().getHostAddress();

            while (!owner.socket.isClosed() && owner.inputStream != null) {
                BufferedInputStream inputStream = owner.inputStream;
                if (inputStream == null) continue;
                int readByte = inputStream.read();
                if (ipAddress != null) {
                    SocketConnection.feedByte(
                            owner,
                            (byte) readByte,
                            ipAddress
                    );
                }
            }
        } catch (IOException iOException) {
            owner.logger.error(gb.k_2.S(iOException.getMessage(), "Exception while listening for payloads: "));

            owner.analytics.logEvent(AnalyticsEvent.SOCKET_DIED, ua.v_2.r);
            owner.onDisconnected.invoke();
            PacketParser packetParser = owner.parser;
            ReadState readState = (ReadState) packetParser.state;

            int mode = readState.mode;

            Logger logger = readState.logger;
            switch(mode)
            {
                default:
                    logger.error("Cannot read bytes!");
                    readState.count = 0;
                    break;
                case 0:
                    logger.error("Cannot read bytes!");
                    PacketParser stateParser = readState.parser;
                    stateParser.state = new ReadState(stateParser);
                    break;
            }

        }

        return a0_2.a;
    }
}
