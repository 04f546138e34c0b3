/*
 * Describes a source of bottom menu entries. Each Property bundles an item id, a title and a
 * drawable as int resource references, plus a visibility flag. The season tab entry can be rebuilt
 * on demand from a season string.
 */
package ru.selvatra.android.presentation.ui.base;

import java.util.List;

public interface IMenuCreatorHelper {
    List<Property> getMenuProperties();

    Property refreshSeasonTab(String lastViewedSeason);

    class Property {
        static int NO_ID = -1;
        static boolean INVISIBLE = false;
        static boolean VISIBLE = true;

        /**
         * Only the constructor sets these fields, so a Property cannot change through its getters.
         */
        private int id;
        private int title;
        private int drawable;
        private boolean isVisible;

        public Property(int id, int title, int drawable, boolean isVisible) {
            this.id = id;
            this.title = title;
            this.drawable = drawable;
            this.isVisible = isVisible;
        }

        public int getId() {
            return id;
        }

        public int getTitle() {
            return title;
        }

        public int getDrawable() {
            return drawable;
        }

        public boolean isVisible() {
            return isVisible;
        }
    }
}
