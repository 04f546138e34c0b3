/*
 * Turns a deep link that has already been classified as a Screens type into a navigation call on
 * the attached view. openScreen splits the URI path into segments and maps category codes to
 * category ids through mapCategoryName, which also stores the selected category in
 * mGlobalInfoUtil. Some cases call the view at once; others first run a preference, interactor or
 * repository query and let its success or error handler pick the screen. Every Rx subscription is
 * added to mCompositeDisposable, and every getView() call is wrapped in viewCall. The other
 * helpers build links for notification items and open size-table pages as web views.
 */
package ru.selvatra.android.presentation.mvp.base;

import android.net.Uri;
import android.text.TextUtils;

import androidx.core.util.Pair;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import ru.selvatra.android.data.mapper.DeeplinkUtil.Screens;
import ru.selvatra.android.data.network.HostRepository;
import ru.selvatra.android.domain.global.IGlobalDataRepository;
import ru.selvatra.android.domain.global.IPreferencesRepository;
import ru.selvatra.android.domain.main.IDeeplinkInteractor;
import ru.selvatra.android.domain.main.IMainTabInteractor;
import ru.selvatra.android.domain.models.DeeplinkInfo;
import ru.selvatra.android.domain.models.main.Blocks;
import ru.selvatra.android.domain.models.main.CapitalDetail;
import ru.selvatra.android.domain.models.profile.NotificationListItem;
import ru.selvatra.android.presentation.utils.GlobalInfoUtil;
import ru.selvatra.android.presentation.utils.HelperUtilsKt;
import ru.selvatra.android.presentation.utils.rx.RxSchedulersAbs;

public class DeepLinkBasePresenter<View extends IDeepLinkView> extends BasePresenter<View> {

    /**
     * Page numbers passed unchanged to the view's showStaticPage; SIZE_PAGE is sent for both SIZE
     * and CATALOGUE_STATIC_SIZE.
     */
    public static final int SIZE_PAGE = 2;
    public static final int ABOUTUS_PAGE = 0;
    public static final int CONTACTS_PAGE = 1;
    public static final int OBMEN_I_VOZVRAT_PAGE = 3;
    public static final int DELIVERY_PAGE = 4;
    public static final int PAYMENT_PAGE = 5;
    public static final int MAGIC_CARDS_PAGE = 6;
    /**
     * The same values as Screens.CATALOGUE and Screens.CATALOGUE_STATIC_SIZE, which openScreen
     * opens as the catalogue and the size page.
     */
    public static final int PROFILE_FAVORITES = 10;
    public static final int PROFILE_ORDER = 11;

