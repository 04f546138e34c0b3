/*
 * Binds the fragment_select_delivery_type2 layout, whose root is a CoordinatorLayout, to eight
 * typed child views, including two RecyclerViews and a toolbar. The inflate overloads build the
 * tree and pass its root to bind. bind looks the views up by id from banner_container to
 * tv_city_for_delivery and throws a NullPointerException naming the first id it cannot find.
 * Instances exist only through bind, so every field is set to a found view.
 */
package ru.selvatra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.selvatra.android.R;

public final class FragmentSelectDeliveryType2Binding implements ViewBinding {
    /**
     * getRoot returns this as a CoordinatorLayout, so callers can use it as one without a cast.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final FrameLayout bannerContainer;

    @NonNull
    public final ImageView ivCountryFlag;

    @NonNull
    public final ImageView ivEditCity;

    @NonNull
    public final RelativeLayout rlReselectedAddress;

    /**
     * Same type as rvLimitations; bind tells the two apart only by their ids, rv_delivery_types
     * and rv_limitations.
     */
    @NonNull
    public final RecyclerView rvDeliveryTypes;

    @NonNull
    public final RecyclerView rvLimitations;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvCityForDelivery;

    /**
     * Stores the eight views and the root with no checks of its own.
     */
    private FragmentSelectDeliveryType2Binding(@NonNull CoordinatorLayout rootView,
            @NonNull FrameLayout bannerContainer, @NonNull ImageView ivCountryFlag,
            @NonNull ImageView ivEditCity, @NonNull RelativeLayout rlReselectedAddress,
            @NonNull RecyclerView rvDeliveryTypes, @NonNull RecyclerView rvLimitations,
            @NonNull Toolbar toolbar, @NonNull TextView tvCityForDelivery) {
        this.rootView = rootView;
        this.bannerContainer = bannerContainer;
        this.ivCountryFlag = ivCountryFlag;
        this.ivEditCity = ivEditCity;
        this.rlReselectedAddress = rlReselectedAddress;
        this.rvDeliveryTypes = rvDeliveryTypes;
        this.rvLimitations = rvLimitations;
        this.toolbar = toolbar;
        this.tvCityForDelivery = tvCityForDelivery;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSelectDeliveryType2Binding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating with no parent and attachToParent false, which leaves the caller
        // to add getRoot() to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSelectDeliveryType2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the inflated root as the return value; parent, when given, only
        // supplies layout params.
        View root = inflater.inflate(R.layout.fragment_select_delivery_type2, parent, false);
        // Requires a non-null parent when true, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSelectDeliveryType2Binding bind(@NonNull View rootView) {
        // Leaves the block at the first view not found, with its id in "id".
        int id;
        // Example: if banner_container and iv_country_flag are found but iv_edit_city is not, id
        // is R.id.iv_edit_city on leaving the block, and the message names that view.
        missingId: {
            id = R.id.banner_container;
            FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
            if (bannerContainer == null) {
                break missingId;
            }

            id = R.id.iv_country_flag;
            ImageView ivCountryFlag = ViewBindings.findChildViewById(rootView, id);
            if (ivCountryFlag == null) {
                break missingId;
            }

            id = R.id.iv_edit_city;
            ImageView ivEditCity = ViewBindings.findChildViewById(rootView, id);
            if (ivEditCity == null) {
                break missingId;
            }

            id = R.id.rl_reselected_address;
            RelativeLayout rlReselectedAddress = ViewBindings.findChildViewById(rootView, id);
            if (rlReselectedAddress == null) {
                break missingId;
            }

            id = R.id.rv_delivery_types;
            RecyclerView rvDeliveryTypes = ViewBindings.findChildViewById(rootView, id);
            if (rvDeliveryTypes == null) {
                break missingId;
            }

            id = R.id.rv_limitations;
            RecyclerView rvLimitations = ViewBindings.findChildViewById(rootView, id);
            if (rvLimitations == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_city_for_delivery;
            TextView tvCityForDelivery = ViewBindings.findChildViewById(rootView, id);
            if (tvCityForDelivery == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeed; the cast throws ClassCastException
            // unless the root is a CoordinatorLayout.
            return new FragmentSelectDeliveryType2Binding((CoordinatorLayout) rootView,
                    bannerContainer, ivCountryFlag, ivEditCity, rlReselectedAddress,
                    rvDeliveryTypes, rvLimitations, toolbar, tvCityForDelivery);
        }
        // Converts the id held at the break into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
