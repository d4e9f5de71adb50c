/*
 * Contract for a socket-backed connection that is opened, closed and used to send byte packets.
 */
package app.connection3;

import ae.g_2;

import java.net.Socket;

import r.t0_2;

import xd.b0_2;

public interface SocketConnection {
    public void setCallback(t0_2 callback);

    void connect();

    void close();

    Socket getSocket();

    g_2 getWriter();

    b0_2 sendPacket(byte[] data);
}
