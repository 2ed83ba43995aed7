/*
 * Drives the save (bookmark) flow for programs and articles. Each public entry point asks
 * DataManager for the current save state of an id, then builds or reuses a StoredItem and opens a
 * StoreOptionsDialogFragment. The fragment receives that state plus flags for a future start, a
 * non-film program and an article. The dialog's listener changes the shared StoredItem (reminder
 * flag, push token, notify time, series flag), then asks NetworkManager to save, update or delete
 * it. Each network result becomes a SaveState, or a ServiceError, and is handed to the caller's
 * SaveCallback.
 */
package nl.ellano.tvgidsnl.helper;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.DrawableRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import nl.ellano.tvgidsnl.R;
import nl.ellano.tvgidsnl.EllaNoApplication;
import nl.ellano.tvgidsnl.analytics.osb.OSB;
import nl.ellano.tvgidsnl.analytics.osb.eventtracking.Action;
import nl.ellano.tvgidsnl.analytics.osb.eventtracking.Category;
import nl.ellano.tvgidsnl.data.DataManager;
import nl.ellano.tvgidsnl.data.NetworkManager;
import nl.ellano.tvgidsnl.data.ServiceError;
import nl.ellano.tvgidsnl.data.model.StoredItem;
import nl.ellano.tvgidsnl.data.model.Tip;
import nl.ellano.tvgidsnl.data.model.types.ProgramType;
import nl.ellano.tvgidsnl.home.StoreOptionsDialogFragment;

public class SaveHelper {

	/**
	 * Receives the outcome of a lookup, save, update or delete: either the resulting SaveState
	 * with the StoredItem it applies to, or the ServiceError from the failed request.
	 */
	public interface SaveCallback {
		void onError(ServiceError error);
		void onSaveStateChanged(SaveState saveState, StoredItem item);
	}

	/**
	 * Each state carries two drawable resources, returned by getIcon and getIconForDetail. Only
	 * UNKNOWN and NONE map these two to different drawables.
	 */
	public enum SaveState {
		UNKNOWN(R.drawable.ic_bookmark, R.drawable.ic_bookmark_red),
		NONE(R.drawable.ic_bookmark, R.drawable.ic_bookmark_red),
		SAVED(R.drawable.ic_bookmark_marked, R.drawable.ic_bookmark_marked),
		SAVED_REMINDER(R.drawable.ic_bookmark_timer, R.drawable.ic_bookmark_timer),
		SAVED_SERIE(R.drawable.ic_bookmark_marked,R.drawable.ic_bookmark_marked),
		SERIE_REMINDER(R.drawable.ic_bookmark_timer,R.drawable.ic_bookmark_timer);

		private int mIcon;
		private int mIconForDetail;

		SaveState(@DrawableRes int icon, @DrawableRes int iconForDetail) {
			mIcon = icon;
			mIconForDetail = iconForDetail;
		}

		public @DrawableRes int getIcon() {
			return mIcon;
		}

		public @DrawableRes int getIconForDetail() {
			return mIconForDetail;
		}
	}

	/**
	 * Looks up the state of an already built StoredItem by its item id. Unlike the Tip-based entry
	 * points it builds no new item, so the dialog edits the same instance the caller passed in.
	 */
	public static void updateSaveStateFromStoredItem(FragmentActivity activity, final StoredItem item, final SaveCallback saveCallback) {
		final String itemId = item.getItemId();
		DataManager.getInstance().getSaveState(itemId, new SaveCallback() {
			@Override
			public void onSaveStateChanged(SaveState saveState, StoredItem storedItem) {
				// An unsaved item is saved at once, and the dialog then opens as if the state were
				// SAVED, so a later choice goes through updateSavedItem rather than a second
				// saveItem. A saved item only gets the dialog when its type is "program" or
				// "article".
				if(saveState == SaveState.NONE||saveState== SaveState.UNKNOWN){
					saveItem(saveCallback, item);
					showStoreOptionsDialog(activity,null,saveCallback,SaveState.SAVED,item);
				}else if((saveState == SaveState.SAVED||saveState == SaveState.SAVED_REMINDER||saveState==SaveState.SAVED_SERIE||saveState==SaveState.SERIE_REMINDER)
						&& (item.getItemType().equals("program")||item.getItemType().equals("article"))){

					showStoreOptionsDialog(activity,null,saveCallback,saveState,item);
				}

			}

			@Override
			public void onError(ServiceError error) {
				if (saveCallback != null) {
					saveCallback.onError(error);
				}
			}
		});
	}


