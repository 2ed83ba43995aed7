/*
 * Drives ProgramDetailFragment against a local ApiServer under Robolectric, hosting each sheet in
 * an empty AppCompatActivity. The show helper opens the sheet through showNewInstance and returns
 * only once every item's program has its generic data loaded. Tests then call the sheet's public
 * hooks (onUpdateLike, onShare) or click its views, and check the result on screen or by asking
 * NetworkManager for the account's saved state afterwards. Setup starts the server and builds the
 * host, and teardown calls AppStart.restoreSingletons before stopping the server; tests log in and
 * flip the active flag of DataManager's shared genres.
 */
package nl.ellano.tvgidsnl.detail

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import nl.ellano.tvgidsnl.AppStart
import nl.ellano.tvgidsnl.BuildConfig
import nl.ellano.tvgidsnl.R
import nl.ellano.tvgidsnl.analytics.AnalyticsManager
import nl.ellano.tvgidsnl.data.DataManager
import nl.ellano.tvgidsnl.data.NetworkManager
import nl.ellano.tvgidsnl.data.ServiceError
import nl.ellano.tvgidsnl.data.model.LikeContainer
import nl.ellano.tvgidsnl.data.model.Program
import nl.ellano.tvgidsnl.data.model.User
import nl.ellano.tvgidsnl.detail.adapter.model.LinearModel
import nl.ellano.tvgidsnl.gids.adapter.model.BaseCellModel
import nl.ellano.tvgidsnl.ui.common.adapterdelegates.LegacyListDelegationAdapter
import nl.ellano.tvgidsnl.home.StoreOptionsDialogFragment
import nl.ellano.tvgidsnl.onboarding.TriggerAccountActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import standin.server.ApiServer
import java.net.URI

