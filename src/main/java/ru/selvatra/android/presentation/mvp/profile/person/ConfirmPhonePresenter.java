/*
 * Drives the phone-confirmation screen: it shows the phone, counts down once a second until the
 * code may be resent, sends the entered code along with the profile, and asks the server to resend
 * the code. The caller must set the profile, the raw phone and the wait time through the setters
 * before binding, because bindView reads them straight away. mTime is shared by the countdown,
 * which lowers it on each tick, and by a resend, which replaces it with the server's new delay. A
 * value of -1 hides the resend button.
 */
package ru.selvatra.android.presentation.mvp.profile.person;

import android.text.TextUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import ru.selvatra.android.R;
import ru.selvatra.android.domain.models.profile.UserProfile;
import ru.selvatra.android.domain.profile.IProfileInteractor;
import ru.selvatra.android.presentation.mvp.base.BasePresenter;
import ru.selvatra.android.presentation.utils.rx.RxSchedulersAbs;

public class ConfirmPhonePresenter extends BasePresenter<IConfirmPhoneView> {



    private IProfileInteractor mProfileInteractor;
    private UserProfile mUserProfile;
    private String mUserRawPhone;
    /**
     * Formats a count of seconds as minutes and seconds by treating it as time since the epoch, so
     * 90 seconds becomes 01:30. The constructor sets the zone to UTC so that a local offset cannot
     * shift the digits.
     */
    private final DateFormat mDateFormat = new SimpleDateFormat("mm:ss", Locale.getDefault());
    /**
     * Seconds still left on the resend countdown. Each tick lowers it, so a later bind resumes
     * from the remaining time instead of the full delay.
     */
    private int mTime;
    private int mPassedTime;
    private Disposable mTimerDisposable;

    @Inject
    ConfirmPhonePresenter(RxSchedulersAbs rxSchedulersAbs, IProfileInteractor profileInteractor) {
        super(rxSchedulersAbs);
        mProfileInteractor = profileInteractor;
        mDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    @Override
    public void bindView(IConfirmPhoneView view) {
        super.bindView(view);
        viewCall(() -> getView().setPhone(mUserRawPhone));
        viewCall(() -> getView().disableResendCodeButton());

        if (mTime != -1) {
            viewCall(() -> getView().showResendButton());
        } else {
            viewCall(() -> getView().hideResendButton());
        }
        // Every bind starts a new timer, and unbindView disposes the old one, so two timers never
        // tick at the same time.
        startResendTimer();
    }

    private void startResendTimer() {
        viewCall(() -> getView().cleanCodeField());
        // The start value is copied into a final local so the lambdas work from a fixed starting
        // point while mTime itself counts down.
        final int seconds = mTime;
        mPassedTime = 0;
        mTimerDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .compose(mRxSchedulersAbs.getIoToUiObservableTransformer())
                .map(l -> seconds - (mPassedTime++))
                .map(integer -> mDateFormat.format(new Date(TimeUnit.SECONDS.toMillis(integer))))
                .doOnNext(s -> {
                    // Once mPassedTime reaches the start value, the countdown disposes itself and
                    // disables the resend button.
                    if (mPassedTime >= seconds) {
                        mTimerDisposable.dispose();
                        viewCall(() -> getView().disableResendCodeButton());
                    }
                    if (mTime > 0) {
                        mTime--;
                    }
                })
                .subscribe(s -> viewCall(() -> getView().updateResendCodeTimer(s)),
                        e -> e.printStackTrace());
    }

    @Override
    public void unbindView() {
        super.unbindView();
        if (mTimerDisposable != null && !mTimerDisposable.isDisposed()) {
            mTimerDisposable.dispose();
        }
    }

    @Override
    public void destroyView() {
        mUserProfile = null;
        super.destroyView();
    }

    public void onConfirmCodeClicked(String confirmCode) {
        if (TextUtils.isEmpty(confirmCode)) {
            viewCall(() -> getView().showErrorMessage(R.string.error_empty_field));
            return;
        }
        // mUserProfile must already have been set through setUserProfileForUpdate. The code is
        // sent inside the profile in the same update call.
        mUserProfile.setCode(confirmCode);
        mCompositeDisposable.add(mProfileInteractor.updateUserProfile(mUserProfile)
                .compose(mRxSchedulersAbs.getIoToUiCompletableTransformer())
                .compose(loadingCompletableCompose())
                .subscribe(() -> viewCall(() -> getView().confirmCodeSuccess()),
                        e -> {
                            // showErrorCode marks the code as wrong before the shared error
                            // handling runs.
                            viewCall(() -> getView().showErrorCode());
                            onError(e);
                        }));
    }

    public void onResendCodeClick() {
        mCompositeDisposable.add(mProfileInteractor.resendCode()
                .compose(mRxSchedulersAbs.getIoToUiSingleTransformer())
                .compose(loadingSingleCompose())
                .subscribe(seconds -> {
                            // The server's new wait replaces mTime, and the countdown restarts
                            // from that value.
                            mTime = seconds;
                            startResendTimer();
                        },
                        e -> onError(e)));
    }

    public void setUserProfileForUpdate(UserProfile userProfile) {
        mUserProfile = userProfile;
    }


    public void setUserRawPhone(String phone) {
        mUserRawPhone = phone;
    }

    public void setTime(int seconds) {
        mTime = seconds;
    }
}
