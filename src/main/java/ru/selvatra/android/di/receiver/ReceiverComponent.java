/*
 * Subcomponent built from ReceiverModule that injects dependencies into an InternetReceiver; its
 * Singleton bindings live once per subcomponent instance.
 */
package ru.selvatra.android.di.receiver;

import dagger.Subcomponent;

import javax.inject.Singleton;

import ru.selvatra.android.presentation.services.InternetReceiver;

@Subcomponent(
        modules = {ReceiverModule.class}
)
@Singleton
public interface ReceiverComponent {
    void inject(InternetReceiver receiver);
}
