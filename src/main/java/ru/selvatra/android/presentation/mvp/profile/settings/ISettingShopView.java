/*
 * View contract for choosing the shop section, where the presenter marks the female or male item
 * as selected.
 */
package ru.selvatra.android.presentation.mvp.profile.settings;

import ru.selvatra.android.presentation.mvp.base.BaseView;

public interface ISettingShopView extends BaseView {
    void selectFemaleItem(boolean isSelect);

    void selectMaleItem(boolean isSelect);
}
