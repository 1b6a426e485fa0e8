/*
 * Room data access for cached chats and their messages. Inserts overwrite rows whose primary key
 * already exists. Queries return chats newest-updated first or messages newest-created first.
 * Single-row queries return the first matching row, or null when none match.
 */
package me.dorvira.dorvira.database;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import me.dorvira.dorvira.rest.objects.DirectMessaging.ChatItem;
import me.dorvira.dorvira.rest.objects.DirectMessaging.ChatMessage;

@Dao
public interface ChatDao {

  /**
   * REPLACE deletes the old row with the same primary key and writes the new one.
   */
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  public  void addChats(List<ChatMessage> chats);

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  public  void addChatMessage(ChatMessage... messages);

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  public  void addChatItems(List<ChatItem> messages);

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  public  void addChatItem(ChatItem... messages);

  @Query("SELECT * FROM ChatItem ORDER BY updated_at DESC")
  public List<ChatItem> getChatData();

  @Query("SELECT * FROM ChatItem WHERE _id = :chatItemId")
  public ChatItem getChat(String chatItemId);

  /**
   * Only one ChatItem is returned even when several rows match.
   */
  @Query("SELECT * FROM ChatItem WHERE participation = :participation AND active = :active")
  public ChatItem getChatItemByParticipation(String participation, boolean active);

  @Query("SELECT * FROM ChatItem WHERE active = :active ORDER BY updated_at DESC")
  public List<ChatItem> getSortedChatData(boolean active);

  /**
   * Newest messages come first, ordered by created_at.
   */
  @Query("SELECT * FROM ChatMessage WHERE chat_id = :chatId ORDER BY created_at DESC")
  public List<ChatMessage> getSortedChaMessagetData(String chatId);

  @Query("SELECT * FROM ChatMessage WHERE chat_id = :chatId AND _id = :messageId")
  public ChatMessage getChatMessage(String chatId, String messageId);

  /**
   * Matches on chat_id alone, so it yields the first message of that chat, not an id.
   */
  @Query("SELECT * FROM ChatMessage WHERE chat_id = :chatId")
  public ChatMessage getChatId(String chatId);

  /**
   * Removes one or more chats from the database.
   */
  @Delete
  void deleteChat(ChatItem... chats);

  /**
   * Removes one or more chats from the database.
   */
  @Delete
  void deleteChat(List<ChatItem> chats);

}
