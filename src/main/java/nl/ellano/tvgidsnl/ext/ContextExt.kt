package nl.ellano.tvgidsnl.ext

import android.content.Context
import nl.ellano.tvgidsnl.EllaNoApplication

/**
 * The application context, for code that has no view or activity at hand. Needs
 * EllaNoApplication.onCreate to have run.
 */
val appContext: Context
    get() = EllaNoApplication.getInstance()

/**
 * The same as [appContext], in the function form some callers use.
 */
@JvmName("appContextOf")
fun getAppContext(): Context = appContext

/**
 * The activity last created or resumed (kept by BaseActivity), or null before the first one.
 * Theme attributes resolve against it, as it carries the chosen theme.
 */
fun getLastActivityContext(): Context? = EllaNoApplication.lastActivityContext
