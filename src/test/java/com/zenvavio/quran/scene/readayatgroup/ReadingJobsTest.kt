/*
 * Opens surahs and juz from the home screen as a user does, then checks what ReadSuratActivity and
 * ReadJuzActivity show and how they respond. The checks cover the pager page in view, its Groupie
 * rows and header, the display-mode sheet, the ayat menu and the continuous-mode list. Native
 * graphics and a fixed 411x891dp screen give views real sizes, so scrolling, binding and "first
 * visible row" behave as on a device. Rows, sheets and pages bind through posted work, so the
 * helpers poll with waitUntil and advance the main looper with idle. The page in view is found by
 * the "f" + itemId tag that ViewPager2's fragment adapter uses for its fragments. Most expected
 * numbers (ayat counts, page and juz boundaries) are facts of the Quran's text and the standard
 * page layout.
 */
package com.zenvavio.quran.scene.readayatgroup

import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.Item
import com.zenvavio.quran.R
import com.zenvavio.quran.AppTest
import com.zenvavio.quran.db.AppDatabase
import com.zenvavio.quran.kotlin.domain.model.Juz
import com.zenvavio.quran.kotlin.domain.model.Surat
import com.zenvavio.quran.kotlin.viewlib.FontCache
import com.zenvavio.quran.scene.Navigation
import com.zenvavio.quran.scene.home.HomeActivity
import com.zenvavio.quran.scene.home.juzlist.JuzItem
import com.zenvavio.quran.scene.home.suratlist.SuratItem
import com.zenvavio.quran.scene.readayatgroup.ayahtranslation.AyahTranslationBottomSheet
import com.zenvavio.quran.scene.readayatgroup.continuousayat.ContinuousAyatItem
import com.zenvavio.quran.scene.readayatgroup.displaymode.DisplayModeBottomSheet
import com.zenvavio.quran.scene.readayatgroup.readsingleayatgroup.AyatMenuBottomSheet
import com.zenvavio.quran.scene.readayatgroup.readsingleayatgroup.ContainAyat
import com.zenvavio.quran.scene.readayatgroup.readsingleayatgroup.ReadSingleAyatGroupFragment
import com.zenvavio.quran.scene.readayatgroup.readsingleayatgroup.item.AyatItem
import com.zenvavio.quran.scene.readayatgroup.readsingleayatgroup.item.BismillahItem
import com.zenvavio.quran.scene.readayatgroup.readsingleayatgroup.item.GoToNextAyatGroupItem
import com.zenvavio.quran.scene.readayatgroup.readsingleayatgroup.item.JuzSeparatorItem
import com.zenvavio.quran.scene.readayatgroup.readsingleayatgroup.item.PageNumberItem
import com.zenvavio.quran.scene.readayatgroup.readsingleayatgroup.item.SuratHeaderItem
import com.zenvavio.quran.scene.readayatgroup.readsingleayatgroup.wordbyword.WordByWordAyatItem
import com.zenvavio.quran.scene.readjuz.ReadJuzActivity
import com.zenvavio.quran.scene.readjuz.ReadJuzViewModel
import com.zenvavio.quran.scene.readsurat.ReadSingleSuratViewModel
import com.zenvavio.quran.scene.readsurat.ReadSuratActivity
import com.zenvavio.quran.scene.readsurat.ReadSuratViewModel
import com.zenvavio.quran.shownTexts
import com.zenvavio.quran.waitUntil
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Issue 8: reading a surah or a juz, opened from the home screen as a user does. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class ReadingJobsTest : AppTest() {
    /**
     * Every controller built by start, in start order, so closeApp can destroy them in reverse.
     */
    private val controllers = mutableListOf<ActivityController<*>>()

    @After
    fun closeApp() {
        // An activity that is already destroyed is skipped, so teardown never drives it through
        // its lifecycle a second time.
        controllers.reversed().forEach { if (!it.get().isDestroyed) it.pause().stop().destroy() }
    }

    private fun <T : android.app.Activity> start(cls: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(cls, intent).also { controllers += it }.setup().get()

    /**
     * Runs main-looper tasks falling due in the next ms, 50 by default. That is enough for most
     * posted binds and scroll callbacks.
     */
    private fun idle(ms: Long = 50) = ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS)

    /**
     * A snapshot of the adapter's rows at the time of the call. It does not follow later updates.
     */
    private fun GroupieAdapter.items() = (0 until itemCount).map { getItem(it) }

    /** Taps the first row of a home list that [pick] accepts. */
    private fun tapRow(list: RecyclerView, pick: (Item<*>) -> Boolean) {
        // Waits for at least 30 rows so the home list has loaded before searching. The pick must
        // match some row; otherwise indexOfFirst gives -1.
        waitUntil { (list.adapter?.itemCount ?: 0) >= 30 }
        val position = (list.adapter as GroupieAdapter).items().indexOfFirst(pick)
        list.scrollToPosition(position)
        waitUntil { list.findViewHolderForAdapterPosition(position) != null }
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    private fun openSurat(number: Int): ReadSuratActivity {
        val home = start(HomeActivity::class.java)
        tapRow(home.findViewById(R.id.suratRecyclerView)!!) { (it as? SuratItem)?.surat?.number == number }
        // The surah list starts the reader for result, so the intent is taken from the recorded
        // for-result start. openJuz below reads a plain start instead.
        return start(ReadSuratActivity::class.java, shadowOf(home).nextStartedActivityForResult.intent)
    }

    private fun openJuz(number: Int): ReadJuzActivity {
        val home = start(HomeActivity::class.java)
        // The juz tab's list exists only after its fragment is created, so the test waits for the
        // view before tapping a row.
        home.findViewById<BottomNavigationView>(R.id.bottomNavigationView)!!.selectedItemId = R.id.juzTab
        waitUntil { home.findViewById<RecyclerView>(R.id.juzRecyclerView) != null }
        tapRow(home.findViewById(R.id.juzRecyclerView)!!) { (it as? JuzItem)?.juz?.number == number }
        return start(ReadJuzActivity::class.java, shadowOf(home).nextStartedActivity)
    }

    /** The tab page in view. */
    private fun page(read: ReadAyatGroupActivity): ReadSingleAyatGroupFragment? {
        // Uses the item id at the current position, not the position itself, because the adapter
        // tags fragments by id. Returns null while the pager has no adapter.
        val pager = read.viewBinding.suratViewPager
        val id = pager.adapter?.getItemId(pager.currentItem) ?: return null
        return read.supportFragmentManager.findFragmentByTag("f$id") as? ReadSingleAyatGroupFragment
    }

    private fun list(read: ReadAyatGroupActivity) = page(read)!!.viewBinding.ayatRecyclerView

    /** The rows of the page in view, once they satisfy [ready]. */
    private fun rows(read: ReadAyatGroupActivity, ready: (List<Item<*>>) -> Boolean = { it.any { r -> r is ContainAyat } }): List<Item<*>> {
        // The default readiness is any ayat-bearing row. Callers pass stricter tests after a tab
        // change, because the old page's rows can still be in view. The returned list is the
        // snapshot that passed.
        var rows = emptyList<Item<*>>()
        waitUntil { rows = (page(read)?.viewBinding?.ayatRecyclerView?.adapter as? GroupieAdapter)?.items().orEmpty(); ready(rows) }
        return rows
    }

    /**
     * Matches only AyatItem rows, so it gives -1 in word-by-word mode or for a number the page
     * lacks.
     */
    private fun ayatRow(read: ReadAyatGroupActivity, number: Int) = rows(read).indexOfFirst { it is AyatItem && it.ayat.number == number }

    /** Scrolls [row] to the top, the toolbar scrolled away as a user's scroll does, and returns its view. */
    private fun scrollTo(list: RecyclerView, row: Int): View {
        // The app bar is collapsed without animation before scrolling, so the list's visible area
        // stays the same after the row is placed at offset 0. The idle after binding lets scroll
        // listeners, such as the header updater, run.
        list.rootView.findViewById<AppBarLayout>(R.id.appbar)!!.setExpanded(false, false)
        (list.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(row, 0)
        waitUntil { list.findViewHolderForAdapterPosition(row) != null }
        idle()
        return list.findViewHolderForAdapterPosition(row)!!.itemView
    }

    private fun tabText(read: ReadAyatGroupActivity) = read.viewBinding.suratTabLayout.let { it.getTabAt(it.selectedTabPosition)!!.text.toString() }

    private fun displayModeSheet(read: ReadAyatGroupActivity): DisplayModeBottomSheet {
        // Simulates choosing the toolbar's display-mode item. The sheet is then found by its
        // "display_mode" tag once it is resumed.
        shadowOf(read).clickMenuItem(R.id.action_display_mode)
        waitUntil { (read.supportFragmentManager.findFragmentByTag("display_mode") as? DisplayModeBottomSheet)?.isResumed == true }
        return read.supportFragmentManager.findFragmentByTag("display_mode") as DisplayModeBottomSheet
    }

    private fun chooseMode(read: ReadAyatGroupActivity, pick: (DisplayModeBottomSheet) -> View) {
        // Each choice opens the sheet afresh, clicks one control and dismisses the sheet, so a
        // checkbox click toggles that setting once.
        val sheet = displayModeSheet(read)
        pick(sheet).performClick()
        sheet.dismiss()
        idle()
    }

    private fun ayatMenu(fm: FragmentManager): AyatMenuBottomSheet {
        // Per-ayat pages show the menu in the page's child fragment manager, and continuous mode
        // in the activity's, so callers pass the manager to search.
        waitUntil { (fm.findFragmentByTag("AyatMenuBottomSheet") as? AyatMenuBottomSheet)?.isResumed == true }
        return fm.findFragmentByTag("AyatMenuBottomSheet") as AyatMenuBottomSheet
    }

    /** Taps the entry titled [title] in the ayat menu sheet held by [fm]. */
    private fun tapMenu(fm: FragmentManager, title: String) {
        val menu = ayatMenu(fm).requireView().findViewById<RecyclerView>(R.id.ayatMenuRecyclerView)!!
        // More than three menu rows means the menu has filled in. The first row whose title
        // matches exactly is clicked; an unknown title throws.
        waitUntil { menu.childCount > 3 }
        (0 until menu.childCount).map { menu.getChildAt(it) }.first { it.findViewById<TextView>(R.id.menuTitleTextView)!!.text == title }.performClick()
        idle(200)
    }

    /**
     * Sharing starts a chooser whose EXTRA_INTENT holds the ACTION_SEND intent. The action is
     * checked, and the shared text is taken from that inner intent.
     */
    private fun sharedText(read: ReadAyatGroupActivity): String =
        shadowOf(read).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.also { assertEquals(Intent.ACTION_SEND, it.action) }.getStringExtra(Intent.EXTRA_TEXT)!!

    private fun translationPager(fm: FragmentManager): ViewPager2 {
        // idle runs inside the condition because the sheet's pager gets its adapter only after
        // posted work.
        waitUntil { idle(); (fm.findFragmentByTag("AyahTranslationBottomSheet") as? AyahTranslationBottomSheet)?.view?.findViewById<ViewPager2>(R.id.ayahViewPager)?.adapter != null }
        return fm.findFragmentByTag("AyahTranslationBottomSheet")!!.requireView().findViewById(R.id.ayahViewPager)!!
    }

    private fun continuousItems(read: ReadAyatGroupActivity) = (read.viewBinding.continuousAyatRecyclerView.adapter as GroupieAdapter).items()

    /** The pages whose ayat the continuous list holds. */
    private fun pages(read: ReadAyatGroupActivity) =
        continuousItems(read).filterIsInstance<ContinuousAyatItem>().flatMap { it.getAyatList() }.map { it.page }.distinct()

    /** Taps ayat [number] of surah [surat] in the continuous text. */
    private fun tapContinuous(read: ReadAyatGroupActivity, surat: Int, number: Int) {
        // One continuous row holds several ayat. The ayat's index within that row picks its
        // ClickableSpan, on the assumption that there is one span per ayat in order. For example,
        // a row holding Al-Fatihah 1..7 gives span index 4 for ayat 5. The span's onClick is
        // called directly, instead of sending a touch.
        val position = continuousItems(read).indexOfFirst { it is ContinuousAyatItem && it.getAyatList().any { a -> a.surat.number == surat && a.number == number } }
        val item = continuousItems(read)[position] as ContinuousAyatItem
        val text = scrollTo(read.viewBinding.continuousAyatRecyclerView, position).findViewById<TextView>(R.id.continuousAyatTextView)!!
        val spans = (text.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java) }
        spans[item.getAyatList().indexOfFirst { it.number == number }].onClick(text)
    }

    /**
     * Opens Al-Baqarah and checks its tab, header texts and first rows. Then it scrolls to 2:142
     * to see the header switch to juz 2, and reopens at 2:255 to see the reader start there.
     */
    @Test
    fun openSurahShowsItsPageAndHeaderFollowsScroll() {
        val read = openSurat(2)
        val rows = rows(read)
        assertEquals("2. Al-Baqarah", tabText(read))
        val shown = shownTexts(read.window.decorView)
        assertTrue(shown.toString(), shown.containsAll(listOf("Juz 1", "2. Al-Baqarah (286 ayat)", "Page 2", "2. Al-Baqarah", "The Cow · 286 ayat", "1", "Alif, Lam, Meem")))
        val list = list(read)
        // The bismillah row shows exactly one text.
        assertEquals(1, shownTexts(list.findViewHolderForAdapterPosition(rows.indexOfFirst { it is BismillahItem })!!.itemView).size)
        val first = list.findViewHolderForAdapterPosition(ayatRow(read, 1))!!.itemView
        val arabic = first.findViewById<TextView>(R.id.arabicTextView)!!
        assertTrue(arabic.isShown && arabic.text.isNotBlank())
        val settings = ViewModelProvider(read)[ReadSuratViewModel::class.java].settingsRepository
        // The Arabic text must use the typeface that FontCache gives for the arabicType currently
        // in the settings.
        assertEquals(FontCache.getTypeFace(read, settings.arabicType), arabic.typeface)
        assertEquals(View.GONE, first.findViewById<View>(R.id.transliterationTextView)!!.visibility)
        // The last row leads to the next surah and shows only its name.
        assertEquals(listOf("3. Ali 'Imran"), shownTexts(scrollTo(list, rows.lastIndex)))

        // The header follows the top ayat.
        scrollTo(list, ayatRow(read, 142))
        val header = page(read)!!.viewBinding
        // The header follows the scroll asynchronously, so the test waits for it. Juz 2 begins at
        // 2:142, which lies on page 22.
        waitUntil { header.juzNumberTextView.text == "Juz 2" }
        assertEquals("Page 22", header.pageNumberTextView.text)
        assertEquals("2. Al-Baqarah (286 ayat)", header.suratInfoTextView.text)

        // Opening with an ayat scrolls to it.
        Navigation.openAyatInSurat(read, (rows[ayatRow(read, 255)] as AyatItem).ayat)
        // openAyatInSurat starts a new reader, which the test starts from the recorded intent.
        // Ayat 2:255 lies in juz 3.
        val atAyat = start(ReadSuratActivity::class.java, shadowOf(read).nextStartedActivity)
        waitUntil { page(atAyat)?.viewBinding?.juzNumberTextView?.text == "Juz 3" }
        val top = (list(atAyat).layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        // The first visible position can be a header, page or juz row, so the first ayat-bearing
        // row at or after it must be 255.
        assertEquals(255, (rows(atAyat).drop(top).first { it is ContainAyat } as AyatItem).ayat.number)
    }

    /**
     * Juz 30 is expected to hold 564 ayat from surahs 78..114, with one surah header row per
     * surah, in a pager of 30 juz tabs.
     */
    @Test
    fun openJuzReadsAllItsAyatAcrossSurahs() {
        val read = openJuz(30)
        val rows = rows(read)
        assertEquals(30, read.viewBinding.suratTabLayout.tabCount)
        assertEquals("Juz 30", tabText(read))
        val ayat = rows.filterIsInstance<AyatItem>().map { it.ayat }
        assertEquals(564, ayat.size)
        assertEquals((78..114).toList(), ayat.map { it.surat.number }.distinct())
        assertEquals((78..114).toList(), rows.filterIsInstance<SuratHeaderItem>().map { it.surat.number })
        assertTrue(shownTexts(read.window.decorView).containsAll(listOf("78. An-Naba", "Juz 30")))

        // Opening with an ayat scrolls to it.
        val juz = ViewModelProvider(read)[ReadJuzViewModel::class.java].initialAyatGroup as Juz
        // The juz is read from the view model, since openAyatInJuz needs it along with the ayat,
        // here 80:1.
        Navigation.openAyatInJuz(read, juz, ayat.first { it.surat.number == 80 && it.number == 1 })
        val atAyat = start(ReadJuzActivity::class.java, shadowOf(read).nextStartedActivity)
        waitUntil { page(atAyat)?.viewBinding?.suratInfoTextView?.text == "80. 'Abasa (42 ayat)" }
        val top = (list(atAyat).layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        assertEquals(80 to 1, (rows(atAyat).drop(top).first { it is ContainAyat } as AyatItem).ayat.let { it.surat.number to it.number })
    }

    /**
     * The next-group row and a pager drag both move to the next tab, and a juz's next row leads to
     * the following juz.
     */
    @Test
    fun nextRowAndSwipeMoveBetweenTabs() {
        val read = openSurat(1)
        scrollTo(list(read), rows(read).lastIndex).findViewById<View>(R.id.nextAyatGroupWrapper)!!.performClick()
        waitUntil { idle(100); tabText(read) == "2. Al-Baqarah" }
        // The tab text can change before the page's content does, so the test also waits for rows
        // that begin with surah 2's header.
        rows(read) { (it.firstOrNull() as? SuratHeaderItem)?.surat?.number == 2 }

        // Dragging right turns to the following surah (the tabs run right to left).
        val pager = read.viewBinding.suratViewPager
        pager.beginFakeDrag()
        // Ten steps of a tenth of the pager width each, with 16 ms of idle in between, make one
        // full-width drag spread over frames. Because the tabs run right to left, a positive drag
        // moves to the following surah.
        repeat(10) { pager.fakeDragBy(pager.width / 10f); idle(16) }
        pager.endFakeDrag()
        waitUntil { idle(100); tabText(read) == "3. Ali 'Imran" }
        rows(read) { (it.firstOrNull() as? SuratHeaderItem)?.surat?.number == 3 }

        val juz = openJuz(29)
        val next = scrollTo(list(juz), rows(juz).lastIndex)
        assertEquals(listOf("Juz 30, from An-Naba: 1"), shownTexts(next))
        next.findViewById<View>(R.id.nextAyatGroupWrapper)!!.performClick()
        waitUntil { idle(100); tabText(juz) == "Juz 30" }
        rows(juz) { (it.firstOrNull() as? SuratHeaderItem)?.surat?.number == 78 }
    }

    /**
     * After the clicks, transliteration is on and translation off: each checkbox click flips one
     * setting, and transliteration starts hidden. A later reader must open with the same choices,
     * in the sheet and in the rows.
     */
    @Test
    fun displayModeSheetSwitchesModesTogglesAndKeepsTheChoice() {
        val read = openSurat(1)
        rows(read)
        chooseMode(read) { it.viewBinding.wordByWordRadioButton }
        rows(read) { it.any { r -> r is WordByWordAyatItem } }
        chooseMode(read) { it.viewBinding.perAyatRadioButton }
        rows(read) { it.any { r -> r is AyatItem } }
        chooseMode(read) { it.viewBinding.transliterationCheckBox }
        chooseMode(read) { it.viewBinding.translationCheckBox }
        val row = scrollTo(list(read), ayatRow(read, 2))
        waitUntil { idle(); shownTexts(row).contains("Alhamdu lillahi rabbi alAAalameena") }
        assertTrue(shownTexts(row).none { it.startsWith("[All] praise") })

        chooseMode(read) { it.viewBinding.continuousModeRadioButton }
        // Continuous mode shows its own layout and hides both the pager and the tabs.
        waitUntil { read.viewBinding.continuosAyatLayout.visibility == View.VISIBLE }
        assertEquals(View.GONE, read.viewBinding.suratViewPager.visibility)
        assertEquals(View.GONE, read.viewBinding.suratTabLayout.visibility)
        chooseMode(read) { it.viewBinding.perAyatRadioButton }
        waitUntil { read.viewBinding.suratViewPager.visibility == View.VISIBLE }

        // A reader opened later starts with the same choices.
        val again = openSurat(1)
        val againRow = shownTexts(scrollTo(list(again), ayatRow(again, 2)))
        assertTrue(againRow.contains("Alhamdu lillahi rabbi alAAalameena") && againRow.none { it.startsWith("[All] praise") })
        val sheet = displayModeSheet(again).viewBinding
        assertTrue(sheet.perAyatRadioButton.isChecked && sheet.transliterationCheckBox.isChecked && !sheet.translationCheckBox.isChecked)
    }

    /**
     * Al-Fatihah has 7 ayat, and the first is expected to have 4 words. Its row must show the ayat
     * number "1" and each word's Arabic.
     */
    @Test
    fun wordByWordShowsEachAyatsWords() {
        val read = openSurat(1)
        rows(read)
        chooseMode(read) { it.viewBinding.wordByWordRadioButton }
        val rows = rows(read) { it.any { r -> r is WordByWordAyatItem } }
        val words = rows.filterIsInstance<WordByWordAyatItem>().map { it.ayatWordByWord }
        assertEquals((1..7).toList(), words.map { it.ayat.number })
        assertEquals(4, words[0].singleWords.size)
        val row = scrollTo(list(read), rows.indexOfFirst { it is WordByWordAyatItem })
        assertTrue(shownTexts(row).containsAll(listOf("1") + words[0].singleWords.map { it.arabic }))
    }

    @Test
    fun continuousReadingShowsPagesFromWhereOpenedLoadsMoreAndOpensTheMenu() {
        val read = openSurat(1)
        rows(read)
        // Tabs are reversed, so surah n sits at position 114 - n; position 112 is Al-Baqarah.
        read.viewBinding.suratTabLayout.getTabAt(112)!!.select()
        rows(read) { (it.firstOrNull() as? SuratHeaderItem)?.surat?.number == 2 }
        chooseMode(read) { it.viewBinding.continuousModeRadioButton }
        // Continuous mode opens on the current surah's page, here page 2, with the page before it
        // and pages after: pages 1..5.
        waitUntil { idle(); pages(read) == (1..5).toList() }
        waitUntil { idle(); read.viewBinding.continuousSuratInfoTextView.text == "2. Al-Baqarah (286 ayat)" }
        assertEquals("Juz 1", read.viewBinding.continuousJuzNumberTextView.text)
        val list = read.viewBinding.continuousAyatRecyclerView
        // Each pass scrolls down 3000 px and idles until page 8 or later is loaded; the window is
        // then exactly 1..8. This fits three pages being added per load, which is also seen at 628
        // and 750.
        waitUntil { list.scrollBy(0, 3000); idle(); pages(read).last() >= 8 }
        assertEquals((1..8).toList(), pages(read))
        tapContinuous(read, 2, 6)
        assertEquals("Al-Baqarah: 6", ayatMenu(read.supportFragmentManager).requireView().findViewById<TextView>(R.id.suratAndAyatNumberTextView)!!.text)

        // A juz opened in this mode starts at its first ayat; scrolling up loads the pages before.
        val juz = openJuz(2)
        waitUntil { idle(); pages(juz) == (21..25).toList() }
        waitUntil { idle(); juz.viewBinding.continuousJuzNumberTextView.text == "Juz 2" }
        assertEquals("Page 22", juz.viewBinding.continuousPageNumberTextView.text)
        waitUntil { juz.viewBinding.continuousAyatRecyclerView.scrollBy(0, -3000); idle(); pages(juz).first() <= 18 }
        assertEquals((18..25).toList(), pages(juz))
    }

    /**
     * Translation is expected to show ten ayat. Starting from 1:5, ten ayat run 1:5..1:7 and then
     * 2:1..2:7, so index 9 shows Al-Baqarah:7. Only one ayat carries the last-read mark at a time,
     * and undo restores the one marked before.
     */
    @Test
    fun ayatMenuTranslatesSharesAndMarksLastReadWithUndo() {
        val read = openSurat(1)
        val fm = page(read)!!.childFragmentManager
        scrollTo(list(read), ayatRow(read, 5)).performClick()
        tapMenu(fm, "Translation")
        val pager = translationPager(fm)
        assertEquals(10, pager.adapter!!.itemCount)
        waitUntil { idle(); shownTexts(pager).contains("Al-Fatihah:5") }
        pager.setCurrentItem(9, false)
        waitUntil { idle(); shownTexts(pager).contains("Al-Baqarah:7") }

        scrollTo(list(read), ayatRow(read, 5)).performClick()
        tapMenu(fm, "Share")
        val text = sharedText(read)
        // In per-ayat mode the shared text ends with "Al-Fatihah : 5". In continuous mode it
        // starts with "Al-Fatihah:5" and a newline.
        assertTrue(text, text.contains("It is You we worship and You we ask for help") && text.endsWith("Al-Fatihah : 5"))

        fun marked() = rows(read).filterIsInstance<AyatItem>().filter { it.ayat.markedLastRead }.map { it.ayat.number }
        for (number in listOf(3, 5)) {
            scrollTo(list(read), ayatRow(read, number)).performClick()
            tapMenu(fm, "Mark as last read")
            waitUntil { idle(); marked() == listOf(number) }
        }
        assertEquals(View.VISIBLE, scrollTo(list(read), ayatRow(read, 5)).findViewById<View>(R.id.lastReadImageView)!!.visibility)
        scrollTo(list(read), ayatRow(read, 5)).performClick()
        tapMenu(fm, "Undo marked as last read")
        waitUntil { idle(); marked() == listOf(3) }
    }

    @Test
    fun continuousAyatMenuTranslatesSharesAndMarksLastReadWithUndo() {
        val read = openSurat(1)
        rows(read)
        chooseMode(read) { it.viewBinding.continuousModeRadioButton }
        waitUntil { idle(); pages(read) == (1..4).toList() }
        val fm = read.supportFragmentManager
        tapContinuous(read, 1, 5)
        tapMenu(fm, "Translation")
        assertEquals(10, translationPager(fm).adapter!!.itemCount)
        (fm.findFragmentByTag("AyahTranslationBottomSheet") as AyahTranslationBottomSheet).dismiss()

        tapContinuous(read, 1, 5)
        tapMenu(fm, "Share")
        val text = sharedText(read)
        assertTrue(text, text.startsWith("Al-Fatihah:5\n") && text.endsWith("It is You we worship and You we ask for help"))

        // Reads the mark from the ayat models inside the continuous rows, because those rows hold
        // several ayat each.
        fun marked() = continuousItems(read).filterIsInstance<ContinuousAyatItem>().flatMap { it.getAyatList() }.filter { it.markedLastRead }.map { it.number }
        for (number in listOf(3, 5)) {
            tapContinuous(read, 1, number)
            tapMenu(fm, "Mark as last read")
            waitUntil { idle(); marked() == listOf(number) }
        }
        tapContinuous(read, 1, 5)
        tapMenu(fm, "Undo marked as last read")
        waitUntil { idle(); marked() == listOf(3) }
    }

    /**
     * Al-Baqarah must have all 286 ayat in order, a header then a bismillah row, one page row for
     * each ayat that starts a page, and juz rows before 2:142 and 2:253. It ends with a next row
     * to 3:1.
     */
    @Test
    fun surahPageRowsFollowTheRules() {
        val read = openSurat(2)
        val rows = rows(read)
        val ayat = rows.filterIsInstance<AyatItem>().map { it.ayat }
        assertEquals((1..286).toList(), ayat.map { it.number })
        assertTrue(rows[0] is SuratHeaderItem && rows[1] is BismillahItem)
        // A page marker before each ayat that starts a page, a juz marker before each that starts a juz.
        assertEquals(ayat.count { it.startOfPage }, rows.count { it is PageNumberItem })
        assertEquals(listOf(142, 253), rows.indices.filter { rows[it] is JuzSeparatorItem }.map { (rows[it + 1] as AyatItem).ayat.number })
        val next = rows.last() as GoToNextAyatGroupItem
        assertEquals(3 to 1, (next.nextAyatGroup as Surat).number to next.nextAyat.number)

        // Al-Fatihah and At-Taubah have no bismillah row; the last surah has no next row.
        for ((surat, bismillah, nextRow) in listOf(Triple(1, false, true), Triple(9, false, true), Triple(114, true, false))) {
            // Tabs are reversed, so surah n is at position 114 - n. Al-Fatihah and At-Taubah have
            // no bismillah row, and surah 114 has no next row.
            read.viewBinding.suratViewPager.setCurrentItem(114 - surat, false)
            val page = rows(read) { (it.firstOrNull() as? SuratHeaderItem)?.surat?.number == surat }
            assertEquals(bismillah, page.any { it is BismillahItem })
            assertEquals(nextRow, page.last() is GoToNextAyatGroupItem)
        }
    }

    @Test
    fun juzProgressIsTheAyatsPlaceInItsJuz() {
        val read = openSurat(2)
        val rows = rows(read)
        // Progress is (ayat id - first id of its juz + 1) / ayat count of the juz × 100. Juz 2
        // spans ids 149..259, which is 111 ayat. 2:142 is id 149, giving 1/111 × 100. 2:197 is id
        // 204, giving 56/111 × 100. 2:141 is id 148, the last of juz 1, giving 100.
        val viewModel = ViewModelProvider(page(read)!!)[ReadSingleSuratViewModel::class.java]
        // Juz 1 holds ayat ids 1..148 (2:141 is its last), juz 2 holds 149..259.
        for ((number, juz, progress) in listOf(Triple(141, 1, 100.0), Triple(142, 2, 100.0 / 111), Triple(197, 2, 5600.0 / 111))) {
            val page = (rows[ayatRow(read, number)] as AyatItem).ayat.page
            scrollTo(list(read), ayatRow(read, number))
            // headerInfo updates after the scroll, so the test waits until it shows the expected
            // juz and page before reading the progress.
            waitUntil { viewModel.headerInfo.value?.let { it.juzNumber == juz && it.page == page } == true }
            assertEquals(progress, viewModel.headerInfo.value!!.juzProgress, 1e-9)
        }
    }

    @Test
    fun continuousWindowStartsAtTheOpenedPageWithThePageBefore() {
        val read = openSurat(2)
        rows(read)
        chooseMode(read) { it.viewBinding.continuousModeRadioButton }
        waitUntil { idle(); pages(read) == (1..5).toList() }
        val viewModel = ViewModelProvider(read)[ReadSuratViewModel::class.java]
        val surats = viewModel.ayatGroupList.value!!.map { it as Surat }
        // scrollTarget holds a position in the continuous items and an ayat id. target() resolves
        // that position in the current items.
        fun target() = continuousItems(read)[viewModel.scrollTarget!!.position]

        val settings = viewModel.settingsRepository
        val ayat = runBlocking { viewModel.ayatRepository.getAyat(2, 255, settings.arabicType, settings.translationLanguage)!! }
        viewModel.goToAyat(ayat)
        // 2:255 is on page 42, so the window is 41..45, the page before plus three after.
        waitUntil { idle(); pages(read) == (41..45).toList() }
        assertTrue((target() as ContinuousAyatItem).getAyatList().contains(ayat))
        assertEquals(ayat.id, viewModel.scrollTarget!!.ayatId)

        // Ayat 1 of a surah is reached through its header; the window stops at the first and last page.
        viewModel.goToSurat(surats[0])
        // Going to a surah targets its header row. Surah 1 has no page 0, so its window is 1..4;
        // surah 114's page 604 is the last, so its window is 603..604.
        waitUntil { idle(); pages(read) == (1..4).toList() }
        assertEquals(1, (target() as SuratHeaderItem).surat.number)
        viewModel.goToSurat(surats[113])
        waitUntil { idle(); pages(read) == (603..604).toList() }
        viewModel.loadNextPages()
        viewModel.loadPreviousPages()
        // At the last page loadNextPages adds nothing, and loadPreviousPages adds 600..602.
        waitUntil { idle(); pages(read) == (600..604).toList() }
    }

    @Test
    fun wordByWordKeepsWordsWithTheirOwnSurahInAJuz() {
        val read = openJuz(28)
        rows(read)
        chooseMode(read) { it.viewBinding.wordByWordRadioButton }
        val words = rows(read) { it.any { r -> r is WordByWordAyatItem } }.filterIsInstance<WordByWordAyatItem>().map { it.ayatWordByWord }
        // Juz 28 holds 137 ayat of surahs 58..66, which share ayat numbers 1..11.
        assertEquals(137, words.size)
        // Because surahs 58..66 reuse ayat numbers, 137 distinct (surah, ayat) pairs show that no
        // ayat is repeated. Every word must also carry its own ayat's surah and ayat numbers.
        assertEquals(137, words.map { it.ayat.surat.number to it.ayat.number }.distinct().size)
        words.forEach { w -> assertTrue(w.singleWords.isNotEmpty() && w.singleWords.all { it.suratNumber == w.ayat.surat.number && it.ayatNumber == w.ayat.number }) }
    }
}
