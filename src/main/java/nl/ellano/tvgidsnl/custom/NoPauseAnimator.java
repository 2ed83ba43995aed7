/*
 * Adapts an animator so that a transition can hold it without pausing it. Start, end, cancel,
 * timing and target calls go straight to the wrapped animator. Listeners are each wrapped once and
 * kept in a map from the caller's listener to its wrapper, so they can be removed again. pause()
 * and resume() are not overridden, so the base Animator handles them and they never reach the
 * wrapped animator.
 */
package nl.ellano.tvgidsnl.custom;

import android.animation.Animator;
import android.animation.TimeInterpolator;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Wraps an animator and ignores pause() and resume(): a transition pauses its animators, which a
 * circular reveal does not support. Everything else goes to the wrapped animator, and listeners
 * are called with this wrapper as the animator.
 */
public class NoPauseAnimator extends Animator {
    private final Animator mAnimator;
    /**
     * Keyed by the listener the caller passed, with the wrapper registered on mAnimator as the
     * value; insertion order gives getListeners its order.
     */
    private final LinkedHashMap<AnimatorListener, AnimatorListener> mListeners = new LinkedHashMap<>();

    public NoPauseAnimator(Animator animator) {
        mAnimator = animator;
    }

    @Override
    public void addListener(AnimatorListener listener) {
        AnimatorListener wrapper = new AnimatorListenerWrapper(this, listener);
        // A listener that was already added is ignored, so it is never registered twice on
        // mAnimator; the wrapper built above is then dropped.
        if (!mListeners.containsKey(listener)) {
            mListeners.put(listener, wrapper);
            mAnimator.addListener(wrapper);
        }
    }

    @Override
    public void removeListener(AnimatorListener listener) {
        // Looks up the wrapper by the caller's listener, because only the wrapper is registered on
        // mAnimator; a listener that was never added does nothing.
        AnimatorListener wrapper = mListeners.remove(listener);
        if (wrapper != null) {
            mAnimator.removeListener(wrapper);
        }
    }

    @Override
    public void removeAllListeners() {
        super.removeAllListeners();
        mListeners.clear();
        mAnimator.removeAllListeners();
    }

    @Override
    public ArrayList<AnimatorListener> getListeners() {
        // Returns a fresh list of the listeners callers passed in, not their wrappers.
        return new ArrayList<>(mListeners.keySet());
    }

    @Override
    public void cancel() {
        mAnimator.cancel();
    }

    @Override
    public void end() {
        mAnimator.end();
    }

    @Override
    public void start() {
        mAnimator.start();
    }

    @Override
    public long getStartDelay() {
        return mAnimator.getStartDelay();
    }

    @Override
    public void setStartDelay(long startDelay) {
        mAnimator.setStartDelay(startDelay);
    }

    @Override
    public Animator setDuration(long duration) {
        mAnimator.setDuration(duration);
        // Returns this wrapper rather than mAnimator, so chained calls keep going through it.
        return this;
    }

    @Override
    public long getDuration() {
        return mAnimator.getDuration();
    }

    @Override
    public void setInterpolator(TimeInterpolator timeInterpolator) {
        mAnimator.setInterpolator(timeInterpolator);
    }

    @Override
    public TimeInterpolator getInterpolator() {
        return mAnimator.getInterpolator();
    }

    @Override
    public boolean isRunning() {
        return mAnimator.isRunning();
    }

    @Override
    public boolean isStarted() {
        return mAnimator.isStarted();
    }

    @Override
    public void setTarget(Object target) {
        mAnimator.setTarget(target);
    }

    @Override
    public void setupStartValues() {
        mAnimator.setupStartValues();
    }

    @Override
    public void setupEndValues() {
        mAnimator.setupEndValues();
    }
}
