/*
 * Tests the rules beneath bookmarks, folders and last read against the real app under Robolectric.
 * Most tests open HomeActivity, pull the app's own services out of its view models by reflection,
 * drive them inside runBlocking, and then read the rows back from AppDatabase. The migration and
 * import tests instead write app.db, or the earlier app's record file, straight to disk, and let
 * the next database use or home screen open it. Every activity built here is kept in controllers
 * so that closeApp can take it down. The EventBus and database state that outlives a test is
 * cleared by AppTest's reset.
 */
package com.zenvavio.quran.module.bookmark

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.os.Looper
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zenvavio.quran.AppTest
import com.zenvavio.quran.resetAppStatics
import com.zenvavio.quran.db.AppDatabase
import com.zenvavio.quran.module.bookmark.entity.Bookmark
import com.zenvavio.quran.module.bookmark.entity.BookmarkFolder
import com.zenvavio.quran.module.bookmark.entity.ReadLocation
import com.zenvavio.quran.module.bookmark.service.BookmarkFolderService
import com.zenvavio.quran.module.bookmark.service.BookmarkService
import com.zenvavio.quran.module.bookmark.service.LastReadService
import com.zenvavio.quran.module.entitysync.entity.LocalEntityRevision
import com.zenvavio.quran.module.entitysync.entity.EntityAction
import com.zenvavio.quran.module.entitysync.entity.EntityName
import com.zenvavio.quran.module.entitysync.event.NewEntityRevisionEvent
import com.zenvavio.quran.module.user.entity.User
import com.zenvavio.quran.scene.home.HomeActivity
import com.zenvavio.quran.scene.home.bookmarks.ayatlist.BookmarkListViewModel
import com.zenvavio.quran.scene.home.suratlist.SuratListViewModel
import com.zenvavio.quran.waitUntil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.File
import java.time.Duration
import java.util.concurrent.atomic.AtomicInteger

/** Issue 10: the rules under bookmarks and last read: sync revisions, cascades, undo, migrations, the earlier app's data. */
class BookmarksRulesTest : AppTest() {
    /**
     * The Robolectric application; getDatabasePath and getDir resolve under its own sandboxed data
     * directory, which is where Room and the importer look.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Filled by home() so that closeApp can reach every activity a test built, including ones the
     * test never kept a reference to.
     */
    private val controllers = mutableListOf<ActivityController<*>>()

    @After
    fun closeApp() {
        controllers.reversed().forEach { it.pause().stop().destroy() }
    }

    /**
     * A getter rather than a stored value, so that once resetAppStatics has closed and cleared the
     * single instance, the next use gets the newly opened database instead of the closed one.
     */
    private val db get() = AppDatabase.getInstance(app)

    /**
     * setup() runs the activity through create, start and resume, so its view models and services
     * exist once this returns.
     */
    private fun home(): HomeActivity = Robolectric.buildActivity(HomeActivity::class.java).also { controllers += it }.setup().get()

