/*
 * Reports device orientation in two ways: coarse portrait or landscape from the resource
 * configuration, and four-way rotation from the default display. It also reads whether landscape
 * is allowed from a boolean resource. DeviceOrientation pairs each value with a Configuration
 * orientation code and an ActivityInfo screen-orientation code.
 */
package nl.ellano.tvgidsnl.helper;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.Surface;
import android.view.WindowManager;

import nl.ellano.tvgidsnl.R;

public class DeviceUtils {


    public static DeviceOrientation getCurrentOrientation(Resources res) {
        // Any orientation other than portrait, undefined included, is reported as LANDSCAPE.
        return (res.getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT ? DeviceOrientation.PORTRAIT : DeviceOrientation.LANDSCAPE);
    }

    /**
     * Gives PORTRAIT when the landscape resource is false. Otherwise it gives UNDEFINED, whose
     * info type is SCREEN_ORIENTATION_USER.
     */
    public static DeviceOrientation getDesiredOrientation(Context ctx) {
        if (!isLandscapeSupported(ctx)) {
            return DeviceOrientation.PORTRAIT;
        }
        return DeviceOrientation.UNDEFINED;
    }

    public static DeviceOrientation getCurrentOrientationWithReverse(Context context) {
        // Returns null, not an orientation, when the context or the window manager is missing.
        if (context == null) {
            return null;
        }
        WindowManager wm = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) return null;
        // For example, a display rotated 90 degrees maps to LANDSCAPE and one rotated 180 degrees
        // to REVERSE_PORTRAIT. Unknown values fall back to PORTRAIT.
        switch (wm.getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_0:
                return DeviceOrientation.PORTRAIT;
            case Surface.ROTATION_90:
                return DeviceOrientation.LANDSCAPE;
            case Surface.ROTATION_180:
                return DeviceOrientation.REVERSE_PORTRAIT;
            case Surface.ROTATION_270:
                return DeviceOrientation.REVERSE_LANDSCAPE;
            default:
                return DeviceOrientation.PORTRAIT;
        }
    }

    /**
     * Gives the raw Surface rotation constant. A missing context or window manager also yields 0,
     * so it can't be told apart from an unrotated display.
     */
    public static int getCurrentOrientation(Context context) {
        if (context == null) {
            return 0;
        }
        WindowManager wm = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) return 0;
        return wm.getDefaultDisplay().getRotation();
    }

    public static boolean isLandscapeSupported(Context ctx) {
        return ctx.getResources().getBoolean(R.bool.is_landscape_supported);
    }

    public enum DeviceOrientation {
        UNDEFINED(0, ActivityInfo.SCREEN_ORIENTATION_USER),
        SENSOR(0, ActivityInfo.SCREEN_ORIENTATION_SENSOR),
        PORTRAIT(Configuration.ORIENTATION_PORTRAIT, ActivityInfo.SCREEN_ORIENTATION_PORTRAIT),
        REVERSE_PORTRAIT(Configuration.ORIENTATION_PORTRAIT, 9),
        LANDSCAPE(Configuration.ORIENTATION_LANDSCAPE, ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE),
        REVERSE_LANDSCAPE(Configuration.ORIENTATION_LANDSCAPE, 8);

        /**
         * Configuration orientation code for this value. UNDEFINED and SENSOR both carry 0 here.
         */
        public int mConfigType;
        /**
         * ActivityInfo screen-orientation code for this value.
         */
        public int mInfoType;

        DeviceOrientation(int configType, int infoType) {
            this.mConfigType = configType;
            this.mInfoType = infoType;
        }
    }


}
