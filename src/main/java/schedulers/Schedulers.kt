package schedulers

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers

/** The Rx schedulers the app observes on. */
object Schedulers {
    /** The main thread. */
    @JvmStatic
    fun main(): Scheduler = AndroidSchedulers.mainThread()
}
