/*
 * Carries per-platform update messages keyed by dotted identifier strings, plus two integer
 * settings that control the feedback prompt. Only the Android message is taken from the
 * "nl.ellano" key; the other two messages sit under the iOS keys.
 */
package nl.ellano.tvgidsnl.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VersionMessage implements Serializable {

    @SerializedName("nl.ellano.app")
    private String iOSUpdateMessage;

    @SerializedName("nl.ellano.app.ipad")
    private String iOSIpadUpdateMessage;

    /**
     * The Android message comes from the "nl.ellano" key, separate from the two iOS keys above.
     */
    @SerializedName("nl.ellano")
    private String androidUpdateMessage;

    /**
     * Both counters stay at 0 when the JSON omits them.
     */
    @SerializedName("startsBeforeFeedback")
    private int startsBeforeFeedback;

    @SerializedName("daysBeforeFeedbackRetry")
    private int daysBeforeFeedbackRetry;

    /**
     * The lowercase "i" after "get" keeps the bean name aligned with the field name
     * iOSUpdateMessage.
     */
    public String getiOSUpdateMessage() {
        return iOSUpdateMessage;
    }

    public void setiOSUpdateMessage(String iOSUpdateMessage) {
        this.iOSUpdateMessage = iOSUpdateMessage;
    }

    public String getiOSIpadUpdateMessage() {
        return iOSIpadUpdateMessage;
    }

    public void setiOSIpadUpdateMessage(String iOSIpadUpdateMessage) {
        this.iOSIpadUpdateMessage = iOSIpadUpdateMessage;
    }

    public String getAndroidUpdateMessage() {
        return androidUpdateMessage;
    }

    public void setAndroidUpdateMessage(String androidUpdateMessage) {
        this.androidUpdateMessage = androidUpdateMessage;
    }

    public int getStartsBeforeFeedback() {
        return startsBeforeFeedback;
    }

    public void setStartsBeforeFeedback(int startsBeforeFeedback) {
        this.startsBeforeFeedback = startsBeforeFeedback;
    }

    public int getDaysBeforeFeedbackRetry() {
        return daysBeforeFeedbackRetry;
    }

    public void setDaysBeforeFeedbackRetry(int daysBeforeFeedbackRetry) {
        this.daysBeforeFeedbackRetry = daysBeforeFeedbackRetry;
    }
}
