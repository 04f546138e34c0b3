/*
 * Fills the calendar fragment's presenter field from a Dagger provider. Each injectMembers call
 * takes one value from the provider and passes it to the static setter, which writes the field
 * directly.
 */
package ru.selvatra.android.presentation.ui.main.news.calendar;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.selvatra.android.presentation.mvp.main.news.CalendarPresenter;

@SuppressWarnings("JavadocReference")
public final class CalendarFragment_MembersInjector
    implements MembersInjector<CalendarFragment> {
  private final Provider<CalendarPresenter> calendarPresenterProvider;

  public CalendarFragment_MembersInjector(
      Provider<CalendarPresenter> calendarPresenterProvider) {
    this.calendarPresenterProvider = calendarPresenterProvider;
  }

  public static MembersInjector<CalendarFragment> create(
      Provider<CalendarPresenter> calendarPresenterProvider) {
    return new CalendarFragment_MembersInjector(calendarPresenterProvider);
  }

  @Override
  public void injectMembers(CalendarFragment instance) {
    // Every injection makes a fresh get() call, so whether fragments share one presenter depends
    // on how the provider is bound.
    injectCalendarPresenter(instance, calendarPresenterProvider.get());
  }

  public static void injectCalendarPresenter(CalendarFragment instance,
      CalendarPresenter calendarPresenter) {
    // The setter is static and public, so other code can set the field for any instance without
    // building an injector.
    instance.calendarPresenter = calendarPresenter;
  }
}
