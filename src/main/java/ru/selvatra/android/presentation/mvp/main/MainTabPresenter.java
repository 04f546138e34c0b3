/*
 * Drives the main tab screen: it loads a list of main tab items for the selected category and
 * hands the blocks to the view, with tabs built from the categories. The first load can instead
 * fetch global info and check the app version, showing an upgrade dialog before the items arrive.
 * handleMainTabs splits the loaded list into blocks and categories, starts the shop list for the
 * chosen city, and passes control to handleMainScreenResponse, which draws the blocks and shows
 * the content. The setters record a navigation target, and the next bindView opens it once and
 * clears it. Adapter callbacks mostly forward to the view, but some first load data through an
 * interactor and keep state keyed by category id.
 */
package ru.selvatra.android.presentation.mvp.main;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import androidx.core.util.Pair;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import ru.selvatra.android.BuildConfig;
import ru.selvatra.android.data.network.HostRepository;
import ru.selvatra.android.data.network.NoConnectionException;
import ru.selvatra.android.data.network.models.main.QuizId;
import ru.selvatra.android.domain.global.IGlobalDataRepository;
import ru.selvatra.android.domain.main.IMainTabInteractor;
import ru.selvatra.android.domain.models.DeeplinkInfo;
import ru.selvatra.android.domain.models.catalogue.SubCatalogueItem;
import ru.selvatra.android.domain.models.main.BannerBlock;
import ru.selvatra.android.domain.models.main.Block;
import ru.selvatra.android.domain.models.main.Blocks;
import ru.selvatra.android.domain.models.main.BrandBlock;
import ru.selvatra.android.domain.models.main.CapitalDetail;
import ru.selvatra.android.domain.models.main.CatalogueBlock;
import ru.selvatra.android.domain.models.main.Categories;
import ru.selvatra.android.domain.models.main.InstagramFeed;
import ru.selvatra.android.domain.models.main.MainCategory;
import ru.selvatra.android.domain.models.main.MainTabItem;
import ru.selvatra.android.domain.models.main.Network;
import ru.selvatra.android.domain.models.main.Shop;
import ru.selvatra.android.domain.models.main.StarItem;
import ru.selvatra.android.domain.models.main.TextBlock;
import ru.selvatra.android.domain.models.shop_item.ShortShopItem;
import ru.selvatra.android.domain.profile.IProfileInteractor;
import ru.selvatra.android.domain.shop_item.IShopItemDetailInteractor;
import ru.selvatra.android.domain.version.IVersionInteractor;
import ru.selvatra.android.domain.wish_list.IWishListInteractor;
import ru.selvatra.android.presentation.mvp.base.BaseBasketPresenter;
import ru.selvatra.android.presentation.ui.base.BaseViewHolder;
import ru.selvatra.android.presentation.ui.main.tabs.MainItemsAdapter;
import ru.selvatra.android.presentation.utils.GlobalInfoUtil;
import ru.selvatra.android.presentation.utils.HelperUtilsKt;
import ru.selvatra.android.presentation.utils.LogUtil;
import ru.selvatra.android.presentation.utils.Utils;
import ru.selvatra.android.presentation.utils.rx.RxSchedulersAbs;

public class MainTabPresenter extends BaseBasketPresenter<IMainTabView> implements MainItemsAdapter.Listener {

    /**
     * Request code checked in onActivityResult; a RESULT_OK for it marks the loaded data stale so
     * the next loadInfo fetches again.
     */
    public static final int OPEN_SHOP_ITEM_CARD_REQ_CODE = 3212;

    /**
     * String form of the selected category id, kept in step with the integer id in mGlobalInfoUtil
     * by the setters and tab handlers; it is also the key of mBannerPositions and mCityPositions.
     */
    private String mSelectedCategoryId;
    private String mBrandCategoryId;

    /**
     * The fields from here to mDeeplinkInfo hold pending navigation targets; bindView opens the
     * screen for each one that is set and then sets it back to null.
     */
    private SubCatalogueItem mSubCatalogueItem;
    private TextBlock mGiftData;
    private TextBlock mCollectionData;
    private QuizId mQuizId;
    private DeeplinkInfo mDeeplinkInfo;

    /**
     * Last loaded items, with the Categories item taken out by handleMainTabs; null forces
     * getMainSource to request the items again.
     */
    private List<MainTabItem> mMainTabItems;

