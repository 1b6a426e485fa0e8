/*
 * Stores rap records in the raps table and invite records in the rapinvites table through a Room
 * database, as the implementation of RapDao. The constructor builds reusable statements on that
 * one database: insert-or-replace for both record types, a delete and an update keyed on the id
 * column for raps, and a parameterless update that moves status 2 rows to status 5. Each write
 * method runs its statement inside its own transaction. Each read borrows a pooled query, walks
 * the cursor, copies every column into a new object, and closes the cursor and returns the query
 * in a finally block.
 */
package me.dorvira.dorvira.database;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.dorvira.dorvira.rest.data.objects.RapInvite;
import me.dorvira.dorvira.rest.objects.MetaRap;

/**
 * Every statement and query of this class runs against the single database given to the
 * constructor. The SQL text, the bind indexes and the cursor indexes below must agree column for
 * column with the raps and rapinvites tables. Adding or reordering a column therefore means
 * changing the INSERT, the UPDATE, each bind method and each read method together; otherwise
 * values land in the wrong column or a lookup by name fails.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RapDao_Impl implements RapDao {
  // Shared by every method. Write methods open and close transactions on it, and read methods pass
  // it to DBUtil.query. Each public method first calls assertNotSuspendingTransaction on it, so
  // that these blocking calls are not made from inside a suspending transaction.
  private final RoomDatabase __db;

  // Writes one MetaRap per execution with INSERT OR REPLACE. When the new row collides with an
  // existing row on a primary key or unique constraint, SQLite removes the old row and stores the
  // new one instead of failing. This lets addRap act as both first insert and full overwrite of a
  // rap.
  private final EntityInsertionAdapter<MetaRap> __insertionAdapterOfMetaRap;

  // Writes RapInvite rows under the same replace-on-conflict rule. addInvites feeds it a whole
  // list, so storing an invite whose key is already present overwrites that row rather than
  // throwing a constraint error.
  private final EntityInsertionAdapter<RapInvite> __insertionAdapterOfRapInvite;

  // One converter instance serves both bind methods and every read method. Its instance methods
  // turn integer lists and the invite's owner, beat, feature list and volume values into strings
  // for storage, and turn those strings back. The two date conversions are static and are called
  // on the class rather than through this field.
  private final DataConverter __dataConverter = new DataConverter();

  // Deletes raps rows by the id of each MetaRap handed to deleteRap. Only the id is read from the
  // object, so its other fields may hold anything, including values that differ from the stored
  // row.
  private final EntityDeletionOrUpdateAdapter<MetaRap> __deletionAdapterOfMetaRap;

  // Rewrites all 45 columns of the raps row whose id equals the object's id. The OR ABORT clause
  // makes a constraint violation end the statement with an exception. That exception leaves
  // updateRap before setTransactionSuccessful, so every row already changed in the same call is
  // rolled back as well.
  private final EntityDeletionOrUpdateAdapter<MetaRap> __updateAdapterOfMetaRap;

  // Holds the one fixed status-reset UPDATE. Because the statement is shared, it has to be
  // released after each use so that resetRapsStatus can pick up the same compiled statement again
  // on its next call.
  private final SharedSQLiteStatement __preparedStmtOfResetRapsStatus;

  // Only stores the database and builds the anonymous adapters; no SQL runs here. Each adapter
  // supplies its SQL through createQuery, and the statement is prepared when a DAO method first
  // acquires it and reused after that. An error in one of these SQL strings therefore shows up on
  // the first call that uses the adapter, not when this object is created.
  public RapDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMetaRap = new EntityInsertionAdapter<MetaRap>(__db) {
      @Override
      public String createQuery() {
        // The order of the column list is the parameter order: the Nth column name takes the value
        // bound at index N in bind. So id is 1, status 2, lyrics 16, isRapNow 33 and syncValue 45.
        // Moving a name in this list without moving its bind call stores values under the wrong
        // column without any error, as long as the types are accepted.
        return "INSERT OR REPLACE INTO `raps` (`id`,`status`,`title`,`sasUrl`,`vocalsSasUrl`,`voicePath`,`tempRapFilePath`,`rapFilePath`,`vocalrapFilePath`,`artworkUrl`,`userImage`,`mode`,`beatId`,`beatImage`,`rapCoverImagePath`,`lyrics`,`beatControl`,`volumeControl`,`groupVolumeControl`,`headsetPluggedIn`,`headsetBlutoothPluggedIn`,`headsethasMic`,`isFinal`,`username`,`userId`,`groupRapUsername`,`groupRapUserImage`,`rapTag`,`beatTitle`,`beatArtist`,`latencyUsed`,`retryCount`,`isRapNow`,`tagName`,`numberOfTracks`,`effectApplied`,`autoTune`,`Radio`,`Chipmunk`,`Cave`,`Screwed`,`durations`,`volumes`,`customArtwork`,`syncValue`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MetaRap value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        // status is an int and always gets a value. getAnotherRap, getAllUnsuccessfulRapData and
        // resetRapsStatus compare it with 2, 3 and 5, so the number written here decides which of
        // those methods see the row.
        stmt.bindLong(2, value.getStatus());
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getSasUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSasUrl());
        }
        // vocalsSasUrl is read from the field itself rather than through a getter. Because MetaRap
        // lives in another package, that field must stay public for this line and for the matching
        // assignments in the read methods to compile.
        if (value.vocalsSasUrl == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.vocalsSasUrl);
        }
        if (value.getVoicePath() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getVoicePath());
        }
        if (value.getTempRapFilePath() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTempRapFilePath());
        }
        if (value.getRapFilePath() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getRapFilePath());
        }
        // vocalrapFilePath is also accessed as a field, both here and when the read methods write
        // it back onto a new object.
        if (value.vocalrapFilePath == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.vocalrapFilePath);
        }
        if (value.getArtworkUrl() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getArtworkUrl());
        }
        if (value.getUserImage() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getUserImage());
        }
        // mode, like status, is a plain int bound with bindLong. An int widens to long without
        // loss, so any int value comes back unchanged through getInt on read.
        stmt.bindLong(12, value.getMode());
        if (value.getBeatId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getBeatId());
        }
        if (value.getBeatImage() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getBeatImage());
        }
        if (value.getRapCoverImagePath() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getRapCoverImagePath());
        }
        if (value.getLyrics() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getLyrics());
        }
        // The three controls are floats widened to double for storage. The widening is exact: 0.1f
        // is stored as 0.10000000149011612, and getFloat on read narrows that back to the same
        // 0.1f. A stored float therefore comes back bit for bit through the read methods.
        stmt.bindDouble(17, value.getBeatControl());
        stmt.bindDouble(18, value.getVolumeControl());
        stmt.bindDouble(19, value.getGroupVolumeControl());
        final int _tmp;
        // Boolean flags are stored as integers, with true written as 1 and false as 0. The read
        // methods turn any nonzero value back into true, so 1 reads as true and 0 as false.
        _tmp = value.isHeadsetPluggedIn() ? 1 : 0;
        stmt.bindLong(20, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isHeadsetBlutoothPluggedIn() ? 1 : 0;
        stmt.bindLong(21, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isHeadsethasMic() ? 1 : 0;
        stmt.bindLong(22, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isFinal() ? 1 : 0;
        stmt.bindLong(23, _tmp_3);
        if (value.getUsername() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getUsername());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getUserId());
        }
        if (value.getGroupRapUsername() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getGroupRapUsername());
        }
        if (value.getGroupRapUserImage() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getGroupRapUserImage());
        }
        if (value.getRapTag() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getRapTag());
        }
        if (value.getBeatTitle() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getBeatTitle());
        }
        if (value.getBeatArtist() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getBeatArtist());
        }
        // latencyUsed and retryCount are primitive ints, so a row always carries a number for
        // them. Their values are whatever the object holds when addRap or updateRap is called;
        // this class never changes either of them on its own.
        stmt.bindLong(31, value.getLatencyUsed());
        stmt.bindLong(32, value.getRetryCount());
        // getRapNow returns a Boolean that may be null, so isRapNow is kept three-valued: null
        // binds SQL NULL, true binds 1 and false binds 0. The read methods check isNull first, so
        // a NULL comes back as null rather than false, and the unset state stays distinct from
        // false.
        final Integer _tmp_4;
        if (value.getRapNow() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.getRapNow() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindLong(33, _tmp_4);
        }
        if (value.getTagName() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getTagName());
        }
        stmt.bindLong(35, value.getNumberOfTracks());
        final int _tmp_5;
        _tmp_5 = value.isEffectApplied() ? 1 : 0;
        stmt.bindLong(36, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.isAutoTune() ? 1 : 0;
        stmt.bindLong(37, _tmp_6);
        final int _tmp_7;
        // Radio, Chipmunk, Cave and Screwed are four flags held in capitalised columns and written
        // as 1 or 0 at indexes 38 to 41. getRap finds them again by these same names, and the
        // other reads select them under matching aliases.
        _tmp_7 = value.isRadio() ? 1 : 0;
        stmt.bindLong(38, _tmp_7);
        final int _tmp_8;
        _tmp_8 = value.isChipmunk() ? 1 : 0;
        stmt.bindLong(39, _tmp_8);
        final int _tmp_9;
        _tmp_9 = value.isCave() ? 1 : 0;
        stmt.bindLong(40, _tmp_9);
        final int _tmp_10;
        _tmp_10 = value.isScrewed() ? 1 : 0;
        stmt.bindLong(41, _tmp_10);
        final String _tmp_11;
        // durations is a list, so intListToString flattens it into one string before binding. When
        // the converter returns null, the column is set to NULL. On read, stringToIntList receives
        // that null and decides which list, if any, the object gets.
        _tmp_11 = __dataConverter.intListToString(value.getDurations());
        if (_tmp_11 == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, _tmp_11);
        }
        final String _tmp_12;
        // volumes goes through the same converter as durations but into its own column, so the two
        // lists are stored and restored independently of each other.
        _tmp_12 = __dataConverter.intListToString(value.getVolumes());
        if (_tmp_12 == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, _tmp_12);
        }
        final int _tmp_13;
        _tmp_13 = value.isCustomArtwork() ? 1 : 0;
        stmt.bindLong(44, _tmp_13);
        // syncValue is the last parameter, 45, which must equal the number of columns and
        // placeholders in the INSERT. A placeholder left unbound would store NULL, and an index
        // past the last one would fail when bound.
        stmt.bindLong(45, value.getSyncValue());
      }
    };
    // Invite rows hold 11 columns. Four of them are nested values that DataConverter flattens into
    // strings, so invites are written as single rows without any related tables.
    this.__insertionAdapterOfRapInvite = new EntityInsertionAdapter<RapInvite>(__db) {
      @Override
      public String createQuery() {
        // The first column is _id, and parameters 1 to 11 follow exactly this order: _id, owner,
        // beat, plays, name, createdAt, likes, isPublic, featureList, volume, userowns.
        return "INSERT OR REPLACE INTO `rapinvites` (`_id`,`owner`,`beat`,`plays`,`name`,`createdAt`,`likes`,`isPublic`,`featureList`,`volume`,`userowns`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RapInvite value) {
        // _id is a nullable string. A missing one is stored as NULL at index 1 instead of being
        // skipped, so the statement is always fully bound.
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.get_id());
        }
        final String _tmp;
        _tmp = __dataConverter.userToString(value.getOwner());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __dataConverter.beatToString(value.getBeat());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        // plays, and likes further down, are primitive ints bound as longs at indexes 4 and 7, so
        // they can never be NULL in a row written here.
        stmt.bindLong(4, value.getPlays());
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
        final Long _tmp_2;
        // createdAt goes through the static dateToTimestamp into a nullable Long. Null becomes
        // NULL; otherwise the number is stored as an integer. getRapInvites sorts on this column,
        // so this conversion decides the order in which invites are returned.
        _tmp_2 = DataConverter.dateToTimestamp(value.getCreatedAt());
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_2);
        }
        stmt.bindLong(7, value.getLikes());
        final int _tmp_3;
        // isPublic here and userowns at index 11 are primitive booleans, stored as 1 or 0.
        _tmp_3 = value.isPublic() ? 1 : 0;
        stmt.bindLong(8, _tmp_3);
        final String _tmp_4;
        _tmp_4 = __dataConverter.inviteListToString(value.getFeatureList());
        if (_tmp_4 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_4);
        }
        final String _tmp_5;
        // volume is flattened by volumeToString, and stringToVolume in getRapInvites turns it back
        // into an object.
        _tmp_5 = __dataConverter.volumeToString(value.getVolume());
        if (_tmp_5 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_5);
        }
        final int _tmp_6;
        _tmp_6 = value.isUserowns() ? 1 : 0;
        stmt.bindLong(11, _tmp_6);
      }
    };
    // Deletes by id alone. Binding a null id gives the comparison `id = NULL`, which is never true
    // in SQL, so a MetaRap without an id deletes nothing and raises no error.
    this.__deletionAdapterOfMetaRap = new EntityDeletionOrUpdateAdapter<MetaRap>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `raps` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MetaRap value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    // Updates one existing row and never inserts. The 45 SET parameters mirror the insert order,
    // and a 46th parameter fills the WHERE clause. Both the id in SET and the id in WHERE come
    // from the same getId, so this statement cannot move a row to a new id; changing an id takes a
    // delete followed by addRap.
    this.__updateAdapterOfMetaRap = new EntityDeletionOrUpdateAdapter<MetaRap>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `raps` SET `id` = ?,`status` = ?,`title` = ?,`sasUrl` = ?,`vocalsSasUrl` = ?,`voicePath` = ?,`tempRapFilePath` = ?,`rapFilePath` = ?,`vocalrapFilePath` = ?,`artworkUrl` = ?,`userImage` = ?,`mode` = ?,`beatId` = ?,`beatImage` = ?,`rapCoverImagePath` = ?,`lyrics` = ?,`beatControl` = ?,`volumeControl` = ?,`groupVolumeControl` = ?,`headsetPluggedIn` = ?,`headsetBlutoothPluggedIn` = ?,`headsethasMic` = ?,`isFinal` = ?,`username` = ?,`userId` = ?,`groupRapUsername` = ?,`groupRapUserImage` = ?,`rapTag` = ?,`beatTitle` = ?,`beatArtist` = ?,`latencyUsed` = ?,`retryCount` = ?,`isRapNow` = ?,`tagName` = ?,`numberOfTracks` = ?,`effectApplied` = ?,`autoTune` = ?,`Radio` = ?,`Chipmunk` = ?,`Cave` = ?,`Screwed` = ?,`durations` = ?,`volumes` = ?,`customArtwork` = ?,`syncValue` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MetaRap value) {
        // Indexes 1 to 45 repeat the insert's binding exactly. Any change to the insert binding
        // has to be copied here as well, or updates will write values shifted into the
        // neighbouring columns.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        // A full-row update is how a rap's status moves among the values 2, 3 and 5 that the read
        // methods filter on. resetRapsStatus is the only method here that changes status without
        // rewriting the whole row.
        stmt.bindLong(2, value.getStatus());
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getSasUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSasUrl());
        }
        if (value.vocalsSasUrl == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.vocalsSasUrl);
        }
        if (value.getVoicePath() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getVoicePath());
        }
        if (value.getTempRapFilePath() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTempRapFilePath());
        }
        if (value.getRapFilePath() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getRapFilePath());
        }
        if (value.vocalrapFilePath == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.vocalrapFilePath);
        }
        if (value.getArtworkUrl() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getArtworkUrl());
        }
        if (value.getUserImage() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getUserImage());
        }
        stmt.bindLong(12, value.getMode());
        if (value.getBeatId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getBeatId());
        }
        if (value.getBeatImage() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getBeatImage());
        }
        if (value.getRapCoverImagePath() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getRapCoverImagePath());
        }
        if (value.getLyrics() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getLyrics());
        }
        // Floats are widened to double here exactly as in the insert, so an updated control reads
        // back as the same float.
        stmt.bindDouble(17, value.getBeatControl());
        stmt.bindDouble(18, value.getVolumeControl());
        stmt.bindDouble(19, value.getGroupVolumeControl());
        final int _tmp;
        _tmp = value.isHeadsetPluggedIn() ? 1 : 0;
        stmt.bindLong(20, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isHeadsetBlutoothPluggedIn() ? 1 : 0;
        stmt.bindLong(21, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isHeadsethasMic() ? 1 : 0;
        stmt.bindLong(22, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isFinal() ? 1 : 0;
        stmt.bindLong(23, _tmp_3);
        if (value.getUsername() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getUsername());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getUserId());
        }
        if (value.getGroupRapUsername() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getGroupRapUsername());
        }
        if (value.getGroupRapUserImage() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getGroupRapUserImage());
        }
        if (value.getRapTag() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getRapTag());
        }
        if (value.getBeatTitle() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getBeatTitle());
        }
        if (value.getBeatArtist() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getBeatArtist());
        }
        stmt.bindLong(31, value.getLatencyUsed());
        stmt.bindLong(32, value.getRetryCount());
        // isRapNow keeps its three states on update too. An object whose value is null clears a
        // previously stored 1 or 0 back to NULL.
        final Integer _tmp_4;
        if (value.getRapNow() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.getRapNow() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindLong(33, _tmp_4);
        }
        if (value.getTagName() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getTagName());
        }
        stmt.bindLong(35, value.getNumberOfTracks());
        final int _tmp_5;
        _tmp_5 = value.isEffectApplied() ? 1 : 0;
        stmt.bindLong(36, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.isAutoTune() ? 1 : 0;
        stmt.bindLong(37, _tmp_6);
        final int _tmp_7;
        _tmp_7 = value.isRadio() ? 1 : 0;
        stmt.bindLong(38, _tmp_7);
        final int _tmp_8;
        _tmp_8 = value.isChipmunk() ? 1 : 0;
        stmt.bindLong(39, _tmp_8);
        final int _tmp_9;
        _tmp_9 = value.isCave() ? 1 : 0;
        stmt.bindLong(40, _tmp_9);
        final int _tmp_10;
        _tmp_10 = value.isScrewed() ? 1 : 0;
        stmt.bindLong(41, _tmp_10);
        final String _tmp_11;
        // The durations list is rewritten as one whole string on every update; single entries of
        // the stored list are never patched in place.
        _tmp_11 = __dataConverter.intListToString(value.getDurations());
        if (_tmp_11 == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, _tmp_11);
        }
        final String _tmp_12;
        _tmp_12 = __dataConverter.intListToString(value.getVolumes());
        if (_tmp_12 == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, _tmp_12);
        }
        final int _tmp_13;
        _tmp_13 = value.isCustomArtwork() ? 1 : 0;
        stmt.bindLong(44, _tmp_13);
        stmt.bindLong(45, value.getSyncValue());
        // The WHERE parameter is bound last, at 46. For example, updating a MetaRap with id r1
        // binds r1 at index 1 and again at 46, so the row whose id is r1 gets every column
        // replaced. If no row has id r1, no rows change and no error is raised.
        if (value.getId() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.getId());
        }
      }
    };
    // Moves every raps row with status 2 to status 5 in one statement and leaves all other
    // statuses alone. For example, rows with statuses 2, 3, 5, 2 become 5, 3, 5, 5. Rows at 5 are
    // still returned by getAnotherRap and getAllUnsuccessfulRapData, since both select 2 and 5.
    this.__preparedStmtOfResetRapsStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE raps SET status = 5 WHERE status = 2";
        return _query;
      }
    };
  }

  // Inserts or replaces a single rap inside its own transaction. If the insert throws,
  // setTransactionSuccessful is skipped and endTransaction in the finally block rolls the write
  // back; the exception still reaches the caller.
  @Override
  public void addRap(final MetaRap metaRap) {
    // Checked before beginTransaction, so a call from the wrong context fails before any
    // transaction is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter acquires its shared statement, binds the object through bind, executes the
      // insert and then releases the statement. Any row with the same key is replaced.
      __insertionAdapterOfMetaRap.insert(metaRap);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Stores a batch of invites atomically: either every row in the list is written, or, if one
  // insert throws, none of them are kept. An empty list runs no inserts and commits an empty
  // transaction.
  @Override
  public void addInvites(final List<RapInvite> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element is bound and executed in turn on one reused statement, so a long list costs a
      // single prepared statement rather than one per invite.
      __insertionAdapterOfRapInvite.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes every given rap by id in one transaction. Objects whose id matches no row are passed
  // over without error, and a call with no arguments deletes nothing. handleMultiple returns the
  // number of rows removed, but that number is discarded.
  @Override
  public void deleteRap(final MetaRap... metaRaps) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfMetaRap.handleMultiple(metaRaps);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates each given rap by id in one transaction. A rap that was never added changes nothing,
  // because the UPDATE matches no row; addRap is the call to use when the row may not exist yet.
  // The count of changed rows is discarded, so callers cannot tell from here whether anything was
  // updated.
  @Override
  public void updateRap(final MetaRap... raps) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfMetaRap.handleMultiple(raps);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the status reset inside a transaction. The shared statement is acquired before
  // beginTransaction and released in finally after endTransaction, so it is handed back even when
  // the update throws. Without that release, the next call would find the statement still in use
  // and would have to compile a new one.
  @Override
  public void resetRapsStatus() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfResetRapsStatus.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns how many rows moved from 2 to 5; that number is ignored here.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfResetRapsStatus.release(_stmt);
    }
  }

  // Looks up one rap by id. Unlike the other reads, it selects with *, so column positions are not
  // fixed by the SQL text and are found by name below. It returns null when no row matches, which
  // includes a null rapId, since `id = NULL` matches nothing.
  @Override
  public MetaRap getRap(final String rapId) {
    final String _sql = "SELECT * FROM raps WHERE id = ? LIMIT 1";
    // Borrows a pooled query sized for one argument. It is handed back by release in the finally
    // block and must not be touched after that.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (rapId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, rapId);
    }
    __db.assertNotSuspendingTransaction();
    // false asks DBUtil.query not to copy the cursor into memory first, and null means the query
    // cannot be cancelled. The cursor is read directly and closed in finally.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getColumnIndexOrThrow throws when a column is missing from the result. A table that lacks
      // any of these 45 columns therefore fails here, before any object is built, rather than
      // yielding a half-filled MetaRap.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfSasUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "sasUrl");
      final int _cursorIndexOfVocalsSasUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "vocalsSasUrl");
      final int _cursorIndexOfVoicePath = CursorUtil.getColumnIndexOrThrow(_cursor, "voicePath");
      final int _cursorIndexOfTempRapFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "tempRapFilePath");
      final int _cursorIndexOfRapFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "rapFilePath");
      final int _cursorIndexOfVocalrapFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "vocalrapFilePath");
      final int _cursorIndexOfArtworkUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "artworkUrl");
      final int _cursorIndexOfUserImage = CursorUtil.getColumnIndexOrThrow(_cursor, "userImage");
      final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
      final int _cursorIndexOfBeatId = CursorUtil.getColumnIndexOrThrow(_cursor, "beatId");
      final int _cursorIndexOfBeatImage = CursorUtil.getColumnIndexOrThrow(_cursor, "beatImage");
      final int _cursorIndexOfRapCoverImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "rapCoverImagePath");
      final int _cursorIndexOfLyrics = CursorUtil.getColumnIndexOrThrow(_cursor, "lyrics");
      final int _cursorIndexOfBeatControl = CursorUtil.getColumnIndexOrThrow(_cursor, "beatControl");
      final int _cursorIndexOfVolumeControl = CursorUtil.getColumnIndexOrThrow(_cursor, "volumeControl");
      final int _cursorIndexOfGroupVolumeControl = CursorUtil.getColumnIndexOrThrow(_cursor, "groupVolumeControl");
      final int _cursorIndexOfHeadsetPluggedIn = CursorUtil.getColumnIndexOrThrow(_cursor, "headsetPluggedIn");
      final int _cursorIndexOfHeadsetBlutoothPluggedIn = CursorUtil.getColumnIndexOrThrow(_cursor, "headsetBlutoothPluggedIn");
      final int _cursorIndexOfHeadsethasMic = CursorUtil.getColumnIndexOrThrow(_cursor, "headsethasMic");
      final int _cursorIndexOfIsFinal = CursorUtil.getColumnIndexOrThrow(_cursor, "isFinal");
      final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfGroupRapUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "groupRapUsername");
      final int _cursorIndexOfGroupRapUserImage = CursorUtil.getColumnIndexOrThrow(_cursor, "groupRapUserImage");
      final int _cursorIndexOfRapTag = CursorUtil.getColumnIndexOrThrow(_cursor, "rapTag");
      final int _cursorIndexOfBeatTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "beatTitle");
      final int _cursorIndexOfBeatArtist = CursorUtil.getColumnIndexOrThrow(_cursor, "beatArtist");
      final int _cursorIndexOfLatencyUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "latencyUsed");
      final int _cursorIndexOfRetryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "retryCount");
      final int _cursorIndexOfRapNow = CursorUtil.getColumnIndexOrThrow(_cursor, "isRapNow");
      final int _cursorIndexOfTagName = CursorUtil.getColumnIndexOrThrow(_cursor, "tagName");
      final int _cursorIndexOfNumberOfTracks = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfTracks");
      final int _cursorIndexOfEffectApplied = CursorUtil.getColumnIndexOrThrow(_cursor, "effectApplied");
      final int _cursorIndexOfAutoTune = CursorUtil.getColumnIndexOrThrow(_cursor, "autoTune");
      final int _cursorIndexOfRadio = CursorUtil.getColumnIndexOrThrow(_cursor, "Radio");
      final int _cursorIndexOfChipmunk = CursorUtil.getColumnIndexOrThrow(_cursor, "Chipmunk");
      final int _cursorIndexOfCave = CursorUtil.getColumnIndexOrThrow(_cursor, "Cave");
      final int _cursorIndexOfScrewed = CursorUtil.getColumnIndexOrThrow(_cursor, "Screwed");
      final int _cursorIndexOfDurations = CursorUtil.getColumnIndexOrThrow(_cursor, "durations");
      final int _cursorIndexOfVolumes = CursorUtil.getColumnIndexOrThrow(_cursor, "volumes");
      final int _cursorIndexOfCustomArtwork = CursorUtil.getColumnIndexOrThrow(_cursor, "customArtwork");
      final int _cursorIndexOfSyncValue = CursorUtil.getColumnIndexOrThrow(_cursor, "syncValue");
      final MetaRap _result;
      // moveToFirst is false for an empty result, and that is the only path that returns null.
      // Because of LIMIT 1, at most one row is ever mapped.
      if(_cursor.moveToFirst()) {
        _result = new MetaRap();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final int _tmpStatus;
        // status, mode and the other primitive columns are read without an isNull check, unlike
        // the strings, because the object fields they fill are primitives and cannot hold null.
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _result.setStatus(_tmpStatus);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _result.setTitle(_tmpTitle);
        final String _tmpSasUrl;
        if (_cursor.isNull(_cursorIndexOfSasUrl)) {
          _tmpSasUrl = null;
        } else {
          _tmpSasUrl = _cursor.getString(_cursorIndexOfSasUrl);
        }
        _result.setSasUrl(_tmpSasUrl);
        final String _tmpVocalsSasUrl;
        if (_cursor.isNull(_cursorIndexOfVocalsSasUrl)) {
          _tmpVocalsSasUrl = null;
        } else {
          _tmpVocalsSasUrl = _cursor.getString(_cursorIndexOfVocalsSasUrl);
        }
        // vocalsSasUrl, and vocalrapFilePath below, are assigned as fields, matching how the bind
        // methods read them.
        _result.vocalsSasUrl = _tmpVocalsSasUrl;
        final String _tmpVoicePath;
        if (_cursor.isNull(_cursorIndexOfVoicePath)) {
          _tmpVoicePath = null;
        } else {
          _tmpVoicePath = _cursor.getString(_cursorIndexOfVoicePath);
        }
        _result.setVoicePath(_tmpVoicePath);
        final String _tmpTempRapFilePath;
        if (_cursor.isNull(_cursorIndexOfTempRapFilePath)) {
          _tmpTempRapFilePath = null;
        } else {
          _tmpTempRapFilePath = _cursor.getString(_cursorIndexOfTempRapFilePath);
        }
        _result.setTempRapFilePath(_tmpTempRapFilePath);
        final String _tmpRapFilePath;
        if (_cursor.isNull(_cursorIndexOfRapFilePath)) {
          _tmpRapFilePath = null;
        } else {
          _tmpRapFilePath = _cursor.getString(_cursorIndexOfRapFilePath);
        }
        _result.setRapFilePath(_tmpRapFilePath);
        final String _tmpVocalrapFilePath;
        if (_cursor.isNull(_cursorIndexOfVocalrapFilePath)) {
          _tmpVocalrapFilePath = null;
        } else {
          _tmpVocalrapFilePath = _cursor.getString(_cursorIndexOfVocalrapFilePath);
        }
        _result.vocalrapFilePath = _tmpVocalrapFilePath;
        final String _tmpArtworkUrl;
        if (_cursor.isNull(_cursorIndexOfArtworkUrl)) {
          _tmpArtworkUrl = null;
        } else {
          _tmpArtworkUrl = _cursor.getString(_cursorIndexOfArtworkUrl);
        }
        _result.setArtworkUrl(_tmpArtworkUrl);
        final String _tmpUserImage;
        if (_cursor.isNull(_cursorIndexOfUserImage)) {
          _tmpUserImage = null;
        } else {
          _tmpUserImage = _cursor.getString(_cursorIndexOfUserImage);
        }
        _result.setUserImage(_tmpUserImage);
        final int _tmpMode;
        _tmpMode = _cursor.getInt(_cursorIndexOfMode);
        _result.setMode(_tmpMode);
        final String _tmpBeatId;
        if (_cursor.isNull(_cursorIndexOfBeatId)) {
          _tmpBeatId = null;
        } else {
          _tmpBeatId = _cursor.getString(_cursorIndexOfBeatId);
        }
        _result.setBeatId(_tmpBeatId);
        final String _tmpBeatImage;
        if (_cursor.isNull(_cursorIndexOfBeatImage)) {
          _tmpBeatImage = null;
        } else {
          _tmpBeatImage = _cursor.getString(_cursorIndexOfBeatImage);
        }
        _result.setBeatImage(_tmpBeatImage);
        final String _tmpRapCoverImagePath;
        if (_cursor.isNull(_cursorIndexOfRapCoverImagePath)) {
          _tmpRapCoverImagePath = null;
        } else {
          _tmpRapCoverImagePath = _cursor.getString(_cursorIndexOfRapCoverImagePath);
        }
        _result.setRapCoverImagePath(_tmpRapCoverImagePath);
        final String _tmpLyrics;
        if (_cursor.isNull(_cursorIndexOfLyrics)) {
          _tmpLyrics = null;
        } else {
          _tmpLyrics = _cursor.getString(_cursorIndexOfLyrics);
        }
        _result.setLyrics(_tmpLyrics);
        final float _tmpBeatControl;
        _tmpBeatControl = _cursor.getFloat(_cursorIndexOfBeatControl);
        _result.setBeatControl(_tmpBeatControl);
        final float _tmpVolumeControl;
        _tmpVolumeControl = _cursor.getFloat(_cursorIndexOfVolumeControl);
        _result.setVolumeControl(_tmpVolumeControl);
        final float _tmpGroupVolumeControl;
        _tmpGroupVolumeControl = _cursor.getFloat(_cursorIndexOfGroupVolumeControl);
        _result.setGroupVolumeControl(_tmpGroupVolumeControl);
        final boolean _tmpHeadsetPluggedIn;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHeadsetPluggedIn);
        // Any nonzero integer counts as true: 1 reads as true, 0 as false, and a stored 2 would
        // also read as true.
        _tmpHeadsetPluggedIn = _tmp != 0;
        _result.setHeadsetPluggedIn(_tmpHeadsetPluggedIn);
        final boolean _tmpHeadsetBlutoothPluggedIn;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfHeadsetBlutoothPluggedIn);
        _tmpHeadsetBlutoothPluggedIn = _tmp_1 != 0;
        _result.setHeadsetBlutoothPluggedIn(_tmpHeadsetBlutoothPluggedIn);
        final boolean _tmpHeadsethasMic;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfHeadsethasMic);
        _tmpHeadsethasMic = _tmp_2 != 0;
        _result.setHeadsethasMic(_tmpHeadsethasMic);
        final boolean _tmpIsFinal;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsFinal);
        _tmpIsFinal = _tmp_3 != 0;
        _result.setFinal(_tmpIsFinal);
        final String _tmpUsername;
        if (_cursor.isNull(_cursorIndexOfUsername)) {
          _tmpUsername = null;
        } else {
          _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
        }
        _result.setUsername(_tmpUsername);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _result.setUserId(_tmpUserId);
        final String _tmpGroupRapUsername;
        if (_cursor.isNull(_cursorIndexOfGroupRapUsername)) {
          _tmpGroupRapUsername = null;
        } else {
          _tmpGroupRapUsername = _cursor.getString(_cursorIndexOfGroupRapUsername);
        }
        _result.setGroupRapUsername(_tmpGroupRapUsername);
        final String _tmpGroupRapUserImage;
        if (_cursor.isNull(_cursorIndexOfGroupRapUserImage)) {
          _tmpGroupRapUserImage = null;
        } else {
          _tmpGroupRapUserImage = _cursor.getString(_cursorIndexOfGroupRapUserImage);
        }
        _result.setGroupRapUserImage(_tmpGroupRapUserImage);
        final String _tmpRapTag;
        if (_cursor.isNull(_cursorIndexOfRapTag)) {
          _tmpRapTag = null;
        } else {
          _tmpRapTag = _cursor.getString(_cursorIndexOfRapTag);
        }
        _result.setRapTag(_tmpRapTag);
        final String _tmpBeatTitle;
        if (_cursor.isNull(_cursorIndexOfBeatTitle)) {
          _tmpBeatTitle = null;
        } else {
          _tmpBeatTitle = _cursor.getString(_cursorIndexOfBeatTitle);
        }
        _result.setBeatTitle(_tmpBeatTitle);
        final String _tmpBeatArtist;
        if (_cursor.isNull(_cursorIndexOfBeatArtist)) {
          _tmpBeatArtist = null;
        } else {
          _tmpBeatArtist = _cursor.getString(_cursorIndexOfBeatArtist);
        }
        _result.setBeatArtist(_tmpBeatArtist);
        final int _tmpLatencyUsed;
        _tmpLatencyUsed = _cursor.getInt(_cursorIndexOfLatencyUsed);
        _result.setLatencyUsed(_tmpLatencyUsed);
        final int _tmpRetryCount;
        _tmpRetryCount = _cursor.getInt(_cursorIndexOfRetryCount);
        _result.setRetryCount(_tmpRetryCount);
        // isRapNow is restored in two steps, first to a nullable Integer and then to a nullable
        // Boolean. NULL gives null, 0 gives false and any other number gives true, which reverses
        // how the bind methods wrote it.
        final Boolean _tmpRapNow;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfRapNow)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfRapNow);
        }
        if (_tmp_4 == null) {
          _tmpRapNow = null;
        } else {
          _tmpRapNow = _tmp_4 != 0;
        }
        _result.setRapNow(_tmpRapNow);
        final String _tmpTagName;
        if (_cursor.isNull(_cursorIndexOfTagName)) {
          _tmpTagName = null;
        } else {
          _tmpTagName = _cursor.getString(_cursorIndexOfTagName);
        }
        _result.setTagName(_tmpTagName);
        final int _tmpNumberOfTracks;
        _tmpNumberOfTracks = _cursor.getInt(_cursorIndexOfNumberOfTracks);
        _result.setNumberOfTracks(_tmpNumberOfTracks);
        final boolean _tmpEffectApplied;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfEffectApplied);
        _tmpEffectApplied = _tmp_5 != 0;
        _result.setEffectApplied(_tmpEffectApplied);
        final boolean _tmpAutoTune;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfAutoTune);
        _tmpAutoTune = _tmp_6 != 0;
        _result.setAutoTune(_tmpAutoTune);
        final boolean _tmpRadio;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfRadio);
        _tmpRadio = _tmp_7 != 0;
        _result.setRadio(_tmpRadio);
        final boolean _tmpChipmunk;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfChipmunk);
        _tmpChipmunk = _tmp_8 != 0;
        _result.setChipmunk(_tmpChipmunk);
        final boolean _tmpCave;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfCave);
        _tmpCave = _tmp_9 != 0;
        _result.setCave(_tmpCave);
        final boolean _tmpScrewed;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfScrewed);
        _tmpScrewed = _tmp_10 != 0;
        _result.setScrewed(_tmpScrewed);
        final String _tmpDurations;
        if (_cursor.isNull(_cursorIndexOfDurations)) {
          _tmpDurations = null;
        } else {
          _tmpDurations = _cursor.getString(_cursorIndexOfDurations);
        }
        final ArrayList<Integer> _tmpDurations_1;
        // The durations text, which may be null, goes to stringToIntList, and whatever ArrayList
        // comes back is set on the object. volumes is handled the same way below.
        _tmpDurations_1 = __dataConverter.stringToIntList(_tmpDurations);
        _result.setDurations(_tmpDurations_1);
        final String _tmpVolumes;
        if (_cursor.isNull(_cursorIndexOfVolumes)) {
          _tmpVolumes = null;
        } else {
          _tmpVolumes = _cursor.getString(_cursorIndexOfVolumes);
        }
        final ArrayList<Integer> _tmpVolumes_1;
        _tmpVolumes_1 = __dataConverter.stringToIntList(_tmpVolumes);
        _result.setVolumes(_tmpVolumes_1);
        final boolean _tmpCustomArtwork;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfCustomArtwork);
        _tmpCustomArtwork = _tmp_11 != 0;
        _result.setCustomArtwork(_tmpCustomArtwork);
        final int _tmpSyncValue;
        _tmpSyncValue = _cursor.getInt(_cursorIndexOfSyncValue);
        _result.setSyncValue(_tmpSyncValue);
      } else {
        _result = null;
      }
      // The row has been fully copied into the object before the cursor is closed, so the returned
      // MetaRap does not read from the cursor afterwards.
      return _result;
    } finally {
      // Runs on both success and exception. The cursor is closed first, and the borrowed query is
      // then returned to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every raps row as a new list of MetaRap objects. The SQL has no ORDER BY, so the list
  // comes in whatever order SQLite produces, and callers should not rely on it. An empty table
  // gives an empty list, never null.
  @Override
  public List<MetaRap> getRapData() {
    // Each column is selected by name, with an alias, in a fixed order. That is what lets the
    // indexes below be constants instead of lookups.
    final String _sql = "SELECT `raps`.`id` AS `id`, `raps`.`status` AS `status`, `raps`.`title` AS `title`, `raps`.`sasUrl` AS `sasUrl`, `raps`.`vocalsSasUrl` AS `vocalsSasUrl`, `raps`.`voicePath` AS `voicePath`, `raps`.`tempRapFilePath` AS `tempRapFilePath`, `raps`.`rapFilePath` AS `rapFilePath`, `raps`.`vocalrapFilePath` AS `vocalrapFilePath`, `raps`.`artworkUrl` AS `artworkUrl`, `raps`.`userImage` AS `userImage`, `raps`.`mode` AS `mode`, `raps`.`beatId` AS `beatId`, `raps`.`beatImage` AS `beatImage`, `raps`.`rapCoverImagePath` AS `rapCoverImagePath`, `raps`.`lyrics` AS `lyrics`, `raps`.`beatControl` AS `beatControl`, `raps`.`volumeControl` AS `volumeControl`, `raps`.`groupVolumeControl` AS `groupVolumeControl`, `raps`.`headsetPluggedIn` AS `headsetPluggedIn`, `raps`.`headsetBlutoothPluggedIn` AS `headsetBlutoothPluggedIn`, `raps`.`headsethasMic` AS `headsethasMic`, `raps`.`isFinal` AS `isFinal`, `raps`.`username` AS `username`, `raps`.`userId` AS `userId`, `raps`.`groupRapUsername` AS `groupRapUsername`, `raps`.`groupRapUserImage` AS `groupRapUserImage`, `raps`.`rapTag` AS `rapTag`, `raps`.`beatTitle` AS `beatTitle`, `raps`.`beatArtist` AS `beatArtist`, `raps`.`latencyUsed` AS `latencyUsed`, `raps`.`retryCount` AS `retryCount`, `raps`.`isRapNow` AS `isRapNow`, `raps`.`tagName` AS `tagName`, `raps`.`numberOfTracks` AS `numberOfTracks`, `raps`.`effectApplied` AS `effectApplied`, `raps`.`autoTune` AS `autoTune`, `raps`.`Radio` AS `Radio`, `raps`.`Chipmunk` AS `Chipmunk`, `raps`.`Cave` AS `Cave`, `raps`.`Screwed` AS `Screwed`, `raps`.`durations` AS `durations`, `raps`.`volumes` AS `volumes`, `raps`.`customArtwork` AS `customArtwork`, `raps`.`syncValue` AS `syncValue` FROM raps";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // These constants must track the SELECT list position by position. id is 0 and syncValue is
      // 44, one less than its insert parameter index, because cursor columns count from 0 while
      // bind parameters count from 1.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfStatus = 1;
      final int _cursorIndexOfTitle = 2;
      final int _cursorIndexOfSasUrl = 3;
      final int _cursorIndexOfVocalsSasUrl = 4;
      final int _cursorIndexOfVoicePath = 5;
      final int _cursorIndexOfTempRapFilePath = 6;
      final int _cursorIndexOfRapFilePath = 7;
      final int _cursorIndexOfVocalrapFilePath = 8;
      final int _cursorIndexOfArtworkUrl = 9;
      final int _cursorIndexOfUserImage = 10;
      final int _cursorIndexOfMode = 11;
      final int _cursorIndexOfBeatId = 12;
      final int _cursorIndexOfBeatImage = 13;
      final int _cursorIndexOfRapCoverImagePath = 14;
      final int _cursorIndexOfLyrics = 15;
      final int _cursorIndexOfBeatControl = 16;
      final int _cursorIndexOfVolumeControl = 17;
      final int _cursorIndexOfGroupVolumeControl = 18;
      final int _cursorIndexOfHeadsetPluggedIn = 19;
      final int _cursorIndexOfHeadsetBlutoothPluggedIn = 20;
      final int _cursorIndexOfHeadsethasMic = 21;
      final int _cursorIndexOfIsFinal = 22;
      final int _cursorIndexOfUsername = 23;
      final int _cursorIndexOfUserId = 24;
      final int _cursorIndexOfGroupRapUsername = 25;
      final int _cursorIndexOfGroupRapUserImage = 26;
      final int _cursorIndexOfRapTag = 27;
      final int _cursorIndexOfBeatTitle = 28;
      final int _cursorIndexOfBeatArtist = 29;
      final int _cursorIndexOfLatencyUsed = 30;
      final int _cursorIndexOfRetryCount = 31;
      final int _cursorIndexOfRapNow = 32;
      final int _cursorIndexOfTagName = 33;
      final int _cursorIndexOfNumberOfTracks = 34;
      final int _cursorIndexOfEffectApplied = 35;
      final int _cursorIndexOfAutoTune = 36;
      final int _cursorIndexOfRadio = 37;
      final int _cursorIndexOfChipmunk = 38;
      final int _cursorIndexOfCave = 39;
      final int _cursorIndexOfScrewed = 40;
      final int _cursorIndexOfDurations = 41;
      final int _cursorIndexOfVolumes = 42;
      final int _cursorIndexOfCustomArtwork = 43;
      final int _cursorIndexOfSyncValue = 44;
      // The list is pre-sized with getCount so it does not regrow while rows are added. The cursor
      // starts before the first row, so the while loop visits each row once and stops when
      // moveToNext returns false.
      final List<MetaRap> _result = new ArrayList<MetaRap>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MetaRap _item;
        _item = new MetaRap();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final String _tmpSasUrl;
        if (_cursor.isNull(_cursorIndexOfSasUrl)) {
          _tmpSasUrl = null;
        } else {
          _tmpSasUrl = _cursor.getString(_cursorIndexOfSasUrl);
        }
        _item.setSasUrl(_tmpSasUrl);
        final String _tmpVocalsSasUrl;
        if (_cursor.isNull(_cursorIndexOfVocalsSasUrl)) {
          _tmpVocalsSasUrl = null;
        } else {
          _tmpVocalsSasUrl = _cursor.getString(_cursorIndexOfVocalsSasUrl);
        }
        _item.vocalsSasUrl = _tmpVocalsSasUrl;
        final String _tmpVoicePath;
        if (_cursor.isNull(_cursorIndexOfVoicePath)) {
          _tmpVoicePath = null;
        } else {
          _tmpVoicePath = _cursor.getString(_cursorIndexOfVoicePath);
        }
        _item.setVoicePath(_tmpVoicePath);
        final String _tmpTempRapFilePath;
        if (_cursor.isNull(_cursorIndexOfTempRapFilePath)) {
          _tmpTempRapFilePath = null;
        } else {
          _tmpTempRapFilePath = _cursor.getString(_cursorIndexOfTempRapFilePath);
        }
        _item.setTempRapFilePath(_tmpTempRapFilePath);
        final String _tmpRapFilePath;
        if (_cursor.isNull(_cursorIndexOfRapFilePath)) {
          _tmpRapFilePath = null;
        } else {
          _tmpRapFilePath = _cursor.getString(_cursorIndexOfRapFilePath);
        }
        _item.setRapFilePath(_tmpRapFilePath);
        final String _tmpVocalrapFilePath;
        if (_cursor.isNull(_cursorIndexOfVocalrapFilePath)) {
          _tmpVocalrapFilePath = null;
        } else {
          _tmpVocalrapFilePath = _cursor.getString(_cursorIndexOfVocalrapFilePath);
        }
        _item.vocalrapFilePath = _tmpVocalrapFilePath;
        final String _tmpArtworkUrl;
        if (_cursor.isNull(_cursorIndexOfArtworkUrl)) {
          _tmpArtworkUrl = null;
        } else {
          _tmpArtworkUrl = _cursor.getString(_cursorIndexOfArtworkUrl);
        }
        _item.setArtworkUrl(_tmpArtworkUrl);
        final String _tmpUserImage;
        if (_cursor.isNull(_cursorIndexOfUserImage)) {
          _tmpUserImage = null;
        } else {
          _tmpUserImage = _cursor.getString(_cursorIndexOfUserImage);
        }
        _item.setUserImage(_tmpUserImage);
        final int _tmpMode;
        _tmpMode = _cursor.getInt(_cursorIndexOfMode);
        _item.setMode(_tmpMode);
        final String _tmpBeatId;
        if (_cursor.isNull(_cursorIndexOfBeatId)) {
          _tmpBeatId = null;
        } else {
          _tmpBeatId = _cursor.getString(_cursorIndexOfBeatId);
        }
        _item.setBeatId(_tmpBeatId);
        final String _tmpBeatImage;
        if (_cursor.isNull(_cursorIndexOfBeatImage)) {
          _tmpBeatImage = null;
        } else {
          _tmpBeatImage = _cursor.getString(_cursorIndexOfBeatImage);
        }
        _item.setBeatImage(_tmpBeatImage);
        final String _tmpRapCoverImagePath;
        if (_cursor.isNull(_cursorIndexOfRapCoverImagePath)) {
          _tmpRapCoverImagePath = null;
        } else {
          _tmpRapCoverImagePath = _cursor.getString(_cursorIndexOfRapCoverImagePath);
        }
        _item.setRapCoverImagePath(_tmpRapCoverImagePath);
        final String _tmpLyrics;
        if (_cursor.isNull(_cursorIndexOfLyrics)) {
          _tmpLyrics = null;
        } else {
          _tmpLyrics = _cursor.getString(_cursorIndexOfLyrics);
        }
        _item.setLyrics(_tmpLyrics);
        final float _tmpBeatControl;
        _tmpBeatControl = _cursor.getFloat(_cursorIndexOfBeatControl);
        _item.setBeatControl(_tmpBeatControl);
        final float _tmpVolumeControl;
        _tmpVolumeControl = _cursor.getFloat(_cursorIndexOfVolumeControl);
        _item.setVolumeControl(_tmpVolumeControl);
        final float _tmpGroupVolumeControl;
        _tmpGroupVolumeControl = _cursor.getFloat(_cursorIndexOfGroupVolumeControl);
        _item.setGroupVolumeControl(_tmpGroupVolumeControl);
        final boolean _tmpHeadsetPluggedIn;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHeadsetPluggedIn);
        _tmpHeadsetPluggedIn = _tmp != 0;
        _item.setHeadsetPluggedIn(_tmpHeadsetPluggedIn);
        final boolean _tmpHeadsetBlutoothPluggedIn;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfHeadsetBlutoothPluggedIn);
        _tmpHeadsetBlutoothPluggedIn = _tmp_1 != 0;
        _item.setHeadsetBlutoothPluggedIn(_tmpHeadsetBlutoothPluggedIn);
        final boolean _tmpHeadsethasMic;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfHeadsethasMic);
        _tmpHeadsethasMic = _tmp_2 != 0;
        _item.setHeadsethasMic(_tmpHeadsethasMic);
        final boolean _tmpIsFinal;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsFinal);
        _tmpIsFinal = _tmp_3 != 0;
        _item.setFinal(_tmpIsFinal);
        final String _tmpUsername;
        if (_cursor.isNull(_cursorIndexOfUsername)) {
          _tmpUsername = null;
        } else {
          _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
        }
        _item.setUsername(_tmpUsername);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final String _tmpGroupRapUsername;
        if (_cursor.isNull(_cursorIndexOfGroupRapUsername)) {
          _tmpGroupRapUsername = null;
        } else {
          _tmpGroupRapUsername = _cursor.getString(_cursorIndexOfGroupRapUsername);
        }
        _item.setGroupRapUsername(_tmpGroupRapUsername);
        final String _tmpGroupRapUserImage;
        if (_cursor.isNull(_cursorIndexOfGroupRapUserImage)) {
          _tmpGroupRapUserImage = null;
        } else {
          _tmpGroupRapUserImage = _cursor.getString(_cursorIndexOfGroupRapUserImage);
        }
        _item.setGroupRapUserImage(_tmpGroupRapUserImage);
        final String _tmpRapTag;
        if (_cursor.isNull(_cursorIndexOfRapTag)) {
          _tmpRapTag = null;
        } else {
          _tmpRapTag = _cursor.getString(_cursorIndexOfRapTag);
        }
        _item.setRapTag(_tmpRapTag);
        final String _tmpBeatTitle;
        if (_cursor.isNull(_cursorIndexOfBeatTitle)) {
          _tmpBeatTitle = null;
        } else {
          _tmpBeatTitle = _cursor.getString(_cursorIndexOfBeatTitle);
        }
        _item.setBeatTitle(_tmpBeatTitle);
        final String _tmpBeatArtist;
        if (_cursor.isNull(_cursorIndexOfBeatArtist)) {
          _tmpBeatArtist = null;
        } else {
          _tmpBeatArtist = _cursor.getString(_cursorIndexOfBeatArtist);
        }
        _item.setBeatArtist(_tmpBeatArtist);
        final int _tmpLatencyUsed;
        _tmpLatencyUsed = _cursor.getInt(_cursorIndexOfLatencyUsed);
        _item.setLatencyUsed(_tmpLatencyUsed);
        final int _tmpRetryCount;
        _tmpRetryCount = _cursor.getInt(_cursorIndexOfRetryCount);
        _item.setRetryCount(_tmpRetryCount);
        final Boolean _tmpRapNow;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfRapNow)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfRapNow);
        }
        if (_tmp_4 == null) {
          _tmpRapNow = null;
        } else {
          _tmpRapNow = _tmp_4 != 0;
        }
        _item.setRapNow(_tmpRapNow);
        final String _tmpTagName;
        if (_cursor.isNull(_cursorIndexOfTagName)) {
          _tmpTagName = null;
        } else {
          _tmpTagName = _cursor.getString(_cursorIndexOfTagName);
        }
        _item.setTagName(_tmpTagName);
        final int _tmpNumberOfTracks;
        _tmpNumberOfTracks = _cursor.getInt(_cursorIndexOfNumberOfTracks);
        _item.setNumberOfTracks(_tmpNumberOfTracks);
        final boolean _tmpEffectApplied;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfEffectApplied);
        _tmpEffectApplied = _tmp_5 != 0;
        _item.setEffectApplied(_tmpEffectApplied);
        final boolean _tmpAutoTune;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfAutoTune);
        _tmpAutoTune = _tmp_6 != 0;
        _item.setAutoTune(_tmpAutoTune);
        final boolean _tmpRadio;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfRadio);
        _tmpRadio = _tmp_7 != 0;
        _item.setRadio(_tmpRadio);
        final boolean _tmpChipmunk;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfChipmunk);
        _tmpChipmunk = _tmp_8 != 0;
        _item.setChipmunk(_tmpChipmunk);
        final boolean _tmpCave;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfCave);
        _tmpCave = _tmp_9 != 0;
        _item.setCave(_tmpCave);
        final boolean _tmpScrewed;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfScrewed);
        _tmpScrewed = _tmp_10 != 0;
        _item.setScrewed(_tmpScrewed);
        final String _tmpDurations;
        if (_cursor.isNull(_cursorIndexOfDurations)) {
          _tmpDurations = null;
        } else {
          _tmpDurations = _cursor.getString(_cursorIndexOfDurations);
        }
        final ArrayList<Integer> _tmpDurations_1;
        // durations is rebuilt from its stored text through the shared converter, once per row.
        _tmpDurations_1 = __dataConverter.stringToIntList(_tmpDurations);
        _item.setDurations(_tmpDurations_1);
        final String _tmpVolumes;
        if (_cursor.isNull(_cursorIndexOfVolumes)) {
          _tmpVolumes = null;
        } else {
          _tmpVolumes = _cursor.getString(_cursorIndexOfVolumes);
        }
        final ArrayList<Integer> _tmpVolumes_1;
        _tmpVolumes_1 = __dataConverter.stringToIntList(_tmpVolumes);
        _item.setVolumes(_tmpVolumes_1);
        final boolean _tmpCustomArtwork;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfCustomArtwork);
        _tmpCustomArtwork = _tmp_11 != 0;
        _item.setCustomArtwork(_tmpCustomArtwork);
        final int _tmpSyncValue;
        _tmpSyncValue = _cursor.getInt(_cursorIndexOfSyncValue);
        _item.setSyncValue(_tmpSyncValue);
        // A new MetaRap is created for each row and added only after all 45 of its columns have
        // been copied.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns one rap whose status is 2 or 5, or null when there is none. With LIMIT 1 and no ORDER
  // BY, which qualifying row comes back is not fixed by the SQL.
  @Override
  public MetaRap getAnotherRap() {
    final String _sql = "SELECT `raps`.`id` AS `id`, `raps`.`status` AS `status`, `raps`.`title` AS `title`, `raps`.`sasUrl` AS `sasUrl`, `raps`.`vocalsSasUrl` AS `vocalsSasUrl`, `raps`.`voicePath` AS `voicePath`, `raps`.`tempRapFilePath` AS `tempRapFilePath`, `raps`.`rapFilePath` AS `rapFilePath`, `raps`.`vocalrapFilePath` AS `vocalrapFilePath`, `raps`.`artworkUrl` AS `artworkUrl`, `raps`.`userImage` AS `userImage`, `raps`.`mode` AS `mode`, `raps`.`beatId` AS `beatId`, `raps`.`beatImage` AS `beatImage`, `raps`.`rapCoverImagePath` AS `rapCoverImagePath`, `raps`.`lyrics` AS `lyrics`, `raps`.`beatControl` AS `beatControl`, `raps`.`volumeControl` AS `volumeControl`, `raps`.`groupVolumeControl` AS `groupVolumeControl`, `raps`.`headsetPluggedIn` AS `headsetPluggedIn`, `raps`.`headsetBlutoothPluggedIn` AS `headsetBlutoothPluggedIn`, `raps`.`headsethasMic` AS `headsethasMic`, `raps`.`isFinal` AS `isFinal`, `raps`.`username` AS `username`, `raps`.`userId` AS `userId`, `raps`.`groupRapUsername` AS `groupRapUsername`, `raps`.`groupRapUserImage` AS `groupRapUserImage`, `raps`.`rapTag` AS `rapTag`, `raps`.`beatTitle` AS `beatTitle`, `raps`.`beatArtist` AS `beatArtist`, `raps`.`latencyUsed` AS `latencyUsed`, `raps`.`retryCount` AS `retryCount`, `raps`.`isRapNow` AS `isRapNow`, `raps`.`tagName` AS `tagName`, `raps`.`numberOfTracks` AS `numberOfTracks`, `raps`.`effectApplied` AS `effectApplied`, `raps`.`autoTune` AS `autoTune`, `raps`.`Radio` AS `Radio`, `raps`.`Chipmunk` AS `Chipmunk`, `raps`.`Cave` AS `Cave`, `raps`.`Screwed` AS `Screwed`, `raps`.`durations` AS `durations`, `raps`.`volumes` AS `volumes`, `raps`.`customArtwork` AS `customArtwork`, `raps`.`syncValue` AS `syncValue` FROM raps WHERE status = 2 OR status = 5 LIMIT 1";
    // The SQL has no placeholders, so the pooled query is acquired with zero arguments and nothing
    // is bound before it runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfStatus = 1;
      final int _cursorIndexOfTitle = 2;
      final int _cursorIndexOfSasUrl = 3;
      final int _cursorIndexOfVocalsSasUrl = 4;
      final int _cursorIndexOfVoicePath = 5;
      final int _cursorIndexOfTempRapFilePath = 6;
      final int _cursorIndexOfRapFilePath = 7;
      final int _cursorIndexOfVocalrapFilePath = 8;
      final int _cursorIndexOfArtworkUrl = 9;
      final int _cursorIndexOfUserImage = 10;
      final int _cursorIndexOfMode = 11;
      final int _cursorIndexOfBeatId = 12;
      final int _cursorIndexOfBeatImage = 13;
      final int _cursorIndexOfRapCoverImagePath = 14;
      final int _cursorIndexOfLyrics = 15;
      final int _cursorIndexOfBeatControl = 16;
      final int _cursorIndexOfVolumeControl = 17;
      final int _cursorIndexOfGroupVolumeControl = 18;
      final int _cursorIndexOfHeadsetPluggedIn = 19;
      final int _cursorIndexOfHeadsetBlutoothPluggedIn = 20;
      final int _cursorIndexOfHeadsethasMic = 21;
      final int _cursorIndexOfIsFinal = 22;
      final int _cursorIndexOfUsername = 23;
      final int _cursorIndexOfUserId = 24;
      final int _cursorIndexOfGroupRapUsername = 25;
      final int _cursorIndexOfGroupRapUserImage = 26;
      final int _cursorIndexOfRapTag = 27;
      final int _cursorIndexOfBeatTitle = 28;
      final int _cursorIndexOfBeatArtist = 29;
      final int _cursorIndexOfLatencyUsed = 30;
      final int _cursorIndexOfRetryCount = 31;
      final int _cursorIndexOfRapNow = 32;
      final int _cursorIndexOfTagName = 33;
      final int _cursorIndexOfNumberOfTracks = 34;
      final int _cursorIndexOfEffectApplied = 35;
      final int _cursorIndexOfAutoTune = 36;
      final int _cursorIndexOfRadio = 37;
      final int _cursorIndexOfChipmunk = 38;
      final int _cursorIndexOfCave = 39;
      final int _cursorIndexOfScrewed = 40;
      final int _cursorIndexOfDurations = 41;
      final int _cursorIndexOfVolumes = 42;
      final int _cursorIndexOfCustomArtwork = 43;
      final int _cursorIndexOfSyncValue = 44;
      final MetaRap _result;
      // An empty result has no first row, and the method returns null. Otherwise only the first
      // row is mapped.
      if(_cursor.moveToFirst()) {
        _result = new MetaRap();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        // The status read here tells the caller which of the two selected values, 2 or 5, the row
        // carried; for example, it is 5 for a row that was at 2 before resetRapsStatus ran.
        _result.setStatus(_tmpStatus);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _result.setTitle(_tmpTitle);
        final String _tmpSasUrl;
        if (_cursor.isNull(_cursorIndexOfSasUrl)) {
          _tmpSasUrl = null;
        } else {
          _tmpSasUrl = _cursor.getString(_cursorIndexOfSasUrl);
        }
        _result.setSasUrl(_tmpSasUrl);
        final String _tmpVocalsSasUrl;
        if (_cursor.isNull(_cursorIndexOfVocalsSasUrl)) {
          _tmpVocalsSasUrl = null;
        } else {
          _tmpVocalsSasUrl = _cursor.getString(_cursorIndexOfVocalsSasUrl);
        }
        _result.vocalsSasUrl = _tmpVocalsSasUrl;
        final String _tmpVoicePath;
        if (_cursor.isNull(_cursorIndexOfVoicePath)) {
          _tmpVoicePath = null;
        } else {
          _tmpVoicePath = _cursor.getString(_cursorIndexOfVoicePath);
        }
        _result.setVoicePath(_tmpVoicePath);
        final String _tmpTempRapFilePath;
        if (_cursor.isNull(_cursorIndexOfTempRapFilePath)) {
          _tmpTempRapFilePath = null;
        } else {
          _tmpTempRapFilePath = _cursor.getString(_cursorIndexOfTempRapFilePath);
        }
        _result.setTempRapFilePath(_tmpTempRapFilePath);
        final String _tmpRapFilePath;
        if (_cursor.isNull(_cursorIndexOfRapFilePath)) {
          _tmpRapFilePath = null;
        } else {
          _tmpRapFilePath = _cursor.getString(_cursorIndexOfRapFilePath);
        }
        _result.setRapFilePath(_tmpRapFilePath);
        final String _tmpVocalrapFilePath;
        if (_cursor.isNull(_cursorIndexOfVocalrapFilePath)) {
          _tmpVocalrapFilePath = null;
        } else {
          _tmpVocalrapFilePath = _cursor.getString(_cursorIndexOfVocalrapFilePath);
        }
        _result.vocalrapFilePath = _tmpVocalrapFilePath;
        final String _tmpArtworkUrl;
        if (_cursor.isNull(_cursorIndexOfArtworkUrl)) {
          _tmpArtworkUrl = null;
        } else {
          _tmpArtworkUrl = _cursor.getString(_cursorIndexOfArtworkUrl);
        }
        _result.setArtworkUrl(_tmpArtworkUrl);
        final String _tmpUserImage;
        if (_cursor.isNull(_cursorIndexOfUserImage)) {
          _tmpUserImage = null;
        } else {
          _tmpUserImage = _cursor.getString(_cursorIndexOfUserImage);
        }
        _result.setUserImage(_tmpUserImage);
        final int _tmpMode;
        _tmpMode = _cursor.getInt(_cursorIndexOfMode);
        _result.setMode(_tmpMode);
        final String _tmpBeatId;
        if (_cursor.isNull(_cursorIndexOfBeatId)) {
          _tmpBeatId = null;
        } else {
          _tmpBeatId = _cursor.getString(_cursorIndexOfBeatId);
        }
        _result.setBeatId(_tmpBeatId);
        final String _tmpBeatImage;
        if (_cursor.isNull(_cursorIndexOfBeatImage)) {
          _tmpBeatImage = null;
        } else {
          _tmpBeatImage = _cursor.getString(_cursorIndexOfBeatImage);
        }
        _result.setBeatImage(_tmpBeatImage);
        final String _tmpRapCoverImagePath;
        if (_cursor.isNull(_cursorIndexOfRapCoverImagePath)) {
          _tmpRapCoverImagePath = null;
        } else {
          _tmpRapCoverImagePath = _cursor.getString(_cursorIndexOfRapCoverImagePath);
        }
        _result.setRapCoverImagePath(_tmpRapCoverImagePath);
        final String _tmpLyrics;
        if (_cursor.isNull(_cursorIndexOfLyrics)) {
          _tmpLyrics = null;
        } else {
          _tmpLyrics = _cursor.getString(_cursorIndexOfLyrics);
        }
        _result.setLyrics(_tmpLyrics);
        final float _tmpBeatControl;
        _tmpBeatControl = _cursor.getFloat(_cursorIndexOfBeatControl);
        _result.setBeatControl(_tmpBeatControl);
        final float _tmpVolumeControl;
        _tmpVolumeControl = _cursor.getFloat(_cursorIndexOfVolumeControl);
        _result.setVolumeControl(_tmpVolumeControl);
        final float _tmpGroupVolumeControl;
        _tmpGroupVolumeControl = _cursor.getFloat(_cursorIndexOfGroupVolumeControl);
        _result.setGroupVolumeControl(_tmpGroupVolumeControl);
        final boolean _tmpHeadsetPluggedIn;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHeadsetPluggedIn);
        _tmpHeadsetPluggedIn = _tmp != 0;
        _result.setHeadsetPluggedIn(_tmpHeadsetPluggedIn);
        final boolean _tmpHeadsetBlutoothPluggedIn;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfHeadsetBlutoothPluggedIn);
        _tmpHeadsetBlutoothPluggedIn = _tmp_1 != 0;
        _result.setHeadsetBlutoothPluggedIn(_tmpHeadsetBlutoothPluggedIn);
        final boolean _tmpHeadsethasMic;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfHeadsethasMic);
        _tmpHeadsethasMic = _tmp_2 != 0;
        _result.setHeadsethasMic(_tmpHeadsethasMic);
        final boolean _tmpIsFinal;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsFinal);
        _tmpIsFinal = _tmp_3 != 0;
        _result.setFinal(_tmpIsFinal);
        final String _tmpUsername;
        if (_cursor.isNull(_cursorIndexOfUsername)) {
          _tmpUsername = null;
        } else {
          _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
        }
        _result.setUsername(_tmpUsername);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _result.setUserId(_tmpUserId);
        final String _tmpGroupRapUsername;
        if (_cursor.isNull(_cursorIndexOfGroupRapUsername)) {
          _tmpGroupRapUsername = null;
        } else {
          _tmpGroupRapUsername = _cursor.getString(_cursorIndexOfGroupRapUsername);
        }
        _result.setGroupRapUsername(_tmpGroupRapUsername);
        final String _tmpGroupRapUserImage;
        if (_cursor.isNull(_cursorIndexOfGroupRapUserImage)) {
          _tmpGroupRapUserImage = null;
        } else {
          _tmpGroupRapUserImage = _cursor.getString(_cursorIndexOfGroupRapUserImage);
        }
        _result.setGroupRapUserImage(_tmpGroupRapUserImage);
        final String _tmpRapTag;
        if (_cursor.isNull(_cursorIndexOfRapTag)) {
          _tmpRapTag = null;
        } else {
          _tmpRapTag = _cursor.getString(_cursorIndexOfRapTag);
        }
        _result.setRapTag(_tmpRapTag);
        final String _tmpBeatTitle;
        if (_cursor.isNull(_cursorIndexOfBeatTitle)) {
          _tmpBeatTitle = null;
        } else {
          _tmpBeatTitle = _cursor.getString(_cursorIndexOfBeatTitle);
        }
        _result.setBeatTitle(_tmpBeatTitle);
        final String _tmpBeatArtist;
        if (_cursor.isNull(_cursorIndexOfBeatArtist)) {
          _tmpBeatArtist = null;
        } else {
          _tmpBeatArtist = _cursor.getString(_cursorIndexOfBeatArtist);
        }
        _result.setBeatArtist(_tmpBeatArtist);
        final int _tmpLatencyUsed;
        _tmpLatencyUsed = _cursor.getInt(_cursorIndexOfLatencyUsed);
        _result.setLatencyUsed(_tmpLatencyUsed);
        final int _tmpRetryCount;
        _tmpRetryCount = _cursor.getInt(_cursorIndexOfRetryCount);
        _result.setRetryCount(_tmpRetryCount);
        final Boolean _tmpRapNow;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfRapNow)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfRapNow);
        }
        if (_tmp_4 == null) {
          _tmpRapNow = null;
        } else {
          _tmpRapNow = _tmp_4 != 0;
        }
        _result.setRapNow(_tmpRapNow);
        final String _tmpTagName;
        if (_cursor.isNull(_cursorIndexOfTagName)) {
          _tmpTagName = null;
        } else {
          _tmpTagName = _cursor.getString(_cursorIndexOfTagName);
        }
        _result.setTagName(_tmpTagName);
        final int _tmpNumberOfTracks;
        _tmpNumberOfTracks = _cursor.getInt(_cursorIndexOfNumberOfTracks);
        _result.setNumberOfTracks(_tmpNumberOfTracks);
        final boolean _tmpEffectApplied;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfEffectApplied);
        _tmpEffectApplied = _tmp_5 != 0;
        _result.setEffectApplied(_tmpEffectApplied);
        final boolean _tmpAutoTune;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfAutoTune);
        _tmpAutoTune = _tmp_6 != 0;
        _result.setAutoTune(_tmpAutoTune);
        final boolean _tmpRadio;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfRadio);
        _tmpRadio = _tmp_7 != 0;
        _result.setRadio(_tmpRadio);
        final boolean _tmpChipmunk;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfChipmunk);
        _tmpChipmunk = _tmp_8 != 0;
        _result.setChipmunk(_tmpChipmunk);
        final boolean _tmpCave;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfCave);
        _tmpCave = _tmp_9 != 0;
        _result.setCave(_tmpCave);
        final boolean _tmpScrewed;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfScrewed);
        _tmpScrewed = _tmp_10 != 0;
        _result.setScrewed(_tmpScrewed);
        final String _tmpDurations;
        if (_cursor.isNull(_cursorIndexOfDurations)) {
          _tmpDurations = null;
        } else {
          _tmpDurations = _cursor.getString(_cursorIndexOfDurations);
        }
        final ArrayList<Integer> _tmpDurations_1;
        _tmpDurations_1 = __dataConverter.stringToIntList(_tmpDurations);
        _result.setDurations(_tmpDurations_1);
        final String _tmpVolumes;
        if (_cursor.isNull(_cursorIndexOfVolumes)) {
          _tmpVolumes = null;
        } else {
          _tmpVolumes = _cursor.getString(_cursorIndexOfVolumes);
        }
        final ArrayList<Integer> _tmpVolumes_1;
        _tmpVolumes_1 = __dataConverter.stringToIntList(_tmpVolumes);
        _result.setVolumes(_tmpVolumes_1);
        final boolean _tmpCustomArtwork;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfCustomArtwork);
        _tmpCustomArtwork = _tmp_11 != 0;
        _result.setCustomArtwork(_tmpCustomArtwork);
        final int _tmpSyncValue;
        _tmpSyncValue = _cursor.getInt(_cursorIndexOfSyncValue);
        _result.setSyncValue(_tmpSyncValue);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every rap whose status is 2, 3 or 5, in no guaranteed order. It differs from
  // getAnotherRap by also taking status 3 and by returning all matches instead of one. An empty
  // result gives an empty list.
  @Override
  public List<MetaRap> getAllUnsuccessfulRapData() {
    final String _sql = "SELECT `raps`.`id` AS `id`, `raps`.`status` AS `status`, `raps`.`title` AS `title`, `raps`.`sasUrl` AS `sasUrl`, `raps`.`vocalsSasUrl` AS `vocalsSasUrl`, `raps`.`voicePath` AS `voicePath`, `raps`.`tempRapFilePath` AS `tempRapFilePath`, `raps`.`rapFilePath` AS `rapFilePath`, `raps`.`vocalrapFilePath` AS `vocalrapFilePath`, `raps`.`artworkUrl` AS `artworkUrl`, `raps`.`userImage` AS `userImage`, `raps`.`mode` AS `mode`, `raps`.`beatId` AS `beatId`, `raps`.`beatImage` AS `beatImage`, `raps`.`rapCoverImagePath` AS `rapCoverImagePath`, `raps`.`lyrics` AS `lyrics`, `raps`.`beatControl` AS `beatControl`, `raps`.`volumeControl` AS `volumeControl`, `raps`.`groupVolumeControl` AS `groupVolumeControl`, `raps`.`headsetPluggedIn` AS `headsetPluggedIn`, `raps`.`headsetBlutoothPluggedIn` AS `headsetBlutoothPluggedIn`, `raps`.`headsethasMic` AS `headsethasMic`, `raps`.`isFinal` AS `isFinal`, `raps`.`username` AS `username`, `raps`.`userId` AS `userId`, `raps`.`groupRapUsername` AS `groupRapUsername`, `raps`.`groupRapUserImage` AS `groupRapUserImage`, `raps`.`rapTag` AS `rapTag`, `raps`.`beatTitle` AS `beatTitle`, `raps`.`beatArtist` AS `beatArtist`, `raps`.`latencyUsed` AS `latencyUsed`, `raps`.`retryCount` AS `retryCount`, `raps`.`isRapNow` AS `isRapNow`, `raps`.`tagName` AS `tagName`, `raps`.`numberOfTracks` AS `numberOfTracks`, `raps`.`effectApplied` AS `effectApplied`, `raps`.`autoTune` AS `autoTune`, `raps`.`Radio` AS `Radio`, `raps`.`Chipmunk` AS `Chipmunk`, `raps`.`Cave` AS `Cave`, `raps`.`Screwed` AS `Screwed`, `raps`.`durations` AS `durations`, `raps`.`volumes` AS `volumes`, `raps`.`customArtwork` AS `customArtwork`, `raps`.`syncValue` AS `syncValue` FROM raps WHERE status = 2 OR status = 3 OR status = 5";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfStatus = 1;
      final int _cursorIndexOfTitle = 2;
      final int _cursorIndexOfSasUrl = 3;
      final int _cursorIndexOfVocalsSasUrl = 4;
      final int _cursorIndexOfVoicePath = 5;
      final int _cursorIndexOfTempRapFilePath = 6;
      final int _cursorIndexOfRapFilePath = 7;
      final int _cursorIndexOfVocalrapFilePath = 8;
      final int _cursorIndexOfArtworkUrl = 9;
      final int _cursorIndexOfUserImage = 10;
      final int _cursorIndexOfMode = 11;
      final int _cursorIndexOfBeatId = 12;
      final int _cursorIndexOfBeatImage = 13;
      final int _cursorIndexOfRapCoverImagePath = 14;
      final int _cursorIndexOfLyrics = 15;
      final int _cursorIndexOfBeatControl = 16;
      final int _cursorIndexOfVolumeControl = 17;
      final int _cursorIndexOfGroupVolumeControl = 18;
      final int _cursorIndexOfHeadsetPluggedIn = 19;
      final int _cursorIndexOfHeadsetBlutoothPluggedIn = 20;
      final int _cursorIndexOfHeadsethasMic = 21;
      final int _cursorIndexOfIsFinal = 22;
      final int _cursorIndexOfUsername = 23;
      final int _cursorIndexOfUserId = 24;
      final int _cursorIndexOfGroupRapUsername = 25;
      final int _cursorIndexOfGroupRapUserImage = 26;
      final int _cursorIndexOfRapTag = 27;
      final int _cursorIndexOfBeatTitle = 28;
      final int _cursorIndexOfBeatArtist = 29;
      final int _cursorIndexOfLatencyUsed = 30;
      final int _cursorIndexOfRetryCount = 31;
      final int _cursorIndexOfRapNow = 32;
      final int _cursorIndexOfTagName = 33;
      final int _cursorIndexOfNumberOfTracks = 34;
      final int _cursorIndexOfEffectApplied = 35;
      final int _cursorIndexOfAutoTune = 36;
      final int _cursorIndexOfRadio = 37;
      final int _cursorIndexOfChipmunk = 38;
      final int _cursorIndexOfCave = 39;
      final int _cursorIndexOfScrewed = 40;
      final int _cursorIndexOfDurations = 41;
      final int _cursorIndexOfVolumes = 42;
      final int _cursorIndexOfCustomArtwork = 43;
      final int _cursorIndexOfSyncValue = 44;
      // The capacity equals the number of matching rows. With statuses 5, 3, 5, 5 after a reset,
      // all four rows match and the list is sized for four items.
      final List<MetaRap> _result = new ArrayList<MetaRap>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MetaRap _item;
        _item = new MetaRap();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final String _tmpSasUrl;
        if (_cursor.isNull(_cursorIndexOfSasUrl)) {
          _tmpSasUrl = null;
        } else {
          _tmpSasUrl = _cursor.getString(_cursorIndexOfSasUrl);
        }
        _item.setSasUrl(_tmpSasUrl);
        final String _tmpVocalsSasUrl;
        if (_cursor.isNull(_cursorIndexOfVocalsSasUrl)) {
          _tmpVocalsSasUrl = null;
        } else {
          _tmpVocalsSasUrl = _cursor.getString(_cursorIndexOfVocalsSasUrl);
        }
        _item.vocalsSasUrl = _tmpVocalsSasUrl;
        final String _tmpVoicePath;
        if (_cursor.isNull(_cursorIndexOfVoicePath)) {
          _tmpVoicePath = null;
        } else {
          _tmpVoicePath = _cursor.getString(_cursorIndexOfVoicePath);
        }
        _item.setVoicePath(_tmpVoicePath);
        final String _tmpTempRapFilePath;
        if (_cursor.isNull(_cursorIndexOfTempRapFilePath)) {
          _tmpTempRapFilePath = null;
        } else {
          _tmpTempRapFilePath = _cursor.getString(_cursorIndexOfTempRapFilePath);
        }
        _item.setTempRapFilePath(_tmpTempRapFilePath);
        final String _tmpRapFilePath;
        if (_cursor.isNull(_cursorIndexOfRapFilePath)) {
          _tmpRapFilePath = null;
        } else {
          _tmpRapFilePath = _cursor.getString(_cursorIndexOfRapFilePath);
        }
        _item.setRapFilePath(_tmpRapFilePath);
        final String _tmpVocalrapFilePath;
        if (_cursor.isNull(_cursorIndexOfVocalrapFilePath)) {
          _tmpVocalrapFilePath = null;
        } else {
          _tmpVocalrapFilePath = _cursor.getString(_cursorIndexOfVocalrapFilePath);
        }
        _item.vocalrapFilePath = _tmpVocalrapFilePath;
        final String _tmpArtworkUrl;
        if (_cursor.isNull(_cursorIndexOfArtworkUrl)) {
          _tmpArtworkUrl = null;
        } else {
          _tmpArtworkUrl = _cursor.getString(_cursorIndexOfArtworkUrl);
        }
        _item.setArtworkUrl(_tmpArtworkUrl);
        final String _tmpUserImage;
        if (_cursor.isNull(_cursorIndexOfUserImage)) {
          _tmpUserImage = null;
        } else {
          _tmpUserImage = _cursor.getString(_cursorIndexOfUserImage);
        }
        _item.setUserImage(_tmpUserImage);
        final int _tmpMode;
        _tmpMode = _cursor.getInt(_cursorIndexOfMode);
        _item.setMode(_tmpMode);
        final String _tmpBeatId;
        if (_cursor.isNull(_cursorIndexOfBeatId)) {
          _tmpBeatId = null;
        } else {
          _tmpBeatId = _cursor.getString(_cursorIndexOfBeatId);
        }
        _item.setBeatId(_tmpBeatId);
        final String _tmpBeatImage;
        if (_cursor.isNull(_cursorIndexOfBeatImage)) {
          _tmpBeatImage = null;
        } else {
          _tmpBeatImage = _cursor.getString(_cursorIndexOfBeatImage);
        }
        _item.setBeatImage(_tmpBeatImage);
        final String _tmpRapCoverImagePath;
        if (_cursor.isNull(_cursorIndexOfRapCoverImagePath)) {
          _tmpRapCoverImagePath = null;
        } else {
          _tmpRapCoverImagePath = _cursor.getString(_cursorIndexOfRapCoverImagePath);
        }
        _item.setRapCoverImagePath(_tmpRapCoverImagePath);
        final String _tmpLyrics;
        if (_cursor.isNull(_cursorIndexOfLyrics)) {
          _tmpLyrics = null;
        } else {
          _tmpLyrics = _cursor.getString(_cursorIndexOfLyrics);
        }
        _item.setLyrics(_tmpLyrics);
        final float _tmpBeatControl;
        _tmpBeatControl = _cursor.getFloat(_cursorIndexOfBeatControl);
        _item.setBeatControl(_tmpBeatControl);
        final float _tmpVolumeControl;
        _tmpVolumeControl = _cursor.getFloat(_cursorIndexOfVolumeControl);
        _item.setVolumeControl(_tmpVolumeControl);
        final float _tmpGroupVolumeControl;
        _tmpGroupVolumeControl = _cursor.getFloat(_cursorIndexOfGroupVolumeControl);
        _item.setGroupVolumeControl(_tmpGroupVolumeControl);
        final boolean _tmpHeadsetPluggedIn;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHeadsetPluggedIn);
        _tmpHeadsetPluggedIn = _tmp != 0;
        _item.setHeadsetPluggedIn(_tmpHeadsetPluggedIn);
        final boolean _tmpHeadsetBlutoothPluggedIn;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfHeadsetBlutoothPluggedIn);
        _tmpHeadsetBlutoothPluggedIn = _tmp_1 != 0;
        _item.setHeadsetBlutoothPluggedIn(_tmpHeadsetBlutoothPluggedIn);
        final boolean _tmpHeadsethasMic;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfHeadsethasMic);
        _tmpHeadsethasMic = _tmp_2 != 0;
        _item.setHeadsethasMic(_tmpHeadsethasMic);
        final boolean _tmpIsFinal;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsFinal);
        _tmpIsFinal = _tmp_3 != 0;
        _item.setFinal(_tmpIsFinal);
        final String _tmpUsername;
        if (_cursor.isNull(_cursorIndexOfUsername)) {
          _tmpUsername = null;
        } else {
          _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
        }
        _item.setUsername(_tmpUsername);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final String _tmpGroupRapUsername;
        if (_cursor.isNull(_cursorIndexOfGroupRapUsername)) {
          _tmpGroupRapUsername = null;
        } else {
          _tmpGroupRapUsername = _cursor.getString(_cursorIndexOfGroupRapUsername);
        }
        _item.setGroupRapUsername(_tmpGroupRapUsername);
        final String _tmpGroupRapUserImage;
        if (_cursor.isNull(_cursorIndexOfGroupRapUserImage)) {
          _tmpGroupRapUserImage = null;
        } else {
          _tmpGroupRapUserImage = _cursor.getString(_cursorIndexOfGroupRapUserImage);
        }
        _item.setGroupRapUserImage(_tmpGroupRapUserImage);
        final String _tmpRapTag;
        if (_cursor.isNull(_cursorIndexOfRapTag)) {
          _tmpRapTag = null;
        } else {
          _tmpRapTag = _cursor.getString(_cursorIndexOfRapTag);
        }
        _item.setRapTag(_tmpRapTag);
        final String _tmpBeatTitle;
        if (_cursor.isNull(_cursorIndexOfBeatTitle)) {
          _tmpBeatTitle = null;
        } else {
          _tmpBeatTitle = _cursor.getString(_cursorIndexOfBeatTitle);
        }
        _item.setBeatTitle(_tmpBeatTitle);
        final String _tmpBeatArtist;
        if (_cursor.isNull(_cursorIndexOfBeatArtist)) {
          _tmpBeatArtist = null;
        } else {
          _tmpBeatArtist = _cursor.getString(_cursorIndexOfBeatArtist);
        }
        _item.setBeatArtist(_tmpBeatArtist);
        final int _tmpLatencyUsed;
        _tmpLatencyUsed = _cursor.getInt(_cursorIndexOfLatencyUsed);
        _item.setLatencyUsed(_tmpLatencyUsed);
        final int _tmpRetryCount;
        _tmpRetryCount = _cursor.getInt(_cursorIndexOfRetryCount);
        // retryCount is copied as stored. This class reads it but never changes it, so any change
        // has to arrive through updateRap or addRap.
        _item.setRetryCount(_tmpRetryCount);
        final Boolean _tmpRapNow;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfRapNow)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfRapNow);
        }
        if (_tmp_4 == null) {
          _tmpRapNow = null;
        } else {
          _tmpRapNow = _tmp_4 != 0;
        }
        _item.setRapNow(_tmpRapNow);
        final String _tmpTagName;
        if (_cursor.isNull(_cursorIndexOfTagName)) {
          _tmpTagName = null;
        } else {
          _tmpTagName = _cursor.getString(_cursorIndexOfTagName);
        }
        _item.setTagName(_tmpTagName);
        final int _tmpNumberOfTracks;
        _tmpNumberOfTracks = _cursor.getInt(_cursorIndexOfNumberOfTracks);
        _item.setNumberOfTracks(_tmpNumberOfTracks);
        final boolean _tmpEffectApplied;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfEffectApplied);
        _tmpEffectApplied = _tmp_5 != 0;
        _item.setEffectApplied(_tmpEffectApplied);
        final boolean _tmpAutoTune;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfAutoTune);
        _tmpAutoTune = _tmp_6 != 0;
        _item.setAutoTune(_tmpAutoTune);
        final boolean _tmpRadio;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfRadio);
        _tmpRadio = _tmp_7 != 0;
        _item.setRadio(_tmpRadio);
        final boolean _tmpChipmunk;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfChipmunk);
        _tmpChipmunk = _tmp_8 != 0;
        _item.setChipmunk(_tmpChipmunk);
        final boolean _tmpCave;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfCave);
        _tmpCave = _tmp_9 != 0;
        _item.setCave(_tmpCave);
        final boolean _tmpScrewed;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfScrewed);
        _tmpScrewed = _tmp_10 != 0;
        _item.setScrewed(_tmpScrewed);
        final String _tmpDurations;
        if (_cursor.isNull(_cursorIndexOfDurations)) {
          _tmpDurations = null;
        } else {
          _tmpDurations = _cursor.getString(_cursorIndexOfDurations);
        }
        final ArrayList<Integer> _tmpDurations_1;
        _tmpDurations_1 = __dataConverter.stringToIntList(_tmpDurations);
        _item.setDurations(_tmpDurations_1);
        final String _tmpVolumes;
        if (_cursor.isNull(_cursorIndexOfVolumes)) {
          _tmpVolumes = null;
        } else {
          _tmpVolumes = _cursor.getString(_cursorIndexOfVolumes);
        }
        final ArrayList<Integer> _tmpVolumes_1;
        _tmpVolumes_1 = __dataConverter.stringToIntList(_tmpVolumes);
        _item.setVolumes(_tmpVolumes_1);
        final boolean _tmpCustomArtwork;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfCustomArtwork);
        _tmpCustomArtwork = _tmp_11 != 0;
        _item.setCustomArtwork(_tmpCustomArtwork);
        final int _tmpSyncValue;
        _tmpSyncValue = _cursor.getInt(_cursorIndexOfSyncValue);
        _item.setSyncValue(_tmpSyncValue);
        _result.add(_item);
      }
      // Every matching row has been added by the time the loop ends, and the list is returned
      // before finally closes the cursor.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns all invites sorted by createdAt in ascending order. SQLite sorts NULL before any
  // number in an ascending sort, so invites whose createdAt was stored as NULL come first. The
  // column holds whatever dateToTimestamp produced, so the order is the numeric order of those
  // values.
  @Override
  public List<RapInvite> getRapInvites() {
    // The SELECT fixes positions 0 to 10 for the 11 invite columns, matching the constants below;
    // a column added here needs its own constant and read step.
    final String _sql = "SELECT `rapinvites`.`_id` AS `_id`, `rapinvites`.`owner` AS `owner`, `rapinvites`.`beat` AS `beat`, `rapinvites`.`plays` AS `plays`, `rapinvites`.`name` AS `name`, `rapinvites`.`createdAt` AS `createdAt`, `rapinvites`.`likes` AS `likes`, `rapinvites`.`isPublic` AS `isPublic`, `rapinvites`.`featureList` AS `featureList`, `rapinvites`.`volume` AS `volume`, `rapinvites`.`userowns` AS `userowns` FROM rapinvites ORDER BY createdAt ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOf_id = 0;
      final int _cursorIndexOfOwner = 1;
      final int _cursorIndexOfBeat = 2;
      final int _cursorIndexOfPlays = 3;
      final int _cursorIndexOfName = 4;
      final int _cursorIndexOfCreatedAt = 5;
      final int _cursorIndexOfLikes = 6;
      final int _cursorIndexOfIsPublic = 7;
      final int _cursorIndexOfFeatureList = 8;
      final int _cursorIndexOfVolume = 9;
      final int _cursorIndexOfUserowns = 10;
      // Sized to the row count; with no invites stored, the loop never runs and an empty list is
      // returned.
      final List<RapInvite> _result = new ArrayList<RapInvite>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RapInvite _item;
        _item = new RapInvite();
        final String _tmp_id;
        if (_cursor.isNull(_cursorIndexOf_id)) {
          _tmp_id = null;
        } else {
          _tmp_id = _cursor.getString(_cursorIndexOf_id);
        }
        _item.set_id(_tmp_id);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfOwner)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfOwner);
        }
        // owner is stored as text, and stringToUser turns it back into the owner value. When the
        // column is NULL, the converter receives null.
        _item.setOwner(__dataConverter.stringToUser(_tmp));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfBeat)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfBeat);
        }
        // beat is restored the same way, through stringToBeat.
        _item.setBeat(__dataConverter.stringToBeat(_tmp_1));
        final int _tmpPlays;
        _tmpPlays = _cursor.getInt(_cursorIndexOfPlays);
        _item.setPlays(_tmpPlays);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfCreatedAt);
        }
        // createdAt is read as a nullable Long and given to the static fromTimestamp, the
        // counterpart of the dateToTimestamp call used when binding.
        _item.setCreatedAt(DataConverter.fromTimestamp(_tmp_2));
        final int _tmpLikes;
        _tmpLikes = _cursor.getInt(_cursorIndexOfLikes);
        _item.setLikes(_tmpLikes);
        final boolean _tmpIsPublic;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsPublic);
        _tmpIsPublic = _tmp_3 != 0;
        // isPublic is 1 or 0 in the table, and any nonzero value reads back as true.
        _item.setIsPublic(_tmpIsPublic);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfFeatureList)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfFeatureList);
        }
        // featureList, and volume just below, are rebuilt from their strings by stringToInviteList
        // and stringToVolume, mirroring inviteListToString and volumeToString in the invite bind.
        _item.setFeatureList(__dataConverter.stringToInviteList(_tmp_4));
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfVolume)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfVolume);
        }
        _item.setVolume(__dataConverter.stringToVolume(_tmp_5));
        final boolean _tmpUserowns;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfUserowns);
        _tmpUserowns = _tmp_6 != 0;
        // userowns is the last column, at cursor index 10 and bind index 11.
        _item.setUserowns(_tmpUserowns);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an immutable empty list. This DAO declares no converter instances that the database
  // must be handed from outside, because DataConverter is created directly in its own field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
