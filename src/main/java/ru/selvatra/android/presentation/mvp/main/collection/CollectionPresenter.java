/*
 * Drives the collection screen. It loads a collection by the id taken from setCollectionBlock and
 * flattens it into one list of items for the view. Clicks in that list become catalogue, item,
 * quick-look and wish list actions. setCollectionBlock must run before bindView, because bindView
 * starts the load with collectionId. A clicked item is stored in GlobalInfoUtil and put back into
 * the next loaded collection, and destroyView hands the loaded collection to saveCollection. The
 * title link, categories and banners all end in openCatalogueScreen, and the title link uses the
 * filters of the first catalogue block.
 */
package ru.selvatra.android.presentation.mvp.main.collection;

import androidx.core.util.Pair;

import io.reactivex.Observer;
import io.reactivex.Single;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.selvatra.android.R;
import ru.selvatra.android.domain.main.IMainTabInteractor;
import ru.selvatra.android.domain.models.BaseItem;
import ru.selvatra.android.domain.models.catalogue.SubCatalogueItem;
import ru.selvatra.android.domain.models.catalogue.filter.CatalogueFilter;
import ru.selvatra.android.domain.models.collection.Collection;
import ru.selvatra.android.domain.models.main.TextBlock;
import ru.selvatra.android.domain.models.shop_item.ShopItem;
import ru.selvatra.android.domain.models.shop_item.ShortShopItem;
import ru.selvatra.android.domain.profile.IProfileInteractor;
import ru.selvatra.android.domain.shop_item.IShopItemDetailInteractor;
import ru.selvatra.android.domain.wish_list.IWishListInteractor;
import ru.selvatra.android.presentation.mvp.base.BaseBasketPresenter;
import ru.selvatra.android.presentation.ui.adapters.TotalViewHolder;
import ru.selvatra.android.presentation.ui.base.BaseViewHolder;
import ru.selvatra.android.presentation.ui.main.collection.viewholder.BannerViewHolder;
import ru.selvatra.android.presentation.ui.main.collection.viewholder.CategoriesViewHolder;
import ru.selvatra.android.presentation.ui.main.collection.viewholder.TitleViewHolder;
import ru.selvatra.android.presentation.utils.GlobalInfoUtil;
import ru.selvatra.android.presentation.utils.ResourcesUtils;
import ru.selvatra.android.presentation.utils.Utils;
import ru.selvatra.android.presentation.utils.rx.RxSchedulersAbs;

