/*
 * Drives the onboarding screen where the user picks a location, acting as the view for
 * OnboardLocationPresenter. User actions such as typing in the search field, tapping a city, voice
 * input, continue and skip are forwarded to the presenter. The presenter answers through the
 * IOnboardLocationView methods below, which show text, cities, placeholders and buttons. The city
 * list sits in a bottom sheet that starts hidden; expanding it focuses the search field and opens
 * the keyboard. The presenter is bound in onResume and unbound in onPause, and title, text and
 * button widths are recomputed from orientation on view creation and on configuration changes.
 */
package ru.selvatra.android.presentation.ui.onboard;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.location.LocationManager;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import ru.selvatra.android.BoscoApp;
import ru.selvatra.android.R;
import ru.selvatra.android.data.network.models.search.SearchCity;
import ru.selvatra.android.presentation.mvp.onboard.IOnboardLocationView;
import ru.selvatra.android.presentation.mvp.onboard.OnboardLocationPresenter;
import ru.selvatra.android.presentation.ui.base.BaseFragment;
import ru.selvatra.android.presentation.utils.AlertUtils;
import ru.selvatra.android.presentation.utils.ResourcesUtils;
import ru.selvatra.android.presentation.utils.SimpleTextWatcher;
import ru.selvatra.android.presentation.utils.TabletUtils;
import ru.selvatra.android.presentation.utils.Utils;
import ru.selvatra.android.presentation.utils.dividers.LineItemDecoration;
import ru.selvatra.android.presentation.utils.listeners.OnItemClickListener;

public class OnboardLocationChooseFragment extends BaseFragment implements IOnboardLocationView, OnItemClickListener<SearchCity> {

    /**
     * Request code for the speech recognizer activity; onActivityResult matches on it to route a
     * recognized phrase to the presenter.
     */
    public static final int REQ_CODE_SPEECH_INPUT = 1001;

    /**
     * Set in onAttach by casting the host context, so the host must implement Listener or the cast
     * throws ClassCastException.
     */
    private Listener mListener;

    @Inject
    Picasso mPicasso;
    @Inject
    ResourcesUtils mResourcesUtils;
    @Inject
    OnboardLocationPresenter mPresenter;

    private LocationAdapter mLocationAdapter;

    private LocationManager mLocationManager;

    private BottomSheetBehavior mLocationChooseBottomSheetBehavior;

    private SimpleTextWatcher mLocationTextWatcher;

    private ViewGroup mLoadingContainer;
    private ImageView mBackgroundImageView;
    private ViewGroup mLocationChooseContainer;
    private TextView mSelectedLocationTextView;
    private ViewGroup mLocationListContainer;
    private ImageView mSearchImageView;
    private EditText mSearchEditText;
    private TextView mTitleTextView;
    private TextView mTextTextView;
    private ImageView mTextRemoveImageView;
    private ImageView mVoiceSearchImageView;
    private ViewGroup mContainerEmptySearch;
    private RecyclerView mLocationRecyclerView;
    private Button mContinueButton;
    private Button mSkipButton;

    public static OnboardLocationChooseFragment newInstance() {
        return new OnboardLocationChooseFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection runs here, before onPostViewCreated and onResume touch mPresenter,
        // mResourcesUtils and mPicasso.
        BoscoApp.getApplicationComponent().inject(this);
        mListener = (Listener) context;
        // This fragment is passed as the adapter's click listener, so row taps come back through
        // onItemClick.
        mLocationAdapter = new LocationAdapter<SearchCity>(context, this);
        mLocationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    @Override
    public void onPostViewCreated(View view, Bundle savedInstanceState) {
        mLoadingContainer = (ViewGroup) findViewById(R.id.loading_container);
        mBackgroundImageView = (ImageView) findViewById(R.id.iv_bg);
        mTitleTextView = (TextView) findViewById(R.id.tv_title);
        mTextTextView = (TextView) findViewById(R.id.tv_text);
        mLocationChooseContainer = (ViewGroup) findViewById(R.id.location_choose_container);
        mSelectedLocationTextView = (TextView) findViewById(R.id.tv_selected_location);
        mContinueButton = (Button) findViewById(R.id.bn_continue);
        mSkipButton = (Button) findViewById(R.id.bn_skip);
        mLocationListContainer = (ViewGroup) findViewById(R.id.location_list_container);
        mSearchImageView = (ImageView) findViewById(R.id.iv_search);
        mSearchEditText = (EditText) findViewById(R.id.et_location);
        mTextRemoveImageView = (ImageView) findViewById(R.id.iv_text_remove);
        mVoiceSearchImageView = (ImageView) findViewById(R.id.iv_voice_search);
        mContainerEmptySearch = (ViewGroup) findViewById(R.id.container_empty_search);
        mLocationRecyclerView = (RecyclerView) findViewById(R.id.rv_locations);

        // Every change to the selected-location label reaches the presenter. This includes changes
        // made by showUserLocation and cleanUserLocation, so text the presenter sets also feeds
        // back into changeSelectedLocationText.
        mLocationTextWatcher = new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                mPresenter.changeSelectedLocationText(editable.toString());
            }
        };
        mSelectedLocationTextView.addTextChangedListener(mLocationTextWatcher);
        mLocationRecyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
        mLocationRecyclerView.addItemDecoration(new LineItemDecoration(getBaseActivity()));
        mLocationRecyclerView.setAdapter(mLocationAdapter);

