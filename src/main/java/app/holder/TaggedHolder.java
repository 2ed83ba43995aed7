/*
 * Wraps one object in `value` and exposes whichever interface behaviour matches that object, with
 * `tag` recording which wrapping a constructor made and choosing branches in the methods that
 * switch on it. Every method casts `value` to the type it needs, so only the methods that fit the
 * wrapped object can be called without a ClassCastException. Notification-bundle readers route
 * every lookup through getParamValue, which adds a fallback prefix, and the localization, number,
 * JSON and flag helpers build on it. Other groups query and release a content provider client,
 * show or hide the keyboard, pick a security provider, convert drawables into pooled bitmaps,
 * record install-referrer results and forward ad callbacks.
 */
package app.holder;

import animation.AnimationSpec;
import animation.AnimationSpecs;
import animation.SpringSpec;

import fragments.FragmentObserver;
import fragments.FragmentRecord;

import crypto.EngineFactory;
import crypto.EngineProvider;

import collectors.ForwardingCollector;

import keyboard.KeyboardController;
import ui.window.ShowKeyboardRunnable;

import metadata.AnnotationVisitor;
import metadata.ArrayVisitor;

import adjustment.SelectionAdjustment;

import header.DataArrayVisitor;
import header.HeaderBuilder;
import header.HeaderKind;

import results.UnitValue;

import handles.HandleState;

import names.ClassIdentifier;
import names.Identifier;

import callbacks.DeferredTask;

import selectionmanager.SelectionManager;

import ranges.TextRanges;

import textfield.FieldValue;

import android.content.ContentProviderClient;
import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.core.widget.NestedScrollView;

import ads.events.AdClickedEvent;
import adevents.AdEventDispatcher;
import ads.events.DeviceTargeting;
import ads.events.ImpressionEvent;
import ads.events.LeaveAppEvent;

import coil.memory.MemoryCache$Key;

import com.android.installreferrer.api.ReferrerDetails;
import com.appnexus.opensdk.NativeAdEventListener;
import com.criteo.publisher.advancednative.CriteoNativeLoader;
import com.criteo.publisher.model.CdbResponseSlot;
import com.criteo.publisher.q_2;
import com.google.android.gms.internal.ads.fC;
import com.google.android.gms.internal.ads.ui;

import sdk.SdkContext;

import j$.util.DesugarCollections;

import tracking.InstallTracker;

import java.security.GeneralSecurityException;
import java.security.Provider;
import java.security.Security;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.MissingFormatArgumentException;
import java.util.Set;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;

import shapes.DrawPath;
import shapes.OutlineShape;
import shapes.PathOutline;
import shapes.ShapeOutline;

import units.Direction;
import units.PixelDensity;

import tv.teads.coil.size.OriginalSize;
import tv.teads.coil.size.PixelSize;
import tv.teads.coil.size.Size;

import flow.Collector;
import flow.Source;

import continuations.Resumable;
import suspension.SuspendMarker;

import bannerads.BannerListener;
import bannerads.BannerRequest;
import bannerads.BannerResult;
import bannerformats.BannerFormat;
import runnables.CallbackRunnable;
import scheduling.TaskQueue;

import providers.ContextHolder;
import clocks.Clock;
import clocks.Ticker;
import contexts.ContextFactory;
import injection.InstanceProvider;

import safety.CrashShield;
import strings.TextMatch;

import imaging.BitmapSizes;
import memorycache.StrongBitmapCache;
import cache.BitmapCache;
import cache.CachedBitmap;

import fonts.FontQuery;

import compat.PlatformImpl;

import threads.NamedThreadFactory;

import bitmaps.BitmapConfigs;
import sizing.SizeResolver;
import lazyvals.LazyRef;
import drawing.DrawableDefaults;
import pool.BitmapPool;

import adux.AdUx;
import adviews.ObservedView;

import app.nativead.InteractionHandler;
import app.nativead.PrivivanNativeAdView;

import referrer.ReferrerClient;

import literals.ClassLiteral;

