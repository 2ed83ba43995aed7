/*
 * Shows recommendations for one genre at a time. Genre data comes from the fragment arguments, or
 * from a network fetch if the arguments carry none. fillList puts a genre selector row at index 0
 * of the item list the adapter shares. After a short delay, showGenre fetches again and rebuilds
 * everything below that row: a carousel, a TV list and an on-demand list for the chosen genre. Two
 * listener objects turn taps into program or article screens, or into save-state changes that
 * first require a logged-in user.
 */
package nl.ellano.tvgidsnl.mijngids

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager

import nl.ellano.tvgidsnl.BaseActivity
import nl.ellano.tvgidsnl.BaseFragment
import nl.ellano.tvgidsnl.R
import nl.ellano.tvgidsnl.analytics.AnalyticsManager
import nl.ellano.tvgidsnl.analytics.ComScoreUtil
import nl.ellano.tvgidsnl.behavior.ElevationScrollHelper
import nl.ellano.tvgidsnl.data.NetworkManager
import nl.ellano.tvgidsnl.data.ServiceError
import nl.ellano.tvgidsnl.data.model.Article
import nl.ellano.tvgidsnl.data.model.Channel
import nl.ellano.tvgidsnl.data.model.Genre
import nl.ellano.tvgidsnl.data.model.MijnGidsData
import nl.ellano.tvgidsnl.data.model.MijnGidsResponse
import nl.ellano.tvgidsnl.data.model.Program
import nl.ellano.tvgidsnl.data.model.StoredItem
import nl.ellano.tvgidsnl.data.model.Tip
import nl.ellano.tvgidsnl.databinding.FragmentVoorJouBinding
import nl.ellano.tvgidsnl.detail.ArticleDetailActivity
import nl.ellano.tvgidsnl.detail.ProgramDetailFragment
import nl.ellano.tvgidsnl.detail.adapter.model.HeaderCellModel
import nl.ellano.tvgidsnl.detail.adapter.model.TipItemModel
import nl.ellano.tvgidsnl.gids.adapter.model.BaseCellModel
import nl.ellano.tvgidsnl.helper.ColorUtil
import nl.ellano.tvgidsnl.helper.SaveHelper
import nl.ellano.tvgidsnl.home.adapter.HomeAdapter
import nl.ellano.tvgidsnl.home.adapter.PageType
import nl.ellano.tvgidsnl.home.adapter.model.DividerModel
import nl.ellano.tvgidsnl.home.adapter.model.TipListModel
import nl.ellano.tvgidsnl.mijngids.adapter.MijnGidsInteractor
import nl.ellano.tvgidsnl.mijngids.adapter.VoorJouAdapter
import nl.ellano.tvgidsnl.mijngids.adapter.model.VoorJouCarousselModel
import nl.ellano.tvgidsnl.mijngids.adapter.model.VoorJouGenreModel
import nl.ellano.tvgidsnl.onboarding.TriggerAccountActivity

class VoorJouFragment: BaseFragment<FragmentVoorJouBinding>() {

    companion object {
        const val ARG_DATA = "data"
        const val ARG_GENRE = "genre"
    }

    /**
     * The adapter holds this same list instance, so every change to mItems must be followed by the
     * matching notify call on mAdapter.
     */
    private var mAdapter: VoorJouAdapter? = null
    private var mItems: MutableList<BaseCellModel>? = null
    /**
     * Set from ARG_GENRE if given. Otherwise fillList sets it to the first genre key of the data.
     */
    private var selectedGenre: String? = null
    private var mData: MijnGidsData? = null

