/*
 * Hosts an ad inside a Flutter platform view and relays between Dart and the native ad code over a
 * per-view method channel. The constructor reads the creation JSON: an event filter, an
 * identifier, client targeting, an initial config and a native video option. Ad loads from the
 * config or from `loadAd` calls go through a 50 ms main-thread debounce, so only the newest
 * request in that window runs. `handle` receives ad responses, fades in the tracked `VideoView`
 * when playback starts, and forwards events and errors to Dart as `onAdEvent` and `onAdFailure`.
 */
package app.advertisement;

import L9.C_2;
import L9.x_2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.widget.LinearLayout;
import android.widget.VideoView;

import ads.events.AdErrorHandler;
import ads.events.AdError2;
import ads.events.AdSizeChangedEvent;
import ads.events.AdEvent2;
import ads.events.ImaEvent;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.platform.PlatformView;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import nl.ellano.MainActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import response.AdResponse;

import app.task.DispatchRunnable;

import util.UrlBuilder;

public final class AdvertisementView implements PlatformView, AdErrorHandler, MethodChannel.MethodCallHandler {
    public final Context context;
    public final MainActivity activity;
    public final LinearLayout layout;
    public ViewGroup group;
    public VideoView videoView;
    public final MethodChannel channel;
    public final String logTag = "appLog";
    
    /**
     * Event codes to forward to Dart; null forwards every `AdEvent2`, while an empty set forwards
     * none.
     */
    public LinkedHashSet filterEvents;
    /**
     * Stays empty unless the creation JSON gives a non-empty `identifier`.
     */
    public String identifier = "";
    /**
     * Replaced by a map of string values when `clientTargeting` is present.
     */
    public Object targeting = x_2.a;
    
    /**
     * Bound to the main looper, so debounced loads run on the UI thread.
     */
    public final android.os.Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The most recently scheduled load; each new request cancels it before scheduling its own, so
     * bursts collapse into one load.
     */
    public DispatchRunnable pendingLoad = null; 
    public final long retryDelayMs = 50L;

    public AdvertisementView(Context context, int id, JSONObject jsonObject, com.criteo.publisher.advancednative.a_2 messenger, MainActivity activity) throws JSONException {
        Intrinsics.checkNotNullParameter(messenger, "messenger");
        this.context = context;
        this.activity = activity;
        
        LinearLayout newLayout = new LinearLayout(context);
        newLayout.setGravity(Gravity.TOP);
        this.layout = newLayout;
        
        // The channel name includes the view id, so each view instance receives only its own Dart
        // calls.
        MethodChannel channel = new MethodChannel(messenger, UrlBuilder.buildPath(id, "ellano/ad_"));
        channel.setMethodCallHandler(this);
        this.channel = channel;

        // A null object, as the factory passes on a parse failure, leaves every field at its
        // default.
        if (jsonObject != null) {
            JSONArray filterEvents = jsonObject.optJSONArray("filterEvents");
            if (filterEvents != null) {
                // Walks indexes 0 to length-1; a non-integer entry makes `getInt` throw
                // `JSONException` out of the constructor.
                IntRange range = RangesKt.until(0, filterEvents.length());
                LinkedHashSet set = new LinkedHashSet();
                Iterator iterator = range.iterator();
                while (iterator.hasNext()) {
                   set.add(filterEvents.getInt(((IntProgressionIterator) iterator).nextInt()));
                }
                this.filterEvents = set;
            }
            
            // Identifier parsing
            String optString = jsonObject.optString("identifier");
            Intrinsics.checkNotNull(optString);
            // `optString` returns an empty string for a missing key, so a missing or empty
            // identifier keeps the default.
            if (optString.length() > 0) {
                this.identifier = optString;
            }

            // Client Targeting parsing
            JSONObject optJSONObject = jsonObject.optJSONObject("clientTargeting");
            if (optJSONObject != null) {
                 Iterator<String> keys = optJSONObject.keys();
                 Intrinsics.checkNotNullExpressionValue(keys, "keys(...)");
                 Sequence stringSequence = SequencesKt.asSequence(keys);
                 Map map = (Map) new LinkedHashMap();
                 Iterator it = stringSequence.iterator();
                 while(it.hasNext()) {
                     Object key = it.next();
                     // Every value is stored as a string, so `{"age": 30}` yields the entry `"age"
                     // -> "30"`.
                     map.put(key, optJSONObject.optString((String) key));
                 }
                 this.targeting = map;
            }

            // Config Parsing (DEBOUNCED)
            String optString2 = jsonObject.optString("config");
            Intrinsics.checkNotNull(optString2);
            // An empty or missing config schedules no load.
            String config = optString2.length() > 0 ? optString2 : null;
            
            if (config != null) {
                // Cancels a load still waiting from an earlier request, so only this config is
                // loaded.
                if (pendingLoad != null) handler.removeCallbacks(pendingLoad);
                Runnable loader = new DispatchRunnable(this, config, 10);
                pendingLoad = (DispatchRunnable) loader;
                handler.postDelayed(loader, retryDelayMs);
            }

            // Logic for compatibility (Native Video)
            JSONObject optJSONObject3 = jsonObject.optJSONObject("compatibility");
            // Adds a zero-size `SurfaceView` only when `compatibility.nativeVideo` is true.
            if (optJSONObject3 != null && optJSONObject3.optBoolean("nativeVideo")) {
                SurfaceView view = new SurfaceView(this.context);
                view.setLayoutParams(new ViewGroup.LayoutParams(0, 0));
                this.layout.addView((View) view);
            }
        }
    }

