/*
 * Validates an entered phone number and submits a request for the current item through the
 * interactor. The caller sets item and mask before onContinueClick. A long enough number is joined
 * to the country code, reduced to digits and sent, and success switches the view to its complete
 * state. An empty or too short number shows an error instead.
 */
package ru.selvatra.android.presentation.mvp.viewshopitem

import javax.inject.Inject

import ru.selvatra.android.R
import ru.selvatra.android.domain.models.shop_item.ShortShopItem
import ru.selvatra.android.domain.shop_item.IShopItemDetailInteractor
import ru.selvatra.android.presentation.mvp.base.BasePresenter
import ru.selvatra.android.presentation.utils.rx.RxSchedulersAbs

class RequestItemPresenter @Inject constructor(
    private val rxSchedulersAbs: RxSchedulersAbs,
    private val shopItemDetailInteractor: IShopItemDetailInteractor
) : BasePresenter<IRequestItemView>(rxSchedulersAbs){

    var item: ShortShopItem? = null
    var phone = ""
    /**
     * Only its length is used here, as the minimum count of entered digits.
     */
    var mask = ""

    fun onContinueClick(code: String, rawPhone: String){
        val item = item ?: return

        if (rawPhone.isNotEmpty()) {
            val phoneDigits = rawPhone.filter { it.isDigit() }

            // The entered number must have at least as many digits as the mask
            if (phoneDigits.length >= mask.length) {

                val result = code + rawPhone
                // For example, code "+7" and "(912) 345-67-89" give "79123456789".
                val rawFullPhone = result.filter { it.isDigit() }

                mCompositeDisposable.add(shopItemDetailInteractor.requestItemByItemId(item.id, rawFullPhone)
                    .compose(rxSchedulersAbs.ioToUiCompletableTransformer)
                    .subscribe({
                        viewCall { getView()?.showCompleteView() }
                    }, { onError(it) })
                )

                return
            }
        }

        viewCall { view.hideKeyboard() }
        viewCall { getView()?.showErrorMessage(R.string.error_phone_is_not_empty) }
        viewCall { getView()?.selectErrorStatePhoneContainer(true) }
    }
}