    private Blocks mBlocks;
    private Categories mCategories;

    /**
     * The shop cities block found by handleMainTabs; onShopCityClick reads its texts to highlight
     * the chosen city.
     */
    private Block mShopCitiesBlock = null;

    /**
     * Set when onHiddenChanged reloads on show and cleared on hide, so showing the screen twice
     * without hiding it reloads only once.
     */
    private boolean isReloadItems = false;
    /**
     * True after handleMainScreenResponse; together with a non-null mMainTabItems it lets
     * getMainSource skip the network.
     */
    private boolean isDataLoaded = false;
    /**
     * Once true, getMainSource takes the plain load path and the version check is not repeated.
     */
    private boolean isCheckVersion = false;
    private boolean isShowTabs = false;
    /**
     * Block sub-type to scroll to after loading; -1 means no focus and setData is used instead.
     */
    private int mFocusTabItem = -1;
    /**
     * Counter for shop requests; each city click takes the next value, so older responses can tell
     * they are out of date.
     */
    private int mShopsRequestId = 0;

    /**
     * Banner page and city index chosen for each category id, so each tab restores its own
     * selection.
     */
    private HashMap<String, Integer> mBannerPositions = new HashMap<>();
    private HashMap<String, Integer> mCityPositions = new HashMap<>();

    /**
     * Pending star and capital screens, opened by bindView when the view is next attached.
     */
    private TextBlock mStarItem;
    private TextBlock mCapitalDetail;

    private IMainTabInteractor mMainTabInteractor;
    private IShopItemDetailInteractor mShopItemDetailInteractor;
    private IWishListInteractor mWishListInteractor;
    private IProfileInteractor mProfileInteractor;
    private IVersionInteractor mVersionInteractor;
    private HostRepository mHostRepository;
    private IGlobalDataRepository mGlobalDataRepository;
    private GlobalInfoUtil mGlobalInfoUtil;

    @Inject
    public MainTabPresenter(RxSchedulersAbs rxSchedulersAbs,
                            IMainTabInteractor mainTabInteractor,
                            IShopItemDetailInteractor shopItemDetailInteractor,
                            IWishListInteractor wishListInteractor,
                            IProfileInteractor profileInteractor,
                            IVersionInteractor versionInteractor,
                            HostRepository hostRepository,
                            IGlobalDataRepository globalDataRepository,
                            GlobalInfoUtil globalInfoUtil) {
        super(rxSchedulersAbs, globalInfoUtil);
        mMainTabInteractor = mainTabInteractor;
        mShopItemDetailInteractor = shopItemDetailInteractor;
        mWishListInteractor = wishListInteractor;
        mProfileInteractor = profileInteractor;
        mVersionInteractor = versionInteractor;
        mHostRepository = hostRepository;
        mGlobalDataRepository = globalDataRepository;
        mGlobalInfoUtil = globalInfoUtil;
    }


    /**
     * Resets the load flags on the first attach so the first bindView always fetches, and records
     * that the splash was already shown.
     */
    @Override
    protected void firstBindView(IMainTabView view) {
        super.firstBindView(view);
        isDataLoaded = false;
        isReloadItems = false;
        mGlobalInfoUtil.setSplashWasShown(true);
    }

