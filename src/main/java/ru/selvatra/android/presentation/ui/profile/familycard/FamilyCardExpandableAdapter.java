/*
 * Renders a discount card's detail screen as a list of rows, where each item's Integer half picks
 * the row type: a header plus collapsible bonus, QR code and information sections. Every holder
 * binds from the single DiscountCard and the two strings given to the constructor; the card inside
 * each Pair is never read. Each section keeps its own expanded flag. A chevron click reports the
 * state before the toggle to the Listener, flips the flag, starts a transition on the section's
 * container and then refreshes the whole list.
 */
package ru.selvatra.android.presentation.ui.profile.familycard;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.transition.TransitionManager;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.squareup.picasso.Picasso;

import java.util.List;

import ru.selvatra.android.R;
import ru.selvatra.android.data.network.models.profile.DiscountCard;
import ru.selvatra.android.presentation.mvp.profile.familycard.utils.CustomColorsBarcodeEncoder;
import ru.selvatra.android.presentation.ui.base.BaseAdapter;
import ru.selvatra.android.presentation.ui.base.BaseViewHolder;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;
import static ru.selvatra.android.presentation.utils.LogUtil.exception;
import static ru.selvatra.android.presentation.utils.Utils.formatText;
import static ru.selvatra.android.presentation.utils.Utils.gone;
import static ru.selvatra.android.presentation.utils.Utils.visible;

