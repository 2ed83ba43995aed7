/*
 * Runs SDK start-up work selected by an integer task id, with each branch of run doing one
 * independent job. The jobs are notifying listeners, checking process state, flushing or
 * persisting queued events, querying app settings, loading restriction rules, logging purchase
 * history, restoring a saved session, loading cached or fresh models, or activating start-up
 * tasks. Most branches first ask CrashGuard whether the owning class is marked as crashing and
 * return early if so. They then hand any Throwable to CrashGuard.handleThrowable for that class
 * instead of letting it leave run. Shared state lives in the static objects the branches touch,
 * such as EventQueue.pending, RestrictionStore and StartupTasks.started.
 */
package sdkinit

import android.app.ActivityManager
import android.content.Context
import android.preference.PreferenceManager
import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver
import com.google.android.gms.internal.ads.Qa_2
import io.sentry.android.core.internal.util.AndroidThreadChecker
import io.sentry.android.ndk.SentryNdk
import billing.PurchaseHistoryHelper
import billing.PurchaseLogger
import billing.PurchaseObserver
import config.FlushConfig
import core.Sdk
import crashguard.CrashGuard
import events.EventKey
import events.EventQueue
import events.EventStore
import events.EventsBootstrap
import events.EventsState
import integrity.IntegrityFeature
import model.ModelManager
import process.ProcessStateChecker
import restriction.RestrictionManager
import restriction.RestrictionStore
import session.SessionInfo
import startup.StartupTasks
import tracking.RestrictionParser
import tracking.SessionTracker
import java.util.ArrayList
import java.util.HashSet
import java.util.UUID
import org.json.JSONException
import org.json.JSONObject

/**
 * Runs one of several SDK start-up tasks, chosen by [taskId].
 */
