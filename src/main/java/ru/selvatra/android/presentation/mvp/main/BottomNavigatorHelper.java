/*
 * Maps a bottom-navigation menu item id to a position number through a fixed switch; the mapping
 * does not depend on any state.
 */
package ru.selvatra.android.presentation.mvp.main;

import ru.selvatra.android.R;
import ru.selvatra.android.presentation.ui.base.IBottomNavigatorHelper;
import ru.selvatra.android.presentation.utils.GlobalInfoUtil;

public class BottomNavigatorHelper implements IBottomNavigatorHelper {

    private GlobalInfoUtil mGlobalInfoUtil;

    public BottomNavigatorHelper(GlobalInfoUtil globalInfoUtil) {
        mGlobalInfoUtil = globalInfoUtil;
    }

    @Override
    public int navigateTo(int itemId) {
        // The numbers do not follow the order of the cases: tab_catalogue gives 4 and tab_season
        // 3. Any id not listed gives -1.
        switch (itemId) {
            case R.id.tab_main:
                return 0;
            case R.id.tab_catalogue:
                return 4;
            case R.id.tab_season:
                return 3;
            case R.id.tab_wish_list:
                return 5;
            case R.id.tab_profile:
                return 6;
            default:
                return -1;
        }
    }
}