/**
 * J23: the program detail sheet as the lists open it (showNewInstance), against the stand-in API
 * server.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class ProgramDetailFragmentTest {

    private lateinit var server: ApiServer
    /**
     * This is the host for every sheet. The share and save tests read started activities and
     * dialog fragments from it.
     */
    private lateinit var activity: AppCompatActivity

    @Before
    fun start() {
        AppStart.allowNewStart()
        server = ApiServer.start(URI(BuildConfig.API_BASE_URL).port)
        // A plain AppCompatActivity gives the sheet a supportFragmentManager to be added to.
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    }

    @After
    fun stop() {
        AppStart.restoreSingletons()
        server.stop()
    }

    /**
     * Builds one Program per id with only databaseId set and opens the sheet on the first one. It
     * returns only when the host holds the sheet and each item's program has loaded genericData.
     * Calling it with no ids fails at programs[0].
     */
    private fun show(vararg ids: String): ProgramDetailFragment {
        val programs = ids.map { id -> Program().apply { databaseId = id } }.toMutableList()
        ProgramDetailFragment.showNewInstance(activity, programs, programs[0], AnalyticsManager.Screen.PROGRAM_DETAILS, null)
        AppStart.idleUntil { activity.supportFragmentManager.fragments.isNotEmpty() }
        // single() throws if the host holds any other fragment, so the sheet must be the only one.
        val detail = activity.supportFragmentManager.fragments.single() as ProgramDetailFragment
        // Each item's details are loaded separately. With two ids, both items must be filled
        // before a test reads their titles.
        AppStart.idleUntil { detail.items.all { it.program.get()!!.genericData != null } }
        return detail
    }

    /**
     * Collects the text of every TextView under a view, depth first in child order; any other leaf
     * adds nothing. For example, a row holding a title view and a time view gives a two-entry
     * list.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theSheetShowsTheProgramAndLoadsTheNextOne() {
        // The second id stands for the program after the one shown, whose data the sheet must also
        // load.
        val detail = show("120001", "120002")

        val title = detail.items[0].program.get()!!.genericData!!.title!!
        // The first program's title has to appear somewhere in the sheet's view tree, not in a
        // particular view.
        AppStart.idleUntil { texts(detail.binding.root).contains(title) }
        assertTrue(detail.items[1].program.get()!!.genericData!!.title!!.isNotEmpty())
    }

    @Test
    fun aLikeReachesTheAccount() {
        // The like is saved to the account, so the test logs in before the sheet opens.
        AppStart.logIn()
        val detail = show("120001")
        val generic = detail.items[0].program.get()!!.genericData!!
        var answered = false

        // The callback only sets answered. Waiting on it ensures the like call has returned before
        // the likes are read back.
        detail.onUpdateLike(generic, true) { answered = true }
        AppStart.idleUntil { answered }

        var likes: LikeContainer? = null
        // Reads the likes back in a separate request. onError is empty, so a failed request leaves
        // likes null.
        NetworkManager.get().getLikes(object : NetworkManager.ServiceCallback<LikeContainer> {
            override fun onSuccess(response: LikeContainer?) { likes = response }
            override fun onError(error: ServiceError?) {}
        })
        AppStart.idleUntil { likes != null }
        // Exactly one program like is expected, and its itemId must be the program's generic id as
        // a string.
        assertEquals(listOf(generic.id.toString()), likes!!.programLikes.map { it.itemId })
    }

    @Test
    fun theGenreToggleSavesTheGenreToTheAccount() {
        AppStart.logIn()
        val detail = show("120001")
        // The genre toggle is in the list's second row, so the list scrolls there to get that row
        // bound.
        detail.binding.root.findViewById<RecyclerView>(R.id.content_list)!!.scrollToPosition(1)
        // The safe call covers the time before the row exists.
        AppStart.idleUntil { detail.binding.root.findViewById<CheckBox>(R.id.genre)?.visibility == View.VISIBLE }
        val toggle = detail.binding.root.findViewById<CheckBox>(R.id.genre)!!

        toggle.performClick()
        // The view is looked up again on each check, because the row can be rebound after the
        // click.
        AppStart.idleUntil { detail.binding.root.findViewById<CheckBox>(R.id.genre)!!.isChecked }

        var user: User? = null
        // A fresh login returns the user as the server stored it, including the saved genres.
        NetworkManager.get().loginWithUsernamePassword("kijker@example.org", "geheim123", object : NetworkManager.ServiceCallback<User> {
            override fun onSuccess(response: User?) { user = response }
            override fun onError(error: ServiceError?) {}
        })
        AppStart.idleUntil { user != null }
        // Finds the DataManager genre whose name equals the program's first genre. single() throws
        // on no match or on duplicates.
        val genre = DataManager.getInstance().genres.single { it.genreName == detail.items[0].program.get()!!.genericData!!.genre!![0] }
        // User.genres must equal this one genre's id, so no other genre may have been saved.
        assertEquals(genre.genreId, user!!.genres)
        // DataManager's genres as the test found them
        genre.isActive = false
    }

    @Test
    fun shareHandsTheProgramsLinkToTheChooser() {
        val detail = show("120001")
        val generic = detail.items[0].program.get()!!.genericData!!

        // onShare builds the share intent and starts it from the host activity.
        detail.onShare(generic)

        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The link is read from the replacement extras of one target package, which carry their
        // own EXTRA_TEXT.
        val link = chooser.getBundleExtra(Intent.EXTRA_REPLACEMENT_EXTRAS)!!.getBundle("com.facebook.katana")!!.getString(Intent.EXTRA_TEXT)
        // The expected text is the listing URL with the program's generic id appended.
        assertEquals("https://listings.example/p/${generic.id}", link)
    }

    @Test
    fun theSaveIconStoresTheBroadcastAndRemovesIt() {
        val detail = show("120001")
        // Looks the icon up on each call, because the row holding it can be rebound between
        // clicks.
        fun save() = detail.binding.root.findViewById<ImageView>(R.id.save)!!
        // Waits for the options dialog added under the tag storeOptions, then clicks the view with
        // the given id inside it.
        fun choose(option: Int) {
            AppStart.idleUntil { activity.supportFragmentManager.findFragmentByTag("storeOptions") != null }
            val options = activity.supportFragmentManager.findFragmentByTag("storeOptions") as StoreOptionsDialogFragment
            options.requireView().findViewById<View>(option)!!.performClick()
        }
        // The save icon sits in the list's second row.
        detail.binding.root.findViewById<RecyclerView>(R.id.content_list)!!.scrollToPosition(1)
        AppStart.idleUntil { detail.binding.root.findViewById<View>(R.id.save) != null }

        // This first click happens with no login.
        save().performClick()
        // the account prompt, which Android can open
        assertEquals(TriggerAccountActivity::class.java.name, activity.packageManager.resolveActivity(shadowOf(activity).nextStartedActivity, 0)?.activityInfo?.name)

        AppStart.logIn()
        save().performClick()
        choose(R.id.save_reminder)
        // Robolectric's createdFromResId reports which resource a drawable came from. The marked
        // bookmark shows that the broadcast is stored.
        AppStart.idleUntil { shadowOf(save().drawable).createdFromResId == R.drawable.ic_bookmark_marked }
        save().performClick()
        choose(R.id.option_remove)
        // After removal, the icon returns to the red unmarked bookmark.
        AppStart.idleUntil { shadowOf(save().drawable).createdFromResId == R.drawable.ic_bookmark_red }
    }

    @Test
    @Config(qualifiers = "420dpi")
    fun theCollapsedDescriptionIs66dpHighOnAFractionalDensity() {
        // At 420dpi the density is 2.625, so 66dp is 173.25 px, and the layout height is expected
        // to hold 173.
        val detail = show("120001")
        val list = detail.binding.root.findViewById<RecyclerView>(R.id.content_list)!!
        AppStart.idleUntil { list.findViewHolderForAdapterPosition(0) != null }
        val header = list.findViewHolderForAdapterPosition(0)!!.itemView

        // Clicking the read-less icon collapses the header's description to its fixed height.
        header.findViewById<View>(R.id.read_less_icon)!!.performClick()

        assertEquals(173, header.findViewById<View>(R.id.description)!!.layoutParams.height)
    }

    /** A broadcast row bound again for a broadcast without labels shows no icons of the one before. */
    @Test
    fun aRecycledBroadcastRowDropsTheLabelsOfTheRowBefore() {
        // The sheet only supplies a real list and adapter here; the adapter's items are then
        // replaced by hand-made rows.
        val list = show("120001").binding.root.findViewById<RecyclerView>(R.id.content_list)!!
        AppStart.idleUntil { list.adapter != null }
        @Suppress("UNCHECKED_CAST")
        val adapter = list.adapter as LegacyListDelegationAdapter<List<BaseCellModel>>
        // Two rows of the same type with zero times. The first has an HD label and the second has
        // none.
        adapter.items = listOf(LinearModel(start = 0, end = 0, labels = arrayOf("HD")), LinearModel(start = 0, end = 0))
        // One holder is created for the first row's view type and bound to both rows in turn, as a
        // recycled row would be.
        val holder = adapter.createViewHolder(list, adapter.getItemViewType(0))
        adapter.bindViewHolder(holder, 0)
        adapter.bindViewHolder(holder, 1)

        // After the second bind, the icon list must have no adapter left over from the first.
        assertNull(holder.itemView.findViewById<RecyclerView>(R.id.extra_info_icon_list)!!.adapter)
    }
}
