/*
 * Read-only holder for a name, short form and icon, filled by Gson.
 */
package nl.ellano.tvgidsnl.data.model

class Guidance {
    var name: String? = null
        private set
    var short: String? = null
        private set
    var icon: String? = null
        private set
}
