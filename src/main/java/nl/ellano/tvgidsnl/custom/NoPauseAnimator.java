package nl.ellano.tvgidsnl.custom;

import android.animation.Animator;
import android.animation.TimeInterpolator;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Wraps an Animator and forwards everything to it except pause and resume, so a Transition that
 * pauses its animators (a circular reveal, for example) still runs the wrapped one to its end.
 * Listeners see this animator, not the wrapped one.
 */
public class NoPauseAnimator extends Animator {

    private final Animator mAnimator;
    private final Map<AnimatorListener, AnimatorListener> mListeners = new LinkedHashMap<>();

    public NoPauseAnimator(Animator animator) {
        mAnimator = animator;
    }

    @Override
    public void addListener(AnimatorListener listener) {
        if (!mListeners.containsKey(listener)) {
            AnimatorListener wrapper = new AnimatorListenerWrapper(this, listener);
            mListeners.put(listener, wrapper);
            mAnimator.addListener(wrapper);
        }
    }

    @Override
    public void removeListener(AnimatorListener listener) {
        AnimatorListener wrapper = mListeners.remove(listener);
        if (wrapper != null) {
            mAnimator.removeListener(wrapper);
        }
    }

    @Override
    public void removeAllListeners() {
        mListeners.clear();
        mAnimator.removeAllListeners();
    }

    @Override
    public ArrayList<AnimatorListener> getListeners() {
        return new ArrayList<>(mListeners.keySet());
    }

    @Override
    public void start() {
        mAnimator.start();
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
    public boolean isPaused() {
        return mAnimator.isPaused();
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
    public long getStartDelay() {
        return mAnimator.getStartDelay();
    }

    @Override
    public void setStartDelay(long startDelay) {
        mAnimator.setStartDelay(startDelay);
    }

    @Override
    public long getDuration() {
        return mAnimator.getDuration();
    }

    @Override
    public Animator setDuration(long duration) {
        mAnimator.setDuration(duration);
        return this;
    }

    @Override
    public TimeInterpolator getInterpolator() {
        return mAnimator.getInterpolator();
    }

    @Override
    public void setInterpolator(TimeInterpolator timeInterpolator) {
        mAnimator.setInterpolator(timeInterpolator);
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
