/*
 * Loads one news item by newId when the view binds and pushes its image, formatted date, title and
 * text to the view in separate calls. The item is kept so that a later share tap can build its
 * title and URL into a share string.
 */
package ru.selvatra.android.presentation.mvp.main.news

import java.util.Date

import javax.inject.Inject

import ru.selvatra.android.domain.models.news.New
import ru.selvatra.android.domain.news.NewsInteractor
import ru.selvatra.android.presentation.mvp.base.BasePresenter
import ru.selvatra.android.presentation.utils.Utils
import ru.selvatra.android.presentation.utils.rx.RxSchedulersAbs

class NewDetailPresenter @Inject constructor(private val rxSchedulersAbs: RxSchedulersAbs,
                                         private val newsInteractor: NewsInteractor): BasePresenter<INewDetailView>(rxSchedulersAbs) {

    /**
     * Set only after a successful load. onShareClick before that does
     * nothing.
     */
    private lateinit var new: New

    /**
     * Must be set before bindView; while it is null, loadInfo starts no request and the screen
     * stays empty.
     */
    var newId: String? = null

    override fun bindView(view: INewDetailView) {
        super.bindView(view)
        loadInfo()
    }

    override fun loadInfo() {
        if (newId != null) {
            mCompositeDisposable.add(newsInteractor.loadEventById(newId!!)
                .compose(mRxSchedulersAbs.getIoToUiSingleTransformer())
                .compose(loadingSingleCompose())
                .subscribe ({
                    handleNew(it)
                }, this::onError))
        }
    }

    private fun handleNew(new: New) {
        this.new = new
        viewCall {
            view.showImage(new.image)
        }

        viewCall {
            // new.date is epoch seconds as a string; multiplying by 1000 gives the milliseconds
            // java.util.Date expects, so "60" becomes 60 000 ms.
            view.showDate(Utils.parseNewsDateToFormat(Date(new.date.toLong()*1000)))
        }

        viewCall {
            view.showTitle(new.title)
        }

        viewCall {
            view.showText(new.text)
        }

    }

    fun onShareClick() {
        if (!this::new.isInitialized) return
        // Title and URL separated by one newline.
        val shareStr = StringBuilder()
        shareStr.append(new.title).append('\n')
            .append(new.url)
        viewCall {
            view.showShareDialog(shareStr.toString())
        }
    }
}
