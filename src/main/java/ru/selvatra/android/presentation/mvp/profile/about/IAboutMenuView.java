/*
 * View contract for the about menu: it shows the fetched items and opens a static page given its
 * name and URL.
 */
package ru.selvatra.android.presentation.mvp.profile.about;

import java.util.List;

import ru.selvatra.android.domain.models.ProfileMenuItem;
import ru.selvatra.android.presentation.mvp.base.BaseView;

public interface IAboutMenuView extends BaseView {

    void setMenuItems(List<ProfileMenuItem> profileMenuItems);

    void openWebViewScreen(String name, String url);
}
