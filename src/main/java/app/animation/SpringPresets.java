/*
 * Named EnterExitPair presets, each pairing the enter and exit function of one SpringPresetValues
 * entry: bouncy, low, medium and fast in spatial and non-spatial form, plus a spatial default.
 */
package app.animation;

public abstract class SpringPresets {
   /**
    * All nine pairs are created when this class first loads, and reading SpringPresetValues'
    * static fields initializes that class first; the pairs are shared by every caller.
    */
   public static final EnterExitPair bouncySpatial = new EnterExitPair(SpringPresetValues.bouncySpatialEnter, SpringPresetValues.bouncySpatialExit);
   public static final EnterExitPair bouncyNonSpatial = new EnterExitPair(SpringPresetValues.bouncyNonSpatialEnter, SpringPresetValues.bouncyNonSpatialExit);
   public static final EnterExitPair lowSpatial = new EnterExitPair(SpringPresetValues.lowSpatialEnter, SpringPresetValues.lowSpatialExit);
   public static final EnterExitPair lowNonSpatial = new EnterExitPair(SpringPresetValues.lowNonSpatialEnter, SpringPresetValues.lowNonSpatialExit);
   public static final EnterExitPair mediumSpatial = new EnterExitPair(SpringPresetValues.mediumSpatialEnter, SpringPresetValues.mediumSpatialExit);
   public static final EnterExitPair mediumNonSpatial = new EnterExitPair(SpringPresetValues.mediumNonSpatialEnter, SpringPresetValues.mediumNonSpatialExit);
   public static final EnterExitPair fastSpatial = new EnterExitPair(SpringPresetValues.fastSpatialEnter, SpringPresetValues.fastSpatialExit);
   public static final EnterExitPair fastNonSpatial = new EnterExitPair(SpringPresetValues.fastNonSpatialEnter, SpringPresetValues.fastNonSpatialExit);
   public static final EnterExitPair defaultSpatial = new EnterExitPair(SpringPresetValues.defaultSpatialEnter, SpringPresetValues.defaultSpatialExit);
}
