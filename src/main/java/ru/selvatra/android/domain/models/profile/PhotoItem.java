/*
 * A photo entry with its file paths, or an add-photo placeholder, told apart by type.
 */
package ru.selvatra.android.domain.models.profile;

public class PhotoItem {

    public static final int TYPE_PHOTO = 0;
    public static final int TYPE_ADD_PHOTO = 1;

    private String photoPath;
    private String thumbPath;
    private String simplePath;

    private int type;

    /**
     * The only way to get a placeholder, since the no-arg constructor is private; its paths stay
     * null.
     */
    public static PhotoItem itemAdd() {
        return new PhotoItem();
    }

    private PhotoItem() {
        type = TYPE_ADD_PHOTO;
    }

    public PhotoItem(String photoPath, String thumbPath, String simplePath) {
        type = TYPE_PHOTO;
        this.photoPath = photoPath;
        this.thumbPath = thumbPath;
        this.simplePath = simplePath;
    }

    public String getSimplePath() {
        return simplePath;
    }

    public int getType() {
        return type;
    }

    public String getPhotoPath() {
        return photoPath;
    }
}
