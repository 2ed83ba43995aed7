/*
 * Hand-built instance of the ClassDiscriminator annotation that always reports "style". equals
 * accepts any ClassDiscriminator with the same discriminator value, so it compares equal to a
 * reflected annotation carrying "style". hashCode returns a fixed constant and toString a fixed
 * text.
 */
package be.pellatix.advertising.banner.privivan.model;

import json.ClassDiscriminator;

public final class StyleDiscriminator implements ClassDiscriminator {
    @Override // java.lang.annotation.Annotation
    public final Class annotationType() {
        return ClassDiscriminator.class;
    }

    @Override // json.ClassDiscriminator
    public final String discriminator() {
        return "style";
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof ClassDiscriminator) && "style".equals(((ClassDiscriminator) obj).discriminator());
    }

    @Override
    public final int hashCode() {
        return 750459605;
    }

    @Override
    public final String toString() {
        return "@kotlinx.serialization.json.JsonClassDiscriminator(discriminator=style)";
    }
}
