package be.pellatix.advertising.banner.base.coroutine

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope

/**
 * The scope of the owner's lifecycle, so work stops when the owner is destroyed.
 */
object ScopeProvider {
    fun provideScope(lifecycleOwner: LifecycleOwner): CoroutineScope = lifecycleOwner.lifecycleScope
}
