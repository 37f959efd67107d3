/*
 * Immutable data for one intro page, built by MainActivity and shown by IntroAdapter; image is a
 * drawable resource id, and title and desc are already resolved strings.
 */
package model;

/**
 * One intro page: a drawable, a title and a description.
 */
public class IntroItem {
    private final int image;
    private final String title;
    private final String desc;

    public IntroItem(int image, String title, String desc) {
        this.image = image;
        this.title = title;
        this.desc = desc;
    }

    public int getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }
}