public class FamilyCardExpandableAdapter extends BaseAdapter<FamilyCardExpandableAdapter.ViewHolder, Pair<DiscountCard,
    Integer>> {

  /**
   * Row-type codes returned by getItemViewType and matched in onCreateViewHolder; every item's
   * Integer must be one of these four values or creating its holder throws.
   */
  static class Types {
    static final int DETAIL = 0;
    static final int BONUS = 1;
    static final int QR = 2;
    static final int INFO = 3;
  }

  /**
   * Receives the clicked section and its state as it was before the click, so false means the
   * section is about to open.
   */
  public interface Listener {
    void onExpandedHolder(ExpandedViewHolder holder, boolean isExpanded);
  }

  private Listener mListener;
  private Picasso mPicasso;

  private DiscountCard mDiscountCard;
  private String mUsageLimitations;
  private String mBonusesDisclaimer;

  /**
   * The card and both strings are kept for every bind, while the rows themselves are reached
   * through getItem; the two strings go to the bonus and QR sections respectively.
   */
  public FamilyCardExpandableAdapter(Context context, Listener listener, Picasso picasso, DiscountCard discountCard,
                              String bonusesDisclaimer, String usageLimitations) {
    super(context, null);
    mPicasso = picasso;
    mListener = listener;
    mDiscountCard = discountCard;
    mBonusesDisclaimer = bonusesDisclaimer;
    mUsageLimitations = usageLimitations;
  }

  @Override
  public int getItemViewType(int position) {
    // Unchecked cast: items must be Pair<DiscountCard, Integer>, and the Integer is the view type,
    // so an item Pair(card, 2) becomes a QR row.
    return ((Pair<DiscountCard, Integer>) getItem(position)).second;
  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    switch (viewType) {
      case Types.DETAIL:
        return new DetailViewHolder(inflate(R.layout.fragment_family_card_detail_header, parent));

      case Types.BONUS:
        return new BonusViewHolder(inflate(R.layout.fragment_family_card_detail_bonuses, parent), mListener,
            R.string.family_card_detail_group_title_bonuses);

      case Types.QR:
        return new QrViewHolder(inflate(R.layout.fragment_family_card_detail_bar_code, parent), mListener,
            R.string.family_card_detail_group_title_qr_code);

      case Types.INFO:
        return new InformationViewHolder(inflate(R.layout.fragment_family_card_detail_information, parent), mListener,
            R.string.family_card_detail_group_title_info);

      default:
        // Fails fast rather than returning null, which RecyclerView would not accept as a holder.
        throw new IllegalArgumentException("Unknown view type " + viewType);
    }
  }

  @Override
  public void onBindViewHolder(ViewHolder baseViewHolder, int i) {
    if (baseViewHolder instanceof DetailViewHolder) {
      ((DetailViewHolder) baseViewHolder).bind(mDiscountCard);
    }

    if (baseViewHolder instanceof BonusViewHolder) {
      ((BonusViewHolder) baseViewHolder).bind(mDiscountCard, mBonusesDisclaimer);
    }

    if (baseViewHolder instanceof QrViewHolder) {
      ((QrViewHolder) baseViewHolder).bind(mDiscountCard, mUsageLimitations);
    }

    if (baseViewHolder instanceof InformationViewHolder) {
      ((InformationViewHolder) baseViewHolder).bind(mDiscountCard);
    }
  }

  static class ViewHolder extends BaseViewHolder {
    /**
     * The null second argument is passed on unchanged to BaseViewHolder.
     */
    public ViewHolder(View itemView) {
      super(itemView, null);
    }
  }

  class DetailViewHolder extends ViewHolder {
    private final ImageView mCardImageView;
    private final TextView mFamilyCardNumberTextView;
    private final TextView mFamilyCardActiveToTextView;
    private final TextView mFamilyCardExtrasTextView;
    private final ViewGroup mContainerDiscountInternetBoutique;
    private final ViewGroup mContainerDiscountDiCiliegi;
    private final ViewGroup mContainerDiscountBonuses;
    private final TextView mCardTitleInternetBoutiqueTextView;
    private final TextView mCardPercentInternetBoutiqueTextView;
    private final TextView mCardTitleDiCiliegiTextView;
    private final TextView mCardPercentDiCiliegiTextView;
    private final TextView mCardPercentBonusesTextView;
    private final ViewGroup mContainerFamilyCard;

    public DetailViewHolder(View itemView) {
      super(itemView);

      mCardImageView = itemView.findViewById(R.id.iv_card);
      mFamilyCardNumberTextView = itemView.findViewById(R.id.tv_family_card_number);
      mFamilyCardActiveToTextView = itemView.findViewById(R.id.tv_family_card_active_to);
      mFamilyCardExtrasTextView = itemView.findViewById(R.id.tv_family_card_extras);
      mContainerFamilyCard = itemView.findViewById(R.id.container_family_card);
      mContainerDiscountInternetBoutique = itemView.findViewById(R.id.container_discount_internet_boutique);
      mContainerDiscountDiCiliegi = itemView.findViewById(R.id.container_discount_di_ciliegi);
      mContainerDiscountBonuses = itemView.findViewById(R.id.container_discount_bonuses);
      mCardTitleInternetBoutiqueTextView = itemView.findViewById(R.id.tv_card_title_internet_boutique);
      mCardPercentInternetBoutiqueTextView = itemView.findViewById(R.id.tv_card_percent_internet_boutique);
      mCardTitleDiCiliegiTextView = itemView.findViewById(R.id.tv_card_title_di_ciliegi);
      mCardPercentDiCiliegiTextView = itemView.findViewById(R.id.tv_card_percent_di_ciliegi);
      mCardPercentBonusesTextView = itemView.findViewById(R.id.tv_card_percent_bonuses);
    }

    /**
     * Fills the header: card image, number, expiry, an optional extras line and the discount
     * blocks, counting how many of those blocks end up visible.
     */
    public void bind(DiscountCard discountCard) {
      if (!TextUtils.isEmpty(discountCard.getImage())) {
        mPicasso.load(discountCard.getImage())
            .error(R.drawable.ic_placeholder_empty_cards)
            .into(mCardImageView);
      } else {
        // With no image URL, the placeholder drawable itself is loaded, so the view shows the same
        // image either way.
        mPicasso.load(R.drawable.ic_placeholder_empty_cards)
            .placeholder(R.drawable.ic_placeholder_empty_cards)
            .into(mCardImageView);
      }

      mFamilyCardNumberTextView.setText(discountCard.getNumber());
      mFamilyCardActiveToTextView.setText(discountCard.getActiveTo());

      // Counts the visible blocks among the extras line, the second discount and bonuses; if the
      // count stays zero, the whole card container is hidden.
      int countVisibleContainer = 0;

      // The extras line is shown only for a family card whose additional info has at least one
      // entry, and only that entry's first element is displayed.
      if (discountCard.isFamilyCard()) {
        List<String> additionalInfo = discountCard.getAdditionalInfo();
        if (additionalInfo != null && additionalInfo.size() > 0) {
          String name = additionalInfo.get(0);
          SpannableString word = new SpannableString(name);

          // Bold the first word
          int firstSpace = name.indexOf(" ");
          // Bolds the text before the first space, so "Family member" gets a bold "Family" (chars
          // 0 to 6). Index -1 (no space) and 0 (leading space) skip the span, leaving plain text.
          if (firstSpace > 0) {
            word.setSpan(new StyleSpan(Typeface.BOLD), 0, firstSpace, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
          }

          mFamilyCardExtrasTextView.setText(word);
          visible(mFamilyCardExtrasTextView);
          countVisibleContainer++;
        }
      } else {
        gone(mFamilyCardExtrasTextView);
      }

      // Both conditions must hold: a non-empty prefix and a percent above zero. The prefix is
      // called with isEmpty, so it must not be null.
      if (!discountCard.getCiliegiPercentPrefix().isEmpty() && discountCard.getCiliegiPercent() > 0) {
        mCardTitleDiCiliegiTextView.setText(discountCard.getCiliegiPercentPrefix());
        mCardPercentDiCiliegiTextView.setText(getString(R.string.card_percent_mask,
            discountCard.getCiliegiPercent()));
        visible(mContainerDiscountDiCiliegi);
        countVisibleContainer++;
      } else {
        gone(mContainerDiscountDiCiliegi);
      }

      // The bonus block needs only a positive percent, which is formatted through the
      // card_percent_mask string.
      if (discountCard.getBonusPercent() > 0) {
        mCardPercentBonusesTextView.setText(getString(R.string.card_percent_mask,
            discountCard.getBonusPercent()));
        visible(mContainerDiscountBonuses);
        countVisibleContainer++;
      } else {
        gone(mContainerDiscountBonuses);
      }

      if (countVisibleContainer == 0) {
        gone(mContainerFamilyCard);
      }
    }
  }


  /**
   * Shared base for the collapsible sections: it looks up the title, chevron, content container
   * and bottom line by fixed ids, so each section layout must contain all four.
   */
  class ExpandedViewHolder extends ViewHolder {
    TextView mGroupTitleTextView;
    ViewGroup mContainer;
    /**
     * Starts false, so every newly created section is collapsed. The flag lives in the holder and
     * is not touched by any bind.
     */
    boolean isExpanded = false;
    ImageButton mChevronImageButton;
    FrameLayout mBottomLine;

    ExpandedViewHolder(View itemView, final Listener listener, @StringRes int groupTitleId) {
      super(itemView);
      mGroupTitleTextView = itemView.findViewById(R.id.tv_group_title);
      mGroupTitleTextView.setText(getString(groupTitleId));

      mChevronImageButton = itemView.findViewById(R.id.ib_chevron);
      mBottomLine = itemView.findViewById(R.id.fl_bottom_line);

      mContainer = itemView.findViewById(R.id.container_card_detail);
      // The order matters: the listener sees the old state, the toggle applies it, and the
      // transition is begun before notifyDataSetChanged so that the visibility change animates.
      // Because no bind method changes the expanded flag, the refresh keeps each section open or
      // closed as it was.
      mChevronImageButton.setOnClickListener(view -> {
        listener.onExpandedHolder(this, isExpanded);
        expanded();
        TransitionManager.beginDelayedTransition(mContainer);
        notifyDataSetChanged();
      });

      setExpanded(isExpanded);
    }


    /**
     * Expanded shows the content and hides the bottom line; collapsed does the opposite. The
     * chevron's selected state mirrors the flag.
     */
    private void setExpanded(boolean expanded) {
      isExpanded = expanded;
      mContainer.setVisibility(expanded ? VISIBLE : GONE);
      mBottomLine.setVisibility(expanded ? GONE : VISIBLE);
      mChevronImageButton.setSelected(expanded);
    }

    void expanded() {
      // Flips the flag and applies it. From false, the container becomes VISIBLE, the line GONE
      // and the chevron selected.
      setExpanded(isExpanded = !isExpanded);
    }
  }

  private class BonusViewHolder extends ExpandedViewHolder {
    TextView mFamilyCardTotalBonusTextView;
    TextView mFamilyCardReservedBonusTextView;
    TextView mBonusesDisclaimerTextView;

    BonusViewHolder(View itemView, Listener listener, @StringRes int groupTitleId) {
      super(itemView, listener, groupTitleId);

      mFamilyCardTotalBonusTextView = itemView.findViewById(R.id.tv_family_card_total_bonus);
      mFamilyCardReservedBonusTextView = itemView.findViewById(R.id.tv_family_card_reserved_bonus);
      mBonusesDisclaimerTextView = itemView.findViewById(R.id.tv_bonuses_disclaimer);
    }

    public void bind(DiscountCard discountCard, String bonusesDisclaimer) {
      // Totals are turned into strings and passed to formatText with the "#,###" pattern and ' '
      // as separator; the same call is used for every sum in this adapter.
      mFamilyCardTotalBonusTextView.setText(formatText("#,###", ' ',
          String.valueOf(discountCard.getTotalBonus())));

      mFamilyCardReservedBonusTextView.setText(formatText("#,###", ' ',
          String.valueOf(discountCard.getReservedBonus())));

      mBonusesDisclaimerTextView.setText(bonusesDisclaimer);
    }
  }

  private class QrViewHolder extends ExpandedViewHolder {
    TextView mFamilyCardNumberTextView;
    TextView mUsageLimitationsTextView;
    ImageView mQrCodeImageView;

    public QrViewHolder(View itemView, Listener listener, @StringRes int groupTitleId) {
      super(itemView, listener, groupTitleId);
      mQrCodeImageView = itemView.findViewById(R.id.iv_qr_code);
      mFamilyCardNumberTextView = itemView.findViewById(R.id.tv_family_card_number);
      mUsageLimitationsTextView = itemView.findViewById(R.id.tv_usage_limitations);
    }

    /**
     * Regenerates the QR bitmap on every bind, including the rebinds that each chevron click
     * triggers.
     */
    public void bind(DiscountCard discountCard, String usageLimitations) {
      showBarCode(mQrCodeImageView);

      mFamilyCardNumberTextView.setText(getString(R.string.family_card_detail_qr_number_card,
                discountCard.getNumber()));

      // A null or empty limitations string hides its view; otherwise the text is set and the view
      // shown.
      if (TextUtils.isEmpty(usageLimitations)) {
        gone(mUsageLimitationsTextView);
      } else {
        mUsageLimitationsTextView.setText(usageLimitations);
        visible(mUsageLimitationsTextView);
      }
    }

    private void showBarCode(ImageView codeView) {
      MultiFormatWriter writer = new MultiFormatWriter();

      try {
        // The code is sized as 119 dp converted to pixels. With density 2.0 it is 238 px square;
        // the int cast truncates fractions.
        final float size = 119F;
        final float density = getContext().getResources().getDisplayMetrics().density;

        final int density_size = (int) (size * density);

        // Spaces are stripped from the adapter's card number before encoding, so "1234 5678" is
        // encoded as "12345678". The number must not be null.
        BitMatrix bitMatrix = writer.encode(mDiscountCard.getNumber().replace(" ", ""), BarcodeFormat.QR_CODE,
          density_size, density_size);

        CustomColorsBarcodeEncoder encoder = new CustomColorsBarcodeEncoder(getContext());
        Bitmap bitmap = encoder.createBitmap(bitMatrix);
        codeView.setImageBitmap(bitmap);
      } catch (WriterException e) {
        exception(e);
      }
    }
  }


  private class InformationViewHolder extends ExpandedViewHolder {
    TextView mFamilyCardAccumulatedDate;
    TextView mFamilyCardAccumulatedSum;
    ViewGroup mContainerConfirmation;
    TextView mFamilyCardConfirmationIsTrueTitle;
    TextView mFamilyCardConfirmationTitle;
    TextView mFamilyCardConfirmationDate;
    TextView mFamilyCardConfirmationSum;
    ViewGroup mContainerNextLevel;
    ImageView mCardImageView;
    TextView mFamilyCardNextLevelCardMsg;

    public InformationViewHolder(View itemView, Listener listener, @StringRes int groupTitleId) {
      super(itemView, listener, groupTitleId);

      mFamilyCardAccumulatedDate = itemView.findViewById(R.id.tv_family_card_accumulated_date);
      mFamilyCardAccumulatedSum = itemView.findViewById(R.id.tv_family_card_accumulated_sum);
      mContainerConfirmation = itemView.findViewById(R.id.container_card_confirmation);
      mFamilyCardConfirmationIsTrueTitle = itemView.findViewById(R.id.tv_family_card_confirmation_true_title);
      mFamilyCardConfirmationTitle = itemView.findViewById(R.id.tv_family_card_confirmation_title);
      mFamilyCardConfirmationDate = itemView.findViewById(R.id.tv_family_card_confirmation_date);
      mFamilyCardConfirmationSum = itemView.findViewById(R.id.tv_family_card_confirmation_sum);
      mContainerNextLevel = itemView.findViewById(R.id.container_card_next_level);
      mCardImageView = itemView.findViewById(R.id.iv_card);
      mFamilyCardNextLevelCardMsg = itemView.findViewById(R.id.tv_family_card_next_level_card_msg);
    }

    /**
     * Fills the accumulation period and sum, then optionally the confirmation block and the
     * next-level block, each depending on the card's fields.
     */
    public void bind(DiscountCard discountCard) {
      mFamilyCardAccumulatedDate.setText(getString(R.string.family_card_detail_info_date_mask,
          discountCard.getAccumulatedPeriodStart(), discountCard.getAccumulatedPeriodFinish()));

      mFamilyCardAccumulatedSum.setText(getString(R.string.family_card_detail_info_sum_mask,
          formatText("#,###", ' ', String.valueOf(discountCard.getAccumulatedSum()))));

      // Only cards needing confirmation show anything here. A positive sum shows the "need" title,
      // expiry date and sum; a sum of exactly zero shows the "ready" title; a negative sum shows
      // neither.
      if (discountCard.isNeedConfirmation()) {
        // This check reads the adapter's card, while the branch below and the texts read the bound
        // card; both are the same object in onBindViewHolder.
        if (mDiscountCard.getConfirmationSum() > 0) {
          mFamilyCardConfirmationTitle.setText(getString(
            R.string.family_card_detail_info_need_accumulate, discountCard.getStatusText()));

          mFamilyCardConfirmationDate.setText(discountCard.getActiveTo());
          mFamilyCardConfirmationSum.setText(getString(R.string.family_card_detail_info_sum_mask,
                formatText("#,###", ' ', String.valueOf(discountCard.getConfirmationSum()))));

          visible(mContainerConfirmation);
          visible(mFamilyCardConfirmationTitle);
        } else if (discountCard.getConfirmationSum() == 0) {
          mFamilyCardConfirmationIsTrueTitle.setText(getString(
            R.string.family_card_detail_info_ready_accumulate, discountCard.getStatusText()));
          visible(mFamilyCardConfirmationIsTrueTitle);
        }
      }

      // The next-level block appears only when the card and its name both exist, since the message
      // builder splits that name.
      if (discountCard.getNextLevelCard() != null && discountCard.getNextLevelCard().getName() != null) {
        DiscountCard.NextLevelCard nextLevelCard = discountCard.getNextLevelCard();

        if (!TextUtils.isEmpty(nextLevelCard.getImage())) {
          mPicasso.load(nextLevelCard.getImage())
              .error(R.drawable.ic_placeholder_empty_cards)
              .into(mCardImageView);
        } else {
          mPicasso.load(R.drawable.ic_placeholder_empty_cards)
              .placeholder(R.drawable.ic_placeholder_empty_cards)
              .into(mCardImageView);
        }

        mFamilyCardNextLevelCardMsg.setText(generateNextLevelCardMessage(nextLevelCard));

        visible(mContainerNextLevel);
      }
    }

    private SpannableStringBuilder generateNextLevelCardMessage(DiscountCard.NextLevelCard nextLevelCard) {
      // The lowercased first word of the name, taken with the default locale, selects the
      // card-type text. Any word matching neither case leaves cardText empty, and the message is
      // still built.
      String cardType = nextLevelCard.getName().split(" ")[0].toLowerCase();
      String cardText = "";

      switch (cardType) {
        case "шоколадная":
          cardText = getString(R.string.family_card_detail_info_next_level_card_type_choko);
          break;
        case "золотая":
          cardText = getString(R.string.family_card_detail_info_next_level_card_type_gold);
          break;
      }

      String message = getString(R.string.family_card_detail_info_next_level_card_message_mask, cardText,
        String.valueOf(nextLevelCard.getDaysForUpgrade()),
          formatText("#,###", ' ', String.valueOf(nextLevelCard.getSumForUpgrade())));

      // The builder lets a colour span be attached to part of the formatted message.
      SpannableStringBuilder string = new SpannableStringBuilder(message);

      // Colours from the formatted upgrade sum to the end of the message. lastIndexOf picks the
      // last match, so an equal number earlier in the text, such as the day count, is not chosen.
      // The sum must appear in the message, or the start index would be -1.
      int startSumPos = message.lastIndexOf(formatText("#,###", ' ',
          String.valueOf(nextLevelCard.getSumForUpgrade())));

      string.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.tertiary)),
          startSumPos, message.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

      return string;
    }
  }
}
