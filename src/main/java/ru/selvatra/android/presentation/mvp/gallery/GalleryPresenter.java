/*
 * Loads a gallery once the view is first bound, shows its title and items, then stores the list of
 * shop cities and fetches shops for the selected city. A city click stores the new index, redraws
 * the city list and starts a new shop fetch. Each shop fetch takes a number from a counter, and
 * only the newest one may hide the shop spinner or deliver shops, so a late reply to an older
 * fetch is dropped. Every subscription goes into the base class's composite disposable, and all
 * view access goes through viewCall.
 */
package ru.selvatra.android.presentation.mvp.gallery;

import java.util.List;

import ru.selvatra.android.domain.gallery.IGalleryInteractor;
import ru.selvatra.android.domain.models.gallery.Gallery;
import ru.selvatra.android.domain.models.main.Shop;
import ru.selvatra.android.domain.models.main.TextBlock;
import ru.selvatra.android.presentation.mvp.base.BasePresenter;
import ru.selvatra.android.presentation.utils.rx.RxSchedulersAbs;

public class GalleryPresenter extends BasePresenter<IGalleryFragmentView> {

    private IGalleryInteractor mGalleryInteractor;
    /**
     * Null until the first gallery reply; it is passed to the view as it is, so showShopCities can
     * receive null when the gallery has no cities.
     */
    private List<TextBlock> mShopCities = null;
    /**
     * Not reset on reload, so loadInfo after a city click fetches shops for the same index in the
     * new list.
     */
    private int             mCitySelectedIndex = 0;
    /**
     * Numbers shop requests so that replies to superseded requests can be recognised and ignored.
     */
    private int             mShopsRequestId = 0;

    public GalleryPresenter(RxSchedulersAbs rxSchedulersAbs, IGalleryInteractor galleryInteractor) {
        super(rxSchedulersAbs);
        mGalleryInteractor = galleryInteractor;
    }

    @Override
    public void bindView(IGalleryFragmentView view) {
        super.bindView(view);
    }

    @Override
    protected void firstBindView(IGalleryFragmentView view) {
        super.firstBindView(view);
        loadInfo();
    }

    @Override
    public void loadInfo() {
        mCompositeDisposable.add(
                mGalleryInteractor.loadGallery()
                        .compose(mRxSchedulersAbs.getIoToUiSingleTransformer())
                        .compose(loadingSingleCompose())
                        .subscribe(this::handleGalleryResponse, this::onError));
    }

    private void handleGalleryResponse(Gallery gallery){
        viewCall(() -> getView().showTitle(gallery.getGallery().getName()));
        viewCall(() -> getView().showGallery(gallery.getGallery().getItems()));
        mShopCities = gallery.getShopCities();
        if(mShopCities != null && !mShopCities.isEmpty()){
            // On the first load the index is 0, so shops of the first city are fetched.
            loadShops(mShopCities.get(mCitySelectedIndex).getId());
        }
        viewCall(() -> getView().showShopCities(mShopCities, mCitySelectedIndex));
    }

    public void onCityClick(TextBlock shopCity, int indexSelected){
        mCitySelectedIndex = indexSelected;
        viewCall(() -> getView().showShopCities(mShopCities, mCitySelectedIndex));
        loadShops(shopCity.getId());
    }

    private void loadShops(String cityId){
        // Pre-increment: two quick clicks give ids 1 and 2; when reply 1 arrives the counter is
        // already 2, so neither the hide nor showShops runs for it.
        final int requestId = ++mShopsRequestId;
        mCompositeDisposable.add(mGalleryInteractor.loadShopsByCityId(cityId)
                .compose(mRxSchedulersAbs.getIoToUiSingleTransformer())
                .compose(single -> single.doOnSubscribe(disposable -> viewCall(() -> getView().showShopsLoading()))
                        .doOnEvent((shops, throwable) -> { if (requestId == mShopsRequestId) viewCall(() -> getView().hideShopsLoading()); }))
                .subscribe(shops -> { if (requestId == mShopsRequestId) viewCall(() -> getView().showShops(shops)); }, this::onError));
    }

    public void onMallCityClick(Shop shop){
        viewCall(() -> getView().showShopOnMap(shop));
    }
}
