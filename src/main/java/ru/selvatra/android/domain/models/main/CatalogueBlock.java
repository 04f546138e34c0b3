/*
 * Describes a catalogue section: a title, a category id and a list of ShortShopItem entries. It is
 * built either from plain strings with a count and a param, or from a formatted Text title with a
 * ButtonBlock.
 */
package ru.selvatra.android.domain.models.main;

import java.util.List;

import ru.selvatra.android.domain.models.shop_item.ShortShopItem;
import ru.selvatra.android.domain.models.special.ButtonBlock;
import ru.selvatra.android.domain.models.special.Text;

public class CatalogueBlock {

    private String title;
    private String count;
    private String param;
    private String categoryId;
    private List<ShortShopItem> items;

    private Text titleFormat;

    private ButtonBlock button;

    /**
     * Leaves titleFormat and button null, so code reading those getters must handle null for
     * blocks built this way.
     */
    public CatalogueBlock(String title, String count, String param, String categoryId, List<ShortShopItem> items) {
        this.title = title;
        this.count = count;
        this.param = param;
        this.categoryId = categoryId;
        this.items = items;
    }

    /**
     * Copies the plain title out of the Text, so title must be non-null; count and param stay
     * null.
     */
    public CatalogueBlock(Text title, String categoryId, ButtonBlock button, List<ShortShopItem> items) {
        this.title = title.getText();
        this.titleFormat = title;
        this.categoryId = categoryId;
        this.items = items;
        this.button = button;
    }

    public String getTitle() {
        return title;
    }

    public Text getTitleFormat() {
        return titleFormat;
    }

    public String getCount() {
        return count;
    }

    public String getParam() {
        return param;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public List<ShortShopItem> getItems() {
        return items;
    }

    public ButtonBlock getButton() {
        return button;
    }
}
