/*
 * Holds the app's shared guide state in a single instance: the selected day, the current channel
 * id, a time value, the loaded channels, genres and on-demand suppliers, popular search data and
 * the user's stored items. initManager must run before getInstance. Day, time, channel id and the
 * alert flag are exposed as LiveData. Channel, genre and supplier reads are ordered, filtered or
 * flagged on each call against the logged-in user's comma-separated id lists. Dates use a guide
 * day from 05:00 to 05:00, shifted by a server clock offset. Stored items are loaded lazily from
 * the cache key "storedItems" and written back after each change; save-state lookups run in the
 * background and answer on the main thread.
 */
package nl.ellano.tvgidsnl.data;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.arasthel.asyncjob.AsyncJob;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import nl.ellano.tvgidsnl.cache.CacheHelper;
import nl.ellano.tvgidsnl.data.model.Channel;
import nl.ellano.tvgidsnl.data.model.Day;
import nl.ellano.tvgidsnl.data.model.Genre;
import nl.ellano.tvgidsnl.data.model.PopularSearchData;
import nl.ellano.tvgidsnl.data.model.StoredItem;
import nl.ellano.tvgidsnl.data.model.StoredItemResponse;
import nl.ellano.tvgidsnl.data.model.Supplier;
import nl.ellano.tvgidsnl.data.model.User;
import nl.ellano.tvgidsnl.helper.Preferences;
import nl.ellano.tvgidsnl.helper.SaveHelper;
import nl.ellano.tvgidsnl.helper.Utils;

public class DataManager {

    /**
     * Set once by initManager; getInstance throws until then.
     */
    private static DataManager instance;
    /**
     * Milliseconds added to the device clock in getNow. It is cast to int there, so only offsets
     * within the int range (about ±24.8 days) are applied as given.
     */
    private long mServerTimeDifference;
    /**
     * The day that was current when setTime or setCurrentDay last ran; null before either is
     * called.
     */
    private Day dayTimeWasSet;

    private MutableLiveData<Day> mCurrentDay;
    private List<Genre> mGenres = new ArrayList<>();
    private List<Supplier> onDemandSuppliers = new ArrayList<>();
    private MutableLiveData<Boolean> mShowMijnGidsAlert = new MutableLiveData<>();
    /**
     * Keyed by channel id. setChannels swaps in a LinkedHashMap so the values keep the order the
     * list arrived in.
     */
    private Map<String, Channel> mChannels = new HashMap<>();
    /**
     * Time value read by getTime, which falls back to server-now in seconds when this holds
     * nothing.
     */
    private MutableLiveData<Long> mTime = new MutableLiveData<>();
    private MutableLiveData<String> mCurrentChannelId = new MutableLiveData<>();

    private CacheHelper cacheHelper;
    private PopularSearchData mPopularSearch;
    /**
     * In-memory copy of the cached stored items; null until loaded or when the cache has none.
     */
    private StoredItemResponse storedItemResponse;
    private Bundle intentExtras;

    /**
     * Starts with Day.TODAY selected, so getCurrentDay is never null after construction unless set
     * to null later.
     */
    private DataManager(Context context) {
        mCurrentDay = new MutableLiveData<>();
        mCurrentDay.setValue(Day.TODAY);
        cacheHelper = CacheHelper.getInstance();
    }

    public static void initManager(Context context) {
        // Later calls keep the existing instance and ignore their context.
        if (instance == null) {
            instance = new DataManager(context);
        }
    }

    public static DataManager getInstance() {
        if (instance != null) {
            return instance;
        }
        throw new RuntimeException("Use initManager(Context) before fetching the instance!");
    }

    public Day getDayTimeWasSet() {
        return dayTimeWasSet;
    }

    public LiveData<Boolean> getMijnGidsAlertObservable() {
        return mShowMijnGidsAlert;
    }

    public void setShowMijnGidsAlert(boolean show) {
        mShowMijnGidsAlert.setValue(show);
    }

