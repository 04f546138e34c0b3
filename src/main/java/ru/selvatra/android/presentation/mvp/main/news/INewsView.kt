/*
 * What the news list screen renders: the loaded news, a share dialog, and a date header showing
 * either all dates or a chosen date with a count.
 */
package ru.selvatra.android.presentation.mvp.main.news

import ru.selvatra.android.domain.models.news.News
import ru.selvatra.android.presentation.mvp.base.BaseView

interface INewsView: BaseView {

    fun showNews(news: News)

    fun showShareDialog(textToShare: String)

    fun selectDatesContainer(isSelect: Boolean)

    fun showSelectedDateTitle(date: String)

    fun showDatesCount(count: String)

    fun showAllDatesTitle()

}
