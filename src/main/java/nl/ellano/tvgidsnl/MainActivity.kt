package nl.ellano.tvgidsnl

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import nl.ellano.tvgidsnl.analytics.AnalyticsManager
import nl.ellano.tvgidsnl.data.DataManager
import nl.ellano.tvgidsnl.data.NetworkManager
import nl.ellano.tvgidsnl.data.ServiceError
import nl.ellano.tvgidsnl.data.model.Article
import nl.ellano.tvgidsnl.data.model.Program
import nl.ellano.tvgidsnl.data.model.ProgramData
import nl.ellano.tvgidsnl.databinding.ActivityMainBinding
import nl.ellano.tvgidsnl.detail.ArticleDetailActivity
import nl.ellano.tvgidsnl.detail.ProgramDetailFragment
import nl.ellano.tvgidsnl.gids.GidsFragment
import nl.ellano.tvgidsnl.helper.Preferences
import nl.ellano.tvgidsnl.searchv2.SearchV2Fragment
import nl.ellano.tvgidsnl.streaminggids.StreamingGidsFragment

/**
 * The main screen: a tab bar over main_content, which shows the fragment of the selected tab. The
 * selected tab is kept in Preferences.currentTab; a fresh start (Preferences.shouldUpdateTab)
 * shows the stored tab again.
 */
class MainActivity : BaseActivity<ActivityMainBinding>() {

    /**
     * A tab of the main screen: [name] is what Preferences.currentTab stores, [create] makes its
     * fragment, [show] hands a request of showGids/showStreamingGids to that fragment.
     */
    private class Tab(
        val name: String,
        @StringRes val title: Int,
        @DrawableRes val icon: Int,
        val create: () -> Fragment,
        val show: ((Fragment, Bundle) -> Unit)? = null
    )

    // The tabs, in the order of the tab bar: one line per tab.
    private val tabs: List<Tab> = listOf(
        Tab(TAB_HOME, R.string.tab_home, R.drawable.ic_tab_home, { nl.ellano.tvgidsnl.home.HomeContainerFragment() }),
        Tab(TAB_GIDS, R.string.tab_gids, R.drawable.ic_tab_gids, { GidsFragment() }) { fragment, args ->
            (fragment as GidsFragment).showGids(args.getString(ARG_CHANNEL_ID), args.getBoolean(ARG_SHOW_CHANNEL_SELECTION))
        },
        Tab(TAB_STREAMING, R.string.tab_streaming, R.drawable.ic_tab_streaming, { StreamingGidsFragment() }) { fragment, args ->
            (fragment as StreamingGidsFragment).showProvider(args.getString(ARG_PROVIDER_ID), args.getBoolean(ARG_SHOW_PROVIDER_SELECTION))
        },
        Tab(TAB_SEARCH, R.string.tab_search, R.drawable.ic_tab_search, { SearchV2Fragment() }),
        Tab(TAB_MIJN_GIDS, R.string.tab_mijn_gids, R.drawable.ic_tab_mijn_gids, { nl.ellano.tvgidsnl.mijngids.MijnGidsContainerFragment() }),
    )

