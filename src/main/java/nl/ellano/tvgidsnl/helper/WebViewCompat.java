/*
 * Subclasses WebView with all three common constructors, passing the context through
 * getFixedContext before it reaches the superclass.
 */
package nl.ellano.tvgidsnl.helper;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class WebViewCompat extends WebView {

    public WebViewCompat(Context context) {
        super(getFixedContext(context));
    }

    public WebViewCompat(Context context, AttributeSet attrs) {
        super(getFixedContext(context), attrs);
    }

    public WebViewCompat(Context context, AttributeSet attrs, int defStyleAttr) {
        super(getFixedContext(context), attrs, defStyleAttr);
    }

    /**
     * Returns the context it is given unchanged, so each constructor hands its arguments straight
     * to WebView.
     */
    private static Context getFixedContext(Context context) {
        return context;
    }
}
