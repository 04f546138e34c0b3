/*
 * Binds the views of the fragment_calendar layout, with a CoordinatorLayout root, to typed final
 * fields. The inflate overloads build the tree and delegate to bind. bind looks up nine children
 * by id: the all-dates selection controls, a CalendarView, the month and year labels, the previous
 * and next month containers, and a Toolbar. The binding is created only if all nine are found;
 * otherwise bind throws with the first missing id's resource name.
 */
package ru.selvatra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kizitonwose.calendarview.CalendarView;

import ru.selvatra.android.R;

/**
 * Holds no state other than the nine views and the root, all fixed at construction.
 */
public final class FragmentCalendarBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView allDatesSelectedCheck;

  @NonNull
  public final LinearLayout allDatesSelectedContainer;

  @NonNull
  public final TextView allDatesSelectedTitle;

  @NonNull
  public final CalendarView calendar;

  @NonNull
  public final TextView monthTextView;

  @NonNull
  public final FrameLayout toNextMonth;

  @NonNull
  public final FrameLayout toPrevMonth;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView yearTextView;

  /**
   * Reached only from bind, after every lookup has returned a non-null view.
   */
  private FragmentCalendarBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView allDatesSelectedCheck, @NonNull LinearLayout allDatesSelectedContainer,
      @NonNull TextView allDatesSelectedTitle, @NonNull CalendarView calendar,
      @NonNull TextView monthTextView, @NonNull FrameLayout toNextMonth,
      @NonNull FrameLayout toPrevMonth, @NonNull Toolbar toolbar, @NonNull TextView yearTextView) {
    this.rootView = rootView;
    this.allDatesSelectedCheck = allDatesSelectedCheck;
    this.allDatesSelectedContainer = allDatesSelectedContainer;
    this.allDatesSelectedTitle = allDatesSelectedTitle;
    this.calendar = calendar;
    this.monthTextView = monthTextView;
    this.toNextMonth = toNextMonth;
    this.toPrevMonth = toPrevMonth;
    this.toolbar = toolbar;
    this.yearTextView = yearTextView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left unattached and without container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so that LayoutInflater returns the layout root rather than
    // parent, while parent still supplies LayoutParams. The code below attaches the root if asked.
    View root = inflater.inflate(R.layout.fragment_calendar, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalendarBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The nine checks run in a fixed order, and the first failure ends the block. For example, if
    // the three allDatesSelected views and calendar are found but monthTextView is not, id is left
    // as R.id.monthTextView, and the month containers, toolbar and yearTextView are never looked
    // up.
    missingId: {
      id = R.id.allDatesSelectedCheck;
      ImageView allDatesSelectedCheck = ViewBindings.findChildViewById(rootView, id);
      if (allDatesSelectedCheck == null) {
        break missingId;
      }

      id = R.id.allDatesSelectedContainer;
      LinearLayout allDatesSelectedContainer = ViewBindings.findChildViewById(rootView, id);
      if (allDatesSelectedContainer == null) {
        break missingId;
      }

      id = R.id.allDatesSelectedTitle;
      TextView allDatesSelectedTitle = ViewBindings.findChildViewById(rootView, id);
      if (allDatesSelectedTitle == null) {
        break missingId;
      }

      id = R.id.calendar;
      CalendarView calendar = ViewBindings.findChildViewById(rootView, id);
      if (calendar == null) {
        break missingId;
      }

      id = R.id.monthTextView;
      TextView monthTextView = ViewBindings.findChildViewById(rootView, id);
      if (monthTextView == null) {
        break missingId;
      }

      id = R.id.toNextMonth;
      FrameLayout toNextMonth = ViewBindings.findChildViewById(rootView, id);
      if (toNextMonth == null) {
        break missingId;
      }

      id = R.id.toPrevMonth;
      FrameLayout toPrevMonth = ViewBindings.findChildViewById(rootView, id);
      if (toPrevMonth == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.yearTextView;
      TextView yearTextView = ViewBindings.findChildViewById(rootView, id);
      if (yearTextView == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a CoordinatorLayout; any other root type
      // throws ClassCastException here.
      return new FragmentCalendarBinding((CoordinatorLayout) rootView, allDatesSelectedCheck,
          allDatesSelectedContainer, allDatesSelectedTitle, calendar, monthTextView, toNextMonth,
          toPrevMonth, toolbar, yearTextView);
    }
    // Only a break reaches this point, so id identifies the first required view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
