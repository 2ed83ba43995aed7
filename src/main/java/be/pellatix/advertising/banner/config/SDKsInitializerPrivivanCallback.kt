package be.pellatix.advertising.banner.config

import kotlin.coroutines.Continuation

internal class SDKsInitializerPrivivanCallback(private val continuation: Continuation<Boolean>) : ((Boolean) -> Unit) {
    override fun invoke(isSuccess: Boolean) {
        // Resumes the suspended caller with the Privivan success flag. A second call would resume
        // twice.
        continuation.resumeWith(Result.success(isSuccess))
    }
}
