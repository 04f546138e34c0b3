package ru.selvatra.android.presentation.mvp.profile.chat;

import java.util.List;

import ru.selvatra.android.domain.models.profile.ChatMessage;
import ru.selvatra.android.presentation.mvp.base.BaseView;

/**
 * View of the consultant chat; the presenter pushes message batches here and reports a failed chat
 * creation.
 */
public interface IOnlineConsultantView extends BaseView {

    /**
     * Показать ошибку создания чата и закрыть экран
     */
    void showCreateChatErrorAndClose();

    /**
     * Добавить сообщения в список
     */
    void addMessages(List<ChatMessage> messages);
}
