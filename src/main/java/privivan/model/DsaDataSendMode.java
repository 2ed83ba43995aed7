package privivan.model;

import be.pellatix.advertising.banner.privivan.model.DSADataToPub$Companion;

import banner.serialization.SerializersFactory;

@Cb.i_2
public enum DsaDataSendMode {
    /**
     * Each code equals the constant's position. It is set explicitly, so reordering the constants
     * keeps the codes.
     */
    DO_NOT_SEND(0),
    OPTIONAL(1),
    SEND_TRANSPARENCY_DATA(2);

    public static final DSADataToPub$Companion Companion = new DSADataToPub$Companion();
    public static final Object publicationValue = K9.a_2.c(K9.i_2.PUBLICATION, new SerializersFactory(13));
    public final int code;

    DsaDataSendMode(final int i) {
        this.code = i;
    }
}