    /**
     * Reads a private field by name from the view model's own class. getDeclaredField does not
     * search superclasses, so the field must be declared on that exact class or
     * NoSuchFieldException is thrown. A wrong T only fails later, with a ClassCastException where
     * the value is used.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> ViewModel.injected(name: String): T = javaClass.getDeclaredField(name).apply { isAccessible = true }.get(this) as T

    private fun bookmarks() = runBlocking { db.bookmarkDao().getAll() }.map { b ->
        "${b.suratNumber}:${b.ayatNumber}@" + runBlocking { db.bookmarkFolderDao().get(b.folderId) }?.name
    }.sorted()

    /**
     * Moves the main looper's clock on 10 ms and runs what falls due, so that successive last-read
     * saves are made at later clock readings than the one before.
     */
    private fun later() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))

    class RevisionEvents {
        val count = AtomicInteger()
        @Subscribe fun on(event: NewEntityRevisionEvent) { count.incrementAndGet() }
    }

    @Test
    fun queuesARevisionForEachChangeOnlyWhileSignedInAndDeletesAFolderWithItsBookmarks() {
        // Traced case: four changes are made while no user is saved, then saveUser is called, then
        // six more changes follow. Each of the six queues exactly one revision and posts one
        // event, in call order.
        val home = home()
        // ViewModelProvider on the activity returns the view model held in that activity's store,
        // so the services read from it are the ones the screen itself uses.
        val bookmarkViewModel = ViewModelProvider(home)[BookmarkListViewModel::class.java]
        val bookmarkService = bookmarkViewModel.injected<BookmarkService>("bookmarkService")
        val folderService = bookmarkViewModel.injected<BookmarkFolderService>("bookmarkFolderService")
        val lastReadService = ViewModelProvider(home)[SuratListViewModel::class.java].injected<LastReadService>("lastReadService")
        val events = RevisionEvents().also { EventBus.getDefault().register(it) }
        // The folder carries its id from construction, so the bookmark can name that folder before
        // either one is saved.
        val folder = BookmarkFolder(name = "Dua")
        val verse = Bookmark(suratNumber = 2, ayatNumber = 255, folderId = folder.id)

        runBlocking {
            folderService.addBookmarkFolder(folder)
            bookmarkService.addBookmark(verse)
            bookmarkService.addBookmark(Bookmark(suratNumber = 1, ayatNumber = 1, folderId = BookmarkFolder.DEFAULT_FOLDER_ID))
            lastReadService.setAsLastRead(36, 1, ReadLocation.SURAT)
        }
        // Nothing is queued while no user is saved, even though four changes were made.
        assertEquals(emptyList<LocalEntityRevision>(), runBlocking { db.localEntityRevisionDao().getRevisions() })
        assertEquals(0, events.count.get())

        runBlocking {
            // Saving a user is what starts the queueing, as the assertions before and after this
            // block show; saveUser itself queues nothing.
            home.userRepository.saveUser(User("u1", "Aisha", "aisha@example.com", "", "access", "refresh"))
            // apply renames the object in place, so the later removeBookmarkFolder(folder) call
            // also carries the name "Morning".
            folderService.updateBookmarkFolder(folder.apply { name = "Morning" })
            bookmarkService.addBookmark(Bookmark(suratNumber = 18, ayatNumber = 10, folderId = folder.id))
            bookmarkService.removeBookmark(verse)
            lastReadService.setAsLastRead(67, 1, ReadLocation.JUZ)
            lastReadService.undoLastRead()
            // The 18:10 bookmark added just above lives in this folder and goes with it. Only one
            // AyahBookmark Delete is queued, the one for verse, so this cascade adds no revision
            // of its own.
            folderService.removeBookmarkFolder(folder)
        }
        val revisions = runBlocking { db.localEntityRevisionDao().getRevisions() }
        assertEquals(
            "BookmarkFolder Update, AyahBookmark Create, AyahBookmark Delete, LastRead Create, LastRead Delete, BookmarkFolder Delete",
            revisions.joinToString { "${it.entityName} ${it.entityAction}" }
        )
        // revisions[2] is the Delete for verse. Its JSON is the bookmark's full row under the sync
        // names: bookmarkFolderId, surahNumber and ayahNumber.
        assertEquals(
            """{"id":"${verse.id}","bookmarkFolderId":"${folder.id}","surahNumber":2,"ayahNumber":255,"timestamp":${verse.timestamp}}""",
            revisions[2].entityJson
        )
        assertEquals(6, events.count.get())
        // Only the default folder's 1:1 remains: 2:255 was removed directly, and 18:10 went with
        // its folder.
        assertEquals(listOf("1:1@General"), bookmarks())
    }

    @Test
    fun undoingTheLastReadReturnsTheOneBeforeItUntilNoneIsLeft() {
        // Trace: the saves are A (2:255), B (18:10) and C (36:1). The first undo drops C and
        // returns B, which is then the latest. The second undo drops B and returns A. The third
        // undo drops A and returns null, because nothing was saved before it. A fourth undo on the
        // empty table still returns null rather than failing.
        val lastReadService = ViewModelProvider(home())[SuratListViewModel::class.java].injected<LastReadService>("lastReadService")
        runBlocking {
            lastReadService.setAsLastRead(2, 255, ReadLocation.SURAT).also { later() }
            lastReadService.setAsLastRead(18, 10, ReadLocation.JUZ).also { later() }
            lastReadService.setAsLastRead(36, 1, ReadLocation.SURAT)

            assertEquals("18:10 JUZ", lastReadService.undoLastRead()!!.run { "$suratNumber:$ayatNumber $readLocation" })
            assertEquals("18:10 JUZ", lastReadService.getLastRead()!!.run { "$suratNumber:$ayatNumber $readLocation" })
            assertEquals("2:255 SURAT", lastReadService.undoLastRead()!!.run { "$suratNumber:$ayatNumber $readLocation" })
            assertNull(lastReadService.undoLastRead())
            assertNull(lastReadService.getLastRead())
            assertNull(lastReadService.undoLastRead())
        }
    }

    @Test
    fun createsANewDatabaseWithTheGeneralFolderAndTheFiveReciters() {
        // A database created from nothing holds exactly one folder, DEFAULT_FOLDER_ID named
        // "General", and reciters 1 to 5. The reciters are sorted here so that the order listAll
        // returns them in is not relied on.
        assertEquals(listOf(BookmarkFolder.DEFAULT_FOLDER_ID to "General"), runBlocking { db.bookmarkFolderDao().getAll() }.map { it.id to it.name })
        assertEquals(
            listOf(1 to "hani_rifai_192", 2 to "alqatami_128", 3 to "alafasy_128", 4 to "alshatri_192", 5 to "abdul_basit_192"),
            runBlocking { db.reciterDao().listAll() }.map { it.id to it.code }.sortedBy { it.first }
        )
    }

    /** Writes app.db as the app of [version] left it, with its rows. */
    private fun earlierDatabase(version: Int) {
        // Removes any file left from the previous pass, so each version is built into an empty
        // database. mkdirs covers a databases directory that does not exist yet.
        val file = app.getDatabasePath("app.db").apply { parentFile!!.mkdirs(); delete() }
        // use closes this raw handle before Room opens the same file.
        SQLiteDatabase.openOrCreateDatabase(file, null).use { old ->
            listOf(
                "CREATE TABLE IF NOT EXISTS `Bookmarks` (`id` TEXT NOT NULL, `surat_number` INTEGER NOT NULL, `ayat_number` INTEGER NOT NULL, `folder_id` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`folder_id`) REFERENCES `BookmarkFolders`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
                "CREATE INDEX IF NOT EXISTS `index_Bookmarks_surat_number_ayat_number` ON `Bookmarks` (`surat_number`, `ayat_number`)",
                "CREATE UNIQUE INDEX IF NOT EXISTS `index_Bookmarks_surat_number_ayat_number_folder_id` ON `Bookmarks` (`surat_number`, `ayat_number`, `folder_id`)",
                "CREATE INDEX IF NOT EXISTS `index_Bookmarks_folder_id` ON `Bookmarks` (`folder_id`)",
                "CREATE TABLE IF NOT EXISTS `BookmarkFolders` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))",
                "CREATE TABLE IF NOT EXISTS `LastRead` (`id` TEXT NOT NULL, `surat_number` INTEGER NOT NULL, `ayat_number` INTEGER NOT NULL, `read_location` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))",
                "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)",
                "INSERT INTO BookmarkFolders VALUES ('${BookmarkFolder.DEFAULT_FOLDER_ID}', 'General', 1), ('f1', 'Dua', 2)",
                "INSERT INTO Bookmarks VALUES ('b1', 1, 1, '${BookmarkFolder.DEFAULT_FOLDER_ID}', 3), ('b2', 2, 255, 'f1', 4)",
                "INSERT INTO LastRead VALUES ('l1', 36, 1, 'SURAT', 5)"
            ).forEach(old::execSQL)
            // Traced by version: 1 has only the bookmark, folder and last-read tables. 2 adds
            // DownloadedRecitations and Reciters with four reciters. 3 adds the hash_verified
            // column. 4 has five reciter rows.
            if (version >= 2) {
                val hashVerified = if (version >= 3) ", `hash_verified` INTEGER NOT NULL DEFAULT false" else ""
                old.execSQL("CREATE TABLE IF NOT EXISTS `DownloadedRecitations` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `reciter_id` INTEGER NOT NULL, `surat_number` INTEGER NOT NULL, `ayat_number` INTEGER NOT NULL, `size` INTEGER NOT NULL$hashVerified, FOREIGN KEY(`reciter_id`) REFERENCES `Reciters`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
                old.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_DownloadedRecitations_reciter_id_surat_number_ayat_number` ON `DownloadedRecitations` (`reciter_id`, `surat_number`, `ayat_number`)")
                old.execSQL("CREATE TABLE IF NOT EXISTS `Reciters` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `code` TEXT NOT NULL, `url` TEXT NOT NULL, PRIMARY KEY(`id`))")
                (1..(if (version >= 4) 5 else 4)).forEach { old.execSQL("INSERT INTO Reciters VALUES ($it, 'Reciter $it', 'code_$it', 'https://example.com/$it/')") }
                // One downloaded clip, for reciter 3 at 1:1 with size 100. The migration test
                // reads this row back after upgrading each version from 2 onward.
                old.execSQL("INSERT INTO DownloadedRecitations (reciter_id, surat_number, ayat_number, size) VALUES (3, 1, 1, 100)")
            }
            // Sets SQLite's user_version, which Room compares against its own schema version to
            // decide which migrations to run.
            old.version = version
        }
    }

    @Test
    fun opensEachEarlierVersionAndMigratesItTo5KeepingItsRows() {
        // In each pass, resetAppStatics closes the database migrated in the previous pass before
        // earlierDatabase deletes its file. The first db use that follows then opens the file and
        // migrates it.
        for (version in 1..4) {
            resetAppStatics()
            earlierDatabase(version)
            val message = "from version $version"

            assertEquals(message, listOf("1:1@General", "2:255@Dua"), bookmarks())
            // Run on Dispatchers.IO instead of the test thread, which under Robolectric is the
            // main thread.
            assertEquals(message, 36 to 1, runBlocking(Dispatchers.IO) { db.lastReadDao().getLatestLastRead() }!!.run { suratNumber to ayatNumber })
            // Version 1 has no reciters and versions 2 and 3 have four, yet every version ends
            // with ids 1 to 5.
            assertEquals(message, listOf(1, 2, 3, 4, 5), runBlocking { db.reciterDao().listAll() }.map { it.id }.sorted())
            if (version >= 2) assertEquals(message, 100L, runBlocking { db.downloadedRecitationDao().get(3, 1, 1) }!!.size)
            // The revision table is usable after every migration path: one row goes in and exactly
            // one comes back.
            runBlocking { db.localEntityRevisionDao().insert(LocalEntityRevision(entityName = EntityName.LastRead, entityAction = EntityAction.Create, entityJson = "{}")) }
            assertEquals(message, 1, runBlocking { db.localEntityRevisionDao().getRevisions() }.size)
            // readableDatabase.version reads user_version, which is 5 once migration is done.
            assertEquals(message, 5, db.openHelper.readableDatabase.version)
        }
    }

    @Test
    fun readsTheEarlierAppsRecordsInOrderDroppingDeletedOnes() {
        // Writes one JSON object per line, a header line and then records. A later line with the
        // same store and key replaces an earlier one, and "deleted": true removes it. Trace: key 1
        // (2:255) is deleted, key 2 ends as 18:11, last_read is set and then deleted, key 3 is
        // 1:1, and the theme entry is not a bookmark at all.
        File(app.getDir("flutter", Context.MODE_PRIVATE), "app.db").writeText(
            """
            {"version":1,"sembast":1}
            {"key":1,"store":"bookmark","value":{"chapterNumber":{"sura":2},"number":255}}
            {"key":2,"store":"bookmark","value":{"chapterNumber":{"sura":18},"number":10}}
            {"key":2,"store":"bookmark","value":{"chapterNumber":{"sura":18},"number":11}}
            {"key":1,"store":"bookmark","deleted":true}
            {"key":"last_read","store":"data","value":{"chapterNumber":{"sura":36},"number":1}}
            {"key":"last_read","store":"data","deleted":true}
            {"key":3,"store":"bookmark","value":{"chapterNumber":{"sura":1},"number":1}}
            {"key":"theme","store":"data","value":"dark"}
            """.trimIndent()
        )
        // Starting the home screen runs the import. The file disappearing is taken as the sign
        // that the import has finished.
        home()
        waitUntil { !File(app.getDir("flutter", Context.MODE_PRIVATE), "app.db").exists() }
        // Imported bookmarks land in the General folder. bookmarks() sorts its output, so this
        // list order comes from the sort, not from the file.
        assertEquals(listOf("18:11@General", "1:1@General"), bookmarks())
        assertNull(runBlocking(Dispatchers.IO) { db.lastReadDao().getLatestLastRead() })
    }
}
