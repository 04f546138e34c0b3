/*
 * Shows a scrollable month calendar and passes taps and month navigation to CalendarPresenter,
 * which decides how each day looks. The presenter is injected in onAttach, bound in onResume and
 * whenever the fragment is shown again, unbound in onPause and destroyed in onDestroy. Each time a
 * day cell is bound, the day binder passes itself to setDateStatus as an IDateContainer, and the
 * presenter styles that cell through the binder's show and hide callbacks. Month scrolling
 * rewrites the month and year labels using a shared GregorianCalendar.
 */
package ru.selvatra.android.presentation.ui.main.news.calendar

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.kizitonwose.calendarview.CalendarView
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.CalendarMonth
import com.kizitonwose.calendarview.model.DayOwner
import com.kizitonwose.calendarview.ui.DayBinder
import com.kizitonwose.calendarview.ui.MonthHeaderFooterBinder
import com.kizitonwose.calendarview.ui.ViewContainer
import java.text.SimpleDateFormat
import java.util.GregorianCalendar
import java.util.Locale
import javax.inject.Inject
import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalDate
import org.threeten.bp.YearMonth
import org.threeten.bp.temporal.WeekFields
import ru.selvatra.android.BoscoApp
import ru.selvatra.android.R
import ru.selvatra.android.presentation.mvp.main.news.CalendarPresenter
import ru.selvatra.android.presentation.mvp.main.news.ICalendarView
import ru.selvatra.android.presentation.mvp.main.news.IDateContainer
import ru.selvatra.android.presentation.ui.base.BaseFragment
import ru.selvatra.android.presentation.utils.Utils

class CalendarFragment : BaseFragment(), ICalendarView {
    @Inject
    lateinit var calendarPresenter: CalendarPresenter

    /**
     * "LLLL" gives the stand-alone full month name in Russian, which is capitalized before it is
     * shown.
     */
    private val formatter = SimpleDateFormat("LLLL", Locale("ru", "RU"))
    /**
     * The day is fixed at 1 so that only the month changes later. If it were left on the 31st,
     * setting MONTH to February would roll the date over into March.
     */
    private val gregorianCalendar = GregorianCalendar()
        .apply { set(GregorianCalendar.DAY_OF_MONTH, 1) }

