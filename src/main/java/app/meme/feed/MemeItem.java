/*
 * Holds one meme as Gson maps it from JSON objects keyed "0", "1", "2" and "5".
 */
package app.meme.feed;

import com.google.gson.annotations.SerializedName;

public class MemeItem {
    @SerializedName("0")
    public String id;
    @SerializedName("1")
    public String imageUrl;
    @SerializedName("2")
    public String title;

    @SerializedName("5")
    public String thumbnailUrl;

}