    /**
     * Path segments that mapCategoryName recognises; "women" and "woman" map to the same category
     * index.
     */
    private static final String WOMEN = "women";
    private static final String MEN = "men";
    private static final String WOMAN = "woman";
    private static final String DETSKOE = "detskoe";
    private static final String DLYA_DOMA = "dlya-doma";
    private static final String BOSCOCAFE = "boscocafe";
    /**
     * Prefixes checked by parseCity before it looks up an exact code; the full codes below include
     * the ".html" suffix, so the path segment must carry it too.
     */
    private static final String SET_KURORTI_W = "kurorti-w-";
    private static final String KURORTI_W_BALI = "kurorti-w-bali.html";
    private static final String KURORTI_W_BORA_BORA = "kurorti-w-bora-bora.html";
    private static final String KURORTI_W_DOMINIKANA = "kurorti-w-dominikana.html";
    private static final String KURORTI_W_FORTE_DEI_MARMI = "kurorti-w-forte-dei-marmi.html";
    private static final String KURORTI_W_KASABLANKA = "kurorti-w-kasablanka.html";
    private static final String KURORTI_W_MALDIVY = "kurorti-w-maldivy.html";
    private static final String KURORTI_W_MARBELYA = "kurorti-w-marbelya.html";
    private static final String KURORTI_W_MAYAMI = "kurorti-w-mayami.html";
    private static final String KURORTI_W_NICE = "kurorti-w-nice.html";
    private static final String KURORTI_W_ZHANEYRO = "kurorti-w-rio-de-zhaneyro.html";
    private static final String SET_KURORTI_M = "kurorti-m-";
    private static final String KURORTI_M_BARSELONA = "kurorti-m-barselona.html";
    private static final String KURORTI_M_BORA_BUDVA = "kurorti-m-budva.html";
    private static final String KURORTI_M_DOMINIKANA = "kurorti-m-dominicana.html";
    private static final String KURORTI_M_FLORENTSIYA = "kurorti-m-florentsiya.html";
    private static final String KURORTI_M_FORTE_DEI_MARMI = "kurorti-m-forte-dei-marmi.html";
    private static final String KURORTI_M_MALTA = "kurorti-m-malta.html";
    private static final String KURORTI_M_MARRAKESH = "kurorti-m-marrakesh.html";
    private static final String KURORTI_M_MAYAMI = "kurorti-m-mayami.html";
    private static final String KURORTI_M_NICE = "kurorti-m-nitstsa.html";
    private static final String KURORTI_M_ZHANEYRO = "kurorti-m-rio-de-zhaneeyro.html";
    /**
     * City ids that parseCity returns for the code constant with the same name, for example
     * KURORTI_W_BALI gives KURORTI_W_BALI_ID; they are used to build a CapitalDetail.
     */
    private static final String KURORTI_W_BALI_ID = "540729";
    private static final String KURORTI_W_BORA_BORA_ID = "528799";
    private static final String KURORTI_W_DOMINIKANA_ID = "3197339";
    private static final String KURORTI_W_FORTE_DEI_MARMI_ID = "3197337";
    private static final String KURORTI_W_KASABLANKA_ID = "528795";
    private static final String KURORTI_W_MALDIVY_ID = "528797";
    private static final String KURORTI_W_MARBELYA_ID = "540731";
    private static final String KURORTI_W_MAYAMI_ID = "3197343";
    private static final String KURORTI_W_NICE_ID = "528793";
    private static final String KURORTI_W_ZHANEYRO_ID = "528791";
    private static final String KURORTI_M_BARSELONA_ID = "540743";
    private static final String KURORTI_M_BORA_BUDVA_ID = "540749";
    private static final String KURORTI_M_DOMINIKANA_ID = "540741";
    private static final String KURORTI_M_FLORENTSIYA_ID = "540747";
    private static final String KURORTI_M_FORTE_DEI_MARMI_ID = "3197349";
    private static final String KURORTI_M_MALTA_ID = "540745";
    private static final String KURORTI_M_MARRAKESH_ID = "540739";
    private static final String KURORTI_M_MAYAMI_ID = "3197351";
    private static final String KURORTI_M_NICE_ID = "3197345";
    private static final String KURORTI_M_ZHANEYRO_ID = "540733";

    /**
     * List positions that selectTableSizeType accepts; any other position does nothing.
     */
    private static final int CHILD_SIZES_POSITION = 2;
    private static final int MEN_SIZES_POSITION = 1;
    private static final int WOMEN_SIZES_POSITION = 0;

    /**
     * Appended directly to mHostRepository.getHost(); the single %s is filled with the code of the
     * static page that was loaded.
     */
    private final String STATIC_PAGE_ENDPOINT = "static-page/by-code?code=%s&os=android";

    /**
     * Set once in the constructor and protected so that subclasses use the same instances.
     */
    protected IGlobalDataRepository mGlobalDataRepository;
    protected IPreferencesRepository mPreferencesRepository;
    protected IMainTabInteractor mMainTabInteractor;
    protected IDeeplinkInteractor mDeeplinkInteractor;
    protected GlobalInfoUtil mGlobalInfoUtil;
    protected HostRepository mHostRepository;

