/*
 * Holds a shared Companion instance and a value built lazily from a SerializersFactory created
 * with 21.
 */
package app.nativead;

import core.Lazy;
import core.ResultUtils;

import banner.serialization.SerializersFactory;

public final class AdConstants implements ContentSlot {
    public static final AdConstantsCompanion Companion = new AdConstantsCompanion();
    public static final Lazy lazyValue = ResultUtils.lazy(new SerializersFactory(21));
}