    public void setServerTimeDifference(long timeDifference) {
        mServerTimeDifference = timeDifference;
    }

    /**
     * For example, an offset of 90000 ms returns a calendar 1.5 minutes ahead of the device clock.
     */
    public Calendar getNow() {
        // Calculate servertime difference, so we know exactly what time it is on the server
        Calendar now = Utils.calendar();
        now.add(Calendar.MILLISECOND, (int) mServerTimeDifference);
        return now;
    }

    /**
     * Returns the whole number of guide days from now to the given time, negative for the past and
     * Integer.MIN_VALUE for null. Example: at 10:00 on a Tuesday, a programme at 02:00 the same
     * Tuesday shifts to 21:00 Monday and truncates to Monday 00:00, while now becomes Tuesday
     * 00:00. That gives -1, because the early hours belong to the previous guide day.
     */
    public int getDayDifference(@Nullable Calendar calendar) {
        if (calendar == null) {
            return Integer.MIN_VALUE;
        }
        // Works on a clone so the caller's calendar is not moved.
        Calendar dayAtNoon = (Calendar) calendar.clone();
        dayAtNoon.add(Calendar.HOUR_OF_DAY, -5); // A day is between 05:00 and 05:00 instead of 00:00 and 00:00
        dayAtNoon.set(Calendar.MILLISECOND, 0);
        // Truncating to 00:00 after the 5-hour shift turns any moment into the midnight that
        // starts its guide day.
        dayAtNoon.set(Calendar.HOUR_OF_DAY, 0);
        dayAtNoon.set(Calendar.MINUTE, 0);
        dayAtNoon.set(Calendar.SECOND, 0);

        long dayAtNoonMillis = dayAtNoon.getTimeInMillis();

        Calendar now = getNow();
        now.add(Calendar.HOUR_OF_DAY, -5);  // A day is between 05:00 and 05:00 instead of 00:00 and 00:00
        now.set(Calendar.MILLISECOND, 0);
        now.set(Calendar.HOUR_OF_DAY, 0);
        now.set(Calendar.MINUTE, 0);
        now.set(Calendar.SECOND, 0);

        long nowDayAtNoonMillis = now.getTimeInMillis();

        // Both values are midnights of guide days, so rounding gives the whole number of days
        // between them, also when a daylight-saving change makes a day 23 or 25 hours long.
        long diff = dayAtNoonMillis - nowDayAtNoonMillis;

        return (int) Math.round(diff / (double) TimeUnit.DAYS.toMillis(1));
    }

    /**
     * Sets now to today's 05:00, leaving seconds and milliseconds as they are. It is true only
     * when the time falls on the same day of year and after that cutoff, so 04:30 today and 02:00
     * tomorrow morning both return false.
     */
    public boolean isToday(@Nullable Calendar calendar) {
        if (calendar == null) {
            return false;
        }
        Calendar now = getNow();
        now.set(Calendar.MINUTE, 0);
        now.set(Calendar.HOUR_OF_DAY, 5);
        return now.get(Calendar.DAY_OF_YEAR) == calendar.get(Calendar.DAY_OF_YEAR) && calendar.after(now);
    }

    /**
     * Same test as isToday, moved one calendar day ahead: the day of year must match tomorrow's
     * and the time must be after tomorrow's 05:00.
     */
    public boolean isTomorrow(@Nullable Calendar calendar) {
        if (calendar == null) {
            return false;
        }
        Calendar tomorrow = getNow();
        tomorrow.add(Calendar.DAY_OF_YEAR, 1);
        tomorrow.set(Calendar.MINUTE, 0);
        tomorrow.set(Calendar.HOUR_OF_DAY, 5);
        return tomorrow.get(Calendar.DAY_OF_YEAR) == calendar.get(Calendar.DAY_OF_YEAR) && calendar.after(tomorrow);
    }

