package app.socket

import androidx.lifecycle.p0_2
import v4.LogLevel
import v4.Logger2

/** The app's logger factory (androidx.lifecycle.p0_2.b) under the name SslSocketConnection uses. */
object LoggerFactory {
    /**
     * JvmStatic lets Java callers reach getLogger without going through the object's INSTANCE.
     */
    @JvmStatic
    fun getLogger(tag: String?, minLevel: LogLevel?): Logger2 = p0_2.b(tag, minLevel)
}
