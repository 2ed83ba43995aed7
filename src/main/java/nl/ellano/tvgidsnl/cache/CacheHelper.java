/*
 * Holds BaseModel objects in one process-wide in-memory map keyed by string, with every public
 * method synchronized on the single instance. An entry expires after its model's getCacheTime span
 * or at 05:00 on the day after it was stored, whichever comes first. Expired entries are dropped
 * only when getFromCache reads them. The entry's creation time is copied onto the model when it is
 * added and on each valid read.
 */
package nl.ellano.tvgidsnl.cache;

import java.util.Calendar;
import java.util.HashMap;

import nl.ellano.tvgidsnl.data.model.BaseModel;
import nl.ellano.tvgidsnl.helper.Utils;

public class CacheHelper {

    /**
     * Created on the first getInstance call.
     */
    private static CacheHelper instance;
    private HashMap<String, ModelElement> cache;

    private CacheHelper() {
        cache = new HashMap<>();
    }

    public static synchronized CacheHelper getInstance() {
        if (instance == null) {
            instance = new CacheHelper();
        }
        return instance;
    }

    public synchronized void addToCache(BaseModel baseModel, String key, boolean setTime) {
        if (baseModel == null) {
            return;
        }

        // With setTime false, the existing entry keeps its original creation time and only its
        // model is replaced. If no entry exists for the key, nothing is stored.
        if (setTime) {
            final ModelElement element = new ModelElement(baseModel);
            baseModel.setTimestamp(element.timeCreated);
            cache.put(key, element);

        } else {
            final ModelElement modelElement = cache.get(key);
            if (modelElement != null) {
                modelElement.model = baseModel;
            }
        }
    }

    public synchronized void addToCache(BaseModel baseModel, String key) {
        addToCache(baseModel, key, true);
    }


    /**
     * clazz only fixes the return type; the cast is unchecked, so callers must ask for the type
     * that was stored under the key.
     */
    public synchronized <Q extends BaseModel> Q getFromCache(String key, Class<Q> clazz) {
        final ModelElement element = cache.get(key);
        if (element == null) {
            return null;
        }
        final boolean valid = element.isValid();
        if (valid) {
            element.model.setTimestamp(element.timeCreated);
            //noinspection unchecked
            return (Q) element.model;
        }
        cache.remove(key);
        return null;
    }

    public synchronized void removeFromCache(String key) {
        cache.remove(key);
    }

    /**
     * Reports presence only; an expired entry still counts until getFromCache removes it.
     */
    public synchronized boolean isInCache(String key) {
        return cache.containsKey(key);
    }

    public synchronized void clearAll() {
        cache.clear();
    }

    private class ModelElement {
        private BaseModel model;
        private final long timeCreated;

        public ModelElement(BaseModel baseModel) {
            model = baseModel;
            timeCreated = System.currentTimeMillis();
        }

        public boolean isValid() {
            Calendar created = Utils.calendar();
            // The deadline is built from the storage date, not today's date. Example: stored at
            // 23:30 on day 1 it ends at 05:00 on day 2, about 5.5 hours later; stored at 04:00 on
            // day 1 it also ends at 05:00 on day 2, 25 hours later.
            final Calendar fiveAmNextDay = Utils.calendar();
            created.setTimeInMillis(timeCreated);
            fiveAmNextDay.set(created.get(Calendar.YEAR), created.get(Calendar.MONTH),
                    created.get(Calendar.DAY_OF_MONTH), 5, 0, 0);
            fiveAmNextDay.add(Calendar.DATE, 1);

            // Both limits must hold. Example: with a one-hour cache time, an entry stored at 04:30
            // ends at 05:30 that same morning, well before the next-day cutoff.
            return model != null && System.currentTimeMillis() - timeCreated < model.getCacheTime()
                    && System.currentTimeMillis() < fiveAmNextDay.getTimeInMillis();

        }
    }
}
