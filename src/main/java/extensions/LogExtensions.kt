@file:JvmName("LogExtensions")

package extensions

import androidx.lifecycle.p0_2

/** A log line at INFO, tagged with the receiver's class name. */
fun Any.logInfo(message: String) = p0_2.F(this, message)
