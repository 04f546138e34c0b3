/*
 * Dagger member injector for CourierDeliveryFragment. It holds one Provider per @Inject field, and
 * on injectMembers it takes a value from each and assigns it directly into the fragment's
 * package-private fields. Those fields therefore cannot become private without breaking this
 * class.
 */
package ru.selvatra.android.presentation.ui.cart.checkout.delivery_type;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.selvatra.android.presentation.mvp.cart.checkout.CourierDeliveryPresenter;

public final class CourierDeliveryFragment_MembersInjector implements MembersInjector<CourierDeliveryFragment> {
  private final Provider<Picasso> mPicassoProvider;

  private final Provider<CourierDeliveryPresenter> mCourierDeliveryPresenterProvider;

  public CourierDeliveryFragment_MembersInjector(Provider<Picasso> mPicassoProvider,
      Provider<CourierDeliveryPresenter> mCourierDeliveryPresenterProvider) {
    this.mPicassoProvider = mPicassoProvider;
    this.mCourierDeliveryPresenterProvider = mCourierDeliveryPresenterProvider;
  }

  public static MembersInjector<CourierDeliveryFragment> create(
      Provider<Picasso> mPicassoProvider,
      Provider<CourierDeliveryPresenter> mCourierDeliveryPresenterProvider) {
    return new CourierDeliveryFragment_MembersInjector(
        mPicassoProvider, mCourierDeliveryPresenterProvider);
  }

  @Override
  public void injectMembers(CourierDeliveryFragment instance) {
    // Picasso is set before the presenter. Each call asks the providers again, so whether
    // instances are shared depends on how they are bound.
    injectMPicasso(instance, mPicassoProvider.get());
    injectMCourierDeliveryPresenter(instance, mCourierDeliveryPresenterProvider.get());
  }

  /**
   * Static helpers perform the field assignments without needing an injector instance.
   */
  public static void injectMPicasso(CourierDeliveryFragment instance, Picasso mPicasso) {
    instance.mPicasso = mPicasso;
  }

  public static void injectMCourierDeliveryPresenter(CourierDeliveryFragment instance,
      CourierDeliveryPresenter mCourierDeliveryPresenter) {
    instance.mCourierDeliveryPresenter = mCourierDeliveryPresenter;
  }
}
