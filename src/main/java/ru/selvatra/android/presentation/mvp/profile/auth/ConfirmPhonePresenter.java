/*
 * Runs the code confirmation screen. On first bind it shows the phone and starts a once-a-second
 * countdown before a new code can be requested. On submit it confirms the code either as a login
 * or as a registration. The seconds left are kept in mTime, which the countdown decrements and a
 * resend response replaces. The phone, email, profile and start time come in through setters and
 * are read later, so they must be set before the first bind or the submit that uses them.
 */
package ru.selvatra.android.presentation.mvp.profile.auth;

import android.text.TextUtils;

import io.reactivex.Completable;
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
import ru.selvatra.android.presentation.utils.analytics.AnalyticsUtil;
import ru.selvatra.android.presentation.utils.rx.RxSchedulersAbs;

public class ConfirmPhonePresenter extends BasePresenter<IConfirmPhoneView> {

    /**
     * Seconds left before a resend is allowed: -1 hides the resend button, 0 shows it disabled,
     * and a positive value shows it.
     */
    private int mTime;
    private int mPassedTime;
    private UserProfile mUserProfile;
    private IProfileInteractor mProfileInteractor;
    private String mUserRawPhone;
    /**
     * Only one countdown runs at a time; starting a new one disposes this one first.
     */
    private Disposable mTimerDisposable;
    private String mUserEmail;
    /**
     * The pattern holds only minutes and seconds, so a span of an hour or more wraps, e.g. 3661
     * seconds shows as 01:01.
     */
    private final DateFormat mDateFormat = new SimpleDateFormat("mm:ss", Locale.getDefault());

    {
        // the timer shows a duration, so the device time zone must not shift it
        mDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    }


    @Inject
    ConfirmPhonePresenter(RxSchedulersAbs rxSchedulersAbs, IProfileInteractor profileInteractor) {
        super(rxSchedulersAbs);
        mProfileInteractor = profileInteractor;
    }

    @Override
    public void firstBindView(IConfirmPhoneView view) {
        viewCall(() -> getView().setPhone(mUserRawPhone));
        viewCall(() -> getView().disableResendCodeButton());
        updateStatus();
        startResendTimer();
    }

    /**
     * Reads mTime as it is when called; the countdown changes mTime but never calls this again.
     */
    public void updateStatus() {
            if (mTime != -1) {
                viewCall(() -> getView().showResendButton());
                if(mTime == 0) {
                    viewCall(() -> getView().disableResendCodeButton());
                }
            } else {
                viewCall(() -> getView().hideResendButton());
            }
    }

    private void startResendTimer() {
        viewCall(() -> getView().cleanCodeField());
        // Copied to a local so the running countdown keeps its starting length even after mTime is
        // decremented or replaced.
        int time = mTime;
        mPassedTime = 0;

        if(mTimerDisposable != null && !mTimerDisposable.isDisposed()) {
            mTimerDisposable.dispose();
        }

        // With time 60, the first tick fires at once and the values run 60, 59 and so on down to
        // 1, formatted as 01:00, 00:59 down to 00:01. Once the 60th tick is processed, mPassedTime
        // reaches 60, so the timer is disposed and the resend button is disabled. With time 0 or
        // less, it stops on the first tick.
        mTimerDisposable = Observable
                .interval(0, 1, TimeUnit.SECONDS)
                .compose(mRxSchedulersAbs.getIoToUiObservableTransformer())
                .map(aLong -> time - mPassedTime++)
                .map(integer -> mDateFormat.format(new Date(TimeUnit.SECONDS.toMillis(integer))))
                .doOnNext(s -> {
                    if(mPassedTime >= time) {
                        mTimerDisposable.dispose();
                        viewCall(() -> getView().disableResendCodeButton());
                    }
                    // Keeps mTime in step with the countdown, one second per tick; a value of 0 or
                    // less is left as it is.
                    if(mTime > 0) {
                        mTime--;
                    }
                })
                .subscribe(s -> viewCall(() -> getView().updateResendCodeTimer(s)), v -> {});
    }

    @Override
    public void destroyView() {
        // The countdown goes on while the view is paused; it ends only with the view.
        if(mTimerDisposable != null && !mTimerDisposable.isDisposed()) {
            mTimerDisposable.dispose();
        }
        super.destroyView();
    }


    public void onConfirmCodeClicked(String code) {

        // A null or empty code stops here with an error and nothing is sent.
        if (TextUtils.isEmpty(code)) {
            viewCall(() -> getView().showErrorMessage(R.string.error_empty_field));
            return;
        }

        // With no email and an active user, the code is confirmed as a login; otherwise it is
        // treated as a registration confirmation.
        if (mUserEmail == null && mProfileInteractor.isActiveUser()) {
            mCompositeDisposable.add(
                    mProfileInteractor.confirmCode(code)
                            .toObservable()
                            .flatMapCompletable(userProfile -> {
                                // If no profile edits are pending, an empty Completable completes
                                // at once and success is reported without an update call.
                                if (mUserProfile == null) {
                                    return Completable.fromAction(() -> {
                                    });
                                }
                                return mProfileInteractor.updateUserProfile(mUserProfile);
                            })
                            .compose(mRxSchedulersAbs.getIoToUiCompletableTransformer())
                            .compose(loadingCompletableCompose())
                            .subscribe(() -> {
                                        AnalyticsUtil.getInstance().login();
                                            viewCall(() -> getView().confirmCodeSuccess());

                                    },
                                    e -> {
                                        // The view gets the error for the code field, and the base
                                        // presenter handles it as well.
                                        viewCall(() -> getView().showErrorCode(e));
                                        onError(e);
                                    }));
        } else {
            mCompositeDisposable.add(
                    mProfileInteractor.confirmRegistration(code)
                            .compose(mRxSchedulersAbs.getIoToUiCompletableTransformer())
                            .compose(loadingCompletableCompose())
                            .subscribe(() -> {
                                        AnalyticsUtil.getInstance().login();
                                            viewCall(() -> getView().confirmRegistrationSuccess());

                                    },
                                    e -> {
                                        viewCall(() -> getView().showErrorCode(e));
                                        onError(e);
                                    }));
        }

    }

    /**
     * On success, the returned number becomes the new countdown length and a fresh countdown
     * starts, which also clears the code field; on failure the current countdown keeps running.
     */
    public void onResendCodeClick() {
        mCompositeDisposable.add(
                mProfileInteractor.resendCode()
                        .compose(mRxSchedulersAbs.getIoToUiSingleTransformer())
                        .compose(loadingSingleCompose())
                        .subscribe(integer -> {
                                    mTime = integer;
                                    startResendTimer();
                        },
                                e ->  onError(e)));
    }

    public void setUserProfileForUpdate(UserProfile userProfile) {
        mUserProfile = userProfile;
    }

    public void setUserRawPhone(String userRawPhone) {
        mUserRawPhone = userRawPhone;
    }

    public void setUserEmail(String userEmail) {
        mUserEmail = userEmail;
    }

    public void setTime(int time) {
        this.mTime = time;
    }



}
