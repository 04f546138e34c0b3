package ru.selvatra.android.presentation.mvp.profile.chat;

import android.text.TextUtils;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import ru.selvatra.android.R;
import ru.selvatra.android.domain.profile.IProfileInteractor;
import ru.selvatra.android.presentation.mvp.base.BasePresenter;
import ru.selvatra.android.presentation.utils.NotFinalPair;
import ru.selvatra.android.presentation.utils.Utils;
import ru.selvatra.android.presentation.utils.rx.RxSchedulersAbs;

/**
 * Presenter of the consultant chat. It creates the chat on the first bind, listens for saved
 * messages on every later bind and clears the last chat id when the view is destroyed.
 */
public class OnlineConsultantPresenter extends BasePresenter<IOnlineConsultantView> {

    /**
     * Интерактор профиля
     */
    private IProfileInteractor mProfileInteractor;
    /**
     * Пара с именем и email для создания чата
     */
    private NotFinalPair<String, String> mNameEmailPair = NotFinalPair.create(null, null);
    /**
     * Был ли запрос на создание чата
     */
    private boolean isChatCreated = false;
    /**
     * Подписка на слушание изменения чатов
     */
    private Disposable mChatChangesDisposable;

    @Inject
    public OnlineConsultantPresenter(RxSchedulersAbs rxSchedulersAbs,
                                     IProfileInteractor profileInteractor) {
        super(rxSchedulersAbs);
        mProfileInteractor = profileInteractor;
    }

    /**
     * Установить имя и email. Данные будут использоваться для создания онлайн чата
     *
     * @param name  - имя
     * @param email - email
     */
    public void setNameAndEmail(String name, String email) {
        // Replaces the whole pair. The latest call wins, and until the first call both values are
        // null.
        mNameEmailPair = NotFinalPair.create(name, email);
    }

    @Override
    public void bindView(IOnlineConsultantView view) {
        super.bindView(view);
        // The first bind creates the chat; later binds replace the previous message subscription.
        if (!isChatCreated) {
            createChat();
        } else {
            listenChatChanges();
        }
    }

    @Override
    public void destroyView() {
        // The chat id is cleared before the base teardown runs.
        mProfileInteractor.clearLastUniqueChatId();
        Utils.disposeIfCan(mChatChangesDisposable);
        super.destroyView();
    }

    private void createChat() {
        mCompositeDisposable.add(
                mProfileInteractor.createChat(mNameEmailPair)
                        .compose(mRxSchedulersAbs.getIoToUiCompletableTransformer())
                        .compose(loadingCompletableCompose())
                        .subscribe(() -> {
                            isChatCreated = true;
                            listenChatChanges();
                        }, this::onCreateChatError));
    }

    /**
     * Начать слушать изменения в чате
     */
    private void listenChatChanges() {
        // Disposing the old subscription first stops repeated binds from delivering each batch to
        // the view twice.
        Utils.disposeIfCan(mChatChangesDisposable);
        // Kept outside mCompositeDisposable so a new subscription replaces the old one instead of
        // adding to it.
        mChatChangesDisposable = mProfileInteractor.loadSavedChatMessages()
                .compose(mRxSchedulersAbs.getIoToUiObservableTransformer())
                .subscribe(list -> viewCall(() -> getView().addMessages(list)), this::onError);
        // Requested only after the subscription above is in place.
        mProfileInteractor.loadChatMessages();
    }

    /**
     * Обработка ошибки при создании чата
     *
     * @param throwable - ошибка
     */
    private void onCreateChatError(Throwable throwable) {
        // Base error handling runs first, then the view shows the error and closes.
        super.onError(throwable);
        viewCall(() -> getView().showCreateChatErrorAndClose());
    }

    /**
     * Обработчик нажатия на кнопку отправки сообщения
     *
     * @param message - сообщение для отправки
     */
    public void onSendMessageClick(String message) {
        // Null and "" both count as empty. Text made only of whitespace is still sent.
        if (TextUtils.isEmpty(message)) {
            viewCall(() -> getView().showErrorMessage(R.string.error_empty_field));
        } else {
            // Success needs no action here; only errors are passed on to onError.
            mCompositeDisposable.add(
                    mProfileInteractor.sendChatMessage(message)
                            .compose(mRxSchedulersAbs.getIoToUiCompletableTransformer())
                            .subscribe(() -> {
                            }, this::onError));
        }
    }
}
