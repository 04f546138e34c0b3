/*
 * Holds the type strings that name collection content blocks: total look, catalogue and banner.
 */
package ru.selvatra.android.domain.models.collection;

public abstract class AbstractBlock {

    public static final String TOTAL_LOOK_BLOCK_TYPE = "total_look_block";
    public static final String CATALOGUE_BLOCK_TYPE = "catalogue_block";
    public static final String BANNER_BLOCK_TYPE = "banner_block";

}
