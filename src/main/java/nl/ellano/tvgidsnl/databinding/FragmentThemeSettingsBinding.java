/*
 * Exposes the theme settings layout's light, dark and system option rows, each option's radio
 * image, and the root LinearLayout as final fields. It also offers static factories that inflate
 * R.layout.fragment_theme_settings or bind a view already inflated from it. The convenience
 * overloads supply DataBindingUtil's default component and delegate to the deprecated ones, which
 * call ViewDataBinding. A concrete subclass fills the fields through the protected constructor.
 */
package nl.ellano.tvgidsnl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.ellano.tvgidsnl.R;

/**
 * Holds the views of the fragment_theme_settings layout. No variables are declared.
 */
public abstract class FragmentThemeSettingsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout containerDark;

    @NonNull
    public final android.widget.LinearLayout containerLight;

    @NonNull
    public final android.widget.LinearLayout containerSystem;

    @NonNull
    public final android.widget.ImageView radioImgDark;

    @NonNull
    public final android.widget.ImageView radioImgLight;

    @NonNull
    public final android.widget.ImageView radioImgSystem;

    /**
     * Holds the layout's root. The subclass passes slot 0 here instead of keeping the root in a
     * private field.
     */
    @NonNull
    public final android.widget.LinearLayout rootView;

    /**
     * The subclass must pass views in this parameter order: containerDark, containerLight, containerSystem, radioImgDark, radioImgLight, radioImgSystem, rootView.
     */
    protected FragmentThemeSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.LinearLayout containerDark,
            android.widget.LinearLayout containerLight,
            android.widget.LinearLayout containerSystem,
            android.widget.ImageView radioImgDark,
            android.widget.ImageView radioImgLight,
            android.widget.ImageView radioImgSystem,
            android.widget.LinearLayout rootView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerDark = containerDark;
        this.containerLight = containerLight;
        this.containerSystem = containerSystem;
        this.radioImgDark = radioImgDark;
        this.radioImgLight = radioImgLight;
        this.radioImgSystem = radioImgSystem;
        this.rootView = rootView;
    }

    @NonNull
    public static FragmentThemeSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the result is added to root. With false, root only supplies
        // layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentThemeSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.fragment_theme_settings through ViewDataBinding, using the given
        // component.
        return ViewDataBinding.<FragmentThemeSettingsBinding>inflateInternal(inflater, R.layout.fragment_theme_settings, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentThemeSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentThemeSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root view gets no layout params from a container.
        return ViewDataBinding.<FragmentThemeSettingsBinding>inflateInternal(inflater, R.layout.fragment_theme_settings, null, false, component);
    }

    @NonNull
    public static FragmentThemeSettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentThemeSettingsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from R.layout.fragment_theme_settings.
        return (FragmentThemeSettingsBinding)bind(component, view, R.layout.fragment_theme_settings);
    }
}