	public static void updateSaveStateForActivity(AppCompatActivity activity,final Tip tip, final SaveCallback saveCallback) {
		// A non-empty database id marks a program and takes precedence; otherwise the article id
		// is used. The same choice sets itemType and itemId below.
		String id = TextUtils.isEmpty(tip.getDatabaseId())?tip.getArticleId():tip.getDatabaseId();
		DataManager.getInstance().getSaveState(id, new SaveCallback() {
			@Override
			public void onSaveStateChanged(SaveState saveState,StoredItem serverStoredItem) {
				// A new StoredItem is built from the Tip on every lookup. Only the series flag
				// comes from the server's copy, and it stays false when the server returns no
				// item.
				final StoredItem item = new StoredItem();
				item.setItemType(TextUtils.isEmpty(tip.getDatabaseId())?"article":"program");
				item.setItemId(TextUtils.isEmpty(tip.getDatabaseId())? tip.getArticleId():tip.getDatabaseId());
				item.setImage(tip.getImage());
				item.setProgramStart(tip.getProgramStart());
				item.setChannelId(tip.getChannelId());
				item.setTitle(tip.getTitle());
				item.setDescription(tip.getDescription());
				item.setOnDemandLogo(tip.getOnDemandLogo());
				item.setOnDemandLogoDark(tip.getOnDemandLogoDark());
				item.setSeries(serverStoredItem != null && serverStoredItem.isSeries());
				// Both branches open the same dialog with the looked-up state. Nothing opens for a
				// state outside the two groups, for a null activity, or for a tip with neither id
				// set.
				if(saveState == SaveState.NONE||saveState== SaveState.UNKNOWN){
					if(activity != null && (!TextUtils.isEmpty(tip.getDatabaseId())||!TextUtils.isEmpty(tip.getArticleId()))){
						showStoreOptionsDialog(activity,tip,saveCallback,saveState,item);
					}
				}else if((saveState == SaveState.SAVED||saveState == SaveState.SAVED_REMINDER||saveState==SaveState.SAVED_SERIE||saveState==SaveState.SERIE_REMINDER)){
					if(activity != null && (!TextUtils.isEmpty(tip.getDatabaseId())||!TextUtils.isEmpty(tip.getArticleId()))){
						showStoreOptionsDialog(activity,tip,saveCallback,saveState,item);
					}
				}

			}

			@Override
			public void onError(ServiceError error) {
				if (saveCallback != null) {
					saveCallback.onError(error);
				}
			}
		});
	}

