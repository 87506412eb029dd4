/*
 * Drives the home, reader, go-to and search screens under Robolectric. Each test builds an
 * activity, types into its query field, waits with settle while the screens' delayed work runs,
 * and reads rows back as shown texts. Robolectric only records started activities, so the helpers
 * take the recorded intent and build the next screen from it. Results are handed back by hand with
 * receiveResult. Expected rows and codes are the app's data and rules as the assertions state
 * them.
 */
package com.zenvavio.quran.scene.smartgoto

import android.app.Activity
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.IntentCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.zenvavio.quran.R
import com.zenvavio.quran.AppTest
import com.zenvavio.quran.kotlin.domain.model.Ayat
import com.zenvavio.quran.kotlin.domain.model.Juz
import com.zenvavio.quran.kotlin.domain.model.Surat
import com.zenvavio.quran.scene.home.HomeActivity
import com.zenvavio.quran.scene.readjuz.ReadJuzActivity
import com.zenvavio.quran.scene.readsurat.ReadSuratActivity
import com.zenvavio.quran.scene.search.SearchActivity
import com.zenvavio.quran.settle
import com.zenvavio.quran.shownTexts
import com.zenvavio.quran.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

/** Issue 9, jobs 1 and 2: smart go-to and search from the menus, and the go-to rules. */
@Config(qualifiers = "w411dp-h891dp")
class GoToAndSearchJobsTest : AppTest() {

    /**
     * Each call builds a new HomeActivity through create, start and resume.
     */
    private fun home() = Robolectric.buildActivity(HomeActivity::class.java).setup().get()

    /** Taps the menu item on [from] and starts the go-to screen it asked for. */
    private fun openGoTo(from: Activity, forResult: Boolean): SmartGoToActivity {
        shadowOf(from).clickMenuItem(R.id.action_goto)
        // From the reader the go-to screen is started for a result, so its intent is on the
        // for-result list; from home it is a plain start, and reading the other list would find no
        // intent.
        val intent = if (forResult) shadowOf(from).peekNextStartedActivityForResult().intent
            else shadowOf(from).nextStartedActivity
        return Robolectric.buildActivity(SmartGoToActivity::class.java, intent).setup().get()
    }

    private fun type(activity: Activity, text: String, rows: RecyclerView) {
        activity.findViewById<EditText>(R.id.searchEditText)!!.setText(text)
        // Waits until every adapter row is laid out, or more than five are, since a long list
        // fills the screen before all its rows are bound; settle moves the clock so the delayed
        // query runs.
        settle { rows.childCount == rows.adapter!!.itemCount || rows.childCount > 5 }
    }

    private fun goToRows(goTo: SmartGoToActivity, text: String): List<String> {
        val rows = goTo.findViewById<RecyclerView>(R.id.resultRecyclerView)!!
        type(goTo, text, rows)
        return shownTexts(rows)
    }

    /**
     * Clicks the first laid-out row whose shown texts include label; first throws
     * NoSuchElementException when no row has it.
     */
    private fun tap(rows: RecyclerView, label: String) =
        (0 until rows.childCount).map { rows.getChildAt(it) }.first { label in shownTexts(it) }.performClick()

