/*
 * Drives the app through Robolectric the way a reader would, and checks both what the screens show
 * and what the database holds. Each test starts HomeActivity, opens Al-Fatihah or the bookmark
 * tab, and taps ayat rows, menus and bottom sheets. Helpers poll with waitUntil until a fragment
 * is resumed and laid out, or a row is bound, before touching it, because sheets and lists appear
 * only after posted work runs. Database rows are read back through the DAOs as sorted
 * "surat:ayat@folder" strings, so a whole list can be compared in one assertion. Every started
 * activity is recorded in controllers, so closeApp can tear them all down; one test also calls it
 * halfway through to restart the app.
 */
package com.zenvavio.quran.scene.home.bookmarks

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.RadioButton
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.xwray.groupie.GroupieAdapter
import com.zenvavio.quran.R
import com.zenvavio.quran.AppTest
import com.zenvavio.quran.db.AppDatabase
import com.zenvavio.quran.kotlin.domain.model.Ayat
import com.zenvavio.quran.module.bookmark.entity.Bookmark
import com.zenvavio.quran.module.bookmark.entity.BookmarkFolder
import com.zenvavio.quran.scene.home.HomeActivity
import com.zenvavio.quran.scene.home.bookmarks.ayatlist.BookmarkListBottomSheet
import com.zenvavio.quran.scene.home.bookmarks.editbookmarkfolder.EditBookmarkFolderBottomSheet
import com.zenvavio.quran.scene.readayatgroup.addbookmark.AddBookmarkBottomSheet
import com.zenvavio.quran.scene.readayatgroup.addbookmarkfolder.AddBookmarkFolderBottomSheet
import com.zenvavio.quran.scene.readayatgroup.editbookmark.EditBookmarkBottomSheet
import com.zenvavio.quran.scene.readayatgroup.readsingleayatgroup.AyatMenuBottomSheet
import com.zenvavio.quran.scene.readayatgroup.readsingleayatgroup.ReadSingleAyatGroupFragment
import com.zenvavio.quran.scene.readayatgroup.readsingleayatgroup.item.AyatItem
import com.zenvavio.quran.scene.readsurat.ReadSuratActivity
import com.zenvavio.quran.shownTexts
import com.zenvavio.quran.waitUntil
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/** Issue 10: bookmarks, folders and last read, as a reader meets them in the app. */
class BookmarksJobsTest : AppTest() {
    private val controllers = mutableListOf<ActivityController<*>>()

    /** Also a restart: the activities close, and the next ones meet a database opened afresh from its file. */
    @After
    fun closeApp() {
        // Controllers are torn down newest first, so an activity started from another goes before
        // its parent. Clearing the list means the @After call that follows a mid-test closeApp
        // finds nothing left to destroy.
        controllers.reversed().forEach { it.pause().stop().destroy() }
        controllers.clear()
    }

