/*
 * Shows one list, chosen by an id stored in the launching intent, through ListViewModel. onCreate
 * binds the view data and callbacks, builds the adapter over the shared items list, then observes
 * listStatus and requests the list. Each successful load rebuilds items in place, turning "adslot"
 * entries into ad cells and the others into display items. It then sends page views and refreshes
 * the adapter. The remaining methods answer UI callbacks for close, share, details and trailers.
 */
package nl.ellano.tvgidsnl.list

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.Observer

import nl.ellano.tvgidsnl.BaseViewModelDataBindingActivity
import nl.ellano.tvgidsnl.R
import nl.ellano.tvgidsnl.ads.Ad
import nl.ellano.tvgidsnl.ads.AdSlot
import nl.ellano.tvgidsnl.ads.model.AdModel
import nl.ellano.tvgidsnl.analytics.AnalyticsManager
import nl.ellano.tvgidsnl.analytics.ComScoreUtil
import nl.ellano.tvgidsnl.analytics.osb.OSBPageView
import nl.ellano.tvgidsnl.data.model.HomeListItem
import nl.ellano.tvgidsnl.data.model.Program
import nl.ellano.tvgidsnl.databinding.ActivityListBinding
import nl.ellano.tvgidsnl.detail.ProgramDetailFragment
import nl.ellano.tvgidsnl.detail.YoutubePlayerActivity
import nl.ellano.tvgidsnl.ext.afterLayout
import nl.ellano.tvgidsnl.gids.adapter.model.BaseCellModel
import nl.ellano.tvgidsnl.helper.Utils
import nl.ellano.tvgidsnl.list.displayitem.ListItemDisplayItem
import nl.ellano.tvgidsnl.repository.ResourceStatus

class ListActivity : BaseViewModelDataBindingActivity<ListViewModel, ActivityListBinding>(), ListUiCallback {

    private lateinit var adapter: HomeListAdapter
    /**
     * This list is handed to the adapter once in initRecycler. Each load refills it in place, and
     * the adapter is only told to refresh; it never gets a new list.
     */
    private val items: ArrayList<BaseCellModel> = ArrayList()

    companion object {

        private const val LIST_ID = "LIST_ID"

        fun startActivity(activity: Activity, listId: Int?) {
            val intent = Intent(activity, ListActivity::class.java)
                    .putExtra(LIST_ID, listId)
            activity.startActivity(intent)
        }

        // Returns 0 when the extra is absent, so a launch without an id requests list 0.
        private fun getListIdFromIntent(intent: Intent): Int =
                intent.getIntExtra(LIST_ID, 0)
    }

    override fun getLayoutId(): Int = R.layout.activity_list

    override fun getViewModelClass(): Class<ListViewModel> {
        return ListViewModel::class.java
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.viewData = viewModel.viewData
        binding.callback = this

        // The adapter must exist before initViewModel, because the observer calls
        // adapter.notifyDataSetChanged on the lateinit field.
        initRecycler()
        initViewModel()

        binding.contentLayout.afterLayout { v ->
            // contentLayout is top level layout and it will grow wide on tablets to fill the screen
            // recycler has a maximum width (which will be set by padding below.)
            val screenWidthPixels = resources.displayMetrics
            val thresholdPx = Utils.convertDpToPixel(528f)
            if (screenWidthPixels.widthPixels > thresholdPx) {
                val screenMaxWidth = Utils.convertDpToPixel(412f)
                // The padding comes from the screen width, not from v. Example: a 2000 px screen
                // where 528dp and 412dp convert to 1056 px and 824 px gives (2000 - 824) / 2 = 588
                // px on each side.
                val padding = ((screenWidthPixels.widthPixels - screenMaxWidth) / 2).toInt()
                v.setPadding(padding, 0, padding, 0)
            }
        }
    }

    private fun initRecycler() {
        adapter = HomeListAdapter(this, this, items)
        binding.contentList.adapter = adapter
    }

