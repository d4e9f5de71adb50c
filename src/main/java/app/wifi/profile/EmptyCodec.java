package app.wifi.profile;

import app.device.Codec;

/**
 * Empty codec.
 */
public final class EmptyCodec implements Codec {

}
