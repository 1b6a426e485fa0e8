/*
 * Implements FollowDao on top of Room, reading rows of the `following` table into Following
 * objects and deleting them by `_id`. Deletes go through a prepared adapter inside one
 * transaction, so a batch is applied in full or not at all. The two reads map columns differently:
 * getFollowings reads by fixed position from an explicit column list, while getFollowData looks
 * each column up by name. In both reads the `featuredrap` text passes through DataConverter, and
 * integer flags become booleans where any nonzero value means true.
 */
package me.dorvira.dorvira.database;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.dorvira.dorvira.rest.objects.Following;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FollowDao_Impl implements FollowDao {
  // Database every query and transaction runs against; it is supplied once by the constructor and
  // shared by all methods.
  private final RoomDatabase __db;

  // Turns the stored `featuredrap` text back into the object that Following.setFeaturedrap takes.
  // Both read methods use this same instance.
  private final DataConverter __dataConverter = new DataConverter();

  // Prepared delete that removes one `following` row per entity, matched on its `_id`.
  private final EntityDeletionOrUpdateAdapter<Following> __deletionAdapterOfFollowing;

  public FollowDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // createQuery gives the SQL and bind fills its single placeholder, so an entity's `_id` is the
    // only value that decides which row is removed.
    this.__deletionAdapterOfFollowing = new EntityDeletionOrUpdateAdapter<Following>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `following` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Following value) {
        // A null `_id` binds SQL NULL. Because `_id = NULL` is never true in SQL, such an entity
        // deletes nothing.
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.get_id());
        }
      }
    };
  }

  @Override
  public void removeFollowing(final Following... following) {
    // Room refuses to run this blocking call while a coroutine-based transaction is suspended on
    // the database.
    __db.assertNotSuspendingTransaction();
    // All deletes share one transaction: if any delete throws, setTransactionSuccessful is skipped
    // and endTransaction rolls the batch back.
    __db.beginTransaction();
    try {
      // Binds and executes the DELETE once for each element of the array.
      __deletionAdapterOfFollowing.handleMultiple(following);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Following> getFollowings() {
    // The column order here fixes the positional indexes read below, from 0 for `email` to 17 for
    // `me`. For example, `featuredrap` is column 12 and `isFollowing` is column 15. Reordering
    // this list without changing those indexes would silently swap fields.
    final String _sql = "SELECT `following`.`email` AS `email`, `following`.`username` AS `username`, `following`.`fullName` AS `fullName`, `following`.`accountStatusId` AS `accountStatusId`, `following`.`_id` AS `_id`, `following`.`userId` AS `userId`, `following`.`token` AS `token`, `following`.`digits` AS `digits`, `following`.`facebookId` AS `facebookId`, `following`.`profilephoto` AS `profilephoto`, `following`.`uniqueId` AS `uniqueId`, `following`.`topartist` AS `topartist`, `following`.`featuredrap` AS `featuredrap`, `following`.`order` AS `order`, `following`.`verifiedArtist` AS `verifiedArtist`, `following`.`isFollowing` AS `isFollowing`, `following`.`isFriend` AS `isFriend`, `following`.`me` AS `me` FROM following";
    // No placeholders, so the statement is acquired with an argument count of 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor must be closed and the statement released in the finally block, whether mapping
    // succeeds or throws.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The list is sized from the row count. An empty table gives an empty list, never null.
      final List<Following> _result = new ArrayList<Following>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Following _item;
        final String _tmpEmail;
        if (_cursor.isNull(0)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(0);
        }
        final String _tmpUsername;
        if (_cursor.isNull(1)) {
          _tmpUsername = null;
        } else {
          _tmpUsername = _cursor.getString(1);
        }
        final String _tmpFullName;
        if (_cursor.isNull(2)) {
          _tmpFullName = null;
        } else {
          _tmpFullName = _cursor.getString(2);
        }
        // `accountStatusId` is read without a null check, so a NULL cell becomes whatever getInt
        // returns for NULL rather than null.
        final int _tmpAccountStatusId;
        _tmpAccountStatusId = _cursor.getInt(3);
        final String _tmpId;
        if (_cursor.isNull(4)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(4);
        }
        final String _tmpUserId;
        if (_cursor.isNull(5)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(5);
        }
        final String _tmpToken;
        if (_cursor.isNull(6)) {
          _tmpToken = null;
        } else {
          _tmpToken = _cursor.getString(6);
        }
        final String _tmpDigits;
        if (_cursor.isNull(7)) {
          _tmpDigits = null;
        } else {
          _tmpDigits = _cursor.getString(7);
        }
        final String _tmpFacebookId;
        if (_cursor.isNull(8)) {
          _tmpFacebookId = null;
        } else {
          _tmpFacebookId = _cursor.getString(8);
        }
        final String _tmpProfilephoto;
        if (_cursor.isNull(9)) {
          _tmpProfilephoto = null;
        } else {
          _tmpProfilephoto = _cursor.getString(9);
        }
        final String _tmpUniqueId;
        if (_cursor.isNull(10)) {
          _tmpUniqueId = null;
        } else {
          _tmpUniqueId = _cursor.getString(10);
        }
        // `topartist` is stored as an integer flag. For example, 1 or 7 gives true and only 0
        // gives false.
        final boolean _tmpTopartist;
        final int _tmp;
        _tmp = _cursor.getInt(11);
        _tmpTopartist = _tmp != 0;
        // Raw `featuredrap` text, which may be null. It is decoded by the converter only when the
        // item is filled in below.
        final String _tmp_1;
        if (_cursor.isNull(12)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(12);
        }
        final int _tmpOrder;
        _tmpOrder = _cursor.getInt(13);
        final String _tmpVerifiedArtist;
        if (_cursor.isNull(14)) {
          _tmpVerifiedArtist = null;
        } else {
          _tmpVerifiedArtist = _cursor.getString(14);
        }
        // `isFollowing` is the one nullable flag and has three states: NULL gives null, 0 gives
        // false, and any other integer, such as 1, gives true.
        final Boolean _tmpIsFollowing;
        final Integer _tmp_2;
        if (_cursor.isNull(15)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(15);
        }
        _tmpIsFollowing = _tmp_2 == null ? null : _tmp_2 != 0;
        // `isFriend` and `me` are primitive flags, so NULL and 0 both end up as false.
        final boolean _tmpIsFriend;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(16);
        _tmpIsFriend = _tmp_3 != 0;
        final boolean _tmpMe;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(17);
        _tmpMe = _tmp_4 != 0;
        // The item is built with the no-argument constructor and then filled by setters, so
        // Following needs a setter for each of the 18 columns.
        _item = new Following();
        _item.setEmail(_tmpEmail);
        _item.setUsername(_tmpUsername);
        _item.setFullName(_tmpFullName);
        _item.setAccountStatusId(_tmpAccountStatusId);
        _item.set_id(_tmpId);
        _item.setUserId(_tmpUserId);
        _item.setToken(_tmpToken);
        _item.setDigits(_tmpDigits);
        _item.setFacebookId(_tmpFacebookId);
        _item.setProfilephoto(_tmpProfilephoto);
        _item.setUniqueId(_tmpUniqueId);
        _item.setTopartist(_tmpTopartist);
        _item.setFeaturedrap(__dataConverter.stringToRap(_tmp_1));
        _item.setOrder(_tmpOrder);
        _item.setVerifiedArtist(_tmpVerifiedArtist);
        _item.setIsFollowing(_tmpIsFollowing);
        _item.setIsFriend(_tmpIsFriend);
        _item.setMe(_tmpMe);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and then returning the statement to Room's pool happens even when an
      // exception escapes the loop.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Following getFollowData(final String id) {
    // `SELECT *` returns columns in table order, so the indexes are found by name below instead of
    // being assumed. `LIMIT 1` stops after the first match.
    final String _sql = "SELECT * FROM following WHERE _id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and `_id = NULL` never matches, so the method then returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Every column index is resolved before any row is read, and getColumnIndexOrThrow throws if
      // the table lacks one of these columns.
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
      final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "fullName");
      final int _cursorIndexOfAccountStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountStatusId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final int _cursorIndexOfDigits = CursorUtil.getColumnIndexOrThrow(_cursor, "digits");
      final int _cursorIndexOfFacebookId = CursorUtil.getColumnIndexOrThrow(_cursor, "facebookId");
      final int _cursorIndexOfProfilephoto = CursorUtil.getColumnIndexOrThrow(_cursor, "profilephoto");
      final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueId");
      final int _cursorIndexOfTopartist = CursorUtil.getColumnIndexOrThrow(_cursor, "topartist");
      final int _cursorIndexOfFeaturedrap = CursorUtil.getColumnIndexOrThrow(_cursor, "featuredrap");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
      final int _cursorIndexOfVerifiedArtist = CursorUtil.getColumnIndexOrThrow(_cursor, "verifiedArtist");
      final int _cursorIndexOfIsFollowing = CursorUtil.getColumnIndexOrThrow(_cursor, "isFollowing");
      final int _cursorIndexOfIsFriend = CursorUtil.getColumnIndexOrThrow(_cursor, "isFriend");
      final int _cursorIndexOfMe = CursorUtil.getColumnIndexOrThrow(_cursor, "me");
      final Following _result;
      // An empty result, meaning no row with this `_id`, makes the method return null rather than
      // throw.
      if(_cursor.moveToFirst()) {
        _result = new Following();
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        _result.setEmail(_tmpEmail);
        final String _tmpUsername;
        if (_cursor.isNull(_cursorIndexOfUsername)) {
          _tmpUsername = null;
        } else {
          _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
        }
        _result.setUsername(_tmpUsername);
        final String _tmpFullName;
        if (_cursor.isNull(_cursorIndexOfFullName)) {
          _tmpFullName = null;
        } else {
          _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
        }
        _result.setFullName(_tmpFullName);
        final int _tmpAccountStatusId;
        _tmpAccountStatusId = _cursor.getInt(_cursorIndexOfAccountStatusId);
        _result.setAccountStatusId(_tmpAccountStatusId);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _result.set_id(_tmpId);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _result.setUserId(_tmpUserId);
        final String _tmpToken;
        if (_cursor.isNull(_cursorIndexOfToken)) {
          _tmpToken = null;
        } else {
          _tmpToken = _cursor.getString(_cursorIndexOfToken);
        }
        _result.setToken(_tmpToken);
        final String _tmpDigits;
        if (_cursor.isNull(_cursorIndexOfDigits)) {
          _tmpDigits = null;
        } else {
          _tmpDigits = _cursor.getString(_cursorIndexOfDigits);
        }
        _result.setDigits(_tmpDigits);
        final String _tmpFacebookId;
        if (_cursor.isNull(_cursorIndexOfFacebookId)) {
          _tmpFacebookId = null;
        } else {
          _tmpFacebookId = _cursor.getString(_cursorIndexOfFacebookId);
        }
        _result.setFacebookId(_tmpFacebookId);
        final String _tmpProfilephoto;
        if (_cursor.isNull(_cursorIndexOfProfilephoto)) {
          _tmpProfilephoto = null;
        } else {
          _tmpProfilephoto = _cursor.getString(_cursorIndexOfProfilephoto);
        }
        _result.setProfilephoto(_tmpProfilephoto);
        final String _tmpUniqueId;
        if (_cursor.isNull(_cursorIndexOfUniqueId)) {
          _tmpUniqueId = null;
        } else {
          _tmpUniqueId = _cursor.getString(_cursorIndexOfUniqueId);
        }
        _result.setUniqueId(_tmpUniqueId);
        final boolean _tmpTopartist;
        final int _tmp;
        // As in getFollowings, `topartist`, `isFriend` and `me` become true only for nonzero
        // values, while `isFollowing` below stays nullable.
        _tmp = _cursor.getInt(_cursorIndexOfTopartist);
        _tmpTopartist = _tmp != 0;
        _result.setTopartist(_tmpTopartist);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfFeaturedrap)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfFeaturedrap);
        }
        // The converter receives the raw text, including null, and its result is stored as it is
        // returned.
        _result.setFeaturedrap(__dataConverter.stringToRap(_tmp_1));
        final int _tmpOrder;
        _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
        _result.setOrder(_tmpOrder);
        final String _tmpVerifiedArtist;
        if (_cursor.isNull(_cursorIndexOfVerifiedArtist)) {
          _tmpVerifiedArtist = null;
        } else {
          _tmpVerifiedArtist = _cursor.getString(_cursorIndexOfVerifiedArtist);
        }
        _result.setVerifiedArtist(_tmpVerifiedArtist);
        final Boolean _tmpIsFollowing;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfIsFollowing)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsFollowing);
        }
        _tmpIsFollowing = _tmp_2 == null ? null : _tmp_2 != 0;
        _result.setIsFollowing(_tmpIsFollowing);
        final boolean _tmpIsFriend;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsFriend);
        _tmpIsFriend = _tmp_3 != 0;
        _result.setIsFriend(_tmpIsFriend);
        final boolean _tmpMe;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfMe);
        _tmpMe = _tmp_4 != 0;
        _result.setMe(_tmpMe);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reports no converters that must be supplied from outside, because DataConverter is created
  // directly in this class's field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
