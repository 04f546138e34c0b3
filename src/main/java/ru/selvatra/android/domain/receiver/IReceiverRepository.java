/*
 * Source-side contract with one call yielding GlobalInfo as a Single.
 */
package ru.selvatra.android.domain.receiver;

import io.reactivex.Single;

import ru.selvatra.android.domain.models.GlobalInfo;

public interface IReceiverRepository {

    Single<GlobalInfo> loadGlobalInfo();

}
