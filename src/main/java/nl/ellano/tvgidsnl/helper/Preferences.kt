/*
 * Stores app settings and cached account data in one private SharedPreferences file named by
 * PREFS, with a typed getter and setter for each key. init must run before any other call: every
 * read of mPreferences goes through its getter, which throws RuntimeException while the instance
 * is unset, so even the safe-call accessors fail before init. The user, token, likes and
 * stream-provider map are kept as Gson JSON strings via Utils.gson, and shown program and article
 * ids as one comma-joined string. saveUser copies the user's push settings into their own keys and
 * then calls FcmHelper.manageSubscriptions. updateLike reads the likes container, edits or appends
 * an entry and writes the whole container back.
 */
package nl.ellano.tvgidsnl.helper

import android.content.Context
import android.content.SharedPreferences
import com.arasthel.asyncjob.AsyncJob
import com.google.gson.reflect.TypeToken
import java.util.Date
import java.util.LinkedList
import nl.ellano.tvgidsnl.data.model.Like
import nl.ellano.tvgidsnl.data.model.LikeContainer
import nl.ellano.tvgidsnl.data.model.Token
import nl.ellano.tvgidsnl.data.model.User
import nl.ellano.tvgidsnl.data.model.types.NotificationType
import nl.ellano.tvgidsnl.fcm.FcmHelper
import nl.ellano.tvgidsnl.gids.adapter.model.BaseCellModel
import nl.ellano.tvgidsnl.theme.AppTheme

/**
 * Deprecation warnings are silenced for the whole object, which itself declares the deprecated
 * visibleStreamProviderIds.
 */
@Suppress("DEPRECATION")
object Preferences {

    /**
     * Fallback returned by shouldUpdateTab when the key has never been written.
     */
    private const val SHOULDUPDATETAB = false

    /**
     * Preference names
     */
    private const val PREF_TOKEN = "token"
    /**
     * Each key below is paired with one accessor pair further down; renaming a key's string value
     * orphans data already stored under the old name.
     */
    private const val PREF_USER_ONBOARDED = "userOnboarded"
    private const val PREF_USER = "user"
    private const val PREF_LIKES = "likes"
    private const val PREF_EMAIL = "email"
    private const val PREF_VISIBLE_STREAM_PROVIDERS = "visibleStreamProviders"
    private const val PREF_VISIBLE_STREAM_PROVIDERS_MIGRATED = "visibleStreamProvidersMigrated"
    private const val PREF_FULLPAGE_PROGRAM = "fullpageProgram"
    private const val PREF_FULLPAGE_ARTICLE = "fullpageArticles"
    private const val PREF_PUSH_POPULAR = "pushPopular"
    private const val PREF_PUSH_RECOMMENDED = "pushRecommended"
    private const val PREF_PUSH_SAVED = "pushSaved"
    private const val PREF_PUSH_ALERT_TIME = "pushAlertTime"
    private const val PREF_SEARCH_RECENT = "searchRecent"
    private const val PREF_PERSONALIZED_ADS = "personalizedAds"
    private const val PREF_PERSONALIZED_ADS_SHOWN = "showPersonalizeAds"
    private const val PREF_ONDEMAND_VENDOR = "onDemandVendor"

    /**
     * Consent preferences
     */
    private const val PREF_CONSENT_TCSTRING = "IABTCF_TCString"
    private const val PREF_CONSENT_PURPOSES = "consentPurposes"
    private const val PREF_CONSENT_VENDORS = "consentVendors"
    private const val PREF_CONSENT_USER = "consentUser"
    private const val PREF_CONSENT_EXPIRATION = "consentExpiration"

    /**
     * Utility preference names
     */
    private const val PREF_APP_THEME = "nl.ellano.pref_APP_THEME"
    private const val PREF_APP_THEME_INITIALIZED = "nl.ellano.pref_APP_THEME_INITIALIZED"
    /**
     * Name of the SharedPreferences file opened by init; every key in this object lives in that
     * single file.
     */
    private const val PREFS = "prefs"
    /**
     * Default tab value that currentTab returns when no tab has been stored or after
     * clearCurrentTab.
     */
    private const val CHANNELS = "channels"
    private const val PREF_APP_CURRENT_ELLANO_TAB = "currentEllaNoTab"
    private const val PREF_APP_SHOULD_UPDATE_TAB = "shouldUpdateTab"