	/**
	 * Same lookup, item building and checks as updateSaveStateForActivity, but for any
	 * FragmentActivity. Here the saved-state branch folds the activity and id checks into one
	 * condition.
	 */
	public static void updateSaveState(FragmentActivity activity,final Tip tip, final SaveCallback saveCallback) {
		String id = TextUtils.isEmpty(tip.getDatabaseId())?tip.getArticleId():tip.getDatabaseId();
		DataManager.getInstance().getSaveState(id, new SaveCallback() {
			@Override
			public void onSaveStateChanged(SaveState saveState,StoredItem serverStoredItem) {
				final StoredItem item = new StoredItem();
				item.setItemType(TextUtils.isEmpty(tip.getDatabaseId())?"article":"program");
				item.setItemId(TextUtils.isEmpty(tip.getDatabaseId())? tip.getArticleId():tip.getDatabaseId());
				item.setImage(tip.getImage());
				item.setProgramStart(tip.getProgramStart());
				item.setChannelId(tip.getChannelId());
				item.setTitle(tip.getTitle());
				item.setDescription(tip.getDescription());
				item.setOnDemandLogo(tip.getOnDemandLogo());
				item.setOnDemandLogoDark(tip.getOnDemandLogoDark());
				item.setSeries(serverStoredItem != null && serverStoredItem.isSeries());
				if(saveState == SaveState.NONE||saveState== SaveState.UNKNOWN){
					if(activity != null && (!TextUtils.isEmpty(tip.getDatabaseId())||!TextUtils.isEmpty(tip.getArticleId()))){
						showStoreOptionsDialog(activity,tip,saveCallback,saveState,item);
					}
				}else if((saveState == SaveState.SAVED||saveState == SaveState.SAVED_REMINDER||saveState==SaveState.SAVED_SERIE||saveState==SaveState.SERIE_REMINDER)&&
						(activity != null) &&(!TextUtils.isEmpty(tip.getDatabaseId())||!TextUtils.isEmpty(tip.getArticleId())) ){
					showStoreOptionsDialog(activity,tip,saveCallback,saveState,item);
				}

			}

			@Override
			public void onError(ServiceError error) {
				if (saveCallback != null) {
					saveCallback.onError(error);
				}
			}
		});
	}


	/**
	 * Builds the same arguments, listener actions and fragment tag as showStoreOptionsDialog, but
	 * takes an AppCompatActivity.
	 */
	private static void showStoreOptionsDialogForActivity(AppCompatActivity activity,final Tip tip,final SaveCallback saveCallback, final SaveState currentSaveState,final StoredItem item) {
		long currentTimeMillis = DataManager.getInstance().getNow().getTimeInMillis();

		long programStartTimeMillis = 0;
		if(item.getProgramStart() != null){
			programStartTimeMillis = Long.parseLong(item.getProgramStart()) * 1000L;
		}

		if(tip != null && tip.getProgramStart() != null){
			programStartTimeMillis = Long.parseLong(tip.getProgramStart()) * 1000L;
		}

		boolean isInFuture = currentTimeMillis < programStartTimeMillis;

		boolean isProgram =  tip != null ? tip.getProgramType() != ProgramType.FILM :  (item != null && item.getProgramType() != ProgramType.FILM);

		Bundle args = new Bundle();
		args.putSerializable("currentState", currentSaveState);
		args.putBoolean("isInFuture", isInFuture);
		args.putBoolean("isProgram", isProgram);
		args.putBoolean("isArticle", item.getProgramStart() == null);


		StoreOptionsDialogFragment fragment = new StoreOptionsDialogFragment();
		fragment.setArguments(args);
		fragment.setStoreOptionsListener(new StoreOptionsDialogFragment.StoreOptionsListener() {
			@Override
			public void onDelete() {
				deleteSavedItem(saveCallback, item);
			}

			@Override
			public void onRemoveReminder() {
				item.setMustNotify(false);
				updateSavedItem(saveCallback, item);

			}

			@Override
			public void onSave() {
				item.setMustNotify(false);
				item.setSeries(false);
				OSB.INSTANCE.sendEvent(Category.Content, Action.Save, item.getItemId());
				if (currentSaveState == SaveState.UNKNOWN || currentSaveState == SaveState.NONE) {
					saveItem(saveCallback, item);
				} else {
					updateSavedItem(saveCallback, item);
				}
			}

			@Override
			public void onSaveAndSetReminder() {
				setNotifyTime(item, tip);
				item.setSeries(false);
				OSB.INSTANCE.sendEvent(Category.Content, Action.SetReminder, item.getItemId());
				if (currentSaveState == SaveState.UNKNOWN || currentSaveState == SaveState.NONE) {
					saveItem(saveCallback, item);
				} else {
					updateSavedItem(saveCallback, item);
				}
			}

			@Override
			public void onSaveSerie() {
				item.setMustNotify(false);
				item.setSeries(true);
				if (currentSaveState == SaveState.UNKNOWN || currentSaveState == SaveState.NONE) {
					saveItem(saveCallback, item);
				} else {
					updateSavedItem(saveCallback, item);
				}
			}

			@Override
			public void onSaveAndFollowSerie() {
				setNotifyTime(item, tip);
				item.setSeries(true);
				if (currentSaveState == SaveState.UNKNOWN || currentSaveState == SaveState.NONE) {
					saveItem(saveCallback, item);
				} else {
					updateSavedItem(saveCallback, item);
				}
			}
		});
		fragment.show(activity.getSupportFragmentManager(), "storeOptions");
	}



