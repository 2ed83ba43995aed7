/*
 * Settings screen for ad personalisation and the cookie and privacy statements. onCreateView wires
 * three clickable views and the personalised-ads switch to this fragment as listener, sets the
 * switch from the stored preference and requests both statement pages from NetworkManager with no
 * callback. A click on either statement view pushes a PageFragment carrying that page key and a
 * localised title, while the consent view starts ConsentActivity instead. Toggling the switch
 * writes the new value to Preferences together with a flag that the choice has been shown.
 */
package nl.ellano.tvgidsnl.terms.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import nl.ellano.tvgidsnl.BaseFragment;
import nl.ellano.tvgidsnl.R;
import nl.ellano.tvgidsnl.data.NetworkManager;
import nl.ellano.tvgidsnl.databinding.FragmentCookieBinding;
import nl.ellano.tvgidsnl.helper.Preferences;
import nl.ellano.tvgidsnl.onboarding.ConsentActivity;

public class CookieFragment extends BaseFragment<FragmentCookieBinding> implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    public CookieFragment() {
        // Required empty public constructor
    }

    @Override
    @SuppressWarnings("deprecation")
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // All three clicks are routed to onClick, which tells them apart by comparing view ids.
        binding.cookies.setOnClickListener(this);
        binding.privacy.setOnClickListener(this);
        binding.consent.setOnClickListener(this);

        // The listener is attached before the stored value is applied, so if that value differs
        // from the switch's current state, onCheckedChanged fires at once and writes it back, also
        // setting the shown flag.
        binding.personalizeAdsSwitch.setOnCheckedChangeListener(this);
        if (Preferences.getPrefPersonalizedAds()) {
            binding.personalizeAdsSwitch.setChecked(true);
        } else {
            binding.personalizeAdsSwitch.setChecked(false);
        }

        // Both requests pass a null callback, so nothing here uses the reply; PageFragment
        // requests the same key again when a statement is opened.
        NetworkManager.get().getPage("app-cookiestatement", null);
        NetworkManager.get().getPage("app-privacystatement", null);

        return binding.getRoot();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == binding.cookies.getId()) {
            final PageFragment pageFragment = new PageFragment();
            Bundle bundle = new Bundle();
            bundle.putString(PageFragment.ARG_PAGE, "app-cookiestatement");
            bundle.putString(PageFragment.ARG_TITLE, getString(R.string.html_page_cookies_title));
            pageFragment.setArguments(bundle);
            // Without a navigation interactor the click does nothing and no page is shown.
            if (getFragmentNavigationInteractor() != null) {
                getFragmentNavigationInteractor().pushFragment(pageFragment);
            }
        } else if (view.getId() == binding.privacy.getId()) {
            final PageFragment pageFragment = new PageFragment();
            Bundle bundle = new Bundle();
            bundle.putString(PageFragment.ARG_PAGE, "app-privacystatement");
            bundle.putString(PageFragment.ARG_TITLE, getString(R.string.html_page_privacy_title));
            pageFragment.setArguments(bundle);
            if (getFragmentNavigationInteractor() != null) {
                getFragmentNavigationInteractor().pushFragment(pageFragment);
            }
        } else if (view.getId() == binding.consent.getId()) {
            startActivity(ConsentActivity.Companion.getStartIntent(requireContext()));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        getActivity().setTitle(getString(R.string.cookie_statement_settings_title));
    }

    @Override
    public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
        // Both branches set the shown flag to true, so any toggle, on or off, records that the
        // user has seen the choice.
        if (buttonView.getId() == R.id.personalize_ads_switch) {
            if (isChecked) {
                Preferences.setPrefPersonalizedAds(true);
                Preferences.setPrefPersonalizedAdsShown(true);
            } else {
                Preferences.setPrefPersonalizedAds(false);
                Preferences.setPrefPersonalizedAdsShown(true);
            }
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_cookie;
    }
}