    @Override // io.flutter.plugin.platform.PlatformView
    public View getView() {
        return layout;
    }

    @Override // io.flutter.plugin.platform.PlatformView
    public void dispose() {
        // Detaches first so no Dart call can schedule work during teardown.
        this.channel.setMethodCallHandler(null);
        // Cancels a load still waiting to run, so none executes after disposal.
        if (pendingLoad != null) {
            handler.removeCallbacks(pendingLoad);
            pendingLoad = null;
        }
        this.layout.removeAllViews();
        this.group = null;
        if (layout.getChildCount() > 0) {
            layout.removeViewAt(0);
        }
    }

    @Override // io.flutter.plugin.common.MethodChannel.MethodCallHandler
    public void onMethodCall(MethodCall methodCall, MethodChannel.Result result) {
        Intrinsics.checkNotNullParameter(methodCall, "methodCall");
        String method = methodCall.method;
        if (Intrinsics.areEqual(method, "loadAd")) {
            // Passes the arguments to the load as their string form.
            String args = methodCall.arguments.toString();
            // Debounce manual loadAd as well if sent repeatedly
            if (pendingLoad != null) handler.removeCallbacks(pendingLoad);
            Runnable loader = new DispatchRunnable(this, args, 10);
            pendingLoad = (DispatchRunnable) loader;
            handler.postDelayed(loader, retryDelayMs); // 50ms debounce
            // Reports success at once, before the debounced load runs, so the Dart side is never
            // told whether the load itself succeeded.
            result.success(null);
        } else if (Intrinsics.areEqual(method, "disposeAd")) {
            // Clears the views but keeps the channel and any pending load, which still runs later.
            this.layout.removeAllViews();
            result.success(null);
        } else {
            result.notImplemented();
        }
    }

    @Override // ads.events.AdErrorHandler
    public void handle(AdResponse adResponse) {
        Intrinsics.checkNotNullParameter(adResponse, "adResponse");
        // Pairs with `HierarchyCallback`, which sets a newly added `VideoView` to alpha 0. The
        // video stays invisible until the IMA `STARTED` event fades it in over 150 ms.
        if (adResponse instanceof ImaEvent && Intrinsics.areEqual(((ImaEvent) adResponse).type, "STARTED")) {
            VideoView videoView = this.videoView;
            if (videoView != null) {
                ViewPropertyAnimator animate = videoView.animate();
                if (animate != null) {
                    ViewPropertyAnimator alpha = animate.alpha(1.0f);
                    if (alpha != null) {
                        ViewPropertyAnimator duration = alpha.setDuration(150L);
                        if (duration != null) {
                            duration.start();
                        }
                    }
                }
            }
        }

        boolean z = adResponse instanceof AdEvent2;
        MethodChannel methodChannelWrapper = this.channel;
        if (z) {
            Set set = this.filterEvents;
            // With `filterEvents` `[1, 3]`, an event with code 3 is sent, while one with code 2 is
            // dropped and falls through to the error check.
            if (set == null || set.contains(((AdEvent2) adResponse).getCode())) {
                AdEvent2 adEvent2 = (AdEvent2) adResponse;
                Map arguments = C_2.G(
                    new Pair("message", adEvent2.toString()),
                    new Pair("code", (Object) adEvent2.getCode()),
                    new Pair("dateTime", (String) adEvent2.dateTime)
                );
                // Size change events also carry the new width and height under the `widthDp` and
                // `heightDp` keys.
                if (adEvent2 instanceof AdSizeChangedEvent) {
                    AdSizeChangedEvent adSizeChangedEvent = (AdSizeChangedEvent) adEvent2;
                    arguments.put("widthDp", adSizeChangedEvent.width);
                    arguments.put("heightDp", adSizeChangedEvent.height);
                }
                methodChannelWrapper.invokeMethod("onAdEvent", arguments, null);
                // Returning here keeps a forwarded event from also being reported as a failure.
                return;
            }
        }
        // Errors are sent whatever `filterEvents` holds.
        if (adResponse instanceof AdError2) {
            Map arguments2 = C_2.F(
                new Pair("message", adResponse.toString()),
                new Pair("code", (Object) ((AdError2) adResponse).code)
            );
            methodChannelWrapper.invokeMethod("onAdFailure", arguments2, null);
        }
    }

    @Override public void onFlutterViewAttached(View flutterView) { }
    @Override public void onFlutterViewDetached() { }
    @Override public void onInputConnectionLocked() { }
    @Override public void onInputConnectionUnlocked() { }
}
