package app.mainthread

import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.InvocationTargetException

@JvmField
val asyncFlag: Int = 0

@Volatile
private var choreographer: Choreographer? = null

// Null when no asynchronous handler can be created for the main looper.
private val mainHandler: MainThreadHandler? =
    runCatching<MainThreadHandler> { MainThreadHandlerImpl(createAsyncHandler(Looper.getMainLooper())) }
        .getOrNull()

/**
 * Creates an asynchronous [Handler] for [looper] by calling `Handler.createAsync` through reflection.
 */
@Throws(IllegalAccessException::class, NoSuchMethodException::class, InvocationTargetException::class)
fun createAsyncHandler(looper : Looper):Handler{
    // If createAsync is absent, getDeclaredMethod throws NoSuchMethodException, and runCatching
    // leaves mainHandler null.
    val method = Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
    // createAsync is static, so null is passed as the receiver.
    return method.invoke(null, looper) as Handler
}
