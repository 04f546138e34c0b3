/*
 * Loads the contact phones, e-mails and shops through IMainTabInteractor and pushes them to the
 * view, then turns taps on a phone or e-mail into opening a call or write-email screen. Each
 * bindView retries the load until one load succeeds. It also checks whether a phone remembered
 * from a tap before the CALL_PHONE grant can now be called. onRequestPermissionsResult sets the
 * grant flag, so a later bindView opens the call screen for that phone and clears it.
 */
package ru.selvatra.android.presentation.mvp.main.contacts;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import ru.selvatra.android.domain.main.IMainTabInteractor;
import ru.selvatra.android.domain.models.main.BoscoContacts;
import ru.selvatra.android.domain.models.main.PhoneEmailData;
import ru.selvatra.android.presentation.mvp.base.BasePresenter;
import ru.selvatra.android.presentation.utils.rx.RxSchedulersAbs;

public class BoscoContactsPresenter extends BasePresenter<IBoscoContactsView> {
    private IMainTabInteractor mMainTabInteractor;
    /**
     * Set only after a successful load, so a failed or still running load lets the next bindView
     * start another request.
     */
    private boolean isDataLoaded = false;

    private boolean isCallPermissionsGranted = false;
    /**
     * Phone remembered from a tap made while CALL_PHONE was not yet granted; it is cleared once
     * checkAndCallIfNeeded opens it.
     */
    private PhoneEmailData mSelectedPhoneToCall;
    private static final int CALL_PERMISSIONS_REQ_CODE = 1212;


    @Inject
    public BoscoContactsPresenter(RxSchedulersAbs rxSchedulersAbs,
                                  IMainTabInteractor mainTabInteractor) {
        super(rxSchedulersAbs);
        mMainTabInteractor = mainTabInteractor;
    }


    @Override
    public void bindView(IBoscoContactsView view) {
        super.bindView(view);
        loadContacts();
        checkAndCallIfNeeded();
    }

    private void checkAndCallIfNeeded() {
        if (mSelectedPhoneToCall != null && isCallPermissionsGranted) {
            // Clearing the phone after opening it keeps later bindView calls from opening the call
            // screen again.
            viewCall(() -> getView().openCallScreen(mSelectedPhoneToCall.getPhone()));
            mSelectedPhoneToCall = null;
        }
    }

    @Override
    public void destroyView() {
        super.destroyView();
    }

    private void loadContacts() {
        if(isDataLoaded) return;
        mCompositeDisposable.add(mMainTabInteractor
                .loadBoscoContacts()
                .compose(mRxSchedulersAbs.getIoToUiSingleTransformer())
                .compose(loadingSingleCompose())
                .subscribe(this::handleBoscoContacts, this::onError));
    }

    private void handleBoscoContacts(BoscoContacts boscoContacts) {
        viewCall(() -> getView().setPhones(boscoContacts.getPhones()));
        viewCall(() -> getView().setEmails(boscoContacts.getEmails()));
        viewCall(() -> getView().setShops(boscoContacts.getShops()));
        isDataLoaded = true;
    }

    public void onEmailClick(PhoneEmailData email) {
        actionWithPhoneEmail(email);
    }

    public void onPhoneClick(PhoneEmailData phone) {
        actionWithPhoneEmail(phone);
    }

    private void actionWithPhoneEmail(PhoneEmailData phoneEmail) {
        // Null input is ignored, and types other than 0 and 1 also do nothing because the switch
        // has no default.
        if(phoneEmail == null) return;

        // type 1 is an e-mail, type 0 is a phone
        switch (phoneEmail.getType()) {
            case 1:
                viewCall(() -> getView().openWriteEmailScreen(phoneEmail.getEmail()));
                break;

            case 0:
                if (!isCallPermissionsGranted) mSelectedPhoneToCall = phoneEmail;
                viewCall(() -> getView().openCallScreen(phoneEmail.getPhone()));
                break;
        }
    }

    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // All five checks must hold: request code 1212, exactly one permission that is CALL_PHONE,
        // and exactly one result equal to PERMISSION_GRANTED. A denial leaves the flag as it was
        // rather than clearing it.
        if(requestCode == CALL_PERMISSIONS_REQ_CODE
                && permissions.length == 1
                && permissions[0].equals(Manifest.permission.CALL_PHONE)
                && grantResults.length == 1
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            isCallPermissionsGranted = true;
        }
    }
}
