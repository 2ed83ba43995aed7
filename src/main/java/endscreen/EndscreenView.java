/*
 * Builds and drives a full-size end-screen overlay: the constructor inflates the layout, checks
 * that each required child exists, wires the call-to-action, headline and exit views from the
 * settings and the callbacks object, and passes itself to ViewExtensions.hide. While the view is
 * not GONE, each player tick posts a task to the main thread. refreshBackground takes the player's
 * current texture frame through the CurrentFrameProvider, blurs it with RenderScript and posts the
 * result, or null when no frame is available, back to the main thread.
 */
package endscreen;

import Z9.k_2;

import animation.PairSwitchLambda;

import databinding.EndscreenBinding;

import listeners.ForwardingClickListener;

import nl.ellano.R;

import video.player.DynamicPlayerController;
import player.PlayerCallbacks;

import sdkinit.ClickListenerWrapper;

import tasks.SwitchLambda;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import tv.teads.sdk.core.model.VideoAsset$Settings;

import threading.MainThread;

import views.ViewExtensions;

public final class EndscreenView extends FrameLayout implements PlayerCallbacks {
    /**
     * Kept so refreshBackground can reach the controller's textureView through frameSource.
     */
    public final CurrentFrameProvider playerBitmap;
    public final VideoAsset$Settings.EndscreenSettings settings;
    public final EndscreenBinding binding;
    public static final int DEFAULT_VALUE = 0;

