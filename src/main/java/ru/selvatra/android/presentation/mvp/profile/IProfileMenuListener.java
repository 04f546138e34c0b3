package ru.selvatra.android.presentation.mvp.profile;

/**
 * Single callback for opening a titled web page from a profile menu.
 */
public interface IProfileMenuListener {
    void openWebViewScreen(String title, String url);
}
