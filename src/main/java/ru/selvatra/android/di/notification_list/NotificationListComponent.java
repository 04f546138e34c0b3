/*
 * Subcomponent with one entry point that fills a NotificationListFragment from bindings its parent
 * supplies.
 */
package ru.selvatra.android.di.notification_list;

import dagger.Subcomponent;

import ru.selvatra.android.presentation.ui.profile.notification_list.NotificationListFragment;

@Subcomponent
public interface NotificationListComponent {
    void inject(NotificationListFragment fragment);
}
