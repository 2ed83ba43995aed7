/*
 * Runs a fling-style decay from an initial value and velocity, with values handled as
 * AnimationVectors and converted through the TwoWayConverter. The constructor computes the start
 * vector, the resting target value, the duration and the velocity reported after the end.
 * getValueAt and getVectorAt then answer any play time, and switch to those stored end results
 * once AnimationTime reports the animation finished. The velocityVector and valueVector buffers
 * live on the DecaySpec and are created from startVector.newVector() when first needed. getValueAt
 * overwrites the same value vector on every call.
 */
package animation.decay;

import fling.FlingCalculator;
import fling.FlingDecaySpec;
import fling.FlingDefaults;
import fling.FlingInfo;
import fling.FlingSpline;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import ranges.RangeUtils;
import spec.DecaySpec;

public final class DecayAnimation implements Animation {
    /**
     * Longest fling time over all dimensions, in nanoseconds, truncated to whole milliseconds
     * before scaling.
     */
    public final long durationNanos;
    public final Object initialValue;
    public final DecaySpec state;
    public final TwoWayConverter typeConverter;
    public final Object targetValue;
    /**
     * Start value as a vector; each dimension's fling offset is added to its component here.
     */
    public final AnimationVector startVector;
    /**
     * Holds the initial velocity; getValueAt takes each dimension's fling velocity from it, and
     * getVectorAt passes it to the spec.
     */
    public final AnimationVector endVector;
    /**
     * Velocity reported once finished: the spec's velocity at durationNanos, clamped per component
     * in the constructor.
     */
    public final AnimationVector targetVector;

    public DecayAnimation(DecaySpecHolder decaySpecHolder, TwoWayConverter twoWayConverter, Object initialValue, AnimationVector initialVelocityVector) {
        this.state = new DecaySpec(decaySpecHolder.spec);
        this.typeConverter = twoWayConverter;
        this.initialValue = initialValue;
        this.startVector = (AnimationVector) twoWayConverter.convertToVector.invoke(initialValue);
        this.endVector = AnimationVectors.copy(initialVelocityVector);
        // The resting value is computed once here, so getTargetValue and finished play times need
        // no further spec calls.
        this.targetValue = twoWayConverter.convertFromVector.invoke(this.state.getTargetValue(this.startVector, initialVelocityVector));
        DecaySpec builder = this.state;
        // Creates the spec's velocity buffer on first use, sized like the start vector; its size
        // sets how many dimensions the duration loop visits.
        if (builder.velocityVector == null) builder.velocityVector = this.startVector.newVector();
        AnimationVector velocityVector = (AnimationVector) builder.velocityVector;

        if (velocityVector == null) {
            Intrinsics.throwUninitializedPropertyAccessException("velocityVector");
            throw null;
        }
        int size = velocityVector.getSize();

        // Longest fling duration over all dimensions, in nanoseconds
        long duration = 0;
        for (int i = 0; i < size; i++) {
            // exp(splineDeceleration(v) / (decelerationRate - 1)) is scaled by 1000 and cast,
            // which truncates it to whole ms, then multiplied by 1,000,000 for ns; e.g. 0.4257
            // becomes 425 ms and 425,000,000 ns. The largest dimension wins, and with no
            // dimensions the duration stays 0.
            duration = Math.max(duration, ((long) (Math.exp(((FlingCalculator) ((FlingDecaySpec) this.state.spec).flingCalculator).getSplineDeceleration(initialVelocityVector.get(i)) / (FlingDefaults.decelerationRate - 1.0d)) * 1000.0d)) * 1000000);
        }
        this.durationNanos = duration;
        // Velocity at the computed end time, taken before the clamping loop below.
        this.targetVector = AnimationVectors.copy(this.state.getVelocityFromNanos(this.durationNanos, this.startVector, initialVelocityVector));

        AnimationVector targetVector = this.targetVector;
        int targetSize = targetVector.getSize();
        for (int i = 0; i < targetSize; i++) {
            AnimationVector vector = this.targetVector;
            float value = vector.get(i);
            // Coercing into -0.0..0.0 leaves a zero velocity in every dimension after the fling.
            vector.set(RangeUtils.coerceIn(value, -0.0f, 0.0f), i);
        }
    }

    @Override
    public long getDurationNanos() {
        return this.durationNanos;
    }

    @Override
    public TwoWayConverter getConverter() {
        return this.typeConverter;
    }

    @Override
    public boolean isInfinite() {
        return false;
    }

    @Override
    public boolean isFinishedAt(long playTimeNanos) {
        // Same finished check that getValueAt and getVectorAt use to switch to their stored end
        // results.
        return AnimationTime.isFinished(this, playTimeNanos);
    }

    @Override
    public Object getValueAt(long playTimeNanos) {
        if (!AnimationTime.isFinished(this, playTimeNanos)) {
            Function1 convertFromVector = this.typeConverter.convertFromVector;
            DecaySpec spec = this.state;
            AnimationVector startVector = this.startVector;
            // The buffer is created on the first unfinished call; later calls overwrite the same
            // vector in place.
            if (spec.valueVector == null) {
                spec.valueVector = startVector.newVector();
            }
            AnimationVector valueVector = (AnimationVector) spec.valueVector;
            if (valueVector == null) {
                Intrinsics.throwUninitializedPropertyAccessException("valueVector");
                throw null;
            }
            // Fling position per dimension at the given play time
            int size = valueVector.getSize();
            for (int i = 0; i < size; i++) {
                AnimationVector current = (AnimationVector) spec.valueVector;
                if (current == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("valueVector");
                    throw null;
                }
                float initial = startVector.get(i);
                float velocity = this.endVector.get(i);
                FlingDecaySpec flingSpec = (FlingDecaySpec) spec.spec;
                // Integer division drops sub-millisecond time: 150,999,999 ns becomes 150 ms.
                long playTimeMillis = playTimeNanos / 1000000L;
                FlingInfo info = ((FlingCalculator) flingSpec.flingCalculator).flingInfo(velocity);
                long flingDuration = info.duration;
                // e.g. 150 ms into a 300 ms fling gives 0.5; a zero or negative duration jumps
                // straight to 1, the end of the spline.
                float fraction = flingDuration > 0L ? (float) playTimeMillis / flingDuration : 1.0F;
                // The offset is the distance times the spline's distance coefficient, signed by
                // the fling's initial velocity.
                current.set(Math.signum(info.initialVelocity) * info.distance * FlingSpline.flingPosition(fraction).distanceCoefficient + initial, i);
            }
            AnimationVector result = (AnimationVector) spec.valueVector;
            if (result == null) {
                Intrinsics.throwUninitializedPropertyAccessException("valueVector");
                throw null;
            }
            return convertFromVector.invoke(result);
        }
        return this.targetValue;
    }

    @Override
    public AnimationVector getVectorAt(long playTimeNanos) {
        // Unfinished times ask the spec for velocity at the raw nanosecond play time; finished
        // times return the clamped targetVector.
        return !AnimationTime.isFinished(this, playTimeNanos) ? this.state.getVelocityFromNanos(playTimeNanos, this.startVector, this.endVector) : this.targetVector;
    }

    @Override
    public Object getTargetValue() {
        return this.targetValue;
    }
}
