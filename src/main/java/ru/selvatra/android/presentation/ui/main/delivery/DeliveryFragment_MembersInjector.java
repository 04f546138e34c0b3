/*
 * Dagger members injector for DeliveryFragment. It holds providers for the presenter and for
 * Picasso. injectMembers takes one instance from each provider and writes it straight into the
 * fragment's fields. The static inject methods set a single field without needing an injector
 * instance.
 */
package ru.selvatra.android.presentation.ui.main.delivery;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.selvatra.android.presentation.mvp.main.delivery.DeliveryPresenter;

public final class DeliveryFragment_MembersInjector implements MembersInjector<DeliveryFragment> {
  private final Provider<DeliveryPresenter> deliveryPresenterProvider;

  private final Provider<Picasso> picassoProvider;

  public DeliveryFragment_MembersInjector(
      Provider<DeliveryPresenter> deliveryPresenterProvider,
      Provider<Picasso> picassoProvider) {
    this.deliveryPresenterProvider = deliveryPresenterProvider;
    this.picassoProvider = picassoProvider;
  }

  public static MembersInjector<DeliveryFragment> create(
      Provider<DeliveryPresenter> deliveryPresenterProvider,
      Provider<Picasso> picassoProvider) {
    return new DeliveryFragment_MembersInjector(deliveryPresenterProvider, picassoProvider);
  }

  @Override
  public void injectMembers(DeliveryFragment instance) {
    // Each call asks the provider again. Whether the fragment gets a shared or a fresh instance
    // therefore depends on how that provider is bound.
    injectDeliveryPresenter(instance, deliveryPresenterProvider.get());
    injectPicasso(instance, picassoProvider.get());
  }

  public static void injectDeliveryPresenter(DeliveryFragment instance,
      DeliveryPresenter deliveryPresenter) {
    // The fields are assigned directly, so they must be at least package-private, because Dagger
    // field injection cannot reach private fields.
    instance.deliveryPresenter = deliveryPresenter;
  }

  public static void injectPicasso(DeliveryFragment instance, Picasso picasso) {
    instance.picasso = picasso;
  }
}