    public DeepLinkBasePresenter(RxSchedulersAbs rxSchedulersAbs,
                                 IPreferencesRepository preferencesRepository,
                                 IGlobalDataRepository globalDataRepository,
                                 IMainTabInteractor mainTabInteractor,
                                 IDeeplinkInteractor deeplinkInteractor,
                                 HostRepository hostRepository,
                                 GlobalInfoUtil globalInfoUtil) {
        super(rxSchedulersAbs);

        mPreferencesRepository = preferencesRepository;
        mGlobalDataRepository = globalDataRepository;
        mMainTabInteractor = mainTabInteractor;
        mDeeplinkInteractor = deeplinkInteractor;
        mHostRepository = hostRepository;
        mGlobalInfoUtil = globalInfoUtil;
    }

    /**
     * Any type without a case falls through to the plain main screen. Cases that read paths[1]
     * need at least two path segments, and PERSONAL_ORDER_DETAIL needs three. Otherwise the array access throws
     * here, before any view call.
     */
    protected void openScreen(int mDeeplinkType, Uri uri) {
        // Keeps the query string, because it uses toString and not getPath, and replaces the shop
        // host prefix with "/". The interactor queries receive this value.
        String fullUrl = uri.toString().replace("https://www.store.example/", "/");
        // Slashes become spaces, the ends are trimmed and the string is split on single spaces.
        // For example "/catalog/women/" becomes "catalog women" and then ["catalog", "women"], so
        // paths[1] is "women". A double slash leaves an empty entry in the array.
        String[] paths = uri.getPath().replace("https://www.store.example/", "").replace("/", " ").trim().split(" ");
        switch (mDeeplinkType) {
            case Screens.MAIN:
                // The default category id is passed as a code. Unless it equals one of the code
                // strings, mapCategoryName takes the default branch, returns the same id and
                // stores it as the selected category.
                String defaultCategoryId = mGlobalInfoUtil.getDefaultCategory().getId();
                viewCall(() -> getView().showMain(mapCategoryName(defaultCategoryId)));
                break;

            // PERSONAL_FAVORITES, PERSONAL_ORDER and PERSONAL_ORDER_DETAIL choose the branch from
            // mGlobalInfoUtil.isUserAuthorized(); the emitted value is not read. If the preference
            // check fails, the screen opens without the auth step.
            case Screens.PERSONAL_FAVORITES:
                mCompositeDisposable.add(mPreferencesRepository.isUserAuthorized().subscribe(isUserAuthorized -> {
                    if (mGlobalInfoUtil.isUserAuthorized()) {
                        viewCall(() -> getView().showWishList());
                    } else {
                        viewCall(() -> getView().showWishListAfterAuth());
                    }
                }, e -> {
                    viewCall(() -> getView().showWishList());
                }));
                break;

            case Screens.PERSONAL_ORDER:
                mCompositeDisposable.add(mPreferencesRepository.isUserAuthorized().subscribe(isUserAuthorized -> {
                    if (mGlobalInfoUtil.isUserAuthorized()) {
                        viewCall(() -> getView().showOrdersHistory());
                    } else {
                        viewCall(() -> getView().showOrdersHistoryAfterAuth());
                    }
                }, e -> {
                    viewCall(() -> getView().showOrdersHistory());
                }));
                break;

            case Screens.MAIN_SHOP:
                // The second segment names the category. For example "/x/men/" gives "men", which
                // mapCategoryName turns into getCategories().get(1).getId().
                String code = paths[1];
                viewCall(() -> getView().showMain(mapCategoryName(code)));
                break;

            case Screens.MAIN_STARS:
                String mainCode = paths[1];
                // The fixed value 36 is passed as the view's currentPosition argument.
                viewCall(() -> getView().showMain(mapCategoryName(mainCode), 36));
                break;

            case Screens.CATALOGUE_SHOP_ITEM:
                // The lazy prefix grows until a digit run, any one character and "html" follow.
                // For example "/catalog/women/123456.html" captures "123456".
                Matcher mShopItemPagePattern = Pattern.compile(".+?(\\d+).html").matcher(fullUrl);
                mShopItemPagePattern.find();
                // group(1) is read inside the lambda. If find() matched nothing, that read throws
                // IllegalStateException.
                viewCall(() -> getView().showShopItemByCode(Long.parseLong(mShopItemPagePattern.group(1))));
                break;

            case Screens.CATALOGUE_ANOTHER:
                String catalogueCode = paths[1];
                // catalogueCode is read at once, but mapCategoryName runs only in the error
                // handler. The selected category therefore changes only when the catalogue query
                // fails.
                mCompositeDisposable.add(mDeeplinkInteractor.getDeeplinkCatalogueQuery(fullUrl)
                        .compose(mRxSchedulersAbs.getIoToUiSingleTransformer())
                        .compose(loadingSingleCompose())
                        .subscribe(item -> {
                            viewCall(() -> getView().showCatalogue(item));
                        }, e -> {
                            viewCall(() -> getView().showCatalogue(mapCategoryName(catalogueCode)));
                        }));
                break;

            case Screens.CATALOGUE_BY_ID:
                String categoryCode = paths[1];
                viewCall(() -> getView().showCatalogue(mapCategoryName(categoryCode)));
                break;

            case Screens.CATALOGUE_BOSCOCAFE:
                String boscoCategoryCode = paths[1];
                viewCall(() -> getView().showCatalogueBoscoCafe(mapCategoryName(boscoCategoryCode)));
                break;

            case Screens.CATALOGUE_NOVELTIES:
                String newsCode = paths[1];
                viewCall(() -> getView().showNoveltiesCatalogue(mapCategoryName(newsCode)));
                break;

            case Screens.CATALOGUE_DISCOUNTS:
                String saleCode = paths[1];
                viewCall(() -> getView().showDiscountsCatalogue(mapCategoryName(saleCode)));
                break;

            case Screens.CATALOGUE_GIFTS:
                String giftsCode = paths[1];
                viewCall(() -> getView().showGiftsCatalogue(mapCategoryName(giftsCode)));
                break;

            case Screens.CART:
                viewCall(() -> getView().showCart());
                break;

            case Screens.MAIN_COLLECTIONS:
                String collectionCode = paths[1];
                // mapCategoryName runs, and stores the selected category, when the chain is built
                // and before loading starts. Any exception in the chained maps goes to the error
                // handler and shows the plain main screen. That includes a non-Blocks item failing
                // the cast and texts.get(0) on an empty list.
                mCompositeDisposable.add(mMainTabInteractor.loadMainTabItems(mapCategoryName(collectionCode))
                        .map(mainItems -> HelperUtilsKt.findList(mainItems, item -> item.getType() == 1))
                        .map(item -> (Blocks) item)
                        .map(Blocks::getItems)
                        .map(blocks -> HelperUtilsKt.findList(blocks, item -> item.getSubType() == 30))
                        .map(item -> item.getTexts())
                        .map(texts -> texts.get(0))
                        .compose(mRxSchedulersAbs.getIoToUiSingleTransformer())
                        .compose(loadingSingleCompose())
                        .subscribe(item -> viewCall(() -> getView().showCollections(item)), e -> {
                            viewCall(() -> getView().showMain());
                        }));
                break;

            case Screens.QUIZ:
                // Removes every "quiz_" from the whole URI string. For example a URI that is just
                // "quiz_42" gives "42".
                String rateCode = uri.toString().replace("quiz_", "");
                viewCall(() -> getView().openRateScreen(rateCode));
                break;

            case Screens.BRANDS:
                String brandsCode = paths[1];
                viewCall(() -> getView().showBrands(mapCategoryName(brandsCode)));
                break;

            case Screens.MAIN_SET:
                // The capital-detail query is tried first. paths[1] is read only inside its error
                // handler, so for this case a short path matters only after the query fails.
                mCompositeDisposable.add(mDeeplinkInteractor.getDeeplinkCapitalDetailsQuery(fullUrl)
                        .compose(mRxSchedulersAbs.getIoToUiSingleTransformer())
                        .compose(loadingSingleCompose())
                        .subscribe(item -> {
                            viewCall(() -> getView().openCapitalDetailsScreen(item));
                        }, e -> {
                            String city = parseCity(paths[1]);
                            // parseCity returns null for an unknown code, and then no screen
                            // opens.
                            if (!TextUtils.isEmpty(city)) {
                                viewCall(() -> getView().openCapitalDetailsScreen(new CapitalDetail(city)));
                            }
                        }));
                break;

            case Screens.CATALOGUE_MAYBE:
                // Tries three routes in turn. A deep-link info result goes to parseDeeplinkData.
                // If that query fails, the catalogue query is tried. If that also fails, the plain
                // main screen opens. The nested subscription goes into the same composite.
                mCompositeDisposable.add(mDeeplinkInteractor.getDeeplinkInfoQuery(fullUrl)
                        .compose(mRxSchedulersAbs.getIoToUiSingleTransformer())
                        .compose(loadingSingleCompose())
                        .subscribe(item -> {
                            parseDeeplinkData(item);
                        }, e -> {
                            mCompositeDisposable.add(mDeeplinkInteractor.getDeeplinkCatalogueQuery(fullUrl)
                                    .compose(mRxSchedulersAbs.getIoToUiSingleTransformer())
                                    .compose(loadingSingleCompose())
                                    .subscribe(item -> {
                                        viewCall(() -> getView().showCatalogue(item));
                                    }, e2 -> {
                                        viewCall(() -> getView().showMain());
                                    }));
                        }));
                break;

            case Screens.MAIN_STARS_DETAIL:
                // The error handler is empty, so a failed star query opens no screen.
                mCompositeDisposable.add(mDeeplinkInteractor.getDeeplinkStarQuery(fullUrl)
                        .compose(mRxSchedulersAbs.getIoToUiSingleTransformer())
                        .compose(loadingSingleCompose())
                        .subscribe(item -> {
                            viewCall(() -> getView().openStarDetailsScreen(item));
                        }, e -> {
                            // Ignore
                        }));
                break;

            case Screens.PERSONAL_ORDER_DETAIL:
                // The order number is the third segment. For example "/personal/order/12345/"
                // gives ["personal", "order", "12345"] and "12345".
                String ordersHistoryNumber = paths[2];
                mCompositeDisposable.add(mPreferencesRepository.isUserAuthorized().subscribe(isUserAuthorized -> {
                    if (mGlobalInfoUtil.isUserAuthorized()) {
                        viewCall(() -> getView().showOrdersHistory(ordersHistoryNumber));
                    } else {
                        viewCall(() -> getView().showOrdersHistoryAfterAuth(ordersHistoryNumber));
                    }
                }, e -> {
                    viewCall(() -> getView().showOrdersHistory(ordersHistoryNumber));
                }));
                break;

            case Screens.PERSONAL:
                // nothing to open
                break;
            case Screens.ABOUT_US:
                showStaticPage(ABOUTUS_PAGE);
                break;
            case Screens.CONTACTS:
                showStaticPage(CONTACTS_PAGE);
                break;
            case Screens.SIZE:
                showStaticPage(SIZE_PAGE);
                break;
            case Screens.OBMEN_I_VOZVRAT:
                showStaticPage(OBMEN_I_VOZVRAT_PAGE);
                break;
            case Screens.DELIVERY:
                showStaticPage(DELIVERY_PAGE);
                break;
            case Screens.PAYMENT:
                showStaticPage(PAYMENT_PAGE);
                break;
            case Screens.MAGIC_CARDS:
                showStaticPage(MAGIC_CARDS_PAGE);
                break;
            case Screens.CATALOGUE:
                viewCall(() -> getView().showCatalogue());
                break;
            // Opens the size page, the same as SIZE.
            case Screens.CATALOGUE_STATIC_SIZE:
                showStaticPage(SIZE_PAGE);
                break;
            default:
                showMain();
        }
    }

