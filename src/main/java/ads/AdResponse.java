package ads;

/**
 * Base of the ad responses of ads.events: AdEvent2 (events, each with its code) and AdError
 * (failures). The number a subclass passes up is not read.
 */
public abstract class AdResponse {
    public AdResponse(int code) {
    }
}
