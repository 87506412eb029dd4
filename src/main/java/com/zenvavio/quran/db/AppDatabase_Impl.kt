/*
 * Implements the app's Room database at schema version 5 over seven tables: bookmarks and their
 * folders, last-read positions and their backups, reciters and their downloaded recitations, and a
 * log of local entity revisions. The open delegate creates the tables on a fresh install and turns
 * on foreign keys and change tracking on open. Its onValidateSchema compares each live table with
 * the expected columns, foreign keys and indices. The seven table names recur in createAllTables,
 * dropAllTables, onValidateSchema, the invalidation tracker and clearAllTables, so a new table has
 * to be added in every one of them. DAO instances are built lazily, one per database object.
 */
package com.zenvavio.quran.db

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import com.zenvavio.quran.module.bookmark.repository.BookmarkDao
import com.zenvavio.quran.module.bookmark.repository.BookmarkDao_Impl
import com.zenvavio.quran.module.bookmark.repository.BookmarkFolderDao
import com.zenvavio.quran.module.bookmark.repository.BookmarkFolderDao_Impl
import com.zenvavio.quran.module.bookmark.repository.LastReadDao
import com.zenvavio.quran.module.bookmark.repository.LastReadDao_Impl
import com.zenvavio.quran.module.entitysync.dao.LocalEntityRevisionDao
import com.zenvavio.quran.module.entitysync.dao.LocalEntityRevisionDao_Impl
import com.zenvavio.quran.module.murattal.dao.DownloadedRecitationDao
import com.zenvavio.quran.module.murattal.dao.DownloadedRecitationDao_Impl
import com.zenvavio.quran.module.murattal.dao.ReciterDao
import com.zenvavio.quran.module.murattal.dao.ReciterDao_Impl
import kotlin.reflect.KClass

@Suppress(names = ["LocalVariableName", "FunctionName", "PropertyName", "RemoveRedundantQualifierName", "UNUSED_PARAMETER", "ClassName"])
public class AppDatabase_Impl : AppDatabase() {
    /**
     * Each DAO is created on the first call to its accessor and reused after that. Kotlin's
     * default lazy is synchronized, so concurrent first calls still produce one instance per
     * database. The DAO receives this database to run its statements.
     */
    private val _bookmarkDao: Lazy<BookmarkDao> = lazy {
        BookmarkDao_Impl(this)
    }

    private val _bookmarkFolderDao: Lazy<BookmarkFolderDao> = lazy {
        BookmarkFolderDao_Impl(this)
    }

    private val _lastReadDao: Lazy<LastReadDao> = lazy {
        LastReadDao_Impl(this)
    }

    private val _localEntityRevisionDao: Lazy<LocalEntityRevisionDao> = lazy {
        LocalEntityRevisionDao_Impl(this)
    }

    private val _reciterDao: Lazy<ReciterDao> = lazy {
        ReciterDao_Impl(this)
    }

    private val _downloadedRecitationDao: Lazy<DownloadedRecitationDao> = lazy {
        DownloadedRecitationDao_Impl(this)
    }

