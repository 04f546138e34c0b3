/*
 * Loads the user profile into an edit form, decides when saving is allowed, and saves the edits.
 * On first bind it loads the profile, fills the name and contact fields, and enables save only
 * when the email is valid. If the user saves with a phone different from the loaded one, it first
 * requests an SMS and hands the new profile to the confirmation screen instead of updating.
 * Otherwise it sends the profile and closes the screen on success. The isNeedConfirmPhone and
 * isUpdating flags carry state from one save click to the next.
 */
package ru.selvatra.android.presentation.mvp.profile.person;

import android.text.TextUtils;

import io.reactivex.disposables.Disposable;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

import ru.selvatra.android.R;
import ru.selvatra.android.data.network.NetworkException;
import ru.selvatra.android.domain.models.profile.PersonalDataValidateException;
import ru.selvatra.android.domain.models.profile.Sex;
import ru.selvatra.android.domain.models.profile.UserProfile;
import ru.selvatra.android.domain.profile.IProfileInteractor;
import ru.selvatra.android.presentation.mvp.base.BasePresenter;
import ru.selvatra.android.presentation.utils.ClipboardUtils;
import ru.selvatra.android.presentation.utils.Utils;
import ru.selvatra.android.presentation.utils.rx.RxSchedulersAbs;

public class PersonalDataPresenter extends BasePresenter<IPersonalDataView> {

    /**
     * Label under which the token is placed on the clipboard.
     */
    private static final String CLIP_BOARD_TOKEN_COPY_LABEL = "Firebase token";

    private IProfileInteractor mProfileInteractor;
    private ClipboardUtils mClipboardUtils;

    private UserProfile mUserProfile;
    private Sex mUserSex;
    /**
     * Set while an update is running so that repeated save clicks send nothing more. A success or
     * a validation or other error clears it.
     */
    private boolean isUpdating = false;
    /**
     * Set once an SMS has been requested for the new phone. While it is set, later saves neither
     * request another SMS nor send an update.
     */
    private boolean isNeedConfirmPhone = false;

    private String mPhone;

    private String mRawPhone;

    private String mUserBirthDate;


    @Inject
    PersonalDataPresenter(RxSchedulersAbs rxSchedulersAbs, IProfileInteractor profileInteractor, ClipboardUtils clipboardUtils) {
        super(rxSchedulersAbs);
        mProfileInteractor = profileInteractor;
        mClipboardUtils = clipboardUtils;
    }

    @Override
    protected void firstBindView(IPersonalDataView view) {
        super.firstBindView(view);
        loadPersonalData();
        // The token copy button is shown only when Utils.isDebug returns true.
        view.setFcmTokenCopyButtonVisibility(Utils.isDebug());
    }

    private void loadPersonalData() {
        mCompositeDisposable.add(mProfileInteractor.getUserProfile()
                .compose(mRxSchedulersAbs.getIoToUiSingleTransformer())
                .compose(loadingSingleCompose())
                .subscribe(this::handleUserProfile, e -> onError(e)));
    }

    public void onSavePersonalDataClicked(String name, String familyName, String phone,
                                          String rawPhone, String eMail, String code) {
        // The phone values are kept in fields so that the callbacks and the confirmation screen
        // receive both the formatted and the raw phone.
        mPhone = phone;
        mRawPhone = rawPhone;

        viewCall(() -> getView().hideKeyboard());
        // A new profile is built from the form instead of editing the loaded one, so mUserProfile
        // keeps the original phone for the comparison below.
        UserProfile userProfile = new UserProfile();
        userProfile.setName(name);
        userProfile.setSurname(familyName);
        userProfile.setPhone(mPhone);
        userProfile.setEmail(eMail);
        userProfile.setCode(code);
        // If the profile has not loaded yet, the phone check is skipped and the form goes straight
        // to the update path.
        if (mUserProfile != null) {
            final String profilePhone = mUserProfile.getPhone();
            // A one-element array lets the callbacks store the wait time, because lambdas can only
            // capture effectively final locals.
            final int[] seconds = new int[1];
            if (!profilePhone.equals(phone) && !isNeedConfirmPhone) {
                // Plus signs are removed from the phone before the request, and the second
                // argument is passed as null.
                mCompositeDisposable.add(mProfileInteractor.requestSms(phone.replaceAll("\\+", ""), null)
                        .compose(mRxSchedulersAbs.getIoToUiSingleTransformer())
                        .compose(loadingSingleCompose())
                        .subscribe(time -> viewCall(() -> {
                                    isNeedConfirmPhone = true;
                                    seconds[0] = time;
                                    getView().openConfirmCodeScreen(userProfile, mPhone, mRawPhone, seconds[0]);
                                }),
                                (e) -> {
                                    if (!(e instanceof NetworkException)) {
                                        handleError(e);
                                    } else {
                                        // A network error may still carry a wait time. If one is
                                        // found, the confirmation screen opens with it, but
                                        // isNeedConfirmPhone stays unset.
                                        seconds[0] = mapErrorToSecond(((NetworkException) e).getErrors());
                                        if (seconds[0] != 0) {
                                            viewCall(() -> getView().openConfirmCodeScreen(userProfile, mPhone, mRawPhone, seconds[0]));
                                        } else {
                                            onError(e);
                                        }
                                    }
                                }));
                return;
            }
        }
        if (isUpdating) {
            return;
        }
        isUpdating = true;
        if (!isNeedConfirmPhone) {
            mCompositeDisposable.add(mProfileInteractor.updateUserProfile(userProfile)
                    .compose(mRxSchedulersAbs.getIoToUiCompletableTransformer())
                    .compose(loadingCompletableCompose())
                    .subscribe(() -> {
                                isUpdating = false;
                                isNeedConfirmPhone = false;
                                viewCall(() -> getView().goBack());
                            },
                            (e) -> {
                                isUpdating = false;
                                if (e instanceof PersonalDataValidateException) {
                                    handleValidationError(((PersonalDataValidateException) e));
                                } else {
                                    super.onError(e);
                                }
                            })
            );
        }
    }

