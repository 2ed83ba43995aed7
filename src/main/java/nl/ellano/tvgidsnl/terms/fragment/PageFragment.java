/*
 * Shows one server-provided page in a WebView. The page key and title arrive as arguments under
 * ARG_PAGE and ARG_TITLE and are read in onCreateView. Each onResume fetches the page through
 * NetworkManager, renders its content through the HTML template from Utils, and sets up the back
 * arrow and title. The up button triggers the activity's back handling, and the title is hidden
 * again when the fragment is destroyed.
 */
package nl.ellano.tvgidsnl.terms.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;

import nl.ellano.tvgidsnl.BaseFragment;
import nl.ellano.tvgidsnl.R;
import nl.ellano.tvgidsnl.data.NetworkManager;
import nl.ellano.tvgidsnl.data.ServiceError;
import nl.ellano.tvgidsnl.data.model.Page;
import nl.ellano.tvgidsnl.databinding.FragmentPageBinding;
import nl.ellano.tvgidsnl.helper.Utils;

public class PageFragment extends BaseFragment<FragmentPageBinding> {
    public static final String ARG_PAGE = "page";
    public static final String ARG_TITLE = "title";

    private String page;
    private String title;

    public PageFragment() {
        // Required empty public constructor
    }

    @Override
    @SuppressWarnings("deprecation")
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // With no arguments both fields stay null: loadPage then fetches nothing and onResume
        // leaves the title unchanged.
        if (getArguments() != null) {
            page = getArguments().getString(ARG_PAGE);
            title = getArguments().getString(ARG_TITLE);
        }
        binding.pageWebview.setWebChromeClient(new WebChromeClient());
        binding.pageWebview.getSettings().setJavaScriptEnabled(true);

        setHasOptionsMenu(true);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning to this fragment re-requests and re-renders the page.
        loadPage();
        showLogo(false);
        setHomeAsUpIcon(R.drawable.ic_back);
        displayHomeAsUp(true);

        if (title != null && getFragmentNavigationInteractor() != null) {
            getFragmentNavigationInteractor().setTitle(title);
        }
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        // Clearing before delegating leaves this screen without option items, so only the up
        // button remains in the bar.
        menu.clear();
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Back is triggered for the home item, but the method still returns whatever super
                // returns instead of reporting the item as handled.
                requireActivity().onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        showTitle(false);
    }

    private void loadPage() {
        if (page != null) {
            NetworkManager.get().getPage(page, new NetworkManager.ServiceCallback<Page>() {
                @Override
                public void onSuccess(Page page) {
                    // The base URL points at the app's assets folder, so relative references in
                    // the template resolve there; the callback parameter page shadows the page key
                    // field.
                    binding.pageWebview.loadDataWithBaseURL("file:///android_asset/", Utils.getTemplateHtmlString(getActualAppTheme(), getResources(), page.getContent(), null), "text/html", "utf-8", null);
                }

                @Override
                public void onError(ServiceError errors) {

                }
            });
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_page;
    }
}
