/*
 * Immutable value pairing a user-id source with a list of preferred ids; construction rejects
 * nulls, and equality, hashing and text output all use both fields, so two instances with equal
 * source and equal list are interchangeable as map keys.
 */
package be.pellatix.advertising.banner.privivan.model;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PrivivanExternalUserId {
    public final String userIdSource;
    /**
     * Stored as the caller's list, so later changes to that list alter equality and hash.
     */
    public final List<String> preferredUserId;

    /**
     * Both fields are dereferenced in hashCode, so neither may be null.
     */
    public PrivivanExternalUserId(final String userIdSource, final List<String> preferredUserId) {
        // Throws at once if either argument is null, naming the offending parameter.
        Intrinsics.checkNotNullParameter(userIdSource, "userIdSource");
        Intrinsics.checkNotNullParameter(preferredUserId, "preferredUserId");
        this.userIdSource = userIdSource;
        this.preferredUserId = preferredUserId;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PrivivanExternalUserId)) {
            return false;
        }
        final PrivivanExternalUserId privivanExternalUserId = (PrivivanExternalUserId)o;
        if (!Intrinsics.areEqual(this.userIdSource, privivanExternalUserId.userIdSource)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.preferredUserId, privivanExternalUserId.preferredUserId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Source hash 2 and list hash 5 give 5 + 2 * 31 = 67; large values wrap on int overflow.
        return this.preferredUserId.hashCode() + this.userIdSource.hashCode() * 31;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("PrivivanExternalUserId(userIdSource=");
        sb.append(this.userIdSource);
        sb.append(", preferredUserId=");
        sb.append(this.preferredUserId);
        sb.append(")");
        return sb.toString();
    }
}
