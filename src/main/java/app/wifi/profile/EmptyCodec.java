package app.wifi.profile;

import device.Codec;

/**
 * Empty codec.
 */
public final class EmptyCodec implements Codec {

}