public class TaggedHolder implements AnimationSpecs, FragmentObserver, EngineProvider, FontQuery, Source, AnnotationVisitor, BannerListener, KeyboardController, NativeAdEventListener, OutlineShape, InstanceProvider, BitmapCache, com.criteo.publisher.a_2 {

    /**
     * Declared volatile so that a reference written by one thread is seen by reads on other
     * threads.
     */
    public static volatile TaggedHolder instance;

    /**
     * Set once by each constructor; e(), f(), load() and toString() switch on it to decide how
     * `value` is cast and used.
     */
    public final int tag;

    /**
     * The wrapped object. Its runtime type must match the methods called on this holder, because
     * each of them casts it without checking.
     */
    public Object value;

    @Override
    public ArrayVisitor visitArray(Identifier name) {
        // Only the names "d1" and "d2" get a visitor, with mode 0 and 1 respectively; any other
        // name returns null.
        String s = name.asString();
        if ("d1".equals(s)) {
            return new DataArrayVisitor(this, 0);
        } else if ("d2".equals(s)) {
            return new DataArrayVisitor(this, 1);
        }
        return null;
    }

    @Override
    public boolean startFling(float f) {
        // A zero velocity returns false and leaves any running fling alone. Otherwise the current
        // fling is aborted before the new one starts, and the velocity is truncated toward zero,
        // e.g. 1234.7f becomes 1234.
        if (f == 0) {
            return false;
        }
        stopFling();
        ((NestedScrollView) value).d((int) f);
        return true;
    }

    @Override
    public Object getEngine(String s) throws GeneralSecurityException {
        // Candidate provider names in preference order. Names that Security.getProvider cannot
        // find are skipped, so with only the last two installed they are tried in that order and
        // the first successful create wins.
        String PROVIDERS_FOR_PREFERENCE[] = {"GmsCore_OpenSSL", "AndroidOpenSSL", "Conscrypt"};
        Exception bestException = null;
        ArrayList<Provider> providers = new ArrayList<>();
        for (int i = 0; i < PROVIDERS_FOR_PREFERENCE.length; i++) {
            Provider preferredProvider = Security.getProvider(PROVIDERS_FOR_PREFERENCE[i]);
            if (preferredProvider != null) {
                providers.add(preferredProvider);
            }
        }
        for (Provider provider : providers) {
            try {
                return ((EngineFactory) value).create(s, provider);
            } catch (Exception e) {
                // Only the first failure is kept, and it becomes the cause of the final exception.
                if (bestException == null) {
                    bestException = e;
                }
            }
        }
        // Also reached when none of the three providers is installed; the exception is then thrown
        // with a null cause.
        throw new GeneralSecurityException("No good Provider found.", bestException);
    }

    public TaggedHolder(Object instance, int tag) {
        this.tag = tag;
        this.value = instance;
    }

    /**
     * Tag 21 picks a PlatformImpl variant by SDK level (1 from API 28 up, 2 below). Tag 25 uses
     * the shared DeviceTargeting instance. Every other tag gets an empty HashSet, which
     * getUnmodifiableSet relies on.
     */
    public TaggedHolder(int tag) {
        this.tag = tag;
        switch (tag) {
            case 21:
                value = Build.VERSION.SDK_INT >= 28 ?
                        new PlatformImpl(1) :
                        new PlatformImpl(2);
                break;
            case 25:
                value = DeviceTargeting.INSTANCE;
                break;
            default:
                value = new HashSet<>();
        }
    }

    @Override
    public float getScaledScrollFactor() {
        // Returns the view's vertical scroll factor with its sign inverted.
        return -((NestedScrollView) value).getVerticalScrollFactorCompat();
    }

    @Override
    public void stopFling() {
        ((NestedScrollView) value).d.abortAnimation();
    }

    /**
     * acquireUnstableContentProviderClient returns null when no provider matches the URI, which is
     * why query() and close() check for null.
     */
    public TaggedHolder(Context context, Uri uri) {
        this.tag = 5;
        value = context.getContentResolver().acquireUnstableContentProviderClient(uri);
    }

