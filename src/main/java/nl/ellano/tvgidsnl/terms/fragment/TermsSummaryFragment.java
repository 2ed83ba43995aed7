/*
 * Privacy-and-cookies summary screen. Each onResume fetches the page with key app-avsamenvatting
 * and renders it in the summary WebView through the same template PageFragment uses, and also
 * requests the app-algemenevoorwaarden page with no callback. The view bound as privacy opens a
 * PageFragment for app-algemenevoorwaarden with the terms title, while the cookie view pushes a
 * CookieFragment; both pushes need a navigation interactor.
 */
package nl.ellano.tvgidsnl.terms.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;

import nl.ellano.tvgidsnl.BaseFragment;
import nl.ellano.tvgidsnl.R;
import nl.ellano.tvgidsnl.data.NetworkManager;
import nl.ellano.tvgidsnl.data.ServiceError;
import nl.ellano.tvgidsnl.data.model.Page;
import nl.ellano.tvgidsnl.databinding.FragmentTermsSummaryBinding;
import nl.ellano.tvgidsnl.helper.Utils;

public class TermsSummaryFragment extends BaseFragment<FragmentTermsSummaryBinding> implements View.OnClickListener {

    public TermsSummaryFragment() {
        // Required empty public constructor
    }

    @Override
    @SuppressWarnings("deprecation")
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // JavaScript is enabled so scripts inside the rendered page content can run.
        binding.summaryWebview.setWebChromeClient(new WebChromeClient());
        binding.summaryWebview.getSettings().setJavaScriptEnabled(true);

        binding.privacy.setOnClickListener(this);
        binding.cookie.setOnClickListener(this);

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loading here rather than in onCreateView refreshes the summary each time the screen
        // comes back to the foreground.
        loadPage();
        getActivity().setTitle(R.string.privacy_and_cookies_title);
    }

    private void loadPage() {
        NetworkManager.get().getPage("app-avsamenvatting", new NetworkManager.ServiceCallback<Page>() {
            @Override
            public void onSuccess(final Page page) {
                binding.summaryWebview.loadDataWithBaseURL("file:///android_asset/", Utils.getTemplateHtmlString(getActualAppTheme(), getResources(), page.getContent(), null), "text/html", "utf-8", null);
            }

            @Override
            public void onError(final ServiceError errors) {
            }
        });

        // No callback is passed, so this result is never read here; the same page is fetched again
        // by PageFragment when the user opens it.
        NetworkManager.get().getPage("app-algemenevoorwaarden", null);

    }

    @Override
    public void onClick(View view) {
        // This view opens the page keyed app-algemenevoorwaarden with the terms title, not a
        // privacy statement.
        if (view.getId() == binding.privacy.getId()) {
            final PageFragment pageFragment = new PageFragment();
            Bundle bundle = new Bundle();
            bundle.putString(PageFragment.ARG_PAGE, "app-algemenevoorwaarden");
            bundle.putString(PageFragment.ARG_TITLE, getString(R.string.html_page_terms_title));
            pageFragment.setArguments(bundle);
            if (getFragmentNavigationInteractor() != null) {
                getFragmentNavigationInteractor().pushFragment(pageFragment);
            }
        } else if (view.getId() == binding.cookie.getId()) {
            if (getFragmentNavigationInteractor() != null) {
                // CookieFragment needs no arguments, since it fixes its own page keys.
                getFragmentNavigationInteractor().pushFragment(new CookieFragment());
            }
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_terms_summary;
    }
}