    @Test
    fun goToFromHomeOpensTheAyatPageOrJuz() {
        val goTo = openGoTo(home(), forResult = false)
        val rows = goTo.findViewById<RecyclerView>(R.id.resultRecyclerView)!!
        assertEquals(listOf("Surat 2. Al-Baqarah, ayat 255", "Page 255"), goToRows(goTo, "baqarah 255"))
        for ((text, label, ayat) in listOf(Triple("baqarah 255", "Surat 2. Al-Baqarah, ayat 255", 2 to 255),
                Triple("page 50", "Page 50", 3 to 1))) {
            goToRows(goTo, text)
            tap(rows, label)
            // peek leaves the intent in place while the wait polls; the next line takes it off, so
            // the next pick's start is not mistaken for this one.
            settle { shadowOf(goTo).peekNextStartedActivity() != null }
            val open = shadowOf(goTo).nextStartedActivity
            assertEquals(ReadSuratActivity::class.java.name, open.component!!.className)
            val opened = IntentCompat.getParcelableExtra(open, ReadSuratActivity.EXTRA_AYAT, Ayat::class.java)!!
            assertEquals(ayat, opened.surat.number to opened.number)
        }

        goToRows(goTo, "juz 30")
        tap(rows, "Juz 30")
        settle { shadowOf(goTo).peekNextStartedActivity() != null }
        val openJuz = shadowOf(goTo).nextStartedActivity
        assertEquals(ReadJuzActivity::class.java.name, openJuz.component!!.className)
        // The juz is read under the literal key EXTRA_SELECTED_JUZ.
        assertEquals(30, IntentCompat.getParcelableExtra(openJuz, "EXTRA_SELECTED_JUZ", Juz::class.java)!!.number)
    }

    @Test
    fun goToFromReaderScrollsToTheAyatJuzOrSurat() {
        val home = home()
        val surats = home.findViewById<RecyclerView>(R.id.suratRecyclerView)!!
        // More than one row means the surat list has been filled, so Al-Fatihah can be tapped.
        settle { surats.childCount > 1 }
        tap(surats, "Al-Fatihah")
        val reader = Robolectric.buildActivity(ReadSuratActivity::class.java, shadowOf(home).nextStartedActivity)
            .setup().get()
        // The reader is ready once the translation of Al-Fatihah's first ayat is on screen.
        settle { "In the name of Allah, the Entirely Merciful, the Especially Merciful" in shownTexts(reader.window.decorView) }

        // Each pick returns its code to the reader, which moves to the place picked.
        for ((text, label, code, shown) in listOf(
            listOf("2:255", "Surat 2. Al-Baqarah, ayat 255", 20, listOf("2. Al-Baqarah (286 ayat)", "255")),
            listOf("juz 30", "Juz 30", 30, listOf("78. An-Naba (40 ayat)", "Juz 30", "1")),
            listOf("3", "Surat 3. Ali 'Imran", 10, listOf("3. Ali 'Imran (200 ayat)", "3. Ali 'Imran")))) {
            val goTo = openGoTo(reader, forResult = true)
            val rows = goTo.findViewById<RecyclerView>(R.id.resultRecyclerView)!!
            // The case parts come from a List<Any>, hence the casts on text, label and shown.
            type(goTo, text as String, rows)
            tap(rows, label as String)
            settle { goTo.isFinishing }
            // Per these cases, the result code tells the reader what was picked: 20 for an ayat,
            // 30 for a juz, 10 for a surat.
            assertEquals(code, shadowOf(goTo).resultCode)
            val request = shadowOf(reader).nextStartedActivityForResult
            assertEquals(1234, request.requestCode)
            // Robolectric does not route a finished activity's result to its caller, so it is
            // delivered to the reader here.
            shadowOf(reader).receiveResult(request.intent, shadowOf(goTo).resultCode, shadowOf(goTo).resultIntent)
            // Only the first seven shown texts of the pager count, so the picked place must be
            // near its top.
            settle { shownTexts(reader.findViewById(R.id.suratViewPager)!!).take(7).containsAll(shown as List<*>) }
        }
    }

