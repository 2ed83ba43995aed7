/*
 * Shows one collection. On create it binds the view model's viewData and itself as the layout
 * callback, builds the grid list, and only then asks the view model for the collection whose id
 * came in the launching intent. Each successful result is flattened into the shared items list of
 * item cells and ad cells. Each non-null success result also sends page-view reports to three
 * analytics channels. The navigation callbacks open lists, articles or program details, and share
 * builds a chooser from the loaded collection's URL.
 */
package nl.ellano.tvgidsnl.collection

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import nl.ellano.tvgidsnl.BaseViewModelDataBindingActivity
import nl.ellano.tvgidsnl.R
import nl.ellano.tvgidsnl.ads.Ad
import nl.ellano.tvgidsnl.ads.AdSlot
import nl.ellano.tvgidsnl.ads.model.AdModel
import nl.ellano.tvgidsnl.analytics.AnalyticsManager
import nl.ellano.tvgidsnl.analytics.ComScoreUtil
import nl.ellano.tvgidsnl.analytics.osb.OSB
import nl.ellano.tvgidsnl.analytics.osb.OSBPageView
import nl.ellano.tvgidsnl.data.model.Article
import nl.ellano.tvgidsnl.data.model.CollectionDetails
import nl.ellano.tvgidsnl.data.model.CollectionType
import nl.ellano.tvgidsnl.data.model.Program
import nl.ellano.tvgidsnl.databinding.ActivityCollectionBinding
import nl.ellano.tvgidsnl.detail.ArticleDetailActivity
import nl.ellano.tvgidsnl.detail.ProgramDetailFragment
import nl.ellano.tvgidsnl.ext.appContext
import nl.ellano.tvgidsnl.ext.observeImpressionTrackingPreconditions
import nl.ellano.tvgidsnl.gids.adapter.model.BaseCellModel
import nl.ellano.tvgidsnl.gids.adapter.model.BaseMetaCellModel
import nl.ellano.tvgidsnl.helper.DeviceUtils
import nl.ellano.tvgidsnl.helper.Utils
import nl.ellano.tvgidsnl.list.ListActivity
import nl.ellano.tvgidsnl.repository.ResourceStatus

