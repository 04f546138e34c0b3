/*
 * Gives typed access to the views of the fragment_map layout, so callers can reach each view
 * without looking it up themselves. Both inflate overloads inflate the layout and pass its root to
 * bind, and bind can also be called on a root that is already inflated. bind looks up 48 required
 * IDs under the root in a fixed order and stops at the first one that is not found, throwing a
 * NullPointerException that names that resource. Only when every lookup succeeds does it cast the
 * root to CoordinatorLayout and call the private constructor. The constructor just stores the
 * references, so the instance holds no other state.
 */
package ru.selvatra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import ru.selvatra.android.R;
import ru.selvatra.android.presentation.ui.custom.ObservableEditText;

/**
 * Every field is final and set once in the constructor, and bind builds an instance only after all
 * lookups succeed, so no field of a built instance is null and none can be re-pointed later.
 */
public final class FragmentMapBinding implements ViewBinding {
    @NonNull
    public final FrameLayout actionButtonsContainer;
    @NonNull
    public final LinearLayout addressContainer;
    /**
     * Typed as the Material AppBarLayout, so the view at app_bar must be that class or a subclass;
     * otherwise bind fails with a ClassCastException instead of the missing-ID error.
     */
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final ImageView bnClose;
    @NonNull
    public final Button bnSelectPoint;
    @NonNull
    public final LinearLayout containerEmptySearch;
    @NonNull
    public final LinearLayout containerShopItem;
    @NonNull
    public final CardView cvFind;
    @NonNull
    public final LinearLayout dateContainer;
    @NonNull
    public final LinearLayout distanceContainer;
    @NonNull
    public final RelativeLayout editContainer;
    /**
     * Declared with the project's ObservableEditText type, so whatever the layout puts at
     * et_search must be that class or a subclass for the assignment in bind to succeed.
     */
    @NonNull
    public final ObservableEditText etSearch;
    @NonNull
    public final FrameLayout flGeolocation;
    @NonNull
    public final LinearLayout howToGoContainer;
    @NonNull
    public final ImageView ivSearch;
    @NonNull
    public final ImageView ivShopItem;
    @NonNull
    public final ImageView ivTextRemove;
    @NonNull
    public final ImageView ivVoiceSearch;
    /**
     * The four line fields are typed only as View, so any view class at these IDs is accepted and
     * no cast can fail for them.
     */
    @NonNull
    public final View line1;
    @NonNull
    public final View line2;
    @NonNull
    public final View line3;
    @NonNull
    public final View line4;
    @NonNull
    public final LinearLayout list;
    @NonNull
    public final NestedScrollView nsv;
    @NonNull
    public final LinearLayout phoneContainer;
    @NonNull
    public final LinearLayout phoneContainer2;
    @NonNull
    public final LinearLayout pickupPointInfoContainer;
    @NonNull
    public final LinearLayout pointsListContainer;
    /**
     * Holds the RecyclerView as found; nothing in this class sets an adapter or layout manager on
     * it.
     */
    @NonNull
    public final RecyclerView rvPointsOnMap;
    @NonNull
    public final FrameLayout selectBtnContainer;
    @NonNull
    public final LinearLayout storeDaysCountContainer;
    @NonNull
    public final LinearLayout timeWorksContainer;
    /**
     * This is the androidx appcompat Toolbar, not the platform android.widget.Toolbar, so a
     * platform Toolbar at this ID would fail the typed assignment in bind.
     */
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvDelivery;
    @NonNull
    public final TextView tvDistanceToPoint;
    @NonNull
    public final TextView tvHowToGo;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final TextView tvPhone2;
    @NonNull
    public final TextView tvSelectedDate;
    @NonNull
    public final TextView tvShopItemBrand;
    @NonNull
    public final TextView tvShopItemDescription;
    @NonNull
    public final TextView tvShopItemPrice;
    @NonNull
    public final TextView tvShopItemSizes;
    @NonNull
    public final TextView tvStoreDaysCount;
    @NonNull
    public final TextView tvStoreInformation;
    @NonNull
    public final TextView tvTimeWorks;
    @NonNull
    public final TextView tvTitle;
    /**
     * Private and reachable only through getRoot; it is the same view that was passed to bind,
     * already cast to CoordinatorLayout.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Private, so instances come only from bind. It performs no checks of its own. Many parameters
     * share a type, and 16 are TextViews, so swapping two arguments in the call from bind would
     * still compile yet wire the wrong views; keep the argument order in bind matched to this
     * list.
     */
    private FragmentMapBinding(@NonNull CoordinatorLayout rootView,
            @NonNull FrameLayout actionButtonsContainer, @NonNull LinearLayout addressContainer,
            @NonNull AppBarLayout appBar, @NonNull ImageView bnClose, @NonNull Button bnSelectPoint,
            @NonNull LinearLayout containerEmptySearch, @NonNull LinearLayout containerShopItem,
            @NonNull CardView cvFind, @NonNull LinearLayout dateContainer,
            @NonNull LinearLayout distanceContainer, @NonNull RelativeLayout editContainer,
            @NonNull ObservableEditText etSearch, @NonNull FrameLayout flGeolocation,
            @NonNull LinearLayout howToGoContainer, @NonNull ImageView ivSearch,
            @NonNull ImageView ivShopItem, @NonNull ImageView ivTextRemove,
            @NonNull ImageView ivVoiceSearch, @NonNull View line1, @NonNull View line2,
            @NonNull View line3, @NonNull View line4, @NonNull LinearLayout list,
            @NonNull NestedScrollView nsv, @NonNull LinearLayout phoneContainer,
            @NonNull LinearLayout phoneContainer2, @NonNull LinearLayout pickupPointInfoContainer,
            @NonNull LinearLayout pointsListContainer, @NonNull RecyclerView rvPointsOnMap,
            @NonNull FrameLayout selectBtnContainer, @NonNull LinearLayout storeDaysCountContainer,
            @NonNull LinearLayout timeWorksContainer, @NonNull Toolbar toolbar,
            @NonNull TextView tvAddress, @NonNull TextView tvDelivery,
            @NonNull TextView tvDistanceToPoint, @NonNull TextView tvHowToGo,
            @NonNull TextView tvPhone, @NonNull TextView tvPhone2, @NonNull TextView tvSelectedDate,
            @NonNull TextView tvShopItemBrand, @NonNull TextView tvShopItemDescription,
            @NonNull TextView tvShopItemPrice, @NonNull TextView tvShopItemSizes,
            @NonNull TextView tvStoreDaysCount, @NonNull TextView tvStoreInformation,
            @NonNull TextView tvTimeWorks, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.actionButtonsContainer = actionButtonsContainer;
        this.addressContainer = addressContainer;
        this.appBar = appBar;
        this.bnClose = bnClose;
        this.bnSelectPoint = bnSelectPoint;
        this.containerEmptySearch = containerEmptySearch;
        this.containerShopItem = containerShopItem;
        this.cvFind = cvFind;
        this.dateContainer = dateContainer;
        this.distanceContainer = distanceContainer;
        this.editContainer = editContainer;
        this.etSearch = etSearch;
        this.flGeolocation = flGeolocation;
        this.howToGoContainer = howToGoContainer;
        this.ivSearch = ivSearch;
        this.ivShopItem = ivShopItem;
        this.ivTextRemove = ivTextRemove;
        this.ivVoiceSearch = ivVoiceSearch;
        this.line1 = line1;
        this.line2 = line2;
        this.line3 = line3;
        this.line4 = line4;
        this.list = list;
        this.nsv = nsv;
        this.phoneContainer = phoneContainer;
        this.phoneContainer2 = phoneContainer2;
        this.pickupPointInfoContainer = pickupPointInfoContainer;
        this.pointsListContainer = pointsListContainer;
        this.rvPointsOnMap = rvPointsOnMap;
        this.selectBtnContainer = selectBtnContainer;
        this.storeDaysCountContainer = storeDaysCountContainer;
        this.timeWorksContainer = timeWorksContainer;
        this.toolbar = toolbar;
        this.tvAddress = tvAddress;
        this.tvDelivery = tvDelivery;
        this.tvDistanceToPoint = tvDistanceToPoint;
        this.tvHowToGo = tvHowToGo;
        this.tvPhone = tvPhone;
        this.tvPhone2 = tvPhone2;
        this.tvSelectedDate = tvSelectedDate;
        this.tvShopItemBrand = tvShopItemBrand;
        this.tvShopItemDescription = tvShopItemDescription;
        this.tvShopItemPrice = tvShopItemPrice;
        this.tvShopItemSizes = tvShopItemSizes;
        this.tvStoreDaysCount = tvStoreDaysCount;
        this.tvStoreInformation = tvStoreInformation;
        this.tvTimeWorks = tvTimeWorks;
        this.tvTitle = tvTitle;
    }