    /**
     * Replays each pending navigation target once, refreshes the category id from mGlobalInfoUtil,
     * then starts a load and draws the tabs.
     */
    @Override
    public void bindView(IMainTabView view) {
        super.bindView(view);
        if (mStarItem != null) {
            viewCall(() -> getView().openStarDetailScreen(mStarItem));
            mStarItem = null;
        }

        if (mCapitalDetail != null) {
            // A new TextBlock built from the id only is passed to the view; it is a local, so
            // clearing mCapitalDetail below does not affect it.
            TextBlock textBlock = new TextBlock(mCapitalDetail.getId());
            viewCall(() -> getView().showCapitalScreen(textBlock));
            mCapitalDetail = null;
        }

        if (!TextUtils.isEmpty(mBrandCategoryId)) {
            viewCall(() -> getView().openBrands(mBrandCategoryId));
            mBrandCategoryId = null;
        }

        // The gift screen opens only when both the catalogue item and the gift data are set; if
        // only one is set, it stays pending.
        if (mSubCatalogueItem != null && mGiftData != null) {
            viewCall(() -> getView().openGiftScreen(mSubCatalogueItem, mGiftData));
            mSubCatalogueItem = null;
            mGiftData = null;
        }

        if (mCollectionData != null) {
            viewCall(() -> getView().openDressesScreen(mCollectionData));
            mCollectionData = null;
        }

        if (mQuizId != null) {
            // The id is copied into a local so the lambda does not read mQuizId, which is cleared
            // just after.
            String quizId = mQuizId.getId();
            viewCall(() -> getView().openRateScreen(quizId));
            mQuizId = null;
        }

        if (mDeeplinkInfo != null) {
            viewCall(() -> getView().openSpecialProjectScreen(mDeeplinkInfo.getId(), mDeeplinkInfo.getName()));
            mDeeplinkInfo = null;
        }

        // Whichever branch runs, the id is taken from mGlobalInfoUtil and isDataLoaded is cleared,
        // so the loadInfo below always asks getMainSource for fresh items.
        if (!TextUtils.isEmpty(mSelectedCategoryId) && mSelectedCategoryId.equals(Integer.toString(mGlobalInfoUtil.getSelectedCategoryId()))) {
            mSelectedCategoryId = Integer.toString(mGlobalInfoUtil.getSelectedCategoryId());
            isDataLoaded = false;
        } else {
            mSelectedCategoryId = Integer.toString(mGlobalInfoUtil.getSelectedCategoryId());
            isDataLoaded = false;
        }

        // showTabs runs right away with the categories from the previous load, because loadInfo
        // completes asynchronously; handleMainScreenResponse calls showTabs again when the new
        // data arrives.
        loadInfo();
        showTabs();
    }


    /**
     * Shows the basket count, and plays the change animation only when the animation status is 0
     * and the basket holds at least one item, then reports the animation as finished.
     */
    @Override
    protected void loadBasketCount() {
        int basketCount = mGlobalInfoUtil.getBasketCount();
        viewCall(() -> getView().setBasketCount(basketCount));
        if (mGlobalInfoUtil.getBasketAnimStatus() == 0 && basketCount > 0) {
            viewCall(() -> getView().showAnimationChangeBasketCount(2));
            mGlobalInfoUtil.finishBasketAnim();
        }
    }

    @Override
    public void loadInfo() {
        final Single<List<MainTabItem>> mainSource = getMainSource();
        // A null source means the cached data is still valid, so the screen is redrawn from the
        // fields without a request.
        if (mainSource == null) {
            handleMainScreenResponse();
            return;
        }
        // Results arrive on the UI thread through the scheduler transformer and
        // loadingSingleCompose, and then go to handleMainTabs.
        mCompositeDisposable.add(mainSource
                .compose(mRxSchedulersAbs.getIoToUiSingleTransformer())
                .compose(loadingSingleCompose())
                .subscribe(this::handleMainTabs,
                        e -> {
                            // On failure the content is hidden; a NoConnectionException shows its
                            // own message in a connection alert, and every other error shows the
                            // generic network error.
                            viewCall(() -> getView().hideContent());
                            LogUtil.exception(e);
                            if (e instanceof NoConnectionException)
                                viewCall(() -> getView().showConnectAlert(e.getMessage()));
                            else viewCall(() -> getView().showNetworkError());
                        }));
    }