    // Looks the key up as given, then under the legacy "gcm.notification." prefix.
    public String getParamValue(String s) {
        // The fallback only runs for keys that begin with "gcm.n." and are absent as given. For
        // example, a missing "gcm.n.title" is retried as "gcm.notification.title"; if that is also
        // absent, getString on the original key returns null.
        BaseBundle bundle = (Bundle) value;
        if (bundle.containsKey(s) || !s.startsWith("gcm.n.")) {
            return bundle.getString(s);
        }
        String s2 = s.replace("gcm.n.", "gcm.notification.");
        return bundle.containsKey(s2) ? bundle.getString(s2) : bundle.getString(s);
    }

    public static boolean isPlatformNotification(Bundle bundle) {
        // Reports true only when either the short key or its long-prefix form holds exactly the
        // string "1".
        if ("1".equals(bundle.getString("gcm.n.e"))) {
            return true;
        }
        return "1".equals(bundle.getString("gcm.n.e".replace("gcm.n.", "gcm.notification.")));
    }

    public static String stripGcmPrefix(String str) {
        // Removes the six characters of "gcm.n.", so "gcm.n.title" becomes "title". Used only to
        // shorten key names in log messages.
        if (str.startsWith("gcm.n.")) {
            return str.substring(6);
        }
        return str;
    }

    /**
     * Resolution order: a literal value stored under str2; then a string resource named by str2 +
     * "_loc_key", looked up in package str; then formatting with str2 + "_loc_args". Each failed
     * step returns null so the caller falls back to its own default.
     */
    public String getLocalizedString(Resources resources, String str, String str2) {
        String text = getParamValue(str2);
        if (!TextUtils.isEmpty(text)) {
            return text;
        }
        String resourceName = getLocKey(str2);
        if (TextUtils.isEmpty(resourceName)) {
            return null;
        }
        int localizationResId = resources.getIdentifier(resourceName, "string", str);
        // getIdentifier returns 0 when no string resource of that name exists in the package.
        if (localizationResId == 0) {
            String key = stripGcmPrefix(str2.concat("_loc_key"));
            Log.w("NotificationParams", key + " resource not found: " + str2 + " Default value will be used.");
            return null;
        }
        Object[] formatArgs = getLocArgs(str2);
        if (formatArgs == null) {
            return resources.getString(localizationResId);
        }
        try {
            // Throws MissingFormatArgumentException when the resource has more format specifiers
            // than the JSON array supplies; that case is logged and yields null.
            return resources.getString(localizationResId, formatArgs);
        } catch (MissingFormatArgumentException e) {
            Log.w("NotificationParams", "Missing format argument for " + stripGcmPrefix(str2) + ": " + Arrays.toString(formatArgs) + " Default value will be used.", e);
            return null;
        }
    }

    public String getLocKey(String key) {
        return getParamValue(key.concat("_loc_key"));
    }

    public Object[] getLocArgs(String key) {
        JSONArray res = getJsonArray(key.concat("_loc_args"));
        if (res == null) {
            return null;
        }
        // Each element is read with optString, so numbers and other non-string entries are passed
        // to the formatter as their string forms.
        String[] array = new String[res.length()];
        for (int i = 0; i < array.length; i++) {
            array[i] = res.optString(i);
        }
        return array;
    }

    /**
     * A missing or empty value returns null without logging; only text that cannot be parsed is
     * logged.
     */
    public Integer getInt(String str) {
        String key = getParamValue(str);
        if (!TextUtils.isEmpty(key)) {
            try {
                return Integer.parseInt(key);
            } catch (NumberFormatException e) {
                String key2 = stripGcmPrefix(str);
                Log.w("NotificationParams", "Couldn't parse value of " + key2 + "(" + key + ") into an int");
            }
        }
        return null;
    }

