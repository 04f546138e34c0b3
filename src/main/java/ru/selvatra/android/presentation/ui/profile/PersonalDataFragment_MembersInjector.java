package ru.selvatra.android.presentation.ui.profile;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.selvatra.android.presentation.mvp.profile.person.PersonalDataPresenter;

/**
 * Puts a PersonalDataPresenter into a PersonalDataFragment under Dagger's MembersInjector
 * contract. injectMembers takes a presenter from the stored Provider on every call and hands it to
 * the static setter. The setter can also be called on its own with an existing presenter.
 */
public final class PersonalDataFragment_MembersInjector implements MembersInjector<PersonalDataFragment> {
  private final Provider<PersonalDataPresenter> mPersonalDataPresenterProvider;

  public PersonalDataFragment_MembersInjector(
      Provider<PersonalDataPresenter> mPersonalDataPresenterProvider) {
    this.mPersonalDataPresenterProvider = mPersonalDataPresenterProvider;
  }

  public static MembersInjector<PersonalDataFragment> create(
      Provider<PersonalDataPresenter> mPersonalDataPresenterProvider) {
    return new PersonalDataFragment_MembersInjector(mPersonalDataPresenterProvider);
  }

  @Override
  public void injectMembers(PersonalDataFragment instance) {
    injectMPersonalDataPresenter(instance, mPersonalDataPresenterProvider.get());
  }

  public static void injectMPersonalDataPresenter(
      PersonalDataFragment instance, PersonalDataPresenter mPersonalDataPresenter) {
    // Assigns the fragment's field directly, which requires that field to stay non-private and
    // reachable from this package.
    instance.mPersonalDataPresenter = mPersonalDataPresenter;
  }
}
