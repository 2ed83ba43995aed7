/*
 * Value holder that groups a remote config, an error reporter and the bridges so they travel
 * together. Equality, hash code and text form are all built from the three fields, in the same
 * order.
 */
package app.inread;

import kotlin.jvm.internal.Intrinsics;

import tracking.ErrorReporter;

import tv.teads.sdk.engine.bridges.Bridges;
import tv.teads.sdk.utils.remoteConfig.model.Config;

/**
 * Wraps together the config, the logger and the bridges used by an ad placement.
 */
public final class AdPlacementDependencies {
    public final Config config;
    public final ErrorReporter sumoLogger;
    public final Bridges bridges;

    public AdPlacementDependencies(Config config, ErrorReporter sumoLogger, Bridges bridges) {
        this.config = config;
        this.sumoLogger = sumoLogger;
        this.bridges = bridges;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;

        // The pattern match rejects null and other types, and binds option for the field
        // comparisons below.
        if (!(o instanceof AdPlacementDependencies option)) {
            return false;
        }

        // Intrinsics.areEqual treats two nulls as equal, so each field is compared in a
        // null-tolerant way.
        if (!Intrinsics.areEqual(this.config, option.config)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.sumoLogger, option.sumoLogger)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bridges, option.bridges)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hc = this.config.hashCode();
        // The logger may be null and then adds 0. Each step multiplies by 31, so the order of the
        // fields changes the result.
        hc = 31 * hc + (this.sumoLogger == null ? 0 : this.sumoLogger.hashCode());
        hc = 31 * hc + this.bridges.hashCode();
        return hc;
    }

    @Override
    public final String toString() {
        return "AdPlacementDependencies(config=" + this.config + ", sumoLogger=" + this.sumoLogger + ", bridges=" + this.bridges + ")";
    }
}