    public long[] getVibrateTimings() {
        JSONArray vibrateTimingsJsonArray = getJsonArray("gcm.n.vibrate_timings");
        if (vibrateTimingsJsonArray == null) {
            return null;
        }
        try {
            // Arrays of length 0 or 1 are rejected. For example, [0,200,100] gives {0,200,100},
            // and optLong turns any non-numeric entry into 0.
            if (vibrateTimingsJsonArray.length() <= 1) {
                throw new JSONException("vibrateTimings have invalid length");
            }
            int N = vibrateTimingsJsonArray.length();
            long[] vibrateTimings = new long[N];
            for (int i = 0; i < N; i++) {
                vibrateTimings[i] = vibrateTimingsJsonArray.optLong(i);
            }
            return vibrateTimings;
        } catch (NumberFormatException | JSONException e) {
            Log.w("NotificationParams", "User defined vibrateTimings is invalid: " + vibrateTimingsJsonArray + ". Skipping setting vibrateTimings.");
            return null;
        }
    }

    public int[] getLightSettings() {
        JSONArray lightSettingsJsonArray = getJsonArray("gcm.n.light_settings");
        if (lightSettingsJsonArray == null) {
            return null;
        }
        // Exactly three entries are required: a colour string, then two ints read with optInt.
        int[] lightSettings = new int[3];
        try {
            if (lightSettingsJsonArray.length() != 3) {
                throw new JSONException("lightSettings don't have all three fields");
            }
            // Color.parseColor throws IllegalArgumentException for strings it does not recognize,
            // which the first catch logs along with its message.
            int lightColor = Color.parseColor(lightSettingsJsonArray.optString(0));
            // A parsed colour equal to this constant is rejected through the same
            // IllegalArgumentException path.
            if (lightColor == -16777216) {
                throw new IllegalArgumentException("Transparent color is invalid");
            }
            lightSettings[0] = lightColor;
            lightSettings[1] = lightSettingsJsonArray.optInt(1);
            lightSettings[2] = lightSettingsJsonArray.optInt(2);
            return lightSettings;
        } catch (IllegalArgumentException e) {
            Log.w("NotificationParams", "LightSettings is invalid: " + lightSettingsJsonArray + ". " + e.getMessage() + ". Skipping setting LightSettings");
            return null;
        } catch (JSONException e2) {
            Log.w("NotificationParams", "LightSettings is invalid: " + lightSettingsJsonArray + ". Skipping setting LightSettings");
            return null;
        }
    }

    public boolean getBoolean(String str) {
        String key = getParamValue(str);
        // True for "1" or for any case-insensitive "true". A missing key gives false, since
        // Boolean.parseBoolean(null) is false.
        return "1".equals(key) || Boolean.parseBoolean(key);
    }

    public JSONArray getJsonArray(String str) {
        String key = getParamValue(str);
        if (!TextUtils.isEmpty(key)) {
            try {
                return new JSONArray(key);
            } catch (JSONException e) {
                String key2 = stripGcmPrefix(str);
                Log.w("NotificationParams", "Malformed JSON for key " + key2 + ": " + key + ", falling back to default");
            }
        }
        return null;
    }

    public Bundle filterNonGoogleKeys() {
        // Keys are removed from a copy while iterating the original's key set, so the set being
        // looped over never changes. Only keys starting with "google.c.a." and the key "from"
        // survive.
        Bundle first = new Bundle((Bundle) value);
        for (String key : ((Bundle) value).keySet()) {
            if (!key.startsWith("google.c.a.") && !key.equals("from")) {
                first.remove(key);
            }
        }
        return first;
    }

    public Long getEventTime() {
        // Read through getParamValue, so the long-prefix form of the key is also accepted.
        String eventTime = getParamValue("gcm.n.event_time");
        if (!TextUtils.isEmpty(eventTime)) {
            try {
                return Long.parseLong(eventTime);
            } catch (NumberFormatException ignored) {
                Log.w("NotificationParams", "Couldn't parse value of " + stripGcmPrefix("gcm.n.event_time") + "(" + eventTime + ") into a long");
                return null;
            }
        }
        return null;
    }

    /**
     * Tag 20 wraps the edit text in a helper object.
     */
    public TaggedHolder(EditText editText) {
        tag = 20;
        value = new ui(editText);
    }

    public void reset() {}