public class CollectionPresenter extends BaseBasketPresenter<ICollectionView> implements TitleViewHolder.ITitleItemListener,
        CategoriesViewHolder.ICategoriesItemListener,
        BannerViewHolder.IBannerItemListener, TotalViewHolder.ITotalLookItemListener {

    /**
     * Handed to the title view holder through onLinkClickObserver; each value it receives opens
     * the catalogue with allFilters. It is subscribed in initListeners on every bindView.
     */
    private PublishSubject<Object> catalogueTitleLinkClickObserver = PublishSubject.create();

    private TextBlock collectionBlock;
    /**
     * Taken from collectionBlock and used both to load and to save the collection.
     */
    private String collectionId;
    /**
     * Last successfully loaded collection; null until a load succeeds.
     */
    private Collection collection;

    private IMainTabInteractor mainTabInteractor;
    private IWishListInteractor wishListInteractor;
    private IProfileInteractor profileInteractor;
    private IShopItemDetailInteractor shopItemDetailInteractor;
    private ResourcesUtils resourcesUtils;
    /**
     * Filters of the first catalogue block in the last load; stays null when no catalogue block
     * has been seen.
     */
    private CatalogueFilter allFilters;

    @Inject
    CollectionPresenter(RxSchedulersAbs schedulers,
                        GlobalInfoUtil globalInfoUtil,
                        IMainTabInteractor mainTabInteractor,
                        IWishListInteractor wishListInteractor,
                        IProfileInteractor profileInteractor,
                        IShopItemDetailInteractor shopItemDetailInteractor,
                        ResourcesUtils resourcesUtils) {
        super(schedulers, globalInfoUtil);
        this.mainTabInteractor = mainTabInteractor;
        this.wishListInteractor = wishListInteractor;
        this.profileInteractor = profileInteractor;
        this.shopItemDetailInteractor = shopItemDetailInteractor;
        this.resourcesUtils=resourcesUtils;
    }

    public void setCollectionBlock(TextBlock collectionBlock) {
        this.collectionBlock = collectionBlock;
        // A null block throws NullPointerException here.
        this.collectionId = collectionBlock.getId();
    }

    @Override
    public void bindView(ICollectionView baseView) {
        super.bindView(baseView);
        // Subscribes the link subject before the load; a PublishSubject drops values that arrive
        // while nothing is subscribed.
        initListeners();
        loadCollectionData();
    }

    @Override
    public void destroyView() {
        // Saves before the base teardown; if no load has succeeded yet, null is passed as the
        // collection.
        mainTabInteractor.saveCollection(collectionId, collection);
        super.destroyView();
    }

    private void initListeners() {
        mCompositeDisposable.add(
                catalogueTitleLinkClickObserver
                        .doOnNext(link -> openCatalogueScreenByAll())
                        .subscribe()
        );

    }

    private void loadCollectionData() {
        mCompositeDisposable.add(
                mainTabInteractor.loadCollection(collectionId)
                        .compose(mRxSchedulersAbs.getIoToUiSingleTransformer())
                        .compose(loadingSingleCompose())
                        .subscribe(this::handleCollectionData, this::onError)
        );
    }

    private void handleCollectionData(Collection collection) {
        // Put the last opened item back in place of its stale copy in the catalogue blocks
        ShortShopItem wasChangedItem = mGlobalInfoUtil.getSelectedShopItem();
        // The matching runs across every catalogue block and replaces each position with the same
        // id. For example, a stored item with id 7 and catalogue items with ids 3, 7 and 9 puts
        // the stored item at index 1.
        if (null != wasChangedItem && collection.getContent() != null) {
            for (Collection.Block block : collection.getContent()) {
                if (null != block.getCatalogue() && !Utils.isEmpty(block.getCatalogue().getItems())) {
                    // This for has no braces, so the following if is its whole body.
                    for (int i = 0; i < block.getCatalogue().getItems().size(); i++)
                    if (wasChangedItem.getId() == block.getCatalogue().getItems().get(i).getId()) {
                        block.getCatalogue().getItems().set(i, wasChangedItem);
                    }
                }
            }
        }

        // Stored after the swap, so saveCollection in destroyView gets the updated items.
        this.collection = collection;

        viewCall(() -> getView().setTitle(collection.getName()));

        // With an empty image no image call is made at all.
        if (!collection.getImage().isEmpty()) {
            viewCall(() -> getView().setImage(collection.getImage()));
        }

        List<BaseItem> baseItems = new ArrayList<>();
        // The description entry always comes first, followed by the categories entry when there
        // are any.
        baseItems.add(new CollectionDescriptionItem(collection.getName(), collection.getDescription()));

        List<Collection.Category> categories = collection.getCategories();
        if (categories != null && !categories.isEmpty()) {
            baseItems.add(new CategoriesItem(categories));
        }

        List<Collection.Block> blocks = collection.getContent();

        // Blocks become list entries in order, and a type other than the three cases adds nothing.
        // For example, a banner, catalogue A with 3 items and catalogue B with 2 items give:
        // description, banner, A's title, 3 items, then 2 items with no second title.
        if (blocks != null && !blocks.isEmpty()) {
            boolean isFoundCatalogue = false;
            for (Collection.Block block : blocks) {

                switch (block.getType()) {
                    case "total_look_block":
                        // Wraps the block's total look in a new ShopItem.Total entry.
                        ShopItem.Total totalLook = new ShopItem.Total(block.getTotalLook().getTotalLook());
                        baseItems.add(totalLook);
                        break;
                    case "banner_block":
                        Collection.Banner banner = block.getBanner();
                        baseItems.add(banner);
                        break;
                    case "catalogue_block":
                        Collection.Catalogue catalogueBlock = block.getCatalogue();

                        // Only the first catalogue block gets a title row, and its filters become
                        // allFilters for the title link.
                        if(!isFoundCatalogue) {
                            // The link text is the more_formar string formatted with this block's
                            // total count.
                            String link = resourcesUtils.getString(
                                    R.string.more_formar,
                                    catalogueBlock.getTotalCount());
                            allFilters = catalogueBlock.getFilters();
                            TitleItem titleItem = new TitleItem(catalogueBlock.getName(), link);
                            baseItems.add(titleItem);
                            isFoundCatalogue=true;
                        }
                        // Items of every catalogue block, the first included, are added after any
                        // title.
                        baseItems.addAll(block.getCatalogue().getItems());
                        break;

                }
            }
        }
        viewCall(() -> getView().setItems(baseItems));
    }

    @Override
    public void onTotalLookItemSelected(int totalPosition, int currentTotalIndex) {
        // Only forwards the selection to the view.
        viewCall(() -> getView().setSelectedTotalLook(totalPosition, currentTotalIndex));
    }

    @Override
    public void onShopItemClick(ShortShopItem shortShopItem) {
        mCompositeDisposable.add(
                wishListInteractor.loadShopItem(shortShopItem)
                        .compose(mRxSchedulersAbs.getIoToUiSingleTransformer())
                        .compose(loadingSingleCompose())
                        .subscribe(shopItem -> {
                           // The short item is stored, not the loaded full item, and only on
                           // success; handleCollectionData puts it back into the next load.
                           mGlobalInfoUtil.setSelectedShopItem(shortShopItem);
                                    viewCall(() -> getView().openViewItemScreen(shopItem));

                                }
                                , this::onError)
        );
    }

    @Override
    public void onShopItemLongClick(ShortShopItem shortShopItem) {
        // Loads the full item through the detail interactor and shows it as a quick look.
        mCompositeDisposable.add(
                shopItemDetailInteractor.loadShopItem(shortShopItem)
                        .compose(mRxSchedulersAbs.getIoToUiSingleTransformer())
                        .compose(loadingSingleCompose())
                        .subscribe(
                                shopItem -> viewCall(() -> getView().showFirstLook(shopItem)),
                                this::onError)
        );
    }

    @Override
    public void onWishListActionClick(BaseViewHolder viewHolder, Pair<Integer, ShortShopItem> item) {
        ShortShopItem shopItem = item.second;
        // Deletes when the item is already in the wish list and adds it otherwise. On success only
        // the item's state is toggled and the returned list is ignored; on failure the view holder
        // is reset before the base onError. No loading indicator is used.
        final Single<List<ShortShopItem>> wishListActionsSingle;
        if (shopItem.isInWishList()) {
            wishListActionsSingle = profileInteractor.deleteFromWishList(shopItem);
        } else {
            wishListActionsSingle = profileInteractor.addToWishList(shopItem);
        }

        mCompositeDisposable.add(
                wishListActionsSingle.compose(mRxSchedulersAbs.getIoToUiSingleTransformer())
                        .subscribe(
                                shopItems -> shopItem.toggleWishListState(),
                                (error) -> {
                                    viewHolder.reset();
                                    super.onError(error);
                                }
                        )
        );
    }

    public void onSearchButtonClick() {
        viewCall(() -> getView().openSearchScreen());
    }

    @Override
    public Observer<Object> onLinkClickObserver() {
        // Gives the title view holder the same subject that initListeners listens to.
        return catalogueTitleLinkClickObserver;
    }

    @Override
    public void onCategoryClick(Collection.Category category) {
        openCatalogueScreenFromCategory(category);
    }

    @Override
    public void onBannerClick(Collection.Banner banner) {
        openCatalogueScreenFromBanner(banner);
    }

    private void openCatalogueScreenFromCategory(Collection.Category category){
        // Builds the catalogue target from the category's name and its id passed through
        // Integer.valueOf, together with the category's own filters.
        openCatalogueScreen(
                new SubCatalogueItem(category.getName(), Integer.valueOf(category.getId())),
                category.getFilters()
        );
    }

    private void openCatalogueScreenFromBanner(Collection.Banner banner){
        // Same as the category path, but uses the banner's category id and filters.
        openCatalogueScreen(
                new SubCatalogueItem(banner.getName(), Integer.valueOf(banner.getCategoryId())),
                banner.getFilters()
        );
    }

    private void openCatalogueScreenByAll(){
        // Uses the name of collectionBlock and the category id held by GlobalInfoUtil, not values
        // from the loaded collection.
        openCatalogueScreen(
                new SubCatalogueItem(collectionBlock.getName(), mGlobalInfoUtil.getSelectedCategoryId()),
                allFilters
        );
    }

    private void openCatalogueScreen(SubCatalogueItem subCatalogueItem, CatalogueFilter catalogueFilter) {
        // The category, banner and title link paths all end in this single view call.
        viewCall(() -> getView().openCatalogueScreen(subCatalogueItem, catalogueFilter));
    }
}
