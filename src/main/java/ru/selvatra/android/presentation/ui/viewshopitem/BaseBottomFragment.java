/*
 * Provides a bottom-sheet dialog base: subclasses supply a layout id and finish their setup in
 * onPostViewCreated, which runs once the inflated view is stored as the root. The host context is
 * kept as a BaseActivity so that activity launches from the sheet can swap in a fade transition,
 * and findViewById searches the stored root view.
 */
package ru.selvatra.android.presentation.ui.viewshopitem;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import ru.selvatra.android.R;
import ru.selvatra.android.presentation.ui.base.BaseActivity;

public abstract class BaseBottomFragment extends BottomSheetDialogFragment {

    private View mRootView;
    private BaseActivity mBaseActivity;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Builds the sheet with R.style.BottomDialogStyle instead of the default bottom-sheet
        // theme.
        return new BottomSheetDialog(getContext(), R.style.BottomDialogStyle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host is not a BaseActivity, so this fragment
        // can only be attached to one.
        mBaseActivity = (BaseActivity) context;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view is stored before the subclass hook runs, so findViewById already works inside
        // onPostViewCreated.
        mRootView = view;
        onPostViewCreated(view, savedInstanceState);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        super.startActivityForResult(intent, requestCode);
        // The transition override comes right after the launch so it applies to the activity just
        // started, and both other start variants do the same.
        overrideAnimations();
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        overrideAnimations();
    }

    @Override
    public void startActivity(Intent intent, Bundle options) {
        super.startActivity(intent, options);
        overrideAnimations();
    }

    public abstract int getLayoutId();

    public abstract void onPostViewCreated(View view, Bundle savedInstanceState);

    public BaseActivity getBaseActivity() {
        return mBaseActivity;
    }

    private void overrideAnimations() {
        getBaseActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * This works only after onViewCreated, because before that the root is null and the call
     * throws NullPointerException.
     */
    protected <T extends View> T findViewById(int id) {
        return mRootView.findViewById(id);
    }

}
