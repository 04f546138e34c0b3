/*
 * Exposes one call that delivers GlobalInfo as an RxJava Single.
 */
package ru.selvatra.android.domain.receiver;

import io.reactivex.Single;

import ru.selvatra.android.domain.models.GlobalInfo;

public interface IReceiverInteractor {

    Single<GlobalInfo> loadGlobalInfo();

}
