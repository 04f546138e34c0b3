/*
 * Shows pickup points, stores and delivery points on a map screen, lets the user search or pick
 * one, and reports the chosen point to the host activity. The fragment is the passive view of
 * MapPresenter: it forwards clicks, search text, permission results and bottom-sheet state changes
 * to the presenter, and the presenter calls back through IMapView to draw markers, fill the info
 * sheet or open dialogs. Map-dependent methods wait until onMapReady has stored the map; initMap
 * requests it from the child SupportMapFragment. The shared height field holds the current bottom
 * offset, and it decides where the geolocation button and the map padding sit. The presenter is
 * bound only between onResume and onPause.
 */
package ru.selvatra.android.presentation.ui.map;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import ru.selvatra.android.BoscoApp;
import ru.selvatra.android.R;
import ru.selvatra.android.domain.models.cart.checkout.DeliveryTime;
import ru.selvatra.android.domain.models.cart.checkout.DeliveryType;
import ru.selvatra.android.domain.models.cart.checkout.PickupPoint;
import ru.selvatra.android.domain.models.shop_item.ShopItem;
import ru.selvatra.android.domain.models.shop_item.ShopItemFilter;
import ru.selvatra.android.presentation.mvp.cart.checkout.IMapView;
import ru.selvatra.android.presentation.mvp.cart.checkout.MapPresenter;
import ru.selvatra.android.presentation.mvp.cart.checkout.models.PickupClusterItem;
import ru.selvatra.android.presentation.ui.base.BaseFragment;
import ru.selvatra.android.presentation.ui.dialog.cart.checkout.SelectDateDeliveryDialog;
import ru.selvatra.android.presentation.utils.AlertUtils;
import ru.selvatra.android.presentation.utils.ResourcesUtils;
import ru.selvatra.android.presentation.utils.Utils;
import ru.selvatra.android.presentation.utils.dividers.LineItemDecoration;
import ru.selvatra.android.presentation.utils.listeners.OnItemClickListener;

import static ru.selvatra.android.presentation.utils.Utils.first;
import static ru.selvatra.android.presentation.utils.Utils.gone;
import static ru.selvatra.android.presentation.utils.Utils.invisible;
import static ru.selvatra.android.presentation.utils.Utils.makeVisibleOrGone;
import static ru.selvatra.android.presentation.utils.Utils.visible;

/**
 * Implements both the presenter's view contract and the map, list and date-dialog callbacks, so
 * every user action on this screen ends up in MapPresenter.
 */
