/*
 * Maps profile-related network responses to domain objects: delivery addresses, the user profile
 * with its tokens, the profile screen summary, order history, payment cards, brand and main
 * notification settings, and the check-user flags. Each public method converts one response on its
 * own, and the class holds no state. Most methods read their argument without a null check, so
 * callers must pass non-null responses. One method also writes into the response it is given.
 */
package ru.selvatra.android.data.mapper;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.selvatra.android.R;
import ru.selvatra.android.data.network.models.profile.BrandNotificationItemResponse;
import ru.selvatra.android.data.network.models.profile.CheckUserResponse;
import ru.selvatra.android.data.network.models.profile.DeliveryAddressResponse;
import ru.selvatra.android.data.network.models.profile.NotificationItemResponse;
import ru.selvatra.android.data.network.models.profile.OrderHistoryShortItemResponse;
import ru.selvatra.android.data.network.models.profile.PaymentCard;
import ru.selvatra.android.data.network.models.profile.ProfileViewFormResponse;
import ru.selvatra.android.data.network.models.profile.UserProfileResponse;
import ru.selvatra.android.data.network.models.profile.UserProfileResponse2;
import ru.selvatra.android.domain.models.cart.checkout.DeliveryAddress;
import ru.selvatra.android.domain.models.profile.BrandNotificationItem;
import ru.selvatra.android.domain.models.profile.Card;
import ru.selvatra.android.domain.models.profile.CheckUser;
import ru.selvatra.android.domain.models.profile.NotificationItem;
import ru.selvatra.android.domain.models.profile.OrderHistoryItem;
import ru.selvatra.android.domain.models.profile.ProfileViewForm;
import ru.selvatra.android.domain.models.profile.Sex;
import ru.selvatra.android.domain.models.profile.UserProfile;
import ru.selvatra.android.domain.models.profile.UserProfile2;

public class ProfileMapper {

    /**
     * Id and street go through the constructor and the remaining fields through setters. Fields
     * named with a Name suffix in the response, such as getCityName, fill the matching setter
     * without that suffix.
     */
    public DeliveryAddress mapNetworkToDomain(DeliveryAddressResponse deliveryAddressResponse) {
        DeliveryAddress deliveryAddress = new DeliveryAddress(deliveryAddressResponse.getId(), deliveryAddressResponse.getStreet());
        deliveryAddress.setApartment(deliveryAddressResponse.getApartment());
        deliveryAddress.setCity(deliveryAddressResponse.getCityName());
        deliveryAddress.setCountry(deliveryAddressResponse.getCountryName());
        deliveryAddress.setHouse(deliveryAddressResponse.getHouse());
        deliveryAddress.setHousing(deliveryAddressResponse.getHousing());
        deliveryAddress.setMetro(deliveryAddressResponse.getMetro());
        deliveryAddress.setZip(deliveryAddressResponse.getZip());
        deliveryAddress.setLocationId(deliveryAddressResponse.getLocationId());
        deliveryAddress.setRegion(deliveryAddressResponse.getRegionName());
        return deliveryAddress;
    }

    /**
     * The wrapper response must hold a non-null user, since mapUserProfile reads its fields
     * directly.
     */
    public UserProfile2 mapNetworkToDomain(UserProfileResponse2 userProfileResponse) {
        return new UserProfile2(mapUserProfile(userProfileResponse.getUser()));
    }

    private UserProfile mapUserProfile(UserProfileResponse networkModel) {
        UserProfile domainModel = new UserProfile();
        domainModel.setName(networkModel.getName());
        domainModel.setId(networkModel.getId());
        domainModel.setBirthDate(networkModel.getBirthdate());
        domainModel.setPatronymic(networkModel.getPatronymic());
        domainModel.setSurname(networkModel.getLastName());
        // A null or empty sex is written back into the network object as "male", so the caller's
        // response is changed by this mapping.
        if (TextUtils.isEmpty(networkModel.getSex()))
            networkModel.setSex("male");
        // The comparison is exact, so any value other than "male" counts as female. For example,
        // "Male" maps to code 1 with the female label.
        boolean isMale = networkModel.getSex().equals("male");
        // 0 for male, 1 for female
        domainModel.setSex(new Sex(isMale ? 0 : 1, isMale ? R.string.male : R.string.female));
        domainModel.setPhone(networkModel.getPhone());
        domainModel.setEmail(networkModel.getEmail());
        domainModel.setAccessToken(networkModel.getAccessToken());
        domainModel.setRefreshToken(networkModel.getRefreshToken());
        return domainModel;
    }