    /**
     * The same endscreenCallbacks object is handed to both the call-to-action icon listener and
     * the exit listener; settings goes through k_2.f before any other use.
     */
    public EndscreenView(Context context, CurrentFrameProvider currentFrameProvider, VideoAsset$Settings.EndscreenSettings endscreenSettings, com.dexterous.flutterlocalnotifications.b_2 endscreenCallbacks) {
        super(context, null, 0);
        String actionType;
        k_2.f(endscreenSettings, "settings");
        this.playerBitmap = currentFrameProvider;
        this.settings = endscreenSettings;
        View inflate = LayoutInflater.from(context).inflate(R.layout.endscreen, this, false);
        addView(inflate);
        // id always holds the view being looked up, so when a lookup returns null the exception at
        // the end names that exact resource.
        int id = R.id.cta;
        TextView textView = (TextView) com.bumptech.glide.d_2.t(inflate, R.id.cta);
        if (textView != null) {
            id = R.id.ctaAreaIcon;
            ImageView imageView = (ImageView) com.bumptech.glide.d_2.t(inflate, R.id.ctaAreaIcon);
            if (imageView != null) {
                id = R.id.exit;
                ImageView imageView2 = (ImageView) com.bumptech.glide.d_2.t(inflate, R.id.exit);
                if (imageView2 != null) {
                    id = R.id.headline;
                    TextView textView2 = (TextView) com.bumptech.glide.d_2.t(inflate, R.id.headline);
                    if (textView2 != null) {
                        id = R.id.horizontalGuideline;
                        // The guideline is only checked for presence; it is not stored in the
                        // binding.
                        if (((Guideline) com.bumptech.glide.d_2.t(inflate, R.id.horizontalGuideline)) != null) {
                            id = R.id.menuContainer;
                            View menuContainer = com.bumptech.glide.d_2.t(inflate, R.id.menuContainer);
                            if (menuContainer != null) {
                                // The cast means the endscreen layout's root must be a
                                // ConstraintLayout, or this throws a ClassCastException.
                                ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                this.binding = new EndscreenBinding(constraintLayout, textView, imageView, imageView2, textView2, menuContainer);
                                ViewExtensions.hide(this);
                                constraintLayout.setOnClickListener(new EmptyClickListener());
                                VideoAsset$Settings.CallButton callButton = endscreenSettings.b;
                                // With no call-button text, either because there is no CallButton
                                // or because its b is null, the icon and label are both hidden and
                                // the icon gets no listener.
                                if ((callButton == null ? null : callButton.b) == null) {
                                    ViewExtensions.hide(imageView);
                                    ViewExtensions.hide(textView);
                                } else {
                                    textView.setText(callButton == null ? null : callButton.b);
                                    // Only the icon gets a click listener; the label text has none
                                    // here.
                                    imageView.setOnClickListener(new ClickListenerWrapper(endscreenCallbacks, 9));
                                    if (callButton != null) {
                                        actionType = callButton.a;
                                    } else {
                                        actionType = null;
                                    }
                                    // Icon for the call-to-action type; unknown types use the "learnMore" icon.
                                    int iconResId;
                                    if (k_2.a(actionType, "bookNow")) {
                                        iconResId = 2131231009;
                                    } else if (k_2.a(actionType, "contactUs")) {
                                        iconResId = 2131231011;
                                    } else if (k_2.a(actionType, "learnMore")) {
                                        iconResId = 2131231014;
                                    } else if (k_2.a(actionType, "replay")) {
                                        iconResId = 2131231016;
                                    } else if (k_2.a(actionType, "shopNow")) {
                                        iconResId = 2131231018;
                                    } else if (k_2.a(actionType, "signUp")) {
                                        iconResId = 2131231021;
                                    } else if (k_2.a(actionType, "download")) {
                                        iconResId = 2131231012;
                                    } else {
                                        iconResId = 2131231014;
                                    }
                                    imageView.setImageResource(iconResId);
                                }
                                // The headline is set whether or not a call button exists.
                                textView2.setText(endscreenSettings.a);
                                // The exit button forwards to the same callbacks object, together
                                // with this view.
                                imageView2.setOnClickListener(new ForwardingClickListener(2, endscreenCallbacks, this));
                                // -1 is MATCH_PARENT for both width and height, so the overlay
                                // fills its parent.
                                setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; id still holds the id of that view.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override // player.PlayerCallbacks
    public final void onTick(long progress) {
        // 8 is View.GONE, so ticks are ignored only while the view is gone; an INVISIBLE view
        // still posts.
        if (getVisibility() != 8) {
            MainThread.post(new SwitchLambda(this, 23));
        }
    }

    public final PlayerBitmapSource getPlayerBitmap() {
        return this.playerBitmap;
    }

    public final VideoAsset$Settings.EndscreenSettings getSettings() {
        return this.settings;
    }

    @Override // player.PlayerCallbacks
    public final void refreshBackground() {
        Context context;
        Bitmap bitmap;
        context = getContext();
        DynamicPlayerController dynamicPlayerController = this.playerBitmap.frameSource;
        Bitmap bitmap2 = null;
        // A controller without a textureView yields no frame, and null is then posted instead of a
        // blurred bitmap.
        if (dynamicPlayerController.textureView != null) {
            bitmap = dynamicPlayerController.textureView.getBitmap();
        } else {
            bitmap = null;
        }
        if (bitmap != null) {
            // The factor 1.0f leaves width and height unscaled before they pass through ba.a_2.z.
            Bitmap createScaledBitmap = Bitmap.createScaledBitmap(bitmap, ba.a_2.z(bitmap.getWidth() * 1.0f), ba.a_2.z(bitmap.getHeight() * 1.0f), false);
            // The output bitmap is made from the scaled input so both have the same size, which
            // the blur's input and output allocations need.
            Bitmap createBitmap = Bitmap.createBitmap(createScaledBitmap);
            RenderScript create = RenderScript.create(context);
            k_2.e(create, "create(context)");
            // U8_4 is the 8-bit, four-channel element that matches ARGB_8888 bitmap pixels.
            ScriptIntrinsicBlur create2 = ScriptIntrinsicBlur.create(create, Element.U8_4(create));
            k_2.e(create2, "create(rs, Element.U8_4(rs))");
            Allocation createFromBitmap = Allocation.createFromBitmap(create, createScaledBitmap);
            k_2.e(createFromBitmap, "createFromBitmap(rs, inputBitmap)");
            Allocation createFromBitmap2 = Allocation.createFromBitmap(create, createBitmap);
            k_2.e(createFromBitmap2, "createFromBitmap(rs, outputBitmap)");
            // 20.0f lies inside the radius range ScriptIntrinsicBlur accepts, which runs up to 25.
            create2.setRadius(20.0f);
            create2.setInput(createFromBitmap);
            // forEach writes the blurred pixels into the output allocation, and copyTo then moves
            // them into createBitmap.
            create2.forEach(createFromBitmap2);
            createFromBitmap2.copyTo(createBitmap);
            // All four RenderScript objects are destroyed on each call, because a new RenderScript
            // context is created each time refreshBackground runs.
            createFromBitmap.destroy();
            createFromBitmap2.destroy();
            create2.destroy();
            create.destroy();
            bitmap2 = createBitmap;
        }
        // Posted on both paths, so the main thread receives either the blurred bitmap or null.
        MainThread.post(new PairSwitchLambda(28, this, bitmap2));
    }
}