    /**
     * The special-project screen opens only for the type "spec-project". A null item, an empty
     * type or any other type falls back to the plain main screen.
     */
    private void parseDeeplinkData(DeeplinkInfo item) {
        if (item == null || TextUtils.isEmpty(item.getType())) {
            viewCall(() -> getView().showMain());
            return;
        }

        switch (item.getType()) {
            case "spec-project":
                viewCall(() -> getView().showSpecialProject(item));
                break;
            default:
                viewCall(() -> getView().showMain());
        }
    }

    protected void showMain() {
        viewCall(() -> getView().showMain());
    }

    protected void showMain(String categoryName) {
        viewCall(() -> getView().showMain(categoryName));
    }

    protected void showStaticPage(int type) {
        viewCall(() -> getView().showStaticPage(type));
    }

    /**
     * Returns null for any type not listed, and throws NullPointerException if getType() is null,
     * because Java switches on strings. The "new" and "sale" links have no leading slash and use
     * the default category's code, not its id. For example code "women" gives
     * "catalog/women/new.html". "bosco" returns the item's own link unchanged.
     */
    protected String getLinkByItemType(NotificationListItem item) {
        String url = null;
        switch (item.getType()) {
            case "order":
            case "cart":
                url = "/personal/order/";
                break;
            case "new":
                String categoryId = mGlobalInfoUtil.getDefaultCategory().getCode();
                url = String.format("catalog/%s/new.html", categoryId);
                break;
            case "sale":
                String categorySale = mGlobalInfoUtil.getDefaultCategory().getCode();
                url = String.format("catalog/%s/sale.html", categorySale);
                break;
            case "cards":
                url = "/magic-cards";
                break;
            case "favorites":
                url = "/personal/favorites/";
                break;
            case "bosco":
                url = item.getLink();
                break;
            default:

        }
        return url;
    }

