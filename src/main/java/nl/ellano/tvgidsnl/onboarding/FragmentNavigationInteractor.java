package nl.ellano.tvgidsnl.onboarding;

import androidx.fragment.app.Fragment;

/**
 * Implemented by the screens that keep a stack of child fragments under one toolbar (home, my
 * guide, news); the fragments on that stack navigate and set the toolbar through it.
 */
public interface FragmentNavigationInteractor {

    void pushFragment(Fragment fragment);

    void pushFragment(Fragment fragment, String tag);

    void setTitle(CharSequence title);

    void showLogo(Boolean visible);

    void popToRoot();

    void navigateMijnGids();
}
