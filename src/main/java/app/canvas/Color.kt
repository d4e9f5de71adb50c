@file:JvmName("Color")

package app.canvas

// compose-ui-graphics' Color constants as packed longs, under the name the app's Java lambdas
// import (app.ui.compose.ButtonContentLambda).

/** Color.Unspecified, packed. */
@JvmField
val Unspecified: Long = androidx.compose.ui.graphics.Color.Unspecified.value.toLong()