    private fun initViewModel() {
        viewModel.listStatus.observe(this, Observer { it ->
            when (it.status) {

                ResourceStatus.Status.Success -> {
                    viewModel.viewData.loading.set(false)
                    // A Success with null data only hides loading and leaves the current rows in
                    // place.
                    it.data?.let { list ->
                        viewModel.viewData.homeList.set(list)
                        // Clearing first keeps a repeated Success from duplicating rows.
                        items.clear()

                        val listItems = list.items
                        if(!listItems.isNullOrEmpty()) {
                            for (listItem in listItems) {
                                // The match is exact and case-sensitive. Every other type becomes
                                // a ListItemDisplayItem row.
                                if(listItem.type.equals("adslot")) {
                                    // Unknown slot names fall back to R1, so "r4" is shown in the
                                    // R1 slot.
                                    val adSlot = when(listItem.slot) {
                                        "r1" -> AdSlot.R1;
                                        "r2" -> AdSlot.R2;
                                        "r3" -> AdSlot.R3;
                                        else -> AdSlot.R1
                                    }
                                    items.add(
                                            AdModel(Ad.LIST, adSlot, list.id.toString())
                                    )
                                } else {
                                    items.add(ListItemDisplayItem(listItem))
                                }
                            }
                        }

                        // Analytics fire on every Success, including repeated emissions for the
                        // same list.
                        AnalyticsManager.Dispatcher.pageView(AnalyticsManager.Screen.LIJST,
                                AnalyticsManager.KeyValue.build(
                                        AnalyticsManager.Parameter.TITLE, list.title
                                )
                        )

                        ComScoreUtil.setView(ComScoreUtil.EventType.INDEX,
                                ComScoreUtil.Screens.LIJST, "")

                        // The OSB page view is sent only when the list has a title.
                        list.title?.let {
                            OSBPageView.Lijst.sendString(
                                    it,
                                    list.meta)
                        }
                        // One full refresh after the rebuild, since items changed in place.
                        adapter.notifyDataSetChanged()
                    }
                }

                // On Error the spinner stops, but rows from an earlier success stay visible.
                ResourceStatus.Status.Error -> viewModel.viewData.loading.set(false)

                ResourceStatus.Status.Loading -> viewModel.viewData.loading.set(true)

                else -> { /*NOP*/ }
            }
        })
        // Requests the list whose id came from the intent.
        viewModel.getList(getListIdFromIntent(intent))
    }

    override fun onCloseClicked() = finish()

    override fun onShareClicked(shareText: String) {
        val defaultBundle = Bundle().apply {
            putString(Intent.EXTRA_TEXT, shareText)
        }

        // EXTRA_REPLACEMENT_EXTRAS maps a package name to replacement extras. Here the Facebook
        // package gets the same text bundle as any other target.
        val facebookBundle = Bundle().apply {
            putBundle("com.facebook.katana", defaultBundle)
        }

        val sendIntent = Intent().apply {
            action = Intent.ACTION_SEND
            type = "text/plain"
        }

        val chooserIntent = Intent.createChooser(sendIntent, getString(R.string.share_via))
        sendIntent.putExtra(Intent.EXTRA_TEXT, shareText)
        chooserIntent.putExtra(Intent.EXTRA_REPLACEMENT_EXTRAS, facebookBundle)
        chooserIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(chooserIntent)
    }

    override fun onDetailClicked(item: HomeListItem) {
        // This is null before a list has loaded, which gives the detail screen an empty programs
        // list.
        val list: List<HomeListItem>? = viewModel.viewData.homeList
                .get()
                ?.items

        val programs = ArrayList<Program>()
        val program = Program.create(item)

        // This converts the raw entries, so "adslot" entries that the screen showed as ads also
        // become Program objects.
        list?.forEach {
            programs.add(Program.create(it))
        }

        ProgramDetailFragment.showNewInstance(
                this,
                programs,
                program,
                AnalyticsManager.Screen.PROGRAM_DETAILS,
                ComScoreUtil.Screens.ONDEMAND_FILMS
        )
    }

    override fun onTrailerClicked(id: String) {
        // The trailer id is passed on unchanged to the player activity.
        YoutubePlayerActivity.startActivity(this, id)
    }
}
