/*
 * Builds main-thread Handlers that are asynchronous where the platform allows, and on first use of
 * the object tries once to wrap one for the main looper as a coroutine dispatcher.
 */
package inread.util

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

import java.lang.reflect.Constructor
import kotlinx.coroutines.android.asCoroutineDispatcher

object MainThreadHandler {

    const val FLAG_NONE: Int = 0x0000

    init {
        // The wrapper is built once; a failure is swallowed and the result is not kept
        runCatching {
            createMainHandler(Looper.getMainLooper()).asCoroutineDispatcher()
        }.getOrNull()
    }

    @JvmStatic
    fun createMainHandler(looper: Looper): Handler {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // createAsync is static, so the reflective call passes null as its receiver.
            return Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                .invoke(null, looper) as Handler
        } else {
            val constructor: Constructor<Handler>
            try {
                constructor = Handler::class.java.getDeclaredConstructor(Looper::class.java, Handler.Callback::class.java, Boolean::class.java)
            } catch (e: NoSuchMethodException) {
                // Without that three-argument constructor the result is an ordinary, non-async
                // Handler.
                return Handler(looper)
            }
            // The null callback and true flag request an asynchronous Handler.
            return constructor.newInstance(looper, null, true)
        }
    }

    @Volatile
    private var choreographer: Choreographer? = null

}
