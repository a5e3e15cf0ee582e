package app.meme.feed;

public class MemeItem {
    /**
     * Keys "3" and "4" have no field here.
     */
    @c.c.d.d0.c_2("0")
    public String id;
    @c.c.d.d0.c_2("1")
    public String imageUrl;
    @c.c.d.d0.c_2("2")
    public String title;

    @c.c.d.d0.c_2("5")
    public String thumbnailUrl;

}
