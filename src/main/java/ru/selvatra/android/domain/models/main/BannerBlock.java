/*
 * Models one main-screen banner: image, size, link target and an optional filter, plus a focus
 * flag that is its only mutable state. The full constructor carries a type and a specproject id,
 * with TYPE_CATALOGUE and TYPE_SPECPROJECT as named values for type. The short constructor takes a
 * title and copies it into both name and title.
 */
package ru.selvatra.android.domain.models.main;

import ru.selvatra.android.domain.models.catalogue.filter.CatalogueFilter;

public class BannerBlock {

    public static final String TYPE_CATALOGUE = "catalogue";
    public static final String TYPE_SPECPROJECT = "specproject";

    private String id;
    private String name;
    private String title;
    private String image;
    private CatalogueFilter catalogueFilter;
    private String categoryId;
    /**
     * Width and height are kept as strings, unparsed.
     */
    private String width;
    private String height;
    private String type;
    private String specprojectId;
    /**
     * False until setFocus is called.
     */
    private boolean isFocus;

    /**
     * Parameters arrive height before width; title stays null.
     */
    public BannerBlock(String id, String name, String image, CatalogueFilter catalogueFilter, String categoryId, String height, String width, String type, String specprojectId) {
        this.id = id;
        this.name = name;
        this.image = image;
        this.catalogueFilter = catalogueFilter;
        this.categoryId = categoryId;
        this.width = width;
        this.height = height;
        this.type = type;
        this.specprojectId = specprojectId;
    }

    /**
     * Leaves type and specprojectId null, so getType and getSpecprojectId return null for banners
     * built this way.
     */
    public BannerBlock(String id, String title, String image, CatalogueFilter catalogueFilter, String categoryId, String height, String width) {
        this.id = id;
        name = title;
        this.title = title;
        this.image = image;
        this.catalogueFilter = catalogueFilter;
        this.categoryId = categoryId;
        this.width = width;
        this.height = height;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public CatalogueFilter getCatalogueFilter() {
        return catalogueFilter;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getWidth() {
        return width;
    }

    public String getHeight() {
        return height;
    }

    public String getType() {
        return type;
    }

    public String getSpecprojectId() {
        return specprojectId;
    }

    public boolean isFocus() {
        return isFocus;
    }

    public void setFocus(boolean focus) {
        isFocus = focus;
    }
}
