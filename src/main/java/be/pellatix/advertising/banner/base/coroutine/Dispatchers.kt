/*
 * Gives the IO and main coroutine dispatchers through one object, read anew on each access.
 */
package be.pellatix.advertising.banner.base.coroutine

import kotlinx.coroutines.CoroutineDispatcher

object Dispatchers {
    val io: CoroutineDispatcher get() = kotlinx.coroutines.Dispatchers.IO
    val main: CoroutineDispatcher get() = kotlinx.coroutines.Dispatchers.Main
}
