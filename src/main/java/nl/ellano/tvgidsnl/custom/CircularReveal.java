/*
 * Builds a circular-reveal visibility transition that grows a view out of a spawn point when it
 * appears and shrinks it back into that point when it disappears. Both directions read the current
 * display size, fall back to the screen centre when no spawn point was set, and turn the screen
 * point into view-local coordinates. The radius runs from that point to the farthest corner of the
 * display. Each animator is returned wrapped in NoPauseAnimator.
 */
package nl.ellano.tvgidsnl.custom;

import android.animation.Animator;
import android.content.Context;
import android.transition.TransitionValues;
import android.transition.Visibility;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.core.util.Pair;

public class CircularReveal extends Visibility {

    /**
     * Spawn point in screen pixels; once filled with the centre fallback it stays set for later
     * transitions.
     */
    private Pair<Float, Float> spawnLocation;
    private WindowManager windowManager;
    private DisplayMetrics displayMetrics;

    public void setSpawnLocation(Pair<Float, Float> location) {
        spawnLocation = location;
    }

    public CircularReveal(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        windowManager = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE));
        // Left empty here and filled from the default display at the start of each onAppear and
        // onDisappear, so the radius follows the current size and orientation.
        displayMetrics = new DisplayMetrics();
    }

    private float getEnclosingCircleRadius(float spawnLocationX, float spawnLocationY) {
        // Distance from the point to the farthest display corner, so the circle covers the whole
        // screen. On 1080x1920 with the point at (200,300): max(200,880)=880, max(300,1620)=1620,
        // hypot gives about 1843.6.
        return (float) Math.hypot(Math.max(spawnLocationX, displayMetrics.widthPixels - spawnLocationX), Math.max(spawnLocationY, displayMetrics.heightPixels - spawnLocationY));
    }

    @Override
    public Animator onAppear(ViewGroup sceneRoot, View view, TransitionValues startValues, TransitionValues endValues) {
        // Return animation for `view` appearing

        windowManager.getDefaultDisplay().getMetrics(displayMetrics);

        if (spawnLocation == null) {
            spawnLocation = new Pair<>(displayMetrics.widthPixels * 0.5f, displayMetrics.heightPixels * 0.5f);
        }

        Pair<Float, Float> relatedPos = getRelatedTo(spawnLocation, view);
        // Coordinates are truncated to int for the centre, while the radius uses the unrounded
        // floats.
        Animator anim = ViewAnimationUtils.createCircularReveal(view, relatedPos.first.intValue(), relatedPos.second.intValue(), 0, getEnclosingCircleRadius(relatedPos.first, relatedPos.second));
        // Only the appearing reveal gets an explicit 600 ms duration; the disappearing one keeps
        // the animator's own duration.
        anim.setDuration(600);
        return new NoPauseAnimator(anim);
    }

    @Override
    public Animator onDisappear(ViewGroup sceneRoot, View view, TransitionValues startValues, TransitionValues endValues) {
        // Return animation for `view` disappearing
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);

        if (spawnLocation == null) {
            spawnLocation = new Pair<>(displayMetrics.widthPixels * 0.5f, displayMetrics.heightPixels * 0.5f);
        }

        Pair<Float, Float> relatedPos = getRelatedTo(spawnLocation, view);
        // Same centre and radius as onAppear, but the radius runs from full size down to 0.
        Animator anim = ViewAnimationUtils.createCircularReveal(view, relatedPos.first.intValue(), relatedPos.second.intValue(), getEnclosingCircleRadius(relatedPos.first, relatedPos.second), 0);
        return new NoPauseAnimator(anim);
    }

    /**
     * Subtracts the view's on-screen origin from the screen point. A point (540,960) with the view
     * at (0,210) becomes (540,750) inside the view.
     */
    private Pair<Float, Float> getRelatedTo(Pair<Float, Float> location, View child) {
        int[] outViewPos = new int[2];
        child.getLocationOnScreen(outViewPos);
        return new Pair<>(location.first - outViewPos[0], location.second - outViewPos[1]);
    }

}