    protected override fun createOpenDelegate(): RoomOpenDelegate {
        // The first argument is the schema version, 5. The two strings are the identity hash and
        // the legacy identity hash. The identity hash must equal the value written into
        // room_master_table at the end of createAllTables.
        val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(5, "69344854b12c0988d6810fdafdd4596c", "bdee1763cf19ec8207afb318b4ed1f15") {
            // Runs against a fresh file to lay out the version-5 schema directly, so a new install
            // does not replay the auto migrations. IF NOT EXISTS lets a statement run without
            // error when its table or index is already there.
            public override fun createAllTables(connection: SQLiteConnection) {
                // Bookmarks is created before BookmarkFolders even though it references it,
                // because SQLite resolves a foreign key target when rows are written, not when the
                // table is created. Once foreign keys are enabled in onOpen, deleting a folder
                // also deletes its bookmarks through ON DELETE CASCADE.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `Bookmarks` (`id` TEXT NOT NULL, `surat_number` INTEGER NOT NULL, `ayat_number` INTEGER NOT NULL, `folder_id` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`folder_id`) REFERENCES `BookmarkFolders`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
                connection.execSQL("CREATE INDEX IF NOT EXISTS `index_Bookmarks_surat_number_ayat_number` ON `Bookmarks` (`surat_number`, `ayat_number`)")
                // Holds a given ayah at most once per folder. For example, surat 2 ayat 255 may
                // sit in folder A and in folder B, but SQLite rejects a second row for it in
                // folder A unless the insert names a conflict clause.
                connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_Bookmarks_surat_number_ayat_number_folder_id` ON `Bookmarks` (`surat_number`, `ayat_number`, `folder_id`)")
                // Gives the foreign key an index on the child column, so the cascade from a folder
                // delete finds its bookmarks without scanning the whole table.
                connection.execSQL("CREATE INDEX IF NOT EXISTS `index_Bookmarks_folder_id` ON `Bookmarks` (`folder_id`)")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `BookmarkFolders` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))")
                // A TEXT primary key gets no generated value, so every insert must carry its own
                // id. A second row with the same id collides with the existing one.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `LastRead` (`id` TEXT NOT NULL, `surat_number` INTEGER NOT NULL, `ayat_number` INTEGER NOT NULL, `read_location` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))")
                // The id column is AUTOINCREMENT, so an id freed by a delete is never handed out
                // again. Deleting a reciter cascades to its downloads. The DEFAULT text false has
                // to match the default string "false" that onValidateSchema expects for
                // hash_verified.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `DownloadedRecitations` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `reciter_id` INTEGER NOT NULL, `surat_number` INTEGER NOT NULL, `ayat_number` INTEGER NOT NULL, `size` INTEGER NOT NULL, `hash_verified` INTEGER NOT NULL DEFAULT false, FOREIGN KEY(`reciter_id`) REFERENCES `Reciters`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
                // Allows one download row per reciter per ayah: reciter 3, surat 1, ayat 1 can be
                // stored only once.
                connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_DownloadedRecitations_reciter_id_surat_number_ayat_number` ON `DownloadedRecitations` (`reciter_id`, `surat_number`, `ayat_number`)")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `Reciters` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `code` TEXT NOT NULL, `url` TEXT NOT NULL, PRIMARY KEY(`id`))")
                // The id column has no NOT NULL, so an insert can leave it null and SQLite assigns
                // the next id. AUTOINCREMENT keeps the ids rising in insertion order, with no
                // reuse after a delete.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `LocalEntityRevisions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `entity_name` TEXT NOT NULL, `entity_action` TEXT NOT NULL, `entity_json` TEXT NOT NULL)")
                // Has the same columns as LastRead, but no key or index links the two tables.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `LastReadBackups` (`id` TEXT NOT NULL, `surat_number` INTEGER NOT NULL, `ayat_number` INTEGER NOT NULL, `read_location` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))")
                // Room keeps the schema identity hash in row 42 of this table and compares it with
                // the delegate's hash on open. INSERT OR REPLACE overwrites that row instead of
                // adding a second one.
                connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '69344854b12c0988d6810fdafdd4596c')")
            }

            // Drops the seven entity tables, for example when Room discards a schema instead of
            // migrating it. Each child table goes before the table it references.
            // room_master_table stays in place, and createAllTables later overwrites its row.
            public override fun dropAllTables(connection: SQLiteConnection) {
                connection.execSQL("DROP TABLE IF EXISTS `Bookmarks`")
                connection.execSQL("DROP TABLE IF EXISTS `BookmarkFolders`")
                connection.execSQL("DROP TABLE IF EXISTS `LastRead`")
                connection.execSQL("DROP TABLE IF EXISTS `DownloadedRecitations`")
                connection.execSQL("DROP TABLE IF EXISTS `Reciters`")
                connection.execSQL("DROP TABLE IF EXISTS `LocalEntityRevisions`")
                connection.execSQL("DROP TABLE IF EXISTS `LastReadBackups`")
            }

            public override fun onOpen(connection: SQLiteConnection) {
                connection.execSQL("PRAGMA foreign_keys = ON")
                internalInitInvalidationTracker(connection)
            }

            public override fun onPreMigrate(connection: SQLiteConnection) {
                // Removes any full-text-search sync triggers before migration steps alter tables.
                // This schema declares no FTS tables, as the empty shadow-table map in
                // createInvalidationTracker shows.
                dropFtsSyncTriggers(connection)
            }

            // This hook and onPostMigrate below are left empty, so neither a fresh create nor a
            // finished migration runs extra statements here.
            public override fun onCreate(connection: SQLiteConnection) {
            }

