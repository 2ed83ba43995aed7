/*
 * Submits a validated lead form, then moves it to its next page or collapses it. submit checks the
 * validator, logs a submit event and sends the title state as JSON with the auction id, recording
 * the outcome in submitError. It then adds the submit field's message to the validator's errors
 * when a submit error is flagged, and it advances only when no errors remain.
 */
package app.nativead

import ads.banner.LeadFormEvent
import be.pellatix.advertising.banner.privivan.model.NativeAdModel
import app.form.FieldType
import kotlin.coroutines.cancellation.CancellationException

internal class LeadformSubmitter(
    private val form: PrivivanNativeAdView,
    private val submitTag: String,
    private val submitModel: NativeAdModel
) {

    suspend fun submit() {
        if (!form.formValidator.validate()) return
        try {
            form.leadformState.logEvent(submitTag, LeadFormEvent.SUBMIT)
            // A null leadgenInfo makes the elvis yield false, so submitError becomes true, the
            // same as a send that returns false.
            form.titleState.submitError.value = !(form.leadgenInfo?.send(
                form.titleState.toJson(),
                form.adResponse.auctionId
            ) ?: false)
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation ends submit instead of being recorded as a
            // submit failure.
            throw e
        } catch (e: Exception) {
            // When send throws, submitError becomes true and the failure is
            // logged.
            form.titleState.submitError.value = true
            form.leadformState.logEvent(submitTag, LeadFormEvent.SUBMIT_FAILURE)
        }
        val errors = form.formValidator.errors
        val submitErrors = form.formValidator.validations.entries.firstOrNull {
            it.value.type == FieldType.SUBMIT
        }
        if (submitErrors != null && form.formValidator.formState.submitError.value) {
            errors[submitErrors.key] = submitErrors.value.messageValidation ?: ""
        }
        if (errors.isEmpty()) {
            // The cast throws unless submitModel is a LeadformSubmit; a nextPage of -1 closes the
            // form instead of changing the page.
            val submit = submitModel as NativeAdModel.LeadformSubmit
            if (submit.nextPage != -1) form.titleState.page.intValue =
                submit.nextPage
            else form.titleState.isExpanded.value = false
        }
    }

}
