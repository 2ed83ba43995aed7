/*
 * Flutter-hosting activity that wires native ads and a channel when the engine is configured,
 * builds banner views on request, and on creation registers two notification channels and saves
 * the device's Android ID for the Dart side. g does the engine setup: it creates the
 * InitConfigManager once per activity, gives each ChannelState the single SharedStore, and
 * registers the channel handler and an ad view factory on the engine's messenger. createBannerAd
 * needs that manager and returns a plain placeholder layout whenever view creation throws.
 */
package nl.ellano;

import ads.events.AdErrorHandler;

import adinput.BannerAdInput;

import banner.config.BannerAdFactory;

import app.advertisement.AdvertisementViewFactory;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import banner.BannerViewCreator;

import be.pellatix.advertising.banner.base.model.Consents;
import be.pellatix.advertising.banner.config.InitConfigManager;
import be.pellatix.advertising.banner.config.Platform;

import callbacks.ActivityCallback;

import channels.ChannelCallHandler;

import com.criteo.publisher.advancednative.a_2;
import com.google.android.gms.internal.ads.Iw;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import m5.i_2;

import n9.j_2;
import n9.k_2;

import notifications.NotificationChannels;

import o9.c_2;

import setup.AdInitCallback;

import state.ChannelState;

import store.SharedStore;

import x9.o_2;

public class MainActivity extends k_2 {
    /**
     * When set, its Consents and string fields feed buildAd; while it is null, banners are built
     * with null for both.
     */
    public Iw adInfo;
    /**
     * Created lazily in g and reused afterwards; createBannerAd reads bannerViewCreator from it.
     */
    public InitConfigManager initConfigManager;

    @Override // n9.k_2
    public final void g(c_2 engine) {
        j_2 delegate = this.a;
        // i_2.y(engine) runs only when there is no delegate or the delegate's Y.f flag is false.
        if (delegate == null || !delegate.Y.f) {
            i_2.y(engine);
        }
        // Guarded so a later g call reuses the existing manager instead of building a new one.
        if (this.initConfigManager == null) {
            Application application = getApplication();
            Log.d("bingeLog", "init Ace");
            this.initConfigManager = new InitConfigManager(application, new Platform(), new ArrayList(), new AdInitCallback(17));
        }
        a_2 messenger = (a_2) engine.c.f;
        ActivityCallback activityCallback = new ActivityCallback(this, 16);
        ChannelState channelState = new ChannelState();
        // inProgress starts false on each new ChannelState.
        channelState.inProgress = new AtomicBoolean(false);
        // The static instance is created on first use and then reused, so every ChannelState built
        // here points at the same store.
        if (SharedStore.instance == null) {
            SharedStore.instance = new SharedStore();
        }
        channelState.store = SharedStore.instance;
        channelState.callback = activityCallback;
        new o_2(messenger, "channel.osb").b(new ChannelCallHandler(4, channelState, this));
        io.flutter.plugin.platform.o_2 registry = engine.q.a;
        a_2 viewMessenger = (a_2) engine.c.f;
        // The view factory and the channel handler both get the engine's messenger and this
        // activity.
        registry.k("ellano/ad", new AdvertisementViewFactory(viewMessenger, this));
    }

    public final ViewGroup createBannerAd(String sizeId, String staticConfig, Map clientTargeting, AdErrorHandler errorHandler) {
        BannerAdInput buildAd;
        // A fresh, empty map is passed to buildAd for every banner.
        HashMap hashMap = new HashMap();
        if (this.adInfo != null) {
            BannerAdFactory bannerAdFactory = new BannerAdFactory();
            Iw iw = this.adInfo;
            buildAd = bannerAdFactory.buildAd(this, staticConfig, (Consents) iw.b, (String) iw.a_4, clientTargeting, hashMap);
        } else {
            buildAd = new BannerAdFactory().buildAd(this, staticConfig, null, null, clientTargeting, hashMap);
        }
        try {
            // Any exception here, including one caused by a null initConfigManager, yields the
            // placeholder instead.
            return ((BannerViewCreator) this.initConfigManager.bannerViewCreator.getValue()).createView(this, this, buildAd, errorHandler, sizeId);
        } catch (Exception unused) {
            LinearLayout linearLayout = new LinearLayout(this);
            // 1 is LinearLayout.VERTICAL.
            linearLayout.setOrientation(1);
            TextView textView = new TextView(this);
            textView.setText("Ad Failure");
            linearLayout.addView(textView);
            return linearLayout;
        }
    }

    @Override // android.app.Activity
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Notification channels exist only from API 26, so older devices skip this block.
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            NotificationChannel channel = NotificationChannels.newDefaultChannel();
            NotificationChannels.configureDefaultChannel(channel);
            // Running this on every onCreate is fine: creating a channel whose id already exists
            // does not add a duplicate.
            notificationManager.createNotificationChannel(channel);
            NotificationChannel secondaryChannel = NotificationChannels.newSecondaryChannel();
            NotificationChannels.configureSecondaryChannel(secondaryChannel);
            notificationManager.createNotificationChannel(secondaryChannel);
        }
        try {
            // Reads Settings.Secure.ANDROID_ID through its literal key.
            String string = Settings.Secure.getString(getContentResolver(), "android_id");
            if (string != null && !string.isEmpty()) {
                // The file name FlutterSharedPreferences and the flutter. key prefix match how
                // Flutter's shared_preferences plugin stores values, so Dart code can read the id
                // as device_unique_id.
                SharedPreferences.Editor edit = getSharedPreferences("FlutterSharedPreferences", 0).edit();
                edit.putString("flutter.device_unique_id", string);
                // commit writes synchronously and reports failure, which is logged; both outcomes
                // return.
                if (!edit.commit()) {
                    Log.e("MainActivity", "Failed to save Android ID in SharedPreferences.");
                    return;
                }
                return;
            }
            // Reached only when the id is null or empty; nothing is stored.
            Log.e("MainActivity", "Failed to retrieve Android ID (null or empty).");
        } catch (Exception e) {
            Log.e("MainActivity", "Error retrieving/storing Android ID", e);
        }
    }
}
