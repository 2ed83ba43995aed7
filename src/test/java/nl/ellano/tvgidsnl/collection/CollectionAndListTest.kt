/*
 * Opens CollectionActivity and ListActivity the way the app does, through their startActivity
 * helpers on a host activity, against one ApiServer that the companion starts before the class's
 * tests and stops after them. open turns the host's recorded intent into the screen, row scrolls a
 * RecyclerView until a position has a view holder, and idleUntil waits for server answers. The
 * list-row test binds a CollectionItemListAdapter directly, without the server. The last test
 * checks that ids the server has no data for end in the Error status with loading off and an empty
 * list.
 */
package nl.ellano.tvgidsnl.collection

import nl.ellano.tvgidsnl.AppStart.idleUntil
import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import java.net.URI
import nl.ellano.tvgidsnl.AppStart
import nl.ellano.tvgidsnl.BuildConfig
import nl.ellano.tvgidsnl.R
import nl.ellano.tvgidsnl.data.model.Article
import nl.ellano.tvgidsnl.data.model.CollectionListItemData
import nl.ellano.tvgidsnl.data.model.CollectionType
import nl.ellano.tvgidsnl.data.model.Program
import nl.ellano.tvgidsnl.detail.ArticleDetailActivity
import nl.ellano.tvgidsnl.detail.ProgramDetailFragment
import nl.ellano.tvgidsnl.list.ListActivity
import nl.ellano.tvgidsnl.list.ListViewModel
import nl.ellano.tvgidsnl.repository.ResourceStatus
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import standin.server.ApiServer

/** J15 and J16: a collection and a list of the stand-in API server, opened as the home feed opens them. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class CollectionAndListTest {

    @Before
    fun setUp() {
        // The application is created lazily when a test first touches it, so Picasso's old
        // singleton must be cleared before that.
        AppStart.allowNewStart()
    }

    /**
     * The screen gets exactly the extras its own helper puts: the host records the started intent,
     * and that intent is then used to build the target activity.
     */
    private fun <T : Activity> open(type: Class<T>, start: (Activity) -> Unit): T {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        start(host)
        return Robolectric.buildActivity(type, shadowOf(host).nextStartedActivity).setup().get()
    }

    /**
     * RecyclerView only makes view holders for laid-out positions, so the position is scrolled
     * into view and the test waits for its holder.
     */
    private fun row(list: RecyclerView, position: Int): View {
        list.scrollToPosition(position)
        idleUntil { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun collectionShowsArticlesProgramsAnHtmlBlockAndAListAndOpensAnArticle() {
        val collection = open(CollectionActivity::class.java) { CollectionActivity.startActivity(it, 1) }
        val list = collection.findViewById<RecyclerView>(R.id.content_list)!!
        // The item count is zero until the collection's answer arrives.
        idleUntil { (list.adapter?.itemCount ?: 0) > 0 }
        // the stand-in's collection 1: 2 articles, 4 programs, an html block and a list
        assertEquals(8, list.adapter!!.itemCount)

        // The first row whose item is an article; indexOfFirst gives -1 if there is none, and row
        // then waits until it times out.
        val article = (list.adapter as CollectionAdapter).items
            .indexOfFirst { (it as? CollectionItemModel)?.item?.type == CollectionType.Article }
        row(list, article).performClick()
        val opened = shadowOf(collection).nextStartedActivity
        assertEquals(ArticleDetailActivity::class.java.name, opened.component!!.className)
    }

    @Test
    fun aListRowWithAnEmptyGenreListShowsItsCategory() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // genre is an empty array, so only the category is left to show in the meta data strip.
        val adapter = CollectionItemListAdapter(host, listOf(CollectionListItemData(category = "Film", genre = emptyArray())), object : CollectionItemListener {
            override fun onShowArticle(article: Article?) {}
            override fun onShowList(id: Long) {}
            override fun onShowProgramDetail(program: Program, relatedPrograms: List<Program>) {}
        })
        // View type 0 and a FrameLayout parent are enough to build the row's view outside a list.
        val holder = adapter.createViewHolder(FrameLayout(host), 0)
        adapter.bindViewHolder(holder, 0)
        assertEquals("Film", holder.itemView.findViewById<TextView>(R.id.meta_data_strip)!!.text.toString())
    }

    @Test
    fun listShowsItsRankedItemsAndOpensTheirDetail() {
        val screen = open(ListActivity::class.java) { ListActivity.startActivity(it, 1) }
        val list = screen.findViewById<RecyclerView>(R.id.content_list)!!
        idleUntil { (list.adapter?.itemCount ?: 0) > 0 }
        // At least two rows, so the list is more than a single item.
        assertTrue(list.adapter!!.itemCount >= 2)

        row(list, 0).findViewById<View>(R.id.button)!!.performClick()
        // The program detail opens as a fragment inside ListActivity, not as a new activity.
        idleUntil { screen.supportFragmentManager.fragments.any { it is ProgramDetailFragment } }
    }

    @Test
    fun anUnknownCollectionOrListEndsLoadingWithNothingShown() {
        // Id 999 is one the server has no collection or list for.
        val collection = open(CollectionActivity::class.java) { CollectionActivity.startActivity(it, 999) }
        val collectionModel = ViewModelProvider(collection)[CollectionViewModel::class.java]
        // The status is read from the activity's own ViewModel, the same instance that
        // ViewModelProvider gives the screen.
        idleUntil { collectionModel.getCollectionStatus.value?.status == ResourceStatus.Status.Error }
        // Loading must be switched off on Error too, not only on success.
        assertFalse(collectionModel.viewData.loading.get())
        assertEquals(0, collection.findViewById<RecyclerView>(R.id.content_list)!!.adapter!!.itemCount)

        val list = open(ListActivity::class.java) { ListActivity.startActivity(it, 999) }
        val listModel = ViewModelProvider(list)[ListViewModel::class.java]
        idleUntil { listModel.listStatus.value?.status == ResourceStatus.Status.Error }
        assertFalse(listModel.viewData.loading.get())
        assertEquals(0, list.findViewById<RecyclerView>(R.id.content_list)!!.adapter!!.itemCount)
    }

    /**
     * One server for all tests of the class, unlike AdCellDelegateTest, which starts one per test.
     */
    companion object {
        private var server: ApiServer? = null

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = ApiServer.start(URI(BuildConfig.API_BASE_URL).port)
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            server?.stop()
        }
    }
}
