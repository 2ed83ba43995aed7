/*
 * Fluent builder that turns a Material Snackbar into a frame for custom content. Options are set
 * by chained calls. build then creates the snackbar on the given view, hides the snackbar's own
 * text and action views, and inserts an inflated layout or a supplied view in front of them. show
 * dereferences the snackbar that build creates, so build must run first; isShowing and dismiss
 * cope with a snackbar that was never built.
 */
package nl.ellano.tvgidsnl.helper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.Snackbar;

import nl.ellano.tvgidsnl.R;

public class CustomSnackbar {

	/**
	 * Created by build; null until then.
	 */
	private Snackbar snackbar;
    private Snackbar.SnackbarLayout snackbarView;
    private LENGTH duration;
    private LayoutInflater layoutInflater;
    private View contentView;
    private View addedView;
    /**
     * Layout resource id, where -1 means no layout was set.
     */
    private int layout;
    /**
     * Background drawable resource id, where -1 means the default snackbar background is kept.
     */
    private int background;
    private boolean swipe;

    public enum LENGTH { INDEFINITE, SHORT, LONG };

    public static CustomSnackbar Builder(Context ctx) {
        return new CustomSnackbar(ctx);
    }

    /**
     * Defaults are a long duration, no layout, no background and swiping allowed.
     */
    private CustomSnackbar(Context ctx) {
        this.layoutInflater = (LayoutInflater)ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.duration = LENGTH.LONG;
        this.layout = -1;
        this.background = -1;
        this.swipe = true;
    }

    public CustomSnackbar layout(int layout) {
        this.layout = layout;
        return this;
    }

    public CustomSnackbar background(int background) {
        this.background = background;
        return this;
    }

    public CustomSnackbar duration(LENGTH duration) {
        this.duration = duration;
        return this;
    }

    public CustomSnackbar swipe(boolean swipe) {
        this.swipe = swipe;
        return this;
    }

    public CustomSnackbar view(View view) {
        this.addedView = view;
        return this;
    }

    public CustomSnackbar build(View ctx) {
        if (ctx == null) {
            throw new CustomSnackbarException("view can not be null");
        }
        // Content is required. If both a layout and a view are set, the layout wins and the added
        // view is never attached.
        if (this.layout == -1 && addedView == null) {
            throw new CustomSnackbarException("layout or view must be set");
        }
        // Maps the enum to the matching Snackbar constant. The message is empty because the custom
        // content replaces it.
        switch (this.duration) {
            case INDEFINITE:
                this.snackbar = Snackbar.make(ctx, "", Snackbar.LENGTH_INDEFINITE);
                break;
            case SHORT:
                this.snackbar = Snackbar.make(ctx, "", Snackbar.LENGTH_SHORT);
                break;
            case LONG:
                this.snackbar = Snackbar.make(ctx, "", Snackbar.LENGTH_LONG);
                break;
        }
        // The view is cast to SnackbarLayout so children can be added and its padding and
        // background changed.
        snackbarView = (Snackbar.SnackbarLayout)this.snackbar.getView();
        if (!this.swipe) {
            // Drop the layout behavior so the snackbar can't be swiped away
            snackbarView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                public boolean onPreDraw() {
                    // The listener removes itself first, so the behavior is cleared once, on the
                    // first draw, once the layout params are in place.
                    snackbarView.getViewTreeObserver().removeOnPreDrawListener(this);
                    ((CoordinatorLayout.LayoutParams)snackbarView.getLayoutParams()).setBehavior(null);
                    return true;
                }
            });
        }
        // Zero padding lets the custom content fill the snackbar to its edges.
        snackbarView.setPadding(0, 0, 0, 0);
        if (background != -1) {
            snackbarView.setBackgroundResource(background);
        }
        ((TextView)snackbarView.findViewById(R.id.snackbar_text)).setVisibility(View.INVISIBLE);
        ((TextView)snackbarView.findViewById(R.id.snackbar_action)).setVisibility(View.INVISIBLE);
        if (layout != -1) {
            // Inflated with a null parent, so the root element's own layout_ attributes are not
            // applied.
            contentView = layoutInflater.inflate(layout, null);
            // Index 0 puts the content ahead of the hidden text and action views in child order.
            snackbarView.addView(contentView, 0);
        } else {
            if (addedView != null) {
                snackbarView.addView(addedView, 0);
            }
        }
        return this;
    }

    public void show() {
        this.snackbar.show();
    }

    public boolean isShowing() {
        return (this.snackbar != null && this.snackbar.isShown());
    }

    public void dismiss() {
        if (this.snackbar != null) {
            this.snackbar.dismiss();
        }
    }

    /**
     * Set only when build inflated a layout; null before build or when an added view was used
     * instead.
     */
    public View getContentView() {
        return contentView;
    }

    public class CustomSnackbarException extends RuntimeException {
        public CustomSnackbarException(String msg) {
            super(msg);
        }
    }
}
