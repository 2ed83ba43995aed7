/*
 * Exposes the cookie and privacy text views and the summary WebView of the terms summary layout as
 * final fields. It also offers static factories that inflate R.layout.fragment_terms_summary or
 * bind a view already inflated from it. The convenience overloads add DataBindingUtil's default
 * component and delegate to the deprecated ones, which call ViewDataBinding. A subclass supplies
 * the views through the protected constructor.
 */
package nl.ellano.tvgidsnl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.ellano.tvgidsnl.R;

/**
 * Holds the views of the fragment_terms_summary layout with an id. No variables are declared.
 */
public abstract class FragmentTermsSummaryBinding extends ViewDataBinding {
    @NonNull
    public final TextView cookie;

    @NonNull
    public final TextView privacy;

    @NonNull
    public final WebView summaryWebview;

    /**
     * The subclass must pass views in this order: cookie, privacy, summaryWebview.
     */
    protected FragmentTermsSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView cookie,
            TextView privacy,
            WebView summaryWebview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cookie = cookie;
        this.privacy = privacy;
        this.summaryWebview = summaryWebview;
    }

    @NonNull
    public static FragmentTermsSummaryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the new tree is added to root or only takes its layout
        // params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTermsSummaryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentTermsSummaryBinding>inflateInternal(inflater, R.layout.fragment_terms_summary, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentTermsSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTermsSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated root gets no layout params from a container.
        return ViewDataBinding.<FragmentTermsSummaryBinding>inflateInternal(inflater, R.layout.fragment_terms_summary, null, false, component);
    }

    @NonNull
    public static FragmentTermsSummaryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTermsSummaryBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from R.layout.fragment_terms_summary.
        return (FragmentTermsSummaryBinding)bind(component, view, R.layout.fragment_terms_summary);
    }
}
