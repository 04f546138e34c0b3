/*
 * Dagger subcomponent that injects members into the cart and checkout screens, plus the map and
 * family card fragments. Each inject method fills the @Inject fields of one activity or fragment
 * type. @CartScope ties scoped bindings to one instance of this component. The annotation lists no
 * modules, so every dependency must come from the parent graph that creates it or from @Inject
 * constructors.
 */
package ru.selvatra.android.di.cart;

import dagger.Subcomponent;

import ru.selvatra.android.presentation.ui.cart.CartFragment;
import ru.selvatra.android.presentation.ui.cart.checkout.CheckoutActivity;
import ru.selvatra.android.presentation.ui.cart.checkout.TotalCheckoutInfoFragment;
import ru.selvatra.android.presentation.ui.cart.checkout.delivery_type.ChangeDeliveryAddressFragment;
import ru.selvatra.android.presentation.ui.cart.checkout.delivery_type.CourierDeliveryFragment;
import ru.selvatra.android.presentation.ui.cart.checkout.delivery_type.SelectDeliveryTimeFragment;
import ru.selvatra.android.presentation.ui.cart.checkout.delivery_type.SelectDeliveryTypeFragment;
import ru.selvatra.android.presentation.ui.cart.checkout.payment_type.PaymentTypeFragment;
import ru.selvatra.android.presentation.ui.cart.checkout.select_city.SearchLocaleFragment;
import ru.selvatra.android.presentation.ui.cart.checkout.select_city.SelectRegionFragment;
import ru.selvatra.android.presentation.ui.map.MapFragment;
import ru.selvatra.android.presentation.ui.profile.familycard.FamilyCardFragment;

@CartScope
@Subcomponent
public interface CartComponent {
    /**
     * Dagger chooses the overload by the argument's static type, so a subclass passed as its
     * parent type gets only the parent's fields filled.
     */
    void inject(CartFragment fragment);
    void inject(CheckoutActivity activity);
    void inject(TotalCheckoutInfoFragment fragment);
    void inject(SelectDeliveryTypeFragment fragment);
    void inject(CourierDeliveryFragment fragment);
    void inject(ChangeDeliveryAddressFragment fragment);
    void inject(SelectDeliveryTimeFragment fragment);
    void inject(PaymentTypeFragment fragment);
    void inject(SearchLocaleFragment fragment);
    void inject(SelectRegionFragment fragment);
    void inject(MapFragment fragment);
    void inject(FamilyCardFragment fragment);
}
