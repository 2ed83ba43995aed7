/*
 * Hosts one account screen chosen by a Mode passed in the launch intent: editing the name, the
 * password, or deleting the account. startAccountActivity launches it for a result with request
 * code REQUEST_ACCOUNT_UPDATE, which goes back to the calling fragment if one is given. onCreate
 * reads the mode and swaps in the matching fragment, and it gives that fragment this activity as
 * its AccountNavigationInteractor. Through that interface fragments show and hide a loading view,
 * which appears only after a delay, so quick requests never flash a spinner.
 */
package nl.ellano.tvgidsnl.mijngids.account;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.transition.Slide;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;

import androidx.core.app.ActivityOptionsCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import nl.ellano.tvgidsnl.BaseActivity;
import nl.ellano.tvgidsnl.BaseFragment;
import nl.ellano.tvgidsnl.BuildConfig;
import nl.ellano.tvgidsnl.R;
import nl.ellano.tvgidsnl.databinding.ActivityUpdateAccountBinding;

public class UpdateAccountActivity extends BaseActivity<ActivityUpdateAccountBinding> implements AccountNavigationInteractor {

    /**
     * Request code that callers match in onActivityResult. EditPasswordFragment sets RESULT_OK
     * under this code after a successful change.
     */
    public static final int REQUEST_ACCOUNT_UPDATE = 1;

    /**
     * Shared between onShowLoader and onHideLoader, so that hiding can cancel a show that is still
     * pending.
     */
    private Runnable loadingRunnable = new Runnable() {
        @Override
        public void run() {
            mBinding.loading.setVisibility(View.VISIBLE);
        }
    };
    public static String ARG_MODE = "mode";
    private Mode mode;

    private Fragment currentFragment;

    /**
     * Passing a fragment routes the result to that fragment's onActivityResult. With a null
     * fragment, the activity receives it instead.
     */
    public static void startAccountActivity(final Activity activity, final BaseFragment fragment, final Mode mode) {
        final Bundle options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity).toBundle();
        final Intent intent = new Intent(activity, UpdateAccountActivity.class);

        final Bundle extras = new Bundle();
        extras.putSerializable(ARG_MODE, mode);
        intent.putExtras(extras);

        if (fragment != null) {
            fragment.startActivityForResult(intent, REQUEST_ACCOUNT_UPDATE, options);
        } else {
            activity.startActivityForResult(intent, REQUEST_ACCOUNT_UPDATE, options);
        }
    }

    @Override
    public int getThemeResId() {
        return getActualAppTheme().getOnboardingThemeRes();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_update_account;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setEnterTransition(new Slide(Gravity.RIGHT));
        setExitTransition(new Slide(Gravity.RIGHT));

        initToolbar();

        if (getIntent() != null) {
            mode = (Mode) getIntent().getSerializableExtra(ARG_MODE);
        }

        // Without a mode there is no screen to show, so the activity closes straight away.
        if (mode != null) {
            switch (mode) {
                case EditName:
                    showFragment(new EditNameFragment());
                    break;
                case EditPassword:
                    showFragment(new EditPasswordFragment());
                    break;
                case DeleteAccount:
                    showFragment(new DeleteAccountFragment());
                    break;
            }
        } else {
            finish();
        }
    }

    private void initToolbar() {
        setSupportActionBar(mBinding.toolbar);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_white);
        getSupportActionBar().setTitle(null);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    private void showFragment(final Fragment fragment) {
        // The interactor is set before the commit, so the fragment can call onShowLoader and
        // onHideLoader once it runs.
        if (fragment instanceof AccountFragment) {
            ((AccountFragment) fragment).setAccountNavigationInteractor(UpdateAccountActivity.this);
        }

        final FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.content, fragment);
        // Committing while allowing state loss avoids an exception if the state has already been
        // saved. The cost is that the transaction may be lost on restore.
        fragmentTransaction.commitAllowingStateLoss();

        currentFragment = fragment;
    }

    @Override
    public void onShowLoader() {
        if (BuildConfig.ENABLE_SPINNERS && mBinding != null) {
            // The loading view appears only after 1500 ms, and only when spinners are enabled in
            // the build config. A request that finishes sooner calls onHideLoader first, which
            // cancels it.
            mBinding.loading.postDelayed(loadingRunnable, 1500);
        }
    }

    @Override
    public void onHideLoader() {
        if (mBinding != null) {
            // The pending show is removed first, so that a delayed runnable cannot make the view
            // visible again after it has been hidden.
            mBinding.loading.removeCallbacks(loadingRunnable);
            mBinding.loading.setVisibility(View.GONE);
        }
    }

    public enum Mode {
        EditName, EditPassword, DeleteAccount
    }
}
