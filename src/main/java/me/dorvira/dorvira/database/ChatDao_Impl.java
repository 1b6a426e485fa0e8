/*
 * Maps chat conversations and their messages between Java objects and two SQLite tables, chats and
 * chatMsg, through the Room persistence library. Every write method opens a database transaction
 * and hands the entities to an adapter, and each adapter binds object fields to numbered
 * placeholders in a fixed SQL statement. Every read method borrows a pooled query, binds its
 * arguments, walks the returned cursor column by column into a fresh object, and then closes the
 * cursor and returns the query in a finally block. One DataConverter instance turns lists and
 * participant objects into single text columns and back, while its static helpers do the same for
 * dates stored as numbers.
 */
package me.dorvira.dorvira.database;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import me.dorvira.dorvira.rest.objects.DirectMessaging.ChatItem;
import me.dorvira.dorvira.rest.objects.DirectMessaging.ChatMessage;
import me.dorvira.dorvira.rest.objects.DirectMessaging.ChatParticipant;

/**
 * Implements ChatDao over one RoomDatabase, and keeps no state besides the adapters and converter
 * built in the constructor, so a caller can share one instance across calls.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ChatDao_Impl implements ChatDao {
  // Database handle that every method uses to open transactions and run queries; passed in once
  // and never replaced.
  private final RoomDatabase __db;

  // Writes ChatItem objects into chats, replacing any row that conflicts with the new one on a
  // unique or primary-key constraint.
  private final EntityInsertionAdapter<ChatItem> __insertionAdapterOfChatItem;

  // Writes ChatMessage objects into chatMsg with the same replace-on-conflict rule as the chats
  // adapter.
  private final EntityInsertionAdapter<ChatMessage> __insertionAdapterOfChatMessage;

  // Deletes chats rows matched by the id of each ChatItem passed in; no other field takes part in
  // the match.
  private final EntityDeletionOrUpdateAdapter<ChatItem> __deletionAdapterOfChatItem;

  // Shared by the adapters and by all read methods; its instance methods serialise lists and
  // participants, while dates go through its static methods instead.
  private final DataConverter __dataConverter = new DataConverter();

  // Builds the three adapters once; each pairs a SQL string with a bind method that fills that
  // string's placeholders from one entity.
  public ChatDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChatItem = new EntityInsertionAdapter<ChatItem>(__db) {
      @Override
      public String createQuery() {
        // The twelve column names and the twelve placeholders line up by position, so bind must
        // fill slot 1 with id, slot 11 with systemMessage and slot 12 with isAnnouncementMesg;
        // adding a column means changing this string and bind together.
        return "INSERT OR REPLACE INTO `chats` (`id`,`readChatIds`,`lifetimeChatParticipants`,`chatParticipants`,`chatMessages`,`updatedTime`,`updatedTimeMS`,`participantId`,`participantPhoto`,`participantName`,`systemMessage`,`isAnnouncementMesg`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatItem value) {
        // A null id becomes SQL NULL; whether the table accepts that depends on its schema.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        final String _tmp;
        // The read-chat id list is stored as one string; if the converter returns null the column
        // is written as NULL, and on read a NULL column is handed back to the converter as a null
        // string.
        _tmp = __dataConverter.listToString(value.getReadChatIds());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        final String _tmp_1;
        // Lifetime and current participants are serialised separately into slots 3 and 4, so the
        // two lists are never merged on write.
        _tmp_1 = __dataConverter.chatParticipantListToString(value.getLifetimeChatParticipants());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = __dataConverter.chatParticipantListToString(value.getChatParticipants());
        if (_tmp_2 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_2);
        }
        final String _tmp_3;
        // The whole message list of the chat is kept inside this single text column, apart from
        // the individual rows written to chatMsg by the other adapter.
        _tmp_3 = __dataConverter.chatMessageListToString(value.getChatMessages());
        if (_tmp_3 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_3);
        }
        final Long _tmp_4;
        // The date is stored as a Long so it can be compared numerically; a null result from the
        // converter leaves slot 6 as NULL.
        _tmp_4 = DataConverter.dateToTimestamp(value.getUpdatedTime());
        if (_tmp_4 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_4);
        }
        // updatedTimeMS is a primitive long with no null case, so it is bound directly; the sorted
        // chat query orders by this column.
        stmt.bindLong(7, value.getUpdatedTimeMS());
        if (value.getParticipantId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getParticipantId());
        }
        if (value.getParticipantPhoto() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getParticipantPhoto());
        }
        if (value.getParticipantName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getParticipantName());
        }
        final int _tmp_5;
        // SQLite has no boolean type, so true is stored as 1 and false as 0; the readers turn any
        // nonzero value back into true.
        _tmp_5 = value.isSystemMessage() ? 1 : 0;
        stmt.bindLong(11, _tmp_5);
        final int _tmp_6;
        // Stored the same way as systemMessage; the filtered chat queries compare this column
        // against 1 or 0, so both sides must keep this encoding.
        _tmp_6 = value.isAnnouncementMesg() ? 1 : 0;
        stmt.bindLong(12, _tmp_6);
      }
    };
    this.__insertionAdapterOfChatMessage = new EntityInsertionAdapter<ChatMessage>(__db) {
      @Override
      public String createQuery() {
        // Eleven columns and eleven placeholders, matched by position in the same way as the chats
        // statement.
        return "INSERT OR REPLACE INTO `chatMsg` (`chatParticipant`,`id`,`username`,`participant`,`text`,`isSystemMessage`,`updatedDate`,`createdDate`,`chatId`,`status`,`updatedTimeMS`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatMessage value) {
        final String _tmp;
        // The participant object is reduced to one string by the shared converter; a null result
        // is stored as NULL in slot 1.
        _tmp = __dataConverter.chatParticipantToString(value.getChatParticipant());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        if (value.getUsername() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUsername());
        }
        if (value.getParticipant() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getParticipant());
        }
        if (value.getText() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getText());
        }
        final int _tmp_1;
        _tmp_1 = value.isSystemMessage() ? 1 : 0;
        // The field read by isSystemMessage goes to the isSystemMessage column, encoded as 1 or 0.
        stmt.bindLong(6, _tmp_1);
        final Long _tmp_2;
        // Updated and created dates each pass through the static converter, so either one can be
        // NULL independently.
        _tmp_2 = DataConverter.dateToTimestamp(value.getUpdatedDate());
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_2);
        }
        final Long _tmp_3;
        _tmp_3 = DataConverter.dateToTimestamp(value.getCreatedDate());
        if (_tmp_3 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_3);
        }
        // chatId links this message row to a chat; getSortedChaMessagetData and getChatMessage
        // filter on it.
        if (value.getChatId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getChatId());
        }
        // Status and updatedTimeMS are primitives, bound without null checks.
        stmt.bindLong(10, value.getStatus());
        stmt.bindLong(11, value.getUpdatedTimeMS());
      }
    };
    this.__deletionAdapterOfChatItem = new EntityDeletionOrUpdateAdapter<ChatItem>(__db) {
      @Override
      public String createQuery() {
        // Only the id is matched; a row whose id is NULL is never removed this way, because in SQL
        // a comparison with NULL is never true.
        return "DELETE FROM `chats` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatItem value) {
        // Binding NULL for a null id makes the delete match no row instead of throwing.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
  }

  @Override
  public void addChatItem(final ChatItem... metaChat) {
    // Throws if called from inside a suspending transaction, which Room does not allow on this
    // blocking path.
    __db.assertNotSuspendingTransaction();
    // Wrapping the insert in a transaction makes all the given items land together or not at all.
    __db.beginTransaction();
    try {
      // Each element of the varargs array is inserted in order; with zero arguments nothing is
      // written and the empty transaction still commits.
      __insertionAdapterOfChatItem.insert(metaChat);
      // Reached only when every insert succeeded; if one throws, this is skipped and
      // endTransaction rolls back the rows already written in this call.
      __db.setTransactionSuccessful();
    } finally {
      // Always runs, committing when the success flag was set and rolling back otherwise.
      __db.endTransaction();
    }
  }

  @Override
  public void addChatItems(final List<ChatItem> chatLists) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChatItem.insert(chatLists);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addChatMessage(final ChatMessage... chatMessage) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChatMessage.insert(chatMessage);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addChats(final List<ChatMessage> chatLists) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChatMessage.insert(chatLists);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteChat(final ChatItem... metaChats) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple returns how many rows were deleted, but the count is dropped here, so
      // callers cannot tell whether any id matched.
      __deletionAdapterOfChatItem.handleMultiple(metaChats);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteChat(final List<ChatItem> chatLists) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfChatItem.handleMultiple(chatLists);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public ChatItem getChat(final String id) {
    final String _sql = "SELECT * FROM chats WHERE id = ? ";
    // Takes a query object from a shared pool sized for one argument; it must be released in the
    // finally block so the pool can reuse it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and since id = NULL is never true in SQL, getChat(null) always returns
    // null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the query on the calling thread; the first false asks DBUtil not to copy the cursor
    // into memory, and null means no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // SELECT * gives no fixed column order, so each column is located by name; a missing column
      // throws here, before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfReadChatIds = CursorUtil.getColumnIndexOrThrow(_cursor, "readChatIds");
      final int _cursorIndexOfLifetimeChatParticipants = CursorUtil.getColumnIndexOrThrow(_cursor, "lifetimeChatParticipants");
      final int _cursorIndexOfChatParticipants = CursorUtil.getColumnIndexOrThrow(_cursor, "chatParticipants");
      final int _cursorIndexOfChatMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "chatMessages");
      final int _cursorIndexOfUpdatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedTime");
      final int _cursorIndexOfUpdatedTimeMS = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedTimeMS");
      final int _cursorIndexOfParticipantId = CursorUtil.getColumnIndexOrThrow(_cursor, "participantId");
      final int _cursorIndexOfParticipantPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "participantPhoto");
      final int _cursorIndexOfParticipantName = CursorUtil.getColumnIndexOrThrow(_cursor, "participantName");
      final int _cursorIndexOfSystemMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "systemMessage");
      final int _cursorIndexOfIsAnnouncementMesg = CursorUtil.getColumnIndexOrThrow(_cursor, "isAnnouncementMesg");
      final ChatItem _result;
      // Only the first row is read; with no match the method returns null rather than an empty
      // object.
      if(_cursor.moveToFirst()) {
        _result = new ChatItem();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpReadChatIds;
        if (_cursor.isNull(_cursorIndexOfReadChatIds)) {
          _tmpReadChatIds = null;
        } else {
          _tmpReadChatIds = _cursor.getString(_cursorIndexOfReadChatIds);
        }
        final ArrayList<String> _tmpReadChatIds_1;
        // The converter decides what a stored NULL becomes, since it receives the raw null string
        // from the cursor.
        _tmpReadChatIds_1 = __dataConverter.stringToList(_tmpReadChatIds);
        _result.setReadChatIds(_tmpReadChatIds_1);
        final String _tmpLifetimeChatParticipants;
        if (_cursor.isNull(_cursorIndexOfLifetimeChatParticipants)) {
          _tmpLifetimeChatParticipants = null;
        } else {
          _tmpLifetimeChatParticipants = _cursor.getString(_cursorIndexOfLifetimeChatParticipants);
        }
        final ArrayList<ChatParticipant> _tmpLifetimeChatParticipants_1;
        // Lifetime participants and current participants come from separate columns and are
        // restored into separate lists.
        _tmpLifetimeChatParticipants_1 = __dataConverter.stringToChatParticipantList(_tmpLifetimeChatParticipants);
        _result.setLifetimeChatParticipants(_tmpLifetimeChatParticipants_1);
        final String _tmpChatParticipants;
        if (_cursor.isNull(_cursorIndexOfChatParticipants)) {
          _tmpChatParticipants = null;
        } else {
          _tmpChatParticipants = _cursor.getString(_cursorIndexOfChatParticipants);
        }
        final ArrayList<ChatParticipant> _tmpChatParticipants_1;
        _tmpChatParticipants_1 = __dataConverter.stringToChatParticipantList(_tmpChatParticipants);
        _result.setChatParticipants(_tmpChatParticipants_1);
        final String _tmpChatMessages;
        if (_cursor.isNull(_cursorIndexOfChatMessages)) {
          _tmpChatMessages = null;
        } else {
          _tmpChatMessages = _cursor.getString(_cursorIndexOfChatMessages);
        }
        final ArrayList<ChatMessage> _tmpChatMessages_1;
        _tmpChatMessages_1 = __dataConverter.stringToChatMessageList(_tmpChatMessages);
        _result.setChatMessages(_tmpChatMessages_1);
        final Long _tmpUpdatedTime;
        if (_cursor.isNull(_cursorIndexOfUpdatedTime)) {
          _tmpUpdatedTime = null;
        } else {
          _tmpUpdatedTime = _cursor.getLong(_cursorIndexOfUpdatedTime);
        }
        final Date _tmpUpdatedTime_1;
        // A NULL updatedTime column reaches the converter as a null Long, and whatever it returns
        // is set as the date.
        _tmpUpdatedTime_1 = DataConverter.fromTimestamp(_tmpUpdatedTime);
        _result.setUpdatedTime(_tmpUpdatedTime_1);
        final long _tmpUpdatedTimeMS;
        // Read straight into a primitive with no NULL check, unlike the boxed updatedTime above.
        _tmpUpdatedTimeMS = _cursor.getLong(_cursorIndexOfUpdatedTimeMS);
        _result.setUpdatedTimeMS(_tmpUpdatedTimeMS);
        final String _tmpParticipantId;
        if (_cursor.isNull(_cursorIndexOfParticipantId)) {
          _tmpParticipantId = null;
        } else {
          _tmpParticipantId = _cursor.getString(_cursorIndexOfParticipantId);
        }
        _result.setParticipantId(_tmpParticipantId);
        final String _tmpParticipantPhoto;
        if (_cursor.isNull(_cursorIndexOfParticipantPhoto)) {
          _tmpParticipantPhoto = null;
        } else {
          _tmpParticipantPhoto = _cursor.getString(_cursorIndexOfParticipantPhoto);
        }
        _result.setParticipantPhoto(_tmpParticipantPhoto);
        final String _tmpParticipantName;
        if (_cursor.isNull(_cursorIndexOfParticipantName)) {
          _tmpParticipantName = null;
        } else {
          _tmpParticipantName = _cursor.getString(_cursorIndexOfParticipantName);
        }
        _result.setParticipantName(_tmpParticipantName);
        final boolean _tmpSystemMessage;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSystemMessage);
        // Any nonzero integer reads as true, so 1 written by the adapter becomes true and 0
        // becomes false.
        _tmpSystemMessage = _tmp != 0;
        _result.setSystemMessage(_tmpSystemMessage);
        final boolean _tmpIsAnnouncementMesg;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsAnnouncementMesg);
        _tmpIsAnnouncementMesg = _tmp_1 != 0;
        _result.setAnnouncementMesg(_tmpIsAnnouncementMesg);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Runs on success, on an empty result and on an exception, closing the cursor and giving the
      // pooled query back.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ChatItem> getChatData() {
    // Each column is named and aliased in a fixed order, which lets the loop below read by
    // position, so index 0 is id and index 11 is isAnnouncementMesg; reordering this list breaks
    // the reads.
    final String _sql = "SELECT `chats`.`id` AS `id`, `chats`.`readChatIds` AS `readChatIds`, `chats`.`lifetimeChatParticipants` AS `lifetimeChatParticipants`, `chats`.`chatParticipants` AS `chatParticipants`, `chats`.`chatMessages` AS `chatMessages`, `chats`.`updatedTime` AS `updatedTime`, `chats`.`updatedTimeMS` AS `updatedTimeMS`, `chats`.`participantId` AS `participantId`, `chats`.`participantPhoto` AS `participantPhoto`, `chats`.`participantName` AS `participantName`, `chats`.`systemMessage` AS `systemMessage`, `chats`.`isAnnouncementMesg` AS `isAnnouncementMesg` FROM chats";
    // Zero arguments are bound, so the pooled query has no slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Pre-sizes the list to the row count, so adding every row does not grow the backing array.
      final List<ChatItem> _result = new ArrayList<ChatItem>(_cursor.getCount());
      // moveToNext starts before the first row, so each iteration maps exactly one row and the
      // loop ends after the last.
      while(_cursor.moveToNext()) {
        final ChatItem _item;
        _item = new ChatItem();
        final String _tmpId;
        // Position 0 matches the first entry of the projection, the id column.
        if (_cursor.isNull(0)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(0);
        }
        _item.setId(_tmpId);
        final String _tmpReadChatIds;
        if (_cursor.isNull(1)) {
          _tmpReadChatIds = null;
        } else {
          _tmpReadChatIds = _cursor.getString(1);
        }
        final ArrayList<String> _tmpReadChatIds_1;
        // The same converter calls as in getChat restore the list-shaped columns from their stored
        // strings.
        _tmpReadChatIds_1 = __dataConverter.stringToList(_tmpReadChatIds);
        _item.setReadChatIds(_tmpReadChatIds_1);
        final String _tmpLifetimeChatParticipants;
        if (_cursor.isNull(2)) {
          _tmpLifetimeChatParticipants = null;
        } else {
          _tmpLifetimeChatParticipants = _cursor.getString(2);
        }
        final ArrayList<ChatParticipant> _tmpLifetimeChatParticipants_1;
        _tmpLifetimeChatParticipants_1 = __dataConverter.stringToChatParticipantList(_tmpLifetimeChatParticipants);
        _item.setLifetimeChatParticipants(_tmpLifetimeChatParticipants_1);
        final String _tmpChatParticipants;
        if (_cursor.isNull(3)) {
          _tmpChatParticipants = null;
        } else {
          _tmpChatParticipants = _cursor.getString(3);
        }
        final ArrayList<ChatParticipant> _tmpChatParticipants_1;
        _tmpChatParticipants_1 = __dataConverter.stringToChatParticipantList(_tmpChatParticipants);
        _item.setChatParticipants(_tmpChatParticipants_1);
        final String _tmpChatMessages;
        if (_cursor.isNull(4)) {
          _tmpChatMessages = null;
        } else {
          _tmpChatMessages = _cursor.getString(4);
        }
        final ArrayList<ChatMessage> _tmpChatMessages_1;
        _tmpChatMessages_1 = __dataConverter.stringToChatMessageList(_tmpChatMessages);
        _item.setChatMessages(_tmpChatMessages_1);
        final Long _tmpUpdatedTime;
        if (_cursor.isNull(5)) {
          _tmpUpdatedTime = null;
        } else {
          _tmpUpdatedTime = _cursor.getLong(5);
        }
        final Date _tmpUpdatedTime_1;
        _tmpUpdatedTime_1 = DataConverter.fromTimestamp(_tmpUpdatedTime);
        _item.setUpdatedTime(_tmpUpdatedTime_1);
        final long _tmpUpdatedTimeMS;
        // Position 6 is updatedTimeMS, read without a NULL check into a primitive long.
        _tmpUpdatedTimeMS = _cursor.getLong(6);
        _item.setUpdatedTimeMS(_tmpUpdatedTimeMS);
        final String _tmpParticipantId;
        if (_cursor.isNull(7)) {
          _tmpParticipantId = null;
        } else {
          _tmpParticipantId = _cursor.getString(7);
        }
        _item.setParticipantId(_tmpParticipantId);
        final String _tmpParticipantPhoto;
        if (_cursor.isNull(8)) {
          _tmpParticipantPhoto = null;
        } else {
          _tmpParticipantPhoto = _cursor.getString(8);
        }
        _item.setParticipantPhoto(_tmpParticipantPhoto);
        final String _tmpParticipantName;
        if (_cursor.isNull(9)) {
          _tmpParticipantName = null;
        } else {
          _tmpParticipantName = _cursor.getString(9);
        }
        _item.setParticipantName(_tmpParticipantName);
        final boolean _tmpSystemMessage;
        final int _tmp;
        // Positions 10 and 11 hold the two 1-or-0 flags, turned back into booleans by the nonzero
        // test.
        _tmp = _cursor.getInt(10);
        _tmpSystemMessage = _tmp != 0;
        _item.setSystemMessage(_tmpSystemMessage);
        final boolean _tmpIsAnnouncementMesg;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(11);
        _tmpIsAnnouncementMesg = _tmp_1 != 0;
        _item.setAnnouncementMesg(_tmpIsAnnouncementMesg);
        // Each row yields a fresh ChatItem, so the returned list shares no objects between rows.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ChatItem> getSortedChatData(final boolean isAnnouncementMesg) {
    // DESC puts larger timestamps first, so rows with updatedTimeMS 100, 300 and 200 come back as
    // 300, 200, 100.
    final String _sql = "SELECT * FROM chats WHERE isAnnouncementMesg = ? ORDER BY updatedTimeMS DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp;
    // The boolean is bound as 1 or 0 to match how the chats adapter stored the flag, so true finds
    // rows written with isAnnouncementMesg true.
    _tmp = isAnnouncementMesg ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are found by name because SELECT * does not fix them in the query text.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfReadChatIds = CursorUtil.getColumnIndexOrThrow(_cursor, "readChatIds");
      final int _cursorIndexOfLifetimeChatParticipants = CursorUtil.getColumnIndexOrThrow(_cursor, "lifetimeChatParticipants");
      final int _cursorIndexOfChatParticipants = CursorUtil.getColumnIndexOrThrow(_cursor, "chatParticipants");
      final int _cursorIndexOfChatMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "chatMessages");
      final int _cursorIndexOfUpdatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedTime");
      final int _cursorIndexOfUpdatedTimeMS = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedTimeMS");
      final int _cursorIndexOfParticipantId = CursorUtil.getColumnIndexOrThrow(_cursor, "participantId");
      final int _cursorIndexOfParticipantPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "participantPhoto");
      final int _cursorIndexOfParticipantName = CursorUtil.getColumnIndexOrThrow(_cursor, "participantName");
      final int _cursorIndexOfSystemMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "systemMessage");
      final int _cursorIndexOfIsAnnouncementMesg = CursorUtil.getColumnIndexOrThrow(_cursor, "isAnnouncementMesg");
      // When no row matches the flag, the list is returned empty, not null.
      final List<ChatItem> _result = new ArrayList<ChatItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChatItem _item;
        _item = new ChatItem();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpReadChatIds;
        if (_cursor.isNull(_cursorIndexOfReadChatIds)) {
          _tmpReadChatIds = null;
        } else {
          _tmpReadChatIds = _cursor.getString(_cursorIndexOfReadChatIds);
        }
        final ArrayList<String> _tmpReadChatIds_1;
        _tmpReadChatIds_1 = __dataConverter.stringToList(_tmpReadChatIds);
        _item.setReadChatIds(_tmpReadChatIds_1);
        final String _tmpLifetimeChatParticipants;
        if (_cursor.isNull(_cursorIndexOfLifetimeChatParticipants)) {
          _tmpLifetimeChatParticipants = null;
        } else {
          _tmpLifetimeChatParticipants = _cursor.getString(_cursorIndexOfLifetimeChatParticipants);
        }
        final ArrayList<ChatParticipant> _tmpLifetimeChatParticipants_1;
        _tmpLifetimeChatParticipants_1 = __dataConverter.stringToChatParticipantList(_tmpLifetimeChatParticipants);
        _item.setLifetimeChatParticipants(_tmpLifetimeChatParticipants_1);
        final String _tmpChatParticipants;
        if (_cursor.isNull(_cursorIndexOfChatParticipants)) {
          _tmpChatParticipants = null;
        } else {
          _tmpChatParticipants = _cursor.getString(_cursorIndexOfChatParticipants);
        }
        final ArrayList<ChatParticipant> _tmpChatParticipants_1;
        _tmpChatParticipants_1 = __dataConverter.stringToChatParticipantList(_tmpChatParticipants);
        _item.setChatParticipants(_tmpChatParticipants_1);
        final String _tmpChatMessages;
        if (_cursor.isNull(_cursorIndexOfChatMessages)) {
          _tmpChatMessages = null;
        } else {
          _tmpChatMessages = _cursor.getString(_cursorIndexOfChatMessages);
        }
        final ArrayList<ChatMessage> _tmpChatMessages_1;
        _tmpChatMessages_1 = __dataConverter.stringToChatMessageList(_tmpChatMessages);
        _item.setChatMessages(_tmpChatMessages_1);
        final Long _tmpUpdatedTime;
        if (_cursor.isNull(_cursorIndexOfUpdatedTime)) {
          _tmpUpdatedTime = null;
        } else {
          _tmpUpdatedTime = _cursor.getLong(_cursorIndexOfUpdatedTime);
        }
        final Date _tmpUpdatedTime_1;
        _tmpUpdatedTime_1 = DataConverter.fromTimestamp(_tmpUpdatedTime);
        _item.setUpdatedTime(_tmpUpdatedTime_1);
        final long _tmpUpdatedTimeMS;
        _tmpUpdatedTimeMS = _cursor.getLong(_cursorIndexOfUpdatedTimeMS);
        _item.setUpdatedTimeMS(_tmpUpdatedTimeMS);
        final String _tmpParticipantId;
        if (_cursor.isNull(_cursorIndexOfParticipantId)) {
          _tmpParticipantId = null;
        } else {
          _tmpParticipantId = _cursor.getString(_cursorIndexOfParticipantId);
        }
        _item.setParticipantId(_tmpParticipantId);
        final String _tmpParticipantPhoto;
        if (_cursor.isNull(_cursorIndexOfParticipantPhoto)) {
          _tmpParticipantPhoto = null;
        } else {
          _tmpParticipantPhoto = _cursor.getString(_cursorIndexOfParticipantPhoto);
        }
        _item.setParticipantPhoto(_tmpParticipantPhoto);
        final String _tmpParticipantName;
        if (_cursor.isNull(_cursorIndexOfParticipantName)) {
          _tmpParticipantName = null;
        } else {
          _tmpParticipantName = _cursor.getString(_cursorIndexOfParticipantName);
        }
        _item.setParticipantName(_tmpParticipantName);
        final boolean _tmpSystemMessage;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSystemMessage);
        _tmpSystemMessage = _tmp_1 != 0;
        _item.setSystemMessage(_tmpSystemMessage);
        final boolean _tmpIsAnnouncementMesg;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsAnnouncementMesg);
        _tmpIsAnnouncementMesg = _tmp_2 != 0;
        // The flag read back here always equals the argument, because the WHERE clause filtered on
        // it.
        _item.setAnnouncementMesg(_tmpIsAnnouncementMesg);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ChatItem getChatItemByParticipation(final String pId, final boolean systemMessage) {
    // LIMIT 1 keeps only one row even if several chats share this participant and flag; with no
    // ORDER BY, SQLite does not define which one that is.
    final String _sql = "SELECT * FROM chats WHERE participantId = ? AND isAnnouncementMesg = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null pId binds NULL, which no row can equal under SQL comparison, so the result is then
    // null.
    if (pId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pId);
    }
    // The second placeholder is the flag, filled after the participant id to match their order in
    // the SQL.
    _argIndex = 2;
    final int _tmp;
    // The systemMessage argument is encoded as 1 or 0 and compared with the isAnnouncementMesg
    // column, not with the systemMessage column.
    _tmp = systemMessage ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfReadChatIds = CursorUtil.getColumnIndexOrThrow(_cursor, "readChatIds");
      final int _cursorIndexOfLifetimeChatParticipants = CursorUtil.getColumnIndexOrThrow(_cursor, "lifetimeChatParticipants");
      final int _cursorIndexOfChatParticipants = CursorUtil.getColumnIndexOrThrow(_cursor, "chatParticipants");
      final int _cursorIndexOfChatMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "chatMessages");
      final int _cursorIndexOfUpdatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedTime");
      final int _cursorIndexOfUpdatedTimeMS = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedTimeMS");
      final int _cursorIndexOfParticipantId = CursorUtil.getColumnIndexOrThrow(_cursor, "participantId");
      final int _cursorIndexOfParticipantPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "participantPhoto");
      final int _cursorIndexOfParticipantName = CursorUtil.getColumnIndexOrThrow(_cursor, "participantName");
      final int _cursorIndexOfSystemMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "systemMessage");
      final int _cursorIndexOfIsAnnouncementMesg = CursorUtil.getColumnIndexOrThrow(_cursor, "isAnnouncementMesg");
      final ChatItem _result;
      // With LIMIT 1, at most one row can exist, so moveToFirst alone decides between a mapped
      // ChatItem and null.
      if(_cursor.moveToFirst()) {
        _result = new ChatItem();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpReadChatIds;
        if (_cursor.isNull(_cursorIndexOfReadChatIds)) {
          _tmpReadChatIds = null;
        } else {
          _tmpReadChatIds = _cursor.getString(_cursorIndexOfReadChatIds);
        }
        final ArrayList<String> _tmpReadChatIds_1;
        _tmpReadChatIds_1 = __dataConverter.stringToList(_tmpReadChatIds);
        _result.setReadChatIds(_tmpReadChatIds_1);
        final String _tmpLifetimeChatParticipants;
        if (_cursor.isNull(_cursorIndexOfLifetimeChatParticipants)) {
          _tmpLifetimeChatParticipants = null;
        } else {
          _tmpLifetimeChatParticipants = _cursor.getString(_cursorIndexOfLifetimeChatParticipants);
        }
        final ArrayList<ChatParticipant> _tmpLifetimeChatParticipants_1;
        _tmpLifetimeChatParticipants_1 = __dataConverter.stringToChatParticipantList(_tmpLifetimeChatParticipants);
        _result.setLifetimeChatParticipants(_tmpLifetimeChatParticipants_1);
        final String _tmpChatParticipants;
        if (_cursor.isNull(_cursorIndexOfChatParticipants)) {
          _tmpChatParticipants = null;
        } else {
          _tmpChatParticipants = _cursor.getString(_cursorIndexOfChatParticipants);
        }
        final ArrayList<ChatParticipant> _tmpChatParticipants_1;
        _tmpChatParticipants_1 = __dataConverter.stringToChatParticipantList(_tmpChatParticipants);
        _result.setChatParticipants(_tmpChatParticipants_1);
        final String _tmpChatMessages;
        if (_cursor.isNull(_cursorIndexOfChatMessages)) {
          _tmpChatMessages = null;
        } else {
          _tmpChatMessages = _cursor.getString(_cursorIndexOfChatMessages);
        }
        final ArrayList<ChatMessage> _tmpChatMessages_1;
        _tmpChatMessages_1 = __dataConverter.stringToChatMessageList(_tmpChatMessages);
        _result.setChatMessages(_tmpChatMessages_1);
        final Long _tmpUpdatedTime;
        if (_cursor.isNull(_cursorIndexOfUpdatedTime)) {
          _tmpUpdatedTime = null;
        } else {
          _tmpUpdatedTime = _cursor.getLong(_cursorIndexOfUpdatedTime);
        }
        final Date _tmpUpdatedTime_1;
        _tmpUpdatedTime_1 = DataConverter.fromTimestamp(_tmpUpdatedTime);
        _result.setUpdatedTime(_tmpUpdatedTime_1);
        final long _tmpUpdatedTimeMS;
        _tmpUpdatedTimeMS = _cursor.getLong(_cursorIndexOfUpdatedTimeMS);
        _result.setUpdatedTimeMS(_tmpUpdatedTimeMS);
        final String _tmpParticipantId;
        if (_cursor.isNull(_cursorIndexOfParticipantId)) {
          _tmpParticipantId = null;
        } else {
          _tmpParticipantId = _cursor.getString(_cursorIndexOfParticipantId);
        }
        _result.setParticipantId(_tmpParticipantId);
        final String _tmpParticipantPhoto;
        if (_cursor.isNull(_cursorIndexOfParticipantPhoto)) {
          _tmpParticipantPhoto = null;
        } else {
          _tmpParticipantPhoto = _cursor.getString(_cursorIndexOfParticipantPhoto);
        }
        _result.setParticipantPhoto(_tmpParticipantPhoto);
        final String _tmpParticipantName;
        if (_cursor.isNull(_cursorIndexOfParticipantName)) {
          _tmpParticipantName = null;
        } else {
          _tmpParticipantName = _cursor.getString(_cursorIndexOfParticipantName);
        }
        _result.setParticipantName(_tmpParticipantName);
        final boolean _tmpSystemMessage;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSystemMessage);
        _tmpSystemMessage = _tmp_1 != 0;
        _result.setSystemMessage(_tmpSystemMessage);
        final boolean _tmpIsAnnouncementMesg;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsAnnouncementMesg);
        _tmpIsAnnouncementMesg = _tmp_2 != 0;
        _result.setAnnouncementMesg(_tmpIsAnnouncementMesg);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ChatMessage> getSortedChaMessagetData(final String chatID) {
    // Sorting is on the message's own updatedTimeMS, so two messages with equal values come back
    // in an order SQLite does not fix.
    final String _sql = "SELECT * FROM chatMsg WHERE chatId=? ORDER BY updatedTimeMS DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null chat id binds NULL and matches no rows, giving an empty list.
    if (chatID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatID);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfChatParticipant = CursorUtil.getColumnIndexOrThrow(_cursor, "chatParticipant");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
      final int _cursorIndexOfParticipant = CursorUtil.getColumnIndexOrThrow(_cursor, "participant");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      // The index variable is named after systemMessage, but the column it looks up is
      // isSystemMessage, which is the name the message adapter writes to.
      final int _cursorIndexOfSystemMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "isSystemMessage");
      final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
      final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatId");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfUpdatedTimeMS = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedTimeMS");
      final List<ChatMessage> _result = new ArrayList<ChatMessage>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChatMessage _item;
        _item = new ChatMessage();
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfChatParticipant)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfChatParticipant);
        }
        final ChatParticipant _tmpChatParticipant;
        // The stored participant string is handed to the converter, which rebuilds the
        // ChatParticipant object or returns its result for a null string.
        _tmpChatParticipant = __dataConverter.stringToChatParticipant(_tmp);
        _item.setChatParticipant(_tmpChatParticipant);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpUsername;
        if (_cursor.isNull(_cursorIndexOfUsername)) {
          _tmpUsername = null;
        } else {
          _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
        }
        _item.setUsername(_tmpUsername);
        final String _tmpParticipant;
        if (_cursor.isNull(_cursorIndexOfParticipant)) {
          _tmpParticipant = null;
        } else {
          _tmpParticipant = _cursor.getString(_cursorIndexOfParticipant);
        }
        _item.setParticipant(_tmpParticipant);
        final String _tmpText;
        if (_cursor.isNull(_cursorIndexOfText)) {
          _tmpText = null;
        } else {
          _tmpText = _cursor.getString(_cursorIndexOfText);
        }
        _item.setText(_tmpText);
        final boolean _tmpIsSystemMessage;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSystemMessage);
        _tmpIsSystemMessage = _tmp_1 != 0;
        _item.setSystemMessage(_tmpIsSystemMessage);
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfUpdatedDate);
        }
        final Date _tmpUpdatedDate;
        // Updated and created dates each come back through the static converter, so a NULL in one
        // does not affect the other.
        _tmpUpdatedDate = DataConverter.fromTimestamp(_tmp_2);
        _item.setUpdatedDate(_tmpUpdatedDate);
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfCreatedDate);
        }
        final Date _tmpCreatedDate;
        _tmpCreatedDate = DataConverter.fromTimestamp(_tmp_3);
        _item.setCreatedDate(_tmpCreatedDate);
        final String _tmpChatId;
        if (_cursor.isNull(_cursorIndexOfChatId)) {
          _tmpChatId = null;
        } else {
          _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
        }
        _item.setChatId(_tmpChatId);
        final int _tmpStatus;
        // status is read as an int with no NULL check and set directly on the message.
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final long _tmpUpdatedTimeMS;
        _tmpUpdatedTimeMS = _cursor.getLong(_cursorIndexOfUpdatedTimeMS);
        _item.setUpdatedTimeMS(_tmpUpdatedTimeMS);
        // One new ChatMessage per row, added in the DESC order the query returned.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ChatMessage getChatMessage(final String chatID, final String id) {
    // Both conditions must hold, so a message id that exists only under another chat is not found.
    final String _sql = "SELECT * FROM chatMsg WHERE chatId=? AND id= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (chatID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatID);
    }
    // The message id fills the second placeholder, after the chat id.
    _argIndex = 2;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfChatParticipant = CursorUtil.getColumnIndexOrThrow(_cursor, "chatParticipant");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
      final int _cursorIndexOfParticipant = CursorUtil.getColumnIndexOrThrow(_cursor, "participant");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfSystemMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "isSystemMessage");
      final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
      final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatId");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfUpdatedTimeMS = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedTimeMS");
      final ChatMessage _result;
      // If the pair matches more than one row, only the first cursor row is mapped.
      if(_cursor.moveToFirst()) {
        _result = new ChatMessage();
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfChatParticipant)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfChatParticipant);
        }
        final ChatParticipant _tmpChatParticipant;
        _tmpChatParticipant = __dataConverter.stringToChatParticipant(_tmp);
        _result.setChatParticipant(_tmpChatParticipant);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpUsername;
        if (_cursor.isNull(_cursorIndexOfUsername)) {
          _tmpUsername = null;
        } else {
          _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
        }
        _result.setUsername(_tmpUsername);
        final String _tmpParticipant;
        if (_cursor.isNull(_cursorIndexOfParticipant)) {
          _tmpParticipant = null;
        } else {
          _tmpParticipant = _cursor.getString(_cursorIndexOfParticipant);
        }
        _result.setParticipant(_tmpParticipant);
        final String _tmpText;
        if (_cursor.isNull(_cursorIndexOfText)) {
          _tmpText = null;
        } else {
          _tmpText = _cursor.getString(_cursorIndexOfText);
        }
        _result.setText(_tmpText);
        final boolean _tmpIsSystemMessage;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSystemMessage);
        _tmpIsSystemMessage = _tmp_1 != 0;
        _result.setSystemMessage(_tmpIsSystemMessage);
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfUpdatedDate);
        }
        final Date _tmpUpdatedDate;
        _tmpUpdatedDate = DataConverter.fromTimestamp(_tmp_2);
        _result.setUpdatedDate(_tmpUpdatedDate);
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfCreatedDate);
        }
        final Date _tmpCreatedDate;
        _tmpCreatedDate = DataConverter.fromTimestamp(_tmp_3);
        _result.setCreatedDate(_tmpCreatedDate);
        final String _tmpChatId;
        if (_cursor.isNull(_cursorIndexOfChatId)) {
          _tmpChatId = null;
        } else {
          _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
        }
        _result.setChatId(_tmpChatId);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _result.setStatus(_tmpStatus);
        final long _tmpUpdatedTimeMS;
        _tmpUpdatedTimeMS = _cursor.getLong(_cursorIndexOfUpdatedTimeMS);
        _result.setUpdatedTimeMS(_tmpUpdatedTimeMS);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ChatMessage getChatId(final String participant) {
    // No LIMIT and no ORDER BY: every matching row is fetched, only the first is used, and SQLite
    // does not define which row comes first.
    final String _sql = "SELECT * FROM chatMsg WHERE participant = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null participant binds NULL, which matches no row, so the method then returns null.
    if (participant == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, participant);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfChatParticipant = CursorUtil.getColumnIndexOrThrow(_cursor, "chatParticipant");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
      final int _cursorIndexOfParticipant = CursorUtil.getColumnIndexOrThrow(_cursor, "participant");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfSystemMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "isSystemMessage");
      final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
      final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatId");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfUpdatedTimeMS = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedTimeMS");
      final ChatMessage _result;
      // Rows after the first are left unread and closed with the cursor in the finally block.
      if(_cursor.moveToFirst()) {
        _result = new ChatMessage();
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfChatParticipant)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfChatParticipant);
        }
        final ChatParticipant _tmpChatParticipant;
        _tmpChatParticipant = __dataConverter.stringToChatParticipant(_tmp);
        _result.setChatParticipant(_tmpChatParticipant);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpUsername;
        if (_cursor.isNull(_cursorIndexOfUsername)) {
          _tmpUsername = null;
        } else {
          _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
        }
        _result.setUsername(_tmpUsername);
        final String _tmpParticipant;
        if (_cursor.isNull(_cursorIndexOfParticipant)) {
          _tmpParticipant = null;
        } else {
          _tmpParticipant = _cursor.getString(_cursorIndexOfParticipant);
        }
        _result.setParticipant(_tmpParticipant);
        final String _tmpText;
        if (_cursor.isNull(_cursorIndexOfText)) {
          _tmpText = null;
        } else {
          _tmpText = _cursor.getString(_cursorIndexOfText);
        }
        _result.setText(_tmpText);
        final boolean _tmpIsSystemMessage;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSystemMessage);
        _tmpIsSystemMessage = _tmp_1 != 0;
        _result.setSystemMessage(_tmpIsSystemMessage);
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfUpdatedDate);
        }
        final Date _tmpUpdatedDate;
        _tmpUpdatedDate = DataConverter.fromTimestamp(_tmp_2);
        _result.setUpdatedDate(_tmpUpdatedDate);
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfCreatedDate);
        }
        final Date _tmpCreatedDate;
        _tmpCreatedDate = DataConverter.fromTimestamp(_tmp_3);
        _result.setCreatedDate(_tmpCreatedDate);
        final String _tmpChatId;
        if (_cursor.isNull(_cursorIndexOfChatId)) {
          _tmpChatId = null;
        } else {
          _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
        }
        _result.setChatId(_tmpChatId);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _result.setStatus(_tmpStatus);
        final long _tmpUpdatedTimeMS;
        _tmpUpdatedTimeMS = _cursor.getLong(_cursorIndexOfUpdatedTimeMS);
        _result.setUpdatedTimeMS(_tmpUpdatedTimeMS);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because DataConverter is created directly in this class rather than supplied by the
  // database at runtime.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