    private void handleUserProfile(UserProfile userProfile) {
        mUserProfile = userProfile;
        mUserSex = userProfile.getSex();
        mUserBirthDate = userProfile.getBirthDate();

        viewCall(() -> getView().updateName(userProfile.getName(),
                userProfile.getSurname(),
                userProfile.getPatronymic()));
        viewCall(() -> getView().updateContacts(userProfile.getPhone(), userProfile.getEmail()));
        // The loaded phone is treated as valid, so the email check alone decides whether save is
        // enabled.
        validPersonData(mUserProfile.getName(), mUserProfile.getSurname(), true, mUserProfile.getEmail());
    }

    // Pulls the wait time in seconds out of the server error text, 0 if there is none
    private int mapErrorToSecond(String errors) {
        // Collects every digit in the text in order, and the text must not be null. The result
        // counts only if it appears as a standalone word between spaces. For example, "wait 45
        // seconds" gives 45, but digits split across separate words join into a number that is not
        // in the text, which gives 0.
        StringBuilder seconds = new StringBuilder();
        for (int i = 0; i < errors.length(); i++) {
            if (Character.isDigit(errors.charAt(i))) {
                seconds.append(errors.charAt(i));
            }
        }
        if (!TextUtils.isEmpty(seconds) && errors.contains(String.format(" %s ", seconds))) {
            return Integer.valueOf(seconds.toString());
        }
        return 0;
    }

    private void handleError(Throwable e) {
        if (e instanceof PersonalDataValidateException) {
            handleValidationError(((PersonalDataValidateException) e));
        } else {
            super.onError(e);
        }
    }

    private void handleValidationError(PersonalDataValidateException error) {
        int type = error.getType();
        // Types 0 to 3 show the empty-field, bad-email, bad-password and bad-birth-date messages.
        // Any other type shows nothing.
        switch (type) {
            case 0:
                viewCall(() -> getView().showErrorMessage(R.string.error_empty_field));
                break;
            case 1:
                viewCall(() -> getView().showErrorMessage(R.string.error_incorrect_email));
                break;
            case 2:
                viewCall(() -> getView().showErrorMessage(R.string.error_incorrect_pass));
                break;
            case 3:
                viewCall(() -> getView().showErrorMessage(R.string.error_incorrect_birth_date));
                break;
        }
    }

    public void setPhone(String phone) {
        mPhone = phone;
    }

    public void setRawPhone(String rawPhone) {
        mRawPhone = rawPhone;
    }

    /**
     * Enables save when validData passes and disables it otherwise.
     */
    public void validPersonData(String name, String familyName, boolean phoneOK, String eMailAdress) {
        if (validData(name, familyName, phoneOK, eMailAdress)) {
            viewCall(() -> getView().enableSave());
        } else {
            viewCall(() -> getView().disableSave());
        }
    }

    /**
     * Name and family name are accepted as arguments but do not change the result. Only the email
     * pattern and the phone flag decide it.
     */
    private boolean validData(String name, String familyName, boolean isValidPhone, String eMailAdress) {
        if (!validEmailAdress(eMailAdress)) {
            return false;
        }
        return isValidPhone;
    }

    private boolean validEmailAdress(String eMail) {
        // Before the @ it accepts word characters, dots, plus and minus. After it come one or more
        // labels that each end in a dot, then two or more letters, with case ignored.
        Pattern pattern = Pattern.compile("^[\\w\\.+-]+@([\\w\\-]+\\.)+[A-Z]{2,}$", Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(eMail);
        return matcher.matches();
    }

    public void onCopyFcmTokenClick() {
        // Fetches the token and copies it to the clipboard in one chain. Success does nothing
        // further, and failures go to onError. The disposable joins the composite so it is cleared
        // together with the others.
        final Disposable dispose = mProfileInteractor.getFcmToken()
                .flatMapCompletable(fcmToken ->
                        mClipboardUtils.copyTextToClipboard(CLIP_BOARD_TOKEN_COPY_LABEL, fcmToken))
                .subscribe(() -> {
                }, e -> onError(e));
        mCompositeDisposable.add(dispose);
    }
}
