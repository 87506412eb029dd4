/*
 * Tests Home under Robolectric on a fixed 411 by 891 dp screen: the surah list and its filter, the
 * juz list, the last-read shortcut, the bottom tabs and the toolbar menu. Each activity a test
 * builds goes into controllers, and closeApp destroys the live ones after each test. The helpers
 * find rows through the Groupie adapter's items, scroll a row into view before tapping it, and
 * take the next started intent to check which reader opened and with which surah, ayat or juz. The
 * last-read tests stop Home, run the started reader as its own activity, mark an ayat there
 * through its menu, then restart Home and read the shortcut.
 */
package com.zenvavio.quran.scene.home

import android.content.Intent
import android.net.Uri
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.IntentCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.futuremind.recyclerviewfastscroll.FastScroller
import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.Item
import com.zenvavio.quran.R
import com.zenvavio.quran.AppTest
import com.zenvavio.quran.kotlin.domain.model.Ayat
import com.zenvavio.quran.kotlin.domain.model.Juz
import com.zenvavio.quran.kotlin.domain.model.Surat
import com.zenvavio.quran.scene.home.juzlist.JuzItem
import com.zenvavio.quran.scene.home.suratlist.FilterSuratItem
import com.zenvavio.quran.scene.home.suratlist.LastReadShortcutItem
import com.zenvavio.quran.scene.home.suratlist.SuratItem
import com.zenvavio.quran.scene.readayatgroup.readsingleayatgroup.ContainAyat
import com.zenvavio.quran.scene.readjuz.ReadJuzActivity
import com.zenvavio.quran.scene.readsurat.ReadSuratActivity
import com.zenvavio.quran.scene.search.SearchActivity
import com.zenvavio.quran.scene.setting.SettingsActivity
import com.zenvavio.quran.scene.signin.SignInActivity
import com.zenvavio.quran.scene.smartgoto.SmartGoToActivity
import com.zenvavio.quran.scene.smartgoto.item.SuratAyatGoToItem
import com.zenvavio.quran.shownTexts
import com.zenvavio.quran.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/** Issue 7: the launcher's surah list with its filter, the juz list, the last-read shortcut, tabs and menu. */
@Config(qualifiers = "w411dp-h891dp")
class HomeJobsTest : AppTest() {
    /**
     * Every activity built in the test, Home and readers alike, in the order they were built.
     */
    private val controllers = mutableListOf<ActivityController<*>>()

    @After
    fun closeApp() {
        // Newest first, so a reader is closed before the Home that started it; activities that are
        // already destroyed, such as the readers closed in readAndMark, are skipped.
        controllers.reversed().forEach { if (!it.get().isDestroyed) it.pause().stop().destroy() }
    }

    /**
     * Registered in controllers so that closeApp tears it down.
     */
    private fun startHome(): ActivityController<HomeActivity> =
        Robolectric.buildActivity(HomeActivity::class.java).also { controllers += it }.setup()

    /** A tab's list, once the pager has laid out its page. */
    private fun list(home: HomeActivity, id: Int): RecyclerView {
        // The lookup can return null until the pager creates the page, hence the safe call.
        // isShown also needs every ancestor to be visible, so a list on a hidden tab does not
        // count.
        waitUntil { home.findViewById<RecyclerView>(id)?.isShown == true }
        return home.requireViewById(id)
    }

    private fun surahList(home: HomeActivity) = list(home, R.id.suratRecyclerView)

    private fun juzList(home: HomeActivity) = list(home, R.id.juzRecyclerView)

    /**
     * Positions match the adapter's own positions, so an index found here is the position that
     * rowView and tapRow take.
     */
    private fun rows(list: RecyclerView): List<Item<*>> =
        (list.adapter as GroupieAdapter).let { adapter -> (0 until adapter.itemCount).map { adapter.getItem(it) } }

