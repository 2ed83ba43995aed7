package be.pellatix.advertising.banner.config

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import be.pellatix.advertising.banner.privivan.PrivivanSDKPreInitialisation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.suspendCoroutine

/**
 * Pre-initialises the SDKs that need it (Privivan/Xandr) and tells the waiting loads whether that
 * worked. An initialisation that takes longer than the init config's timeout counts as failed.
 */
internal class SDKsInitializer(private val scope: CoroutineScope = MainScope()) {

    internal val listeners: MutableList<(Boolean) -> Unit> = mutableListOf()

    /**
     * Null until the initialisation has finished.
     */
    private var areTechnologiesInitialized: Boolean? = null

    fun initialise(context: Context, initConfig: InitConfig?) {
        scope.launch {
            val timeout = (initConfig?.technologyInitTimeout ?: DEFAULT_TIMEOUT_MS).toLong()
            val initialised = withTimeoutOrNull(timeout) {
                initConfig?.privivan?.let { privivan ->
                    suspendCoroutine { continuation ->
                        PrivivanSDKPreInitialisation(privivan.memberId, context, SDKsInitializerPrivivanCallback(continuation))
                    }
                } ?: true
            } ?: false
            areTechnologiesInitialized = initialised
            SDKsInitializerInitNotifier(this@SDKsInitializer, initialised)()
        }
    }

    /**
     * Answers at once when the initialisation has finished; otherwise when it finishes, unless the
     * owner is destroyed first.
     */
    fun addTechnologyIsInitialisedListener(listener: (Boolean) -> Unit, lifecycleOwner: LifecycleOwner) {
        areTechnologiesInitialized?.let {
            listener(it)
            return
        }
        listeners.add(listener)
        lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                listeners.remove(listener)
            }
        })
    }

    private companion object {
        const val DEFAULT_TIMEOUT_MS = 5000
    }
}
