/*
 * Zero-argument callback that decides a video control's state check on demand. kind selects the
 * model type that the source's nativeAdModel is cast to. The states of that model and the current
 * values of the five flag holders go to AppUtils.hasNoMatchingStates in flag order, and its result
 * is returned.
 */
package ad.nativeview;

import X.V_2;

import app.util2.AppUtils;

import be.pellatix.advertising.banner.privivan.model.NativeAdModel$VideoCountdown;
import be.pellatix.advertising.banner.privivan.model.NativeAdModel$VideoMute;
import be.pellatix.advertising.banner.privivan.model.NativeAdModel$VideoPlayPause;

public final class VideoControlStateProvider implements Y9.Function0 {
    // 0: countdown, 1: mute, anything else: play/pause
    public final int kind;
    /**
     * This must be a NativeVideoOverlay whose nativeAdModel matches kind; otherwise invoke throws
     * ClassCastException.
     */
    public final AdComponent source;
    /**
     * The holders are read on each invoke, not copied at construction, so the result follows their
     * current values.
     */
    public final V_2 flag1;
    public final V_2 flag2;
    public final V_2 flag3;
    public final V_2 flag4;
    public final V_2 flag5;

    public VideoControlStateProvider(AdComponent source, V_2 flag1, V_2 flag2, V_2 flag3, V_2 flag4, V_2 flag5, int kind ) {
        super();
        this.kind = kind;
        this.source = source;

        this.flag1 = flag1;
        this.flag2 = flag2;
        this.flag3 = flag3;
        this.flag4 = flag4;
        this.flag5 = flag5;

    }

    @Override
    public final Object invoke() {
        // Any kind other than 0 or 1, including negative values, takes the default branch.
        switch (kind) {
            case 0:
                return AppUtils.hasNoMatchingStates(((NativeAdModel$VideoCountdown) ((NativeVideoOverlay) source).nativeAdModel).states, (Boolean) flag1.getValue(), (Boolean) flag2.getValue(), (Boolean) flag3.getValue(), (Boolean) flag4.getValue(), (Boolean) flag5.getValue());
            case 1:
                return AppUtils.hasNoMatchingStates(((NativeAdModel$VideoMute) ((NativeVideoOverlay) source).nativeAdModel).states, (Boolean) flag1.getValue(), (Boolean) flag2.getValue(), (Boolean) flag3.getValue(), (Boolean) flag4.getValue(), (Boolean) flag5.getValue());
            default:
                return AppUtils.hasNoMatchingStates(((NativeAdModel$VideoPlayPause) ((NativeVideoOverlay) source).nativeAdModel).states, (Boolean) flag1.getValue(), (Boolean) flag2.getValue(), (Boolean) flag3.getValue(), (Boolean) flag4.getValue(), (Boolean) flag5.getValue());
        }
    }
}
