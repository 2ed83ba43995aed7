/*
 * Each public method pairs an EllaNoAPI call with a Result lambda and passes them to enqueue, or
 * to cachedOrEnqueue when the data has a cache key. The lambda shapes the body for the callback
 * and often copies it into DataManager or Preferences first. Because the cache stores the raw
 * body, a cache hit runs the same lambda again and repeats those copies. getPrograms chains on
 * getChannels and attaches programme lists to the channel objects that call returns. Login and
 * clearAccount empty the whole cache, so data fetched under one account is not served after a
 * change of account.
 */
package nl.ellano.tvgidsnl.data;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import com.google.gson.JsonElement;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import nl.ellano.tvgidsnl.ads.Ad;
import nl.ellano.tvgidsnl.cache.CacheHelper;
import nl.ellano.tvgidsnl.data.api.EllaNoAPI;
import nl.ellano.tvgidsnl.data.model.AdConfigResponse;
import nl.ellano.tvgidsnl.data.model.AdFallback;
import nl.ellano.tvgidsnl.data.model.ArticleDetail;
import nl.ellano.tvgidsnl.data.model.BaseModel;
import nl.ellano.tvgidsnl.data.model.Channel;
import nl.ellano.tvgidsnl.data.model.ChannelResponse;
import nl.ellano.tvgidsnl.data.model.Day;
import nl.ellano.tvgidsnl.data.model.DeleteBody;
import nl.ellano.tvgidsnl.data.model.Genre;
import nl.ellano.tvgidsnl.data.model.GenreResponse;
import nl.ellano.tvgidsnl.data.model.HomeData;
import nl.ellano.tvgidsnl.data.model.LikeBody;
import nl.ellano.tvgidsnl.data.model.LikeContainer;
import nl.ellano.tvgidsnl.data.model.LinearResponse;
import nl.ellano.tvgidsnl.data.model.LoginBody;
import nl.ellano.tvgidsnl.data.model.LogoutBody;
import nl.ellano.tvgidsnl.data.model.MijnGidsResponse;
import nl.ellano.tvgidsnl.data.model.MovieGuideResponse;
import nl.ellano.tvgidsnl.data.model.NewsResponse;
import nl.ellano.tvgidsnl.data.model.OnDemandResponse;
import nl.ellano.tvgidsnl.data.model.Page;
import nl.ellano.tvgidsnl.data.model.PageResponse;
import nl.ellano.tvgidsnl.data.model.Program;
import nl.ellano.tvgidsnl.data.model.ProgramData;
import nl.ellano.tvgidsnl.data.model.ProgramDetail;
import nl.ellano.tvgidsnl.data.model.ProgramResponse;
import nl.ellano.tvgidsnl.data.model.Provider;
import nl.ellano.tvgidsnl.data.model.ProviderResponse;
import nl.ellano.tvgidsnl.data.model.RegisterBody;
import nl.ellano.tvgidsnl.data.model.SeriesGuideResponse;
import nl.ellano.tvgidsnl.data.model.StoredItem;
import nl.ellano.tvgidsnl.data.model.StoredItemResponse;
import nl.ellano.tvgidsnl.data.model.StreamingResponse;
import nl.ellano.tvgidsnl.data.model.Supplier;
import nl.ellano.tvgidsnl.data.model.Tip;
import nl.ellano.tvgidsnl.data.model.Token;
import nl.ellano.tvgidsnl.data.model.TvProvider;
import nl.ellano.tvgidsnl.data.model.User;
import nl.ellano.tvgidsnl.data.model.UserPassword;
import nl.ellano.tvgidsnl.helper.Preferences;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Process-wide access to the app's backend (Api.apiService). initManager must run before any get
 * call. Every request answers on the main thread through its ServiceCallback, which may be null to
 * only warm the cache. Responses with a cache time are kept in CacheHelper under a key per request
 * and served from there while valid. Log-in state (token, user, likes, email) lives in Preferences.
 */
public class NetworkManager {

    /**
     * For each request that reaches enqueue, a non-null callback gets onSuccess or onError once,
     * on the main thread.
     */
    public interface ServiceCallback<T> {
        void onSuccess(T response);

        void onError(ServiceError error);
    }