    /**
     * An editor view, or a view in edit mode, takes focus itself. Any other view defers to
     * whatever is currently focused in its window, then to the content root. The keyboard is
     * requested only when that view holds window focus, and it is posted so it runs after the
     * current message.
     */
    public void requestFocus() {
        View view = (View) value;
        if (view == null) {
            return;
        }
        View focussedView;
        if (!view.isInEditMode() && !view.onCheckIsTextEditor()) {
            focussedView = view.getRootView().findFocus();
        } else {
            view.requestFocus();
            focussedView = view;
        }
        if (focussedView == null) {
            focussedView = view.getRootView().findViewById(android.R.id.content);
        }
        if (focussedView == null || !focussedView.hasWindowFocus()) {
            return;
        }
        focussedView.post(new ShowKeyboardRunnable(focussedView, 0));
    }

    /**
     * A null view is ignored. Hiding uses the view's window token with no flags.
     */
    public void hideKeyboard() {
        View view = (View) value;
        if (view != null) {
            ((InputMethodManager) view.getContext().getSystemService("input_method")).hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public TaggedHolder(NamedThreadFactory threadFactory) {
        this.tag = 17;
        // No core threads, no practical upper limit, and idle threads end after 60 seconds.
        // SynchronousQueue holds nothing, so each task goes to an idle thread or a newly created
        // one.
        value = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue(), threadFactory);
    }

    /**
     * Only the tag is set here; `value` stays null.
     */
    public TaggedHolder(int tag, boolean flag) {
        this.tag = tag;
    }

    public void applySelection(FieldValue fieldValue, long position, boolean isStartHandle, SelectionAdjustment adjustment) {
        // If the updated selection is collapsed, the handles show as a cursor; otherwise they show
        // as a selection range.
        HandleState handleState = TextRanges.isCollapsed(SelectionManager.updateSelection((SelectionManager) value, fieldValue, position, isStartHandle, false, adjustment, false)) ? HandleState.Cursor : HandleState.Selection;
        ((SelectionManager) value).setHandleState(handleState);
    }

    @Override
    public void onStateChanged(int i) {
    }

    @Override
    public CachedBitmap lookup(MemoryCache$Key memoryCacheKey) {
        // Always returns null, so nothing stored through put() is read back through this holder.
        return null;
    }

    @Override
    public void put(MemoryCache$Key memoryCacheKey, Bitmap bitmap, Map map) {
        // The bitmap's allocation size in bytes is passed to the cache along with the entry, for
        // size accounting.
        int i = BitmapSizes.allocationSize(bitmap);
        ((StrongBitmapCache) value).store(memoryCacheKey, bitmap, map, i);
    }

    @Override
    public Object get() {
        // Builds a new ContextFactory with fresh clocks on each call, so callers never share an
        // instance.
        return new ContextFactory((Context) ((ContextHolder) value).context, new Clock(0), new Ticker(0));
    }

    public TaggedHolder(ReferrerClient client, Ticker ticker) {
        this.tag = 3;
        this.value = client;
    }

    public void submitTask(BannerRequest request) {
        // The task carries this holder and the request; handleResult later marks the queue's work
        // finished.
        DeferredTask task = new DeferredTask(this, request, false, 6);
        ((TaskQueue) value).enqueue(task);
    }

    @Override
    public void onLoaded() {
    }

    @Override
    public void e(CdbResponseSlot cdbResponseSlot) {
        // Tag 28 passes the slot's `h` field to its publisher object; every other tag passes the
        // slot's `i` assets to the native loader.
        switch (tag) {
            case 28:
                ((q_2) value).a(cdbResponseSlot.h);
                break;
            default:
                ((CriteoNativeLoader) value).handleNativeAssets(cdbResponseSlot.i);
        }
    }

    @Override
    public void f() {
        // Tag 28 sets the publisher's two fields to 2 and 3. Other tags report a failure to the
        // loader by passing null assets.
        switch (tag) {
            case 28:
                q_2 publisher = (q_2) value;
                publisher.e.p(2);
                publisher.a.a = 3;
                break;
            default:
                ((CriteoNativeLoader) value).handleNativeAssets(null);
        }
    }

    @Override
    public void onAdImpression() {
        ((AdEventDispatcher) ((InteractionHandler) value).events).dispatch(ImpressionEvent.INSTANCE);
    }

    @Override
    public void onAdWasClicked() {
        ((AdEventDispatcher) ((InteractionHandler) value).events).dispatch(AdClickedEvent.INSTANCE);
    }

    @Override
    public void onAdWillLeaveApplication() {
        ((AdEventDispatcher) ((InteractionHandler) value).events).dispatch(LeaveAppEvent.INSTANCE);
    }

    @Override
    public void onAdWasClicked(final String url, String desc) {
        // The click is handled with the context of the ad view attached to the handler.
        InteractionHandler handler = (InteractionHandler) value;
        Context context = ((PrivivanNativeAdView) handler.view).getContext();
        handler.handleClick(context, url, desc);
    }

    @Override
    public void onAdAboutToExpire() {
    }

    @Override
    public void onAdExpired() {
    }

    @Override
    public void onCompleted(Identifier name, ClassLiteral literal) {
    }

    @Override
    public void onEvent(Identifier name, ClassIdentifier classId, Identifier entryName) {
    }

    @Override
    public void setValue(Identifier name, Object obj) {
        // Unknown names and values of the wrong type are ignored. "k" maps an int to a HeaderKind,
        // using UNKNOWN for ids not in BY_ID. "mv" takes an int array. "xs" takes only a non-empty
        // string. "xi" takes an Integer.
        String s = name.asString();
        HeaderBuilder builder = (HeaderBuilder) value;
        if ("k".equals(s)) {
            if (obj instanceof Integer) {
                HeaderKind kind = (HeaderKind) HeaderKind.BY_ID.get((Integer) obj);
                builder.kind = kind == null ? HeaderKind.UNKNOWN : kind;
            }
        } else if ("mv".equals(s)) {
            if (obj instanceof int[]) {
                builder.metadataVersion = ((int[]) obj);
            }
        } else if ("xs".equals(s)) {
            if (obj instanceof String) {
                String s2 = (String) obj;
                if (!s2.isEmpty()) {
                    builder.extraString = s2;
                }
            }
        } else if ("xi".equals(s)) {
            if (obj instanceof Integer) {
                builder.extraInt = ((Integer) obj);
            }
        }
    }

    @Override
    public AnnotationVisitor createFilter(ClassIdentifier classId, Identifier name) {
        return null;
    }

    public TaggedHolder(com.bumptech.glide.h_2 wrapper) {
        this.tag = 27;
        // Tag 27 stores a read-only copy of the wrapper's map, so later changes to wrapper.a are
        // not seen here.
        value = DesugarCollections.unmodifiableMap(new HashMap<>(wrapper.a));
    }

    public Set getUnmodifiableSet() {
        // Locks on the set itself while wrapping it in a read-only form.
        synchronized ((HashSet) value) {
            return DesugarCollections.unmodifiableSet((HashSet) value);
        }
    }

    @Override
    public AnimationSpec get(int i) {
        // The index is ignored; every call returns the same spring spec built in the float
        // constructor.
        return (SpringSpec) value;
    }

    @Override
    public String toString() {
        // Only tag 2 adds the wrapped fragment record to the description.
        switch (tag) {
            case 2:
                return super.toString() + "{fragment=" + ((FragmentRecord) value) + "}";
            default:
        }
        return super.toString();
    }

    public void handleResult(BannerResult result) {
        ((TaskQueue) value).finish();
        if (result != null) {
            BannerFormat bannerFormat = (BannerFormat) result;
            if (bannerFormat.callback != null) {
                // new Handler() binds to the calling thread's Looper, so the callback runs later
                // on that same thread.
                new Handler().post(new CallbackRunnable(bannerFormat.callback));
            }
        }
    }

    /**
     * Tag 24 rejects a null bundle with a NullPointerException naming "data", then keeps a copy so
     * later changes to the caller's bundle are not seen.
     */
    public TaggedHolder(Bundle bundle) {
        this.tag = 24;
        if (bundle == null) {
            throw new NullPointerException("data");
        }
        value = new Bundle(bundle);
    }

    @Override
    public ShapeOutline create(long packedSize, Direction direction, PixelDensity density) {
        // Size, direction and density are ignored; the same stored path is outlined every time.
        return new PathOutline((DrawPath) value);
    }

    public void bindAdView(Object obj, AdUx ux, boolean z) {
        ObservedView view = (ObservedView) obj;
        // The title is hidden when ux.titleVisible is false, or when both z and ux.hidesTitle
        // hold. For example, titleVisible=true, hidesTitle=true and z=true gives GONE.
        boolean hideTitle = z && ux.hidesTitle;
        boolean z2 = ux.titleVisible && !hideTitle;
        view.getTitleTextView().setVisibility(z2 ? View.VISIBLE : View.GONE);
        boolean z3 = ux.stateLabelVisible;
        view.getStateLabelTextView().setVisibility(z3 ? View.VISIBLE : View.GONE);
        Context context = view.getContext();
        // The minimum height comes from the targeting helper for this context and the ux size.
        view.setMinHeight(((DeviceTargeting) value).heightFor(context, ux.size));
    }

    public TaggedHolder(float a, float b3) {
        this.tag = 1;
        // Tag 1 holds a spring spec whose third parameter is fixed at 0.01f.
        value = new SpringSpec(a, b3, 0.01f);
    }

    @Override
    public Object load(Collector collector, Resumable continuation) {
        // Tag 6 collects from a wrapped Source, and every other tag from the wrapped fC. Either
        // way the suspension marker is returned unchanged so the caller suspends, and any
        // completed result becomes UnitValue.
        switch (tag) {
            case 6: {
                ForwardingCollector forwarding = new ForwardingCollector(collector, 0);
                Object result = ((Source) value).load(forwarding, continuation);
                return result == SuspendMarker.COROUTINE_SUSPENDED ?
                        result :
                        UnitValue.INSTANCE;
            }
            default: {
                ForwardingCollector forwarding = new ForwardingCollector(collector, 1);
                Object result = ((fC) value).h(forwarding, continuation);
                return result == SuspendMarker.COROUTINE_SUSPENDED ?
                        result :
                        UnitValue.INSTANCE;
            }
        }
    }

    public Bitmap transformToBitmap(Drawable drawable, Bitmap.Config config, Size size, int i, boolean z) {
        // Fast path: the drawable's own bitmap is returned unchanged when its config matches (a
        // hardware config is compared as ARGB_8888) and either z is set, the target is
        // OriginalSize, or the size computed from the bitmap equals the requested size.
        if ((drawable instanceof BitmapDrawable)) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            if (bitmap.getConfig() == (BitmapConfigs.isHardware(config) ?
                    Bitmap.Config.ARGB_8888 :
                    config) && (z || (size instanceof OriginalSize) || size.equals(SizeResolver.computePixelSize(bitmap.getWidth(), bitmap.getHeight(), size, i)))) {
                return bitmap;
            }
        }
        // mutate() lets the bounds be changed below without changing other drawables that share
        // the same state.
        Drawable mutate = drawable.mutate();
        LazyRef drawableDefaults = DrawableDefaults.shared;
        Integer valueOf = null;
        BitmapDrawable bitmapDrawable = (mutate instanceof BitmapDrawable) ?
                (BitmapDrawable) mutate :
                null;
        Integer num = null;
        if (bitmapDrawable != null) {
            Bitmap bitmap2 = bitmapDrawable.getBitmap();
            if (bitmap2 != null) {
                num = Integer.valueOf(bitmap2.getWidth());
            } else {
                num = null;
            }
        }
        // The width comes from the bitmap if there is one, otherwise from the intrinsic width. A
        // drawable with intrinsic size -1 x 48 is therefore drawn from 512 x 48.
        if (num == null) {
            num = Integer.valueOf(mutate.getIntrinsicWidth());
        }
        // Drawables without a usable size are rendered at 512 px
        if (num.intValue() <= 0) {
            num = 512;
        }
        Integer num2 = 512;
        BitmapDrawable bitmapDrawable2 = (mutate instanceof BitmapDrawable) ?
                (BitmapDrawable) mutate :
                null;
        if (bitmapDrawable2 != null) {
            Bitmap bitmap3 = bitmapDrawable2.getBitmap();
            if (bitmap3 != null) {
                valueOf = Integer.valueOf(bitmap3.getHeight());
            } else {
                valueOf = null;
            }
        }
        if (valueOf == null) {
            valueOf = Integer.valueOf(mutate.getIntrinsicHeight());
        }
        // The height follows the same rule, keeping the default 512 when the value is not
        // positive.
        if (valueOf.intValue() > 0) {
            num2 = valueOf;
        }
        int width = num.intValue();
        int height = num2.intValue();
        PixelSize size2 = SizeResolver.computePixelSize(width, height, size, i);
        int a2 = size2.a;
        int b2 = size2.b;
        // The target bitmap comes from the pool. Hardware configs are replaced by ARGB_8888
        // because the bitmap is drawn into through a Canvas.
        Bitmap result = ((BitmapPool) value).obtain(a2, b2, BitmapConfigs.isHardware(config) ?
                Bitmap.Config.ARGB_8888 :
                config);
        // The original bounds are saved here and restored after drawing, so the drawable keeps its
        // layout wherever else it is shown.
        Rect bounds = mutate.getBounds();
        int i2 = bounds.left;
        int i3 = bounds.top;
        int i4 = bounds.right;
        int i5 = bounds.bottom;
        mutate.setBounds(0, 0, a2, b2);
        mutate.draw(new Canvas(result));
        mutate.setBounds(i2, i3, i4, i5);
        return result;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String[] selectionArgs) {
        ContentProviderClient client = (ContentProviderClient) value;
        if (client == null) {
            return null;
        }
        try {
            return client.query(uri, projection, "query = ?", selectionArgs, null, null);
        } catch (RemoteException e) {
            Log.w("FontsProvider", "Unable to query the content provider", e);
            return null;
        }
    }

