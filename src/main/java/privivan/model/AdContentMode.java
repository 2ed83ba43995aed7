package privivan.model;

import be.pellatix.advertising.banner.privivan.model.ContentMode$Companion;

import banner.serialization.SerializersFactory;

@Cb.i_2
public enum AdContentMode {
    /**
     * Constant names are lowercase, and name() and valueOf() use them exactly as written.
     */
    fit, fill;

    public static final ContentMode$Companion Companion = new ContentMode$Companion();
    public static final Object publicationValue = K9.a_2.c(K9.i_2.PUBLICATION, new SerializersFactory(12));
}
