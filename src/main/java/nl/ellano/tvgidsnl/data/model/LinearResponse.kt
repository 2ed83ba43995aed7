/*
 * Response that nests the linear array and page inside data, and reports one hour as its cache
 * time.
 */
package nl.ellano.tvgidsnl.data.model

class LinearResponse : BaseModel() {
    val data: Data? = null

    override fun getCacheTime(): Long {
        return 3600000
    }

    class Data {
        val linear: Array<Linear>? = null
        val page: WatchOptionsPage? = null
    }
}