    /**
     * The arguments are read on every call. The list, adapter and first load are set up only while
     * binding is null, so a view that is created again reuses the existing binding and does not
     * fetch again.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        if (arguments != null) {
            this.selectedGenre = requireArguments().getString(ARG_GENRE, null)
            // The nullable cast lets a missing data argument become null, which makes getData
            // fetch from the network.
            this.mData = requireArguments().getSerializable(ARG_DATA) as MijnGidsData?
        }
        if (binding == null) {
            // Every line after this dereferences binding with !!, so this call must leave binding
            // set.
            super.onCreateView(inflater, container, savedInstanceState)
            mItems = ArrayList()

            mAdapter = VoorJouAdapter(requireActivity(), mItems, mijnGidsInteractor, contentInteractionInterface)
            binding!!.content.layoutManager = LinearLayoutManager(context)
            binding!!.content.adapter = mAdapter

            ElevationScrollHelper.initElevationScrollForListener(binding!!.content, activity)
            getData()
        }

        return binding!!.root
    }

    /**
     * Builds a two-colour title. It runs on each resume, because the title and home-as-up state
     * are shared with the host.
     */
    override fun onResume() {
        super.onResume()

        if (fragmentNavigationInteractor != null) {
            val builder = SpannableString(getString(R.string.myguide_voorjou__title))
            val greenColor = ColorUtil.resolveColor(R.attr.colorContentPrimary)
            val redColor = ColorUtil.resolveColor(R.attr.colorAccent)
            // The first four characters get the content-primary colour.
            builder.setSpan(ForegroundColorSpan(greenColor), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // The accent span runs from index 4 up to length - 1, so the last character is not
            // covered. For a title of 10 characters it spans indices 4 to 8. The title needs at
            // least five characters, or the end of the range falls before its start.
            builder.setSpan(ForegroundColorSpan(redColor), 4, builder.length - 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            fragmentNavigationInteractor!!.setTitle(builder)
        }

        showLogo(false)
        displayHomeAsUp(true)
        setHomeAsUpIcon(R.drawable.ic_back)
    }

    /**
     * Builds the genre selector from the keys of genreMap, in the map's own iteration order. A
     * null map gives an empty selector with no selected genre.
     */
    private fun fillList(data: MijnGidsData?) {
        val genres = ArrayList<String>()

        var map: Map<String, List<Program>>? = null

        if (data != null) {
            map = data.genreMap
        }

        map?.let {
            genres.addAll(it.keys)
        }

        // With no genre passed in, the first key of genreMap is selected. With no genres, none is
        // selected.
        if (selectedGenre == null)
            selectedGenre = genres.firstOrNull()

        val items = ArrayList<Genre>()
        for (genre in genres) {
            val genreL: Genre = Genre()
            genreL.setGenreName(genre)
            // Exactly one chip is marked active, the one whose name equals selectedGenre. None is
            // active if the genre is not among the keys.
            genreL.setActive(selectedGenre == genre)
            items.add(genreL)
        }

        // The selector always goes to index 0, and showGenre relies on this by keeping only the
        // first item when it rebuilds.
        mItems!!.add(0, VoorJouGenreModel(items))
        mAdapter!!.notifyDataSetChanged()

        // The genre content loads 220 ms later, after the selector row has been laid out.
        binding!!.content.postDelayed({
            showGenre(selectedGenre)
        }, 220)

    }

    /**
     * Uses the data from the arguments if present. Otherwise it fetches. A null response body or
     * an error leaves the list empty with no message.
     */
    private fun getData() {

        if (mData != null) {
            fillList(mData)
        } else {


            NetworkManager.get().getMijnGids(object : NetworkManager.ServiceCallback<MijnGidsResponse> {
                override fun onSuccess(response: MijnGidsResponse) {
                    if (response.mijnGidsData != null) {
                        fillList(response.mijnGidsData)
                    }
                }

                override fun onError(error: ServiceError) {

                }
            })
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_voor_jou
    }

    /**
     * Handles taps inside the genre selector and the carousel.
     */
    private val mijnGidsInteractor: MijnGidsInteractor = object : MijnGidsInteractor() {

        override fun onShowProgram(program: Program, allPrograms: List<Program>) {
            // The whole list the tapped program came from is passed as the related programs for
            // the detail screen.
            ProgramDetailFragment.showNewInstance((activity as BaseActivity<*>?)!!,
                    allPrograms.toMutableList(),
                    program,
                    AnalyticsManager.Screen.PROGRAM_DETAILS_MIJN_GIDS,
                    ComScoreUtil.Screens.MIJNGIDS)

        }

        override fun onShowGenre(genre: String) {
            super.onShowGenre(genre)

            showGenre(genre)
        }


        override fun onChangeSavedStatus(program: Program, model: BaseCellModel) {
            super.onChangeSavedStatus(program, model)

            // Saving requires a login. Users who are not logged in are sent to the account prompt
            // instead.
            if (NetworkManager.get().isLoggedIn) {

                val tip: Tip = Tip.create(program)
                SaveHelper.updateSaveState(activity, tip, object : SaveHelper.SaveCallback {
                    override fun onSaveStateChanged(saveState: SaveHelper.SaveState, item: StoredItem) {
                        // The row is found again by object identity, because its position can
                        // change between the tap and the callback.
                        mAdapter!!.notifyItemChanged(mItems!!.indexOf(model))
                    }

                    override fun onError(error: ServiceError) {}
                })
            } else {
                TriggerAccountActivity.startTriggerAccountActivity(activity)
            }

        }
    }

    /**
     * A null genre does nothing. Each call makes a fresh getMijnGids request and filters its
     * result by the genre key.
     */
    private fun showGenre(genre: String?) {
        genre?.let {
            NetworkManager.get().getMijnGids(object : NetworkManager.ServiceCallback<MijnGidsResponse> {
                override fun onSuccess(response: MijnGidsResponse) {
                    val result = response.mijnGidsData

                    //Remove first all previous items
                    while (mItems!!.size > 1) {
                        mItems!!.removeAt(mItems!!.size - 1)
                        mAdapter!!.notifyItemRemoved(mItems!!.size)
                    }

                    //Add the new ones

                    var programLijst: List<Program>? = null
                    if (result?.carrousel != null) {
                        // A genre with no carousel entry gives null, so the carousel is skipped.
                        programLijst = result.carrousel!![it] ?: null
                    }
                    if (programLijst?.isNotEmpty() == true) {
                        mItems!!.add(VoorJouCarousselModel(programLijst))
                        mAdapter!!.notifyItemInserted(mItems!!.size - 1)
                    }

                    //Textlist

                    var genreProgramLijst: List<Program>? = null
                    if (result?.genreMap != null) {
                        genreProgramLijst = result.genreMap!![it] ?: null
                    }
                    if (genreProgramLijst?.isNotEmpty() == true) {
                        // Each list section adds a divider and a header before its items. That is
                        // why the range below counts two extra rows.
                        mItems!!.add(DividerModel(8))

                        mItems!!.add(HeaderCellModel(getString(R.string.for_you_tv, it), null, HeaderCellModel.HeaderColorMode.RED, null))

                        for (program in genreProgramLijst) {
                            val item = Tip.create(program)
                            mItems!!.add(TipItemModel(item, TipListModel.TipListMode.RECOMMENDATIONS))
                        }
                        // The start index is the new size minus the rows just added. For example,
                        // with the selector and carousel present (size 2) and 3 programs, size
                        // becomes 7, the start is 7 - 5 = 2 and the count is 5.
                        mAdapter!!.notifyItemRangeInserted(mItems!!.size - (genreProgramLijst.size + 2), genreProgramLijst.size + 2)
                    }

                    var tipLijst: List<Tip>? = null
                    if (result?.onDemandMap != null) {
                        tipLijst = result.onDemandMap!![it] ?: null
                    }
                    if (tipLijst?.isNotEmpty() == true) {
                        // New list
                        mItems!!.add(DividerModel(8))

                        mItems!!.add(HeaderCellModel(getString(R.string.for_you_ondemand, it), null, HeaderCellModel.HeaderColorMode.RED, null))

                        for (tip in tipLijst) {
                            mItems!!.add(TipItemModel(tip, TipListModel.TipListMode.VOORJOU_ONDEMAND))
                        }
                        // Same range calculation as the TV list, applied to the on-demand tips
                        // just added.
                        mAdapter!!.notifyItemRangeInserted(mItems!!.size - (tipLijst.size + 2), tipLijst.size + 2)
                    }
                }

                override fun onError(error: ServiceError) {

                }
            })
        }
    }


    /**
     * Only onShowTip and onToggleFavorite do anything here. The other callbacks are deliberately
     * empty for this screen.
     */
    private val contentInteractionInterface: HomeAdapter.ContentInteractionInterface = object : HomeAdapter.ContentInteractionInterface {
        override fun onShowArticleOld(article: Article?) {
        }

        override fun onShowProgramDetail(program: Program, relatedPrograms: List<Program>) {
        }

        override fun onShowTip(tip: Tip?, contextualTips: List<Tip>?) {
            // Taps are ignored while canStart is false.
            if (canStart.get()) {

                // A tip with a databaseId opens as a program. Only contextual tips that also have
                // a databaseId become its related programs.
                if (!TextUtils.isEmpty(tip?.databaseId)) {
                    val program = Program.create(tip!!)
                    val relatedPrograms = ArrayList<Program>()
                    if (contextualTips!=null) {
                    for (item in contextualTips) {
                        if (!TextUtils.isEmpty(item.databaseId)) {
                            relatedPrograms.add(Program.create(item))
                        }
                    }
                    }
                    ProgramDetailFragment.showNewInstance((activity as BaseActivity<*>?)!!,
                            relatedPrograms,
                            program,
                            AnalyticsManager.Screen.PROGRAM_DETAILS_MIJN_GIDS,
                            ComScoreUtil.Screens.MIJNGIDS)
                } else {
                    // Cleared before the article screen starts, so further taps are ignored while
                    // canStart stays false.
                    canStart.set(false)

                    // The article is built from just the tip's image, title and articleId.
                    var mArticle = Article()
                    mArticle.image = tip?.image
                    mArticle.title = tip?.title
                    mArticle.articleId = tip?.articleId

                    ArticleDetailActivity.startArticleDetailActivity(activity,
                            mArticle,
                            AnalyticsManager.Screen.PROGRAM_DETAILS_MIJN_GIDS,
                            ComScoreUtil.Screens.MIJNGIDS)
                }
            }
        }

        override fun onShowTrailer(youtubeId: String?) {
        }

        override fun onShowCollection(collectionId: Int?) {
        }

        override fun onShowList(listId: Int?) {
        }

        override fun onShowChannel(channel: Channel?) {
        }

        override fun onShowPage(pageType: PageType?) {
        }

        // Same login check and row refresh as onChangeSavedStatus, but it saves the tip directly
        // and does not convert a program.
        override fun onToggleFavorite(tip: Tip?, model: BaseCellModel) {
            // toggle the state of the favorite and update the UI
            if (NetworkManager.get().isLoggedIn) {
                SaveHelper.updateSaveState(activity, tip, object : SaveHelper.SaveCallback {
                    override fun onSaveStateChanged(saveState: SaveHelper.SaveState, item: StoredItem) {
                        mAdapter!!.notifyItemChanged(mItems!!.indexOf(model))
                    }

                    override fun onError(error: ServiceError) {}
                })
            } else {
                TriggerAccountActivity.startTriggerAccountActivity(activity)
            }
        }

    }


}
