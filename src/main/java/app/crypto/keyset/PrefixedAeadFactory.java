/*
 * Builds the AEAD wrapper for a key set: getPrimitive gives the set to a new PrefixedAead, and
 * both class queries report AeadCipher. The shared logger records PrefixedAead decryptions that
 * fail under a matching prefix.
 */
package app.crypto.keyset;

import java.util.logging.Logger;

import analytics.AnalyticsManager;
import app.crypto.AeadCipher;
import app.crypto.PrimitiveFactory;

public final class PrefixedAeadFactory implements PrimitiveFactory{

    public static final Logger logger =
            Logger.getLogger(PrefixedAeadFactory.class.getName());

    @Override
    public Class getPrimitiveClass(){
        return AeadCipher.class;
    }

    @Override
    public Object getPrimitive(AnalyticsManager primitives){
        PrefixedAead prefixedAead = new PrefixedAead();
        prefixedAead.primitiveSet = primitives;
        return prefixedAead;
    }

    @Override
    public Class getKeyClass(){
        return AeadCipher.class;
    }

}
