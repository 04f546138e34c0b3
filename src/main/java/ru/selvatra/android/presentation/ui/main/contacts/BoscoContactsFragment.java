/*
 * Contacts screen listing phones, e-mails and shops in three vertical lists. The presenter,
 * injected on attach, pushes data in through setPhones, setEmails and setShops, and gets phone and
 * e-mail taps back through the adapters' callbacks; it can then ask the fragment to open a dialer
 * or a mail app. A shop tap bypasses the presenter and replaces this fragment with a map of that
 * shop. The fragment is bound to the presenter between onResume and onPause, and the presenter's
 * view is destroyed along with the fragment's view.
 */
package ru.selvatra.android.presentation.ui.main.contacts;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import javax.inject.Inject;

import ru.selvatra.android.BoscoApp;
import ru.selvatra.android.R;
import ru.selvatra.android.domain.models.cart.checkout.PickupPoint;
import ru.selvatra.android.domain.models.main.PhoneEmailData;
import ru.selvatra.android.presentation.mvp.main.contacts.BoscoContactsPresenter;
import ru.selvatra.android.presentation.mvp.main.contacts.IBoscoContactsView;
import ru.selvatra.android.presentation.ui.base.BaseFragment;
import ru.selvatra.android.presentation.utils.AlertUtils;
import ru.selvatra.android.presentation.utils.LogUtil;

public class BoscoContactsFragment extends BaseFragment implements IBoscoContactsView {

    private PhonesAndEmailsAdapter mPhonesAdapter;
    private PhonesAndEmailsAdapter mEmailsAdapter;
    private ShopsAdapter mShopsAdapter;

    @Inject
    BoscoContactsPresenter mBoscoContactsPresenter;

    public static BoscoContactsFragment newInstance() {
        // Takes no parameters; the screen's content arrives from the presenter after bindView.
        Bundle args = new Bundle();
        BoscoContactsFragment fragment = new BoscoContactsFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Injection fills mBoscoContactsPresenter, the field the adapter callbacks below read each
        // time a row is tapped.
        BoscoApp.getMainComponent().inject(this);

        // The same adapter class serves both phones and e-mails; only the callback differs,
        // sending a tap to onPhoneClick or to onEmailClick.
        mPhonesAdapter = new PhonesAndEmailsAdapter(context, data -> {
            mBoscoContactsPresenter.onPhoneClick(data);
        });
        mEmailsAdapter = new PhonesAndEmailsAdapter(context, data -> {
            mBoscoContactsPresenter.onEmailClick(data);
        });

        mShopsAdapter = new ShopsAdapter(context, data -> {
            // newInstance puts the tapped pickup point into the new fragment's arguments, which is
            // how the map screen learns which shop to show.
            replaceFragment(ShopOnMapFragment.newInstance(data));
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_bosco_contacts;
    }

    @Override
    public void onPostViewCreated(View rootView, Bundle savedInstanceState) {
        RecyclerView phonesList = findViewById(R.id.rv_phones);
        RecyclerView emailsList = findViewById(R.id.rv_emails);

        // Each of the three lists has nested scrolling off, so its scrolling is not passed on to
        // an enclosing nested-scrolling parent.
        phonesList.setNestedScrollingEnabled(false);
        phonesList.setLayoutManager(new LinearLayoutManager(getBaseActivity()));
        phonesList.setAdapter(mPhonesAdapter);

        emailsList.setNestedScrollingEnabled(false);
        emailsList.setLayoutManager(new LinearLayoutManager(getBaseActivity()));
        emailsList.setAdapter(mEmailsAdapter);

        RecyclerView shopsList = findViewById(R.id.rv_shops);
        shopsList.setNestedScrollingEnabled(false);
        shopsList.setLayoutManager(new LinearLayoutManager(getBaseActivity()));
        shopsList.setAdapter(mShopsAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The fragment hands itself to the presenter on every resume and withdraws in onPause, so
        // the two calls stay paired over repeated pause and resume cycles.
        mBoscoContactsPresenter.bindView(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        mBoscoContactsPresenter.unbindView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mBoscoContactsPresenter.destroyView();
    }

    @Override
    public void setPhones(List<PhoneEmailData> phoneEmailDataList) {
        mPhonesAdapter.setItems(phoneEmailDataList);
    }

    @Override
    public void setEmails(List<PhoneEmailData> phoneEmailDataList) {
        mEmailsAdapter.setItems(phoneEmailDataList);
    }

    @Override
    public void setShops(List<PickupPoint> pickupPointList) {
        mShopsAdapter.setItems(pickupPointList);
    }

    @Override
    public void openCallScreen(String phone) {
        // Prefixes the raw phone string with tel: and opens it with ACTION_VIEW, which the system
        // routes to an app that handles phone numbers.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("tel:" + phone)));
    }

    @Override
    public void openWriteEmailScreen(String email) {
        // startActivity throws if no installed app handles the mailto: intent; the catch turns
        // that, or any other exception in this block, into an error alert plus a log entry. The
        // app name is prefilled as the subject.
        try {
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse("mailto:" + email));
            i.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
            startActivity(i);
        } catch (Exception e) {
            AlertUtils.showAlert(getBaseActivity(), getString(R.string.error_send_email));
            LogUtil.exception(e);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The permission result reaches the presenter first, then the base fragment.
        mBoscoContactsPresenter.onRequestPermissionsResult(requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