class CollectionActivity : BaseViewModelDataBindingActivity<CollectionViewModel, ActivityCollectionBinding>(),
        CollectionUiCallback, CollectionItemListener {

    private lateinit var adapter: CollectionAdapter
    /**
     * The one list of cells shown in the grid and read by position in the impression callback. The
     * observer clears and refills it, then notifies the adapter.
     */
    private val items = arrayListOf<BaseCellModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.viewData = viewModel.viewData
        binding.callback = this
        // initRecycler runs before initViewModel so the lateinit adapter exists before the
        // observer can call notifyDataSetChanged.
        initRecycler()
        initViewModel()
    }

    private fun initRecycler() {
        // Two columns when the device supports landscape, otherwise one.
        binding.contentList.layoutManager = if (DeviceUtils.isLandscapeSupported(appContext)) {
            GridLayoutManager(this, 2, RecyclerView.VERTICAL, false)
        } else {
            GridLayoutManager(this, 1, RecyclerView.VERTICAL, false)
        }
        adapter = CollectionAdapter(activity = this, listener = this, items = items)

        binding.contentList.adapter = adapter
        // Positions index into items; getOrNull yields null for a position past the end, and cells
        // that are not BaseMetaCellModel send no viewable impression.
        binding.contentList.observeImpressionTrackingPreconditions { position, _ ->
            (items.getOrNull(position) as? BaseMetaCellModel)?.let {
                OSB.sendViewableImpression(it.meta)
            }
        }
    }

    private fun initViewModel() {
        viewModel.getCollectionStatus.observe(this) { resource ->
            when (resource.status) {
                ResourceStatus.Status.Success -> {
                    viewModel.viewData.loading.set(false)

                    // A success with null data only hides the loading state; the list and reports
                    // are left untouched.
                    resource.data?.let { collectionDetails ->
                        viewModel.viewData.collectionDetails.set(collectionDetails)
                        setIntro(collectionDetails)
                        // Clearing first makes a repeated success replace the cells instead of
                        // appending to them.
                        items.clear()

                        collectionDetails.items?.let { list ->
                            if (list.isNotEmpty()) {
                                // Skip an ad directly following another ad
                                var prevItemPos: Int? = null
                                // Traced: for AD, AD, program, AD with valid names, index 0 is
                                // kept and recorded, index 1 is dropped because 0 equals 1 - 1,
                                // the program is added, and index 3 is kept because 0 is not 2. A
                                // dropped ad records nothing, so in AD, AD, AD the third ad is
                                // kept.
                                list.forEachIndexed { index, item ->
                                    if (item.type == CollectionType.AD) {
                                        if (prevItemPos == null || prevItemPos != index - 1) {
                                            // An ad with a null or empty name is dropped without
                                            // recording its position, so an ad right after it can
                                            // still be kept.
                                            if (!item.name.isNullOrEmpty()) {
                                                prevItemPos = index
                                                // The position is recorded before the slot lookup,
                                                // so an ad whose name maps to no AdSlot is dropped
                                                // yet still causes a directly following ad to be
                                                // skipped.
                                                AdSlot.fromValue(item.name)?.let {
                                                    items.add(
                                                        AdModel(
                                                            ad = Ad.COLLECTION,
                                                            adSlot = it,
                                                            itemId = collectionDetails.id
                                                        )
                                                    )
                                                }
                                            }
                                        }
                                    } else {
                                        items.add(CollectionItemModel(item = item))
                                    }
                                }
                            }
                        }

                        // This report is sent even when the title is null, whereas the report
                        // below is sent only for a non-null title.
                        AnalyticsManager.Dispatcher.pageView(
                            AnalyticsManager.Screen.COLLECTION_DETAIL,
                            AnalyticsManager.KeyValue.build(AnalyticsManager.Parameter.TITLE, collectionDetails.title)
                        )
                        ComScoreUtil.setView(
                            ComScoreUtil.EventType.INDEX,
                            ComScoreUtil.Screens.LIJST,
                            ""
                        )

                        collectionDetails.title?.let { title ->
                            OSBPageView.Collection.sendCollection(
                                collectionTitle = title,
                                meta = collectionDetails.meta
                            )
                        }
                        // A single full refresh after all cells are built; the adapter is not told
                        // about individual insertions.
                        adapter.notifyDataSetChanged()
                    }
                }

                // An error only hides the loading state, so cells from an earlier success stay
                // visible.
                ResourceStatus.Status.Error -> viewModel.viewData.loading.set(false)
                ResourceStatus.Status.Loading -> viewModel.viewData.loading.set(true)
                else -> Unit
            }
        }
        // The request is made after the observer is registered. A missing id extra arrives here as
        // 0.
        viewModel.getCollectionDetails(getListIdFromIntent(intent = intent))
    }

    override fun getViewModelClass() = CollectionViewModel::class.java

    override fun onCloseClicked() {
        finish()
    }

    override fun onShareClicked(shareText: String) {
        // The chooser wraps this intent; its text extra is only filled in after the share URL is
        // built.
        val sendIntent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
        }
        val shareIntent = Intent.createChooser(sendIntent, getString(R.string.share_via))

        // The leading slash is stripped before the URL is appended to the base address, so "/abc"
        // becomes "abc".
        val shareUrl = (viewModel.viewData.collectionDetails.get())?.url?.removePrefix("/")
        val redirectedShareUrl = "https://json.example/" + shareUrl

        // The shared text is the formatted share message, a newline, then the URL.
        sendIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_collection, shareText) + "\n" + redirectedShareUrl)

        // The replacement extras map a package name to extras that override the target's extras
        // when that app is picked, so the package named here receives only the URL as its text.
        val facebookExtras = Bundle()
        facebookExtras.putString("android.intent.extra.TEXT", redirectedShareUrl)
        val extras = Bundle()
        extras.putBundle("com.facebook.katana", facebookExtras)
        shareIntent.putExtra("android.intent.extra.REPLACEMENT_EXTRAS", extras)
        // The chooser is started as a new task.
        shareIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

        startActivity(shareIntent)
    }

    private fun setIntro(response: CollectionDetails) {
        // The intro HTML is wrapped in the app's template for the current theme. The asset base
        // URL lets the page refer to files in the app's assets.
        binding.collectionIntro.loadDataWithBaseURL(
            "file:///android_asset/",
            Utils.getTemplateHtmlString(
                appTheme = actualAppTheme,
                resources = resources,
                html = response.intro
            ),
            "text/html", "utf-8", null
        )
    }

    override fun onShowList(id: Long) {
        ListActivity.startActivity(activity = this, listId = id.toInt())
    }

    override fun onShowArticle(article: Article?) {
        // A null article is ignored and nothing opens.
        article?.let {
            ArticleDetailActivity.startArticleDetailActivity(
                this, article,
                AnalyticsManager.Screen.TIP_DETAILS,
                ComScoreUtil.Screens.COLLECTION
            )
        }
    }

    override fun onShowProgramDetail(program: Program, relatedPrograms: List<Program>) {
        // The related programs are copied into a mutable list because the fragment takes a
        // MutableList.
        ProgramDetailFragment.showNewInstance(
            activity = this,
            programsList = relatedPrograms.toMutableList(),
            selectedProgram = program,
            analyticsScreen = AnalyticsManager.Screen.PROGRAM_DETAILS,
            comscoreScreen = ComScoreUtil.Screens.ONDEMAND_FILMS
        )
    }

    override fun getLayoutId() = R.layout.activity_collection

    companion object {
        private const val COLLECTION_ID = "COLLECTION_ID"

        /**
         * Stores the id under COLLECTION_ID; getListIdFromIntent reads it back with 0 as the
         * default when the extra is absent.
         */
        fun startActivity(activity: Activity, collectionId: Int?) {
            val intent = Intent(activity, CollectionActivity::class.java)
                    .putExtra(COLLECTION_ID, collectionId)
            activity.startActivity(intent)
        }

        private fun getListIdFromIntent(intent: Intent): Int = intent.getIntExtra(COLLECTION_ID, 0)
    }
}