    /**
     * Same test moved two days ahead; the variable keeps the name tomorrow, but it holds the day
     * after tomorrow at 05:00.
     */
    public boolean isDayAfter(@Nullable Calendar calendar) {
        if (calendar == null) {
            return false;
        }
        Calendar tomorrow = getNow();
        tomorrow.add(Calendar.DAY_OF_YEAR, 2);
        tomorrow.set(Calendar.MINUTE, 0);
        tomorrow.set(Calendar.HOUR_OF_DAY, 5);
        return tomorrow.get(Calendar.DAY_OF_YEAR) == calendar.get(Calendar.DAY_OF_YEAR) && calendar.after(tomorrow);
    }

    public void setTime(long time) {
        mTime.setValue(time);

        // Records which day was selected when this time was stored.
        dayTimeWasSet = getCurrentDay();
    }

    public long getTime() {
        if (mTime != null && mTime.getValue() != null) {
            return mTime.getValue();
        }
        // Fallback in seconds, from the offset-adjusted clock.
        return getNow().getTimeInMillis() / 1000;
    }

    /**
     * Replaces all channels. A duplicate id keeps the later channel object, but at the position
     * where the id first appeared.
     */
    public void setChannels(List<Channel> channels) {
        mChannels = new LinkedHashMap<>();
        for (Channel channel : channels) {
            mChannels.put(channel.getChannelId(), channel);
        }
    }

    public void setPopularSearch(PopularSearchData popularSearch) {
        mPopularSearch = popularSearch;
    }

    public PopularSearchData getPopularSearch() {
        return mPopularSearch;
    }

    /**
     * Searches the user-sorted list rather than the map, so when a sort is set, a loaded channel
     * missing from it returns null. The call also resets default flags as getAllChannelsSorted
     * does.
     */
    public Channel getChannelById(String channelId) {
        for (Channel channel : getAllChannelsSorted()) {
            if (channel.getChannelId().equals(channelId)) {
                return channel;
            }
        }
        return null;
    }

    /**
     * Orders channels by the user's channelSort ids. Unlisted channels are dropped, unknown ids
     * are skipped, and an id listed twice adds its channel twice. Then only ids in
     * user.getChannels() are flagged default. Example: channels 1,2,3, sort "3,1", defaults "1"
     * gives [3,1] with 1 default; 2 is omitted and keeps its old flag. With no user or an empty
     * sort, map order is kept.
     */
    public List<Channel> getAllChannelsSorted() {
        List<Channel> mAllChannels = new ArrayList<>(mChannels.values());
        List<Channel> channels = new ArrayList<>();
        User user = Preferences.getUser();

        if (user != null) {
            if (!TextUtils.isEmpty(user.getChannelSort())) {
                String[] sortedIds = user.getChannelSort().split(",");
                for (String sortId : sortedIds) {
                    for (Channel channel : mAllChannels) {
                        if (channel.getChannelId().equals(sortId)) {
                            channels.add(channel);
                            break;
                        }
                    }
                }
            } else {
                channels.addAll(mAllChannels);
            }

            if (!TextUtils.isEmpty(user.getChannels())) { // Defaults
                // Clearing first is needed because flags live on the shared Channel objects in
                // mChannels; without it, a channel removed from the defaults would stay flagged.
                for (Channel channel : channels) {
                    channel.setDefault(false);
                }

                for (String defaultId : user.getChannels().split(",")) {
                    for (Channel channel : channels) {
                        if (channel.getChannelId().equals(defaultId)) {
                            channel.setDefault(true);
                            break;
                        }
                    }
                }
            }
        } else {
            channels.addAll(mAllChannels);
        }

        return channels;
    }

