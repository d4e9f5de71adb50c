/*
 * Unwraps Compose canvases to Android canvases by cast, failing with ClassCastException otherwise,
 * and holds one shared Canvas.
 */
package app.canvas

import android.graphics.Canvas
import androidx.compose.ui.graphics.AndroidCanvas
import androidx.compose.ui.graphics.Canvas as ComposeCanvas

object AndroidCanvasUtils {
	val sharedCanvas = Canvas()

	fun ComposeCanvas.toAndroidCanvas(): Canvas {
		return (this as AndroidCanvas).internalCanvas
	}
}
