/*
 * Holds the session's peer RSA key, lazily made AES key and last stored connection event.
 */
package app.ble3;

import ble.gatt.GattStateChange;

import java.security.PublicKey;

import javax.crypto.SecretKey;

public final class SecurityState {
    public PublicKey publicKey;
    public GattStateChange connectionEvent;
    public SecretKey secretKey;
    public boolean authenticated;
}
