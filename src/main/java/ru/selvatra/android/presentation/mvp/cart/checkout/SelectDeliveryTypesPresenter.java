/*
 * Drives the checkout step where the user picks a delivery type for an already chosen address. The
 * first bind loads the delivery options from the cart interactor, caches the data and banner,
 * shows the limitations and writes the types into the address; later binds replay the cached
 * values onto the new view without reloading. The banner click resolves a static page and opens it
 * in a web view, and the address click sends the address back to the view for editing. setAddress
 * must run before the load finishes, since the load callback writes into mAddress.
 */
package ru.selvatra.android.presentation.mvp.cart.checkout;

import android.text.TextUtils;

import androidx.core.util.Pair;

import javax.inject.Inject;

import ru.selvatra.android.data.network.HostRepository;
import ru.selvatra.android.domain.cart.ICartInteractor;
import ru.selvatra.android.domain.global.IGlobalDataRepository;
import ru.selvatra.android.domain.models.cart.checkout.Address;
import ru.selvatra.android.domain.models.cart.checkout.Deliveries;
import ru.selvatra.android.domain.models.cart.checkout.DeliveryBanner;
import ru.selvatra.android.domain.models.cart.checkout.DeliveryType;
import ru.selvatra.android.presentation.mvp.base.BasePresenter;
import ru.selvatra.android.presentation.utils.Utils;
import ru.selvatra.android.presentation.utils.rx.RxSchedulersAbs;

public class SelectDeliveryTypesPresenter extends BasePresenter<IDeliveryTypesView> {

    private IGlobalDataRepository mGlobalDataRepository;
    private HostRepository mHostRepository;
    private ICartInteractor mCartInteractor;
    /**
     * Set only when the loaded banner has a non-empty image, so a non-null value here means the
     * banner can be shown.
     */
    private DeliveryBanner mBanner;
    private Address mAddress;
    /**
     * Last loaded delivery data; null until the first load succeeds, which makes bindView skip the
     * limitations block.
     */
    private Deliveries mDelivery;

    @Inject
    public SelectDeliveryTypesPresenter(RxSchedulersAbs rxSchedulersAbs,
                                        IGlobalDataRepository globalDataRepository,
                                        HostRepository hostRepository,
                                        ICartInteractor cartInteractor) {
        super(rxSchedulersAbs);
        mGlobalDataRepository = globalDataRepository;
        mHostRepository = hostRepository;
        mCartInteractor = cartInteractor;
    }

    public void setAddress(Address address) {
        mAddress = address;
    }

    @Override
    protected void firstBindView(IDeliveryTypesView view) {
        loadDeliveryTypes();
    }

    @Override
    public void bindView(IDeliveryTypesView view) {
        super.bindView(view);
        // Replays the cached state so a rebound view shows the same limitations, banner and
        // address as before.
        if (mDelivery != null) {
            if (Utils.isEmpty(mDelivery.getLimitations()))
                viewCall(() -> getView().hideLimitations());
            else {
                viewCall(() -> getView().setLimitations(mDelivery.getLimitations()));
                viewCall(() -> getView().showLimitations());
            }
        }
        if (mBanner != null) {
            viewCall(() -> getView().showDeliveryBanner());
            viewCall(() -> getView().setDeliveryBanner(mBanner));
        } else
            viewCall(() -> getView().hideDeliveryBanner());

        if (mAddress != null) {
            viewCall(() -> getView().setSelectedFlag(mAddress.getSearchCountry().getImageUrl()));
            // The label is country and city joined by a comma, with the district appended when
            // present, e.g. A, B or A, B, C.
            String name = mAddress.getSearchCountry().getName() + ", " + mAddress.getSearchCity().getName();
            if (mAddress.getSearchDistrict() != null)
                name += ", " + mAddress.getSearchDistrict().getName();
            // Copied into an effectively final local so the lambda can capture it.
            String finalName = name;
            viewCall(() -> getView().setSelectedAddress(finalName));
        }
    }

    private void loadDeliveryTypes() {
        mCompositeDisposable.add(mCartInteractor.loadDeliveryTypes()
                .map(deliveries -> {
                    for (DeliveryType type : deliveries.getDeliveryTypes())
                        type.setSelected(false);
                    return deliveries;
                })
                .compose(mRxSchedulersAbs.getIoToUiSingleTransformer())
                .compose(loadingSingleCompose())
                .subscribe(delivery -> {
                    mDelivery = delivery;
                    if (Utils.isEmpty(delivery.getLimitations()))
                        viewCall(() -> getView().hideLimitations());
                    else {
                        viewCall(() -> getView().setLimitations(delivery.getLimitations()));
                        viewCall(() -> getView().showLimitations());
                    }
                    // The address keeps the loaded types, so they travel with it when
                    // onAddressClick passes it to the view.
                    mAddress.setTypes(delivery.getDeliveryTypes());
                    if (delivery.getDeliveryBanner() != null && !TextUtils.isEmpty(delivery.getDeliveryBanner().getImage())) {
                        mBanner = delivery.getDeliveryBanner();
                        viewCall(() -> getView().setDeliveryBanner(mBanner));
                        viewCall(() -> getView().showDeliveryBanner());
                    } else {
                        viewCall(() -> getView().hideDeliveryBanner());
                    }
                    viewCall(() -> getView().setDeliveryTypes(delivery.getDeliveryTypes()));
                }, this::onError));
    }

    public void onBannerClick() {
        // Requires a cached banner, which is set only after a load whose banner has an image.
        loadUrlAndOpenWebViewScreen(mBanner.getPageCode());
    }

    private void loadUrlAndOpenWebViewScreen(String pageCode) {
        // %s is later replaced with the code of the page returned by the repository, not with the
        // requested code.
        String url = mHostRepository.getHost() + "static-page/by-code?code=%s&os=android";
        mCompositeDisposable.add(mGlobalDataRepository
                .findStaticPageByCode(pageCode)
                .compose(mRxSchedulersAbs.getIoToUiSingleTransformer())
                .compose(loadingSingleCompose())
                .map(staticPage -> Pair.create(staticPage.getName(), String.format(url, staticPage.getCode())))
                .subscribe(stringStringPair -> viewCall(() -> getView().openWebViewScreen(stringStringPair.first, stringStringPair.second)), this::onError));
    }

    public void onAddressClick() {
        viewCall(() -> getView().showEditDeliveryCity(mAddress));
    }
}
