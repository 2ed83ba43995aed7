package nl.ellano.tvgidsnl.mijngids.account;

/**
 * Interactor interface for the account screens.
 */
public interface AccountNavigationInteractor {

    /**
     * Show spinner loader.
     */
    void onShowLoader();

    /**
     * Hide spinner loader.
     */
    void onHideLoader();

}
