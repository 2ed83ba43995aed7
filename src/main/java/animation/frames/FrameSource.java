/*
 * Frame timing contract: two suspending waits for a frame or a frame range, and two
 * sample-rate-based time calculations.
 */
package animation.frames;

import kotlin.coroutines.Continuation;

public interface FrameSource {
    Object awaitFrame(long lastFrameTimeMs, Continuation continuation);

    Object awaitRange(long minFrameMs, long maxFrameMs, Continuation continuation);

    long computeDuration(int samplesPerSecond, long deltaMs, long currentTimeMs);

    long computeEnd(int samplesPerSecond, long currentTimeMs);
}