    /**
     * Turns a response body into what the callback receives.
     */
    private interface Result<R, T> {
        /**
         * Runs on the main thread before the callback and may have side effects. Inside enqueue, a
         * RuntimeException thrown here becomes ServiceError.unknownError().
         */
        T of(R body);
    }

    private static final String KEY_STORED_ITEMS = "storedItems";
    private static final String KEY_MIJN_GIDS = "mijngids";
    private static final String KEY_CHANNELS = "channels";

    /**
     * Set once by initManager and never replaced.
     */
    private static NetworkManager instance;

    private final Context context;
    private final CacheHelper cacheHelper;

    private NetworkManager(Context context) {
        // Keeps the application context, so this process-wide object does not hold on to an
        // Activity.
        this.context = context.getApplicationContext();
        cacheHelper = CacheHelper.getInstance();
    }

    /**
     * Later calls keep the first instance.
     */
    public static void initManager(Context context) {
        if (instance == null) {
            instance = new NetworkManager(context);
        }
    }

    public static NetworkManager get() {
        if (instance != null) {
            return instance;
        }
        throw new RuntimeException("Use initManager(Context) before fetching the instance!");
    }

    private EllaNoAPI api() {
        // Api creates the service lazily on its first use; after that the same instance is
        // returned.
        return Api.INSTANCE.getApiService();
    }

    // ---- requests ----

    /**
     * Sends call and hands result.of(body) to callback. A response with a cache time is stored
     * under cacheKey (when given) before the callback runs.
     */
    private <R, T> void enqueue(Call<R> call, final String cacheKey, final ServiceCallback<T> callback,
                                final Result<R, T> result) {
        call.enqueue(new Callback<R>() {
            @Override
            public void onResponse(Call<R> call, Response<R> response) {
                // For a non-2xx response the error body is parsed into a ServiceError. Nothing is
                // cached and result is not run.
                if (!response.isSuccessful()) {
                    fail(callback, errorOf(response));
                    return;
                }
                R body = response.body();
                // A body is cached only if a key was given, the body is a BaseModel and its cache
                // time is above zero. The raw body is stored, not the value result makes from it.
                if (cacheKey != null && body instanceof BaseModel && ((BaseModel) body).getCacheTime() > 0) {
                    cacheHelper.addToCache((BaseModel) body, cacheKey);
                }
                T value;
                // For Void endpoints the body is null; same() returns it unchanged and the nothing
                // lambdas ignore it.
                try {
                    value = result.of(body);
                } catch (RuntimeException e) {
                    fail(callback, ServiceError.unknownError());
                    return;
                }
                // Result has already run, so its side effects, such as saving the token, still
                // happen when callback is null.
                if (callback != null) {
                    callback.onSuccess(value);
                }
            }

            @Override
            public void onFailure(Call<R> call, Throwable t) {
                // A network or conversion failure is reported only as an unknown error; the
                // Throwable is not passed on.
                fail(callback, ServiceError.unknownError());
            }
        });
    }

    /**
     * Like enqueue, but answers from the cache when key holds a valid response of type clazz.
     */
    private <R extends BaseModel, T> void cachedOrEnqueue(String key, Class<R> clazz, Call<R> call,
                                                          ServiceCallback<T> callback, Result<R, T> result) {
        // On a hit the callback runs at once, before this method returns, instead of later from
        // the network. Result runs on the cached raw body, so its DataManager or Preferences
        // writes are repeated.
        R cached = cacheHelper.getFromCache(key, clazz);
        if (cached != null) {
            // The call object is created before the cache check, so it is cancelled here without
            // ever being sent.
            call.cancel();
            if (callback != null) {
                callback.onSuccess(result.of(cached));
            }
            return;
        }
        enqueue(call, key, callback, result);
    }

    private static <T> Result<T, T> same() {
        // Hands the body to the callback unchanged.
        return body -> body;
    }

    private static void fail(ServiceCallback<?> callback, ServiceError error) {
        if (callback != null) {
            callback.onError(error);
        }
    }

    private static ServiceError errorOf(Response<?> response) {
        try {
            // Reads the whole error body as a string, or passes null when there is none. A read or
            // parse failure falls back to an unknown error.
            return ServiceError.parseErrorBody(response.errorBody() != null ? response.errorBody().string() : null);
        } catch (IOException | RuntimeException e) {
            return ServiceError.unknownError();
        }
    }