    override fun getLayoutResId(): Int {
        return R.layout.activity_main
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val menu = binding.mainTabs.menu
        tabs.forEachIndexed { index, tab ->
            menu.add(0, index, index, tab.title).setIcon(tab.icon)
        }
        binding.mainTabs.setOnItemSelectedListener { item ->
            showTab(item.itemId)
            true
        }
        binding.mainTabs.setOnItemReselectedListener {
            (currentFragment() as? BaseFragment<*>)?.onManualResume()
        }

        if (savedInstanceState == null) {
            restoreTab()
            // after onboarding, the personalised-ads question comes once
            if (!Preferences.personalizedAdsShown) {
                Preferences.setPrefPersonalizedAdsShown(true)
                nl.ellano.tvgidsnl.onboarding.PersonalizeAdvertisingActivity.startPersonalizeAdvertisingActivity(this)
            }
        }
        if (savedInstanceState == null) {
            handleExtras(intent.extras ?: DataManager.getInstance().intentExtras)
        }
        nl.ellano.tvgidsnl.home.FullpageMessageFragment.showIfNotShown(this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        handleExtras(intent.extras)
    }

    override fun onResume() {
        super.onResume()
        if (Preferences.shouldUpdateTab == true) {
            Preferences.setShouldUpdateTab(false)
            restoreTab()
        }
    }

    /**
     * Results of screens started with this activity as caller (channel selection, article detail:
     * request code 1) go to every fragment of the tabs, child fragments included.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        supportFragmentManager.fragments.forEach { forwardActivityResult(it, requestCode, resultCode, data) }
    }

    @Suppress("DEPRECATION")
    private fun forwardActivityResult(fragment: Fragment, requestCode: Int, resultCode: Int, data: Intent?) {
        fragment.onActivityResult(requestCode, resultCode, data)
        if (fragment.isAdded) {
            fragment.childFragmentManager.fragments.forEach { forwardActivityResult(it, requestCode, resultCode, data) }
        }
    }

    /**
     * Extras of a notification (article_id, database_id, title, image), or of the launch that the
     * splash screen kept: a program opens its detail sheet, an article its screen. They are used
     * once.
     */
    private fun handleExtras(extras: Bundle?) {
        if (extras == null) {
            return
        }
        DataManager.getInstance().intentExtras = null
        val databaseId = extras.getString("database_id")
        val articleId = extras.getString("article_id")
        if (databaseId != null) {
            NetworkManager.get().getSpecificProgram(databaseId, object : NetworkManager.ServiceCallback<ProgramData> {
                override fun onSuccess(response: ProgramData?) {
                    if (response != null && !isFinishing) {
                        val program = Program.create(
                            genericData = response.data?.generic,
                            linearItems = response.data?.linear?.toList(),
                            streamingItems = response.data?.streaming?.toList(),
                            viewMore = response.data?.viewMore,
                            metadata = response.data?.metadata,
                            news = response.data?.news,
                            programData = response.data
                        )!!
                        // The detail sheet keeps only programs with a database id.
                        program.databaseId = databaseId
                        ProgramDetailFragment.showNewInstance(
                            this@MainActivity, mutableListOf(program), program,
                            AnalyticsManager.Screen.PROGRAM_DETAILS_IN_APP_PUSH, null
                        )
                    }
                }

                override fun onError(error: ServiceError?) {
                }
            })
        } else if (articleId != null) {
            val article = Article()
            article.articleId = articleId
            article.title = extras.getString("title")
            article.image = extras.getString("image")
            ArticleDetailActivity.startArticleDetailActivity(this, article, AnalyticsManager.Screen.IN_APP_PUSH, null)
        }
    }

    fun showGids(channelId: String?, showChannelSelection: Boolean) {
        val args = Bundle()
        args.putString(ARG_CHANNEL_ID, channelId)
        args.putBoolean(ARG_SHOW_CHANNEL_SELECTION, showChannelSelection)
        selectTab(TAB_GIDS, args)
    }

    fun showStreamingGids(providerId: String, showProviderSelection: Boolean) {
        val args = Bundle()
        args.putString(ARG_PROVIDER_ID, providerId)
        args.putBoolean(ARG_SHOW_PROVIDER_SELECTION, showProviderSelection)
        selectTab(TAB_STREAMING, args)
    }

    fun showSearch() {
        selectTab(TAB_SEARCH)
    }

    fun navigateMijnGids() {
        selectTab(TAB_MIJN_GIDS)
    }

    private fun currentFragment(): Fragment? = supportFragmentManager.findFragmentById(R.id.main_content)

    /**
     * Shows the tab [name] and hands [args] to its fragment; does nothing when there is no such
     * tab.
     */
    private fun selectTab(name: String?, args: Bundle? = null) {
        val index = tabs.indexOfFirst { it.name == name }
        if (index < 0) {
            return
        }
        if (binding.mainTabs.selectedItemId != index) {
            // the tab bar's listener shows the tab
            binding.mainTabs.selectedItemId = index
        } else {
            showTab(index)
        }
        val fragment = supportFragmentManager.findFragmentByTag(tabs[index].name)
        if (args != null && fragment != null) {
            tabs[index].show?.invoke(fragment, args)
        }
    }

    /**
     * The tab stored in Preferences, or the first tab when that one is not there.
     */
    private fun restoreTab() {
        selectTab(tabs.firstOrNull { it.name == Preferences.currentTab }?.name ?: tabs.firstOrNull()?.name)
    }

    /**
     * Puts the fragment of tab [index] in main_content. Tab fragments are detached, not removed,
     * when another tab is shown, so each keeps its state and gets onPause/onResume on a switch.
     */
    private fun showTab(index: Int) {
        val tab = tabs[index]
        val fragmentManager = supportFragmentManager
        var fragment = fragmentManager.findFragmentByTag(tab.name)
        val current = currentFragment()
        if (fragment == null || fragment !== current) {
            val transaction = fragmentManager.beginTransaction()
            if (current != null) {
                transaction.detach(current)
            }
            if (fragment == null) {
                fragment = tab.create()
                transaction.add(R.id.main_content, fragment, tab.name)
            } else {
                transaction.attach(fragment)
            }
            transaction.setPrimaryNavigationFragment(fragment)
            transaction.commitNow()
        }
        Preferences.setCurrentTab(tab.name)
    }

    companion object {
        const val TAB_HOME = "home"
        const val TAB_GIDS = "channels"
        const val TAB_STREAMING = "streaming"
        const val TAB_SEARCH = "search"
        const val TAB_MIJN_GIDS = "mijngids"

        const val ARG_CHANNEL_ID = "channelId"
        const val ARG_SHOW_CHANNEL_SELECTION = "show_channel_selection"
        const val ARG_PROVIDER_ID = "providerId"
        const val ARG_SHOW_PROVIDER_SELECTION = "show_provider_selection"

        /**
         * Opens the main screen as the only screen of the task and closes the calling one.
         */
        @JvmStatic
        fun startMainActivity(activity: Activity?) {
            activity ?: return
            val intent = Intent(activity, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            activity.startActivity(intent)
            activity.finish()
        }
    }
}
