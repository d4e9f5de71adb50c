@file:JvmName("ColorFilters")

package app.ui.compose

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter

/**
 * ColorFilter.tint(color, BlendMode.SrcIn), the colour as its packed long: what the compiled
 * BlendModeColorFilter(color, 5) of the edit icon's tint is (5 is SrcIn).
 */
fun tint(color: Long): ColorFilter = ColorFilter.tint(Color(color.toULong()), BlendMode.SrcIn)
