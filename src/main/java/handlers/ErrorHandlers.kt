package handlers

import androidx.lifecycle.p0_2
import io.reactivex.functions.Consumer

/** Error consumers for Rx subscriptions. */
object ErrorHandlers {
    /**
     * Created once, when ErrorHandlers is first used; every subscription using DEFAULT shares this
     * logger.
     */
    private val logger = p0_2.b(ErrorHandlers::class.java.simpleName, null)

    /** Logs the error; the subscription ends with it. */
    @JvmField
    val DEFAULT: Consumer<Throwable> = Consumer { error -> logger.error(error) }
}