	/**
	 * Opens the store options dialog for one item. The listener closes over item, tip,
	 * saveCallback and the state at opening time, so every choice edits that same StoredItem and
	 * picks save or update from the state seen when the dialog was shown.
	 */
	private static void showStoreOptionsDialog(FragmentActivity activity,final Tip tip,final SaveCallback saveCallback, final SaveState currentSaveState,final StoredItem item) {
		long currentTimeMillis = DataManager.getInstance().getNow().getTimeInMillis();

		// Program starts are seconds, so they are multiplied by 1000 to compare with the
		// millisecond clock; "100" becomes 100000 ms. A tip's start overrides the item's. With
		// neither set the value stays 0, so isInFuture is false.
		long programStartTimeMillis = 0;
		if(item.getProgramStart() != null){
			programStartTimeMillis = Long.parseLong(item.getProgramStart()) * 1000L;
		}

		if(tip != null && tip.getProgramStart() != null){
			programStartTimeMillis = Long.parseLong(tip.getProgramStart()) * 1000L;
		}

		boolean isInFuture = currentTimeMillis < programStartTimeMillis;

		// A non-null tip decides by its own program type, otherwise the item's type is used.
		// Anything that is not FILM counts as a program.
		boolean isProgram =  tip != null ? tip.getProgramType() != ProgramType.FILM :  (item != null && item.getProgramType() != ProgramType.FILM);

		Bundle args = new Bundle();
		args.putSerializable("currentState", currentSaveState);
		args.putBoolean("isInFuture", isInFuture);
		args.putBoolean("isProgram", isProgram);
		// An item without a program start is flagged to the dialog as an article.
		args.putBoolean("isArticle", item.getProgramStart() == null);


		StoreOptionsDialogFragment fragment = new StoreOptionsDialogFragment();
		fragment.setArguments(args);
		fragment.setStoreOptionsListener(new StoreOptionsDialogFragment.StoreOptionsListener() {
			@Override
			public void onDelete() {
				deleteSavedItem(saveCallback, item);
			}

			@Override
			public void onRemoveReminder() {
				item.setMustNotify(false);
				updateSavedItem(saveCallback, item);

			}

			@Override
			public void onSave() {
				// Saving without a reminder clears both the reminder and series flags before
				// sending. An UNKNOWN or NONE starting state means the item does not exist on the
				// server yet, so it is created; otherwise the existing entry is updated.
				item.setMustNotify(false);
				item.setSeries(false);
				OSB.INSTANCE.sendEvent(Category.Content, Action.Save, item.getItemId());
				if (currentSaveState == SaveState.UNKNOWN || currentSaveState == SaveState.NONE) {
					saveItem(saveCallback, item);
				} else {
					updateSavedItem(saveCallback, item);
				}
			}

			@Override
			public void onSaveAndSetReminder() {
				// setNotifyTime parses the item's program start, and the tip's when a tip is
				// given, with Long.parseLong, so those must be numeric strings.
				setNotifyTime(item, tip);
				item.setSeries(false);
				OSB.INSTANCE.sendEvent(Category.Content, Action.SetReminder, item.getItemId());
				if (currentSaveState == SaveState.UNKNOWN || currentSaveState == SaveState.NONE) {
					saveItem(saveCallback, item);
				} else {
					updateSavedItem(saveCallback, item);
				}
			}

			// The series actions differ from the single-item ones only in setting the series flag
			// to true. Of the four save actions, only the two single-item ones send an analytics
			// event.
			@Override
			public void onSaveSerie() {
				item.setMustNotify(false);
				item.setSeries(true);
				if (currentSaveState == SaveState.UNKNOWN || currentSaveState == SaveState.NONE) {
					saveItem(saveCallback, item);
				} else {
					updateSavedItem(saveCallback, item);
				}
			}

			@Override
			public void onSaveAndFollowSerie() {
				setNotifyTime(item, tip);
				item.setSeries(true);
				if (currentSaveState == SaveState.UNKNOWN || currentSaveState == SaveState.NONE) {
					saveItem(saveCallback, item);
				} else {
					updateSavedItem(saveCallback, item);
				}
			}
		});
		fragment.show(activity.getSupportFragmentManager(), "storeOptions");
	}

