/*
 * Builds the onboarding screen data and the user's location from network responses. The screen
 * width and height given by the caller are attached unchanged to every onboarding item.
 */
package ru.selvatra.android.data.mapper;

import java.util.ArrayList;
import java.util.List;

import ru.selvatra.android.data.network.models.onboard.OnboardResponse;
import ru.selvatra.android.data.network.models.onboard.UserLocationResponse;
import ru.selvatra.android.domain.models.onboard.OnboardInfo;
import ru.selvatra.android.domain.models.onboard.UserLocation;
import ru.selvatra.android.presentation.utils.Utils;

public class OnboardMapper {

    /**
     * When Utils.isEmpty reports the list empty, the result is an OnboardInfo holding an empty
     * item list rather than null.
     */
    public OnboardInfo mapOnboardInfo(List<OnboardResponse> networkModels, int screenWidth, int screenHeight) {
        if (Utils.isEmpty(networkModels))
            return new OnboardInfo(new ArrayList<>());

        List<OnboardInfo.Item> items = new ArrayList<>();
        for (OnboardResponse networkModel : networkModels) {
            items.add(mapOnboardInfoItem(networkModel, screenWidth, screenHeight));
        }
        return new OnboardInfo(items);
    }

    private OnboardInfo.Item mapOnboardInfoItem(OnboardResponse networkModel, int screenWidth, int screenHeight) {
        return new OnboardInfo.Item(networkModel.getImage(), networkModel.getTitle(), networkModel.getText(), screenWidth, screenHeight);
    }

    /**
     * A null response gives a placeholder location with country id -1, an empty image, an empty
     * name and a null city, so callers always receive an object.
     */
    public UserLocation mapUserLocation(UserLocationResponse networkModel) {
        return networkModel == null ? new UserLocation(-1, "", "", null)
                : new UserLocation(networkModel.getCountryId(), networkModel.getImage(), networkModel.getName(), networkModel.getCity());
    }
}
