/*
 * Hosts a MoreNewsFragment in a toolbar screen and serves as that fragment's navigation
 * interactor. onCreate reuses a fragment already restored into R.id.fragment_container after
 * recreation, or adds a new one, and attaches itself as interactor in both cases. Of the content
 * and navigation callbacks only onShowArticleOld does anything, opening the article detail screen;
 * the Up button finishes the activity. Callers launch it through the companion's startActivity.
 */
package nl.ellano.tvgidsnl.home

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.fragment.app.Fragment
import nl.ellano.tvgidsnl.BaseActivity
import nl.ellano.tvgidsnl.R
import nl.ellano.tvgidsnl.analytics.AnalyticsManager
import nl.ellano.tvgidsnl.analytics.ComScoreUtil
import nl.ellano.tvgidsnl.data.model.Article
import nl.ellano.tvgidsnl.data.model.Channel
import nl.ellano.tvgidsnl.data.model.Program
import nl.ellano.tvgidsnl.data.model.Tip
import nl.ellano.tvgidsnl.databinding.ActivityMoreNewsBinding
import nl.ellano.tvgidsnl.detail.ArticleDetailActivity
import nl.ellano.tvgidsnl.gids.adapter.model.BaseCellModel
import nl.ellano.tvgidsnl.home.adapter.HomeAdapter
import nl.ellano.tvgidsnl.home.adapter.PageType
import nl.ellano.tvgidsnl.onboarding.FragmentNavigationInteractor

/**
 * Toont het TV-nieuws in een [MoreNewsFragment].
 */
class MoreNewsActivity : BaseActivity<ActivityMoreNewsBinding>(), HomeAdapter.ContentInteractionInterface, FragmentNavigationInteractor {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setSupportActionBar(mBinding!!.toolbar)
        if (supportActionBar != null) {
            // Clearing the title leaves the toolbar without text.
            supportActionBar!!.title = null
        }

        val restored = supportFragmentManager.findFragmentById(R.id.fragment_container) as? MoreNewsFragment
        val fragment = restored ?: MoreNewsFragment()
        // A restored fragment is a new instance, so the interactor has to be set on it again here.
        fragment.fragmentNavigationInteractor = this
        // Adding only when nothing was restored keeps a second fragment from stacking in the
        // container after rotation.
        if (restored == null) {
            supportFragmentManager.beginTransaction().add(R.id.fragment_container, fragment).commit()
        }

    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_more_news
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Clearing before the super call leaves the toolbar with no option items.
        menu.clear()
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Respond to the action bar's Up/Home button
        if (item.itemId == android.R.id.home) {
            // The item still passes on to super after finishing.
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * These callbacks are no-ops on this screen.
     */
    override fun onShowTrailer(youtubeId: String?) {}

    override fun onShowChannel(channel: Channel?) {}

    override fun onShowProgramDetail(program: Program, relatedPrograms: List<Program>) {}

    override fun pushFragment(fragment: Fragment?) {

    }

    override fun pushFragment(fragment: Fragment?, backstackName: String?) {
    }

    override fun popToRoot() {
    }

    override fun showLogo(visible: Boolean?) {

    }

    override fun navigateMijnGids() {

    }

    override fun onShowList(listId: Int?) {

    }

    override fun onShowCollection(collectionId: Int?) {

    }

    override fun onShowTip(tip: Tip?, contextualTips: List<Tip>?) {

    }

    override fun onShowArticleOld(article: Article?) {
        // Requires a non-null article; the !! throws on null.
        ArticleDetailActivity.startArticleDetailActivity(this, article!!, AnalyticsManager.Screen.TIP_DETAILS, ComScoreUtil.Screens.TV_NEWS)
    }

    override fun onShowPage(pageType: PageType?) {

    }

    override fun onToggleFavorite(tip: Tip?, model: BaseCellModel) {

    }

    companion object {

        /**
         * Launches this screen from the given activity with no extras.
         */
        fun startActivity(activity: Activity) {
            val intent = Intent(activity, MoreNewsActivity::class.java)
            activity.startActivity(intent)
        }
    }
}
