/*
 * Stand-in for com.github.kizitonwose:CalendarView, which no registry here serves: a month
 * calendar that pages sideways, one month to a page. Each page shows the month header (the layout
 * named by the attribute cv_monthHeaderResource, if any) above the weeks of the month, seven day
 * cells to a row (the layout named by cv_dayViewResource), starting on the first day of the week
 * given to setup. Days of the neighbouring months fill out the first and last rows. Binders fill
 * the cells and headers; monthScrollListener hears the month that a page turn comes to rest on.
 * The attributes are read by name, so any resource namespace that declares them will do.
 */
package com.kizitonwose.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.kizitonwose.calendarview.model.CalendarDay;
import com.kizitonwose.calendarview.model.CalendarMonth;
import com.kizitonwose.calendarview.model.DayOwner;
import com.kizitonwose.calendarview.ui.DayBinder;
import com.kizitonwose.calendarview.ui.MonthHeaderFooterBinder;
import com.kizitonwose.calendarview.ui.ViewContainer;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.LocalDate;
import org.threeten.bp.YearMonth;
import org.threeten.bp.temporal.ChronoUnit;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class CalendarView extends RecyclerView {

    private static final int DAYS_IN_WEEK = 7;
    private static final int MAX_WEEKS = 6;

    private final int mDayViewResource;
    private final int mMonthHeaderResource;
    private final LinearLayoutManager mLayoutManager;

    private DayBinder<?> mDayBinder;
    private MonthHeaderFooterBinder<?> mMonthHeaderBinder;
    private Function1<CalendarMonth, Unit> mMonthScrollListener;

    private YearMonth mStartMonth;
    private YearMonth mEndMonth;
    private DayOfWeek mFirstDayOfWeek;
    private int mShownPosition = NO_POSITION;
    private int mReportedPosition = NO_POSITION;

    public CalendarView(@NonNull Context context) {
        this(context, null);
    }

    public CalendarView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mDayViewResource = resourceAttribute(attrs, "cv_dayViewResource");
        mMonthHeaderResource = resourceAttribute(attrs, "cv_monthHeaderResource");
        // The calendar here is always horizontal and paged, one month to a page; attributes the
        // library reads, such as cv_orientation, cv_scrollMode, cv_inDateStyle, cv_outDateStyle
        // and cv_monthFooterResource, are ignored.
        mLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        setLayoutManager(mLayoutManager);
        new PagerSnapHelper().attachToRecyclerView(this);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == SCROLL_STATE_IDLE) {
                    reportVisibleMonth();
                }
            }
        });
    }

    public void setup(YearMonth startMonth, YearMonth endMonth, DayOfWeek firstDayOfWeek) {
        mStartMonth = startMonth;
        mEndMonth = endMonth;
        mFirstDayOfWeek = firstDayOfWeek;
        rebuild();
    }

    public void scrollToMonth(YearMonth month) {
        int position = positionOf(month);
        if (position == NO_POSITION) {
            return;
        }
        mShownPosition = position;
        mLayoutManager.scrollToPositionWithOffset(position, 0);
        post(this::reportVisibleMonth);
    }

    /**
     * This rebinds the whole pages of the date's month and of the months either side of it, where
     * the library updates just the cell of that one day.
     */
    public void notifyDateChanged(LocalDate date) {
        Adapter<?> adapter = getAdapter();
        if (adapter == null) {
            return;
        }
        YearMonth month = YearMonth.from(date);
        for (YearMonth shown : new YearMonth[]{month.minusMonths(1), month, month.plusMonths(1)}) {
            int position = positionOf(shown);
            if (position != NO_POSITION) {
                adapter.notifyItemChanged(position);
            }
        }
    }

    @Nullable
    public DayBinder<?> getDayBinder() {
        return mDayBinder;
    }

    public void setDayBinder(@Nullable DayBinder<?> dayBinder) {
        mDayBinder = dayBinder;
        rebuild();
    }

    @Nullable
    public MonthHeaderFooterBinder<?> getMonthHeaderBinder() {
        return mMonthHeaderBinder;
    }

    public void setMonthHeaderBinder(@Nullable MonthHeaderFooterBinder<?> monthHeaderBinder) {
        mMonthHeaderBinder = monthHeaderBinder;
        rebuild();
    }

    @Nullable
    public Function1<CalendarMonth, Unit> getMonthScrollListener() {
        return mMonthScrollListener;
    }

    public void setMonthScrollListener(@Nullable Function1<CalendarMonth, Unit> listener) {
        mMonthScrollListener = listener;
    }

    /**
     * Holders are made by the binders, so a new binder needs new pages. The page shown is kept.
     */
    private void rebuild() {
        if (mStartMonth == null) {
            return;
        }
        setAdapter(new MonthAdapter());
        if (mShownPosition != NO_POSITION) {
            mLayoutManager.scrollToPositionWithOffset(mShownPosition, 0);
        }
    }

    private void reportVisibleMonth() {
        int position = mLayoutManager.findFirstCompletelyVisibleItemPosition();
        if (position == NO_POSITION) {
            position = mLayoutManager.findFirstVisibleItemPosition();
        }
        if (position == NO_POSITION || position == mReportedPosition) {
            return;
        }
        mShownPosition = position;
        mReportedPosition = position;
        if (mMonthScrollListener != null) {
            mMonthScrollListener.invoke(new CalendarMonth(mStartMonth.plusMonths(position)));
        }
    }

    private int positionOf(YearMonth month) {
        if (mStartMonth == null || month.isBefore(mStartMonth) || month.isAfter(mEndMonth)) {
            return NO_POSITION;
        }
        return (int) ChronoUnit.MONTHS.between(mStartMonth, month);
    }

    private static int resourceAttribute(@Nullable AttributeSet attrs, String name) {
        if (attrs == null) {
            return 0;
        }
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if (name.equals(attrs.getAttributeName(i))) {
                return attrs.getAttributeResourceValue(i, 0);
            }
        }
        return 0;
    }

    private final class MonthHolder extends ViewHolder {
        final ViewContainer mHeader;
        final List<LinearLayout> mWeeks = new ArrayList<>();
        final List<ViewContainer> mDays = new ArrayList<>();

        MonthHolder(LinearLayout page, ViewContainer header) {
            super(page);
            mHeader = header;
        }
    }

    private final class MonthAdapter extends Adapter<MonthHolder> {

        @Override
        public int getItemCount() {
            return (int) ChronoUnit.MONTHS.between(mStartMonth, mEndMonth) + 1;
        }

        @NonNull
        @Override
        @SuppressWarnings("unchecked")
        public MonthHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            Context context = parent.getContext();
            LayoutInflater inflater = LayoutInflater.from(context);
            LinearLayout page = new LinearLayout(context);
            page.setOrientation(LinearLayout.VERTICAL);
            page.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT));

            ViewContainer header = null;
            if (mMonthHeaderResource != 0) {
                View headerView = inflater.inflate(mMonthHeaderResource, page, false);
                page.addView(headerView);
                if (mMonthHeaderBinder != null) {
                    header = ((MonthHeaderFooterBinder<ViewContainer>) mMonthHeaderBinder)
                            .create(headerView);
                }
            }
            MonthHolder holder = new MonthHolder(page, header);
            for (int week = 0; week < MAX_WEEKS; week++) {
                LinearLayout row = new LinearLayout(context);
                row.setOrientation(LinearLayout.HORIZONTAL);
                page.addView(row, new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT));
                holder.mWeeks.add(row);
                for (int day = 0; day < DAYS_IN_WEEK; day++) {
                    // A missing cv_dayViewResource gives blank cells here, whereas the library's
                    // view throws when that attribute is not set.
                    View dayView = mDayViewResource != 0
                            ? inflater.inflate(mDayViewResource, row, false)
                            : new View(context);
                    ViewGroup.LayoutParams inflated = dayView.getLayoutParams();
                    int height = inflated != null ? inflated.height
                            : LinearLayout.LayoutParams.WRAP_CONTENT;
                    // Each cell takes an equal share of the row's width and keeps the height of
                    // its own layout, while the library by default makes day cells square, a
                    // seventh of the calendar's width.
                    row.addView(dayView, new LinearLayout.LayoutParams(0, height, 1f));
                    holder.mDays.add(mDayBinder != null
                            ? ((DayBinder<ViewContainer>) mDayBinder).create(dayView)
                            : null);
                }
            }
            return holder;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onBindViewHolder(@NonNull MonthHolder holder, int position) {
            YearMonth month = mStartMonth.plusMonths(position);
            if (holder.mHeader != null) {
                ((MonthHeaderFooterBinder<ViewContainer>) mMonthHeaderBinder)
                        .bind(holder.mHeader, new CalendarMonth(month));
            }
            LocalDate first = month.atDay(1);
            int lead = (first.getDayOfWeek().getValue() - mFirstDayOfWeek.getValue()
                    + DAYS_IN_WEEK) % DAYS_IN_WEEK;
            int weeks = (lead + month.lengthOfMonth() + DAYS_IN_WEEK - 1) / DAYS_IN_WEEK;
            LocalDate date = first.minusDays(lead);
            for (int week = 0; week < MAX_WEEKS; week++) {
                holder.mWeeks.get(week).setVisibility(week < weeks ? VISIBLE : GONE);
                for (int day = 0; day < DAYS_IN_WEEK; day++) {
                    ViewContainer container = holder.mDays.get(week * DAYS_IN_WEEK + day);
                    if (week < weeks && container != null) {
                        DayOwner owner = date.getMonthValue() == month.getMonthValue()
                                ? DayOwner.THIS_MONTH
                                : date.isBefore(first) ? DayOwner.PREVIOUS_MONTH
                                : DayOwner.NEXT_MONTH;
                        ((DayBinder<ViewContainer>) mDayBinder)
                                .bind(container, new CalendarDay(date, owner));
                    }
                    date = date.plusDays(1);
                }
            }
        }
    }
}