    /**
     * Holds a string set of NotificationType keys, not the enum values themselves.
     */
    private const val PREF_SEEN_NOTIFICATIONS = "seenNotifications"

    /**
     * Preference instance; reading it before init() throws
     */
    private var mPreferences: SharedPreferences? = null
        get() = field ?: throw (RuntimeException("Call Preferences.init(Context context) before trying to use the preferences"))

    /**
     * True whenever token JSON is stored; the check deserializes the token on every read and
     * throws like the other accessors before init.
     */
    val isUserLoggedIn: Boolean
        get() = token != null

    @JvmStatic
    fun init(context: Context) {
        // MODE_PRIVATE keeps the file to this app; calling init again just replaces the instance
        // with one for the same file.
        mPreferences = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
    }

    @JvmStatic
    fun updateOnDemandVendor(onDemand: String?) {
        if (mPreferences == null) throw (RuntimeException("Call Preferences.init(Context context) before trying to use the preferences"))
        // A null vendor is written as a null string, which reads back as the null default of
        // onDemandVendor.
        mPreferences!!.edit().putString(PREF_ONDEMAND_VENDOR, onDemand).apply()
    }

    @JvmStatic
    val onDemandVendor: String?
        get() {
            if (mPreferences == null) throw (RuntimeException("Call Preferences.init(Context context) before trying to use the preferences"))
            return mPreferences!!.getString(PREF_ONDEMAND_VENDOR, null)
        }

    @JvmStatic
    fun addShownProgram(programId: String) {
        if (mPreferences == null) throw (RuntimeException("Call Preferences.init(Context context) before trying to use the preferences"))
        // The ids form one growing comma-separated string: starting from "", adding "12" gives
        // "12", then adding "34" gives "12,34". Ids are not deduplicated, so adding "12" again
        // stores it twice, and an id containing a comma would split into two entries.
        var string = mPreferences!!.getString(PREF_FULLPAGE_PROGRAM, "")
        string = if (string!!.isNotEmpty()) "$string,$programId" else programId
        mPreferences!!.edit().putString(PREF_FULLPAGE_PROGRAM, string).apply()
    }

    @JvmStatic
    fun isProgramShown(programId: String?): Boolean {
        if (mPreferences == null) throw (RuntimeException("Call Preferences.init(Context context) before trying to use the preferences"))
        val string = mPreferences!!.getString(PREF_FULLPAGE_PROGRAM, "")
        // Matching is on whole split elements, so with "12,34" stored, "1" is not found but "34"
        // is; a null id throws on the !! before the lookup.
        return string!!.split(",").contains(programId!!)
    }

    @JvmStatic
    fun addShownArticle(articleId: String) {
        if (mPreferences == null) throw (RuntimeException("Call Preferences.init(Context context) before trying to use the preferences"))
        var string = mPreferences!!.getString(PREF_FULLPAGE_ARTICLE, "")
        // Same comma-joined scheme as addShownProgram, under a separate key, so program and
        // article ids never collide.
        string = if (string!!.isNotEmpty()) "$string,$articleId" else articleId
        mPreferences!!.edit().putString(PREF_FULLPAGE_ARTICLE, string).apply()
    }

    @JvmStatic
    fun isArticleShown(articleId: String?): Boolean {
        if (mPreferences == null) throw (RuntimeException("Call Preferences.init(Context context) before trying to use the preferences"))
        val string = mPreferences!!.getString(PREF_FULLPAGE_ARTICLE, "")
        return string!!.split(",").contains(articleId!!)
    }

    @JvmStatic
    fun setShowPushPopular(show: Boolean) {
        if (mPreferences == null) throw (RuntimeException("Call Preferences.init(Context context) before trying to use the preferences"))
        mPreferences!!.edit().putBoolean(PREF_PUSH_POPULAR, show).apply()
    }

    @JvmStatic
    fun showPopularPush(): Boolean {
        if (mPreferences == null) throw (RuntimeException("Call Preferences.init(Context context) before trying to use the preferences"))
        // Popular pushes default to on when never set, unlike recommended and saved pushes, which
        // default to off.
        return mPreferences!!.getBoolean(PREF_PUSH_POPULAR, true)
    }

