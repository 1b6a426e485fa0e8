/*
 * Supplies AppDatabase with its concrete open helper, invalidation tracker, table clearing,
 * converter map and DAO instances. The open helper's delegate creates the five tables (raps,
 * rapinvites, chats, chatMsg, following) and drops them on destructive migration. On open it
 * stores the database and starts invalidation tracking. It also checks the live schema column by
 * column. The same table names and column definitions appear in the CREATE statements, the
 * validation maps, the tracker, the drop list and the delete list. All of these must agree with
 * the entity classes, or opening fails validation.
 */
package me.dorvira.dorvira.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // These fields are read without the lock on the fast path. volatile guarantees such a read sees
  // a completely constructed DAO.
  private volatile RapDao _rapDao;

  private volatile ChatDao _chatDao;

  private volatile FollowDao _followDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The 1 passed to the Delegate matches the version in the @Database annotation. The two
    // strings after the delegate are the identity hash and the legacy hash. RoomOpenHelper
    // compares them with the value stored in room_master_table to tell whether the file's schema
    // matches this code.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Columns marked NOT NULL here must be exactly those whose validation entry below has
        // notNull true. Likewise the PRIMARY KEY must be the column with key position 1. For
        // example, status is NOT NULL, while isRapNow and the TEXT columns accept null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `raps` (`id` TEXT, `status` INTEGER NOT NULL, `title` TEXT, `sasUrl` TEXT, `vocalsSasUrl` TEXT, `voicePath` TEXT, `tempRapFilePath` TEXT, `rapFilePath` TEXT, `vocalrapFilePath` TEXT, `artworkUrl` TEXT, `userImage` TEXT, `mode` INTEGER NOT NULL, `beatId` TEXT, `beatImage` TEXT, `rapCoverImagePath` TEXT, `lyrics` TEXT, `beatControl` REAL NOT NULL, `volumeControl` REAL NOT NULL, `groupVolumeControl` REAL NOT NULL, `headsetPluggedIn` INTEGER NOT NULL, `headsetBlutoothPluggedIn` INTEGER NOT NULL, `headsethasMic` INTEGER NOT NULL, `isFinal` INTEGER NOT NULL, `username` TEXT, `userId` TEXT, `groupRapUsername` TEXT, `groupRapUserImage` TEXT, `rapTag` TEXT, `beatTitle` TEXT, `beatArtist` TEXT, `latencyUsed` INTEGER NOT NULL, `retryCount` INTEGER NOT NULL, `isRapNow` INTEGER, `tagName` TEXT, `numberOfTracks` INTEGER NOT NULL, `effectApplied` INTEGER NOT NULL, `autoTune` INTEGER NOT NULL, `Radio` INTEGER NOT NULL, `Chipmunk` INTEGER NOT NULL, `Cave` INTEGER NOT NULL, `Screwed` INTEGER NOT NULL, `durations` TEXT, `volumes` TEXT, `customArtwork` INTEGER NOT NULL, `syncValue` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // rapinvites is keyed by _id. Only plays, likes, isPublic and userowns are NOT NULL,
        // matching their notNull true entries in validation.
        db.execSQL("CREATE TABLE IF NOT EXISTS `rapinvites` (`_id` TEXT, `owner` TEXT, `beat` TEXT, `plays` INTEGER NOT NULL, `name` TEXT, `createdAt` INTEGER, `likes` INTEGER NOT NULL, `isPublic` INTEGER NOT NULL, `featureList` TEXT, `volume` TEXT, `userowns` INTEGER NOT NULL, PRIMARY KEY(`_id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `chats` (`id` TEXT, `readChatIds` TEXT, `lifetimeChatParticipants` TEXT, `chatParticipants` TEXT, `chatMessages` TEXT, `updatedTime` INTEGER, `updatedTimeMS` INTEGER NOT NULL, `participantId` TEXT, `participantPhoto` TEXT, `participantName` TEXT, `systemMessage` INTEGER NOT NULL, `isAnnouncementMesg` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // The primary key id is not the first column. Position in the key is what matters, not
        // column order.
        db.execSQL("CREATE TABLE IF NOT EXISTS `chatMsg` (`chatParticipant` TEXT, `id` TEXT, `username` TEXT, `participant` TEXT, `text` TEXT, `isSystemMessage` INTEGER NOT NULL, `updatedDate` INTEGER, `createdDate` INTEGER, `chatId` TEXT, `status` INTEGER NOT NULL, `updatedTimeMS` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Every name is quoted in backticks, but for `order` this is required, because ORDER is an
        // SQL keyword and the statement would not parse without quoting.
        db.execSQL("CREATE TABLE IF NOT EXISTS `following` (`email` TEXT, `username` TEXT, `fullName` TEXT, `accountStatusId` INTEGER NOT NULL, `_id` TEXT, `userId` TEXT, `token` TEXT, `digits` TEXT, `facebookId` TEXT, `profilephoto` TEXT, `uniqueId` TEXT, `topartist` INTEGER NOT NULL, `featuredrap` TEXT, `order` INTEGER NOT NULL, `verifiedArtist` TEXT, `isFollowing` INTEGER, `isFriend` INTEGER NOT NULL, `me` INTEGER NOT NULL, PRIMARY KEY(`_id`))");
        // The bookkeeping table is created alongside the entity tables, so a new file already
        // holds the schema identity.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Writes the identity hash into the one row (id 42) that later opens read back and compare
        // with the hash passed to RoomOpenHelper.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(?, ?)", new Object[]{42, "0e89d14bd33f4e2ed07dd4150461c1d8"});
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // This runs on destructive migration. Every entity table goes, and a later createAllTables
        // rebuilds them empty.
        db.execSQL("DROP TABLE IF EXISTS `raps`");
        db.execSQL("DROP TABLE IF EXISTS `rapinvites`");
        db.execSQL("DROP TABLE IF EXISTS `chats`");
        db.execSQL("DROP TABLE IF EXISTS `chatMsg`");
        db.execSQL("DROP TABLE IF EXISTS `following`");
        // mCallbacks is copied to a local before the null check. It is null when no callbacks were
        // added to the builder, and then the loop is skipped.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // mDatabase must be set before the invalidation tracker is initialised, because the
        // tracker works on this database. User onOpen callbacks run last, on a database that is
        // ready.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Drops Room's FTS content-sync triggers before a migration runs. None of the five tables
        // here is an FTS table.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // The capacity 45 is the raps column count, so the map never resizes.
        final HashMap<String, TableInfo.Column> _columnsRaps = new HashMap<String, TableInfo.Column>(45);
        // TableInfo.Column arguments are: name, SQL type, notNull, position in the primary key (0
        // when not part of it), default value, and origin. id is TEXT, nullable, and the sole key
        // column at position 1.
        _columnsRaps.put("id", new TableInfo.Column("id", "TEXT", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRaps.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRaps.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRaps.put("sasUrl", new TableInfo.Column("sasUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRaps.put("vocalsSasUrl", new TableInfo.Column("vocalsSasUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRaps.put("voicePath", new TableInfo.Column("voicePath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRaps.put("tempRapFilePath", new TableInfo.Column("tempRapFilePath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRaps.put("rapFilePath", new TableInfo.Column("rapFilePath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRaps.put("vocalrapFilePath", new TableInfo.Column("vocalrapFilePath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRaps.put("artworkUrl", new TableInfo.Column("artworkUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRaps.put("userImage", new TableInfo.Column("userImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRaps.put("mode", new TableInfo.Column("mode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRaps.put("beatId", new TableInfo.Column("beatId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRaps.put("beatImage", new TableInfo.Column("beatImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRaps.put("rapCoverImagePath", new TableInfo.Column("rapCoverImagePath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRaps.put("lyrics", new TableInfo.Column("lyrics", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // beatControl and the two volume columns are REAL and NOT NULL. A type or nullability
        // change in the entity must be mirrored here and in the CREATE statement.
        _columnsRaps.put("beatControl", new TableInfo.Column("beatControl", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRaps.put("volumeControl", new TableInfo.Column("volumeControl", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRaps.put("groupVolumeControl", new TableInfo.Column("groupVolumeControl", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRaps.put("headsetPluggedIn", new TableInfo.Column("headsetPluggedIn", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRaps.put("headsetBlutoothPluggedIn", new TableInfo.Column("headsetBlutoothPluggedIn", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRaps.put("headsethasMic", new TableInfo.Column("headsethasMic", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRaps.put("isFinal", new TableInfo.Column("isFinal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRaps.put("username", new TableInfo.Column("username", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRaps.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRaps.put("groupRapUsername", new TableInfo.Column("groupRapUsername", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRaps.put("groupRapUserImage", new TableInfo.Column("groupRapUserImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRaps.put("rapTag", new TableInfo.Column("rapTag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRaps.put("beatTitle", new TableInfo.Column("beatTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRaps.put("beatArtist", new TableInfo.Column("beatArtist", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRaps.put("latencyUsed", new TableInfo.Column("latencyUsed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRaps.put("retryCount", new TableInfo.Column("retryCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // isRapNow is the only nullable INTEGER in raps. This matches its lack of NOT NULL in
        // createAllTables.
        _columnsRaps.put("isRapNow", new TableInfo.Column("isRapNow", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRaps.put("tagName", new TableInfo.Column("tagName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRaps.put("numberOfTracks", new TableInfo.Column("numberOfTracks", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRaps.put("effectApplied", new TableInfo.Column("effectApplied", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRaps.put("autoTune", new TableInfo.Column("autoTune", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRaps.put("Radio", new TableInfo.Column("Radio", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRaps.put("Chipmunk", new TableInfo.Column("Chipmunk", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRaps.put("Cave", new TableInfo.Column("Cave", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRaps.put("Screwed", new TableInfo.Column("Screwed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRaps.put("durations", new TableInfo.Column("durations", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRaps.put("volumes", new TableInfo.Column("volumes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRaps.put("customArtwork", new TableInfo.Column("customArtwork", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRaps.put("syncValue", new TableInfo.Column("syncValue", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The foreign key and index sets are empty, matching the CREATE statement. TableInfo
        // equality also compares these sets, so an index added to the entity must appear in both
        // places.
        final HashSet<TableInfo.ForeignKey> _foreignKeysRaps = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRaps = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRaps = new TableInfo("raps", _columnsRaps, _foreignKeysRaps, _indicesRaps);
        // Reads the columns, foreign keys and indices that SQLite reports for the raps table as it
        // exists in the file.
        final TableInfo _existingRaps = TableInfo.read(db, "raps");
        // A mismatch in any column's type, nullability or key position, or an extra or missing
        // column, makes the comparison false.
        if (!_infoRaps.equals(_existingRaps)) {
          // The message gives the table name and then both descriptions, so the differing column
          // can be found by comparing the two.
          return new RoomOpenHelper.ValidationResult(false, "raps.\n"
                  + " Expected:\n" + _infoRaps + "\n"
                  + " Found:\n" + _existingRaps);
        }
        // rapinvites has 11 columns, keyed by _id at key position 1.
        final HashMap<String, TableInfo.Column> _columnsRapinvites = new HashMap<String, TableInfo.Column>(11);
        _columnsRapinvites.put("_id", new TableInfo.Column("_id", "TEXT", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRapinvites.put("owner", new TableInfo.Column("owner", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRapinvites.put("beat", new TableInfo.Column("beat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRapinvites.put("plays", new TableInfo.Column("plays", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRapinvites.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // createdAt is a nullable INTEGER, unlike plays and likes, which are NOT NULL.
        _columnsRapinvites.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRapinvites.put("likes", new TableInfo.Column("likes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRapinvites.put("isPublic", new TableInfo.Column("isPublic", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRapinvites.put("featureList", new TableInfo.Column("featureList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRapinvites.put("volume", new TableInfo.Column("volume", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRapinvites.put("userowns", new TableInfo.Column("userowns", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRapinvites = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRapinvites = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRapinvites = new TableInfo("rapinvites", _columnsRapinvites, _foreignKeysRapinvites, _indicesRapinvites);
        final TableInfo _existingRapinvites = TableInfo.read(db, "rapinvites");
        if (!_infoRapinvites.equals(_existingRapinvites)) {
          return new RoomOpenHelper.ValidationResult(false, "rapinvites.\n"
                  + " Expected:\n" + _infoRapinvites + "\n"
                  + " Found:\n" + _existingRapinvites);
        }
        // chats has 12 columns. updatedTime is nullable, while updatedTimeMS, systemMessage and
        // isAnnouncementMesg are NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsChats = new HashMap<String, TableInfo.Column>(12);
        _columnsChats.put("id", new TableInfo.Column("id", "TEXT", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChats.put("readChatIds", new TableInfo.Column("readChatIds", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChats.put("lifetimeChatParticipants", new TableInfo.Column("lifetimeChatParticipants", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChats.put("chatParticipants", new TableInfo.Column("chatParticipants", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChats.put("chatMessages", new TableInfo.Column("chatMessages", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChats.put("updatedTime", new TableInfo.Column("updatedTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChats.put("updatedTimeMS", new TableInfo.Column("updatedTimeMS", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChats.put("participantId", new TableInfo.Column("participantId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChats.put("participantPhoto", new TableInfo.Column("participantPhoto", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChats.put("participantName", new TableInfo.Column("participantName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChats.put("systemMessage", new TableInfo.Column("systemMessage", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChats.put("isAnnouncementMesg", new TableInfo.Column("isAnnouncementMesg", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChats = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChats = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChats = new TableInfo("chats", _columnsChats, _foreignKeysChats, _indicesChats);
        final TableInfo _existingChats = TableInfo.read(db, "chats");
        if (!_infoChats.equals(_existingChats)) {
          return new RoomOpenHelper.ValidationResult(false, "chats.\n"
                  + " Expected:\n" + _infoChats + "\n"
                  + " Found:\n" + _existingChats);
        }
        // chatMsg has 11 columns. chatParticipant is put first to follow the CREATE order, but map
        // order plays no part in the comparison.
        final HashMap<String, TableInfo.Column> _columnsChatMsg = new HashMap<String, TableInfo.Column>(11);
        _columnsChatMsg.put("chatParticipant", new TableInfo.Column("chatParticipant", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // id has key position 1 even though it is the second column. The position counts within
        // the primary key, not within the table.
        _columnsChatMsg.put("id", new TableInfo.Column("id", "TEXT", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMsg.put("username", new TableInfo.Column("username", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMsg.put("participant", new TableInfo.Column("participant", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMsg.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMsg.put("isSystemMessage", new TableInfo.Column("isSystemMessage", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMsg.put("updatedDate", new TableInfo.Column("updatedDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMsg.put("createdDate", new TableInfo.Column("createdDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMsg.put("chatId", new TableInfo.Column("chatId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMsg.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMsg.put("updatedTimeMS", new TableInfo.Column("updatedTimeMS", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChatMsg = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChatMsg = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChatMsg = new TableInfo("chatMsg", _columnsChatMsg, _foreignKeysChatMsg, _indicesChatMsg);
        final TableInfo _existingChatMsg = TableInfo.read(db, "chatMsg");
        if (!_infoChatMsg.equals(_existingChatMsg)) {
          return new RoomOpenHelper.ValidationResult(false, "chatMsg.\n"
                  + " Expected:\n" + _infoChatMsg + "\n"
                  + " Found:\n" + _existingChatMsg);
        }
        // following has 18 columns. The key _id is the fifth column, again at key position 1.
        final HashMap<String, TableInfo.Column> _columnsFollowing = new HashMap<String, TableInfo.Column>(18);
        _columnsFollowing.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFollowing.put("username", new TableInfo.Column("username", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFollowing.put("fullName", new TableInfo.Column("fullName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFollowing.put("accountStatusId", new TableInfo.Column("accountStatusId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFollowing.put("_id", new TableInfo.Column("_id", "TEXT", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFollowing.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFollowing.put("token", new TableInfo.Column("token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFollowing.put("digits", new TableInfo.Column("digits", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFollowing.put("facebookId", new TableInfo.Column("facebookId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFollowing.put("profilephoto", new TableInfo.Column("profilephoto", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFollowing.put("uniqueId", new TableInfo.Column("uniqueId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFollowing.put("topartist", new TableInfo.Column("topartist", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFollowing.put("featuredrap", new TableInfo.Column("featuredrap", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The map key is plain "order" without backticks, because TableInfo compares column names
        // and not SQL text.
        _columnsFollowing.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFollowing.put("verifiedArtist", new TableInfo.Column("verifiedArtist", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // isFollowing is the only nullable INTEGER in following. topartist, order, isFriend and me
        // are NOT NULL.
        _columnsFollowing.put("isFollowing", new TableInfo.Column("isFollowing", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFollowing.put("isFriend", new TableInfo.Column("isFriend", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFollowing.put("me", new TableInfo.Column("me", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFollowing = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFollowing = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFollowing = new TableInfo("following", _columnsFollowing, _foreignKeysFollowing, _indicesFollowing);
        final TableInfo _existingFollowing = TableInfo.read(db, "following");
        if (!_infoFollowing.equals(_existingFollowing)) {
          return new RoomOpenHelper.ValidationResult(false, "following.\n"
                  + " Expected:\n" + _infoFollowing + "\n"
                  + " Found:\n" + _existingFollowing);
        }
        // Reached only when all five tables matched, so the database opens normally.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "0e89d14bd33f4e2ed07dd4150461c1d8", "93ec8bed1992e242b7b6f448a089acf7");
    // The file name comes from the builder configuration, which is the name AppDatabase passes, so
    // every open uses the same file. The callback built above is attached here.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The builder's factory creates the helper. With no factory set on the builder, Room uses the
    // framework SQLite one.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so both maps are empty.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The tracker watches exactly these five tables. Observers registered on these names are
    // notified when a write changes them, so a new table must be added to this list too.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "raps","rapinvites","chats","chatMsg","following");
  }

  @Override
  public void clearAllTables() {
    // Room lets this call through on the main thread only because AppDatabase enables main-thread
    // queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // The five deletes run in one transaction, so either every table is emptied or none is.
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `raps`");
      _db.execSQL("DELETE FROM `rapinvites`");
      _db.execSQL("DELETE FROM `chats`");
      _db.execSQL("DELETE FROM `chatMsg`");
      _db.execSQL("DELETE FROM `following`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs in finally, so a failed delete rolls back instead of leaving the
      // transaction open.
      super.endTransaction();
      // The WAL checkpoint writes logged changes back into the main file before VACUUM shrinks it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. If a caller's outer transaction is still open, the
      // space is not reclaimed.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO class to the converter classes it needs. Room checks that each listed
    // converter was supplied.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(RapDao.class, RapDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChatDao.class, ChatDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FollowDao.class, FollowDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // There are no auto-migration specs, so Room has none to instantiate.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // This list is empty, so a version change can only be handled by migrations added on the
    // builder or by destructive migration.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public RapDao getRapDao() {
    // This is double-checked lazy creation. Later calls return the cached DAO without locking, and
    // the lock only guards the first creation.
    if (_rapDao != null) {
      return _rapDao;
    } else {
      synchronized(this) {
        if(_rapDao == null) {
          // The DAO receives this database and runs all its queries and transactions through it.
          _rapDao = new RapDao_Impl(this);
        }
        return _rapDao;
      }
    }
  }

  @Override
  public ChatDao getChatDao() {
    // Same lazy pattern as getRapDao, so each database holds at most one ChatDao.
    if (_chatDao != null) {
      return _chatDao;
    } else {
      synchronized(this) {
        if(_chatDao == null) {
          _chatDao = new ChatDao_Impl(this);
        }
        return _chatDao;
      }
    }
  }

  @Override
  public FollowDao getFollowDao() {
    // Same lazy pattern again, so at most one FollowDao is created per database instance.
    if (_followDao != null) {
      return _followDao;
    } else {
      synchronized(this) {
        if(_followDao == null) {
          _followDao = new FollowDao_Impl(this);
        }
        return _followDao;
      }
    }
  }
}
