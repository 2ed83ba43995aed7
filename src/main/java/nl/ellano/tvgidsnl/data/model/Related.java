/*
 * Holds a related item's title and image path, read from title and img; it has no setters, so only
 * deserialization fills them.
 */
package nl.ellano.tvgidsnl.data.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class Related implements Serializable {

    @SerializedName("title")
    private String title;
    @SerializedName("img")
    private String image;

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }
}