        mLocationChooseBottomSheetBehavior = BottomSheetBehavior.from(mLocationListContainer);
        // The list sheet starts hidden and opens only when the location container is tapped.
        mLocationChooseBottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        mLocationChooseBottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View view, int newState) {
                switch (newState) {
                    case BottomSheetBehavior.STATE_DRAGGING:
                        break;
                    case BottomSheetBehavior.STATE_SETTLING:
                        break;
                    case BottomSheetBehavior.STATE_EXPANDED:
                        // On full expansion, focus the search field, move the cursor after any
                        // existing text and show the keyboard so the user can type at once.
                        mSearchEditText.requestFocus();
                        mSearchEditText.setSelection(mSearchEditText.length());
                        showKeyboard(mSearchEditText);
                        break;
                    // Collapsed and hidden share one branch, so either state dismisses the
                    // keyboard.
                    case BottomSheetBehavior.STATE_COLLAPSED:
                    case BottomSheetBehavior.STATE_HIDDEN:
                        hideKeyboard();
                        break;
                }
            }

            @Override
            public void onSlide(View view, float v) {

            }
        });

        mSelectedLocationTextView.setOnTouchListener(
                (view15, event) -> {
                    return false;
                }
        );
        // The search icon closes the sheet rather than starting a search; searching happens as the
        // text changes.
        mSearchImageView.setOnClickListener(view1 -> {
            mLocationChooseBottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        });

        // Tapping the location container expands the sheet, which then reaches the STATE_EXPANDED
        // branch above and opens the keyboard.
        mLocationChooseContainer.setOnClickListener(view12 -> {
            mLocationChooseBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        });
        mContinueButton.setOnClickListener(view13 -> {
            mPresenter.onContinueClick();
        });
        mSkipButton.setOnClickListener(view13 -> {
            mPresenter.onSkipClick();
        });

        // A search runs on every edit. Programmatic text from showSearchText or
        // cleanSearchLocation also triggers presenter.search, with an empty string after cleaning.
        mSearchEditText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(final Editable editable) {
                mPresenter.search(editable.toString());
            }
        });

        mTextRemoveImageView.setOnClickListener(view14 -> {
            mPresenter.cleanSearchLocation();
        });
        mVoiceSearchImageView.setOnClickListener(view15 -> {
            mPresenter.onVoiceSearchClick();
        });
        // Apply the orientation-dependent widths once views are bound; onConfigurationChanged
        // repeats this.
        refreshUI();
    }

    /**
     * The parent of each resized view must be a LinearLayout, because the params are cast to
     * LinearLayout.LayoutParams. The location container and both buttons share getButtonWidth,
     * while the title and text each get a fixed width.
     */
    private void refreshUI() {
        final LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mLocationChooseContainer.getLayoutParams();
        layoutParams.width = getButtonWidth();
        mLocationChooseContainer.setLayoutParams(layoutParams);
        mLocationChooseContainer.requestLayout();

        final LinearLayout.LayoutParams titleLayoutParams = (LinearLayout.LayoutParams) mTitleTextView.getLayoutParams();
        titleLayoutParams.width = getTitleWidth();
        mTitleTextView.setLayoutParams(titleLayoutParams);
        mTitleTextView.requestLayout();

        final LinearLayout.LayoutParams textLayoutParams = (LinearLayout.LayoutParams) mTextTextView.getLayoutParams();
        textLayoutParams.width = getTextWidth();
        mTextTextView.setLayoutParams(textLayoutParams);
        mTextTextView.requestLayout();

        final LinearLayout.LayoutParams continueLayoutParams = (LinearLayout.LayoutParams) mContinueButton.getLayoutParams();
        continueLayoutParams.width = getButtonWidth();
        mContinueButton.setLayoutParams(continueLayoutParams);
        mContinueButton.requestLayout();

        final LinearLayout.LayoutParams skipLayoutParams = (LinearLayout.LayoutParams) mSkipButton.getLayoutParams();
        skipLayoutParams.width = getButtonWidth();
        mSkipButton.setLayoutParams(skipLayoutParams);
        mSkipButton.requestLayout();
    }

    private int getTitleWidth() {
        // Fixed width passed through toDp, 235 in portrait and 391 otherwise, truncated to int.
        return (int) (TabletUtils.isCurrentStateIsPortrait(getContext()) ? mResourcesUtils.toDp(235) : mResourcesUtils.toDp(391));
    }

    private int getTextWidth() {
        // Same scheme as the title with wider values: 281 in portrait and 418 otherwise.
        return (int) (TabletUtils.isCurrentStateIsPortrait(getContext()) ? mResourcesUtils.toDp(281) : mResourcesUtils.toDp(418));
    }

    private int getButtonWidth() {
        // Screen width minus an equal margin on each side: the medium_padding dimension in
        // portrait, otherwise toDp(40). For example, a width of 1080 with a padding of 48 gives
        // 1080 - 2 * 48 = 984.
        return (int) (
                TabletUtils.isCurrentStateIsPortrait(getContext())
                        ? (mResourcesUtils.getWidth() - 2 * mResourcesUtils.getDimension(R.dimen.medium_padding))
                        : (mResourcesUtils.getWidth() - 2 * mResourcesUtils.toDp(40))
        );
    }

    @Override
    public void onResume() {
        super.onResume();
        // The presenter holds this view only between onResume and onPause; destroyView in
        // onDestroy ends the pairing.
        mPresenter.bindView(this);

    }

    @Override
    public void onPause() {
        super.onPause();
        mPresenter.unbindView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mPresenter.destroyView();
    }

    @Override
    public void showLoading() {
        // The loading overlay is also hidden by showBackground, so a background that arrives ends
        // the loading state.
        Utils.visible(mLoadingContainer);
    }

    @Override
    public void hideLoading() {
        Utils.gone(mLoadingContainer);
    }

    @Override
    protected void changeStatusBar() {
        setStatusBarColor(R.color.transparent);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Ask the presenter to reload its info whenever the fragment becomes visible again after
        // being hidden.
        if (!hidden) {
            mPresenter.loadInfo();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // mBackgroundImageView stays null until onPostViewCreated binds the views, so this check
        // keeps refreshUI from touching views that don't exist yet.
        if (mBackgroundImageView != null) {
            refreshUI();
        }

        // resetResources runs even when no views exist. The old background is cleared before
        // loadInfo so the screen does not keep the previous orientation's image.
        mPresenter.resetResources();
        if (mBackgroundImageView != null) {
            mBackgroundImageView.setImageDrawable(null);
            mPresenter.loadInfo();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only successful results that carry data are handled, and super.onActivityResult is
        // called only inside this check.
        if (resultCode == Activity.RESULT_OK && data != null) {
            switch (requestCode) {
                case REQ_CODE_SPEECH_INPUT:
                    ArrayList<String> result = data.getStringArrayListExtra(
                            RecognizerIntent.EXTRA_RESULTS);
                    if (!Utils.isEmpty(result)) {
                        // The recognizer can return several candidate phrases; only the first is
                        // used.
                        mPresenter.voiceSearch(result.get(0));
                    }
                    break;
            }
            super.onActivityResult(requestCode, resultCode, data);
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the outcome of checkLocationPermissions to the presenter, which chose the request
        // code.
        mPresenter.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void showBackground(String backgroundImagePath) {
        hideLoading();
        // Loads the image from a local file path and resizes it to the screen size reported by
        // mResourcesUtils. If loading fails, the bundled onboard_select_region drawable is shown
        // instead.
        mPicasso.load(new File(backgroundImagePath))
                .error(ContextCompat.getDrawable(
                        getContext(), R.drawable.onboard_select_region))
                .resize(mResourcesUtils.getWidth(), mResourcesUtils.getHeight())
                .into(mBackgroundImageView);

    }

    @Override
    public void showTitle(String title) {
        mTitleTextView.setText(title);
    }

    @Override
    public void showText(String text) {
        mTextTextView.setText(text);
    }

    @Override
    public void openMainScreen() {
        mListener.openMainScreen();
    }

    @Override
    public void showUserLocation(String location) {
        mSelectedLocationTextView.setText(location);
    }

    @Override
    public void cleanUserLocation() {
        mSelectedLocationTextView.setText("");
    }

    @Override
    public void cleanSearchLocation() {
        mSearchEditText.setText("");
    }

    @Override
    public void setCities(List<SearchCity> cities) {
        // With no search text, the adapter receives an empty string.
        mLocationAdapter.setItems(cities, "");
    }

    @Override
    public void setCities(List<SearchCity> cities, String searchText) {
        mLocationAdapter.setItems(cities, searchText);
    }

    @Override
    public void showCities() {
        Utils.visible(mLocationRecyclerView);
    }

    @Override
    public void hideCities() {
        Utils.gone(mLocationRecyclerView);
    }

    @Override
    public void showEmptyPlaceholder() {
        Utils.visible(mContainerEmptySearch);
    }

    @Override
    public void hideEmptyPlaceholder() {
        Utils.gone(mContainerEmptySearch);
    }

    @Override
    public void showVoiceSearch() {
        Utils.visible(mVoiceSearchImageView);
    }

    @Override
    public void hideVoiceSearch() {
        Utils.gone(mVoiceSearchImageView);
    }

    @Override
    public void showRemoveSearch() {
        Utils.visible(mTextRemoveImageView);
    }

    @Override
    public void hideRemoveSearch() {
        Utils.gone(mTextRemoveImageView);
    }

    @Override
    public void hideSearchContainer() {
        mLocationChooseBottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
    }

    @Override
    public void showSearchText(String searchText) {
        // searchText must not be null, since its length is used to put the cursor at the end. This
        // setText also fires the search watcher, which calls presenter.search.
        mSearchEditText.setText(searchText);
        mSearchEditText.setSelection(searchText.length());
    }

    @Override
    public void openVoiceSearchScreen() {
        promptSpeechInput();
    }

    /**
     * Showing google speech input dialog
     */
    private void promptSpeechInput() {
        // Requests free-form recognition in the device's default locale, sent as a language tag
        // such as en-US. The result returns to onActivityResult under REQ_CODE_SPEECH_INPUT.
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag());
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT,
                getString(R.string.speech_prompt));
        try {
            startActivityForResult(intent, REQ_CODE_SPEECH_INPUT);
        } catch (ActivityNotFoundException e) {
            // No installed activity handles speech recognition, so an alert is shown instead of
            // letting the exception escape.
            AlertUtils.showAlert(getActivity(), getString(R.string.speech_not_supported));
        }
    }

    @Override
    public void showContinueButton() {
        Utils.visible(mContinueButton);
    }

    @Override
    public void hideContinueButton() {
        Utils.gone(mContinueButton);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_onboarding_location_choose;
    }

    @Override
    public void checkLocationPermissions(int reqCode) {
        // Asks for both fine and coarse location; the answer arrives in onRequestPermissionsResult
        // with the same reqCode.
        requestPermissions(new String[]{
                android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION
        }, reqCode);
    }

    @Override
    public void onItemClick(SearchCity cityInfo) {
        // Called by the adapter when a city row is tapped; the presenter decides what selecting it
        // means.
        mPresenter.onSelectCity(cityInfo);
    }

    /**
     * Implemented by the host context, which receives the openMainScreen request the presenter
     * issues through this view.
     */
    public interface Listener {
        void openMainScreen();
    }
}
