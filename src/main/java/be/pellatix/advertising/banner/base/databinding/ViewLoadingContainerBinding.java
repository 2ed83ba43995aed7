/*
 * Holds typed references to the title text, label text and title barrier of the loading container.
 * inflate adds the layout's views to the given parent and then binds against that parent, so the
 * parent becomes the root. bind alone serves a view that already contains these views.
 */
package be.pellatix.advertising.banner.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;

import be.pellatix.advertising.banner.base.R;

/**
 * View binding of layout view_loading_container, a merge layout: its views are added straight to
 * the parent, which is the binding's root.
 */
public final class ViewLoadingContainerBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final TextView adContainerTitleTextView;
    @NonNull
    public final TextView adContainerLabelTextView;
    @NonNull
    public final Barrier adContainerTitleBarrier;

    private ViewLoadingContainerBinding(@NonNull View rootView, @NonNull TextView adContainerTitleTextView,
            @NonNull TextView adContainerLabelTextView, @NonNull Barrier adContainerTitleBarrier) {
        this.rootView = rootView;
        this.adContainerTitleTextView = adContainerTitleTextView;
        this.adContainerLabelTextView = adContainerLabelTextView;
        this.adContainerTitleBarrier = adContainerTitleBarrier;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewLoadingContainerBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Passing the parent as root attaches the inflated views to it, which a merge layout needs
        // because it has no root view of its own.
        inflater.inflate(R.layout.view_loading_container, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewLoadingContainerBinding bind(@NonNull View rootView) {
        // Each view is looked up by id under the root, so bind must get the view the layout was
        // merged into.
        return new ViewLoadingContainerBinding(rootView,
                rootView.findViewById(R.id.adContainerTitleTextView),
                rootView.findViewById(R.id.adContainerLabelTextView),
                rootView.findViewById(R.id.adContainerTitleBarrier));
    }
}
