package privivan.model;

import java.util.List;

public final class PrivivanExternalUserId {
    public final String userIdSource;
    public final List preferredUserId;

    /**
     * Both fields are dereferenced in hashCode, so neither may be null.
     */
    public PrivivanExternalUserId(final String userIdSource, final List preferredUserId) {
        Z9.k_2.f(userIdSource, "userIdSource");
        Z9.k_2.f(preferredUserId, "preferredUserId");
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
        if (!Z9.k_2.a(this.userIdSource, privivanExternalUserId.userIdSource)) {
            return false;
        }
        if (!Z9.k_2.a(this.preferredUserId, privivanExternalUserId.preferredUserId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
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
