/*
 * Holds shared easing defaults: a CubicEasing built from three coefficients and an EasingFunction
 * created with selector 0.
 */
package animation.decay;

public abstract class AnimationDefaults {
    public static final CubicEasing defaultSpec = new CubicEasing(0.4f, 0.0f, 0.2f);
    public static final EasingFunction defaultInterpolator;

    static {
        new CubicEasing(0.0f, 0.0f, 0.2f);
        new CubicEasing(0.4f, 0.0f, 1.0f);
        defaultInterpolator = new EasingFunction(0);
    }
}
