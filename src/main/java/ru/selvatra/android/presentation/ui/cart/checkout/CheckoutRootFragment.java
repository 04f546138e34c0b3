/*
 * A tab container that hosts the checkout screens. Its arguments choose which screen sits at the
 * bottom of its stack, and the base container class obtains that screen from getTabRootFragment.
 * The public factories write a start tab and an optional parcelable into a Bundle, and
 * getTabRootFragment reads them back.
 */
package ru.selvatra.android.presentation.ui.cart.checkout;

import android.os.Bundle;

import ru.selvatra.android.domain.models.cart.checkout.Address;
import ru.selvatra.android.domain.models.cart.checkout.ContactData;
import ru.selvatra.android.presentation.ui.auth.PrivateInfoFragment;
import ru.selvatra.android.presentation.ui.base.BaseFragment;
import ru.selvatra.android.presentation.ui.cart.checkout.delivery_type.SelectDeliveryTypeFragment;
import ru.selvatra.android.presentation.ui.cart.checkout.select_city.SelectRegionFragment;
import ru.selvatra.android.presentation.ui.main.bottomtabs.BaseBottomTabContainerFragment;

public class CheckoutRootFragment extends BaseBottomTabContainerFragment {

    private static final String START_TAB_ARG = "start_tab_arg";
    private static final String CONTACT_DATA_ARG = "contact_data_arg";
    private static final String ADDRESS_ARG = "address_arg";

    /**
     * Start tab values. Any value other than REGION or DELIVERY, including PROFILE, yields the
     * private info screen.
     */
    public static final int PROFILE = 0;
    public static final int REGION = 1;
    public static final int DELIVERY = 2;

    private static CheckoutRootFragment newInstance(Bundle args) {

        CheckoutRootFragment checkoutRootFragment = new CheckoutRootFragment();
        checkoutRootFragment.setArguments(args);
        return checkoutRootFragment;
    }

    public static CheckoutRootFragment newInstance(ContactData contactData) {

        Bundle bundle = new Bundle();
        bundle.putInt(START_TAB_ARG, PROFILE);
        bundle.putParcelable(CONTACT_DATA_ARG, contactData);

        return newInstance(bundle);
    }

    /**
     * The address may be null, as CheckoutActivity passes for a fresh region root, and the chosen
     * screen then receives null. For example, newInstance(DELIVERY, a) stores start tab 2 and a,
     * so getTabRootFragment returns a SelectDeliveryTypeFragment for a.
     */
    public static CheckoutRootFragment newInstance(int startTab, Address address) {

        Bundle bundle = new Bundle();
        bundle.putInt(START_TAB_ARG, startTab);
        bundle.putParcelable(ADDRESS_ARG, address);

        return newInstance(bundle);
    }

    @Override
    protected BaseFragment getTabRootFragment() {
        // A missing start tab falls back to PROFILE. getArguments() is dereferenced directly,
        // which holds for instances built by the factories.
        switch (getArguments().getInt(START_TAB_ARG, PROFILE)) {
            case REGION:
                return SelectRegionFragment.newInstance((Address) getArguments().getParcelable(ADDRESS_ARG));
            case DELIVERY:
                return SelectDeliveryTypeFragment.newInstance((Address) getArguments().getParcelable(ADDRESS_ARG));
            default:
                return PrivateInfoFragment.newInstance();
        }
    }

    @Override
    public String getTransactionName() {
        return "checkout";
    }

}