    @Override
    public void close() {
        ContentProviderClient client = (ContentProviderClient) value;
        if (client != null) {
            client.release();
        }
    }

    public void handleReferrer(int i) {
        // Returns at once when the shield has disabled this object. Any Throwable from the body is
        // handed to CrashShield.handle.
        if (CrashShield.isDisabled(this)) {
            return;
        }
        ReferrerClient client = (ReferrerClient) value;
        try {
            // Code 0 reads the referrer details, and code 2 only marks the referrer as updated.
            // Every other code goes straight to disconnecting.
            if (i == 0) {
                ReferrerDetails referrerDetails;
                try {
                    referrerDetails = client.fetchDetails();
                } catch (RemoteException remoteException) {
                    // A RemoteException disconnects and returns before the flag is written.
                    try {
                        client.disconnect();
                    } catch (Exception e) {
                        // failures while disconnecting are ignored
                    }
                    return;
                }
                String referrerURL = referrerDetails.a.getString("install_referrer");
                // The referrer string is saved only when it contains one of the two marker
                // substrings.
                if (referrerURL != null && (TextMatch.contains(referrerURL, "fb", false) || TextMatch.contains(referrerURL, "facebook", false))) {
                    String str = InstallTracker.TAG;
                    SdkContext.applicationContext().getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).edit().putString("install_referrer", referrerURL).apply();
                }
                // The updated flag is written after the optional referrer string, in the same
                // preferences file.
                SdkContext.applicationContext().getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).edit().putBoolean("is_referrer_updated", true).apply();
            } else if (i == 2) {
                SdkContext.applicationContext().getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).edit().putBoolean("is_referrer_updated", true).apply();
            }
            try {
                // Disconnects after every code that gets this far.
                client.disconnect();
            } catch (Exception e) {
                // failures while disconnecting are ignored
            }
        } catch (Throwable th) {
            CrashShield.handle(this, th);
        }
    }

}