    @JvmStatic
    fun setShowPushRecommended(show: Boolean) {
        if (mPreferences == null) throw (RuntimeException("Call Preferences.init(Context context) before trying to use the preferences"))
        mPreferences!!.edit().putBoolean(PREF_PUSH_RECOMMENDED, show).apply()
    }

    @JvmStatic
    fun showRecomendedPush(): Boolean {
        if (mPreferences == null) throw (RuntimeException("Call Preferences.init(Context context) before trying to use the preferences"))
        return mPreferences!!.getBoolean(PREF_PUSH_RECOMMENDED, false)
    }

    @JvmStatic
    fun setShowPushSaved(show: Boolean) {
        if (mPreferences == null) throw (RuntimeException("Call Preferences.init(Context context) before trying to use the preferences"))
        mPreferences!!.edit().putBoolean(PREF_PUSH_SAVED, show).apply()
    }

    @JvmStatic
    fun showSavedPush(): Boolean {
        if (mPreferences == null) throw (RuntimeException("Call Preferences.init(Context context) before trying to use the preferences"))
        return mPreferences!!.getBoolean(PREF_PUSH_SAVED, false)
    }

    @JvmStatic
    var pushAlertTime: Int
        get() {
            if (mPreferences == null) throw (RuntimeException("Call Preferences.init(Context context) before trying to use the preferences"))
            // Returns 30 when no alert time has been stored; saveUser overwrites it with the
            // user's own value.
            return mPreferences!!.getInt(PREF_PUSH_ALERT_TIME, 30)
        }
        set(alertTime) {
            if (mPreferences == null) throw (RuntimeException("Call Preferences.init(Context context) before trying to use the preferences"))
            mPreferences!!.edit().putInt(PREF_PUSH_ALERT_TIME, alertTime).apply()
        }

    @JvmStatic
    fun setUserOnboarded(onboarded: Boolean) {
        if (mPreferences == null) throw (RuntimeException("Call Preferences.init(Context context) before trying to use the preferences"))
        mPreferences!!.edit().putBoolean(PREF_USER_ONBOARDED, onboarded).apply()
    }

    @JvmStatic
    fun userOnboarded(): Boolean {
        if (mPreferences == null) throw (RuntimeException("Call Preferences.init(Context context) before trying to use the preferences"))
        return mPreferences!!.getBoolean(PREF_USER_ONBOARDED, false)
    }

    @JvmStatic
    fun saveUser(user: User?) {
        if (mPreferences == null) throw (RuntimeException("Call Preferences.init(Context context) before trying to use the preferences"))

        // A non-null user is stored as JSON and its push flags and alert time are copied into
        // their own keys, so showSavedPush, pushAlertTime, showRecomendedPush and showPopularPush
        // match the last saved user.
        if (user != null) {
            val json = Utils.gson.toJson(user)
            mPreferences!!.edit().putString(PREF_USER, json).apply()
            setShowPushSaved(user.isReceivePushSaved)
            pushAlertTime = user.getAlertTime()
            setShowPushRecommended(user.isReceiveRecommendedPush)
            setShowPushPopular(user.isReceivePushPopular)
        } else {
            // Only the user JSON is removed; the separate push keys keep their last values.
            mPreferences!!.edit().remove(PREF_USER).apply()
        }

        // Runs for both a saved and a removed user, after the push keys have been written, so it
        // sees the updated in-memory values.
        FcmHelper.manageSubscriptions()
    }

    /**
     * Removes the user JSON without calling FcmHelper.manageSubscriptions, unlike saveUser(null).
     */
    fun clearUser() {
        if (mPreferences == null) throw (RuntimeException("Call Preferences.init(Context context) before trying to use the preferences"))

        mPreferences!!.edit().remove(PREF_USER).apply()
    }

    @JvmStatic
    val user: User?
        get() {
            if (mPreferences == null) throw (RuntimeException("Call Preferences.init(Context context) before trying to use the preferences"))

            // A missing key returns null without invoking Gson.
            val json = mPreferences!!.getString(PREF_USER, null) ?: return null

            return Utils.gson.fromJson(json, User::class.java)
        }

