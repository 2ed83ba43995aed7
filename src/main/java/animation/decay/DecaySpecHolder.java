/*
 * Wraps a FloatDecayAnimationSpec; DecayAnimation's constructor builds its DecaySpec from this
 * field.
 */
package animation.decay;

import androidx.compose.animation.core.FloatDecayAnimationSpec;

public final class DecaySpecHolder {
    public final FloatDecayAnimationSpec spec;

    public DecaySpecHolder(FloatDecayAnimationSpec spec) {
        this.spec = spec;
    }
}
