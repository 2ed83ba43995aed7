/*
 * Creates an `AdvertisementView` for each Flutter platform view request. It passes along its
 * stored messenger and activity and parses the creation arguments into JSON first.
 */
package app.advertisement;

import android.content.Context;
import android.util.Log;

import io.flutter.plugin.common.StandardMessageCodec;
import io.flutter.plugin.platform.PlatformView;
import io.flutter.plugin.platform.PlatformViewFactory;

import kotlin.jvm.internal.Intrinsics;

import nl.ellano.MainActivity;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdvertisementViewFactory extends PlatformViewFactory {
    public final com.criteo.publisher.advancednative.a_2 messenger;
    public final MainActivity activity;

    public AdvertisementViewFactory(com.criteo.publisher.advancednative.a_2 messenger, MainActivity activity) {
        // The standard codec decodes the creation arguments before `create` receives them.
        super(StandardMessageCodec.INSTANCE);
        Intrinsics.checkNotNullParameter(messenger, "messenger");
        this.messenger = messenger;
        this.activity = activity;
    }

    @Override
    public PlatformView create(Context context, int id, Object args) throws JSONException {
        JSONObject jsonObject = null;
        // Null arguments skip parsing and yield a view with default settings.
        if (args != null) {
            try {
                jsonObject = new JSONObject(args.toString());
            } catch (Exception e) {
                // The parse error is logged, not rethrown, so the view is still created with a
                // null JSON object and all defaults.
                Log.e("AdvertisementViewFactory", "Failed to parse creation params", e);
            }
        }
        
        return (PlatformView) new AdvertisementView(context, id, jsonObject, this.messenger, this.activity);
    }
}