    @JvmStatic
    fun saveLikes(likes: LikeContainer?) {
        if (mPreferences == null) throw (RuntimeException("Call Preferences.init(Context context) before trying to use the preferences"))

        // A null container is ignored and the stored likes stay as they were; clearLikes is the
        // way to remove them.
        if (likes != null) {
            val json = Utils.gson.toJson(likes)
            mPreferences!!.edit().putString(PREF_LIKES, json).apply()
        }
    }

    @JvmStatic
    fun clearLikes() {
        if (mPreferences == null) throw (RuntimeException("Call Preferences.init(Context context) before trying to use the preferences"))

        mPreferences!!.edit().remove(PREF_LIKES).apply()
    }

    @JvmStatic
    val likes: LikeContainer?
        get() {
            if (mPreferences == null) throw (RuntimeException("Call Preferences.init(Context context) before trying to use the preferences"))

            val json = mPreferences!!.getString(PREF_LIKES, null) ?: return null

            return Utils.gson.fromJson(json, LikeContainer::class.java)
        }

    @JvmStatic
    fun saveToken(token: Token?) {
        if (mPreferences == null) throw (RuntimeException("Call Preferences.init(Context context) before trying to use the preferences"))

        // Passing null leaves any stored token in place, so isUserLoggedIn stays true until
        // clearToken is called.
        if (token != null) {
            val json = Utils.gson.toJson(token)
            mPreferences!!.edit().putString(PREF_TOKEN, json).apply()
        }
    }

    @JvmStatic
    fun clearToken() {
        if (mPreferences == null) throw (RuntimeException("Call Preferences.init(Context context) before trying to use the preferences"))

        mPreferences!!.edit().remove(PREF_TOKEN).apply()
    }

    @JvmStatic
    val token: Token?
        get() {
            if (mPreferences == null) throw (RuntimeException("Call Preferences.init(Context context) before trying to use the preferences"))

            val json = mPreferences!!.getString(PREF_TOKEN, null) ?: return null

            return Utils.gson.fromJson(json, Token::class.java)
        }

    @JvmStatic
    fun storeEmail(email: String?) {
        if (mPreferences == null) throw (RuntimeException("Call Preferences.init(Context context) before trying to use the preferences"))

        mPreferences!!.edit().putString(PREF_EMAIL, email).apply()
    }

    @JvmStatic
    val email: String?
        get() {
            if (mPreferences == null) throw (RuntimeException("Call Preferences.init(Context context) before trying to use the preferences"))

            // Returns "" rather than null when no email has been stored, though a stored null
            // value also reads as "".
            return mPreferences!!.getString(PREF_EMAIL, "")
        }

    /**
     * Reads and parses the whole likes container on every call; an itemType other than exactly
     * "article" or "program" returns null.
     */
    @JvmStatic
    fun getItemLike(itemId: String, itemType: String): Like? {
        val likes = likes
        if (likes != null) {
            if (itemType == "article") {
                if (likes.articleLikes != null) {
                    var like: Like
                    // Linear scan that returns the first article like whose itemId matches.
                    for (l in likes.articleLikes!!) {
                        like = l
                        if (like.itemId == itemId) {
                            return like
                        }
                    }
                }
            } else if (itemType == "program") {
                if (likes.programLikes != null) {
                    // Only the first like per item id counts
                    val programLikes = likes.programLikes!!
                        .groupBy { it.itemId }
                        .toList()
                        .map { it.second }
                        .mapNotNull { it.firstOrNull() }

                    var like: Like
                    for (l in programLikes) {
                        like = l
                        if (like.itemId == itemId) {
                            return like
                        }
                    }
                }
            }
        }

        return null
    }

