/*
 * Declares a FeedbackScope component that takes shared bindings from ApplicationComponent, adds
 * FeedbackModule, and injects the feedback and orders-history fragments.
 */
package ru.selvatra.android.di.feedback;

import dagger.Component;

import ru.selvatra.android.di.application.ApplicationComponent;
import ru.selvatra.android.presentation.ui.main.feedback.FeedBackFragment;
import ru.selvatra.android.presentation.ui.profile.ordershistory.OrdersHistoryFragment;

@Component(
    dependencies = {
      ApplicationComponent.class
    },
    modules = {
      FeedbackModule.class,
    }
)
@FeedbackScope
public interface FeedbackComponent {
  void inject(FeedBackFragment feedBackFragment);

  void inject(OrdersHistoryFragment ordersHistoryFragment);

}