    @Test
    fun goToRulesKeepToTheBoundsAndListNothingForNoMatch() {
        val goTo = openGoTo(home(), forResult = false)
        val rows = goTo.findViewById<RecyclerView>(R.id.resultRecyclerView)!!
        // Empty text lists every surat; 114 is the adapter's count, as not all rows are laid out.
        type(goTo, "", rows)
        assertEquals(114, rows.adapter!!.itemCount)
        // As asserted: a number reaches surats up to 114, pages up to 604 and juz up to 30; 2:255
        // also offers page 2 and juz 2; an ayat past the end, 287 against Al-Baqarah's 286, falls
        // back to the surat; ysn finds Ya-Sin; an 11-digit number, beyond Int's 2,147,483,647,
        // lists nothing.
        val cases = mapOf(
            "114" to listOf("Surat 114. An-Nas", "Page 114"),
            "115" to listOf("Page 115"),
            "30" to listOf("Surat 30. Ar-Rum", "Page 30", "Juz 30"),
            "31" to listOf("Surat 31. Luqman", "Page 31"),
            "604" to listOf("Page 604"),
            "605" to listOf(),
            "2:255" to listOf("Surat 2. Al-Baqarah, ayat 255", "Page 2", "Juz 2"),
            "2:287" to listOf("Surat 2. Al-Baqarah", "Page 2", "Juz 2"),
            "ysn" to listOf("Surat 36. Ya-Sin"),
            "xyz" to listOf(),
            "(30" to listOf("Page 30", "Juz 30"),
            "99999999999" to listOf(),
        )
        // Comparing whole maps reports every differing case at once; all keys are typed into the
        // same screen in turn.
        assertEquals(cases, cases.mapValues { goToRows(goTo, it.key) })

        // The go-to sheet opened for Ya-Sin reads a lone number as an ayat of it too.
        val sheet = SmartGoToBottomSheet().apply {
            arguments = bundleOf(SmartGoToActivity.EXTRAS_CURRENT_SURAT to Surat("Ya-Sin", "", "", 36, 83))
        }
        sheet.show(home().supportFragmentManager, null)
        // The sheet's view exists only after the show transaction has run on the looper.
        settle { sheet.view != null }
        sheet.viewBinding.queryEditText.setText("5")
        settle { "Page 5" in shownTexts(sheet.viewBinding.resultRecyclerView) }
        assertEquals(listOf("Surat 36. Ya-Sin, ayat 5", "Surat 5. Al-Ma'idah", "Page 5", "Juz 5"),
            shownTexts(sheet.viewBinding.resultRecyclerView))
    }

    @Test
    fun searchListsHighlightedAyatAndOpensOne() {
        val home = home()
        shadowOf(home).clickMenuItem(R.id.action_search)
        val search = Robolectric.buildActivity(SearchActivity::class.java, shadowOf(home).nextStartedActivity)
            .setup().get()
        val rows = search.findViewById<RecyclerView>(R.id.searchResultRecyclerView)!!
        val count = search.findViewById<TextView>(R.id.searchResultCountTextView)!!
        type(search, "Throne", rows)
        settle { count.text.isNotEmpty() && rows.childCount > 0 }
        // For Throne the count reads 31 results and the first row is Al-A'raf: 54, which opens as
        // surat 7, ayat 54 below.
        assertEquals("31 results", count.text.toString())
        val first = rows.getChildAt(0)
        assertEquals("Al-A'raf: 54", shownTexts(first)[0])
        val translation = first.findViewById<TextView>(R.id.ayatTranslationTextView)!!.text as Spanned
        // Collecting the text under each BackgroundColorSpan shows that only the query word is
        // highlighted.
        val marks = translation.getSpans(0, translation.length, BackgroundColorSpan::class.java)
            .map { translation.substring(translation.getSpanStart(it), translation.getSpanEnd(it)) }
        assertEquals(listOf("Throne"), marks)

        first.performClick()
        val open = shadowOf(search).nextStartedActivity
        val ayat = IntentCompat.getParcelableExtra(open, ReadSuratActivity.EXTRA_AYAT, Ayat::class.java)!!
        assertEquals(7 to 54, ayat.surat.number to ayat.number)

        // Clearing the query empties the list and hides the count line.
        type(search, "", rows)
        settle { rows.childCount == 0 }
        assertTrue(count.visibility != View.VISIBLE)
    }
}