    /**
     * A like of true, false or null is stored as 1, -1 or 0; the container is read, edited in
     * place and saved whole through saveLikes.
     */
    @JvmStatic
    fun updateLike(itemId: String, itemType: String, like: Boolean?) {
        var likes: LikeContainer? = likes

        // With no stored likes a fresh container is used. Example: updateLike("7", "program",
        // false) then saves a container whose programLikes is [itemId 7, likeValue -1].
        if (null == likes) {
            likes = LikeContainer()
        }

        // Null means the like was withdrawn and maps to 0, which is still stored as an entry
        // rather than removed.
        val likeValue = if (like != null) if (like) 1 else -1 else 0

        if (itemType == "article") {
            var articleLikes: MutableList<Like>? =
                likes!!.articleLikes

            if (null == articleLikes) {
                articleLikes = ArrayList()
            }

            var found = false

            // Only the first entry with this itemId is changed; any later duplicates keep their
            // old value, which getItemLike ignores anyway.
            for (articleLike in articleLikes) {
                if (articleLike.itemId == itemId) {
                    articleLike.likeValue = likeValue
                    found = true
                    break
                }
            }

            // An id not yet present is appended to the end of the list.
            if (!found) {
                val newLike = Like()
                newLike.likeValue = likeValue
                newLike.itemId = itemId
                articleLikes.add(newLike)
            }

            // Assigned back because the list may be the new ArrayList created above rather than
            // the container's own.
            likes.articleLikes = articleLikes
        } else if (itemType == "program") {
            var programLikes: MutableList<Like>? =
                likes!!.programLikes

            if (null == programLikes) {
                programLikes = ArrayList()
            }

            var found = false

            // Same update-or-append logic as for articles, applied to programLikes.
            for (articleLike in programLikes) {
                if (articleLike.itemId == itemId) {
                    articleLike.likeValue = likeValue
                    found = true
                    break
                }
            }

            if (!found) {
                val newLike = Like()
                newLike.likeValue = likeValue
                newLike.itemId = itemId
                programLikes!!.add(newLike)
            }

            likes.programLikes = programLikes
        }

        // Saved for any itemType, so an unknown type rewrites the container unchanged, or writes a
        // new empty one if none was stored.
        saveLikes(likes)
    }

    @JvmStatic
    fun setPrefSearchRecent(list: LinkedList<BaseCellModel>) {
        // Gson serialization runs on a background thread and only the write is posted to the main
        // thread, so the caller should not change the list until the job has read it.
        AsyncJob.doInBackground {
            val recent = Utils.gson.toJson(list)

            AsyncJob.doOnMainThread {
                if (mPreferences == null) throw (RuntimeException("Call Preferences.init(Context context) before trying to use the preferences"))

                mPreferences!!.edit().putString(PREF_SEARCH_RECENT, recent).apply()
            }
        }
    }

    @JvmStatic
    var prefPersonalizedAds: Boolean
        get() {
            if (mPreferences == null) throw (RuntimeException("Call Preferences.init(Context context) before trying to use the preferences"))

            // Personalized ads default to off until explicitly set.
            return mPreferences!!.getBoolean(PREF_PERSONALIZED_ADS, false)
        }
        set(pref) {
            if (mPreferences == null) throw (RuntimeException("Call Preferences.init(Context context) before trying to use the preferences"))

            mPreferences!!.edit().putBoolean(PREF_PERSONALIZED_ADS, pref).apply()
        }

    @JvmStatic
    val personalizedAdsShown: Boolean
        get() {
            if (mPreferences == null) throw (RuntimeException("Call Preferences.init(Context context) before trying to use the preferences"))

            return mPreferences!!.getBoolean(PREF_PERSONALIZED_ADS_SHOWN, false)
        }

    @JvmStatic
    fun setPrefPersonalizedAdsShown(pref: Boolean) {
        if (mPreferences == null) throw (RuntimeException("Call Preferences.init(Context context) before trying to use the preferences"))

        mPreferences!!.edit().putBoolean(PREF_PERSONALIZED_ADS_SHOWN, pref).apply()
    }

    @JvmStatic
    fun setAppTheme(appTheme: AppTheme) {
        // The theme is stored as its toString form and read back through AppTheme.fromString in
        // getAppTheme.
        mPreferences!!.edit()?.putString(PREF_APP_THEME, appTheme.toString())?.apply()
                ?: throw (RuntimeException("Call Preferences.init(Context context) before trying to use the preferences"))
    }

    @JvmStatic
    fun getAppTheme(): AppTheme? {
        // When no theme is stored, the string of AppTheme.Default is parsed instead, so an unset
        // preference resolves like the default theme.
        return AppTheme.fromString(mPreferences!!.getString(PREF_APP_THEME, AppTheme.Default.toString())!!)
    }

