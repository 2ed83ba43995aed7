/*
 * Creates one shared p_2 at class load from K9.a_2.d and a SerializersFactory.
 */
package app.form;

import K9.p_2;

import banner.serialization.SerializersFactory;

public abstract class FontFamilyHolder {
    public static final p_2 fontFamily;

    static {
        fontFamily = K9.a_2.d(new SerializersFactory(20));
    }
}