    /**
     * Satisfies ViewBinding with a covariant return type, so callers get the CoordinatorLayout
     * without casting; every call returns the same stored view.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent. With no container, LayoutInflater cannot build layout params for the
     * root, so the root's layout_ attributes from the XML are not applied; use the three-argument
     * form when a container is known.
     */
    @NonNull
    public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false. If attachToParent is true and parent
     * is null, the addView call throws a NullPointerException.
     */
    @NonNull
    public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false here, even when the caller asked to attach, so inflate returns the
        // layout root itself. With true, the inflater would return parent instead, bind would
        // search from the wrong view, and the CoordinatorLayout cast would fail. parent is still
        // passed so the root gets layout params generated by it.
        View root = inflater.inflate(R.layout.fragment_map, parent, false);
        if (attachToParent) {
            // Attaching after inflation adds the root as the parent's last child, which is the
            // same result as inflating with attachToRoot set to true.
            parent.addView(root);
        }
        // Runs after the attach step, so if a required view is missing the exception is thrown
        // after the root has already been added to parent.
        return bind(root);
    }

    /**
     * Works on a root that is already inflated, for example a view handed to a fragment. rootView
     * must itself be a CoordinatorLayout: the cast runs only after all 48 lookups succeed, and it
     * throws a ClassCastException if the root is another class.
     */
    @NonNull
    public static FragmentMapBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the ID whose
        // lookup just failed; the error path reads it to build the message.
        int id;
        // Every null check breaks out of this labeled block, and the only other way out is the
        // return at its end. Reaching the code after the block therefore always means some lookup
        // returned null.
        missingId: {
            // Lookups run in alphabetical order of field name. When several IDs are missing, only
            // the first in this order is reported: if both bn_close and tv_title are absent, the
            // message names bn_close.
            id = R.id.action_buttons_container;
            // ViewBindings.findChildViewById searches the root's descendants, not the root itself,
            // and returns null when none has the ID. The generic result is cast to the declared
            // type at this assignment, so a view of the wrong class throws a ClassCastException
            // here.
            FrameLayout actionButtonsContainer = ViewBindings.findChildViewById(rootView, id);
            if (actionButtonsContainer == null) {
                break missingId;
            }

            id = R.id.address_container;
            LinearLayout addressContainer = ViewBindings.findChildViewById(rootView, id);
            if (addressContainer == null) {
                break missingId;
            }

            id = R.id.app_bar;
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.bn_close;
            ImageView bnClose = ViewBindings.findChildViewById(rootView, id);
            if (bnClose == null) {
                break missingId;
            }

            id = R.id.bn_select_point;
            Button bnSelectPoint = ViewBindings.findChildViewById(rootView, id);
            if (bnSelectPoint == null) {
                break missingId;
            }

            id = R.id.container_empty_search;
            LinearLayout containerEmptySearch = ViewBindings.findChildViewById(rootView, id);
            if (containerEmptySearch == null) {
                break missingId;
            }

            id = R.id.container_shop_item;
            LinearLayout containerShopItem = ViewBindings.findChildViewById(rootView, id);
            if (containerShopItem == null) {
                break missingId;
            }

            id = R.id.cv_find;
            CardView cvFind = ViewBindings.findChildViewById(rootView, id);
            if (cvFind == null) {
                break missingId;
            }

            id = R.id.date_container;
            LinearLayout dateContainer = ViewBindings.findChildViewById(rootView, id);
            if (dateContainer == null) {
                break missingId;
            }

            id = R.id.distance_container;
            LinearLayout distanceContainer = ViewBindings.findChildViewById(rootView, id);
            if (distanceContainer == null) {
                break missingId;
            }

            id = R.id.edit_container;
            RelativeLayout editContainer = ViewBindings.findChildViewById(rootView, id);
            if (editContainer == null) {
                break missingId;
            }

            id = R.id.et_search;
            ObservableEditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.fl_geolocation;
            FrameLayout flGeolocation = ViewBindings.findChildViewById(rootView, id);
            if (flGeolocation == null) {
                break missingId;
            }

            id = R.id.how_to_go_container;
            LinearLayout howToGoContainer = ViewBindings.findChildViewById(rootView, id);
            if (howToGoContainer == null) {
                break missingId;
            }

            id = R.id.iv_search;
            ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
            if (ivSearch == null) {
                break missingId;
            }

            id = R.id.iv_shop_item;
            ImageView ivShopItem = ViewBindings.findChildViewById(rootView, id);
            if (ivShopItem == null) {
                break missingId;
            }

            id = R.id.iv_text_remove;
            ImageView ivTextRemove = ViewBindings.findChildViewById(rootView, id);
            if (ivTextRemove == null) {
                break missingId;
            }

            id = R.id.iv_voice_search;
            ImageView ivVoiceSearch = ViewBindings.findChildViewById(rootView, id);
            if (ivVoiceSearch == null) {
                break missingId;
            }

            // Assigned to a plain View, so this lookup and the next three can only fail by
            // returning null, never by cast.
            id = R.id.line1;
            View line1 = ViewBindings.findChildViewById(rootView, id);
            if (line1 == null) {
                break missingId;
            }

            id = R.id.line2;
            View line2 = ViewBindings.findChildViewById(rootView, id);
            if (line2 == null) {
                break missingId;
            }

            id = R.id.line3;
            View line3 = ViewBindings.findChildViewById(rootView, id);
            if (line3 == null) {
                break missingId;
            }

            id = R.id.line4;
            View line4 = ViewBindings.findChildViewById(rootView, id);
            if (line4 == null) {
                break missingId;
            }

            id = R.id.list;
            LinearLayout list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            id = R.id.nsv;
            NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
            if (nsv == null) {
                break missingId;
            }

            id = R.id.phone_container;
            LinearLayout phoneContainer = ViewBindings.findChildViewById(rootView, id);
            if (phoneContainer == null) {
                break missingId;
            }

            id = R.id.phone_container2;
            LinearLayout phoneContainer2 = ViewBindings.findChildViewById(rootView, id);
            if (phoneContainer2 == null) {
                break missingId;
            }

            id = R.id.pickup_point_info_container;
            LinearLayout pickupPointInfoContainer = ViewBindings.findChildViewById(rootView, id);
            if (pickupPointInfoContainer == null) {
                break missingId;
            }

            id = R.id.points_list_container;
            LinearLayout pointsListContainer = ViewBindings.findChildViewById(rootView, id);
            if (pointsListContainer == null) {
                break missingId;
            }

            id = R.id.rv_points_on_map;
            // Requires a RecyclerView or a subclass at rv_points_on_map; a different view class
            // with this ID throws during the assignment, not at the null check.
            RecyclerView rvPointsOnMap = ViewBindings.findChildViewById(rootView, id);
            if (rvPointsOnMap == null) {
                break missingId;
            }

            id = R.id.select_btn_container;
            FrameLayout selectBtnContainer = ViewBindings.findChildViewById(rootView, id);
            if (selectBtnContainer == null) {
                break missingId;
            }

            id = R.id.store_days_count_container;
            LinearLayout storeDaysCountContainer = ViewBindings.findChildViewById(rootView, id);
            if (storeDaysCountContainer == null) {
                break missingId;
            }

            id = R.id.time_works_container;
            LinearLayout timeWorksContainer = ViewBindings.findChildViewById(rootView, id);
            if (timeWorksContainer == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // A platform Toolbar with this ID would pass the lookup but fail the assignment to the
            // appcompat type, raising a ClassCastException rather than the missing-view error.
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_address;
            TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tv_delivery;
            TextView tvDelivery = ViewBindings.findChildViewById(rootView, id);
            if (tvDelivery == null) {
                break missingId;
            }

            id = R.id.tv_distance_to_point;
            TextView tvDistanceToPoint = ViewBindings.findChildViewById(rootView, id);
            if (tvDistanceToPoint == null) {
                break missingId;
            }

            id = R.id.tv_how_to_go;
            TextView tvHowToGo = ViewBindings.findChildViewById(rootView, id);
            if (tvHowToGo == null) {
                break missingId;
            }

            id = R.id.tv_phone;
            TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvPhone == null) {
                break missingId;
            }

            id = R.id.tv_phone2;
            TextView tvPhone2 = ViewBindings.findChildViewById(rootView, id);
            if (tvPhone2 == null) {
                break missingId;
            }

            id = R.id.tv_selected_date;
            TextView tvSelectedDate = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectedDate == null) {
                break missingId;
            }

            id = R.id.tv_shop_item_brand;
            TextView tvShopItemBrand = ViewBindings.findChildViewById(rootView, id);
            if (tvShopItemBrand == null) {
                break missingId;
            }

            id = R.id.tv_shop_item_description;
            TextView tvShopItemDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvShopItemDescription == null) {
                break missingId;
            }

            id = R.id.tv_shop_item_price;
            TextView tvShopItemPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvShopItemPrice == null) {
                break missingId;
            }

            id = R.id.tv_shop_item_sizes;
            TextView tvShopItemSizes = ViewBindings.findChildViewById(rootView, id);
            if (tvShopItemSizes == null) {
                break missingId;
            }

            id = R.id.tv_store_days_count;
            TextView tvStoreDaysCount = ViewBindings.findChildViewById(rootView, id);
            if (tvStoreDaysCount == null) {
                break missingId;
            }

            id = R.id.tv_store_information;
            TextView tvStoreInformation = ViewBindings.findChildViewById(rootView, id);
            if (tvStoreInformation == null) {
                break missingId;
            }

            id = R.id.tv_time_works;
            TextView tvTimeWorks = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeWorks == null) {
                break missingId;
            }

            id = R.id.tv_title;
            // This is the last lookup. Passing its check means all 48 views were found and none of
            // the constructor arguments is null.
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast to CoordinatorLayout happens only here, after every lookup. The arguments
            // follow the constructor's parameter order, which also matches the lookup order above.
            return new FragmentMapBinding((CoordinatorLayout) rootView, actionButtonsContainer,
                    addressContainer, appBar, bnClose, bnSelectPoint, containerEmptySearch,
                    containerShopItem, cvFind, dateContainer, distanceContainer, editContainer,
                    etSearch, flGeolocation, howToGoContainer, ivSearch, ivShopItem, ivTextRemove,
                    ivVoiceSearch, line1, line2, line3, line4, list, nsv, phoneContainer,
                    phoneContainer2, pickupPointInfoContainer, pointsListContainer, rvPointsOnMap,
                    selectBtnContainer, storeDaysCountContainer, timeWorksContainer, toolbar,
                    tvAddress, tvDelivery, tvDistanceToPoint, tvHowToGo, tvPhone, tvPhone2,
                    tvSelectedDate, tvShopItemBrand, tvShopItemDescription, tvShopItemPrice,
                    tvShopItemSizes, tvStoreDaysCount, tvStoreInformation, tvTimeWorks, tvTitle);
        }
        // getResourceName turns the numeric ID into its full package:type/entry name. For example,
        // a missing tv_title becomes ru.selvatra.android:id/tv_title, which is easier to trace
        // than the raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // An unchecked NullPointerException, so both inflate overloads pass it straight to their
        // callers. For the example above, the message reads "Missing required view with ID:
        // ru.selvatra.android:id/tv_title".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
