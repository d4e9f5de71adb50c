/*
 * Factory for MAC primitives: for a given keyset it returns a KeysetMacVerifier, and it reports
 * MacFunction as both its key class and its primitive class.
 */
package app.mac;

import java.util.logging.Logger;

import analytics.AnalyticsManager;

import app.crypto.MacFunction;
import app.crypto.PrimitiveFactory;

public final class MacFactory implements PrimitiveFactory {
   /**
    * Shared with KeysetMacVerifier, which logs failed prefix matches here.
    */
   public static final Logger logger = Logger.getLogger(MacFactory.class.getName());

   @Override
   public final Class getKeyClass() {
      return MacFunction.class;
   }

   @Override
   public final Object getPrimitive(AnalyticsManager keyset) {
      return new KeysetMacVerifier(keyset);
   }

   @Override
   public final Class getPrimitiveClass() {
      return MacFunction.class;
   }
}
