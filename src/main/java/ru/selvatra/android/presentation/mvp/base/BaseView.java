package ru.selvatra.android.presentation.mvp.base;

public interface BaseView {

    /**
     * show and hide loading for any action
     */
    void showLoading();

    /**
     * Called on every bind and possibly twice per failed request, so it must tolerate repeated
     * calls.
     */
    void hideLoading();

    /** Alert for some error*/
    void showErrorMessage(String message);

    /**
     * Alert with error message from string res
     * @param stringRes - string res for message
     */
    void showErrorMessage(int stringRes);

    /**
     * Connect alert
     * @param message - message from onError(throwable)
     */
    void showConnectAlert(String message);

    /**
     * Alert for a network error
     */
    void showNetworkError();

    void hideKeyboard();

}
