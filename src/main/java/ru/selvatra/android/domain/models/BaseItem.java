/*
 * Base for list items that report a view type through getType(). The constants are the shared type
 * codes, grouped as content rows from 0, filters from 10, shop items at 50, brand and gift rows
 * from 100 and notifications at 200, plus NON at -1.
 */
package ru.selvatra.android.domain.models;

public abstract class BaseItem {
        public final static int NON = -1;
        public final static int CATEGORIES = 0;
        public final static int BANNER = 1;
        public final static int TOTAL_LOOK = 2;
        public final static int TITLE = 3;
        public final static int CATEGORY_ITEM = 4;
        public final static int COLLECTION_DESCRIPTION = 5;

        public final static int FILTERS = 10;
        public final static int FAST_FILTERS = 11;

        public final static int SHOP_ITEM = 50;
        public final static int BRAND_DESC = 100;
        public final static int GIFTS = 101;
        public final static int GIFT_ITEM = 102;
        public final static int NOTIFICATION = 200;

        public abstract int getType();

}