    /**
     * Sorts exactly as getAllChannelsSorted, then keeps only channels whose ids appear in
     * user.getChannels(), in sorted order rather than the order of that list. Example: sort
     * "3,1,2" with channels "2,3" gives [3,2]. With no user, or an empty channel list, everything
     * sorted is returned.
     */
    public List<Channel> getChannels() {
        List<Channel> mAllChannels = new ArrayList<>(mChannels.values());
        List<Channel> channels = new ArrayList<>();
        User user = Preferences.getUser();

        if (user != null) {
            if (!TextUtils.isEmpty(user.getChannelSort())) {
                String[] sortedIds = user.getChannelSort().split(",");
                for (String sortId : sortedIds) {
                    for (Channel channel : mAllChannels) {
                        if (channel.getChannelId().equals(sortId)) {
                            channels.add(channel);
                            break;
                        }
                    }
                }
            } else {
                channels.addAll(mAllChannels);
            }

            // The sorted list becomes the input of the filter pass.
            mAllChannels = channels;
            channels = new ArrayList<>();
            if (!TextUtils.isEmpty(user.getChannels())) { // Hideables
                String[] hideableIds = user.getChannels().split(",");
                for (Channel channel : mAllChannels) {
                    for (String defaultId : hideableIds) {
                        if (channel.getChannelId().equals(defaultId)) {
                            // Sets the flag on kept channels but never clears it on dropped ones.
                            channel.setDefault(true);
                            channels.add(channel);
                            break;
                        }
                    }
                }
            } else {
                channels.addAll(mAllChannels);
            }
        } else {
            channels.addAll(mAllChannels);
        }

        return channels;
    }

    public LiveData<Long> getTimeObservable() {
        return mTime;
    }

    public void setCurrentChannelId(String channelId) {
        mCurrentChannelId.setValue(channelId);
    }

    public LiveData<String> getCurrentChannelIdObservable() {
        return mCurrentChannelId;
    }

    public Channel getCurrentChannel() {
        // Looks up the map directly, so unlike getChannelById it finds channels that the user's
        // sort leaves out; null when no id is set or the id is not loaded.
        return mCurrentChannelId.getValue() == null ? null : mChannels.get(mCurrentChannelId.getValue());
    }

    public String getCurrentChannelId() {
        return mCurrentChannelId.getValue();
    }

    public LiveData<Day> getCurrentDayObservable() {
        return mCurrentDay;
    }

    public Day getCurrentDay() {
        return mCurrentDay.getValue();
    }

    public void setCurrentDay(Day day) {
        // Recorded before setValue, so observers notified by setValue already see the new day from
        // getDayTimeWasSet.
        dayTimeWasSet = day;
        mCurrentDay.setValue(day);
    }

    public void setGenres(List<Genre> genres) {
        // A null list becomes empty, so getGenres never returns null.
        mGenres = genres != null ? genres : new ArrayList<>();
    }

    /**
     * When the user has genre ids, each genre's active flag is set from whether its id is in that
     * list; otherwise flags stay as last set. The held list itself is returned, not a copy.
     */
    public List<Genre> getGenres() {
        User user = Preferences.getUser();
        if (user != null && !TextUtils.isEmpty(user.getGenres())) {
            List<String> activeGenres = new ArrayList<>(Arrays.asList(user.getGenres().split(",")));
            for (Genre genre : mGenres) {
                if (activeGenres.contains(genre.getGenreId())) {
                    genre.setActive(true);
                } else {
                    genre.setActive(false);
                }
            }
            return mGenres;
        }
        return mGenres;
    }

    public void setOnDemandSuppliers(List<Supplier> suppliers) {
        // A null list becomes empty, so getOnDemandSuppliers never returns null.
        onDemandSuppliers = suppliers != null ? suppliers : new ArrayList<>();
    }

