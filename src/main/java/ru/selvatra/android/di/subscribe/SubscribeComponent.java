/*
 * Dagger subcomponent with no scope and no modules whose three inject methods fill the injected
 * fields of the subscription-related fragments.
 */
package ru.selvatra.android.di.subscribe;

import dagger.Subcomponent;

import ru.selvatra.android.presentation.ui.profile.subscription.SubscriptionFragment;
import ru.selvatra.android.presentation.ui.subscribe.SubscribeCompleteItemFragment;
import ru.selvatra.android.presentation.ui.subscribe.SubscribeItemFragment;

@Subcomponent
public interface SubscribeComponent {
    void inject(SubscriptionFragment fragment);
    void inject(SubscribeItemFragment fragment);
    void inject(SubscribeCompleteItemFragment fragment);
}