    @JvmStatic
    fun setAppThemeInitialized(initialized: Boolean) {
        mPreferences!!.edit()?.putBoolean(PREF_APP_THEME_INITIALIZED, initialized)?.apply()
                ?: throw (RuntimeException("Call Preferences.init(Context context) before trying to use the preferences"))
    }

    @JvmStatic
    fun getAppThemeInitialized(): Boolean {
        // Defaults to false, so a fresh install reports the theme as not yet initialized.
        return mPreferences!!.getBoolean(PREF_APP_THEME_INITIALIZED, false)
    }

    @JvmStatic
    val currentTab: String?
        get() {
            if (mPreferences == null) throw (RuntimeException("Call Preferences.init(Context context) before trying to use the preferences"))

            // Falls back to CHANNELS when no tab has been stored.
            return mPreferences!!.getString(PREF_APP_CURRENT_ELLANO_TAB, CHANNELS)
        }

    @JvmStatic
    fun setCurrentTab(currentTab: String) {
        mPreferences!!.edit()?.putString(PREF_APP_CURRENT_ELLANO_TAB, currentTab)?.apply()
                ?: throw (RuntimeException("Call Preferences.init(Context context) before trying to use the preferences"))
    }

    @JvmStatic
    fun clearCurrentTab() {
        if (mPreferences == null) throw (RuntimeException("Call Preferences.init(Context context) before trying to use the preferences"))

        mPreferences!!.edit().remove(PREF_APP_CURRENT_ELLANO_TAB).apply()
    }

    @JvmStatic
    val shouldUpdateTab: Boolean?
        get() {
            if (mPreferences == null) throw (RuntimeException("Call Preferences.init(Context context) before trying to use the preferences"))

            // getBoolean never returns null, so this nullable property always yields a value,
            // SHOULDUPDATETAB when unset.
            return mPreferences!!.getBoolean(PREF_APP_SHOULD_UPDATE_TAB, SHOULDUPDATETAB)
        }

    @JvmStatic
    fun setShouldUpdateTab(shouldUpdateTab: Boolean) {
        mPreferences!!.edit()?.putBoolean(PREF_APP_SHOULD_UPDATE_TAB, shouldUpdateTab)?.apply()
                ?: throw (RuntimeException("Call Preferences.init(Context context) before trying to use the preferences"))
    }

    /**
     * Reads an old JSON map of provider id to visibility, returning null when the key was never
     * written.
     */
    @Deprecated("Providers are now stored in the User object. Only use this preference for migrating to new storage")
    val visibleStreamProviderIds: Map<String, Boolean>?
        get() {
            var res: Map<String, Boolean>? = null

            val json: String? = mPreferences?.getString(PREF_VISIBLE_STREAM_PROVIDERS, null)
            if (json != null) {
                // A TypeToken is needed so Gson parses into Map<String, Boolean>; a plain class
                // argument cannot carry the generic types.
                val mapType = object : TypeToken<Map<String, Boolean>>() {}.type
                res = Utils.gson.fromJson(json, mapType)
            }

            return res
        }

    /**
     * Flag, defaulting to false, that records whether the old provider map has already been moved.
     */
    fun getVisibleStreamProvidersMigrated(): Boolean {
        return mPreferences?.getBoolean(PREF_VISIBLE_STREAM_PROVIDERS_MIGRATED, false) ?: false
    }

    fun setVisibleStreamProvidersMigrated(value: Boolean) {
        mPreferences
            ?.edit()
            ?.putBoolean(PREF_VISIBLE_STREAM_PROVIDERS_MIGRATED, value)
            ?.apply()
    }

    /**
     * Reads the current seen list, appends the new type and rewrites the whole set of keys; the
     * Set removes repeats, so adding an already-seen type leaves the stored set the same.
     */
    fun addSeenNotification(notification: NotificationType) {
        val existingSeenNotifications = getSeenNotifications().toMutableList()
        existingSeenNotifications.add(notification)

        // Each NotificationType is stored by its key string; getSeenNotifications turns keys back
        // into types.
        val set = existingSeenNotifications.map {
            it.key
        }.toSet()

        mPreferences
            ?.edit()
            ?.apply {
                // A new set is written rather than the one returned by getStringSet, so the stored
                // instance is never changed in place.
                putStringSet(PREF_SEEN_NOTIFICATIONS, set)
                // Inside this scope block the receiver is the Editor, so apply() here is the
                // Editor's asynchronous save, not Kotlin's scope function.
                apply()
            }
    }

