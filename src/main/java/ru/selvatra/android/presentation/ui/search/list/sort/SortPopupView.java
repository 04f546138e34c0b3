/*
 * A card-styled popup that lets the user pick one of three sort orders and reports the pick to a
 * listener. init inflates the menu and wires the clicks, and it must run before setSortItem or any
 * click, since both use the views it looks up. A click maps the tapped item to a code (0 default,
 * 1 ascending, 2 descending) and highlights it through setSortItem. It then passes the new type to
 * the listener and asks the listener to dismiss.
 */
package ru.selvatra.android.presentation.ui.search.list.sort;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import ru.selvatra.android.R;
import ru.selvatra.android.presentation.utils.Utils;

public class SortPopupView extends CardView implements View.OnClickListener {

    private Listener mListener;
    private TextView ppDefault;
    private TextView ppDesc;
    private TextView ppAsc;
    private TextView ppNew;
    /**
     * Last sort code chosen by a click or set through setSortItem. It holds 0 until either one
     * runs.
     */
    private int mSelectedType;


    public SortPopupView(Context context) {
        super(context);
    }


    public void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.sort_popup_menu_view, this, true);
        setBackground(null);

        ppDefault = findViewById(R.id.pp_default);
        ppDefault.setOnClickListener(this);
        ppDesc = findViewById(R.id.pp_desc);
        ppDesc.setOnClickListener(this);
        ppAsc = findViewById(R.id.pp_asc);
        ppAsc.setOnClickListener(this);
        ppNew = findViewById(R.id.pp_new);
        // The newest item is hidden and gets no click listener, so it never reaches onClick.
        Utils.gone(ppNew);
    }

    public void setSortItem(int sortType) {

        switch (sortType) {
            case 1:
                ppDefault.setSelected(false);
                ppAsc.setSelected(true);
                ppDesc.setSelected(false);
                break;
            case 2:
                ppDefault.setSelected(false);
                ppAsc.setSelected(false);
                ppDesc.setSelected(true);
                break;
            // Any code other than 1 or 2 highlights the default item, yet the raw code is still
            // stored: setSortItem(5) selects the default row while getSelectedType returns 5.
            default:
                ppDefault.setSelected(true);
                ppAsc.setSelected(false);
                ppDesc.setSelected(false);
                break;
        }

        mSelectedType = sortType;
    }

    public int getSelectedType() {
        return mSelectedType;
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.pp_asc:
                mSelectedType = 1;
                break;
            case R.id.pp_desc:
                mSelectedType = 2;
                break;
            default:
                mSelectedType = 0;
        }

        setSortItem(mSelectedType);

        // A listener must be attached before any click, since it is called here without a check.
        // The listener receives the type before it is asked to dismiss.
        mListener.setSortType(mSelectedType);
        mListener.dismiss();
    }

    public void addListener(Listener listener) {
        mListener = listener;
    }

    public void removeListener() {
        mListener = null;
    }

    public interface Listener {
        void setSortType(int sortType);

        void dismiss();
    }

}
