/*
 * Builds an Intent from an action and a URI.
 */
package be.pellatix.advertising.banner.base

import android.content.Intent
import android.net.Uri

class IntentFactory {
    fun create(action: String, uri: Uri): Intent = Intent(action, uri)
}
