/*
 * Shows a bottom sheet of save and reminder options for one item and reports the tapped option to
 * a listener. Callers pass the item's save state and its future, program and article flags as
 * arguments, and set the listener before showing the sheet. When the view is created, the fragment
 * reads those arguments, shows only the buttons that fit that state and routes every button's
 * click to itself. Once the activity exists it expands the sheet. A tap is turned into one
 * listener callback, and the sheet then closes.
 */
package nl.ellano.tvgidsnl.home;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import nl.ellano.tvgidsnl.R;
import nl.ellano.tvgidsnl.databinding.FragmentStoreOptionsBinding;
import nl.ellano.tvgidsnl.helper.Preferences;
import nl.ellano.tvgidsnl.helper.SaveHelper;

/**
 * Custom {@link com.google.android.material.bottomsheet.BottomSheetDialogFragment} to provide complex content.<br>
 * Takes the current savestate and what should be shown into account.
 * The savestate is passed down into the bottomsheet using {@link StoreOptionsDialogFragment#setArguments(Bundle)}.
 */
public class StoreOptionsDialogFragment extends BottomSheetDialogFragment implements View.OnClickListener {

    /**
     * Argument keys. The three flags are read as booleans that default to false, and the current
     * state is read as a serialized SaveHelper.SaveState.
     */
    public static final String ARG_IS_IN_FUTURE = "isInFuture";
    public static final String ARG_IS_PROGRAM = "isProgram";
    public static final String ARG_IS_ARTICLE = "isArticle";
    public static final String ARG_CURRENT_STATE = "currentState";
    private FragmentStoreOptionsBinding mBinding;
    /**
     * Stays UNKNOWN when no arguments are set, and UNKNOWN takes the same branch as NONE.
     */
    private SaveHelper.SaveState currentState = SaveHelper.SaveState.UNKNOWN;
    private boolean mIsInFuture = false;
    private boolean mIsProgram = false;
    private boolean mIsArticle = false;

    public StoreOptionsListener getStoreOptionsListener() {
        return storeOptionsListener;
    }

    public void setStoreOptionsListener(StoreOptionsListener storeOptionsListener) {
        this.storeOptionsListener = storeOptionsListener;
    }

