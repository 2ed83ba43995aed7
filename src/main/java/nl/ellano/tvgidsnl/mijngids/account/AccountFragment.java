/*
 * Base for account screens. It holds the AccountNavigationInteractor, which the subclasses call to
 * show and hide a loader around requests.
 */
package nl.ellano.tvgidsnl.mijngids.account;

import androidx.databinding.ViewDataBinding;

import nl.ellano.tvgidsnl.BaseFragment;

public abstract class AccountFragment<T extends ViewDataBinding> extends BaseFragment<T> {

    /**
     * Null until setAccountNavigationInteractor is called.
     */
    private AccountNavigationInteractor accountNavigationInteractor;

    public AccountNavigationInteractor getAccountNavigationInteractor() {
        return accountNavigationInteractor;
    }

    /**
     * Set the AccountNavigationInteractor.
     */
    public void setAccountNavigationInteractor(AccountNavigationInteractor accountNavigationInteractor) {
        this.accountNavigationInteractor = accountNavigationInteractor;
    }

}
