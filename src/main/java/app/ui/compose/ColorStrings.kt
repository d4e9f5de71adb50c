@file:JvmName("ColorStrings")

package app.ui.compose

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

/** Color's toString and Color.Unspecified for a packed colour long, for Java callers. */
fun colorToString(color: Long): String = Color(color.toULong()).toString()

/**
 * This is the packed value as a signed long; toULong turns it back, as colorToString does.
 */
fun unspecifiedColor(): Long = Color.Unspecified.value.toLong()

/** The scheme's primary colour as an ARGB int. */
fun primaryArgb(scheme: androidx.compose.material3.ColorScheme): Int = scheme.primary.toArgb()