    /**
     * Builds the request for the main items, or returns null when nothing needs loading.
     */
    private Single<List<MainTabItem>> getMainSource() {
        Single<List<MainTabItem>> mainSource;
        // Version path: global info, then the version check, then the items. The dialog part
        // switches to the main thread to touch the view, then goes back to io for the item
        // request.
        if (BuildConfig.IS_NEED_CHECK_VERSION && !isCheckVersion) {
            mainSource = mProfileInteractor.loadGlobalInfo()
                    .flatMap(globalInfo -> mVersionInteractor.checkVersion(BuildConfig.VERSION_NAME))
                    .compose(versionInfoSingle -> versionInfoSingle
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnSuccess(versionInfo -> {
                                // The flag is set on any successful check, so an app that needs no
                                // upgrade is not checked again.
                                isCheckVersion = true;
                                if (versionInfo.isForceUpgrade() || versionInfo.isRecommendUpgrade()) {

                                    // A forced upgrade takes priority; the recommend dialog shows
                                    // only when no forced upgrade is reported.
                                    if (versionInfo.isForceUpgrade()) {
                                        viewCall(() -> getView().showForceUpdateDialog());
                                    } else if (versionInfo.isRecommendUpgrade()) {
                                        viewCall(() -> getView().showRecommendUpgradeDialog());
                                    }
                                }
                            })
                            .observeOn(Schedulers.io()))
                    .flatMap(versionInfo -> mMainTabInteractor.loadMainTabItems(mSelectedCategoryId));
        } else {
            // On this path the default category's id is used when no id is selected.
            if (TextUtils.isEmpty(mSelectedCategoryId))
                mSelectedCategoryId = mGlobalInfoUtil.getDefaultCategory().getId();
            // Example: after a tab click, isDataLoaded is false and mMainTabItems is null, so a
            // request is made; after a finished load with the items kept, null is returned.
            mainSource = isDataLoaded && mMainTabItems != null ? null : mMainTabInteractor.loadMainTabItems(mSelectedCategoryId);
        }

        return mainSource;
    }

    /**
     * Sorts the loaded items by type, sets up the shop cities block, removes the categories from
     * the list and finishes through handleMainScreenResponse.
     */
    private void handleMainTabs(List<MainTabItem> mainTabItems) {
        mMainTabItems = mainTabItems;
        Categories categories = null;
        for (MainTabItem item : mainTabItems) {
            // Type 1 is the block list and type 0 the category list; the categories are also saved
            // in mGlobalInfoUtil. Any other type is left in the list untouched.
            switch (item.getType()) {
                case 1:
                    mBlocks = (Blocks) item;
                    break;
                case 0:
                    categories = (Categories) item;
                    mGlobalInfoUtil.setCategories(categories.getCategories());
                    break;
            }
        }


        // With no Blocks item in this response, mBlocks keeps the value from the previous load.
        if (mBlocks != null) {
            for (Block item : mBlocks.getItems()) {
                // The first block with sub-type 32 becomes mShopCitiesBlock. If it has texts,
                // shops for its selected city are loaded at once. If it has none, it is removed from
                // the blocks so nothing empty is drawn.
                if (item.getSubType() == 32) {
                    mShopCitiesBlock = item;
                    break;
                }
            }

            if (mShopCitiesBlock != null) {
                if (!Utils.isEmpty(mShopCitiesBlock.getTexts())) {
                    // The shops come from the city at the index stored for this category, which is
                    // also the highlighted one.
                    onShopCityClick(mShopCitiesBlock.getTexts().get(getCityIndexSelected()), getCityIndexSelected());
                } else {
                    // Removal happens after the search loop has exited with break, so the list is
                    // not changed while it is being iterated.
                    mBlocks.getItems().remove(mShopCitiesBlock);
                }
            }
        }

        // The Categories item is removed after the for-each has ended, because removing from a
        // list while a for-each walks it can throw ConcurrentModificationException.
        if (categories != null) {
            mMainTabItems.remove(categories);
            mCategories = categories;
        }
        handleMainScreenResponse();
    }

    /**
     * Builds the tabs from mCategories and hides the tab bar when there are none. When no category
     * is selected yet (id 0), the first category flagged as selected becomes the current one.
     */
    private void showTabs() {
        if (mCategories != null) {
            viewCall(() -> getView().setupTabs(mCategories.getCategories()));

            if (mGlobalInfoUtil.getSelectedCategoryId() == 0) {
                for (MainCategory item : mCategories.getCategories()) {
                    if (item.isSelected()) {
                        mSelectedCategoryId = item.getId();
                        // Integer.parseInt requires the category id to be numeric; a non-numeric
                        // id throws NumberFormatException.
                        mGlobalInfoUtil.setSelectedCategoryId(Integer.parseInt(item.getId()));
                        break;
                    }
                }
            }
            viewCall(() -> getView().showTabs());
        } else {
            viewCall(() -> getView().hideTabs());
        }
    }

