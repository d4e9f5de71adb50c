/*
 * Animates a packed color towards a target value. The converter for the target's color space is
 * remembered in composition and rebuilt only when that color space changes.
 */
package app.connection;

import animation.AnimSpec;
import animation.ValueAnimations;
import animation.ValueConverter;

import colorspace.ColorSpaceInfo;

import graphics.ColorValue;

import runtime.Composer;
import runtime.ComposerImpl;
import runtime.ComposerSlots;
import runtime.ValueState;

public abstract class ColorAnimator {
    public static final ValueState animateColor(long targetColor, AnimSpec animationSpec, Composer composer) {
        ColorSpaceInfo targetVector = ColorValue.colorSpaceOf(targetColor);
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // changed compares the color space with the one from the previous composition. A new
        // target color in the same space reuses the converter, and only the animation target
        // moves.
        boolean changed = composerImpl.changed(targetVector);
        Object slot = composerImpl.rememberedValue();
        if (changed || slot == ComposerSlots.EMPTY) {
            slot = (ValueConverter) ColorConverters.forColorSpace.invoke(ColorValue.colorSpaceOf(targetColor));
            composerImpl.updateRememberedValue(slot);
        }
        ValueConverter converter = (ValueConverter) slot;
        ValueState result = ValueAnimations.animate(new ColorValue(targetColor), converter, animationSpec, null, "ColorAnimation", null, composerImpl, 384, 8);
        return result;
    }
}