    private fun rowView(list: RecyclerView, position: Int): View {
        // A row off screen has no view holder; scrolling first and then waiting lets layout create
        // one.
        list.scrollToPosition(position)
        waitUntil { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun tapRow(list: RecyclerView, position: Int) = rowView(list, position).performClick()

    /**
     * Finds the filter row wherever it sits, since a last-read shortcut can sit above it, and
     * types into its EditText.
     */
    private fun typeFilter(list: RecyclerView, text: String) =
        rowView(list, rows(list).indexOfFirst { it is FilterSuratItem })
            .requireViewById<EditText>(R.id.filterEditText).setText(text)

    private fun nextStarted(activity: AppCompatActivity): Intent {
        // peek only waits, without taking the intent; the next call takes it, so each intent is
        // read once and a later call sees the one after it.
        waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        return shadowOf(activity).nextStartedActivity
    }

    private fun surahOf(intent: Intent) =
        IntentCompat.getParcelableExtra(intent, ReadSuratActivity.EXTRA_SURAT, Surat::class.java)!!

    /**
     * The ayat extra is read by its plain key and may be absent, so this returns null when only a
     * surah was opened.
     */
    private fun ayatOf(intent: Intent) = IntentCompat.getParcelableExtra(intent, "EXTRA_AYAT", Ayat::class.java)

    private fun juzOf(intent: Intent) =
        IntentCompat.getParcelableExtra(intent, ReadJuzActivity.EXTRA_SELECTED_JUZ, Juz::class.java)!!

    private fun tapTab(home: HomeActivity, tabId: Int) =
        home.requireViewById<View>(R.id.bottomNavigationView).findViewById<View>(tabId)!!.performClick()

    /** Marks an ayat as last read as a reader does: tap the ayat, then the menu's "mark as last read" row. */
    private fun markAsLastRead(reader: AppCompatActivity, surat: Int, ayatNumber: Int) {
        lateinit var page: Fragment
        // The reader's first resumed fragment is taken as the page on screen.
        waitUntil { reader.supportFragmentManager.fragments.firstOrNull { it.isResumed }?.also { page = it } != null }
        val list = page.requireView().requireViewById<RecyclerView>(R.id.ayatRecyclerView)
        var position = -1
        // Rows arrive asynchronously, so the search repeats until an item with this surah and ayat
        // number appears; position stays -1 until then.
        waitUntil {
            position = rows(list).indexOfFirst {
                (it as? ContainAyat)?.provideAyat()?.let { a -> a.surat.number == surat && a.number == ayatNumber } == true
            }
            position >= 0
        }
        val ayat = (rows(list)[position] as ContainAyat).provideAyat()!!
        tapRow(list, position)
        lateinit var menu: DialogFragment
        // The menu is a child of the page under the tag AyatMenuBottomSheet, and it counts only
        // once its view exists, because the next step taps a row inside it.
        waitUntil {
            (page.childFragmentManager.findFragmentByTag("AyatMenuBottomSheet") as? DialogFragment)
                ?.takeIf { it.view != null }?.also { menu = it } != null
        }
        // The mark-as-last-read action must stay at row 0 of the ayat menu for this tap to hit it.
        tapRow(menu.requireView().requireViewById(R.id.ayatMenuRecyclerView), 0)
        // Done once the ayat object taken above reports markedLastRead.
        waitUntil { ayat.markedLastRead }
    }

    /** Opens [intent]'s reader from a stopped Home, marks the ayat, closes the reader and returns Home. */
    private fun readAndMark(home: ActivityController<HomeActivity>, intent: Intent, surat: Int, ayat: Int) {
        // Home is paused and stopped, as when another activity covers it, before the reader is
        // built.
        home.pause().stop()
        // The reader's class comes from the intent's component name, so one helper serves both the
        // surah and the juz reader; the cast is unchecked.
        @Suppress("UNCHECKED_CAST")
        val reader = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<AppCompatActivity>, intent)
            .also { controllers += it }.setup()
        markAsLastRead(reader.get(), surat, ayat)
        reader.pause().stop().destroy()
        // restart then resume brings Home back to the front, where it shows the new last read.
        home.restart().resume()
    }

    @Test
    @Config(qualifiers = "+tr")
    fun surahTabListsThe114SurahsInTheUsersLanguageWithAFastScroller() {
        val home = startHome().get()
        val list = surahList(home)
        // There are 114 surah rows, and the filter row comes first, so row 1 is surah 1 and the
        // last row is surah 114.
        waitUntil { rows(list).count { it is SuratItem } == 114 }
        // Under the Turkish qualifier the ayat count line is translated, while the transliterated
        // name stays as it is.
        assertEquals(
            listOf("1", "Fatiha", "Açılış · 7 ayat", "الفاتحة"),
            shownTexts(rowView(list, 1))
        )
        assertEquals(114, (rows(list).last() as SuratItem).surat.number)

        // Dragging the scroller's handle from the top to the bottom brings the last surah into view.
        val scroller = home.requireViewById<FastScroller>(R.id.fastScroller)
        // The touches run 4 px inside the right edge, from y 10 down to the scroller's full
        // height.
        val x = scroller.width - 4f
        scroller.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 10f, 0))
        scroller.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, x, scroller.height.toFloat(), 0))
        scroller.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, x, scroller.height.toFloat(), 0))
        val layoutManager = list.layoutManager as LinearLayoutManager
        // Position 114 is the last row, surah 114, because row 0 is the filter.
        waitUntil { layoutManager.findLastVisibleItemPosition() == 114 }
    }

    @Test
    fun filterOffersAGoToRowThatOpensTheAyatAndASurahRowOpensTheSurah() {
        val home = startHome().get()
        val list = surahList(home)
        // 115 rows: the filter row plus 114 surahs, and no shortcut because nothing has been read
        // yet.
        waitUntil { rows(list).size == 115 }

        typeFilter(list, "2:255")
        waitUntil { rows(list).any { it is SuratAyatGoToItem } }
        // Row 1 is the first result below the filter row.
        assertEquals(listOf("Surat 2. Al-Baqarah, ayat 255"), shownTexts(rowView(list, 1)))
        tapRow(list, 1)
        val goTo = nextStarted(home)
        assertEquals(ReadSuratActivity::class.java.name, goTo.component!!.className)
        assertEquals(2, surahOf(goTo).number)
        assertEquals(255, ayatOf(goTo)!!.number)

        typeFilter(list, "36")
        // Filtering by "36" leaves the filter row and a single surah row.
        waitUntil { rows(list).size == 2 && rows(list)[1] is SuratItem }
        tapRow(list, 1)
        val surah = nextStarted(home)
        assertEquals(ReadSuratActivity::class.java.name, surah.component!!.className)
        assertEquals(36, surahOf(surah).number)
        assertNull(ayatOf(surah))
    }

    @Test
    fun filterNarrowsByNumberOrNameAndOffersGoToForSuratAyatOrNameWithNumber() {
        val home = startHome().get()
        val list = surahList(home)
        waitUntil { rows(list).size == 115 }
        // Turns each row below the filter into a short label; a row of any other type shows by its
        // class name.
        fun shownFor(text: String): List<String> {
            // Each rebuild makes a new filter row, so a new one shows that this text was applied.
            val before = rows(list).first { it is FilterSuratItem }
            typeFilter(list, text)
            waitUntil { rows(list).first { it is FilterSuratItem } !== before }
            // drop(1) skips the filter row, which comes first because nothing has been marked as
            // read in this test.
            return rows(list).drop(1).map {
                when (it) {
                    is SuratItem -> "surat ${it.surat.number}"
                    is SuratAyatGoToItem -> "go to ${it.suratAyatGoTo.surat.number}:${it.suratAyatGoTo.ayatNumber}"
                    else -> it.javaClass.simpleName
                }
            }
        }
        assertEquals(listOf("surat 36"), shownFor("36"))
        assertEquals(listOf("surat 2"), shownFor("Baqarah"))
        assertEquals(listOf("surat 36"), shownFor("ysn"))
        assertEquals(listOf("go to 2:255"), shownFor("baqarah 255"))
        // Surah and ayat may be split by a colon or a space, and a surah name may stand in for its
        // number, as "baqarah 255" shows.
        assertEquals(listOf("go to 3:7"), shownFor("3 7"))
        // An ayat past the surah's end falls back to the surah itself.
        assertEquals(listOf("surat 1"), shownFor("1:8"))
        // Past 114 nothing matches, and only the filter row is left.
        assertEquals(emptyList<String>(), shownFor("115"))
        typeFilter(list, "")
        // An empty filter brings back all 115 rows.
        waitUntil { rows(list).size == 115 }
    }

    @Test
    fun juzTabListsThe30JuzAndOpensOne() {
        val home = startHome().get()
        tapTab(home, R.id.juzTab)
        val list = juzList(home)
        waitUntil { rows(list).size == 30 }
        // The juz list has no filter row, so position i holds juz i + 1: position 2 is juz 3,
        // whose row shows 3 and Al-Baqarah: 253.
        assertEquals((1..30).toList(), rows(list).map { (it as JuzItem).juz.number })
        assertTrue(shownTexts(rowView(list, 2)).containsAll(listOf("3", "Al-Baqarah: 253")))
        tapRow(list, 2)
        val intent = nextStarted(home)
        assertEquals(ReadJuzActivity::class.java.name, intent.component!!.className)
        assertEquals(3, juzOf(intent).number)
    }

    @Test
    fun lastReadAyatMarkedInASurahShowsAShortcutThatOpensItInTheSurah() {
        val controller = startHome()
        val home = controller.get()
        val list = surahList(home)
        waitUntil { rows(list).size == 115 }
        assertTrue(rows(list).first() is FilterSuratItem)
        // Row 1 is surah 1; tapping it starts the surah reader intent that readAndMark then runs.
        tapRow(list, 1)
        readAndMark(controller, nextStarted(home), 1, 5)

        // Once an ayat is marked, the shortcut takes row 0, above the filter.
        waitUntil { rows(list).firstOrNull() is LastReadShortcutItem }
        assertEquals(listOf("Al-Fatihah: 5", "3% of juz 1"), shownTexts(rowView(list, 0)))
        tapRow(list, 0)
        val intent = nextStarted(home)
        assertEquals(ReadSuratActivity::class.java.name, intent.component!!.className)
        assertEquals(1, surahOf(intent).number)
        assertEquals(5, ayatOf(intent)!!.number)
    }

    @Test
    fun lastReadAyatMarkedInAJuzOpensItInTheJuz() {
        val controller = startHome()
        val home = controller.get()
        tapTab(home, R.id.juzTab)
        val juzList = juzList(home)
        waitUntil { rows(juzList).size == 30 }
        // Position 2 is juz 3; the marked ayat, 2:255, is read there.
        tapRow(juzList, 2)
        readAndMark(controller, nextStarted(home), 2, 255)

        // The shortcut sits in the surah list, so the test returns to the home tab to read it.
        tapTab(home, R.id.homeTab)
        val list = surahList(home)
        waitUntil { rows(list).firstOrNull() is LastReadShortcutItem }
        assertEquals(listOf("Al-Baqarah: 255", "2% of juz 3"), shownTexts(rowView(list, 0)))
        tapRow(list, 0)
        // An ayat marked in a juz reader makes the shortcut reopen the juz reader at that juz,
        // with the ayat and its surah as extras.
        val intent = nextStarted(home)
        assertEquals(ReadJuzActivity::class.java.name, intent.component!!.className)
        assertEquals(3, juzOf(intent).number)
        assertEquals(2, ayatOf(intent)!!.surat.number)
        assertEquals(255, ayatOf(intent)!!.number)
    }

    @Test
    fun bottomNavigationSwitchesTheThreeTabs() {
        val home = startHome().get()
        // The pager's pages are 0, 1 and 2 for the home, juz and bookmark tabs, and the logo shows
        // only on home.
        val pager = home.requireViewById<ViewPager2>(R.id.mainViewPager)
        val logo = home.requireViewById<View>(R.id.logoImageView)
        tapTab(home, R.id.juzTab)
        assertEquals(1, pager.currentItem)
        assertEquals("Juz", home.supportActionBar!!.title)
        assertEquals(View.GONE, logo.visibility)
        tapTab(home, R.id.bookmarkTab)
        assertEquals(2, pager.currentItem)
        assertEquals(home.getString(R.string.bookmark), home.supportActionBar!!.title)
        tapTab(home, R.id.homeTab)
        assertEquals(0, pager.currentItem)
        assertEquals(View.VISIBLE, logo.visibility)
        // Waits until the surah list is shown again after the return to home.
        surahList(home)
    }

    @Test
    fun menuItemsOpenTheirScreensAndShareOrRateThroughIntents() {
        val home = startHome().get()
        // The toolbar's own menu, as the overflow shows it, handles each item.
        val menu = home.requireViewById<Toolbar>(R.id.toolbar).menu
        fun opened(itemId: Int): Intent {
            // Each item must be visible, not only handled.
            assertTrue(menu.findItem(itemId).isVisible)
            menu.performIdentifierAction(itemId, 0)
            return nextStarted(home)
        }
        assertEquals(SignInActivity::class.java.name, opened(R.id.action_sign_in).component!!.className)
        assertEquals(SmartGoToActivity::class.java.name, opened(R.id.action_goto).component!!.className)
        assertEquals(SettingsActivity::class.java.name, opened(R.id.action_settings).component!!.className)
        assertEquals(SearchActivity::class.java.name, opened(R.id.action_search).component!!.className)

        val share = opened(R.id.action_share_this_app)
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        // The chooser carries the SEND intent under EXTRA_INTENT, and its text must hold a link.
        val send = IntentCompat.getParcelableExtra(share, Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.contains("https://"))

        val rate = opened(R.id.action_rate)
        assertEquals(Intent.ACTION_VIEW, rate.action)
        // The rate item opens the store's page for the app's package with a VIEW intent.
        assertEquals(Uri.parse("market://details?id=com.zenvavio.quran"), rate.data)

        // Donate starts no activity; it adds the sheet under the tag donationBottomSheet, so the
        // check looks for that fragment instead.
        menu.performIdentifierAction(R.id.action_donate, 0)
        waitUntil { home.supportFragmentManager.findFragmentByTag("donationBottomSheet")?.isAdded == true }
    }
}