    /**
     * Two steps. First, a code without either prefix returns null at once. Second, a prefixed code
     * must match one of the 20 listed codes exactly; otherwise the result is null. For example
     * "kurorti-w-bali.html" gives "540729", while "kurorti-w-bali" gives null. A null code throws
     * NullPointerException on startsWith.
     */
    protected String parseCity(String code) {
        if (!(code.startsWith(SET_KURORTI_W) || code.startsWith(SET_KURORTI_M))) return null;

        switch (code) {
            case KURORTI_W_BALI:
                return KURORTI_W_BALI_ID;
            case KURORTI_W_BORA_BORA:
                return KURORTI_W_BORA_BORA_ID;
            case KURORTI_W_DOMINIKANA:
                return KURORTI_W_DOMINIKANA_ID;
            case KURORTI_W_FORTE_DEI_MARMI:
                return KURORTI_W_FORTE_DEI_MARMI_ID;
            case KURORTI_W_KASABLANKA:
                return KURORTI_W_KASABLANKA_ID;
            case KURORTI_W_MALDIVY:
                return KURORTI_W_MALDIVY_ID;
            case KURORTI_W_MARBELYA:
                return KURORTI_W_MARBELYA_ID;
            case KURORTI_W_MAYAMI:
                return KURORTI_W_MAYAMI_ID;
            case KURORTI_W_NICE:
                return KURORTI_W_NICE_ID;
            case KURORTI_W_ZHANEYRO:
                return KURORTI_W_ZHANEYRO_ID;
            case KURORTI_M_BARSELONA:
                return KURORTI_M_BARSELONA_ID;
            case KURORTI_M_BORA_BUDVA:
                return KURORTI_M_BORA_BUDVA_ID;
            case KURORTI_M_DOMINIKANA:
                return KURORTI_M_DOMINIKANA_ID;
            case KURORTI_M_FLORENTSIYA:
                return KURORTI_M_FLORENTSIYA_ID;
            case KURORTI_M_FORTE_DEI_MARMI:
                return KURORTI_M_FORTE_DEI_MARMI_ID;
            case KURORTI_M_MALTA:
                return KURORTI_M_MALTA_ID;
            case KURORTI_M_MARRAKESH:
                return KURORTI_M_MARRAKESH_ID;
            case KURORTI_M_MAYAMI:
                return KURORTI_M_MAYAMI_ID;
            case KURORTI_M_NICE:
                return KURORTI_M_NICE_ID;
            case KURORTI_M_ZHANEYRO:
                return KURORTI_M_ZHANEYRO_ID;
            default:
                return null;
        }
    }

