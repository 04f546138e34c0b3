/*
 * A card popup offering four sort options: default, ascending, descending and new. addListener
 * must be called before init, because init asks the listener for the current sub-catalogue item to
 * choose the label of the "new" option. A click maps the tapped view to a type code, marks it
 * selected, reports it through setSortType and then dismisses the popup.
 */
package ru.selvatra.android.presentation.ui.catalogue.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import ru.selvatra.android.R;
import ru.selvatra.android.domain.models.catalogue.SubCatalogueItem;

public class SortPopupView extends CardView implements View.OnClickListener {
    public interface Listener {
        SubCatalogueItem getSubCatalogueItem();
        void dismiss();
        void setSortType(int sortType);
    }

    /**
     * Dereferenced without a null check in init and onClick, so it must be set through addListener
     * before either runs.
     */
    private Listener mListener;
    private int mSelectedType;

    private TextView ppDefault;
    private TextView ppDesc;
    private TextView ppAsc;
    private TextView ppNew;

    public SortPopupView(Context context) {
        super(context);
    }

    public void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.sort_popup_menu_view, this, true);
        // Clearing the card background leaves only the inflated menu layout visible.
        setBackground(null);

        ppDefault = findViewById(R.id.pp_default);
        ppDefault.setOnClickListener(this);
        ppDesc = findViewById(R.id.pp_desc);
        ppDesc.setOnClickListener(this);
        ppAsc = findViewById(R.id.pp_asc);
        ppAsc.setOnClickListener(this);
        ppNew = findViewById(R.id.pp_new);
        ppNew.setOnClickListener(this);

        // A novelties sub-catalogue gets one label for the "new" option. Any other item, or no
        // item at all, gets the other label.
        if (mListener.getSubCatalogueItem() != null) {
            if (mListener.getSubCatalogueItem().isNovelties()) {
                ppNew.setText("По новизне");
            } else {
                ppNew.setText("Новинки первыми");
            }
        } else {
            ppNew.setText("Новинки первыми");
        }
    }

    /**
     * Type codes: 0 default, 1 ascending, 2 descending, 3 new, and exactly one option is marked
     * for these. Any other value leaves the marks unchanged but is still stored. Example: 2
     * selects only ppDesc.
     */
    public void setSortItem(int type) {
        switch (type) {
            case 0:
                ppDefault.setSelected(true);
                ppAsc.setSelected(false);
                ppDesc.setSelected(false);
                ppNew.setSelected(false);
                break;

            case 1:
                ppDefault.setSelected(false);
                ppAsc.setSelected(true);
                ppDesc.setSelected(false);
                ppNew.setSelected(false);
                break;

            case 2:
                ppDefault.setSelected(false);
                ppAsc.setSelected(false);
                ppDesc.setSelected(true);
                ppNew.setSelected(false);
                break;

            case 3:
                ppDefault.setSelected(false);
                ppAsc.setSelected(false);
                ppDesc.setSelected(false);
                ppNew.setSelected(true);
                break;
        }

        mSelectedType = type;
    }

    public int getSelectedType() {
        return mSelectedType;
    }

    @Override
    public void onClick(View v) {
        // pp_desc maps to 2 and pp_asc to 1, matching the cases in setSortItem. Any unexpected id
        // falls back to 0.
        switch (v.getId()) {
            case R.id.pp_default:
                mSelectedType = 0;
                break;
            case R.id.pp_desc:
                mSelectedType = 2;
                break;
            case R.id.pp_asc:
                mSelectedType = 1;
                break;
            case R.id.pp_new:
                mSelectedType = 3;
                break;

            default:
                mSelectedType = 0;

        }

        // The selection is updated before it is reported, and the popup is dismissed last.
        setSortItem(mSelectedType);
        mListener.setSortType(mSelectedType);
        mListener.dismiss();
    }

    public void addListener(Listener listener) {
        mListener = listener;
    }

    /**
     * After this call, init and onClick would dereference a null listener, so call it only once
     * the popup can no longer be shown or clicked.
     */
    public void removeListener() {
        mListener = null;
    }
}