            public override fun onPostMigrate(connection: SQLiteConnection) {
            }

            // Checks the tables one at a time. For each, it builds the expected TableInfo, reads
            // the live one with read(), and at the first mismatch returns a failing result. Only
            // when all seven compare equal does it succeed. Equality covers columns, foreign keys
            // and indices together, so a changed type, nullability, primary key position, foreign
            // key rule or index fails validation.
            public override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
                val _columnsBookmarks: MutableMap<String, TableInfo.Column> = mutableMapOf()
                // The Column arguments are, in order: name, declared type, not-null flag, position
                // in the primary key (1 for the single key column, 0 for a column outside it),
                // default value text, and the source of the definition.
                _columnsBookmarks.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsBookmarks.put("surat_number", TableInfo.Column("surat_number", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsBookmarks.put("ayat_number", TableInfo.Column("ayat_number", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsBookmarks.put("folder_id", TableInfo.Column("folder_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsBookmarks.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysBookmarks: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                // The ForeignKey arguments are, in order: referenced table, ON DELETE action, ON
                // UPDATE action, local columns and referenced columns. They mirror the clause in
                // createAllTables.
                _foreignKeysBookmarks.add(TableInfo.ForeignKey("BookmarkFolders", "CASCADE", "NO ACTION", listOf("folder_id"), listOf("id")))
                val _indicesBookmarks: MutableSet<TableInfo.Index> = mutableSetOf()
                // The Index arguments are name, unique flag, columns and sort orders. The three
                // entries must match the three CREATE INDEX statements for Bookmarks by name and
                // by uniqueness.
                _indicesBookmarks.add(TableInfo.Index("index_Bookmarks_surat_number_ayat_number", false, listOf("surat_number", "ayat_number"), listOf("ASC", "ASC")))
                _indicesBookmarks.add(TableInfo.Index("index_Bookmarks_surat_number_ayat_number_folder_id", true, listOf("surat_number", "ayat_number", "folder_id"), listOf("ASC", "ASC", "ASC")))
                _indicesBookmarks.add(TableInfo.Index("index_Bookmarks_folder_id", false, listOf("folder_id"), listOf("ASC")))
                val _infoBookmarks: TableInfo = TableInfo("Bookmarks", _columnsBookmarks, _foreignKeysBookmarks, _indicesBookmarks)
                // read() rebuilds the same kind of description from the live database's own table
                // metadata, so the comparison sees what is actually stored.
                val _existingBookmarks: TableInfo = read(connection, "Bookmarks")
                if (!_infoBookmarks.equals(_existingBookmarks)) {
                    // The message names the table with its entity class in parentheses, then
                    // prints the expected and found descriptions, so the differing part can be
                    // spotted.
                    return ValidationResult(false, "Bookmarks(com.zenvavio.quran.module.bookmark.entity.Bookmark).\n" +
                            " Expected:\n" + _infoBookmarks + "\n" +
                            " Found:\n" + _existingBookmarks)
                }
                val _columnsBookmarkFolders: MutableMap<String, TableInfo.Column> = mutableMapOf()
                _columnsBookmarkFolders.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsBookmarkFolders.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsBookmarkFolders.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysBookmarkFolders: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                // Empty sets mean the live table must also have no foreign keys and no indices.
                // The link from Bookmarks is recorded on the Bookmarks side only.
                val _indicesBookmarkFolders: MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoBookmarkFolders: TableInfo = TableInfo("BookmarkFolders", _columnsBookmarkFolders, _foreignKeysBookmarkFolders, _indicesBookmarkFolders)
                val _existingBookmarkFolders: TableInfo = read(connection, "BookmarkFolders")
                if (!_infoBookmarkFolders.equals(_existingBookmarkFolders)) {
                    return ValidationResult(false, "BookmarkFolders(com.zenvavio.quran.module.bookmark.entity.BookmarkFolder).\n" +
                            " Expected:\n" + _infoBookmarkFolders + "\n" +
                            " Found:\n" + _existingBookmarkFolders)
                }
                val _columnsLastRead: MutableMap<String, TableInfo.Column> = mutableMapOf()
                _columnsLastRead.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsLastRead.put("surat_number", TableInfo.Column("surat_number", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsLastRead.put("ayat_number", TableInfo.Column("ayat_number", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsLastRead.put("read_location", TableInfo.Column("read_location", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsLastRead.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysLastRead: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesLastRead: MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoLastRead: TableInfo = TableInfo("LastRead", _columnsLastRead, _foreignKeysLastRead, _indicesLastRead)
                val _existingLastRead: TableInfo = read(connection, "LastRead")
                if (!_infoLastRead.equals(_existingLastRead)) {
                    return ValidationResult(false, "LastRead(com.zenvavio.quran.module.bookmark.entity.LastRead).\n" +
                            " Expected:\n" + _infoLastRead + "\n" +
                            " Found:\n" + _existingLastRead)
                }
                val _columnsDownloadedRecitations: MutableMap<String, TableInfo.Column> = mutableMapOf()
                _columnsDownloadedRecitations.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsDownloadedRecitations.put("reciter_id", TableInfo.Column("reciter_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsDownloadedRecitations.put("surat_number", TableInfo.Column("surat_number", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsDownloadedRecitations.put("ayat_number", TableInfo.Column("ayat_number", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsDownloadedRecitations.put("size", TableInfo.Column("size", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                // The default string must match the DEFAULT text in the CREATE TABLE statement,
                // otherwise this column compares unequal.
                _columnsDownloadedRecitations.put("hash_verified", TableInfo.Column("hash_verified", "INTEGER", true, 0, "false", TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysDownloadedRecitations: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                _foreignKeysDownloadedRecitations.add(TableInfo.ForeignKey("Reciters", "CASCADE", "NO ACTION", listOf("reciter_id"), listOf("id")))
                val _indicesDownloadedRecitations: MutableSet<TableInfo.Index> = mutableSetOf()
                // The unique flag is true, which matches the CREATE UNIQUE INDEX statement.
                _indicesDownloadedRecitations.add(TableInfo.Index("index_DownloadedRecitations_reciter_id_surat_number_ayat_number", true, listOf("reciter_id", "surat_number", "ayat_number"), listOf("ASC", "ASC", "ASC")))
                val _infoDownloadedRecitations: TableInfo = TableInfo("DownloadedRecitations", _columnsDownloadedRecitations, _foreignKeysDownloadedRecitations, _indicesDownloadedRecitations)
                val _existingDownloadedRecitations: TableInfo = read(connection, "DownloadedRecitations")
                if (!_infoDownloadedRecitations.equals(_existingDownloadedRecitations)) {
                    return ValidationResult(false, "DownloadedRecitations(com.zenvavio.quran.module.murattal.entity.DownloadedRecitation).\n" +
                            " Expected:\n" + _infoDownloadedRecitations + "\n" +
                            " Found:\n" + _existingDownloadedRecitations)
                }
                val _columnsReciters: MutableMap<String, TableInfo.Column> = mutableMapOf()
                _columnsReciters.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsReciters.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsReciters.put("code", TableInfo.Column("code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsReciters.put("url", TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysReciters: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesReciters: MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoReciters: TableInfo = TableInfo("Reciters", _columnsReciters, _foreignKeysReciters, _indicesReciters)
                val _existingReciters: TableInfo = read(connection, "Reciters")
                if (!_infoReciters.equals(_existingReciters)) {
                    return ValidationResult(false, "Reciters(com.zenvavio.quran.module.murattal.entity.Reciter).\n" +
                            " Expected:\n" + _infoReciters + "\n" +
                            " Found:\n" + _existingReciters)
                }
                val _columnsLocalEntityRevisions: MutableMap<String, TableInfo.Column> = mutableMapOf()
                // The not-null flag is false because the column lacks NOT NULL, yet it still holds
                // primary key position 1.
                _columnsLocalEntityRevisions.put("id", TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsLocalEntityRevisions.put("entity_name", TableInfo.Column("entity_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsLocalEntityRevisions.put("entity_action", TableInfo.Column("entity_action", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsLocalEntityRevisions.put("entity_json", TableInfo.Column("entity_json", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysLocalEntityRevisions: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesLocalEntityRevisions: MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoLocalEntityRevisions: TableInfo = TableInfo("LocalEntityRevisions", _columnsLocalEntityRevisions, _foreignKeysLocalEntityRevisions, _indicesLocalEntityRevisions)
                val _existingLocalEntityRevisions: TableInfo = read(connection, "LocalEntityRevisions")
                if (!_infoLocalEntityRevisions.equals(_existingLocalEntityRevisions)) {
                    return ValidationResult(false, "LocalEntityRevisions(com.zenvavio.quran.module.entitysync.entity.LocalEntityRevision).\n" +
                            " Expected:\n" + _infoLocalEntityRevisions + "\n" +
                            " Found:\n" + _existingLocalEntityRevisions)
                }
                val _columnsLastReadBackups: MutableMap<String, TableInfo.Column> = mutableMapOf()
                _columnsLastReadBackups.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsLastReadBackups.put("surat_number", TableInfo.Column("surat_number", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsLastReadBackups.put("ayat_number", TableInfo.Column("ayat_number", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsLastReadBackups.put("read_location", TableInfo.Column("read_location", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsLastReadBackups.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysLastReadBackups: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesLastReadBackups: MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoLastReadBackups: TableInfo = TableInfo("LastReadBackups", _columnsLastReadBackups, _foreignKeysLastReadBackups, _indicesLastReadBackups)
                val _existingLastReadBackups: TableInfo = read(connection, "LastReadBackups")
                if (!_infoLastReadBackups.equals(_existingLastReadBackups)) {
                    return ValidationResult(false, "LastReadBackups(com.zenvavio.quran.module.bookmark.entity.LastReadBackup).\n" +
                            " Expected:\n" + _infoLastReadBackups + "\n" +
                            " Found:\n" + _existingLastReadBackups)
                }
                // This line is reached only after all seven tables have compared equal.
                return ValidationResult(true, null)
            }
        }
        return _openDelegate
    }

    protected override fun createInvalidationTracker(): InvalidationTracker {
        // Both maps are empty: there are no FTS shadow tables and no views to map back to base
        // tables.
        val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
        val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
        // Registers the seven tables for change notifications, so observers of queries on them
        // hear about row changes.
        return InvalidationTracker(this, _shadowTablesMap, _viewTables, "Bookmarks", "BookmarkFolders", "LastRead", "DownloadedRecitations", "Reciters", "LocalEntityRevisions", "LastReadBackups")
    }

    public override fun clearAllTables() {
        // Deletes every row from the seven tables and keeps their structure. The true flag tells
        // the routine that the schema has foreign keys, since Bookmarks and DownloadedRecitations
        // reference other tables in this list.
        super.performClear(true, "Bookmarks", "BookmarkFolders", "LastRead", "DownloadedRecitations", "Reciters", "LocalEntityRevisions", "LastReadBackups")
    }

    protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
        // Maps each DAO interface to the converter classes its implementation says it needs. Room
        // checks these against the converters given to the builder.
        val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
        _typeConvertersMap.put(BookmarkDao::class, BookmarkDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(BookmarkFolderDao::class, BookmarkFolderDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(LastReadDao::class, LastReadDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(LocalEntityRevisionDao::class, LocalEntityRevisionDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(ReciterDao::class, ReciterDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(DownloadedRecitationDao::class, DownloadedRecitationDao_Impl.getRequiredConverters())
        return _typeConvertersMap
    }

    public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
        // Returns an empty set, so the builder does not have to supply any AutoMigrationSpec
        // instance.
        val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
        return _autoMigrationSpecsSet
    }

    public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        // Lists the auto migration steps 1→2, 2→3 and 4→5. Room combines them with any migrations
        // passed to the builder to find a path from the stored version up to 5. The
        // autoMigrationSpecs parameter is not read here.
        val _autoMigrations: MutableList<Migration> = mutableListOf()
        _autoMigrations.add(AppDatabase_AutoMigration_1_2_Impl())
        _autoMigrations.add(AppDatabase_AutoMigration_2_3_Impl())
        _autoMigrations.add(AppDatabase_AutoMigration_4_5_Impl())
        return _autoMigrations
    }

    /**
     * This accessor and the ones below return the lazily built DAO, so repeated calls on one
     * database return the same object.
     */
    public override fun bookmarkDao(): BookmarkDao = _bookmarkDao.value

    public override fun bookmarkFolderDao(): BookmarkFolderDao = _bookmarkFolderDao.value

    public override fun lastReadDao(): LastReadDao = _lastReadDao.value

    public override fun localEntityRevisionDao(): LocalEntityRevisionDao = _localEntityRevisionDao.value

    public override fun reciterDao(): ReciterDao = _reciterDao.value

    public override fun downloadedRecitationDao(): DownloadedRecitationDao = _downloadedRecitationDao.value
}