    fun getSeenNotifications(): List<NotificationType> {
        // An absent key yields an empty set, so the result is an empty list.
        val list = mPreferences
            ?.getStringSet(PREF_SEEN_NOTIFICATIONS, setOf())
            ?: setOf()

        // Keys that NotificationType.fromKey cannot map are dropped, so the next
        // addSeenNotification also removes them from storage; the list order follows the set's
        // iteration order.
        return list.mapNotNull {
            NotificationType.fromKey(it)
        }
    }

    @JvmStatic
    fun storeConsentString(consent: String?) {
        if (mPreferences == null) throw (RuntimeException("Call Preferences.init(Context context) before trying to use the preferences"))

        // Unlike saveToken, a null consent value is written rather than ignored, and consentString
        // then returns "".
        mPreferences!!.edit().putString(PREF_CONSENT_TCSTRING, consent).apply()
    }

    @JvmStatic
    val consentString: String?
        get() {
            if (mPreferences == null) throw (RuntimeException("Call Preferences.init(Context context) before trying to use the preferences"))

            // Returns "" when no consent string has been stored, not null.
            return mPreferences!!.getString(PREF_CONSENT_TCSTRING, "")
        }

    @JvmStatic
    fun storeConsentPurposes(purposes: String?) {
        if (mPreferences == null) throw (RuntimeException("Call Preferences.init(Context context) before trying to use the preferences"))

        mPreferences!!.edit().putString(PREF_CONSENT_PURPOSES, purposes).apply()
    }

    @JvmStatic
    val consentPurposes: String?
        get() {
            if (mPreferences == null) throw (RuntimeException("Call Preferences.init(Context context) before trying to use the preferences"))

            // Purposes are stored as one opaque string, with "" returned when unset.
            return mPreferences!!.getString(PREF_CONSENT_PURPOSES, "")
        }

    @JvmStatic
    fun storeConsentVendors(vendors: String?) {
        if (mPreferences == null) throw (RuntimeException("Call Preferences.init(Context context) before trying to use the preferences"))

        mPreferences!!.edit().putString(PREF_CONSENT_VENDORS, vendors).apply()
    }

    @JvmStatic
    val consentVendors: String?
        get() {
            if (mPreferences == null) throw (RuntimeException("Call Preferences.init(Context context) before trying to use the preferences"))

            // Vendors follow the same opaque-string scheme as purposes, with "" returned when
            // unset.
            return mPreferences!!.getString(PREF_CONSENT_VENDORS, "")
        }

    @JvmStatic
    fun storeConsentUser(user: String?) {
        if (mPreferences == null) throw (RuntimeException("Call Preferences.init(Context context) before trying to use the preferences"))

        mPreferences!!.edit().putString(PREF_CONSENT_USER, user).apply()
    }

    @JvmStatic
    val consentUser: String?
        get() {
            if (mPreferences == null) throw (RuntimeException("Call Preferences.init(Context context) before trying to use the preferences"))

            // Returns "" when no consent user has been stored.
            return mPreferences!!.getString(PREF_CONSENT_USER, "")
        }

    @JvmStatic
    fun storeConsentExpirationDate(expiration: Long) {
        if (mPreferences == null) throw (RuntimeException("Call Preferences.init(Context context) before trying to use the preferences"))

        // Date(long) reads the value as milliseconds since the epoch, so callers must pass
        // milliseconds.
        mPreferences!!.edit().putLong(PREF_CONSENT_EXPIRATION, expiration).apply()
    }

    @JvmStatic
    val consentExpirationDate: Date
        get() {
            if (mPreferences == null) throw (RuntimeException("Call Preferences.init(Context context) before trying to use the preferences"))

            // When no expiration is stored the value is 0, giving the epoch start, a date earlier
            // than any current time.
            val timestamp = mPreferences!!.getLong(PREF_CONSENT_EXPIRATION, 0)
            return Date(timestamp)
        }
}
