/*
 * Reads the system's tonal palette once, at construction, and copies 42 of its tones into public
 * fields as raw colour bits, so Java code can read them without Compose's Color value class. The
 * file-level suppression lets it call palette code the library does not make public. The fields
 * are vals, so a changed system palette shows up only in a new instance.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package g0

import android.content.Context
import androidx.compose.material3.dynamicTonalPalette

/**
 * material3's dynamic tonal palette (from the system's colours, API 31+) under an obfuscated name,
 * its tones as packed colour longs: n = neutral, nv = neutral variant, p/s/t = primary, secondary,
 * tertiary, with the tone after the letter.
 */
class a5_2(context: Context) {
    /**
     * Must stay above the fields: Kotlin initialises properties in declaration order, and each
     * field below reads it.
     */
    private val palette = dynamicTonalPalette(context)
    /**
     * toLong keeps all 64 bits of the ULong, so an opaque sRGB colour, whose alpha byte 0xFF sits
     * at the top, comes out negative; Color(x.toULong()) restores it.
     */
    @JvmField val a = palette.neutral100.value.toLong()
    @JvmField val b = palette.neutral98.value.toLong()
    @JvmField val c = palette.neutral96.value.toLong()
    @JvmField val d = palette.neutral95.value.toLong()
    @JvmField val e = palette.neutral94.value.toLong()
    @JvmField val f = palette.neutral92.value.toLong()
    @JvmField val g = palette.neutral90.value.toLong()
    @JvmField val h = palette.neutral87.value.toLong()
    /**
     * The neutral-variant tones 80, 60, 50 and 30 sit between the light and dark neutral tones, so
     * field order is not tone order.
     */
    @JvmField val i = palette.neutralVariant80.value.toLong()
    @JvmField val j = palette.neutralVariant60.value.toLong()
    @JvmField val k = palette.neutralVariant50.value.toLong()
    @JvmField val l = palette.neutralVariant30.value.toLong()
    @JvmField val m = palette.neutral24.value.toLong()
    @JvmField val n = palette.neutral22.value.toLong()
    @JvmField val o = palette.neutral20.value.toLong()
    @JvmField val p = palette.neutral17.value.toLong()
    @JvmField val q = palette.neutral12.value.toLong()
    @JvmField val r = palette.neutral10.value.toLong()
    @JvmField val s = palette.neutral6.value.toLong()
    @JvmField val t = palette.neutral4.value.toLong()
    @JvmField val u = palette.neutral0.value.toLong()
    /**
     * Primary, secondary and tertiary each give seven fields, with tones 100, 90, 80, 40, 30, 20
     * and 10 in that order.
     */
    @JvmField val v = palette.primary100.value.toLong()
    @JvmField val w = palette.primary90.value.toLong()
    @JvmField val x = palette.primary80.value.toLong()
    @JvmField val y = palette.primary40.value.toLong()
    @JvmField val z = palette.primary30.value.toLong()
    @JvmField val A = palette.primary20.value.toLong()
    @JvmField val B = palette.primary10.value.toLong()
    @JvmField val C = palette.secondary100.value.toLong()
    @JvmField val D = palette.secondary90.value.toLong()
    @JvmField val E = palette.secondary80.value.toLong()
    @JvmField val F = palette.secondary40.value.toLong()
    @JvmField val G = palette.secondary30.value.toLong()
    @JvmField val H = palette.secondary20.value.toLong()
    @JvmField val I = palette.secondary10.value.toLong()
    @JvmField val J = palette.tertiary100.value.toLong()
    @JvmField val K = palette.tertiary90.value.toLong()
    @JvmField val L = palette.tertiary80.value.toLong()
    @JvmField val M = palette.tertiary40.value.toLong()
    @JvmField val N = palette.tertiary30.value.toLong()
    @JvmField val O = palette.tertiary20.value.toLong()
    @JvmField val P = palette.tertiary10.value.toLong()
}
