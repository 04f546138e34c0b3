/*
 * Subcomponent that injects the auth and profile screens. The auth screens cover phone entry and
 * confirmation, login, new password and private info. The profile side is the profile activity and
 * its fragments for addresses, personal data, family cards, notification settings, online
 * consultant, service and about menus, settings and shop change. It lists no modules, so each
 * injected binding must come from its parent component. Besides the inject methods it exposes
 * profileInteractor for code holding this subcomponent.
 */
package ru.selvatra.android.di.profile;

import dagger.Subcomponent;

import ru.selvatra.android.domain.profile.IProfileInteractor;
import ru.selvatra.android.presentation.ui.auth.ConfirmPhoneFragment;
import ru.selvatra.android.presentation.ui.auth.InputPhoneNumberFragment;
import ru.selvatra.android.presentation.ui.auth.LoginFragment;
import ru.selvatra.android.presentation.ui.auth.NewPasswordFragment;
import ru.selvatra.android.presentation.ui.auth.PrivateInfoFragment;
import ru.selvatra.android.presentation.ui.profile.ConfirmChangePhoneFragment;
import ru.selvatra.android.presentation.ui.profile.MyAddressesFragment;
import ru.selvatra.android.presentation.ui.profile.PersonalDataFragment;
import ru.selvatra.android.presentation.ui.profile.ProfileActivity;
import ru.selvatra.android.presentation.ui.profile.ProfileFragment;
import ru.selvatra.android.presentation.ui.profile.about.AboutMenuFragment;
import ru.selvatra.android.presentation.ui.profile.familycard.FamilyCardDetailFragment;
import ru.selvatra.android.presentation.ui.profile.familycard.FamilyCardFragment;
import ru.selvatra.android.presentation.ui.profile.notifications.NotificationBrandsFragment;
import ru.selvatra.android.presentation.ui.profile.notifications.NotificationStylesFragment;
import ru.selvatra.android.presentation.ui.profile.notifications.NotificationsFragment;
import ru.selvatra.android.presentation.ui.profile.online_consultant.OnlineConsultantFragment;
import ru.selvatra.android.presentation.ui.profile.service.ServiceMenuFragment;
import ru.selvatra.android.presentation.ui.profile.settings.SettingsFragment;
import ru.selvatra.android.presentation.ui.profile.settings.ShopChangeFragment;

@Subcomponent
public interface ProfileComponent {

    /**
     * The auth fragments are injected here as well, so they share the parent's bindings with the
     * profile screens.
     */
    void inject(ConfirmPhoneFragment fragment);

    void inject(InputPhoneNumberFragment fragment);

    void inject(LoginFragment fragment);

    void inject(NewPasswordFragment fragment);

    void inject(PrivateInfoFragment fragment);

    void inject(ConfirmChangePhoneFragment fragment);

    void inject(MyAddressesFragment fragment);

    void inject(PersonalDataFragment fragment);

    /**
     * The only entry point taking an activity; all the others take fragments.
     */
    void inject(ProfileActivity activity);

    void inject(ProfileFragment fragment);

    void inject(AboutMenuFragment fragment);

    void inject(FamilyCardDetailFragment fragment);

    void inject(FamilyCardFragment fragment);

    void inject(NotificationBrandsFragment fragment);

    void inject(NotificationStylesFragment fragment);

    void inject(NotificationsFragment fragment);

    void inject(OnlineConsultantFragment fragment);

    void inject(ServiceMenuFragment fragment);

    void inject(SettingsFragment fragment);

    void inject(ShopChangeFragment fragment);

    /**
     * Provision method: returns the parent graph's IProfileInteractor binding directly, without
     * injecting a screen.
     */
    IProfileInteractor profileInteractor();
}
