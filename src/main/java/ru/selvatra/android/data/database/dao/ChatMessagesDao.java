/*
 * Reads and writes chat_messages rows through Room, with reads returned as RxJava streams.
 */
package ru.selvatra.android.data.database.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

import ru.selvatra.android.data.database.entity.ChatMessageEntity;

@Dao
public interface ChatMessagesDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveMessage(ChatMessageEntity entity);

    /**
     * The Flowable emits again after each change to the table, and equal timestamps are ordered by
     * id.
     */
    @Query("SELECT * FROM chat_messages ORDER BY timestamp, id")
    Flowable<List<ChatMessageEntity>> loadChatMessages();

    @Query("SELECT * FROM chat_messages")
    Single<List<ChatMessageEntity>> getAllMessages();

    /**
     * Deletes only the rows whose id matches a given entity, since the other fields are not
     * compared.
     */
    @Delete
    void dropMessagesTable(List<ChatMessageEntity> entities);
}
