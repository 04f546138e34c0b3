/*
 * Carries a brand's image, logo, detail text and optional category tabs, plus an optional
 * notification item attached later through addBrandNotificationItem. It extends BaseItem and
 * reports a fixed type through getType. Only the two images, the text and the notification item go
 * through a Parcel, so categoryId and categories are null on a restored instance.
 */
package ru.selvatra.android.domain.models.catalogue;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import ru.selvatra.android.domain.models.BaseItem;
import ru.selvatra.android.domain.models.profile.BrandNotificationItem;

public class BrandProperties extends BaseItem implements Parcelable {

    private String imageUrl;
    private String imageLogo;
    private String detailText;

    private String categoryId;
    private List<CatalogueTabItem> categories;

    private BrandNotificationItem notificationItem;

    /**
     * Short form for a brand without category tabs: it delegates with categoryId and categories
     * both null.
     */
    public BrandProperties(String imageUrl, String imageLogo, String detailText) {
        this(imageUrl, imageLogo, detailText, null, null);
    }

    public BrandProperties(String imageUrl, String imageLogo, String detailText,
                           String categoryId, List<CatalogueTabItem> categories) {
        this.imageUrl = imageUrl;
        this.imageLogo = imageLogo;
        this.detailText = detailText;
        this.categoryId = categoryId;
        this.categories = categories;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getImageLogo() {
        return imageLogo;
    }

    public String getDetailText() {
        return detailText;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public List<CatalogueTabItem> getCategories() {
        return categories;
    }

    public BrandNotificationItem getNotificationItem() {
        return notificationItem;
    }

    /**
     * Replaces any earlier notification item, and passing null clears it.
     */
    public void addBrandNotificationItem(BrandNotificationItem notificationItem) {
        this.notificationItem = notificationItem;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Every instance reports the same type code, whatever its fields hold.
     */
    @Override
    public int getType() {
        return 100;
    }

    /**
     * Writes three strings, then the notification item. The Parcel constructor reads them back in
     * this order, so any change to the order must be made on both sides.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.imageUrl);
        dest.writeString(this.imageLogo);
        dest.writeString(this.detailText);
        dest.writeParcelable(this.notificationItem, flags);
    }

    protected BrandProperties(Parcel in) {
        this.imageUrl = in.readString();
        this.imageLogo = in.readString();
        this.detailText = in.readString();
        this.notificationItem = in.readParcelable(BrandNotificationItem.class.getClassLoader());
    }

    public static final Parcelable.Creator<BrandProperties> CREATOR = new Parcelable.Creator<BrandProperties>() {
        @Override
        public BrandProperties createFromParcel(Parcel source) {
            return new BrandProperties(source);
        }

        @Override
        public BrandProperties[] newArray(int size) {
            return new BrandProperties[size];
        }
    };

}