    /**
     * Both the orders and the cards sub-responses must be non-null, because each is dereferenced
     * in its own mapper.
     */
    public ProfileViewForm mapProfileViewForm(ProfileViewFormResponse networkModel) {
        ProfileViewForm.Orders orders = mapProfileViewFormOrders(networkModel.getOrders());
        ProfileViewForm.Cards cards = mapProfileViewFormCards(networkModel.getCards());
        return new ProfileViewForm(orders, cards, networkModel.getNotificationsCount(),
                networkModel.getSubscribesCount(), networkModel.getNotificationsTotalCount());
    }

    private ProfileViewForm.Orders mapProfileViewFormOrders(ProfileViewFormResponse.OrdersResponse networkModel) {
        // The order card is optional: a null card gives a null OrderHistoryItem inside Orders
        // instead of failing.
        OrderHistoryItem orderHistoryItem = (networkModel.getCard() != null) ? mapOrderHistory(networkModel.getCard()) : null;
        return new ProfileViewForm.Orders(networkModel.getOrdersCount(), networkModel.getTotalCount(), orderHistoryItem);
    }

    private ProfileViewForm.Cards mapProfileViewFormCards(ProfileViewFormResponse.CardsResponse networkModel) {
        // The card object is passed through as it is, without any mapping.
        return new ProfileViewForm.Cards(networkModel.getCardsCount(), networkModel.getTotalCount(), networkModel.getCard());
    }

    /**
     * A null input gives an empty list. Otherwise each short item is mapped in order into a list
     * presized to the input.
     */
    public List<OrderHistoryItem> mapOrdersHistory(List<OrderHistoryShortItemResponse> networkModels) {
        if (networkModels == null)
            return new ArrayList<>();

        List<OrderHistoryItem> domainModels = new ArrayList<>(networkModels.size());
        for (OrderHistoryShortItemResponse model : networkModels) {
            domainModels.add(mapOrderHistory(model));
        }
        return domainModels;
    }

    /**
     * Only the card number and the deactivation date are carried into each Card, and the input
     * order is kept.
     */
    public List<Card> mapPaymentCards(List<PaymentCard> networkModels) {
        if (networkModels == null)
            return new ArrayList<>();
        List<Card> domainModels = new ArrayList<>();
        for (PaymentCard networkModel : networkModels) {
            domainModels.add(new Card(networkModel.getNumber(), networkModel.getDeactivateDate()));
        }
        return domainModels;
    }

    public List<BrandNotificationItem> mapBrandsNotifications(List<BrandNotificationItemResponse> networkModels) {
        if (networkModels == null)
            return new ArrayList<>();
        List<BrandNotificationItem> domainModels = new ArrayList<>();
        for (BrandNotificationItemResponse networkModel : networkModels) {
            domainModels.add(mapBrandNotification(networkModel));
        }
        return domainModels;
    }

    /**
     * The name is trimmed, so a null name throws NullPointerException.
     */
    public BrandNotificationItem mapBrandNotification(BrandNotificationItemResponse networkModel) {
        return new BrandNotificationItem(networkModel.getId(), networkModel.getName().trim(),
                networkModel.getFilterValue(), networkModel.isEnabled());
    }

    /**
     * Each map key becomes the id of a NotificationItem. The result follows HashMap iteration
     * order, not the order the server sent.
     */
    public List<NotificationItem> mapMainNotifications(HashMap<String, NotificationItemResponse> networkModels) {
        if (networkModels == null)
            return new ArrayList<>();

        List<NotificationItem> domainModels = new ArrayList<>();
        for (String key : networkModels.keySet()) {
            NotificationItemResponse value = networkModels.get(key);
            // 0 for "boolean" items, 1 for any other type
            int viewType = !value.getType().equals("boolean") ? 1 : 0;
            // A null Boolean value is treated as false instead of being unboxed, which would
            // throw.
            boolean enabled = value.getValue() == null ? false : value.getValue();
            domainModels.add(new NotificationItem(key, value.getName(),
                    enabled, viewType));
        }
        return domainModels;
    }

    private OrderHistoryItem mapOrderHistory(OrderHistoryShortItemResponse networkModel) {
        // Joins date and time with a comma and a space; for example, createdAt "X" and time "Y"
        // give "X, Y". A null time makes concat throw NullPointerException.
        String timeAndDate = networkModel.getCreatedAt().concat(", ").concat(networkModel.getTime());
        return new OrderHistoryItem(networkModel.getId(), timeAndDate, networkModel.getPrice(),
                networkModel.getBonus(), networkModel.getStatusInfo(), networkModel.isQuizAvailable());
    }

    public CheckUser mapCheckUserToDomain(CheckUserResponse networkModel) {
        return new CheckUser(networkModel.isNewUser(), networkModel.isActiveUser());
    }
}
