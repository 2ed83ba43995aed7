package animation.decay;

import fling.FlingDecaySpec;

/**
 * Carries the fling decay spec that DecayAnimation wraps in its own DecaySpec.
 */
public final class DecaySpecHolder {
    public final FlingDecaySpec spec;

    public DecaySpecHolder(FlingDecaySpec spec) {
        this.spec = spec;
    }
}