    /**
     * Flags each supplier active when its id is in the user's on-demand list; the held list itself
     * is returned.
     */
    public List<Supplier> getOnDemandSuppliers() {
        User user = Preferences.getUser();
        if (user != null && !TextUtils.isEmpty(user.getOndemand())) {
            List<String> activeSuppliers = new ArrayList<>(Arrays.asList(user.getOndemand().split(",")));
            for (Supplier supplier : onDemandSuppliers) {
                if (activeSuppliers.contains(supplier.getId())) {
                    supplier.setActive(true);
                } else {
                    supplier.setActive(false);
                }
            }
            return onDemandSuppliers;
        }
        return onDemandSuppliers;
    }

    /**
     * Runs on a background thread and posts exactly one callback to the main thread. Not logged in
     * gives NONE. With cached items, the first match picks SERIE_REMINDER (notify and series),
     * SAVED_REMINDER (notify), SAVED_SERIE (series) or SAVED. No match, or an empty list, gives
     * NONE. No cached response at all gives UNKNOWN. A null callback is skipped on every path.
     */
    public void getSaveState(String itemId, SaveHelper.SaveCallback callback) {
        // Check if logged in
        AsyncJob.doInBackground(new AsyncJob.OnBackgroundJob() {
            @Override
            public void doOnBackground() {
                if (!NetworkManager.get().isLoggedIn()) {
                    AsyncJob.doOnMainThread(new AsyncJob.OnMainThreadJob() {
                        @Override
                        public void doInUIThread() {
                            if (callback != null) {
                                callback.onSaveStateChanged(SaveHelper.SaveState.NONE, null);
                            }
                        }
                    });
                    return;
                }

                // Get cache
                if (storedItemResponse == null) {
                    storedItemResponse = cacheHelper.getFromCache("storedItems", StoredItemResponse.class);
                }

                if (storedItemResponse != null) {
                    if (storedItemResponse.getStoredItems() != null && !storedItemResponse.getStoredItems().isEmpty()) {
                        // Iterates a snapshot taken under the instance lock that add, update and
                        // remove also hold, so their changes cannot alter the list mid-loop.
                        for (final StoredItem item : copyOf(storedItemResponse.getStoredItems())) {
                            if (item.getItemId().equals(itemId)) {
                                if (item.isMustNotify()) {
                                    if (item.isSeries()) {
                                        AsyncJob.doOnMainThread(new AsyncJob.OnMainThreadJob() {
                                            @Override
                                            public void doInUIThread() {
                                                if (callback != null) {
                                                    callback.onSaveStateChanged(SaveHelper.SaveState.SERIE_REMINDER, item);
                                                }
                                            }
                                        });
                                    } else {
                                        AsyncJob.doOnMainThread(new AsyncJob.OnMainThreadJob() {
                                            @Override
                                            public void doInUIThread() {
                                                if (callback != null) {
                                                    callback.onSaveStateChanged(SaveHelper.SaveState.SAVED_REMINDER, item);
                                                }
                                            }
                                        });
                                    }
                                } else {
                                    if (item.isSeries()) {
                                        AsyncJob.doOnMainThread(new AsyncJob.OnMainThreadJob() {
                                            @Override
                                            public void doInUIThread() {
                                                if (callback != null) {
                                                    callback.onSaveStateChanged(SaveHelper.SaveState.SAVED_SERIE, item);
                                                }
                                            }
                                        });
                                    } else {
                                        AsyncJob.doOnMainThread(new AsyncJob.OnMainThreadJob() {
                                            @Override
                                            public void doInUIThread() {
                                                if (callback != null) {
                                                    callback.onSaveStateChanged(SaveHelper.SaveState.SAVED, item);
                                                }
                                            }
                                        });
                                    }
                                }
                                return;
                            }
                        }
                        AsyncJob.doOnMainThread(new AsyncJob.OnMainThreadJob() {
                            @Override
                            public void doInUIThread() {
                                if (callback != null) {
                                    callback.onSaveStateChanged(SaveHelper.SaveState.NONE, null);
                                }
                            }
                        });
                    } else {
                        AsyncJob.doOnMainThread(new AsyncJob.OnMainThreadJob() {
                            @Override
                            public void doInUIThread() {
                                if (callback != null) {
                                    callback.onSaveStateChanged(SaveHelper.SaveState.NONE, null);
                                }
                            }
                        });
                    }
                } else {
                    // UNKNOWN separates nothing cached from cached but not saved.
                    AsyncJob.doOnMainThread(new AsyncJob.OnMainThreadJob() {
                        @Override
                        public void doInUIThread() {
                            if (callback != null) {
                                callback.onSaveStateChanged(SaveHelper.SaveState.UNKNOWN, null);
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Appends without checking for an existing item with the same id. When nothing is cached, a
     * new response is written with the two-argument addToCache and not kept in storedItemResponse,
     * so the next call loads it from the cache.
     */
    public synchronized void addStoredItem(StoredItem item) {
        if (storedItemResponse == null) {
            storedItemResponse = cacheHelper.getFromCache("storedItems", StoredItemResponse.class);
        }

        if (storedItemResponse != null) {
            List<StoredItem> items = storedItemResponse.getStoredItems();
            if (items == null) {
                items = new ArrayList<>();
            }

            items.add(item);
            // Set back because a null list was replaced by a new one that the response does not
            // yet hold.
            storedItemResponse.setStoredItems(items);
            cacheHelper.addToCache(storedItemResponse, "storedItems", false);
        } else {
            StoredItemResponse newItemResponse = new StoredItemResponse();
            List<StoredItem> items = new ArrayList<>();
            items.add(item);
            newItemResponse.setStoredItems(items);
            cacheHelper.addToCache(newItemResponse, "storedItems");
        }
    }

    /**
     * Replaces the first item with the same id and moves it to the end; with no match it appends,
     * like addStoredItem. Does nothing when no response is cached.
     */
    public synchronized void updateStoredItem(StoredItem item) {
        if (storedItemResponse == null) {
            storedItemResponse = cacheHelper.getFromCache("storedItems", StoredItemResponse.class);
        }

        if (storedItemResponse != null) {
            List<StoredItem> items = storedItemResponse.getStoredItems();
            if (items == null) {
                items = new ArrayList<>();
            }

            for (StoredItem stored : items) {
                if (stored.getItemId().equals(item.getItemId())) {
                    items.remove(stored);
                    // The break must follow the remove right away: continuing the for-each loop
                    // after removing would throw ConcurrentModificationException.
                    break;
                }
            }

            items.add(item);
            storedItemResponse.setStoredItems(items);
            cacheHelper.addToCache(storedItemResponse, "storedItems", false);
        }
    }

    /**
     * Removes only the first item with a matching id; does nothing when no response is cached or
     * no id matches.
     */
    public synchronized void removeStoredItem(StoredItem item) {
        if (storedItemResponse == null) {
            storedItemResponse = cacheHelper.getFromCache("storedItems", StoredItemResponse.class);
        }

        if (storedItemResponse != null) {
            List<StoredItem> items = storedItemResponse.getStoredItems();
            if (items == null) {
                items = new ArrayList<>();
            }

            for (StoredItem stored : items) {
                if (stored.getItemId().equals(item.getItemId())) {
                    items.remove(stored);
                    break;
                }
            }

            storedItemResponse.setStoredItems(items);
            cacheHelper.addToCache(storedItemResponse, "storedItems", false);
        }
    }

    /**
     * Synchronized on the same lock as the mutating methods, so the copy never sees a half-applied
     * change.
     */
    private synchronized List<StoredItem> copyOf(List<StoredItem> items) {
        return new ArrayList<>(items);
    }

    public void setStoredItemResponse(StoredItemResponse storedItemResponse) {
        // Replaces the in-memory copy only; nothing is written to the cache.
        this.storedItemResponse = storedItemResponse;
    }

    public Bundle getIntentExtras() {
        return intentExtras;
    }

    public void setIntentExtras(Bundle extras) {
        intentExtras = extras;
    }
}