public class MapFragment extends BaseFragment implements IMapView, OnMapReadyCallback,
        GoogleMap.OnMarkerClickListener, OnItemClickListener<PickupPoint>, SelectDateDeliveryDialog.Listener {

    /**
     * Argument keys read back in onAttach, getHeight and showBottomSheetPointInfo; a key left out
     * by the chosen factory reads as null.
     */
    public static final String TITLE_ARG = "title_arg";
    public static final String DELIVERY_TYPE_ARG = "delivery_type_arg";
    public static final String SHOP_ITEM_ARG = "shop_item_arg";
    public static final String SHOP_ITEM_SIZE_ARG = "shop_item_size_arg";
    /**
     * Request code for the speech recognizer; onActivityResult only handles results carrying this
     * code.
     */
    public static final int REQ_CODE_SPEECH_INPUT = 1001;

    /**
     * Title-only variant: the presenter receives null for delivery type, shop item and size.
     */
    public static MapFragment newInstance(String title) {
        Bundle args = new Bundle();
        args.putString(TITLE_ARG, title);
        MapFragment fragment = new MapFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Variant with a delivery type; its presence also hides the select-point button in the typed
     * info sheet.
     */
    public static MapFragment newInstance(String title, DeliveryType deliveryType) {
        Bundle args = new Bundle();
        args.putString(TITLE_ARG, title);
        args.putParcelable(DELIVERY_TYPE_ARG, deliveryType);
        MapFragment fragment = new MapFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Variant for a single shop item; the item's presence switches the initial peek height to the
     * shop-item dimension.
     */
    public static MapFragment newInstance(String title, ShopItem shopItem, ShopItemFilter.Size selectedSize) {
        Bundle args = new Bundle();
        args.putString(TITLE_ARG, title);
        args.putParcelable(SHOP_ITEM_ARG, shopItem);
        args.putParcelable(SHOP_ITEM_SIZE_ARG, selectedSize);
        MapFragment fragment = new MapFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Host activity cast in onAttach; receives the point chosen in openPaymentTypesScreeen.
     */
    private Listener mListener;
    /**
     * Null until onMapReady runs; map-dependent methods check it before use.
     */
    private GoogleMap mGoogleMap;
    /**
     * Created together with the map in onMapReady and rebuilt with items in addMarkers; null
     * before the map is ready.
     */
    private ClusterManager<PickupClusterItem> mClusterManager;

    /**
     * Kept so onPause can dismiss it while it is showing.
     */
    private AlertDialog mNeedPermissionsAlertDialog;

    @Inject
    MapPresenter mMapPresenter;
    @Inject
    Picasso mPicasso;
    @Inject
    ResourcesUtils resourcesUtils;

    /**
     * Created in onAttach with this fragment as click listener, so a tap on a list row reaches
     * onItemClick.
     */
    private PointsAdapter mPointsAdapter;

    private View mMapView;

    /**
     * Behaviour of the point-info sheet; its state changes drive the height field and the
     * geolocation button position.
     */
    private BottomSheetBehavior mBottomSheetBehavior;
    private ViewGroup mPointInfoBottomContainer;

    /**
     * Behaviour of the searchable points list; collapsing it clears the search.
     */
    private BottomSheetBehavior mPointsListBottomSheetBehavior;
    private ViewGroup mPointsListContainer;

    // Контейнер кнопки геолокации
    private ViewGroup mMyLocationContainer;

    // заголовок попапа
    private TextView mTitleTextView;

    // контейнер для адреса
    private ViewGroup mAddressContainer;
    // текст адреса
    private TextView mAddressTextView;
    // дальность до точки в км
    private TextView mDistanceTextView;
    // контейнер для дальности
    private ViewGroup mDistanceContainer;
    // разделитель 1
    private View mLine1;

    // контейнер для режима работы
    private ViewGroup mTimeWorksContainer;
    // текст режима работы
    private TextView mTimeWorksTextView;
    // разделитель 2
    private View mLine2;

    // контейнер для телефона
    private ViewGroup mPhoneContainer;
    // телефон
    private TextView mPhoneTextView;

    // второй контейнер для телефона
    private ViewGroup mPhoneContainer2;
    // второй телефон
    private TextView mPhoneTextView2;

    // контейнер для даты доставки
    private ViewGroup mDateContainer;
    // текст выбранной даты доставки
    private TextView mSelectedDateTextView;

    // контейнер для информации по сроку хранения товаров
    private ViewGroup mStoreDaysCountContainer;
    // текст для информации по сроку хранения товаров
    private TextView mStoreDaysCountTextView;
    // текст с информацией о точке
    private TextView mStoreInformationTextView;
    // разделитель 4
    private View mLine4;

    // контейнер для информации о том, как добраться
    private ViewGroup mHowToGoContainer;
    // текст для информации о том, как добраться
    private TextView mHowToGoTextView;
    // текст с информацией о стоимости и наличии примерки
    private TextView mDeliveryTextView;

    // Контейнер для кнопки продолжить
    private ViewGroup mContinueContainer;

    // Контейнер позиции
    private ViewGroup mShopItemContainer;
    // Изображение товара
    private ImageView mShopItemImageView;
    // Описание товара
    private TextView mShopItemDescriptionTextView;
    // Бренд товара
    private TextView mShopItemBrandTextView;
    // Цена товара
    private TextView mShopItemPriceTextView;
    // Выбранный размер товара
    private TextView mShopItemSizeTextView;

    // Контейнер списка магазинов
    private ViewGroup mFindContainer;
    // EditText для поиска магазинов
    private EditText mSearchEditText;
    /**
     * Clear-text button, swapped with the voice button depending on whether the search text is
     * empty.
     */
    private ImageView mTextRemoveImageView;
    private ImageView mVoiceSearchImageView;

    // Отступы снизу и справа
    private int height;
    /**
     * Right margin of the geolocation button, toDp(16), also added to its bottom margin.
     */
    private int right;

    // Контейнер ничего не найдено
    private ViewGroup mContainerEmptySearch;

    /**
     * Injection must happen here, before the presenter fields are used in the following lines. The
     * host context must implement Listener, or the cast throws ClassCastException. getArguments()
     * is non-null because every factory sets a bundle.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        BoscoApp.getCartComponent().inject(this);
        mListener = (Listener) context;
        // Each argument may be null depending on the factory used; the presenter receives it as
        // is.
        mMapPresenter.setDeliveryType(getArguments().getParcelable(DELIVERY_TYPE_ARG));
        mMapPresenter.setShopItem(getArguments().getParcelable(SHOP_ITEM_ARG));
        mMapPresenter.setSelectedSize(getArguments().getParcelable(SHOP_ITEM_SIZE_ARG));
        mPointsAdapter = new PointsAdapter(context, this);
        // Computed after injection and before the views exist; the points list uses it as its peek
        // height in onPostViewCreated.
        height = getHeight();
        right = (int) resourcesUtils.toDp(16);
    }

    /**
     * Picks the peek height from whether a shop item was passed; getBaseActivity() must already be
     * available, as it is when called from onAttach.
     */
    private int getHeight() {
        if (getArguments().getParcelable(SHOP_ITEM_ARG) != null) {
            return getBaseActivity().getResources().getDimensionPixelOffset(R.dimen.map_shop_item_peek_height);
        } else {
            return getBaseActivity().getResources().getDimensionPixelOffset(R.dimen.map_pickpoint_peek_height);
        }
    }

    @Override
    public void onPostViewCreated(View view, Bundle savedInstanceState) {
        // Выбираем title при запуске фрагмента
        setTitle(getArguments().getString(TITLE_ARG));
        mMapView = findViewById(R.id.map);

        // инициализация попапа с адресом точки
        // контейнер попапа
        mPointInfoBottomContainer = findViewById(R.id.pickup_point_info_container);
        // The info sheet starts hidden and is opened only by showPointInfo.
        mBottomSheetBehavior = BottomSheetBehavior.from(mPointInfoBottomContainer);
        // Скрываем
        mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        // Описываем поведение при различном состоянии панели с информацией
        mBottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            // Tells the presenter about every state, then moves the geolocation button: expanded
            // or collapsed puts it above the info-height sheet, hidden drops it back to the peek
            // height. initMyLocationContainer uses the map, so the sheet is expected to change
            // state only after the map is ready.
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                mMapPresenter.onPointInfoBottomSheetStateChanged(newState);
                // Both expanded and collapsed count as the sheet being open for the offset and the
                // presenter.
                if (newState == BottomSheetBehavior.STATE_EXPANDED || newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    height = (int) resourcesUtils.getDimension(R.dimen.map_pickoint_info_height);
                    initMyLocationContainer();
                    mMapPresenter.onExpandedInfo();
                } else if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    height = (int) resourcesUtils.getDimension(R.dimen.map_pickpoint_peek_height);
                    initMyLocationContainer();
                    mMapPresenter.onCollapsedInfo();
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        });

        // инициализация для списка с точками
        // контейнер списка магазинов
        mPointsListContainer = findViewById(R.id.points_list_container);
        // Uses height as computed in onAttach; later changes to height do not change this peek
        // height.
        mPointsListBottomSheetBehavior = BottomSheetBehavior.from(mPointsListContainer);
        // Высота свёрнутого списка
        mPointsListBottomSheetBehavior.setPeekHeight(height);
        // Кнопка геолокации
        mMyLocationContainer = findViewById(R.id.fl_geolocation);
        // Запускать метод получения геолокации пользователя
        mMyLocationContainer.setOnClickListener(view1 -> {
            // The presenter decides whether to ask for location permission or to move to the user.
            mMapPresenter.findMyLocation();
        });
        // Скрываем
        gone(mMyLocationContainer);
        // Как обрабатывать разные состояния панели отображения всех магазинов
        mPointsListBottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // Setting empty text fires the text-change subscription below, so the presenter
                // receives an empty search and the list goes back to all points.
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    // Скрываем клавиатуру
                    hideKeyboard();
                    // Обновляем список с найденными магазинами, убираем все введённые значения в поиск
                    mSearchEditText.setText("");
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });

        mShopItemContainer = findViewById(R.id.container_shop_item);
        mShopItemImageView = findViewById(R.id.iv_shop_item);
        mShopItemBrandTextView = findViewById(R.id.tv_shop_item_brand);
        mShopItemDescriptionTextView = findViewById(R.id.tv_shop_item_description);
        mShopItemPriceTextView = findViewById(R.id.tv_shop_item_price);
        mShopItemSizeTextView = findViewById(R.id.tv_shop_item_sizes);

        // Берём контейнер со списком магазинов
        mFindContainer = findViewById(R.id.cv_find);
        // Строка для ввода текста поиска
        mSearchEditText = findViewById(R.id.et_search);
        // Кнопка стирания введённого текста, показывается, когда в поиске что-то введено
        mTextRemoveImageView = findViewById(R.id.iv_text_remove);
        // Для голосового поиска
        mVoiceSearchImageView = findViewById(R.id.iv_voice_search);

        // Контейнер для вывода текста, что ничего не найдено
        mContainerEmptySearch = findViewById(R.id.container_empty_search);
        // заголовок попапа
        mTitleTextView = findViewById(R.id.tv_title);

        // Контейнер для дальности до магазина
        mDistanceContainer = findViewById(R.id.distance_container);
        // Текст для дальности до магазина
        mDistanceTextView = findViewById(R.id.tv_distance_to_point);
        // Контейнер адреса
        mAddressContainer = findViewById(R.id.address_container);
        // Текст адреса
        mAddressTextView = findViewById(R.id.tv_address);
        // Разделитель
        mLine1 = findViewById(R.id.line1);

        // Контейнер рабочего времени
        mTimeWorksContainer = findViewById(R.id.time_works_container);
        // Текст рабочего времени
        mTimeWorksTextView = mPointInfoBottomContainer.findViewById(R.id.tv_time_works);
        // Разделитель
        mLine2 = findViewById(R.id.line2);

        // Контейнер телефона
        mPhoneContainer = findViewById(R.id.phone_container);
        // телефон 1
        mPhoneTextView = mPointInfoBottomContainer.findViewById(R.id.tv_phone);
        // телефон 2
        mPhoneContainer2 = findViewById(R.id.phone_container2);
        mPhoneTextView2 = mPointInfoBottomContainer.findViewById(R.id.tv_phone2);

        // Контейнер выбора даты доставки
        mDateContainer = findViewById(R.id.date_container);
        // При клике на контейнер
        mDateContainer.setOnClickListener(view1 -> {
            // Начинаем обрабатывать нажатие "Выбрать дату" (отображаем диалоговое окно)
            mMapPresenter.onSelectDateClick();
        });
        // Текст даты доставки
        mSelectedDateTextView = findViewById(R.id.tv_selected_date);
        // Текст с информацией о доставке (наличии примерки и цены минимальной)
        mDeliveryTextView = findViewById(R.id.tv_delivery);
        // Контейнер информации о сроке хранения товаров
        mStoreDaysCountContainer = findViewById(R.id.store_days_count_container);
        // Текст информации о сроке хранения
        mStoreDaysCountTextView = findViewById(R.id.tv_store_days_count);
        // Текст данных об удобствах на данной точке выдачи
        mStoreInformationTextView = findViewById(R.id.tv_store_information);
        // Разделитель
        mLine4 = findViewById(R.id.line4);
        // Контейнер информации о том, как добраться
        mHowToGoContainer = findViewById(R.id.how_to_go_container);
        // Текст информации о том, как добраться
        mHowToGoTextView = findViewById(R.id.tv_how_to_go);

        // Контейнер с кнопкой выбора точки
        mContinueContainer = findViewById(R.id.select_btn_container);

        // Список точек
        final RecyclerView pointsRecyclerView = findViewById(R.id.rv_points_on_map);
        // Vertical list of points with divider lines, fed by drawPoints through mPointsAdapter.
        pointsRecyclerView.setLayoutManager(new LinearLayoutManager(getBaseActivity()));
        pointsRecyclerView.addItemDecoration(new LineItemDecoration(getBaseActivity()));

        pointsRecyclerView.setAdapter(mPointsAdapter);

        // Any tap on or focus into the search field expands the list, focuses the field and shows
        // the keyboard.
        View.OnClickListener onSearchMagnetClick = v -> {
            mPointsListBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            mSearchEditText.requestFocus();
            showKeyboard(mRootView);
        };
        mSearchEditText.setOnClickListener(onSearchMagnetClick);
        // Focus gained by other means, such as the keyboard, also expands the list.
        mSearchEditText.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                onSearchMagnetClick.onClick(v);
            }
        });

        // Search text is lowercased with the default locale before reaching the presenter.
        // Non-empty text expands the list and shows the clear button instead of the voice button;
        // empty text does the reverse. The error consumer ignores failures.
        RxTextView.textChanges(mSearchEditText)
                .map(CharSequence::toString)
                .map(String::toLowerCase)
                .subscribe(string -> {
                    if (string.length() > 0) {
                        mPointsListBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                        gone(mVoiceSearchImageView);
                        visible(mTextRemoveImageView);
                    } else {
                        gone(mTextRemoveImageView);
                        visible(mVoiceSearchImageView);
                    }

                    // Guards the presenter field before passing the search string.
                    if (mMapPresenter != null) {
                        mMapPresenter.searchMarket(string);
                    }
                }, e -> {
                });

        // Clearing the text already emits an empty search through the subscription; the presenter
        // is then called directly as well, and the list is collapsed.
        mTextRemoveImageView.setOnClickListener(v -> {
            mSearchEditText.setText("");
            mMapPresenter.searchMarket("");
            mPointsListBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        });
        // The presenter decides and then calls openVoiceSearchScreen.
        mVoiceSearchImageView.setOnClickListener(v -> mMapPresenter.onVoiceSearchClick());

        // Posting defers the hide until after the click is processed; hiding fires the sheet
        // callback, which resets the offset to the peek height.
        mPointInfoBottomContainer.findViewById(R.id.bn_close).setOnClickListener(v -> mPointInfoBottomContainer
                .post(() -> mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN)));
    }

    /**
     * The presenter holds the view only while the fragment is resumed, so presenter callbacks
     * arrive only in that window.
     */
    @Override
    public void onResume() {
        super.onResume();
        mMapPresenter.bindView(this);
    }

    /**
     * Unbinding first stops presenter callbacks; an open permission dialog is dismissed so it does
     * not stay over a paused screen.
     */
    @Override
    public void onPause() {
        super.onPause();
        mMapPresenter.unbindView();
        if (mNeedPermissionsAlertDialog != null && mNeedPermissionsAlertDialog.isShowing()) {
            mNeedPermissionsAlertDialog.dismiss();
        }
    }

    /**
     * Lets the presenter release what it keeps for this view once the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mMapPresenter.destroyView();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        /**
         *  Инициализация карты при загрузке и подготовка к работе
         *
         **/
        mGoogleMap = googleMap;
        // The presenter is informed before the listeners below are attached.
        mMapPresenter.onMapInit();
        // The built-in location button and layer are switched off; the custom mMyLocationContainer
        // takes their place and is positioned right away.
        mGoogleMap.getUiSettings().setMyLocationButtonEnabled(false);
        initMyLocationContainer();
        mGoogleMap.setMyLocationEnabled(false);

        // инициализация для отображения кластеров меток
        mClusterManager = new ClusterManager<>(getBaseActivity(), mGoogleMap);
        // The cluster manager recomputes clusters each time the camera stops, and it receives
        // marker clicks so it can tell single items from clusters.
        mGoogleMap.setOnCameraIdleListener(mClusterManager);
        mGoogleMap.setOnMarkerClickListener(mClusterManager);
    }

    /**
     * A null item leaves the shop-item views as they were. The image is loaded only when the first
     * media entry exists, is not a video and has a URL; otherwise it is made invisible so the
     * layout keeps its space. Brand title and selected size are used without checks, so both must
     * be set.
     */
    @Override
    public void showShopItem(ShopItem shopItem, ShopItemFilter.Size selectedSize) {
        if (shopItem == null) {
            return;
        }

        if (shopItem.getItems() != null && !shopItem.getItems().isEmpty() && !first(shopItem.getItems()).isVideo() && !TextUtils.isEmpty(first(shopItem.getItems()).getUrl())) {
            visible(mShopItemImageView);
            mPicasso.load(first(shopItem.getItems()).getUrl()).into(mShopItemImageView);
        } else {
            invisible(mShopItemImageView);
        }

        mShopItemBrandTextView.setText(shopItem.getBrandTitle().getName());
        mShopItemDescriptionTextView.setText(shopItem.getDescription());
        mShopItemPriceTextView.setText(shopItem.getPrice());
        mShopItemSizeTextView.setText(getString(R.string.selected_size_mask, selectedSize.getName()));
    }

    /**
     * Same drawing path for each point kind; only the pin icon differs.
     */
    @Override
    public void showLoadedPoints(List<PickupPoint> points, List<PickupPoint> visiblePickupPoints) {
        drawPoints(points, visiblePickupPoints, R.drawable.ic_pin_red);
    }

    /**
     * Pickup-point variant of drawPoints with its own pin icon.
     */
    @Override

    public void showLoadedPickPoints(List<PickupPoint> points, List<PickupPoint> visiblePickupPoints) {
        drawPoints(points, visiblePickupPoints, R.drawable.ic_pin_pickpoint);
    }

    /**
     * Market variant of drawPoints with its own pin icon.
     */
    @Override
    public void showLoadedMarkets(List<PickupPoint> points, List<PickupPoint> visiblePoints) {
        drawPoints(points, visiblePoints, R.drawable.ic_pin_bosco);
    }

    /**
     * Markers are drawn from visiblePoints, but the list receives the full points. The list is
     * replaced only when its item count differs from points.size(). For example, an adapter
     * holding 5 items with 5 new points keeps its old items even if the points changed.
     * visiblePoints must not be null here.
     */
    private void drawPoints(List<PickupPoint> points, List<PickupPoint> visiblePoints, int imageId) {
        // Skipped while detached, since the icon needs a context.
        if (getActivity() != null) {
            addMarkers(visiblePoints, Utils.bitmapDescriptorFromVector(getActivity(), imageId));
            if (mPointsAdapter.getItemCount() != points.size()) {
                mPointsAdapter.setItems(points);
            }
        }

    }

    /**
     * Adds the highlighted pin on top of the clustered ones; the next addMarkers or cleanMap
     * clears it with the whole map.
     */
    @Override
    public void showSelectedMarket(PickupPoint currentPoint) {
        drawSelectedPoint(currentPoint, R.drawable.ic_pin_bosco_selected);
    }

    /**
     * Pickup-point variant of drawSelectedPoint with its own selected pin.
     */
    @Override
    public void showSelectedPickPoint(PickupPoint currentPoint) {
        drawSelectedPoint(currentPoint, R.drawable.ic_pin_pickpoint_selected);
    }

    /**
     * Adds a plain map marker outside the cluster manager, so it is never grouped into a cluster.
     */
    private void drawSelectedPoint(PickupPoint currentPoint, int imageId) {
        if (mGoogleMap != null && getActivity() != null) {
            mGoogleMap.addMarker(new MarkerOptions()
                    .flat(true)
                    .icon(Utils.bitmapDescriptorFromVector(getActivity(), imageId))
                    .position(currentPoint.getCoordinate()));
        }
    }

    /**
     * Rebuilds everything from scratch: it wipes all markers, including the selected and location
     * pins, and replaces the cluster items, listeners and renderer on each call. Copying into a
     * list of PickupClusterItem compiles because PickupPoint is a cluster item type.
     */
    private void addMarkers(List<PickupPoint> pickupPoints, BitmapDescriptor bitmapDescriptor) {
        // Проверка. Есть ли такой объект
        if (mGoogleMap == null) {
            return;
        }
        // A null list leaves the current markers in place.
        if (pickupPoints == null) {
            return;
        }
        // Удаляем все метки
        mGoogleMap.clear();
        // Удаляем все кластер метки
        mClusterManager.clearItems();
        // Добавляем новые
        List<PickupClusterItem> items = new ArrayList<>(pickupPoints);
        // Only adds the items to the cluster manager; they are drawn on the next clustering pass,
        // such as the one the camera-idle listener triggers.
        mClusterManager.addItems(items);

        // Описание, что происходит, когда мы нажимаем на маркер
        mClusterManager.setOnClusterItemClickListener(item -> {
            if (item == null) return false;
            hideKeyboard();
            mMapPresenter.onPointClick((PickupPoint) item);
            return true;
        });

        // Описание, что происходит, когда мы нажимаем на кластер
        mClusterManager.setOnClusterClickListener(item -> {
            List<LatLng> latLngs = new ArrayList<>(item.getSize());
            for (PickupClusterItem clusterItem : item.getItems()) {
                latLngs.add(clusterItem.getPosition());
            }
            focusOnMarkers(latLngs);
            return true;
        });

        // Clusters use the accent colour; single points get the icon passed to addMarkers; cluster
        // icons are drawn from the red pin with the cluster size.
        mClusterManager.setRenderer(new DefaultClusterRenderer<PickupClusterItem>(getBaseActivity(), mGoogleMap,
                mClusterManager) {
            @Override
            protected int getColor(int clusterSize) {
                return ContextCompat.getColor(getBaseActivity(), R.color.colorAccent);
            }

            // Описываем как отображается одна точка
            @Override
            protected void onBeforeClusterItemRendered(PickupClusterItem item, MarkerOptions markerOptions) {
                super.onBeforeClusterItemRendered(item, markerOptions);
                markerOptions.icon(bitmapDescriptor);
            }

            // Описываем, как отображается кластер меток
            @Override
            protected void onBeforeClusterRendered(Cluster<PickupClusterItem> cluster, MarkerOptions markerOptions) {
                super.onBeforeClusterRendered(cluster, markerOptions);
                // Skipped when detached, leaving the default cluster icon.
                if (getActivity() != null) {
                    markerOptions.icon(Utils.bitmapDescriptorFromVector(getActivity(), R.drawable.ic_pin_red,
                            cluster.getSize()));
                }
            }

            @Override
            protected String getClusterText(int bucket) {
                // Shows the bucket number as it is, without the default suffix.
                return String.valueOf(bucket);
            }

            // Минимальное количество точек для отображения кластера, а не маркера
            @Override
            public int getMinClusterSize() {
                // Two points close together are already shown as one cluster.
                return 2;
            }
        });
    }

    /**
     * Default padding of 100 pixels around the fitted bounds.
     */
    @Override
    public void focusOnMarkers(List<LatLng> coordinates) {
        focusOnMarkersWithPadding(coordinates, 100);
    }

    /**
     * The bounds grow to include every coordinate, and the camera animates to fit them.
     * coordinates must hold at least one point, because building empty bounds throws
     * IllegalStateException.
     */
    @Override
    public void focusOnMarkersWithPadding(List<LatLng> coordinates, int padding) {
        // есть ли карта?
        if (mGoogleMap == null) {
            return;
        }

        LatLngBounds.Builder builder = new LatLngBounds.Builder();

        for (LatLng latLng : coordinates) {
            builder.include(latLng);
        }
        // Uses the screen width for both the width and the height of the fitting area, which lets
        // this overload work before the map has been laid out.
        mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(),
                getBaseActivity().getResources().getDisplayMetrics().widthPixels,
                getBaseActivity().getResources().getDisplayMetrics().widthPixels, padding));
    }

    /**
     * Untyped variant: fills title, distance, address and phone, then hides the delivery text,
     * storage, how-to-go, select button and continue container before opening the sheet.
     */
    @Override
    public void showBottomSheetPointInfo(PickupPoint pickupPoint, Location myPosition) {

        initPointTitle(pickupPoint);
        initPointDistance(myPosition, pickupPoint);
        // The result tells initPointPhone whether a section above the phone is shown, which
        // decides the separator before it.
        boolean isAddressOrTimeAdded = initPointAddressAndWorkTime(pickupPoint);
        initPointPhone(pickupPoint, isAddressOrTimeAdded);
        initDeliveryDateTimeInfo(pickupPoint);
        gone(mDeliveryTextView);
        gone(mStoreDaysCountContainer);
        gone(mHowToGoContainer);
        gone(mPointInfoBottomContainer.findViewById(R.id.bn_select_point));

        hideContinueButton();
        showPointInfo();
    }

    /**
     * Typed variant: the delivery type decides which fields are filled. It also wires the select
     * button to this point and shows the continue container.
     */
    @Override
    public void showBottomSheetPointInfo(PickupPoint pickupPoint, Location myPosition, DeliveryType deliveryType) {
        initPointTitle(pickupPoint, deliveryType);
        initPointDistance(myPosition, pickupPoint);
        boolean isAddressOrTimeAdded = initPointAddressAndWorkTime(pickupPoint, deliveryType);
        initPointPhone(pickupPoint, isAddressOrTimeAdded);
        initDeliveryDateTimeInfo(pickupPoint, deliveryType);
        initDeliveryPriceAndFitting(deliveryType);
        initDeliveryStoreAndHowToGoInfo(pickupPoint, deliveryType);
        initPointInfoContainer(pickupPoint);

        showContinueButton();
        showPointInfo();

        // When the screen was opened with a delivery type, the select button is hidden even though
        // its listener was just set.
        if (getArguments().getParcelable(DELIVERY_TYPE_ARG) != null) {
            gone(mPointInfoBottomContainer.findViewById(R.id.bn_select_point));
        }
    }

    /**
     * Shows the point name as title, or hides the title when the name is empty.
     */
    private void initPointTitle(PickupPoint pickupPoint) {
        if (!TextUtils.isEmpty(pickupPoint.getName())) {
            visible(mTitleTextView);
            mTitleTextView.setText(pickupPoint.getName());
        } else {
            gone(mTitleTextView);
        }
    }

    /**
     * Only types 0 and 3 set the title; for other types the title view keeps whatever state an
     * earlier point left.
     */
    private void initPointTitle(PickupPoint pickupPoint, DeliveryType deliveryType) {
        if (deliveryType.getType() == 0 || deliveryType.getType() == 3) {
            initPointTitle(pickupPoint);
        }
    }

    /**
     * The distance array stays at 0 when there is no position, and a zero distance hides the row,
     * so a point exactly at the user's position also hides it. Up to 1000 m shows whole metres,
     * for example 850.7 becomes "850м"; beyond that one decimal in km is shown, and 2000 m gives
     * "2.0", which becomes "2км".
     */
    private void initPointDistance(Location myPosition, PickupPoint pickupPoint) {
        float[] results = new float[1];
        if (myPosition != null) {
            Location.distanceBetween(myPosition.getLatitude(), myPosition.getLongitude(),
                    pickupPoint.getCoordinate().latitude, pickupPoint.getCoordinate().longitude, results);
        }
        if (results[0] != 0) {
            float distance = results[0];
            StringBuilder stringBuilder = new StringBuilder();
            if (distance <= 1000) {
                stringBuilder.append((int) distance).append("м");
            } else {
                // Убираем нулевую дробную часть при любом десятичном разделителе
                stringBuilder.append(String.format("%.1f", distance / 1000).replace(".0", "").replace(",0", "")).append("км");
            }
            mDistanceTextView.setText(stringBuilder.toString());
            visible(mDistanceContainer);
        } else {
            gone(mDistanceContainer);
        }
    }

    /**
     * Untyped points always take the address from the description.
     */
    private boolean initPointAddressAndWorkTime(PickupPoint pickupPoint) {
        boolean isAddressAndTimeAddResult = initPointAddressOrWorkTime(initPointAddressFromMarket(pickupPoint),
                initPointTimeWorks(pickupPoint));
        return isAddressAndTimeAddResult;
    }

    // Для типа доставки 0 адрес берётся из описания точки, для остальных - из её названия
    private boolean initPointAddressAndWorkTime(PickupPoint pickupPoint, DeliveryType deliveryType) {
        boolean isAddressAndTimeAddResult = initPointAddressOrWorkTime(deliveryType.getType() == 0 ?
                        initPointAddressFromMarket(pickupPoint) : initPointAddressFromPickpoint(pickupPoint),
                initPointTimeWorks(pickupPoint));
        return isAddressAndTimeAddResult;
    }

    /**
     * The separator between address and working hours appears only when both are shown. The return
     * value is true when at least one of them is shown.
     */
    private boolean initPointAddressOrWorkTime(boolean isAddressAdded, boolean isTimeAdded) {
        if (isAddressAdded && isTimeAdded) {
            visible(mLine1);
        } else {
            gone(mLine1);
        }
        return isAddressAdded || isTimeAdded;
    }

    /**
     * Hides the working-hours row when empty, otherwise fills it; the return value reports whether
     * it is shown.
     */
    private boolean initPointTimeWorks(PickupPoint pickupPoint) {
        if (TextUtils.isEmpty(pickupPoint.getWorkTime())) {
            gone(mTimeWorksContainer);
            return false;
        } else {
            visible(mTimeWorksContainer);
            mTimeWorksTextView.setText(pickupPoint.getWorkTime());
            return true;
        }
    }

    /**
     * Address taken from the description, for markets and the untyped sheet.
     */
    private boolean initPointAddressFromMarket(PickupPoint pickupPoint) {
        if (TextUtils.isEmpty(pickupPoint.getDescription())) {
            gone(mAddressContainer);
            return false;
        } else {
            visible(mAddressContainer);
            mAddressTextView.setText(pickupPoint.getDescription());
            return true;
        }
    }

    /**
     * Address taken from the name, for typed points other than type 0.
     */
    private boolean initPointAddressFromPickpoint(PickupPoint pickupPoint) {
        if (TextUtils.isEmpty(pickupPoint.getName())) {
            gone(mAddressContainer);
            return false;
        } else {
            visible(mAddressContainer);
            mAddressTextView.setText(pickupPoint.getName());
            return true;
        }
    }

    /**
     * Phones come as one string separated by ", ". For example "111, 222" fills both rows. "111,
     * 222, 333" splits into three and only the first is shown, because the second row needs
     * exactly two parts. The separator above phones shows only when an address or working-hours
     * row is present.
     */
    private void initPointPhone(PickupPoint pickupPoint, boolean isAddressOrTimeAdded) {
        if (TextUtils.isEmpty(pickupPoint.getPhone())) {
            gone(mPhoneContainer);
            gone(mPhoneContainer2);
            gone(mLine2);
        } else {
            String[] phones = pickupPoint.getPhone().split(", ");
            // A string made only of separators, such as ", ", splits into an empty array, so this
            // check can fail even for non-empty text.
            if (phones.length >= 1) {
                if (isAddressOrTimeAdded) {
                    visible(mLine2);
                } else {
                    gone(mLine2);
                }
                visible(mPhoneContainer);
                setPhoneToTextView(phones[0], mPhoneTextView);
            }
            if (phones.length == 2) {
                visible(mPhoneContainer2);
                setPhoneToTextView(phones[1], mPhoneTextView2);
            } else {
                gone(mPhoneContainer2);
            }
        }
    }

    /**
     * Shows the first delivery date of the point, or hides the date row when there are no dates.
     */
    private void initDeliveryDateTimeInfo(PickupPoint pickupPoint) {
        if (pickupPoint.getDates() == null || pickupPoint.getDates().isEmpty()) {
            gone(mDateContainer);
        } else {
            visible(mDateContainer);
            showDate(pickupPoint.getDates().get(0));
        }
    }

    /**
     * Only type 0 shows a date; all other types hide the row whatever dates the point has.
     */
    private void initDeliveryDateTimeInfo(PickupPoint pickupPoint, DeliveryType deliveryType) {
        if (deliveryType.getType() != 0 || pickupPoint.getDates() == null || pickupPoint.getDates().isEmpty()) {
            gone(mDateContainer);
        } else {
            visible(mDateContainer);
            showDate(pickupPoint.getDates().get(0));
        }
    }

    /**
     * Builds a sentence on fitting and, when a minimum price is known, its cost; exactly "0 руб."
     * is shown as free delivery.
     */
    private void initDeliveryPriceAndFitting(DeliveryType deliveryType) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(deliveryType.isFitting() ? "Доступна примерка." : "Без примерки.").append(" ");
        if (deliveryType.getMinPrice() != null) {
            stringBuilder.append(deliveryType.getMinPrice().equals("0 руб.") ? "Бесплатная доставка"
                    : String.format("Стоимость доставки - %s", deliveryType.getMinPrice()));
        }

        if (TextUtils.isEmpty(stringBuilder)) {
            gone(mDeliveryTextView);
        } else {
            visible(mDeliveryTextView);
        }

        mDeliveryTextView.setText(stringBuilder.toString());
    }

    /**
     * Storage rows show when either the storage condition or the information text is present, and
     * each text line is toggled on its own. How-to-go uses the description only for non-zero
     * types, because type 0 already shows the description as its address. The separator between
     * the two sections shows only when both are visible.
     */
    private void initDeliveryStoreAndHowToGoInfo(PickupPoint pickupPoint, DeliveryType deliveryType) {
        boolean isStoreAdded = false;
        if (TextUtils.isEmpty(pickupPoint.getStorageCondition()) && TextUtils.isEmpty(pickupPoint.getInformation())) {
            gone(mStoreDaysCountContainer);
        } else {
            isStoreAdded = true;
            // The string resource formats the condition even when it is empty; the line is then
            // hidden just below.
            mStoreDaysCountTextView.setText(getString(R.string.store_days_count_value, pickupPoint.getStorageCondition()));
            mStoreInformationTextView.setText(pickupPoint.getInformation());
            makeVisibleOrGone(mStoreDaysCountTextView, !TextUtils.isEmpty(pickupPoint.getStorageCondition()));
            makeVisibleOrGone(mStoreInformationTextView, !TextUtils.isEmpty(pickupPoint.getInformation()));
            visible(mStoreDaysCountContainer);
        }

        boolean isHowToGoAdded = false;
        if (deliveryType.getType() == 0 || TextUtils.isEmpty(pickupPoint.getDescription())) {
            gone(mHowToGoContainer);
        } else {
            isHowToGoAdded = true;
            visible(mHowToGoContainer);
            mHowToGoTextView.setText(pickupPoint.getDescription());
        }
        if (isStoreAdded && isHowToGoAdded) {
            visible(mLine4);
        } else {
            gone(mLine4);
        }
    }

    /**
     * Replaces the select button's listener on each call so it always submits the point currently
     * shown.
     */
    private void initPointInfoContainer(PickupPoint pickupPoint) {
        mPointInfoBottomContainer.findViewById(R.id.bn_select_point).setOnClickListener(v -> mMapPresenter.onPointSelected(pickupPoint));
    }

    private void showPointInfo() {
        // Posted so the change applies after the views filled above are laid out. Collapsing fires
        // the sheet callback, which moves the geolocation button and notifies the presenter.
        mPointInfoBottomContainer.post(() -> {
            mBottomSheetBehavior.setPeekHeight((int) resourcesUtils.getDimension(R.dimen.map_pickoint_info_height));
            mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        });
    }

    /**
     * Makes the whole number one clickable span without underline that routes to the presenter.
     * LinkMovementMethod is what turns taps on the span into onClick calls.
     */
    private void setPhoneToTextView(String phone, TextView phoneTextView) {
        Spannable spannableString = new SpannableString(phone);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint textPaint) {
                textPaint.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                if (mMapPresenter != null) {
                    mMapPresenter.onPhoneClick(phone);
                }
            }
        }, 0, phone.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        phoneTextView.setMovementMethod(LinkMovementMethod.getInstance());
        phoneTextView.setText(spannableString);
    }

    /**
     * The result reaches onRequestPermissionsResult, which forwards it to the presenter with the
     * same request code.
     */
    @Override
    public void checkLocationPermissions(int requestCode) {
        requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, requestCode);
    }

    /**
     * Same path as the location request, for the call permission.
     */
    @Override
    public void checkCallPermissions(int requestCode) {
        requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, requestCode);
    }

    @Override
    public void initMap() {
        // Инициализация карты в фрагменте, если она ещё не получена
        if (mGoogleMap == null) {
            // The layout must contain a SupportMapFragment with id map as a child fragment;
            // getMapAsync then calls onMapReady once the map exists.
            final SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager()
                    .findFragmentById(R.id.map);
            mapFragment.getMapAsync(this);
        }
    }

    @Override
    public void showNeedLocationPermissions() {
        // Stored so onPause can dismiss it. Confirming leaves the screen, since the map cannot
        // work without location.
        mNeedPermissionsAlertDialog = new AlertDialog.Builder(getBaseActivity())
                .setTitle(R.string.warning)
                .setMessage(R.string.error_need_location_permissions)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    dialog.dismiss();
                    getBaseActivity().onBackPressed();
                })
                .create();

        showAlertDialog(mNeedPermissionsAlertDialog);
    }

    @Override
    public void setFragmentTitle(String title) {
        setTitle(title);
    }

    /**
     * Hidden in the untyped sheet, where no point can be submitted.
     */
    private void hideContinueButton() {
        gone(mContinueContainer);
    }

    private void showContinueButton() {
        visible(mContinueContainer);
    }

    /**
     * Zoom level 17 centres closely on a single point; nothing happens before the map is ready.
     */
    @Override
    public void focusOnMarker(LatLng coordinate) {
        // есть ли карта?
        if (mGoogleMap == null) {
            return;
        }
        mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(coordinate, 17));
    }

    @Override
    public void hideShopItemContainer() {
        gone(mShopItemContainer);
    }

    @Override
    public void showShopItemContainer() {
        visible(mShopItemContainer);
    }

    @Override
    public void showFindContainer() {
        visible(mFindContainer);
    }

    @Override
    public void hideFindContainer() {
        gone(mFindContainer);
    }

    /**
     * Sets visibility on the container only; the bottom-sheet state is unchanged.
     */
    @Override
    public void showPointsList() {
        mPointsListContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void hidePointsList() {
        mPointsListContainer.setVisibility(View.GONE);
    }

    /**
     * Both OK and cancelling leave the screen through the activity's back handling, since there is
     * nothing to choose.
     */
    @Override
    public void showEmptyPoints() {
        AlertDialog alertDialog = new AlertDialog.Builder(getBaseActivity())
                .setTitle(R.string.warning)
                .setMessage(R.string.error_points_is_empty)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> getBaseActivity().onBackPressed())
                .setOnCancelListener(dialog -> getBaseActivity().onBackPressed())
                .create();

        showAlertDialog(alertDialog);
    }

    /**
     * Unlike showEmptyPoints, this goes through the fragment's own onBackPressed.
     */
    @Override
    public void showShopItemError() {
        AlertDialog alertDialog = new AlertDialog.Builder(getBaseActivity())
                .setTitle(R.string.warning)
                .setMessage(R.string.error_shop_item_error)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> onBackPressed())
                .setOnCancelListener(dialog -> onBackPressed())
                .create();

        showAlertDialog(alertDialog);
    }

    /**
     * Adds a plain marker at the user's position; a later addMarkers or cleanMap removes it with
     * everything else.
     */
    @Override
    public void showLocation(Location lastKnownLocation) {
        if (mGoogleMap != null && getActivity() != null) {
            mGoogleMap.addMarker(new MarkerOptions()
                    .flat(true)
                    .icon(Utils.bitmapDescriptorFromVector(getActivity(), R.drawable.ic_pin_location))
                    .position(new LatLng(lastKnownLocation.getLatitude(), lastKnownLocation.getLongitude())));
        }
    }

    /**
     * Null checks allow this to run before the map and cluster manager exist.
     */
    @Override
    public void cleanMap() {
        if (mClusterManager != null) {
            mClusterManager.clearItems();
        }
        if (mGoogleMap != null) {
            mGoogleMap.clear();
        }
    }

    @Override
    public void showEmptyItemsPlaceholder() {
        visible(mContainerEmptySearch);
    }

    @Override
    public void hideEmptyItemsPlaceholder() {
        gone(mContainerEmptySearch);
    }

    @Override
    public void openPhoneCall(String phone) {
        // ACTION_DIAL needs no permission: the dialer opens with the number filled in, and the user
        // still has to confirm the call. The phone string is used unchanged in the tel: URI.
        String uri = "tel:" + phone;
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse(uri));
        startActivity(intent);
    }

    @Override
    public void openVoiceSearchScreen() {
        promptSpeechInput();
    }

    // Showing google speech input dialog
    private void promptSpeechInput() {
        // Free-form recognition in the device's default language tag, with a prompt from
        // resources. The result comes back in onActivityResult under REQ_CODE_SPEECH_INPUT.
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag());
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT,
                getString(R.string.speech_prompt));
        try {
            startActivityForResult(intent, REQ_CODE_SPEECH_INPUT);
        } catch (ActivityNotFoundException a) {
            AlertUtils.showAlert(getActivity(), getString(R.string.speech_not_supported));
        }
    }

    // Receiving speech input
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only successful results with data are handled. The first candidate goes into the search
        // field, and that triggers the text-change subscription, which runs the search and expands
        // the list.
        if (resultCode == Activity.RESULT_OK && null != data) {
            switch (requestCode) {
                case REQ_CODE_SPEECH_INPUT: {
                    ArrayList<String> result = data
                            .getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                    if (result != null && !result.isEmpty()) {
                        mSearchEditText.setText(result.get(0));
                    }
                    break;
                }
            }
            super.onActivityResult(requestCode, resultCode, data);
        }
    }


    @Override
    public void openSelectDateDialog(List<DeliveryTime.Item> deliveryTime, int deliveySelectedCurTime) {
        SelectDateDeliveryDialog selectDateDeliveryDialog = new SelectDateDeliveryDialog();
        selectDateDeliveryDialog.setDatesDelivery(deliveryTime);
        selectDateDeliveryDialog.setListener(this);
        selectDateDeliveryDialog.setSelectedPosition(deliveySelectedCurTime);
        selectDateDeliveryDialog.setType(0);
        selectDateDeliveryDialog.setOnNegativeOnClick(() -> selectDateDeliveryDialog.dismiss());
        selectDateDeliveryDialog.show(getFragmentManager(), "SelectDateDeliveryDialog");
    }

    /**
     * Skipped when no host listener is set; otherwise the host decides where to go next with the
     * point.
     */
    @Override
    public void openPaymentTypesScreeen(PickupPoint pickupPoint) {
        if (mListener != null) {
            mListener.onPickupPointSelected(pickupPoint);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        mMapPresenter.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_map;
    }

    @Override
    protected boolean isShowBottomMenu() {
        return false;
    }

    /**
     * Reads the point from the marker's tag; the cast requires the tag to be a PickupPoint or
     * null.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        hideKeyboard();
        mMapPresenter.onPointClick((PickupPoint) marker.getTag());
        return true;
    }

    /**
     * A row tap in the points list follows the same path as a marker tap.
     */
    @Override
    public void onItemClick(PickupPoint item) {
        hideKeyboard();
        mMapPresenter.onPointClick(item);
    }

    /**
     * Shows the geolocation button and positions it only when the map is ready, because
     * positioning also sets the map padding.
     */
    @Override
    public void initMyLocalContainer() {
        if (mMyLocationContainer.getVisibility() != View.VISIBLE) {
            visible(mMyLocationContainer);
        }

        if (mGoogleMap != null) {
            initMyLocationContainer();
        }
    }

    /**
     * Needs the map to be set. The map's bottom padding is the current offset minus toDp(22), so
     * its controls and camera centre stay above the sheet. The button sits that far up plus the
     * right margin. For example, with height 300, toDp(22) giving 44 and toDp(16) giving 32, the
     * map padding is 256 and the button's bottom margin is 288.
     */
    private void initMyLocationContainer() {
        int bottomPadding = (int) (height - resourcesUtils.toDp(22));
        mGoogleMap.setPadding(0, 0, 0, bottomPadding);
        int fullBottom = bottomPadding + right;
        CoordinatorLayout.LayoutParams pr = (CoordinatorLayout.LayoutParams) mMyLocationContainer.getLayoutParams();
        pr.setMargins(0, 0, right, fullBottom);
        mMyLocationContainer.setLayoutParams(pr);
    }

    /**
     * Updates the shown date first, then lets the presenter store the selection.
     */
    @Override
    public void onDateDeliveryClick(DeliveryTime.Item item) {
        showDate(item);
        mMapPresenter.selectDateTime(item);
    }

    private void showDate(DeliveryTime.Item time) {
        mSelectedDateTextView.setText(time.getFormatName());
    }

    /**
     * Must be implemented by the host activity, because onAttach casts its context to this type.
     */
    public interface Listener{
        void onPickupPointSelected(PickupPoint pickupPoint);
    }
}
