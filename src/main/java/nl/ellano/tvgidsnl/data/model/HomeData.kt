/*
 * Describes one home-screen block that can nest further HomeData in data. Its type is a raw
 * String, not a CollectionType.
 */
package nl.ellano.tvgidsnl.data.model

class HomeData: BaseModel() {
    var id: Int? = null
        private set
    var item: HomeWatchOptionsItem? = null
        private set
    var items: Array<HomeListItem>? = null
        private set
    var data: Array<HomeData>? = null
        private set
    var itemCount: Int? = null
        private set
    var title: String? = null
        private set
    var description: String? = null
        private set
    var image: String? = null
        private set
    var type: String? = null
        private set

    /**
     * Fixed 3600000, matching the collection models.
     */
    override fun getCacheTime(): Long {
        return 3600000
    }
}
