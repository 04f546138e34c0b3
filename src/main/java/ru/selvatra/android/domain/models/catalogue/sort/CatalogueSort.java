package ru.selvatra.android.domain.models.catalogue.sort;

/**
 * Sort installed by the server, as sent: sortBy is "new" or "price", sortOrder "asc" or "desc".
 */
public class CatalogueSort {

    private String sortBy;
    private String sortOrder;

    public CatalogueSort(String sortBy, String sortOrder) {
        this.sortBy = sortBy;
        this.sortOrder = sortOrder;
    }

    public String getSortBy() {
        return sortBy;
    }

    public String getSortOrder() {
        return sortOrder;
    }
}