    override fun getLayoutId(): Int = R.layout.fragment_calendar

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection has to run here, before onPostViewCreated and the lifecycle callbacks use
        // calendarPresenter.
        BoscoApp.getNewsComponent().inject(this)
    }

    override fun onPostViewCreated(view: View, savedInstanceState: Bundle?) {
        initCalendar()
        requireView().findViewById<LinearLayout>(R.id.allDatesSelectedContainer).setOnClickListener { calendarPresenter.selectAllDates() }
        requireView().findViewById<FrameLayout>(R.id.toPrevMonth).setOnClickListener { calendarPresenter.scrollToPrevMonth() }
        requireView().findViewById<FrameLayout>(R.id.toNextMonth).setOnClickListener { calendarPresenter.scrollToNextMonth() }
    }

    override fun onResume() {
        super.onResume()
        // The view is bound again in onHiddenChanged, because hiding and showing a fragment does
        // not call onResume.
        calendarPresenter.bindView(this)
    }

    override fun onPause() {
        super.onPause()
        calendarPresenter.unbindView()
    }

    override fun onDestroy() {
        super.onDestroy()
        calendarPresenter.destroyView()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) calendarPresenter.bindView(this)
    }

    fun initCalendar() {
        daysOfWeekFromLocale()

        val currentMonth = YearMonth.now()
        val firstDayOfWeek = WeekFields.of(Locale("ru", "RU")).firstDayOfWeek

        // The range runs from six years before the current month to two months after it. For June
        // of year Y that is June of Y−6 through August of Y.
        requireView().findViewById<CalendarView>(R.id.calendar).setup(currentMonth.minusYears(6), currentMonth.plusMonths(2), firstDayOfWeek)
        requireView().findViewById<CalendarView>(R.id.calendar).scrollToMonth(currentMonth)

        // textView and dotView are overwritten on every bind, so the IDateContainer callbacks act
        // on whichever cell was bound most recently.
        requireView().findViewById<CalendarView>(R.id.calendar).dayBinder = object : DayBinder<DayViewContainer>, IDateContainer {
            lateinit var textView: TextView
            lateinit var dotView: View

            override fun create(view: View) = DayViewContainer(this@CalendarFragment, view)

            override fun bind(container: DayViewContainer, day: CalendarDay) {
                container.day = day
                this.textView = container.textView
                this.dotView = container.dotView

                textView.text = day.date.dayOfMonth.toString()
                // A day of another month shows no number and its tap does nothing, so it takes none.
                container.view.isClickable = day.owner == DayOwner.THIS_MONTH

                // The last argument tells the presenter whether the date belongs to the month
                // being shown rather than to a neighbouring month's overflow row.
                calendarPresenter.setDateStatus(this, day.date, day.owner == DayOwner.THIS_MONTH)
            }

            override fun showText() {
                Utils.visible(textView)
            }

            override fun hideText() {
                Utils.gone(textView)
            }

            override fun showDot() {
                Utils.visible(dotView)
            }

            override fun hideDot() {
                Utils.gone(dotView)
                // Hiding the dot also clears the number's highlight, while both dot states below
                // highlight it.
                textView.isSelected = false
            }

            override fun setDotActiveStatus() {
                dotView.isSelected = true
                textView.isSelected = true
            }

            override fun setDotPassiveStatus() {
                dotView.isSelected = false
                textView.isSelected = true
            }
        }

        // CalendarMonth.month is 1-based but GregorianCalendar.MONTH is 0-based, hence the minus
        // one. March gives 3, which is set as 2.
        requireView().findViewById<CalendarView>(R.id.calendar).monthScrollListener = {
            gregorianCalendar.set(GregorianCalendar.MONTH, it.month - 1)
            requireView().findViewById<TextView>(R.id.monthTextView).text = Utils.toCapitalizedText(formatter.format(gregorianCalendar.time))
            requireView().findViewById<TextView>(R.id.yearTextView).text = it.year.toString()
        }

        requireView().findViewById<CalendarView>(R.id.calendar).monthHeaderBinder = object : MonthHeaderFooterBinder<MonthViewContainer> {
            override fun create(view: View) = MonthViewContainer(view)

            override fun bind(container: MonthViewContainer, month: CalendarMonth) {
                // The tag records the first month this header was bound to and is never
                // overwritten when the header is reused.
                if (container.legendLayout.tag == null) {
                    container.legendLayout.tag = month.yearMonth
                }
            }
        }
    }

    fun selectDate(date: LocalDate) {
        calendarPresenter.onDateSelect(date)
    }

    /**
     * Rotates the week so that the locale's first day comes first. If that day were SUNDAY
     * (ordinal 6), rhs would be [SUNDAY] and lhs MONDAY through SATURDAY, giving SUNDAY through
     * SATURDAY. When the first day is MONDAY, values() is returned as is.
     */
    fun daysOfWeekFromLocale(): Array<DayOfWeek> {
        val firstDayOfWeek = WeekFields.of(Locale("ru", "RU")).firstDayOfWeek
        val daysOfWeek = DayOfWeek.values()

        return if (firstDayOfWeek != DayOfWeek.MONDAY) {
            val rhs = daysOfWeek.sliceArray(firstDayOfWeek.ordinal..daysOfWeek.indices.last)
            val lhs = daysOfWeek.sliceArray(0 until firstDayOfWeek.ordinal)

            rhs + lhs
        } else {
            daysOfWeek
        }
    }

    override fun setAllDatesTitlePassive() {
        requireView().findViewById<TextView>(R.id.allDatesSelectedTitle).isSelected = false
        Utils.invisible(requireView().findViewById<View>(R.id.allDatesSelectedCheck))
    }

    override fun setAllDatesTitleActive() {
        requireView().findViewById<TextView>(R.id.allDatesSelectedTitle).isSelected = true
        Utils.visible(requireView().findViewById<View>(R.id.allDatesSelectedCheck))
    }

    override fun scrollToMonth(month: YearMonth) {
        requireView().findViewById<CalendarView>(R.id.calendar).scrollToMonth(month)
    }

    override fun updateDateState(date: LocalDate) {
        // Asks the calendar to rebind that date's cell, so bind and setDateStatus run again for
        // it.
        requireView().findViewById<CalendarView>(R.id.calendar).notifyDateChanged(date)
    }

    private class MonthViewContainer(view: View) : ViewContainer(view) {
        val legendLayout = view.findViewById<LinearLayout>(R.id.legendLayout)
    }

    private class DayViewContainer(private val calendarFragment: CalendarFragment, view: View) : ViewContainer(view) {
        val textView = view.findViewById<TextView>(R.id.exThreeDayText)
        val dotView = view.findViewById<View>(R.id.exThreeDotView)

        /**
         * The click listener set in init reads this field, so taps rely on bind having run first.
         * Only dates of the shown month are passed to the presenter.
         */
        lateinit var day: CalendarDay // Will be set when this container is bound.

        init {
            view.setOnClickListener {
                if (day.owner == DayOwner.THIS_MONTH) {
                    calendarFragment.selectDate(day.date)
                }
            }
        }
    }

    companion object {
        /**
         * Lets Java callers use CalendarFragment.newInstance() without going through Companion.
         */
        @JvmStatic
        fun newInstance(): CalendarFragment = CalendarFragment()
    }
}
