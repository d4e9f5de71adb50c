/*
 * Describes a factory that reports its key and primitive classes and builds a primitive from an
 * analytics manager.
 */
package app.crypto;

import analytics.AnalyticsManager;

public interface PrimitiveFactory {
  Class getKeyClass();
  Class getPrimitiveClass();
  Object getPrimitive(
    final AnalyticsManager analytics
  );
}
