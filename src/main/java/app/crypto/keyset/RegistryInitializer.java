/*
 * Registers a ClientConnectionListener and a PrefixedAeadFactory with ConnectionLifecycleCallback
 * once, when the class loads. A GeneralSecurityException during registration is rethrown as
 * ExceptionInInitializerError, so the class fails to initialize.
 */
package app.crypto.keyset;

import java.security.GeneralSecurityException;

import crypto.ConnectionLifecycleCallback;

import keys.ClientConnectionListener;

import proto.ConfigMessage;

public abstract class RegistryInitializer{
  public static final int VERSION;
  static {
    VERSION = 0;
    new ClientConnectionListener(9);
    int configNameField = ConfigMessage.CONFIG_NAME_FIELD_NUMBER;
    try {
        ConnectionLifecycleCallback.register(new ClientConnectionListener(9), true);
        ConnectionLifecycleCallback.registerFactory(new PrefixedAeadFactory());
    } catch (GeneralSecurityException e) {
        throw new ExceptionInInitializerError(e);
    }
  }
}
