/*
 * What a single news item screen renders: its date string, image, title, text and a share dialog.
 */
package ru.selvatra.android.presentation.mvp.main.news

import ru.selvatra.android.presentation.mvp.base.BaseView

interface INewDetailView: BaseView {

    fun showDate(date: String)

    fun showImage(image: String)

    fun showTitle(title: String)

    fun showText(text: String)

    fun showShareDialog(textToShare: String)

}