    // ---- state ----

    public boolean isLoggedIn() {
        return Preferences.INSTANCE.isUserLoggedIn();
    }

    public boolean isConnected() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no ConnectivityManager or no active network, the device counts as not connected.
        NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
        return info != null && info.isConnected();
    }

    public boolean cacheContains(String key) {
        return cacheHelper.isInCache(key);
    }

    public void removeFromCache(String key) {
        cacheHelper.removeFromCache(key);
    }

    /**
     * Stores the difference between the server's clock and this device's in DataManager.
     */
    public void getServerTime(final ServiceCallback<Long> callback) {
        enqueue(api().getServerTime(), null, callback, body -> {
            // The server time is multiplied by 1000 to compare it with device milliseconds. For
            // example, server time 1000 against device time 999000 ms gives 1000, meaning the
            // server is one second ahead.
            long difference = body.getTime() * 1000 - System.currentTimeMillis();
            DataManager.getInstance().setServerTimeDifference(difference);
            return difference;
        });
    }

    // ---- guide ----

    public void getGenres(ServiceCallback<List<Genre>> callback) {
        // The callback gets DataManager's genre list after the body has been stored there, not the
        // body's own list.
        cachedOrEnqueue("genres", GenreResponse.class, api().getGenres(), callback, body -> {
            DataManager.getInstance().setGenres(body.getGenres());
            return DataManager.getInstance().getGenres();
        });
    }

    /**
     * All channels, ordered and flagged as default by the user's choice (DataManager).
     */
    public void getChannels(ServiceCallback<ChannelResponse> callback) {
        // A null channel list leaves DataManager's channels as they are. Either way a new response
        // is returned with DataManager's sorted channels and the body's meta.
        cachedOrEnqueue(KEY_CHANNELS, ChannelResponse.class, api().getChannels(), callback, body -> {
            if (body.getChannels() != null) {
                DataManager.getInstance().setChannels(body.getChannels());
            }
            ChannelResponse response = new ChannelResponse();
            response.setChannels(DataManager.getInstance().getAllChannelsSorted());
            response.setMeta(body.getMeta());
            return response;
        });
    }

    /**
     * The channels (as getChannels gives them) with the programmes of day attached. channelIds
     * (comma-separated) limits the request to those channels; null asks for all.
     */
    public void getPrograms(final Day day, final String channelIds, final ServiceCallback<ChannelResponse> callback) {
        // Channels come first, from the cache or the network; a failure there goes straight to
        // callback and no programme request is made.
        getChannels(new ServiceCallback<ChannelResponse>() {
            @Override
            public void onSuccess(final ChannelResponse channels) {
                String ids = channelIds;
                // With no ids given, every channel id is joined: channels 1, 2 and 5 give "1,2,5".
                // The cache key then becomes "programs_" + day name + "_1,2,5", so each day and
                // channel set has its own entry.
                if (ids == null) {
                    List<String> all = new ArrayList<>();
                    for (Channel channel : channels.getChannels()) {
                        all.add(channel.getChannelId());
                    }
                    ids = TextUtils.join(",", all);
                }
                cachedOrEnqueue("programs_" + day.name() + "_" + ids, ProgramResponse.class,
                        api().getPrograms(day.getNumber(), ids), callback, body -> {
                            // Each entry in the body is matched by id against every channel. A
                            // channel without an entry keeps whatever programmes it had for that
                            // day. A null programme list is stored as an empty list.
                            if (body.getProgramPerChannelList() != null) {
                                for (ProgramResponse.ProgramPerChannel perChannel : body.getProgramPerChannelList()) {
                                    for (Channel channel : channels.getChannels()) {
                                        if (channel.getChannelId().equals(perChannel.getChannelId())) {
                                            channel.setPrograms(day, perChannel.getPrograms() != null
                                                    ? perChannel.getPrograms() : new ArrayList<Program>());
                                        }
                                    }
                                }
                            }
                            // Meta is replaced only when the programme body carries one; otherwise
                            // the channels' meta stays.
                            if (body.getMeta() != null) {
                                channels.setMeta(body.getMeta());
                            }
                            // Returns the same channel response object that getChannels delivered,
                            // now carrying programmes for day.
                            return channels;
                        });
            }

            @Override
            public void onError(ServiceError error) {
                fail(callback, error);
            }
        });
    }

    public void getProviders(ServiceCallback<List<Provider>> callback) {
        // Cached under "providers"; the callback gets only the response's data list.
        cachedOrEnqueue("providers", ProviderResponse.class, api().getProviders(), callback,
                ProviderResponse::getData);
    }

    public void getTvProviders(ServiceCallback<List<TvProvider>> callback) {
        enqueue(api().getTvProviders(), null, callback, body -> body.getProviders());
    }

    /**
     * On-demand suppliers, flagged active by the user's choice (DataManager).
     */
    public void getOnDemandSuppliers(ServiceCallback<List<Supplier>> callback) {
        enqueue(api().getOnDemandSuppliers(), null, callback, body -> {
            // The callback gets DataManager's supplier list after the body has been stored there,
            // not the body's list.
            DataManager.getInstance().setOnDemandSuppliers(body.getSuppliers());
            return DataManager.getInstance().getOnDemandSuppliers();
        });
    }

    // ---- home, tips and guides ----

    public void getHomeData(ServiceCallback<HomeData> callback, boolean refresh) {
        if (refresh) {
            // Dropping the entry first makes cachedOrEnqueue miss, so a refresh always goes to the
            // network.
            cacheHelper.removeFromCache("home");
        }
        cachedOrEnqueue("home", HomeData.class, api().getHomeData(), callback, same());
    }

    public void getHighlights(Day day, boolean onDemand, ServiceCallback<List<Tip>> callback) {
        enqueue(api().getHighlighted(day.getNumber(), onDemand), null, callback, body -> body.getTips());
    }

    public void getMovies(Day day, ServiceCallback<List<Tip>> callback) {
        enqueue(api().getMovies(day.getNumber()), null, callback, body -> body.getMovies());
    }

    public void getSeries(Day day, ServiceCallback<List<Tip>> callback) {
        enqueue(api().getSeries(day.getNumber()), null, callback, body -> body.getSeries());
    }

    public void getFilmGuide(Day day, ServiceCallback<MovieGuideResponse> callback) {
        enqueue(api().getMovieGuide(day.getNumber()), null, callback, same());
    }

    public void getSerieGuide(Day day, ServiceCallback<SeriesGuideResponse> callback) {
        enqueue(api().getSeriesGuide(day.getNumber()), null, callback, same());
    }

    /**
     * The on-demand tips of one tab ("film", "serie/soap").
     */
    public void getOnDemandTips(final String tab, ServiceCallback<List<Tip>> callback) {
        enqueue(api().getOnDemandTips(), null, callback, body -> {
            Map<String, List<Tip>> tips = body.getTips();
            // A missing tips map or an unknown tab gives an empty list, never null.
            List<Tip> list = tips != null ? tips.get(tab) : null;
            return list != null ? list : new ArrayList<Tip>();
        });
    }

    /**
     * One category ("popular", "new", "soon") of the streaming guide, for the given providers (all
     * when ids is empty).
     */
    public void getOnDemandCategoryData(String category, List<String> ids, ServiceCallback<OnDemandResponse> callback) {
        // A null or empty list sends null instead of an empty string.
        String channels = ids == null || ids.isEmpty() ? null : TextUtils.join(",", ids);
        enqueue(api().getOnDemandCategoryData(category, channels), null, callback, same());
    }

    public void getNews(int amount, ServiceCallback<NewsResponse> callback) {
        enqueue(api().getNews(amount), null, callback, same());
    }

    public void getPage(String pageId, ServiceCallback<Page> callback) {
        // Cached per page id, as "page_" + pageId.
        cachedOrEnqueue("page_" + pageId, PageResponse.class, api().getPage(pageId), callback, PageResponse::getPage);
    }

    // ---- details ----

    public void getSpecificProgram(String episodeId, ServiceCallback<ProgramData> callback) {
        enqueue(api().getSpecificProgram(episodeId), null, callback, same());
    }

    public void getNewPrograms(int mainId, ServiceCallback<ProgramData> callback) {
        enqueue(api().getProgramData(mainId), null, callback, same());
    }

    public void getProgramDetails(String programId, ServiceCallback<ProgramDetail> callback) {
        enqueue(api().getProgramDetail(programId), null, callback, body -> body.getDetail());
    }

    public void getArticleDetail(String articleId, ServiceCallback<ArticleDetail> callback) {
        enqueue(api().getArticleDetail(articleId), null, callback, body -> body.getDetail());
    }

    public void getLinearDetailData(int mainId, int page, ServiceCallback<LinearResponse> callback) {
        enqueue(api().getLinearData(mainId, page), null, callback, same());
    }

    public void getStreamingDetailData(int mainId, ServiceCallback<StreamingResponse> callback) {
        enqueue(api().getStreamingData(mainId), null, callback, same());
    }

    // ---- ads ----

    /**
     * The JSON config of one slot of an ad page (null when the page has none for that slot).
     */
    public void getAdConfig(Ad ad, final String slot, String itemId, String channel, ServiceCallback<String> callback) {
        // Empty or null item and channel ids become "0", so the home page with neither uses key
        // "ads_home_0_0". All slots of one page, item and channel share that cache entry; slot
        // only picks from it.
        String id = TextUtils.isEmpty(itemId) ? "0" : itemId;
        String channelId = TextUtils.isEmpty(channel) ? "0" : channel;
        cachedOrEnqueue("ads_" + ad.getPath() + "_" + id + "_" + channelId, AdConfigResponse.class,
                api().getAdConfig(ad.getPath(), id, channelId), callback, body -> {
                    JsonElement config = body.getConfigs() != null ? body.getConfigs().get(slot) : null;
                    // A missing slot and a JSON null both give null; any other value is handed on
                    // as its JSON text.
                    return config != null && !config.isJsonNull() ? config.toString() : null;
                });
    }

    public void getAdFallBack(ServiceCallback<AdFallback> callback) {
        enqueue(api().getAdFallBack(), null, callback, same());
    }

    // ---- account ----

    public void register(String name, String email, String password, boolean newsletter, ServiceCallback<Void> callback) {
        RegisterBody body = new RegisterBody();
        body.setName(name);
        body.setEmail(email);
        body.setPassword(password);
        body.setNewsletter(newsletter);
        enqueue(api().register(body), null, callback, same());
    }

    public void loginWithUsernamePassword(String username, String password, ServiceCallback<User> callback) {
        LoginBody body = new LoginBody();
        body.setGrantType("password");
        body.setUsername(username);
        body.setPassword(password);
        // The email is stored before the request is sent, whatever the login outcome.
        Preferences.storeEmail(username);
        login(body, callback);
    }

    public void loginWithFacebook(String facebookToken, ServiceCallback<User> callback) {
        LoginBody body = new LoginBody();
        body.setGrantType("facebook");
        body.setFacebookToken(facebookToken);
        login(body, callback);
    }

    /**
     * Logs in again with the stored refresh token, which stores a fresh token and the user.
     */
    public void refreshLogin() {
        Token token = Preferences.getToken();
        // Without a stored token no request is sent.
        if (token == null) {
            return;
        }
        LoginBody body = new LoginBody();
        body.setGrantType("refresh_token");
        body.setRefreshToken(token.getRefreshToken());
        // No callback is passed; the token and user are still saved by login's result step.
        login(body, null);
    }

    private void login(LoginBody body, ServiceCallback<User> callback) {
        // The response doubles as the user and the token source. Token and user are saved and the
        // cache emptied before the callback sees the user.
        enqueue(api().login(body), null, callback, user -> {
            Token token = new Token();
            token.setAccessToken(user.getAccessToken());
            token.setRefreshToken(user.getRefreshToken());
            token.setTokenType(user.getTokenType());
            token.setExpiresIn(user.getExpiresIn());
            Preferences.saveToken(token);
            Preferences.saveUser(user);
            cacheHelper.clearAll();
            return user;
        });
    }

    public void logout(ServiceCallback<Void> callback) {
        LogoutBody body = new LogoutBody();
        Token token = Preferences.getToken();
        // Sends the stored refresh token, or null when none is stored.
        body.setRefreshToken(token != null ? token.getRefreshToken() : null);
        // Local account data is cleared only after the server accepts the logout; on an error it
        // stays.
        enqueue(api().logout(body), null, callback, nothing -> {
            clearAccount();
            return null;
        });
    }

    public void forgotPassword(String email, ServiceCallback<Void> callback) {
        LoginBody body = new LoginBody();
        body.setUsername(email);
        enqueue(api().forgotPassword(body), null, callback, same());
    }

    /**
     * Sends the user's settings and, once the server has them, keeps them as the local copy
     * (Preferences.saveUser, which also brings the push subscriptions in line).
     */
    public void updateUser(User user, ServiceCallback<Void> callback) {
        enqueue(api().updateUser(user), null, callback, nothing -> {
            // The local copy changes only after the server call succeeds.
            Preferences.saveUser(user);
            return null;
        });
    }

    public void updatePassword(UserPassword userPassword, ServiceCallback<Void> callback) {
        enqueue(api().updatePassword(userPassword), null, callback, same());
    }

    public void deleteUser(DeleteBody deleteBody, ServiceCallback<Void> callback) {
        enqueue(api().deleteUser(deleteBody), null, callback, nothing -> {
            clearAccount();
            return null;
        });
    }

    /**
     * Drops the token, user, likes and the stored-item response, then empties the whole cache, so
     * account data such as the stored items and "mijngids" entries must be fetched again.
     */
    private void clearAccount() {
        Preferences.clearToken();
        Preferences.saveUser(null);
        Preferences.clearLikes();
        DataManager.getInstance().setStoredItemResponse(null);
        cacheHelper.clearAll();
    }

    public void getMijnGids(ServiceCallback<MijnGidsResponse> callback) {
        // Cached under KEY_MIJN_GIDS until the next login or account clear empties the cache.
        cachedOrEnqueue(KEY_MIJN_GIDS, MijnGidsResponse.class, api().getMijnGids(), callback, same());
    }

    // ---- likes and saved items ----

    /**
     * The user's likes, stored in Preferences.
     */
    public void getLikes(ServiceCallback<LikeContainer> callback) {
        enqueue(api().getLikes(), null, callback, body -> {
            // Replaces the likes kept in Preferences with the server's list, then passes that list
            // on.
            Preferences.saveLikes(body.getLikes());
            return body.getLikes();
        });
    }

    public void postLike(final String itemId, final String itemType, final Boolean like, ServiceCallback<Void> callback) {
        enqueue(api().postLike(likeBody(itemId, itemType, like)), null, callback, nothing -> {
            // Preferences is changed only after the server accepts the like.
            Preferences.updateLike(itemId, itemType, like);
            return null;
        });
    }

    public void updateLike(final String itemId, final String itemType, final Boolean like, ServiceCallback<Void> callback) {
        enqueue(api().updateLike(likeBody(itemId, itemType, like)), null, callback, nothing -> {
            Preferences.updateLike(itemId, itemType, like);
            return null;
        });
    }

    private static LikeBody likeBody(String itemId, String itemType, Boolean like) {
        LikeBody body = new LikeBody();
        body.setItemId(itemId);
        body.setItemType(itemType);
        // Maps true to 1, false to -1 and null to 0.
        body.setLikeValue(like == null ? 0 : like ? 1 : -1);
        return body;
    }

    public void getStoredItems(ServiceCallback<List<StoredItem>> callback) {
        cachedOrEnqueue(KEY_STORED_ITEMS, StoredItemResponse.class, api().getStoredItems(), callback, body -> {
            // The whole response goes to DataManager; the callback gets only its item list.
            DataManager.getInstance().setStoredItemResponse(body);
            return body.getStoredItems();
        });
    }

    public void saveItem(final StoredItem item, ServiceCallback<Void> callback) {
        enqueue(api().saveItem(item), null, callback, nothing -> {
            // DataManager's list is changed only after the server call succeeds.
            DataManager.getInstance().addStoredItem(item);
            return null;
        });
    }

    public void updateSavedItem(final StoredItem item, ServiceCallback<Void> callback) {
        enqueue(api().updateSavedItem(item), null, callback, nothing -> {
            DataManager.getInstance().updateStoredItem(item);
            return null;
        });
    }

    public void deleteSavedItem(final StoredItem item, ServiceCallback<Void> callback) {
        // The server removes the item by its id, type and series flag, not by the whole object.
        enqueue(api().removeStoredItem(item.getItemId(), item.getItemType(), item.isSeries()), null, callback, nothing -> {
            DataManager.getInstance().removeStoredItem(item);
            return null;
        });
    }
}
