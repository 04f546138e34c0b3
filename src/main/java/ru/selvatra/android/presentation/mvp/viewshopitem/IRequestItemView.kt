/*
 * View contract for the request screen: completion state and phone-field error highlighting.
 */
package ru.selvatra.android.presentation.mvp.viewshopitem

import ru.selvatra.android.presentation.mvp.base.BaseView

interface IRequestItemView: BaseView {

    fun showCompleteView()
    fun selectErrorStatePhoneContainer(isSelected: Boolean)
}
