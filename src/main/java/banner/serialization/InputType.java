/*
 * Lead-form input kinds; their serializer is SerializersFactory case 0, built lazily on first use.
 */
package banner.serialization;

import be.pellatix.advertising.banner.leadform.InputType$Companion;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.Serializable;

@Serializable
public enum InputType {
    EMAIL,
    PHONE,
    NAME,
    AGE,
    TEXT;

    public static final InputType$Companion Companion = new InputType$Companion();
    /**
     * PUBLICATION mode allows concurrent first reads to each build a serializer, but only one is
     * kept.
     */
    public static final Object serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializersFactory(0));
}
