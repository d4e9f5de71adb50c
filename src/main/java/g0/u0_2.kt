/*
 * Turns 32 positional colour longs and two default masks into a material3 ColorScheme. b and e
 * share every step and differ only in their base scheme and builder. colours starts from the base
 * scheme's 36 roles and replaces each role whose default bit is clear with its passed colour.
 * scheme then hands all 36 back, by position, to darkColorScheme or lightColorScheme. Roles left
 * at their default take the base scheme's value, and the error roles always do.
 */
package g0

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.graphics.Color

/**
 * material3 darkColorScheme (b) and lightColorScheme (e) in their compiled form: 32 colours as
 * packed longs, in the public order less the four error roles (which the app always leaves at their
 * defaults); bit n of [defaults] (of [defaults2] for n >= 32) set means original parameter n keeps
 * its default. Original indices: 0-21 as passed, then outline 26, outlineVariant 27, scrim 28,
 * surfaceBright 29, surfaceContainer 30, surfaceContainerHigh 31, surfaceContainerHighest 32,
 * surfaceContainerLow 33, surfaceContainerLowest 34, surfaceDim 35.
 */
object u0_2 {
    /**
     * Maps a passed position to a role index: 0-21 stay as they are, and 22-31 move up by 4 past
     * the error roles. So passed 22 lands on outline (26) and passed 31 on surfaceDim (35).
     */
    private val passedIndex = IntArray(32) { if (it < 22) it else it + 4 }

    private fun colours(values: LongArray, defaults: Int, defaults2: Int, base: ColorScheme): List<Color> {
        // The order must match the builders' parameter order exactly, because scheme passes c[0]
        // to c[35] by position; a swap here silently swaps roles. The list is mutable so passed
        // colours can replace its entries.
        val byIndex = listOf(
            base.primary, base.onPrimary, base.primaryContainer, base.onPrimaryContainer, base.inversePrimary,
            base.secondary, base.onSecondary, base.secondaryContainer, base.onSecondaryContainer,
            base.tertiary, base.onTertiary, base.tertiaryContainer, base.onTertiaryContainer,
            base.background, base.onBackground, base.surface, base.onSurface, base.surfaceVariant, base.onSurfaceVariant,
            base.surfaceTint, base.inverseSurface, base.inverseOnSurface,
            base.error, base.onError, base.errorContainer, base.onErrorContainer,
            base.outline, base.outlineVariant, base.scrim, base.surfaceBright, base.surfaceContainer,
            base.surfaceContainerHigh, base.surfaceContainerHighest, base.surfaceContainerLow,
            base.surfaceContainerLowest, base.surfaceDim,
        ).toMutableList()
        values.forEachIndexed { i, value ->
            val index = passedIndex[i]
            // Index 26 (outline) tests bit 26 of defaults; index 33 (surfaceContainerLow) tests
            // bit 1 of defaults2.
            val isDefault = if (index < 32) defaults and (1 shl index) != 0 else defaults2 and (1 shl (index - 32)) != 0
            // Color(value.toULong()) undoes the caller's packing, bit for bit.
            if (!isDefault) byIndex[index] = Color(value.toULong())
        }
        // primary's default for surfaceTint follows primary, as in the library.
        if (defaults and (1 shl 19) != 0) byIndex[19] = byIndex[0]
        return byIndex
    }

    /**
     * Expects the 36-entry list from colours; a shorter list would throw on indexing.
     */
    private fun scheme(c: List<Color>, dark: Boolean): ColorScheme =
        if (dark) darkColorScheme(
            c[0], c[1], c[2], c[3], c[4], c[5], c[6], c[7], c[8], c[9], c[10], c[11], c[12], c[13], c[14], c[15], c[16], c[17],
            c[18], c[19], c[20], c[21], c[22], c[23], c[24], c[25], c[26], c[27], c[28], c[29], c[30], c[31], c[32], c[33], c[34], c[35],
        ) else lightColorScheme(
            c[0], c[1], c[2], c[3], c[4], c[5], c[6], c[7], c[8], c[9], c[10], c[11], c[12], c[13], c[14], c[15], c[16], c[17],
            c[18], c[19], c[20], c[21], c[22], c[23], c[24], c[25], c[26], c[27], c[28], c[29], c[30], c[31], c[32], c[33], c[34], c[35],
        )

    /**
     * Dark variant: defaulted roles take darkColorScheme()'s values.
     */
    @JvmStatic
    fun b(
        c0: Long, c1: Long, c2: Long, c3: Long, c4: Long, c5: Long, c6: Long, c7: Long, c8: Long, c9: Long, c10: Long, c11: Long,
        c12: Long, c13: Long, c14: Long, c15: Long, c16: Long, c17: Long, c18: Long, c19: Long, c20: Long, c21: Long, c22: Long,
        c23: Long, c24: Long, c25: Long, c26: Long, c27: Long, c28: Long, c29: Long, c30: Long, c31: Long, defaults: Int, defaults2: Int,
    ): ColorScheme = scheme(colours(longArrayOf(c0, c1, c2, c3, c4, c5, c6, c7, c8, c9, c10, c11, c12, c13, c14, c15, c16, c17, c18,
        c19, c20, c21, c22, c23, c24, c25, c26, c27, c28, c29, c30, c31), defaults, defaults2, darkColorScheme()), dark = true)

    /**
     * Light variant: defaulted roles take lightColorScheme()'s values.
     */
    @JvmStatic
    fun e(
        c0: Long, c1: Long, c2: Long, c3: Long, c4: Long, c5: Long, c6: Long, c7: Long, c8: Long, c9: Long, c10: Long, c11: Long,
        c12: Long, c13: Long, c14: Long, c15: Long, c16: Long, c17: Long, c18: Long, c19: Long, c20: Long, c21: Long, c22: Long,
        c23: Long, c24: Long, c25: Long, c26: Long, c27: Long, c28: Long, c29: Long, c30: Long, c31: Long, defaults: Int, defaults2: Int,
    ): ColorScheme = scheme(colours(longArrayOf(c0, c1, c2, c3, c4, c5, c6, c7, c8, c9, c10, c11, c12, c13, c14, c15, c16, c17, c18,
        c19, c20, c21, c22, c23, c24, c25, c26, c27, c28, c29, c30, c31), defaults, defaults2, lightColorScheme()), dark = false)
}
