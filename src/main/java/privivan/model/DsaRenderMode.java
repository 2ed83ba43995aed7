package privivan.model;

import be.pellatix.advertising.banner.privivan.model.DSAPubRender$Companion;

import banner.serialization.SerializersFactory;

@Cb.i_2
public enum DsaRenderMode {
    /**
     * Each code equals the constant's position. It is set explicitly, so reordering the constants
     * keeps the codes.
     */
    NO_RENDER(0),
    RENDER_DEPENDING_AD_RENDER(1),
    RENDER(2);

    public static final DSAPubRender$Companion Companion = new DSAPubRender$Companion();
    public static final Object publicationValue = K9.a_2.c(K9.i_2.PUBLICATION, new SerializersFactory(14));
    public final int code;

    DsaRenderMode(final int i) {
        this.code = i;
    }
}
