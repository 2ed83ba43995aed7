/*
 * Shows a consent web page in a JavaScript-enabled WebView and waits for the page to call
 * postMessage on the object it exposes as osbCmpMessageHandler. That message is JSON carrying a
 * user id, an expiration time and a consent object. The activity stores these through Preferences,
 * passes the TC string to OSB, copies it into the default SharedPreferences under IABTCF_ keys and
 * then finishes itself. The page URL carries the consent user and consent string stored earlier as
 * query parameters.
 */
package nl.ellano.tvgidsnl.onboarding

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.ConsoleMessage
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient

import com.google.gson.JsonObject

import timber.log.Timber

import nl.ellano.tvgidsnl.BaseActivity
import nl.ellano.tvgidsnl.R
import nl.ellano.tvgidsnl.analytics.osb.OSB
import nl.ellano.tvgidsnl.databinding.ActivityConsentBinding
import nl.ellano.tvgidsnl.helper.Preferences
import nl.ellano.tvgidsnl.helper.Utils
import nl.ellano.tvgidsnl.helper.WebViewCompat

class ConsentActivity : BaseActivity<ActivityConsentBinding?>() {
    override fun getLayoutResId(): Int = R.layout.activity_consent

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // If the binding is null, no page is loaded and the screen stays empty.
        mBinding?.let {
            val webView: WebViewCompat = it.consentWebview

            // The JavaScript bridge registered below can only be called from the page while
            // JavaScript is enabled.
            webView.settings.javaScriptEnabled = true
            webView.settings.allowContentAccess = true
            webView.settings.domStorageEnabled = true

            webView.webChromeClient = object : WebChromeClient() {
                // Page console output goes to Timber as message, line and source; returning true
                // marks the message as handled.
                override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
                    consoleMessage?.apply {
                        Timber.i("WebView: ${this.message()} - ${this.lineNumber()} - ${this.sourceId()}")
                    }
                    return true
                }
            }

            webView.addJavascriptInterface(object : WebViewInterface {
                // Without this annotation WebView does not expose the method to page script;
                // WebView calls it on a background thread, not the main thread.
                @JavascriptInterface
                override fun postMessage(jsonString: String) {
                    val json = Utils.gson.fromJson(jsonString, JsonObject::class.java)
                    // The message must hold cduid, expirationDate and a consent object; these are
                    // all read before anything is stored.
                    val cduid: String = json.get("cduid").asString

                    val expirationDate: Long = json.get("expirationDate").asLong

                    val consent = json.getAsJsonObject("consent")

                    // Any of these three fields may be missing; a missing field is stored as an
                    // empty string further down.
                    val tcstring = consent.get("tcString")
                    val purposes = consent.get("purposes")
                    val vendorConsents = consent.get("vendorConsents")

                    // toString on a JSON string keeps its quotes, so "\"abc\"" becomes abc;
                    // purposes and vendors keep their JSON text, for example [1,3].
                    val tcstringAsString = tcstring?.toString()?.removeSurrounding("\"") ?: ""
                    val purposesAsString = purposes?.toString() ?: ""
                    val vendorConsentsAsString = vendorConsents?.toString() ?: ""

                    // Purposes as a comma separated list without the brackets
                    val purposesCsv = purposes?.toString()?.replace(Regex("[\\[\\]]"), "") ?: ""

                    // Purposes as a bit string where position n is 1 when purpose n has consent
                    val purposeIds = purposesCsv.split(",").mapNotNull { it.trim().toIntOrNull() }
                    // Example: purposes [2,4] give ids 2 and 4 and a max of 4, so positions 1..4
                    // give "0101". With no numeric purposes the range is 1..0 and the result is
                    // "". Entries that are not integers are dropped by toIntOrNull.
                    val purposesBits = (1..(purposeIds.maxOrNull() ?: 0))
                        .joinToString("") { if (it in purposeIds) "1" else "0" }

                    Preferences.storeConsentUser(cduid)
                    Preferences.storeConsentExpirationDate(expirationDate)
                    Preferences.storeConsentString(tcstringAsString)
                    OSB.setConsent(tcstringAsString)
                    Preferences.storeConsentPurposes(purposesAsString)
                    Preferences.storeConsentVendors(vendorConsentsAsString)

                    // The app's default SharedPreferences file, under the IABTCF_ keys, is where
                    // TCF-reading SDKs look. gdprApplies is always 1, and purposes [1,2,3] are
                    // written as "111".
                    getSharedPreferences("${packageName}_preferences", Context.MODE_PRIVATE).edit()
                        .putString(PREF_CONSENT_TCSTRING, tcstringAsString)
                        .putInt(PREF_CONSENT_GDPR_APPLIES, 1)
                        .putString(PREF_CONSENT_PURPOSE_CONS, purposesBits)
                        .apply()

                    // Closing the activity right after storing means each page message ends the
                    // consent screen.
                    finish()
                }
            }, "osbCmpMessageHandler")

            val url = Uri.parse(CONSENT_URL)
                .buildUpon()
                .appendQueryParameter("cduid", Preferences.consentUser)
                .appendQueryParameter("consent", Preferences.consentString)
                .build()
                .toString()

            webView.loadUrl(url)
        }
    }

    /**
     * Contract of the object handed to addJavascriptInterface; the page sends its result as one
     * JSON string.
     */
    interface WebViewInterface {
        fun postMessage(jsonString: String)
    }

    companion object {
        const val CONSENT_URL: String = "https://preferences.example/consent?aid=bdc&sid=example.app.test&type=app"

        const val PREF_CONSENT_TCSTRING: String = "IABTCF_TCString"
        const val PREF_CONSENT_GDPR_APPLIES: String = "IABTCF_gdprApplies"
        const val PREF_CONSENT_PURPOSE_CONS: String = "IABTCF_PurposeConsents"

        /**
         * Callers start the activity with this intent; it needs no extras, because the URL is
         * built from Preferences.
         */
        fun getStartIntent(context: Context): Intent = Intent(context, ConsentActivity::class.java)
    }
}
