/*
 * Names three vertical alignments, top, center and bottom, and holds a companion object and a
 * static value built at class load from a serializer factory.
 */
package privivan.model;

import be.pellatix.advertising.banner.privivan.model.VerticalAlignment$Companion;

import banner.serialization.SerializersFactory;

@Cb.i_2
public enum AdVerticalAlignment {
    top, center, bottom;

    public static final VerticalAlignment$Companion Companion = new VerticalAlignment$Companion();
    public static final Object publicationValue = K9.a_2.c(K9.i_2.PUBLICATION, new SerializersFactory(19));
}
