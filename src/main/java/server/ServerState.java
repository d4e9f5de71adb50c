package server;

import java.security.PublicKey;

import javax.crypto.SecretKey;

import ble.gatt.GattStateChange;

/**
 * The security state of the phone's GATT client (GattServer.state): the device's RSA public key
 * once read, the phone's AES session key once made, and the last connection event, kept from
 * onConnectionStateChange until the MTU exchange has finished.
 */
public final class ServerState {
    public PublicKey publicKey;
    public SecretKey secretKey;
    /**
     * Kept until the MTU exchange ends, so the connected event goes out only once the MTU is
     * settled.
     */
    public GattStateChange connectionEvent;
    /**
     * Always PIN mode: the field is final and Auth has no way to change its mode.
     */
    public final Auth auth = new Auth(Auth.MODE_PIN);

    /** How the device authenticates the phone. */
    public static final class Auth {
        /** The phone proves itself with the device's PIN (the last 4 characters of its serial). */
        public static final int MODE_PIN = 2;

        public final int mode;

        public Auth(int mode) {
            this.mode = mode;
        }
    }
}
