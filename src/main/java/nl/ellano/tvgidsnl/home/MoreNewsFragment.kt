/*
 * Shows a list of TV news articles fetched from the network. onCreateView builds an empty item
 * list and a MoreNewsAdapter over it. Each onResume records page views, sets the title and back
 * arrow through the interactor, optionally schedules a delayed spinner and requests 20 articles. A
 * successful response stores the articles, and fillList rebuilds the list as a single
 * ArticleListModel row; an error shows a dialog that leaves the screen. Both callbacks bail out if
 * the fragment is no longer added or has no view.
 */
package nl.ellano.tvgidsnl.home

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.util.ArrayList
import nl.ellano.tvgidsnl.BaseActivity
import nl.ellano.tvgidsnl.BaseFragment
import nl.ellano.tvgidsnl.BuildConfig
import nl.ellano.tvgidsnl.R
import nl.ellano.tvgidsnl.analytics.AnalyticsManager
import nl.ellano.tvgidsnl.analytics.ComScoreUtil
import nl.ellano.tvgidsnl.analytics.osb.OSBPageView
import nl.ellano.tvgidsnl.behavior.ElevationScrollHelper
import nl.ellano.tvgidsnl.data.NetworkManager
import nl.ellano.tvgidsnl.data.ServiceError
import nl.ellano.tvgidsnl.data.model.Article
import nl.ellano.tvgidsnl.data.model.Channel
import nl.ellano.tvgidsnl.data.model.NewsResponse
import nl.ellano.tvgidsnl.data.model.Program
import nl.ellano.tvgidsnl.data.model.Tip
import nl.ellano.tvgidsnl.databinding.FragmentMoreNewsBinding
import nl.ellano.tvgidsnl.detail.ArticleDetailActivity
import nl.ellano.tvgidsnl.ext.observeImpressionTrackingPreconditionsMulti
import nl.ellano.tvgidsnl.ext.removeAllDelayedMessageOnce
import nl.ellano.tvgidsnl.ext.sendImpressionTrackingMulti
import nl.ellano.tvgidsnl.gids.adapter.model.BaseCellModel
import nl.ellano.tvgidsnl.home.adapter.HomeAdapter
import nl.ellano.tvgidsnl.home.adapter.MoreNewsAdapter
import nl.ellano.tvgidsnl.home.adapter.PageType
import nl.ellano.tvgidsnl.home.adapter.model.ArticleListModel

class MoreNewsFragment : BaseFragment<FragmentMoreNewsBinding>(), HomeAdapter.ContentInteractionInterface {

    override fun getLayoutResId(): Int {
        return R.layout.fragment_more_news
    }

