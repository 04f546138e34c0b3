/*
 * Drives a month calendar of event days. On bind it loads event timestamps, turns them into local
 * dates, restores any selection held in NewsInteractor.date and scrolls the view to the current
 * month. The view then asks setDateStatus how to draw each day cell. onDateSelect and
 * selectAllDates change the selection, write it back to the interactor and ask the view to redraw
 * the affected days and the all-dates title.
 */
package ru.selvatra.android.presentation.mvp.main.news

import android.text.TextUtils

import com.kizitonwose.calendarview.utils.yearMonth

import javax.inject.Inject

import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.YearMonth
import org.threeten.bp.ZoneId

import ru.selvatra.android.domain.news.NewsInteractor
import ru.selvatra.android.presentation.mvp.base.BasePresenter
import ru.selvatra.android.presentation.utils.Utils
import ru.selvatra.android.presentation.utils.rx.RxSchedulersAbs

class CalendarPresenter @Inject constructor(private val rxSchedulersAbs: RxSchedulersAbs,
                                         private val newsInteractor: NewsInteractor): BasePresenter<ICalendarView>(rxSchedulersAbs) {

    /**
     * The highlighted day; null means no day is highlighted, which matches the all-dates state.
     */
    private var selectedDate: LocalDate? = null
    /**
     * Event days in the order received; a position in this list is what onDateSelect hands to the
     * interactor.
     */
    private var dates = arrayListOf<LocalDate>()

    private val today = LocalDate.now()

    /**
     * Month the view is scrolled to; the prev and next methods shift it one month, and destroyView
     * resets it to now.
     */
    private var currentMonth = YearMonth.now()



    override fun bindView(view: ICalendarView) {
        super.bindView(view)
        loadInfo()
    }

    override fun loadInfo() {
        mCompositeDisposable.add(newsInteractor.loadEventDates()
            .compose(mRxSchedulersAbs.getIoToUiSingleTransformer())
            .compose(loadingSingleCompose())
            .subscribe ({
                handleNew(it)
        }, this::onError))
    }

    override fun destroyView() {
        // Only selection and month are reset; the loaded dates stay until the next load replaces
        // them, and any selection comes back from newsInteractor.date then.
        super.destroyView()
        selectedDate = null
        currentMonth = YearMonth.now()
    }

    private fun handleNew(dates: List<String>) {
        // Cleared first so that reloading on every bindView replaces the list instead of appending
        // duplicates.
        this.dates.clear()
        // Event dates arrive as epoch seconds
        for (date in dates) {
            // For example "86400" becomes 86 400 000 ms, which is 2 January 1970 in a UTC zone. A
            // non-numeric string throws NumberFormatException and stops the rest of this method.
            // Two timestamps on one day give equal LocalDates.
            this.dates.add(LocalDateTime.ofInstant(Instant.ofEpochMilli(date.toLong()*1000), ZoneId.systemDefault()).toLocalDate())
        }
        // Only in debug builds does the view open on the month of the last received timestamp
        // rather than today's month; an empty list keeps the current month.
        if (Utils.isDebug() && dates.isNotEmpty()) {
            currentMonth = LocalDateTime
                .ofInstant(Instant.ofEpochMilli(dates.last().toLong()*1000), ZoneId.systemDefault())
                .toLocalDate().yearMonth
        }


        val dateIndex = newsInteractor.date
        if (dateIndex != null) {
            // The stored selection is also epoch seconds and is applied before scrolling, so the
            // restored day is drawn as active.
            val date = LocalDateTime.ofInstant(Instant.ofEpochMilli(dateIndex.toLong()*1000), ZoneId.systemDefault()).toLocalDate()
            selectedDate = date
            viewCall {
                view.updateDateState(date)
            }
        }

        viewCall {
            view.scrollToMonth(currentMonth)
        }

        updateAllDatesTitleStatus()
    }

    private fun updateAllDatesTitleStatus () {
        // Both null and an empty string count as no selected date and make the all-dates title
        // active.
        if (TextUtils.isEmpty(newsInteractor.date)) {
            viewCall {
                view.setAllDatesTitleActive()
            }
        } else {
            viewCall {
                view.setAllDatesTitlePassive()
            }
        }

    }

    /**
     * Called per day cell. Days of adjacent months shown in this grid get neither text nor dot.
     * Within the month, the selected day wins over the event check and gets an active dot, other
     * event days get a passive dot, and the rest get none.
     */
    fun setDateStatus(container: IDateContainer, date: LocalDate, isOwnerThisMonth: Boolean) {
        if (isOwnerThisMonth) {
            container.showText()
            if (date == selectedDate) {
                container.showDot()
                container.setDotActiveStatus()
            } else {
                if (dates.contains(date)) {
                    container.showDot()
                    container.setDotPassiveStatus()
                } else {
                    container.hideDot()
                }
            }
        } else {
            container.hideText()
            container.hideDot()
        }
    }

    /**
     * Only moves the month; selection and dates are unchanged and nothing is reloaded.
     */
    fun scrollToPrevMonth() {
        currentMonth = currentMonth.minusMonths(1)
        viewCall {
            view.scrollToMonth(currentMonth)
        }
    }

    fun scrollToNextMonth() {
        currentMonth = currentMonth.plusMonths(1)
        viewCall {
            view.scrollToMonth(currentMonth)
        }
    }

    /**
     * Tapping a day without events keeps the previous selection and leaves the interactor
     * untouched. Both the old and the tapped day are redrawn so that the old active dot can turn
     * passive.
     */
    fun onDateSelect(date: LocalDate) {
        val selectedOld = selectedDate
        val dateN = if (dates.contains(date)) {
            // indexOf returns the first match, so when two timestamps fall on the same day, the
            // first one's position is passed.
            newsInteractor.setSelectDateIndex(dates.indexOf(date))
            date
        } else
            selectedDate

        selectedDate = dateN

        selectedOld?.let {
            viewCall { view ->
                view.updateDateState(it)
            }
        }
        viewCall {
            view.updateDateState(date)
        }

        updateAllDatesTitleStatus()
    }

    /**
     * Clears the selection here and in the interactor, redraws the previously selected day and
     * makes the all-dates title active.
     */
    fun selectAllDates() {
        val selectedOld = selectedDate
        selectedDate = null
        newsInteractor.date = null
        selectedOld?.let {
            viewCall { view ->
                view.updateDateState(it)
            }
        }

        updateAllDatesTitleStatus()

    }
}