    /**
     * Returns a category id string and, as a side effect, stores a selected category id in
     * mGlobalInfoUtil. Known codes read fixed indexes of getCategories(): "detskoe" needs at least
     * 3 entries and "dlya-doma" at least 4, or get throws. Unknown codes take the default category
     * id. For example "men" returns getCategories().get(1).getId(), and that id, parsed as an int,
     * is stored. A null code throws in the switch.
     */
    protected String mapCategoryName(String code) {
        String sourceCategoryId = null;
        switch (code) {
            case MEN:
                sourceCategoryId = mGlobalInfoUtil.getCategories().get(1).getId();
                break;
            case WOMEN:
            case WOMAN:
                sourceCategoryId = mGlobalInfoUtil.getCategories().get(0).getId();
                break;
            case DETSKOE:
                sourceCategoryId = mGlobalInfoUtil.getCategories().get(2).getId();
                break;
            case DLYA_DOMA:
                sourceCategoryId = mGlobalInfoUtil.getCategories().get(3).getId();
                break;
            case BOSCOCAFE:
                sourceCategoryId = "16425";
                break;
        }

        if (BOSCOCAFE.equals(code)) {
            // For "boscocafe" the fixed id "16425" is returned, but the stored selection is the
            // default category id.
            mGlobalInfoUtil.setSelectedCategoryId(Integer.parseInt(mGlobalInfoUtil.getDefaultCategory().getId()));
        } else {
            if (sourceCategoryId == null) {
                sourceCategoryId = mGlobalInfoUtil.getDefaultCategory().getId();
            }
            // Integer.parseInt throws NumberFormatException if the id is not numeric.
            mGlobalInfoUtil.setSelectedCategoryId(Integer.parseInt(sourceCategoryId));
        }
        return sourceCategoryId;
    }