    /**
     * May be null. In that case a tap only closes the sheet.
     */
    private StoreOptionsListener storeOptionsListener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                                     @Nullable Bundle savedInstanceState) {
        mBinding = FragmentStoreOptionsBinding.inflate(inflater, container, false);

        if (getArguments() != null) {
            currentState = (SaveHelper.SaveState) getArguments().getSerializable(ARG_CURRENT_STATE);
            mIsInFuture = getArguments().getBoolean(ARG_IS_IN_FUTURE,false);
            mIsProgram = getArguments().getBoolean(ARG_IS_PROGRAM,false);
            mIsArticle = getArguments().getBoolean(ARG_IS_ARTICLE,false);
        }

        // Reminder lead time from the preferences, used in the reminder button labels. Values
        // below 5 switch to the "at start" wording; for example, 3 gives the lower-cased at-start
        // text and 10 gives the minutes text filled in with 10.
        int pushAlertTime = Preferences.getPushAlertTime();
        String pushAlertDesc = getString(R.string.push_settings_saved_setting_minutes,pushAlertTime);
        if(pushAlertTime < 5) {
            pushAlertDesc = getString(R.string.push_settings_saved_setting_at_start).toLowerCase();
        }

        // Each branch only makes buttons visible. Any button that no branch shows keeps the
        // visibility set in the layout.
        switch (currentState) {
            case UNKNOWN:
            // For an unsaved item, the plain save option is always shown. A non-article in the
            // future also gets save-with-reminder, and a future program gets follow-series as
            // well.
            case NONE: {
                if(!mIsArticle) {
                    mBinding.saveReminder.setVisibility(View.VISIBLE);
                    if (mIsInFuture) {
                        mBinding.addReminder.setVisibility(View.VISIBLE);
                        mBinding.addReminder.setText(getString(R.string.saved_item_reminder_save_and_add, pushAlertDesc));
                        if (mIsProgram) {
                            mBinding.followSerie.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    mBinding.saveReminder.setVisibility(View.VISIBLE);
                }
                break;
            }
            // A saved item can always be removed. Only future non-articles are offered a reminder,
            // and only future programs are offered series following.
            case SAVED: {
                if (mIsInFuture && !mIsArticle) {
                    mBinding.addReminder.setVisibility(View.VISIBLE);
                    mBinding.addReminder.setText(getString(R.string.saved_item_reminder_add, pushAlertDesc));
                    if (mIsProgram) {
                        mBinding.followSerie.setVisibility(View.VISIBLE);
                    }
                }
                mBinding.optionRemove.setVisibility(View.VISIBLE);
                break;
            }
            // A saved item with a reminder can have its reminder removed unless it is an article.
            // Every saved state shows the remove option.
            case SAVED_REMINDER: {
                if(!mIsArticle) {
                    mBinding.removeReminder.setVisibility(View.VISIBLE);
                }
                mBinding.optionRemove.setVisibility(View.VISIBLE);
                break;
            }
            // For a followed series, the series reminder option appears only for future
            // non-articles.
            case SAVED_SERIE: {
                if (mIsInFuture && !mIsArticle) {
                    mBinding.addReminders.setVisibility(View.VISIBLE);
                    mBinding.addReminders.setText(getString(R.string.saved_item_reminder_remind_serie, pushAlertDesc));
                }
                mBinding.optionRemove.setVisibility(View.VISIBLE);
                break;
            }
            // This is the last case, so leaving out the break does not fall into another case.
            case SERIE_REMINDER: {
                if(!mIsArticle) {
                    mBinding.removeReminders.setVisibility(View.VISIBLE);
                }
                mBinding.optionRemove.setVisibility(View.VISIBLE);
            }
        }

        // All seven buttons share this fragment as their listener, including hidden ones. onClick
        // tells them apart by view id.
        mBinding.saveReminder.setOnClickListener(this);
        mBinding.addReminder.setOnClickListener(this);
        mBinding.addReminders.setOnClickListener(this);
        mBinding.followSerie.setOnClickListener(this);
        mBinding.removeReminders.setOnClickListener(this);
        mBinding.removeReminder.setOnClickListener(this);
        mBinding.optionRemove.setOnClickListener(this);
        this.setCancelable(true);

        return mBinding.getRoot();
    }

    /**
     * Runs after onCreateView, so the binding and the view's parent both exist when the sheet is
     * expanded.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setBottomSheetExpanded();
    }

    private void setBottomSheetExpanded() {
        // BottomSheetBehavior.from throws if the container's layout params carry no
        // BottomSheetBehavior, so the layout must supply one.
        BottomSheetBehavior behavior = BottomSheetBehavior.from(mBinding.bottomSheetContainer);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        // The root's parent is the dialog's own sheet. Its behavior gets a peek height equal to
        // the full display height, so the sheet opens at full size instead of partly.
        View parent = (View) mBinding.getRoot().getParent();
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) parent.getLayoutParams();
        CoordinatorLayout.Behavior param = params.getBehavior();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // Depends on the fragment being attached, because getActivity is used without a null
        // check.
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int height = displayMetrics.heightPixels;
        if (param instanceof BottomSheetBehavior) {
            ((BottomSheetBehavior) param).setPeekHeight(height);
        }
    }

    /**
     * Both remove-reminder buttons map to onRemoveReminder. The series reminder button maps to
     * onSaveAndFollowSerie and the follow-series button maps to onSaveSerie. The sheet closes
     * after any tap, whether or not a listener is set.
     */
    @Override
    public void onClick(View v) {
        if (storeOptionsListener != null) {
            if(v.getId() == mBinding.optionRemove.getId()) {
                storeOptionsListener.onDelete();
            } else if (v.getId() == mBinding.removeReminder.getId()) {
                storeOptionsListener.onRemoveReminder();
            } else if (v.getId() == mBinding.saveReminder.getId()) {
                storeOptionsListener.onSave();
            } else if (v.getId() == mBinding.addReminders.getId()) {
                storeOptionsListener.onSaveAndFollowSerie();
            } else if (v.getId() == mBinding.addReminder.getId()) {
                storeOptionsListener.onSaveAndSetReminder();
            } else if (v.getId() == mBinding.followSerie.getId()) {
                storeOptionsListener.onSaveSerie();
            } else if (v.getId() == mBinding.removeReminders.getId()) {
                storeOptionsListener.onRemoveReminder();
            }
        }
        dismiss();
    }


    /**
     * Callbacks for the options the sheet can offer, with one call for each tap.
     */
    public interface StoreOptionsListener {
        void onDelete();
        void onRemoveReminder();
        void onSave();
        void onSaveAndFollowSerie();
        void onSaveAndSetReminder();
        void onSaveSerie();
    }

}