    override fun hasToolbarElevation(): Boolean {
        return true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // A fresh list and adapter are created each time the view is made, so the list shows no
        // rows until the next fetch fills it.
        mItems = ArrayList()
        mAdapter = MoreNewsAdapter(requireContext(), mItems!!, this)

        binding.newsList.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.newsList.adapter = mAdapter

        // impression tracking
        binding.newsList.observeImpressionTrackingPreconditionsMulti()
        ElevationScrollHelper.initElevationScrollForListener(binding.newsList, activity)

        // Makes onCreateOptionsMenu run so the inherited menu can be cleared.
        setHasOptionsMenu(true)
        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // track the page view
        AnalyticsManager.Dispatcher.pageView(AnalyticsManager.Screen.TV_NIEUWS)
        ComScoreUtil.setView(ComScoreUtil.EventType.INDEX, ComScoreUtil.Screens.TV_NEWS, "")

        // Copied to a local so the null check holds for the calls below.
        val navigationInteractor = fragmentNavigationInteractor
        if (navigationInteractor != null) {
            navigationInteractor.setTitle(getString(R.string.tvnews_title))
            navigationInteractor.showLogo(false)
            // Only a BaseActivity host gets the back icon and Up affordance.
            if (activity is BaseActivity<*>) {
                setHomeAsUpIcon(R.drawable.ic_back)
                displayHomeAsUp(true)
            }
        }

        if (BuildConfig.ENABLE_SPINNERS) {
            // The spinner appears only if the request takes longer than 1500 ms; both callbacks
            // remove the pending runnable first.
            binding.loading.postDelayed(loadingRunnable, 1500)
        }

        // Runs on every resume, so returning to the screen fetches the list again.
        NetworkManager.get().getNews(20, object : NetworkManager.ServiceCallback<NewsResponse> {
            override fun onSuccess(response: NewsResponse) {
                // Skipping here keeps a late response from touching a view that no longer exists.
                if (!isAdded || view == null) return
                binding.loading.removeCallbacks(loadingRunnable)
                binding.loading.visibility = View.GONE
                // A null articles field keeps the previous list, if any, rather than clearing it.
                if (response.articles != null) {
                    mArticles = response.articles
                }
                if (response.meta != null) {
                    OSBPageView.Nieuws.send(response.meta)
                }
                fillList()
                binding.newsList.sendImpressionTrackingMulti()
            }

            override fun onError(error: ServiceError?) {
                if (!isAdded || view == null) return
                binding.loading.removeCallbacks(loadingRunnable)
                binding.loading.visibility = View.GONE
                // The only button dismisses the dialog and presses back, so an API error ends with
                // leaving the screen once the user confirms.
                AlertDialog.Builder(context)
                        .setMessage(R.string.error_api)
                        .setNegativeButton(R.string.ok) { dialogInterface, _ ->
                            dialogInterface.dismiss()
                            // close this activity
                            activity!!.onBackPressed()
                        }
                        .create()
                        .show()
            }
        })


    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        menu.clear()
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Respond to the action bar's Up/Home button
        if (item.itemId == android.R.id.home) {
            // Up goes through the host's back handling instead of finishing directly.
            requireActivity().onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Among these content callbacks only onShowArticleOld responds; the others are no-ops.
     */
    override fun onShowTrailer(youtubeId: String?) {}

    override fun onShowChannel(channel: Channel?) {

    }

    override fun onShowProgramDetail(program: Program, relatedPrograms: List<Program>) {

    }

    override fun onShowList(listId: Int?) {}

    override fun onShowCollection(collectionId: Int?) {}

    override fun onShowTip(tip: Tip?, contextualTips: List<Tip>?) {}

    override fun onShowArticleOld(article: Article?) {
        // Clearing canStart before starting blocks a second launch from a quick repeated tap while
        // the flag stays false.
        if (canStart.get()) {
            canStart.set(false)
            ArticleDetailActivity.startArticleDetailActivity(activity, article!!, AnalyticsManager.Screen.TIP_DETAILS, ComScoreUtil.Screens.TV_NEWS)
        }
    }

    override fun onShowPage(pageType: PageType?) {}

    override fun onToggleFavorite(tip: Tip?, model: BaseCellModel) {}

    private fun fillList() {
        // Missing or empty articles show the no-content view and leave mItems untouched.
        if (mArticles == null || mArticles!!.isEmpty()) {
            binding.noContent.visibility = View.VISIBLE
            binding.newsList.visibility = View.GONE
            return
        }
        binding.noContent.visibility = View.GONE
        binding.newsList.visibility = View.VISIBLE

        mItems!!.clear()
        binding.newsList.removeAllDelayedMessageOnce()
        if (mArticles != null) {
            // All articles are wrapped in one ArticleListModel, so the adapter sees a single item
            // whatever the article count.
            mItems!!.add(ArticleListModel(mArticles!!))
        }
        mAdapter!!.notifyDataSetChanged()
    }


    /**
     * Posted with a delay by onResume; makes the loading indicator visible.
     */
    private val loadingRunnable = Runnable { binding.loading.visibility = View.VISIBLE }



    /**
     * Last article list received; stays null until a response with articles arrives.
     */
    private var mArticles: List<Article>? = null
    /**
     * Backing list handed to the adapter; fillList clears and refills it in place before
     * notifying.
     */
    private var mItems: MutableList<BaseCellModel>? = null
    private var mAdapter: MoreNewsAdapter? = null

    companion object {

        /**
         * Returns a fragment with an empty arguments bundle.
         */
        fun newInstance(): MoreNewsFragment {
            val args = Bundle()

            val fragment = MoreNewsFragment()
            fragment.arguments = args
            return fragment
        }
    }

}// Required empty public constructor