	/**
	 * Turns the item into a reminder: it sets the notify flag, attaches the app's Firebase push
	 * token and computes the notify time in seconds.
	 */
	private static void setNotifyTime(StoredItem item, Tip tip) {
		item.setMustNotify(true);
		item.setPushToken(EllaNoApplication.Companion.getInstance().getFireBaseToken());
		long itemStart = Long.parseLong(item.getProgramStart());
		// The tip's start takes precedence over the item's. The push alert time is multiplied by
		// 60 before it is subtracted; a start of 1000000 with an alert time of 15 gives 1000000 -
		// 900 = 999100.
		long start = tip != null ? Long.parseLong(tip.getProgramStart()) : itemStart;
		//Server works in seconds.
		item.setNotifyTime(start  - Preferences.getPushAlertTime() * 60);
	}

	/**
	 * Creates the item on the server. On success the reported state is derived from the item's
	 * local flags, not read back from the server.
	 */
	private static void saveItem(final SaveCallback saveCallback, final StoredItem item) {
		NetworkManager.get().saveItem(item, new NetworkManager.ServiceCallback<Void>() {
			@Override
			public void onSuccess(Void object) {
				if (saveCallback != null) {
					// Series with reminder gives SERIE_REMINDER, series alone SAVED_SERIE,
					// reminder alone SAVED_REMINDER, neither SAVED.
					SaveState saveState = item.isMustNotify() ? SaveState.SAVED_REMINDER: SaveState.SAVED;
					SaveState updatedState = item.isSeries() ? item.isMustNotify() ? SaveState.SERIE_REMINDER : SaveState.SAVED_SERIE : saveState;
					saveCallback.onSaveStateChanged(updatedState,item);
				}
			}

			@Override
			public void onError(ServiceError error) {
				if(saveCallback != null) {
					saveCallback.onError(error);
				}
			}
		});
	}

	/**
	 * Sends an update for an item that already exists on the server, and reports the result with
	 * the same flag-to-state mapping as saveItem.
	 */
	private static void updateSavedItem(final SaveCallback saveCallback, final StoredItem item) {
		NetworkManager.get().updateSavedItem(item, new NetworkManager.ServiceCallback<Void>() {
			@Override
			public void onSuccess(Void object) {
				if (saveCallback != null) {
					SaveState saveState = item.isMustNotify() ? SaveState.SAVED_REMINDER: SaveState.SAVED;
					SaveState updatedState = item.isSeries() ? item.isMustNotify() ? SaveState.SERIE_REMINDER : SaveState.SAVED_SERIE : saveState;
					saveCallback.onSaveStateChanged(updatedState,item);
				}
			}

			@Override
			public void onError(ServiceError error) {
				if(saveCallback != null) {
					saveCallback.onError(error);
				}
			}
		});
	}

	private static void deleteSavedItem(final SaveCallback saveCallback, final StoredItem item) {
		NetworkManager.get().deleteSavedItem(item, new NetworkManager.ServiceCallback<Void>() {
			@Override
			public void onSuccess(Void object) {
				if (saveCallback != null) {
					// A successful delete reports NONE with the deleted item, whatever flags it
					// had.
					saveCallback.onSaveStateChanged(SaveState.NONE,item);
				}
			}

			@Override
			public void onError(ServiceError error) {
				if(saveCallback != null) {
					saveCallback.onError(error);
				}
			}
		});
	}

}