    /**
     * The controller is recorded before setup runs, then setup takes the activity through create,
     * start and resume. A null intent suits the launcher screen.
     */
    private fun <T : Activity> start(cls: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(cls, intent).also { controllers += it }.setup().get()

    /**
     * Advances the paused main looper's clock by ms and runs every task that falls due in that
     * span, including delayed ones such as a snackbar's timeout.
     */
    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * This is a getter, so each use asks getInstance again rather than keeping an instance from
     * before a restart.
     */
    private val db get() = AppDatabase.getInstance(RuntimeEnvironment.getApplication())

    /**
     * Each bookmark becomes "suratNumber:ayatNumber@folderName", with the folder looked up by its
     * id; ayat 2 of surah 1 in General gives "1:2@General". Sorting makes the comparison
     * independent of the order the DAO returns.
     */
    private fun bookmarks() = runBlocking { db.bookmarkDao().getAll().map { "${it.suratNumber}:${it.ayatNumber}@${db.bookmarkFolderDao().get(it.folderId)?.name}" }.sorted() }

    /**
     * Searches depth first. A resumed fragment of cls in this manager wins; otherwise each
     * fragment's child manager is searched in turn. The resumed check skips a sheet that is still
     * being dismissed.
     */
    private fun FragmentManager.find(cls: Class<*>): Fragment? =
        fragments.firstOrNull { cls.isInstance(it) && it.isResumed } ?: fragments.firstNotNullOfOrNull { it.childFragmentManager.find(cls) }

    /** Waits for the shown fragment of [cls] and its laid-out view. */
    @Suppress("UNCHECKED_CAST")
    private fun <T : Fragment> FragmentActivity.shown(cls: Class<T>): T {
        var fragment: T? = null
        // Each pass looks the fragment up again and also requires a laid-out view, since the
        // fragment can be found before its first layout pass.
        waitUntil { fragment = supportFragmentManager.find(cls) as T?; fragment?.view?.isLaidOut == true }
        return fragment!!
    }

    /**
     * A bottom sheet's content lives in its dialog's own window, not in the activity's, so its
     * texts are read from that window's decor view.
     */
    private fun DialogFragment.texts() = shownTexts(dialog!!.window!!.decorView)

    /** Taps the row of [list] that shows [text]. */
    private fun RecyclerView.tap(text: String) {
        var row: View? = null
        // Only attached children are searched, so the row must be on screen. The first row whose
        // shown texts contain text as a whole entry wins.
        waitUntil { row = (0 until childCount).map { getChildAt(it) }.firstOrNull { text in shownTexts(it) }; row != null }
        row!!.performClick()
        idle(200)
    }

    /** Opens Al-Fatihah from the home list, as a reader does. */
    private fun readFatihah(home: HomeActivity): ReadSuratActivity {
        // The tap does not launch anything under Robolectric. The home screen's
        // startActivityForResult is only recorded, and the test starts ReadSuratActivity itself
        // with that intent.
        home.findViewById<RecyclerView>(R.id.suratRecyclerView)!!.tap("Al-Fatihah")
        return start(ReadSuratActivity::class.java, shadowOf(home).nextStartedActivityForResult.intent)
    }

    /** The shown row of ayat [number] of the open surah, scrolled to unless [scroll] is false. */
    private fun ayatRow(read: ReadSuratActivity, number: Int, scroll: Boolean = true): Pair<Ayat, View> {
        val list = read.shown(ReadSingleAyatGroupFragment::class.java).requireView().findViewById<RecyclerView>(R.id.ayatRecyclerView)!!
        var row: Pair<Ayat, View>? = null
        waitUntil {
            val adapter = list.adapter as GroupieAdapter
            // On each pass the adapter position of the AyatItem with this number is found. If no
            // view holder is bound there yet, the list scrolls to it and the next pass tries
            // again. With scroll false the row must already be bound.
            val position = (0 until adapter.itemCount).firstOrNull { (adapter.getItem(it) as? AyatItem)?.ayat?.number == number }
            val holder = position?.let { list.findViewHolderForAdapterPosition(it) }
            if (scroll && position != null && holder == null) list.scrollToPosition(position)
            row = holder?.let { (adapter.getItem(position) as AyatItem).ayat to it.itemView }
            row != null
        }
        return row!!
    }

    private fun shows(read: ReadSuratActivity, number: Int, icon: Int) =
        ayatRow(read, number).second.findViewById<View>(icon)!!.visibility == View.VISIBLE

    /** Taps ayat [number], then [choice] in its menu, if any; returns what the menu offered. */
    private fun ayatMenu(read: ReadSuratActivity, number: Int, choice: String?): List<String> {
        // The menu's texts are captured before anything is chosen. A null choice just dismisses
        // the menu, which lets a test inspect what was offered.
        ayatRow(read, number).second.performClick()
        val menu = read.shown(AyatMenuBottomSheet::class.java)
        val offered = menu.texts()
        if (choice == null) menu.dismiss() else menu.requireView().findViewById<RecyclerView>(R.id.ayatMenuRecyclerView)!!.tap(choice)
        return offered
    }

    private fun addFolder(parent: DialogFragment, name: String) {
        // The new folder is made through a second sheet opened from the parent sheet. The wait for
        // that sheet to be removed ensures the save has finished before the parent's folder list
        // is used.
        parent.requireView().findViewById<View>(R.id.createFolderButton)!!.performClick()
        val sheet = parent.requireActivity().shown(AddBookmarkFolderBottomSheet::class.java)
        sheet.viewBinding.folderNameEditText.setText(name)
        sheet.viewBinding.saveButton.performClick()
        waitUntil { !sheet.isAdded }
    }

    private fun bookmarkTab(home: HomeActivity): RecyclerView {
        // Setting selectedItemId runs the navigation listener just as a tap on the tab would.
        home.findViewById<BottomNavigationView>(R.id.bottomNavigationView)!!.selectedItemId = R.id.bookmarkTab
        return home.shown(BookmarkFolderListFragment::class.java).requireView().findViewById(R.id.bookmarkRecyclerView)!!
    }

    /**
     * Expects exactly one folder row, General, already checked in the add sheet. Saving it shows
     * the bookmark icon, stores 1:2@General, and turns the menu entry into "Edit bookmark".
     */
    @Test
    fun addsAyatToTheGeneralFolderFromItsMenu() {
        val read = readFatihah(start(HomeActivity::class.java))
        assertFalse(shows(read, 2, R.id.bookmarkedImageView))

        assertTrue("Add to bookmark" in ayatMenu(read, 2, "Add to bookmark"))
        val sheet = read.shown(AddBookmarkBottomSheet::class.java)
        waitUntil { sheet.viewBinding.folderRecyclerView.childCount == 1 }
        val general = sheet.viewBinding.folderRecyclerView.getChildAt(0)
        assertTrue(general.findViewById<RadioButton>(R.id.folderRadioButton)!!.isChecked)
        sheet.viewBinding.saveButton.performClick()

        waitUntil { shows(read, 2, R.id.bookmarkedImageView) }
        assertEquals(listOf("1:2@General"), bookmarks())
        assertTrue("Edit bookmark" in ayatMenu(read, 2, null))
    }

    /**
     * The folder made inside the add sheet appears in its list. Only 1:3@Dua is stored afterwards,
     * so choosing Dua leaves General unused.
     */
    @Test
    fun createsAFolderFromTheAddSheetAndFilesTheAyatThere() {
        val read = readFatihah(start(HomeActivity::class.java))
        ayatMenu(read, 3, "Add to bookmark")
        val sheet = read.shown(AddBookmarkBottomSheet::class.java)
        addFolder(sheet, "Dua")

        sheet.viewBinding.folderRecyclerView.tap("Dua")
        sheet.viewBinding.saveButton.performClick()

        waitUntil { shows(read, 3, R.id.bookmarkedImageView) }
        assertEquals(listOf("1:3@Dua"), bookmarks())
    }

    /**
     * In the edit sheet, tapping a folder row toggles it. Adding Dua and removing General leaves
     * only 1:5@Dua. Removing Dua, the last folder, deletes the bookmark entirely and hides the
     * icon.
     */
    @Test
    fun editsWhichFoldersHoldABookmarkedAyat() {
        val read = readFatihah(start(HomeActivity::class.java))
        ayatMenu(read, 5, "Add to bookmark")
        read.shown(AddBookmarkBottomSheet::class.java).viewBinding.saveButton.performClick()
        waitUntil { shows(read, 5, R.id.bookmarkedImageView) }

        ayatMenu(read, 5, "Edit bookmark")
        var sheet = read.shown(EditBookmarkBottomSheet::class.java)
        addFolder(sheet, "Dua")
        sheet.viewBinding.folderRecyclerView.tap("Dua")
        sheet.viewBinding.folderRecyclerView.tap("General")
        sheet.viewBinding.saveButton.performClick()
        waitUntil { bookmarks() == listOf("1:5@Dua") }
        assertTrue(shows(read, 5, R.id.bookmarkedImageView))

        ayatMenu(read, 5, "Edit bookmark")
        sheet = read.shown(EditBookmarkBottomSheet::class.java)
        sheet.viewBinding.folderRecyclerView.tap("Dua")
        sheet.viewBinding.saveButton.performClick()
        waitUntil { !shows(read, 5, R.id.bookmarkedImageView) }
        assertEquals(emptyList<String>(), bookmarks())
    }

    private fun file(folderName: String, vararg ayats: Pair<Int, Int>) = runBlocking {
        // Reuses a folder with this name if one exists, otherwise inserts one. Then one Bookmark
        // is inserted for each (surat, ayat) pair, with that folder's id.
        val folder = db.bookmarkFolderDao().getAll().firstOrNull { it.name == folderName }
            ?: BookmarkFolder(name = folderName).also { db.bookmarkFolderDao().insert(it) }
        ayats.forEach { (surat, ayat) -> db.bookmarkDao().insert(Bookmark(suratNumber = surat, ayatNumber = ayat, folderId = folder.id)) }
    }

    private fun openFolder(home: HomeActivity, name: String): BookmarkListBottomSheet {
        bookmarkTab(home).tap(name)
        val sheet = home.shown(BookmarkListBottomSheet::class.java)
        // Either bound rows or the text "0 ayat" counts as loaded, so an empty folder also
        // returns.
        waitUntil { sheet.viewBinding.ayatRecyclerView.childCount > 0 || "0 ayat" in sheet.texts() }
        return sheet
    }

    /**
     * A folder row shows its name, a bullet, the count and a comma-joined "Surah: ayat" summary.
     * Tapping an ayat in the folder sheet uses a plain startActivity to open ReadSuratActivity.
     */
    @Test
    fun bookmarkTabListsFoldersAndOpensAnAyatInItsSurah() {
        val home = start(HomeActivity::class.java)
        file("General", 112 to 1)
        file("Dua", 2 to 255, 1 to 1)

        val folders = bookmarkTab(home)
        waitUntil { folders.childCount == 2 }
        assertEquals(listOf("General", "•", "1 ayat", "Al-Ikhlas: 1"), shownTexts(folders.getChildAt(0)))
        assertEquals(listOf("Dua", "•", "2 ayat", "Al-Baqarah: 255, Al-Fatihah: 1"), shownTexts(folders.getChildAt(1)))

        val sheet = openFolder(home, "Dua")
        assertTrue(sheet.texts().containsAll(listOf("Dua", "2 ayat", "Al-Baqarah: 255", "Al-Fatihah: 1")))
        sheet.viewBinding.ayatRecyclerView.tap("Al-Baqarah: 255")

        val intent = shadowOf(home).nextStartedActivity
        assertEquals(ReadSuratActivity::class.java.name, intent.component!!.className)
        val read = start(ReadSuratActivity::class.java, intent)
        // scroll false means the row must be bound without the test scrolling, which shows the
        // activity opened at ayat 255 on its own.
        assertEquals(2, ayatRow(read, 255, scroll = false).first.surat.number)
    }

    /**
     * The 2:255 bookmark sits in both General and Dua, so renaming or deleting one folder must
     * leave the other's copy untouched.
     */
    @Test
    fun renamesAndDeletesAFolderAndDeletesABookmarkWithUndo() {
        val home = start(HomeActivity::class.java)
        file("General", 2 to 255)
        file("Dua", 2 to 255, 1 to 1)
        val sheet = openFolder(home, "Dua")

        sheet.viewBinding.editFolderButton.performClick()
        val edit = home.shown(EditBookmarkFolderBottomSheet::class.java)
        waitUntil { edit.viewBinding.folderNameEditText.text.toString() == "Dua" }
        edit.viewBinding.folderNameEditText.setText("Morning")
        edit.viewBinding.saveButton.performClick()
        waitUntil { sheet.viewBinding.folderNameTextView.text == "Morning" }
        waitUntil { "Morning" in shownTexts(bookmarkTab(home)) }

        fun removeFatihah() {
            val list = sheet.viewBinding.ayatRecyclerView
            // Waits for both of the folder's rows, removes the Al-Fatihah one with its remove
            // button, then waits for one row and the "Bookmark deleted" snackbar.
            waitUntil { list.childCount == 2 }
            (0 until list.childCount).map { list.getChildAt(it) }.first { "Al-Fatihah: 1" in shownTexts(it) }
                .findViewById<View>(R.id.removeBookmarkButton)!!.performClick()
            waitUntil { list.childCount == 1 && "Bookmark deleted" in sheet.texts() }
        }
        removeFatihah()
        // The snackbar lives in the sheet's dialog window, so its action button is looked up there
        // by Material's id. Tapping it undoes the removal, and 1:1@Morning is expected back.
        sheet.dialog!!.window!!.decorView.findViewById<View>(com.google.android.material.R.id.snackbar_action)!!.performClick()
        idle(4000)
        assertEquals(listOf("1:1@Morning", "2:255@General", "2:255@Morning"), bookmarks())
        removeFatihah()
        // This time there is no undo: four seconds of looper time let the snackbar time out, and
        // then 1:1 must be gone from the database.
        idle(4000)
        waitUntil { bookmarks() == listOf("2:255@General", "2:255@Morning") }

        sheet.viewBinding.deleteFolderButton.performClick()
        // Deleting asks for confirmation in an AlertDialog; its positive button confirms. Only the
        // deleted folder's bookmark goes, and the tab is left with General alone.
        idle(100)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { !sheet.isAdded }
        assertEquals(listOf("2:255@General"), bookmarks())
        waitUntil { shownTexts(bookmarkTab(home)) == listOf("General", "•", "1 ayat", "Al-Baqarah: 255") }
    }

    /**
     * The first "Mark as last read" shows a sign-in suggestion, which is declined. Marking a
     * second ayat moves the marker and asks nothing more. After a restart, "Undo marked as last
     * read" moves the marker back to the earlier ayat, and its bookmark is kept throughout.
     */
    @Test
    fun marksAnAyatAsLastReadAndUndoesItAfterARestart() {
        val first = start(HomeActivity::class.java)
        file("General", 1 to 1)
        var read = readFatihah(first)
        ayatMenu(read, 1, "Mark as last read")
        waitUntil { shows(read, 1, R.id.lastReadImageView) }
        val signInPrompt = ShadowDialog.getLatestDialog() as MaterialDialog
        assertTrue(read.getString(R.string.sign_in_suggestion) in shownTexts(signInPrompt.window!!.decorView))
        signInPrompt.getActionButton(DialogAction.NEGATIVE).performClick()
        ayatMenu(read, 4, "Mark as last read")
        waitUntil { shows(read, 4, R.id.lastReadImageView) && !shows(read, 1, R.id.lastReadImageView) }
        // The latest dialog is still the declined prompt. If the second mark had shown a new
        // dialog, it would be the latest one and still showing.
        assertFalse("asked once", ShadowDialog.getLatestDialog().isShowing)
        // The previous marker's row keeps its bookmark.
        assertTrue(shows(read, 1, R.id.bookmarkedImageView) && ayatRow(read, 1).first.bookmarked)

        // closeApp also clears controllers, so the @After call at the end of the test has nothing
        // left to destroy.
        closeApp()
        val home = start(HomeActivity::class.java)
        waitUntil { "Al-Fatihah: 4" in shownTexts(home.window.decorView) }
        read = readFatihah(home)
        waitUntil { shows(read, 4, R.id.lastReadImageView) }
        assertTrue("Undo marked as last read" in ayatMenu(read, 4, "Undo marked as last read"))
        waitUntil { shows(read, 1, R.id.lastReadImageView) && !shows(read, 4, R.id.lastReadImageView) }
        assertTrue(shows(read, 1, R.id.bookmarkedImageView) && ayatRow(read, 1).first.bookmarked)
    }

    /**
     * Puts an empty quran.db and an app.db of one JSON record per line into the app's "flutter"
     * directory. The records hold a bookmark for 2:255 and a last_read of 36:1. On start the
     * bookmark must land in General, the last read must show as "Ya-Sin: 1", and both files must
     * be deleted.
     */
    @Test
    fun movesTheEarlierAppsBookmarksAndLastReadIn() {
        val flutter = RuntimeEnvironment.getApplication().getDir("flutter", Context.MODE_PRIVATE)
        File(flutter, "quran.db").writeText("")
        File(flutter, "app.db").writeText("""
            {"version":1,"sembast":1}
            {"key":1,"store":"bookmark","value":{"chapterNumber":{"sura":2,"name":"Al-Baqarah"},"number":255}}
            {"key":"last_read","store":"data","value":{"chapterNumber":{"sura":36},"number":1}}
        """.trimIndent())

        val home = start(HomeActivity::class.java)
        waitUntil { "Ya-Sin: 1" in shownTexts(home.window.decorView) }
        assertEquals(listOf("2:255@General"), bookmarks())
        assertFalse(File(flutter, "app.db").exists() || File(flutter, "quran.db").exists())
    }
}
