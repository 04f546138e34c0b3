/*
 * Shows the barcode scan history and opens items picked from it. Each bindView subscribes to the
 * interactor's history update stream, runs it through the IO-to-UI transformer and the loading
 * composition, and shows either the placeholder or the list. Clicking an entry loads its shop item
 * by id. A 404 from the network removes the entry from history and still ends in an error, so the
 * error reaches onError instead of opening a screen. Subscriptions are collected in the base
 * presenter's composite disposable.
 */
package ru.selvatra.android.presentation.mvp.search.bar_code;

import io.reactivex.Single;

import javax.inject.Inject;

import ru.selvatra.android.data.database.entity.ScanHistoryEntity;
import ru.selvatra.android.data.network.NetworkException;
import ru.selvatra.android.domain.search.ISearchInteractor;
import ru.selvatra.android.presentation.mvp.base.BasePresenter;
import ru.selvatra.android.presentation.utils.rx.RxSchedulersAbs;

public class ScanHistoryPresenter extends BasePresenter<IScanHistoryView>
{
  private ISearchInteractor mSearchInteractor;

  @Inject
  public ScanHistoryPresenter(RxSchedulersAbs rxSchedulersAbs, ISearchInteractor searchInteractor)
  {
    super(rxSchedulersAbs);
    this.mSearchInteractor = searchInteractor;
  }

  /**
   * observeHistory runs on every bind, not only the first one.
   */
  public void bindView(IScanHistoryView view)
  {
    super.bindView(view);
    observeHistory();
  }

  private void observeHistory()
  {
    // The empty check is made on every emission, so the view switches between placeholder and list
    // as the history changes.
    this.mCompositeDisposable.add(this.mSearchInteractor.historyItemUpdates().compose(this.mRxSchedulersAbs.getIoToUiObservableTransformer()).compose(loadingObservableCompose()).subscribe(list ->
    {
      if (list.isEmpty())
        viewCall(() -> ((IScanHistoryView)this.getView()).showEmptyPlaceholder());
      else
        viewCall(() -> ((IScanHistoryView)this.getView()).showScanHistory(list));
    }
            , e -> this.onError(e)));
  }

  public void onHistoryItemClick(ScanHistoryEntity entity)
  {
    this.mCompositeDisposable.add(this.mSearchInteractor.loadShopItemById(entity.getShopItemId()).onErrorResumeNext(t -> {
      // Item no longer exists on the server: drop it from history, then pass the error on
      if ((t instanceof NetworkException))
      {
        NetworkException e = (NetworkException)t;
        // Only code 404 triggers removal. Other codes and errors that are not NetworkException
        // pass through unchanged. With andThen, the 404 is emitted only after the removal
        // completes, and if the removal itself fails, its error replaces the 404.
        if (e.getCode() == 404)
          return this.mSearchInteractor.removeScanHistoryItem(entity).andThen(Single.error(e));
      }
      return Single.error(t);
    }).compose(this.mRxSchedulersAbs.getIoToUiSingleTransformer()).compose(loadingSingleCompose()).subscribe(item -> viewCall(()-> ((IScanHistoryView)this.getView()).openViewShopItemScreen(item)), e -> this.onError(e)));
  }
}
