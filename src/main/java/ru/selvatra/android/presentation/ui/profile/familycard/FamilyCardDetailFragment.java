/*
 * Shows the details of one discount card as an expandable list. newInstance stores the card and
 * two texts as fragment arguments. onAttach injects the presenter and Picasso and reads those
 * arguments back, before onPostViewCreated builds the FamilyCardExpandableAdapter from them. The
 * presenter is bound only between onResume and onPause. While bound it can call setDiscountCard,
 * which sets the toolbar title and fills the adapter, or goBack. Expanding a row scrolls the list
 * to that row.
 */
package ru.selvatra.android.presentation.ui.profile.familycard;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.selvatra.android.BoscoApp;
import ru.selvatra.android.R;
import ru.selvatra.android.data.network.models.profile.DiscountCard;
import ru.selvatra.android.presentation.mvp.profile.familycard.FamilyCardDetailPresenter;
import ru.selvatra.android.presentation.mvp.profile.familycard.IFamilyCardDetailView;
import ru.selvatra.android.presentation.ui.base.BaseFragment;

public class FamilyCardDetailFragment extends BaseFragment implements IFamilyCardDetailView, FamilyCardExpandableAdapter.Listener {

    /**
     * Argument keys for the two texts. They are public and can be used outside this class.
     */
    public static final String BONUSES_DISCLAIMER = "bonuses_disclaimer";
    public static final String USAGE_LINITATIONS = "usage_limitations";

    private static final String DISCOUNT_CARD_EXTRA = "discount_card_extra";

    @Inject
    FamilyCardDetailPresenter mFamilyCardDetailPresenter;
    @Inject
    Picasso mPicasso;

    private DiscountCard mDiscountCard;
    private Toolbar mToolbar;
    private RecyclerView mExpandableCardDetailRecyclerVIew;
    private FamilyCardExpandableAdapter adapter;

    private String mBonusesDisclaimer;
    private String mUsageLimitations;

    /**
     * Values in the arguments bundle stay with the fragment when the system re-creates it, unlike
     * constructor parameters.
     */
    public static FamilyCardDetailFragment newInstance(DiscountCard discountCard, String bonusesDisclaimer, String usageLimitations) {
        Bundle args = new Bundle();
        args.putParcelable(DISCOUNT_CARD_EXTRA, discountCard);
        args.putString(BONUSES_DISCLAIMER, bonusesDisclaimer);
        args.putString(USAGE_LINITATIONS, usageLimitations);
        FamilyCardDetailFragment fragment = new FamilyCardDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_family_card_detail;
    }

    @Override
    public void onPostViewCreated(View view, Bundle savedInstanceState) {
        mToolbar = findViewById(R.id.toolbar);
        mExpandableCardDetailRecyclerVIew = findViewById(R.id.rv_card_detail);

        LinearLayoutManager llm = new LinearLayoutManager(getContext());
        mExpandableCardDetailRecyclerVIew.setLayoutManager(llm);
        mExpandableCardDetailRecyclerVIew.setNestedScrollingEnabled(false);

        // The card and texts were read in onAttach, which runs before the view is created, so they
        // are set by this point.
        adapter = new FamilyCardExpandableAdapter(getContext(),
                this,
                mPicasso,
                mDiscountCard,
                mBonusesDisclaimer,
                mUsageLimitations
        );
        mExpandableCardDetailRecyclerVIew.setAdapter(adapter);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection must come first: onPostViewCreated uses Picasso and onResume uses the
        // presenter.
        BoscoApp.getProfileComponent().inject(this);

        // The fragment must be created through newInstance. Without arguments, getArguments
        // returns null and these reads throw.
        mDiscountCard = getArguments().getParcelable(DISCOUNT_CARD_EXTRA);

        mBonusesDisclaimer = getArguments().getString(BONUSES_DISCLAIMER);
        mUsageLimitations = getArguments().getString(USAGE_LINITATIONS);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Binding while resumed and unbinding on pause limits presenter callbacks to when the
        // fragment is in the foreground.
        mFamilyCardDetailPresenter.bindView(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        mFamilyCardDetailPresenter.unbindView();
    }

    @Override
    public void goBack() {
        getBaseActivity().onBackPressed();
    }

    @Override
    public void setDiscountCard() {
        // mToolbar and adapter must already exist, so this call is valid only after
        // onPostViewCreated.
        mToolbar.setTitle(mDiscountCard.getName());

        // Each row pairs the same card with a row-type number. Type 0 and type 2 are always added.
        // Type 1 is added only for a family card whose server response was received, and type 3
        // for any family card. For example, such a family card gives 0, 1, 2, 3, and a regular
        // card gives 0, 2.
        List<Pair<DiscountCard, Integer>> items = new ArrayList<>();
        items.add(new Pair<>(mDiscountCard, 0));
        if (mDiscountCard.isFamilyCard() && mDiscountCard.isRemoteServerResponseWasReceived()) {
            items.add(new Pair<>(mDiscountCard, 1));
        }
        items.add(new Pair<>(mDiscountCard, 2));

        if (mDiscountCard.isFamilyCard()) {
            items.add(new Pair<>(mDiscountCard, 3));
        }
        adapter.setItems(items, true);
    }

    @Override
    public void onExpandedHolder(FamilyCardExpandableAdapter.ExpandedViewHolder holder, boolean expanded) {
        // The list scrolls to the holder's position whether it expanded or collapsed.
        mExpandableCardDetailRecyclerVIew.smoothScrollToPosition(holder.getAdapterPosition());
    }
}