class SdkInitTask(private val taskId: Int) : Runnable {
    override fun run() {
        when (taskId) {
            0 -> {
                // Each registered listener gets onResult(true). The finally clears isNotifying
                // even when a listener throws, so the flag is reset before the exception reaches
                // CrashGuard.
                if (CrashGuard.isCrashing(ListenerRegistry::class.java)) return
                try {
                    try {
                        for (e in ListenerRegistry.listeners) {
                            e.onResult(true)
                        }
                    } finally {
                        ListenerRegistry.isNotifying.set(false)
                    }
                } catch (e: Throwable) {
                    CrashGuard.handleThrowable(ListenerRegistry::class.java, e)
                }
            }

            1 -> {
                if (CrashGuard.isCrashing(ProcessStateChecker::class.java)) return
                try {
                    val ctx = Sdk.getApplicationContext()
                    val service = ctx.getSystemService(Context.ACTIVITY_SERVICE)
                    // A plain Exception, including a ClassCastException when the service is not an
                    // ActivityManager, is swallowed silently. Only other Throwables, such as
                    // Errors, are reported to CrashGuard.
                    ProcessStateChecker.check(service as ActivityManager)
                } catch (ignored: Exception) {
                } catch (e: Throwable) {
                    CrashGuard.handleThrowable(ProcessStateChecker::class.java, e)
                }
            }

            2 -> {
                val receiver = AlarmManagerSchedulerBroadcastReceiver.a
            }

            3 -> {
                AndroidThreadChecker.a()
            }

            4 -> {
                SentryNdk.a()
            }

            5 -> {
                EventsBootstrap.start()
            }

            6 -> {
                if (CrashGuard.isCrashing(EventQueue::class.java)) return
                try {
                    // scheduledFlush is cleared before the behaviour check, so it is null
                    // afterwards whether or not a flush runs. flush(2) runs only when getBehavior
                    // returns something other than 2.
                    EventQueue.scheduledFlush = null
                    val cloner = EventsState.label
                    val dimensions = FlushConfig.getBehavior()
                    if (dimensions != 2) {
                        EventQueue.flush(2)
                    }
                } catch (e: Throwable) {
                    CrashGuard.handleThrowable(EventQueue::class.java, e)
                }
            }

            7 -> {
                if (CrashGuard.isCrashing(EventQueue::class.java)) return
                try {
                    // Pending events are persisted first and only then replaced with a_2(5). If
                    // persisting throws, the replacement is skipped and pending keeps its events.
                    EventStore.persistEvents(EventQueue.pending)
                    EventQueue.pending =
                        com.criteo.publisher.advancednative.a_2(5)
                } catch (e: Throwable) {
                    CrashGuard.handleThrowable(EventQueue::class.java, e)
                }
            }

            8 -> {
                // A HashSet collapses duplicate app ids, so settings are queried once per distinct
                // id. For example, bindings with ids A, A and B give two queries.
                val codelessEventsList = HashSet<String>()
                val queue = EventQueue.pending
                var eventBindings: Set<EventKey?>? = null
                if (!CrashGuard.isCrashing(EventQueue::class.java)) {
                    try {
                        // When EventQueue is marked as crashing or y() throws, eventBindings stays
                        // null and orEmpty makes both loops run zero times.
                        eventBindings = EventQueue.pending.y()
                    } catch (e: Throwable) {
                        CrashGuard.handleThrowable(EventQueue::class.java, e)
                    }
                }
                for (bindings in eventBindings.orEmpty()) {
                    codelessEventsList.add(bindings!!.appId)
                }
                for (appId in codelessEventsList) {
                    AppSettingsManager.querySettings(appId, true)
                }
            }

            9 -> {
                if (CrashGuard.isCrashing(RestrictionManager::class.java)) return
                try {
                    val ctx = Sdk.getApplicationContext()
                    val app = DeviceIdentifiers.fetch(ctx)
                    // Restriction rules are loaded only when DeviceIdentifiers.fetch returns null
                    // or a result that is not restricted. Otherwise enabled is left untouched.
                    if (app == null || !app.isRestricted) {
                        val handler = RestrictionManager.INSTANCE
                        if (!CrashGuard.isCrashing(handler)) {
                            try {
                                val appId = Sdk.getApplicationId()
                                val appSettings: AppSettings? = AppSettingsManager.querySettings(appId, false)
                                if (appSettings != null) {
                                    val restrictedTypeData = appSettings.restrictiveData
                                    if (restrictedTypeData != null) {
                                        try {
                                            // Existing entries are cleared before parsing, so
                                            // malformed restrictive data leaves the store empty
                                            // rather than holding old rules. The JSONException is
                                            // swallowed and enabled is still set.
                                            RestrictionStore.entries().clear()
                                            RestrictionParser.parse(JSONObject(restrictedTypeData))
                                        } catch (e: JSONException) {
                                        }
                                    }
                                }
                            } catch (e: Throwable) {
                                CrashGuard.handleThrowable(handler, e)
                            }
                        }
                        // enabled becomes true even when no settings or restrictive data were
                        // found, when the handler was marked as crashing, or after the inner catch
                        // reported a failure.
                        RestrictionManager.enabled = true
                    }
                } catch (e: Throwable) {
                    CrashGuard.handleThrowable(RestrictionManager::class.java, e)
                }
            }

            10 -> {
                val context = Sdk.getApplicationContext()
                val purchaseHistoryRequestInappPurchaseData =
                    PurchaseHistoryHelper.getPurchases(context, PurchaseLogger.billingService)
                var inAppPurchaseData: List<String>? = purchaseHistoryRequestInappPurchaseData
                // The history lookup is a fallback used only when getPurchases returns an empty
                // list. A non-empty result goes straight to logPurchases.
                if (purchaseHistoryRequestInappPurchaseData.isEmpty()) {
                    val billingService = PurchaseLogger.billingService
                    // Stays null when the lookup below is skipped or fails
                    inAppPurchaseData = null
                    if (!CrashGuard.isCrashing(PurchaseHistoryHelper::class.java)) {
                        try {
                            // historyData starts as an empty list. If the billing service is null,
                            // or the interface or its getPurchaseHistory method is not found, an
                            // empty list is logged rather than null.
                            var historyData: List<String>? = ArrayList()
                            val iapManager = PurchaseHistoryHelper.INSTANCE
                            if (billingService != null) {
                                val iapClass =
                                    iapManager.loadClass(context, "com.android.vending.billing.IInAppBillingService")
                                if (iapClass != null) {
                                    // queryPurchaseHistory runs only after loadClass finds the
                                    // interface and findMethod finds getPurchaseHistory on it.
                                    if (iapManager.findMethod(iapClass, "getPurchaseHistory") != null) {
                                        val mService =
                                            iapManager.queryPurchaseHistory(context, billingService)
                                        historyData = iapManager.toPurchaseList(mService)
                                    }
                                }
                            }
                            inAppPurchaseData = historyData
                        } catch (e: Throwable) {
                            CrashGuard.handleThrowable(PurchaseHistoryHelper::class.java, e)
                        }
                    }
                }
                // In-app data is logged with false, while task 11 passes true only for its
                // subscription list.
                PurchaseLogger.logPurchases(context, inAppPurchaseData, false)
            }

            11 -> {
                val context = Sdk.getApplicationContext()
                PurchaseLogger.logPurchases(
                    context,
                    PurchaseHistoryHelper.getPurchases(context, PurchaseLogger.billingService),
                    false
                )
                // The subscription data stays null if the crash guard blocks the query or the
                // query throws. logPurchases below still runs with that null.
                var purchaseHistoryRequestSubsPurchaseData: List<String>? = null
                if (!CrashGuard.isCrashing(PurchaseHistoryHelper::class.java)) {
                    try {
                        val iapManager = PurchaseHistoryHelper.INSTANCE
                        val mService =
                            iapManager.queryHistoryByType(context, PurchaseLogger.billingService, "subs")
                        purchaseHistoryRequestSubsPurchaseData = iapManager.toPurchaseList(mService)
                    } catch (e: Throwable) {
                        CrashGuard.handleThrowable(PurchaseHistoryHelper::class.java, e)
                    }
                }
                PurchaseLogger.logPurchases(
                    context,
                    purchaseHistoryRequestSubsPurchaseData,
                    true
                )
            }

            12 -> {
                PurchaseObserver.startTracking()
            }

            13 -> {
                // A session is restored from preferences only when none is current, so an existing
                // session is never replaced here.
                if (SessionTracker.currentSession == null) {
                    val preferences = PreferenceManager
                        .getDefaultSharedPreferences(Sdk.getApplicationContext())
                    val startTime = preferences.getLong("com.facebook.appevents.SessionInfo.sessionStartTime", 0)
                    val lastResumeOrSuspendTime =
                        preferences.getLong("com.facebook.appevents.SessionInfo.sessionEndTime", 0)
                    val sessionIDStr = preferences.getString("com.facebook.appevents.SessionInfo.sessionId", null)
                    var sessionInfo: SessionInfo? = null
                    // All three stored values must be present, meaning both times are non-zero and
                    // the id string is non-null. Otherwise currentSession is set to null; for
                    // example, a stored start time of 0 discards the stored end time and id.
                    if (startTime != 0L && lastResumeOrSuspendTime != 0L && sessionIDStr != null) {
                        sessionInfo = SessionInfo(startTime, lastResumeOrSuspendTime)
                        sessionInfo.interruptionCount =
                            preferences.getInt("com.facebook.appevents.SessionInfo.interruptionCount", 0)
                        val defaultPrefs = PreferenceManager
                            .getDefaultSharedPreferences(Sdk.getApplicationContext())
                        var source: Qa_2? = null
                        // Source info is built only when the calling-package key exists.
                        // openedByAppLink defaults to false when its own key is missing.
                        if (defaultPrefs.contains("com.facebook.appevents.SourceApplicationInfo.callingApplicationPackage")) {
                            val callingPackage = defaultPrefs.getString(
                                "com.facebook.appevents.SourceApplicationInfo.callingApplicationPackage", null
                            )
                            val openedByAppLink = defaultPrefs.getBoolean(
                                "com.facebook.appevents.SourceApplicationInfo.openedByApplink", false
                            )
                            source = Qa_2(callingPackage, openedByAppLink)
                        }
                        sessionInfo.sourceApplicationInfo = source
                        // lastEventTime is taken from the current clock, not read back from
                        // storage.
                        sessionInfo.lastEventTime = System.currentTimeMillis()
                        // A malformed stored id makes UUID.fromString throw
                        // IllegalArgumentException, which this branch does not catch.
                        val sessionId = UUID.fromString(sessionIDStr)
                        sessionInfo.sessionId = sessionId
                    }
                    SessionTracker.currentSession = sessionInfo
                }
            }

            14 -> {
                if (CrashGuard.isCrashing(ModelManager::class.java)) return
                try {
                    val context = Sdk.getApplicationContext()
                    val store = context.getSharedPreferences(
                        "com.facebook.internal.MODEL_STORE",
                        Context.MODE_PRIVATE
                    )
                    // An absent or empty models string starts from an empty JSONObject. Malformed
                    // JSON throws JSONException, an Exception that the catch below swallows
                    // silently.
                    val models = store.getString("models", null)
                    var modelMap =
                        if (models == null || models.length == 0) JSONObject() else JSONObject(
                            models
                        )
                    val lastTimestamp = store.getLong("model_request_timestamp", 0)
                    var isCacheValid = true
                    // The cache is reused only when the model-request feature is on, the map is
                    // non-empty, ModelManager is not crashing, and a timestamp exists. Fewer than
                    // 259200000 ms must also have passed since that timestamp; for example, a
                    // stored map with a timestamp 1000 ms old skips the request.
                    if (!FeatureGate.isEnabled(Feature.ModelRequest) || modelMap.length() == 0 ||
                        CrashGuard.isCrashing(ModelManager.INSTANCE) || lastTimestamp == 0L ||
                        System.currentTimeMillis() - lastTimestamp >= 259200000L
                    ) {
                        isCacheValid = false
                    }
                    if (!isCacheValid) {
                        // A null from requestModels returns without storing or activating
                        // anything. The old cache and timestamp stay in place.
                        modelMap = ModelManager.INSTANCE.requestModels() ?: return
                        // The fresh map and the current time are written back together, so the
                        // next run measures the cache age from this request.
                        store.edit().putString("models", modelMap.toString())
                            .putLong("model_request_timestamp", System.currentTimeMillis()).apply()
                    }
                    // Models are stored before they are activated, whether they came from the
                    // cache or from a fresh request.
                    ModelManager.INSTANCE.storeModels(modelMap)
                    ModelManager.INSTANCE.activateModels()
                } catch (ignored: Exception) {
                } catch (e: Throwable) {
                    CrashGuard.handleThrowable(ModelManager::class.java, e)
                }
            }

            15 -> {
                if (CrashGuard.isCrashing(ModelManager::class.java)) return
                try {
                    StartupTasks.schedule()
                } catch (e: Throwable) {
                    CrashGuard.handleThrowable(ModelManager::class.java, e)
                }
            }

            16 -> {
                if (CrashGuard.isCrashing(ModelManager::class.java)) return
                try {
                    // The outer guard checks ModelManager and the inner one checks
                    // IntegrityFeature. Failures while loading the sample are reported against
                    // IntegrityFeature by the inner catch, not against ModelManager.
                    if (CrashGuard.isCrashing(IntegrityFeature::class.java)) return
                    try {
                        // enabled is set before the sample loads, so it stays true even if
                        // SampleLoader.load throws.
                        IntegrityFeature.enabled = true
                        IntegrityFeature.sample = SampleLoader.load(
                            "FBSDKFeatureIntegritySample",
                            Sdk.getApplicationId(),
                            false
                        )
                    } catch (e: Throwable) {
                        CrashGuard.handleThrowable(IntegrityFeature::class.java, e)
                    }
                } catch (e: Throwable) {
                    CrashGuard.handleThrowable(ModelManager::class.java, e)
                }
            }

            else -> {
                // Any task id outside 0 to 16 lands in this branch.
                if (CrashGuard.isCrashing(StartupTasks::class.java)) return
                try {
                    // Once started is true, later runs of this branch return without calling
                    // activate again.
                    if (StartupTasks.started.get()) return
                    StartupTasks.started.set(true)
                    StartupTasks.INSTANCE.activate()
                } catch (e: Throwable) {
                    CrashGuard.handleThrowable(StartupTasks::class.java, e)
                }
            }
        }
    }
}
