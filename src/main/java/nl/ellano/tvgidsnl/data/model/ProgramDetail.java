/*
 * Holds the detail view of one broadcast as Gson maps it from JSON. Most values stay as the raw
 * strings the feed sends and are not parsed here. The class adds three kinds of derived value on
 * top of plain access: a channel logo URL that depends on the app theme at call time, an image URL
 * built out to a full link, and enum lookups for the "ei" label and the "is_type" value. It is
 * Serializable, so the whole object, including its nested lists, can be passed or stored as one
 * unit.
 */
package nl.ellano.tvgidsnl.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import nl.ellano.tvgidsnl.data.model.types.ProgramType;
import nl.ellano.tvgidsnl.data.model.types.TipLabelType;
import nl.ellano.tvgidsnl.helper.ThemeUtil;
import nl.ellano.tvgidsnl.theme.AppTheme;

public class ProgramDetail implements Serializable {
    @SerializedName("db_id")
    private String databaseId;

    @SerializedName("season")
    private String season;

    @SerializedName("title")
    private String title;

    @SerializedName("img")
    private String imageUrl;

    @SerializedName("kijkw")
    private String kijkwijzer;

    @SerializedName("ch_id")
    private String channelId;

    /**
     * Start and end times stay as unparsed strings; any conversion to a time value happens in the
     * caller.
     */
    @SerializedName("s")
    private String startTime;

    @SerializedName("e")
    private String endTime;

    @SerializedName("descr")
    private String description;

    @SerializedName("is_type")
    private String isType;

    @SerializedName("g_id")
    private String genreId;

    /**
     * When "rerun" or "tip" is missing from the JSON, Gson leaves these primitives at their
     * default of false.
     */
    @SerializedName("rerun")
    private boolean rerun;

    @SerializedName("act")
    private String actors;

    @SerializedName("reg")
    private String director;

    @SerializedName("scen")
    private String scenarioWriter;

    @SerializedName("comp")
    private String composer;

    @SerializedName("year")
    private String year;

    @SerializedName("g")
    private String genre;

    @SerializedName("land")
    private String country;

    @SerializedName("prog_sort")
    private String programKind;

    @SerializedName("episode_no")
    private String episodeNumber;

    @SerializedName("episode_tot")
    private String episodeTotal;

    @SerializedName("a_title")
    private String articleTitle;

    /**
     * The "ei" value is exposed as getLabel/setLabel and is turned into a TipLabelType by
     * getLabelType.
     */
    @SerializedName("ei")
    private String ei;


    @SerializedName("tvg_rating")
    private String rating;

    @SerializedName("tip")
    private boolean tip;

    @SerializedName("yt_id")
    private String youtubeId;

    /**
     * These lists stay null when the key is absent, so callers must check for null before
     * iterating. The getters return the field itself, so changes to a returned list change this
     * object.
     */
    @SerializedName("coming_soon")
    private List<Program> comingSoon;

    @SerializedName("related")
    private List<Related> related;

    @SerializedName("ondemand")
    private List<OnDemandOld> onDemand;

    public List<Program> getComingSoon() {
        return comingSoon;
    }

    public void setComingSoon(List<Program> comingSoon) {
        this.comingSoon = comingSoon;
    }

    public String getRating() {
        return rating;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getGenreId() {
        return genreId;
    }

    public void setGenreId(String genreId) {
        this.genreId = genreId;
    }

    public String channelLogoUrl() {
        if(ThemeUtil.getCurrentAppTheme() == AppTheme.Dark)
            return String.format("%1$simg/channels/140x140/%2$s_dark.png", "https://assets.example/", channelId);
        else
            return String.format("%1$simg/channels/140x140/%2$s.png", "https://assets.example/", channelId);
    }

    // App always wants the full url, link is given just the slug.
    public String getFixedImageUrl() {
        if (imageUrl != null && !imageUrl.contains("http")) {
            return String.format("%1$supload/%2$s", "https://assets.example/", imageUrl);
        }

        return imageUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getKijkwijzer() {
        return kijkwijzer;
    }

    public void setKijkwijzer(String kijkwijzer) {
        this.kijkwijzer = kijkwijzer;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getActors() {
        return actors;
    }

    public void setActors(String actors) {
        this.actors = actors;
    }

    public String getComposer() {
        return composer;
    }

    public void setComposer(String composer) {
        this.composer = composer;
    }

    public String getDatabaseId() {
        return databaseId;
    }

    public void setDatabaseId(String databaseId) {
        this.databaseId = databaseId;
    }

    public String getGenre() {
        return genre;
    }

    public void setGenre(String genre) {
        this.genre = genre;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public List<OnDemandOld> getOnDemand() {
        return onDemand;
    }

    public void setOnDemand(List<OnDemandOld> onDemand) {
        this.onDemand = onDemand;
    }

    public String getProgramKind() {
        return programKind;
    }

    public void setProgramKind(String programKind) {
        this.programKind = programKind;
    }

    public String getEpisodeNumber() {
        return episodeNumber;
    }

    public void setEpisodeNumber(String episodeNumber) {
        this.episodeNumber = episodeNumber;
    }

    public String getEpisodeTotal() {
        return episodeTotal;
    }

    public void setEpisodeTotal(String episodeTotal) {
        this.episodeTotal = episodeTotal;
    }

    public String getSeason() {
        return season;
    }

    public void setSeason(String season) {
        this.season = season;
    }

    public String getDirector() {
        return director;
    }

    public void setDirector(String director) {
        this.director = director;
    }

    public List<Related> getRelated() {
        return related;
    }

    public void setRelated(List<Related> related) {
        this.related = related;
    }

    public boolean isRerun() {
        return rerun;
    }

    public void setRerun(boolean rerun) {
        this.rerun = rerun;
    }

    public String getScenarioWriter() {
        return scenarioWriter;
    }

    public void setScenarioWriter(String scenarioWriter) {
        this.scenarioWriter = scenarioWriter;
    }

    public boolean isTip() {
        return tip;
    }

    public void setTip(boolean tip) {
        this.tip = tip;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getArticleTitle() {
        return articleTitle;
    }

    public void setArticleTitle(String articleTitle) {
        this.articleTitle = articleTitle;
    }

    public String getYoutubeId() {
        return youtubeId;
    }

    public void setYoutubeId(String youtubeId) {
        this.youtubeId = youtubeId;
    }

    /**
     * Returns the raw "ei" string; getLabelType gives the resolved enum.
     */
    public String getLabel() {
        return ei;
    }

    public void setLabel(String ei) { this.ei = ei; }

    /**
     * Resolves the label again on every call through TipLabelType.getType, so setLabel takes
     * effect at once.
     */
    public TipLabelType getLabelType()
    {
        return TipLabelType.getType(ei);
    }

    public String getIsType() { return isType; }

    public void setIsType(String isType) { this.isType = isType; }

    /**
     * Maps the raw "is_type" string to a ProgramType on every call, the same way getLabelType
     * handles the label.
     */
    public ProgramType getProgramType() { return ProgramType.getType(isType); }
}