    /**
     * Final step of every load, including the cached path: it marks the data loaded, updates the
     * basket, redraws the tabs and blocks, and always shows the content.
     */
    private void handleMainScreenResponse() {
        isDataLoaded = true;

        // A status of -1 asks for the basket animation to be started before loadBasketCount reads
        // the status.
        if (mGlobalInfoUtil.getBasketAnimStatus() == -1) {
            mGlobalInfoUtil.showBasketAnim();
        }

        loadBasketCount();

        if (!isShowTabs) showTabs();

        if (mBlocks != null && !Utils.isEmpty(mBlocks.getItems())) {
            // mFocusTabItem defaults to -1, so this branch runs only once a sub-type was set. If
            // no block has that sub-type, no data is pushed here.
            if (mFocusTabItem > -1) {
                for (int i = 0; i < mBlocks.getItems().size(); i++) {
                    if (mBlocks.getItems().get(i).getSubType() == mFocusTabItem) {
                        // Example: with mFocusTabItem 32 and block sub-types [10, 32, 39], the
                        // loop stops at i = 1 and the view gets the list with focus position 1.
                        final int FINAL_POSITION = i;
                        viewCall(() -> getView().setDataAndFocus(mBlocks.getItems(), FINAL_POSITION));
                        break;
                    }
                }
            } else {
                viewCall(() -> getView().setData(mBlocks.getItems()));
            }
        }


        // Runs even when there are no blocks, so an empty response still leaves the loading state.
        viewCall(() -> getView().showContent());
    }


    /**
     * Looks up a static page by code and opens it in a web view titled with the page name.
     */
    private void loadUrlAndOpenWebViewScreen(String code) {
        // Example: for the code "family-card" the URL becomes the host followed by
        // static-page/by-code?code=family-card&os=android; the code placed in it is the one
        // returned by the lookup.
        final String formatUrl = mHostRepository.getHost() + "static-page/by-code?code=%s&os=android";
        mCompositeDisposable.add(mGlobalDataRepository.findStaticPageByCode(code)
                .compose(mRxSchedulersAbs.getIoToUiSingleTransformer())
                .map(staticPageInfo -> Pair.create(staticPageInfo.getName(), String.format(formatUrl, staticPageInfo.getCode())))
                .subscribe(pair -> viewCall(() -> getView().openWebViewScreen(pair.first, pair.second)),
                        this::onError));
    }

    /**
     * Category 0 means none is selected and is ignored.
     */
    public void onTabClick(int categoryId) {
        if (categoryId == 0) return;

        onTabClick(String.valueOf(categoryId));
        // The tabs are set up again only when mCategories exists but its list is empty.
        if (mCategories != null && Utils.isEmpty(mCategories.getCategories())) {
            viewCall(() -> getView().setupTabs(mCategories.getCategories()));
        }
    }

