@file:JvmName("GraphicsLayerImpl")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package graphics

import androidx.compose.ui.draw.ShadowGraphicsLayerElement
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin

// Compose-ui's graphics layer members whose JVM names are mangled because their type is a value
// class (Color, TransformOrigin, CompositingStrategy, Dp); Java calls them here under plain names,
// with the value class as its underlying long or int. The layer scope the decompiled code calls
// GraphicsLayerImpl is compose-ui's ReusableGraphicsLayerScope.

// ShadowGraphicsLayerElement is private to compose-ui's Shadow.kt, so the functions that read it
// take it as Any.

/** ShadowGraphicsLayerElement.elevation in dp. */
fun elevation(element: Any): Float = (element as ShadowGraphicsLayerElement).elevation.value

/**
 * Throws ClassCastException when element is not a ShadowGraphicsLayerElement; spotColor and
 * elevation do the same.
 */
@JvmName("ambientColor")
fun ambientColor(element: Any): Color = (element as ShadowGraphicsLayerElement).ambientColor

@JvmName("spotColor")
fun spotColor(element: Any): Color = (element as ShadowGraphicsLayerElement).spotColor

@JvmName("setAmbientShadowColor")
fun setAmbientShadowColor(scope: GraphicsLayerScope, color: Color) {
    scope.ambientShadowColor = color
}

@JvmName("setSpotShadowColor")
fun setSpotShadowColor(scope: GraphicsLayerScope, color: Color) {
    scope.spotShadowColor = color
}

@JvmName("setTransformOrigin")
fun setTransformOrigin(scope: GraphicsLayerScope, origin: TransformOrigin) {
    scope.transformOrigin = origin
}

/**
 * The scope keeps the strategy until it is set again.
 */
@JvmName("getCompositingStrategy")
fun getCompositingStrategy(scope: GraphicsLayerScope): CompositingStrategy = scope.compositingStrategy

@JvmName("setCompositingStrategy")
fun setCompositingStrategy(scope: GraphicsLayerScope, strategy: CompositingStrategy) {
    scope.compositingStrategy = strategy
}
