/*
 * Search row for a brand that keeps the parameter name, id and display name it was built with. It
 * reports TYPE_BRAND, which RecentlySearchHeader sorts into its brands group.
 */
package ru.selvatra.android.domain.models.search;

public class SearchBrandItem extends BaseSearchItem {
    private String parameterName;
    private String id;
    private String name;

    public SearchBrandItem(String parameterName, String id, String name) {
        this.parameterName = parameterName;
        this.id = id;
        this.name = name;
    }

    public String getParameterName() {return parameterName;}

    public String getId() {return id;}

    public String getName() {return name;}

    @Override
    public int getItemType() {return TYPE_BRAND;}

}
