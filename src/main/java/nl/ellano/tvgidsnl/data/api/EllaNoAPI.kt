/*
 * Declares the Retrofit endpoints for the v6 backend: guide listings, detail pages, on-demand
 * data, search, ads and account actions. Retrofit builds a proxy from this interface, and each
 * method call creates a new request. Call-returning methods send nothing until the caller executes
 * or enqueues that Call, while the suspend ones run the request inside the coroutine and return
 * the decoded body. Paths starting with "/" resolve from the host root of the base URL and the
 * others relative to its path, so the two forms differ only when the base URL carries a path.
 */
package nl.ellano.tvgidsnl.data.api

import nl.ellano.tvgidsnl.data.model.AccountHomeResponse
import nl.ellano.tvgidsnl.data.model.AdConfigResponse
import nl.ellano.tvgidsnl.data.model.AdFallback
import nl.ellano.tvgidsnl.data.model.ArticleDetailResponse
import nl.ellano.tvgidsnl.data.model.ChannelResponse
import nl.ellano.tvgidsnl.data.model.CollectionDetailResponse
import nl.ellano.tvgidsnl.data.model.DeleteBody
import nl.ellano.tvgidsnl.data.model.FullPageResponse
import nl.ellano.tvgidsnl.data.model.GenreResponse
import nl.ellano.tvgidsnl.data.model.HighlightedResponse
import nl.ellano.tvgidsnl.data.model.HomeData
import nl.ellano.tvgidsnl.data.model.LikeBody
import nl.ellano.tvgidsnl.data.model.LikesResponse
import nl.ellano.tvgidsnl.data.model.LinearResponse
import nl.ellano.tvgidsnl.data.model.LoginBody
import nl.ellano.tvgidsnl.data.model.LogoutBody
import nl.ellano.tvgidsnl.data.model.MijnGidsResponse
import nl.ellano.tvgidsnl.data.model.MovieGuideResponse
import nl.ellano.tvgidsnl.data.model.MoviesResponse
import nl.ellano.tvgidsnl.data.model.NewsResponse
import nl.ellano.tvgidsnl.data.model.OnDemandResponse
import nl.ellano.tvgidsnl.data.model.OnDemandTipsResponse
import nl.ellano.tvgidsnl.data.model.PageResponse
import nl.ellano.tvgidsnl.data.model.PopularSearchResponse
import nl.ellano.tvgidsnl.data.model.ProgramData
import nl.ellano.tvgidsnl.data.model.ProgramDetailResponse
import nl.ellano.tvgidsnl.data.model.ProgramResponse
import nl.ellano.tvgidsnl.data.model.ProviderResponse
import nl.ellano.tvgidsnl.data.model.RegisterBody
import nl.ellano.tvgidsnl.data.model.SearchResultResponse
import nl.ellano.tvgidsnl.data.model.SeriesGuideResponse
import nl.ellano.tvgidsnl.data.model.SeriesResponse
import nl.ellano.tvgidsnl.data.model.ServerTime
import nl.ellano.tvgidsnl.data.model.StoredItem
import nl.ellano.tvgidsnl.data.model.StoredItemResponse
import nl.ellano.tvgidsnl.data.model.StreamingResponse
import nl.ellano.tvgidsnl.data.model.SuppliersResponse
import nl.ellano.tvgidsnl.data.model.TvProvidersResponse
import nl.ellano.tvgidsnl.data.model.User
import nl.ellano.tvgidsnl.data.model.UserPassword
import nl.ellano.tvgidsnl.data.response.ListResponse

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface EllaNoAPI {

    /**
     * Uses a numeric id here, while getArticleDetail requests the same article path with a string
     * id and no leading slash.
     */
    @GET("/v6/article/{mainId}")
    fun getArticleData(@Path("mainId") mainId: Int): Call<ArticleDetailResponse>

    @GET("/v6/detail/{mainId}")
    fun getProgramData(@Path("mainId") mainId: Int): Call<ProgramData>

    @GET("/v6/program/{episodeId}")
    fun getSpecificProgram(@Path("episodeId") episodeId: String): Call<ProgramData>

    /**
     * A null day leaves the day parameter out entirely, because Retrofit skips null query values,
     * while on_demand is always sent as true or false.
     */
    @GET("v6/highlighted/")
    fun getHighlighted(@Query("day") day: Int?, @Query("on_demand") ondemand: Boolean): Call<HighlightedResponse>

    @GET("v6/movies/")
    fun getMovies(@Query("day") day: Int?): Call<MoviesResponse>

    @GET("v6/series/")
    fun getSeries(@Query("day") day: Int?): Call<SeriesResponse>

    @GET("v6/account/mijntvgids")
    fun getMijnGids(): Call<MijnGidsResponse>

    @GET("v6/tv_nieuws/")
    fun getNews(@Query("amount") amount: Int?): Call<NewsResponse>

    @GET("v6/page/{page}")
    fun getPage(@Path("page") pageId: String): Call<PageResponse>

    @GET("v6/full-page")
    fun getFullPage(): Call<FullPageResponse>

    /**
     * pageNumber goes into the path, so each page is a separate request.
     */
    @GET("/v6/detail/{mainId}/linear/{pageNumber}")
    fun getLinearData(@Path("mainId") mainId: Int, @Path("pageNumber") pageNumber: Int): Call<LinearResponse>

    @GET("/v6/detail/{mainId}/streaming")
    fun getStreamingData(@Path("mainId") mainId: Int): Call<StreamingResponse>

    /**
     * The default null for channelIds drops the channel query, so a Kotlin caller passing only a
     * category gets the unfiltered category.
     */
    @GET("/v6/ondemand/{category}/")
    fun getOnDemandCategoryData(@Path("category") category: String, @Query("channel") channelIds: String? = null): Call<OnDemandResponse>

    @GET("v6/program/{id}/")
    fun getProgramDetail(@Path("id") programId: String): Call<ProgramDetailResponse>

    @GET("v6/article/{id}")
    fun getArticleDetail(@Path("id") articleId: String): Call<ArticleDetailResponse>

    @GET("v6/servertime")
    fun getServerTime(): Call<ServerTime>

    @GET("/v6/home")
    fun getHomeData(): Call<HomeData>

    @GET("v6/genres")
    fun getGenres(): Call<GenreResponse>

    @GET("v6/channels")
    fun getChannels(): Call<ChannelResponse>

    @GET("/v6/providers")
    fun getProviders(): Call<ProviderResponse>

    @GET("v6/search/")
    fun getSearchResults(@Query("search") searchQuery: String): Call<SearchResultResponse>

    @GET("/v6/ad")
    fun getAdFallBack(): Call<AdFallback>

    /**
     * Each path value is URL-encoded before insertion, so a url of "a/b" becomes "a%2Fb" and stays
     * one path segment.
     */
    @GET("/v6/ads/{url}/{id}/{channel}")
    fun getAdConfig(@Path("url") url: String, @Path("id") id: String, @Path("channel") channel: String): Call<AdConfigResponse>

    @GET("v6/ondemand_tips")
    fun getOnDemandTips(): Call<OnDemandTipsResponse>

    // Account API's
    @GET("v6/account/home")
    fun getAccountHome(): Call<AccountHomeResponse>

    /**
     * With a Void body, only the HTTP status tells the caller whether the request succeeded.
     */
    @POST("v6/account/register")
    fun register(@Body body: RegisterBody): Call<Void?>

    /**
     * login and forgotPassword post the same LoginBody type to different endpoints.
     */
    @POST("v6/account/login")
    fun login(@Body body: LoginBody): Call<User?>

    @POST("v6/account/reset_password")
    fun forgotPassword(@Body body: LoginBody): Call<Void?>

    @POST("v6/account/logout")
    fun logout(@Body body: LogoutBody): Call<Void?>

    /**
     * updateUser and updatePassword share this endpoint and differ only in the body type they
     * send.
     */
    @PUT("v6/account/update")
    fun updateUser(@Body body: User): Call<Void?>

    @PUT("v6/account/update")
    fun updatePassword(@Body body: UserPassword): Call<Void?>

    /**
     * Retrofit's DELETE annotation does not allow a body, so the generic HTTP annotation with
     * hasBody is used to send DeleteBody.
     */
    @HTTP(method = "DELETE", path = "v6/account/delete", hasBody = true)
    fun deleteUser(@Body body: DeleteBody): Call<Void?>

    @GET("v6/account/likes")
    fun getLikes(): Call<LikesResponse>

    @POST("v6/account/like")
    fun postLike(@Body body: LikeBody): Call<Void?>

    @PUT("v6/account/updatelike")
    fun updateLike(@Body body: LikeBody): Call<Void?>

    @GET("v6/account/itemstorage")
    fun getStoredItems(): Call<StoredItemResponse>

    @POST("v6/account/itemstorage")
    fun saveItem(@Body body: StoredItem): Call<Void?>

    @PUT("v6/account/itemstorage")
    fun updateSavedItem(@Body body: StoredItem): Call<Void?>

    /**
     * Property getters are handled like methods. Each read of tvProviders builds a new Call, and a
     * Call can be executed only once, so read the property again for every request.
     */
    @get:GET("v6/tv_providers")
    val tvProviders: Call<TvProvidersResponse?>?

    @get:GET("v6/suppliers")
    val onDemandSuppliers: Call<SuppliersResponse?>?

    @GET("v6/search_popular")
    fun getPopularSearch(): Call<PopularSearchResponse>

    /**
     * The body is form-encoded from the three fields. A null itemID or itemType is left out of the
     * form, and series is sent as true or false.
     */
    @HTTP(method = "DELETE", path = "v6/account/itemstorage", hasBody = true)
    @FormUrlEncoded
    fun removeStoredItem(@Field("item_id") itemID: String?, @Field("item_type") itemType: String?, @Field("series") series: Boolean): Call<Void?>

    /**
     * Targets the same ad path as getAdFallBack, but without the leading slash and through a
     * property getter.
     */
    @get:GET("v6/ad")
    val adFallback: Call<AdFallback?>?

    @GET("/v6/list/{id}")
    suspend fun getList(@Path("id") id: Int): ListResponse

    /**
     * Suspend endpoints return the body directly and throw for a non-2xx response instead of
     * handing back a Call.
     */
    @GET("/v6/collection/{id}")
    suspend fun getCollectionDetails(@Path("id") id: Int): CollectionDetailResponse

    /**
     * channels is non-null, so it is always sent, while a null whatDay is left out.
     */
    @GET("v6/programs/")
    fun getPrograms(@Query("day") whatDay: Int?, @Query("channels") channels: String): Call<ProgramResponse?>?

    @GET("v6/movieguide/")
    fun getMovieGuide(@Query("day") day: Int?): Call<MovieGuideResponse?>?

    @GET("v6/seriesguide/")
    fun getSeriesGuide(@Query("day") day: Int?): Call<SeriesGuideResponse?>?
}
