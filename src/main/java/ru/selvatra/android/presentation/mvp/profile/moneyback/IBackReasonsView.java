/*
 * View contract for the return-reason list: the presenter pushes the loaded reasons and asks the
 * screen to close.
 */
package ru.selvatra.android.presentation.mvp.profile.moneyback;

import java.util.List;

import ru.selvatra.android.data.network.models.profile.BackReason;
import ru.selvatra.android.presentation.mvp.base.BaseView;

public interface IBackReasonsView extends BaseView {

    void setBackReasons(List<BackReason> backReasons);

    void goBack();
}