    public void selectTableSizeType(int position) {
        switch (position) {
            case WOMEN_SIZES_POSITION:
                loadUrlAndOpenWebViewScreen("sizes-women");
                break;
            case MEN_SIZES_POSITION:
                loadUrlAndOpenWebViewScreen("sizes-men");
                break;
            case CHILD_SIZES_POSITION:
                loadUrlAndOpenWebViewScreen("sizes-childrens");
        }
    }

    protected void loadUrlAndOpenWebViewScreen(String sizes) {
        // The host is read once, when this method is called.
        String urlPattern = mHostRepository.getHost() + STATIC_PAGE_ENDPOINT;
        // The page is looked up by the requested code, but the URL is built from the code of the
        // returned item. For host H and returned code "sizes-men" the URL is H +
        // "static-page/by-code?code=sizes-men&os=android", and the page name becomes the title.
        // Errors go to onError.
        mCompositeDisposable.add(mGlobalDataRepository.findStaticPageByCode(sizes)
                .compose(mRxSchedulersAbs.getIoToUiSingleTransformer())
                .compose(loadingSingleCompose())
                .map(item -> Pair.create(item.getName(), String.format(urlPattern, item.getCode())))
                .subscribe(page -> viewCall(() -> getView().openWebViewScreen(page.first, page.second)), this::onError));
    }
}
