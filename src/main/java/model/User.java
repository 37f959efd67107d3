/*
 * Immutable snapshot that AppPrefs.getUser builds from the stored keys; later writes to app_prefs
 * are seen only after getUser is called again. Unset fields arrive as empty strings, 0 points and
 * false.
 */
package model;

/**
 * The signed-in user as stored in AppPrefs.
 */
public class User {
    private final String name;
    private final String email;
    private final String photoUrl;
    private final int points;
    private final boolean vip;

    public User(String name, String email, String photoUrl, int points, boolean vip) {
        this.name = name;
        this.email = email;
        this.photoUrl = photoUrl;
        this.points = points;
        this.vip = vip;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public int getPoints() {
        return points;
    }

    public boolean isVip() {
        return vip;
    }
}
