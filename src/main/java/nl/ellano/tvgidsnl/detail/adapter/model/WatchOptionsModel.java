/*
 * Holds one item's ids, texts, image, time span, genres, categories, channel and labels as
 * nullable fields behind plain getter and setter pairs, with no checks or logic, so a read returns
 * exactly what the last setter or deserializer wrote.
 */
package nl.ellano.tvgidsnl.detail.adapter.model;

import java.io.Serializable;

import nl.ellano.tvgidsnl.data.model.NewChannel;
import nl.ellano.tvgidsnl.gids.adapter.model.BaseCellModel;

/**
 * A broadcast or on-demand item as the home lists and the on-demand data hand it to the detail
 * screen (Program.create). Gson fills it by field name inside OnDemand, so it is Serializable.
 */
public class WatchOptionsModel extends BaseCellModel implements Serializable {
    /**
     * Boxed Integer ids stay null when absent rather than 0; a caller that unboxes a null id into
     * int gets a NullPointerException.
     */
    private Integer main_id;
    private Integer episode_id;
    private String title;
    private String subtitle;
    private String description;
    private String image;
    /**
     * Start and end are boxed as well, so a missing time is null and must be checked before
     * arithmetic such as end minus start.
     */
    private Long start;
    private Long end;
    /**
     * Arrays are stored and returned as the same object, so a caller that changes the array from
     * getGenre or getLabels changes this model too.
     */
    private String[] genre;
    private String category;
    private String subcategory;
    /**
     * Serializing the model writes the channel with it, which works only while the channel is null
     * or a Serializable object.
     */
    private NewChannel channel;
    private String[] labels;

    public Integer getMain_id() {
        return main_id;
    }

    public void setMain_id(Integer main_id) {
        this.main_id = main_id;
    }

    public Integer getEpisode_id() {
        return episode_id;
    }

    public void setEpisode_id(Integer episode_id) {
        this.episode_id = episode_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public Long getStart() {
        return start;
    }

    public void setStart(Long start) {
        this.start = start;
    }

    public Long getEnd() {
        return end;
    }

    public void setEnd(Long end) {
        this.end = end;
    }

    public String[] getGenre() {
        return genre;
    }

    public void setGenre(String[] genre) {
        this.genre = genre;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getSubcategory() {
        return subcategory;
    }

    public void setSubcategory(String subcategory) {
        this.subcategory = subcategory;
    }

    public NewChannel getChannel() {
        return channel;
    }

    public void setChannel(NewChannel channel) {
        this.channel = channel;
    }

    public String[] getLabels() {
        return labels;
    }

    public void setLabels(String[] labels) {
        this.labels = labels;
    }
}
