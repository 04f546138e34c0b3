/*
 * Loads the news list when the view binds and shows it. It then sets the date header from the
 * selection stored in NewsInteractor.date: all dates when none is stored, otherwise the chosen
 * date's formatted title and its day of month. Tearing the view down also calls
 * newsInteractor.clean().
 */
package ru.selvatra.android.presentation.mvp.main.news

import java.util.Date

import javax.inject.Inject

import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId

import ru.selvatra.android.domain.models.news.New
import ru.selvatra.android.domain.models.news.News
import ru.selvatra.android.domain.news.NewsInteractor
import ru.selvatra.android.presentation.mvp.base.BasePresenter
import ru.selvatra.android.presentation.utils.Utils
import ru.selvatra.android.presentation.utils.rx.RxSchedulersAbs

class NewsPresenter @Inject constructor(private val rxSchedulersAbs: RxSchedulersAbs,
                                        private val newsInteractor: NewsInteractor): BasePresenter<INewsView>(rxSchedulersAbs) {

    override fun bindView(view: INewsView) {
        super.bindView(view)
        loadInfo()
    }

    override fun destroyView() {
        super.destroyView()
        // Runs after the base teardown; the calendar presenter's destroyView does not call clean,
        // so this cleanup is tied to the list screen.
        newsInteractor.clean()
    }

    override fun loadInfo() {
        mCompositeDisposable.add(newsInteractor.loadEventList()
            .compose(mRxSchedulersAbs.getIoToUiSingleTransformer())
            .compose(loadingSingleCompose())
            .subscribe ({
            handleNews(it)
        }, this::onError))
    }

    private fun handleNews(news: News) {
        viewCall {
            view.showNews(news)
        }

        // Read on every load, so the header follows whatever selection the interactor holds when
        // the list arrives.
        val dateIndex = newsInteractor.date
        if (dateIndex == null)
            resetAllDates()
        else {
            // For example "86400" gives 2 January 1970 in a UTC zone. The title formats a
            // java.util.Date from the same milliseconds, and the count line shows "2".
            val date = LocalDateTime.ofInstant(Instant.ofEpochMilli(dateIndex.toLong()*1000), ZoneId.systemDefault()).toLocalDate()

            viewCall {
                view.showSelectedDateTitle(Utils.parseNewsDateToFormat(Date(dateIndex.toLong()*1000)))
            }

            viewCall {
                view.showDatesCount(date.dayOfMonth.toString())
            }


            if (date.dayOfMonth > 0) {
                viewCall {
                    view.selectDatesContainer(true)
                }
            } else {
                viewCall {
                    view.selectDatesContainer(false)
                }
            }
        }
    }

    /**
     * With no stored date, shows the all-dates title and unselects the dates container.
     */
    private fun resetAllDates() {
        viewCall {
            view.showAllDatesTitle()
        }

        viewCall {
            view.selectDatesContainer(false)
        }
    }

    fun onShareNewClick(new: New) {
        // Builds the same title, newline, URL text as the detail screen, but from the item passed
        // in rather than from stored state.
        val shareText = new.title + '\n' + new.url
        viewCall {
            view.showShareDialog(shareText)
        }
    }

}