    /**
     * Clears both cache markers so getMainSource must request items for the new category; stringId
     * must be numeric or parseInt throws.
     */
    public void onTabClick(String stringId) {
        isDataLoaded = false;
        mMainTabItems = null;
        mSelectedCategoryId = stringId;
        mGlobalInfoUtil.setSelectedCategoryId(Integer.parseInt(stringId));
        loadInfo();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == OPEN_SHOP_ITEM_CARD_REQ_CODE && resultCode == Activity.RESULT_OK) {
            isDataLoaded = false;
        }
    }

    private boolean isSelectedCategoryEmpty() {
        return TextUtils.isEmpty(mSelectedCategoryId) && !TextUtils.isDigitsOnly(mSelectedCategoryId);
    }

    public String getCategoryId() {
        return mSelectedCategoryId;
    }

    /**
     * Stores the id both globally and here; the id must be numeric.
     */
    public void setSelectedCategoryId(String categoryId) {
        mGlobalInfoUtil.setSelectedCategoryId(Integer.parseInt(categoryId));
        this.mSelectedCategoryId = categoryId;
    }

    public void setFocusedTabItem(int tabItemId) {
        mFocusTabItem = tabItemId;
    }

    /**
     * Opens the catalogue only when the banner carries a category id, which must parse as an
     * integer.
     */
    private void loadCatalogueFromBanner(BannerBlock bannerBlock) {
        if (!TextUtils.isEmpty(bannerBlock.getCategoryId())) {
            SubCatalogueItem subCatalogueItem = new SubCatalogueItem(bannerBlock.getName(),
                    Integer.parseInt(bannerBlock.getCategoryId()),
                    SubCatalogueItem.EXTRA_OPTION_NOT_SET, 1);
            viewCall(() -> getView().openCatalogueListScreen(subCatalogueItem, bannerBlock.getCatalogueFilter()));
        }
    }

    /**
     * Marks the version check as done so getMainSource skips it, and also sets the inherited
     * isFirstAttach flag.
     */
    public void setCheckVersion() {
        isCheckVersion = true;
        isFirstAttach = true;
    }

    /**
     * Converts the star into a TextBlock to be opened on the next bindView; a null star clears any
     * pending one.
     */
    public void setStarItem(StarItem starItem) {
        if (starItem != null) {
            TextBlock textBlock = new TextBlock(starItem.getId(), starItem.getImageUrl(), starItem.getName(), starItem.getDescription());
            setStarItem(textBlock);
        } else {
            mStarItem = null;
        }
    }

    public void setStarItem(TextBlock textBlock) {
        mStarItem = textBlock;
    }

    /**
     * Same as setStarItem but for a capital detail, which has no image, so the image field is
     * filled with an empty string.
     */
    public void setCapitalDetail(CapitalDetail capitalDetail) {
        if (capitalDetail != null) {
            TextBlock textBlock = new TextBlock(capitalDetail.getId(), "", capitalDetail.getName(), capitalDetail.getDescription());
            setCapitalDetail(textBlock);
        } else {
            mCapitalDetail = null;
        }
    }

    public void setCapitalDetail(TextBlock textBlock) {
        mCapitalDetail = textBlock;
    }

    public void setSelectedBrandCategory(String selectedBrandCategory) {
        mBrandCategoryId = selectedBrandCategory;
    }

    public void setGiftData(SubCatalogueItem subCatalogueItem, TextBlock textBlock) {
        mSubCatalogueItem = subCatalogueItem;
        mGiftData = textBlock;
    }

    public void setCollection(TextBlock textBlock) {
        mCollectionData = textBlock;
    }

    public void setQuizId(QuizId quizId) {
        mQuizId = quizId;
    }

    public void setDeeplinkData(DeeplinkInfo deeplinkInfo) {
        mDeeplinkInfo = deeplinkInfo;
    }

    /**
     * Loads the full item through the wish list interactor with the loading indicator shown, then
     * opens the item screen.
     */
    @Override
    public void onShortShopItemClick(ShortShopItem shortShopItem) {
        mCompositeDisposable.add(mWishListInteractor.loadShopItem(shortShopItem)
                .compose(mRxSchedulersAbs.getIoToUiSingleTransformer())
                .compose(loadingSingleCompose())
                .subscribe(shopItem -> viewCall(() -> getView().openViewItemScreen(shopItem)),
                        this::onError));
    }

    /**
     * A long press loads the item through the detail interactor and shows the quick preview
     * instead of the item screen.
     */
    @Override
    public void onShortShopItemLongClick(ShortShopItem shortShopItem) {
        mCompositeDisposable.add(mShopItemDetailInteractor.loadShopItem(shortShopItem)
                .compose(mRxSchedulersAbs.getIoToUiSingleTransformer())
                .compose(loadingSingleCompose())
                .subscribe(shopItem -> viewCall(() -> getView().showFirstLook(shopItem)),
                        this::onError));
    }

    /**
     * Deletes or adds the item depending on its current wish list state. The returned list is
     * ignored; on success only the local flag is toggled.
     */
    @Override
    public void onWishListActionClick(BaseViewHolder baseViewHolder, Pair<Integer, ShortShopItem> itemPair) {
        final ShortShopItem item = itemPair.second;

        Single<List<ShortShopItem>> longSingle = item.isInWishList() ? mProfileInteractor.deleteFromWishList(item) : mProfileInteractor.addToWishList(item);
        mCompositeDisposable.add(longSingle
                .compose(mRxSchedulersAbs.getIoToUiSingleTransformer())
                .subscribe(list -> item.toggleWishListState(),
                        (e) -> {
                            // On failure the view holder is reset and the base error handling
                            // runs.
                            baseViewHolder.reset();
                            super.onError(e);
                        }));
    }

    @Override
    public void onStarClick(TextBlock starItem) {
        viewCall(() -> getView().openStarDetailScreen(starItem));
    }

    @Override
    public void onCapitalClick(TextBlock capitalItem) {
        viewCall(() -> getView().showCapitalScreen(capitalItem));
    }

    /**
     * The catalogue block's category id must parse as an integer, or Integer.valueOf throws.
     */
    @Override
    public void onAllClick(CatalogueBlock catalogueBlock) {
        if (!isSelectedCategoryEmpty()) {
            final SubCatalogueItem catalogueItem = new SubCatalogueItem(catalogueBlock.getTitle(),
                    Integer.valueOf(catalogueBlock.getCategoryId()), catalogueBlock.getParam(), 1);
            viewCall(() -> getView().openCatalogueListScreen(catalogueItem));
        }
    }

    /**
     * Only the "catalogue" and "specproject" banner types act; any other type does nothing.
     */
    @Override
    public void onBannerClick(BannerBlock bannerBlock) {
        switch (bannerBlock.getType()) {
            case "catalogue":
                loadCatalogueFromBanner(bannerBlock);
                break;
            case "specproject":
                viewCall(() -> getView().openSpecialProjectScreen(bannerBlock.getSpecprojectId(), bannerBlock.getName()));
                break;
        }
    }

    /**
     * Remembers the banner page separately for each category id.
     */
    @Override
    public void onBannerPageSelected(int position) {
        mBannerPositions.put(mSelectedCategoryId, position);
    }

    @Override
    public int getBannerIndexPageSelected() {
        // Defaults to page 1 when nothing is stored for the current category.
        return mBannerPositions.get(mSelectedCategoryId) != null ? mBannerPositions.get(mSelectedCategoryId) : 1;
    }

    @Override
    public void onShopGalleryClick() {
        viewCall(() -> getView().openShopGalleryScreen());
    }

    @Override
    public void onAllMarketsClick() {
        viewCall(() -> getView().openAllMarketsScreen());
    }

    /**
     * Highlights the chosen city and loads its shops. The index is saved per category so
     * handleMainTabs can restore it after a reload.
     */
    @Override
    public void onShopCityClick(TextBlock cityTextBlock, int position) {
        mCityPositions.put(mSelectedCategoryId, position);
        // Example: a click on city A takes id 1 and a click on city B takes id 2; when A's reply
        // arrives, 1 does not equal 2, so it neither hides the loading indicator nor shows its
        // shops.
        final int requestId = ++mShopsRequestId;

        // The highlight changes at once, before the shops have loaded.
        viewCall(() -> getView().showShopCities(mShopCitiesBlock.getTexts(), position));

        // doOnEvent runs on success and on error, so the latest request always hides the loading
        // indicator. Errors from any request, old or new, still go to onError.
        mCompositeDisposable.add(mMainTabInteractor.loadShopsByCityId(cityTextBlock.getId())
                .compose(mRxSchedulersAbs.getIoToUiSingleTransformer())
                .compose(mallsSingle -> mallsSingle
                        .doOnSubscribe(disposable -> viewCall(() -> getView().showShopsLoading()))
                        .doOnEvent((mallsList, throwable) -> { if (requestId == mShopsRequestId) viewCall(() -> getView().hideShopsLoading()); }))
                .subscribe(mallsList -> { if (requestId == mShopsRequestId) viewCall(() -> getView().showShops(mallsList)); },
                        this::onError));
    }

    @Override
    public void onMallCityClick(Shop shop) {
        viewCall(() -> getView().showShopOnMap(shop));
    }

    @Override
    public int getCityIndexSelected() {
        // Defaults to the first city (index 0) when nothing is stored for the current category.
        return mCityPositions.get(mSelectedCategoryId) != null ? mCityPositions.get(mSelectedCategoryId) : 0;
    }

    @Override
    public void onFamilyCardClick() {
        loadUrlAndOpenWebViewScreen("family-card");
    }

    @Override
    public void onStylistItemClick(TextBlock stylistItem) {
        viewCall(() -> getView().openStylist(stylistItem));
    }

    @Override
    public void onSocialFeedClick(InstagramFeed socialFeed) {
        viewCall(() -> getView().requestSocialFeedIntent(socialFeed));
    }

    @Override
    public void onSocialNetworkClick(Network socialNetwork) {
        viewCall(() -> getView().requestSocialNetworkIntent(socialNetwork));
    }

    @Override
    public void onBrandClick(BrandBlock brand) {
        viewCall(() -> getView().openBrandInCatalogue(brand, String.valueOf(mGlobalInfoUtil.getSelectedCategoryId())));
    }

    @Override
    public void onBrandsLinkClick() {
        viewCall(() -> getView().openBrands(String.valueOf(mGlobalInfoUtil.getSelectedCategoryId())));
    }

    @Override
    public void onGiftsClick(String name) {
        // Both gift callbacks use the current global category with the "only_gifts" option; this
        // one opens the catalogue list and onGiftClick opens the single gift screen.
        final SubCatalogueItem subCatalogueItem = new SubCatalogueItem(name, mGlobalInfoUtil.getSelectedCategoryId(), "only_gifts");
        viewCall(() -> getView().openCatalogueListScreen(subCatalogueItem));
    }

    @Override
    public void onGiftClick(TextBlock gift) {
        final SubCatalogueItem subCatalogueItem = new SubCatalogueItem(gift.getName(), mGlobalInfoUtil.getSelectedCategoryId(), "only_gifts");
        viewCall(() -> getView().openGiftScreen(subCatalogueItem, gift));
    }

    @Override
    public void onCollectionsClick(TextBlock textBlock) {
        viewCall(() -> getView().openDressesScreen(textBlock));
    }

    @Override
    public void onSpecialClick(TextBlock specialTextBlock) {
        if (!TextUtils.isEmpty(specialTextBlock.getSpecprojectId())) {
            viewCall(() -> getView().openSpecialProjectScreen(specialTextBlock.getSpecprojectId(), specialTextBlock.getName()));
        }
    }

    @Override
    public void openFeedBackScreen() {
        viewCall(() -> getView().openFeedBackScreen());
    }

    @Override
    public void opeRateScreen(TextBlock textBlock) {
        final String quizId = textBlock.getId();
        viewCall(() -> getView().opeRateScreen(quizId));
    }

    /**
     * Hides the order entry on the server, then removes it locally from the first block of
     * sub-type 39 and redraws the blocks.
     */
    @Override
    public void hideOrderBlock(TextBlock textBlock) {
        final String quizId = textBlock.getId();

        mCompositeDisposable.add(mMainTabInteractor.hideOrderBlock(quizId)
                .compose(mRxSchedulersAbs.getIoToUiCompletableTransformer())
                .compose(loadingCompletableCompose())
                .subscribe(
                        () -> {
                            // The entry is removed with List.remove, which matches by equals; if
                            // no sub-type 39 block exists, nothing is redrawn.
                            Block block = HelperUtilsKt.findList(mBlocks.getItems(), orderBlock -> 39 == orderBlock.getSubType());
                            if (block != null) {
                                block.getTexts().remove(textBlock);
                                viewCall(() -> getView().setData(mBlocks.getItems()));
                            }
                        },
                        this::onError
                ));
    }

    @Override
    public void openNewsScreen() {
        viewCall(() -> getView().openNewsScreen());
    }

    @Override
    public void openNewDetailScreen(TextBlock textBlock) {
        viewCall(() -> getView().openNewDetailScreen(textBlock.getId()));
    }

    @Override
    public void onUpdateApplicationClick() {
        viewCall(() -> getView().openPlayMarket());
    }


    /**
     * Showing the screen reloads the current category once, through onTabClick, which ignores id
     * 0. Hiding it clears isReloadItems so the next show reloads again.
     */
    public void onHiddenChanged(boolean hidden) {
        if (!hidden) {
            if (!isReloadItems) {
                isReloadItems = true;
                onTabClick(mGlobalInfoUtil.getSelectedCategoryId());
            }
        } else {
            isReloadItems = false;
        }
    }

    /**
     * A forced upgrade sends the user to the store and closes the app, so the outdated version
     * cannot keep running.
     */
    public void onForceUpdatePositiveClick() {
        viewCall(() -> getView().openPlayMarket());
        viewCall(() -> getView().closeApplication());
    }

    /**
     * The check is marked as done first so the recommend dialog is not shown again on the next
     * load.
     */
    public void onRecommendUpdatePositiveClick() {
        setCheckVersion();
        viewCall(() -> getView().openPlayMarket());
    }

}
