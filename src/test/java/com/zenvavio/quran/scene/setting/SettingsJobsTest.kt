/*
 * Robolectric tests that check the settings screen, both opened on its own and opened from the
 * reader, by scrolling its preference list, tapping rows and picking entries in the dialogs those
 * rows open. `row` finds a row by scrolling the list until a child shows the wanted text, and
 * `choose` builds on it to pick an option. `changeFromReader` starts settings from the intent the
 * reader launched for a result, then passes the finished activity's result code and intent back to
 * the reader, as a real return would. The tests then assert on stored preferences, on the night
 * mode and on the reader's shown text.
 */
package com.zenvavio.quran.scene.setting

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import com.zenvavio.quran.R
import com.zenvavio.quran.AppTest
import com.zenvavio.quran.settle
import com.zenvavio.quran.scene.home.HomeActivity
import com.zenvavio.quran.scene.readayatgroup.readsingleayatgroup.ReadSingleAyatGroupFragment
import com.zenvavio.quran.scene.readsurat.ReadSuratActivity
import com.zenvavio.quran.scene.signin.SignInActivity
import com.zenvavio.quran.shownTexts
import com.zenvavio.quran.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Issue 9, job 3: the settings screen, and what the reading screen does with its result. */
@Config(qualifiers = "w411dp-h891dp")
class SettingsJobsTest : AppTest() {

    /** The row showing [text], scrolled fully into view. */
    private fun row(list: RecyclerView, text: String): View {
        // Only children that are attached right now are searched, so a row below the fold is found
        // only after scrolling.
        fun shown() = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { text in shownTexts(it) }
        list.scrollToPosition(0)
        // When the row is not found yet, the lambda scrolls 100 px and yields false, so the wait
        // goes on until some attached child shows the text.
        settle { shown() != null || list.scrollBy(0, 100).let { false } }
        // Scrolls to the found row's adapter position so the row is fully in view, not just partly
        // on screen.
        list.scrollToPosition(list.getChildAdapterPosition(shown()!!))
        settle { true }
        // The child is looked up again because scrolling can rebind views, which would leave the
        // earlier reference out of date.
        return shown()!!
    }

    /**
     * Assumes the fragment in `R.id.container` is a `PreferenceFragmentCompat`; the cast throws if
     * it is not.
     */
    private fun settingsList(settings: Activity) =
        (settings as SettingsActivity).supportFragmentManager.findFragmentById(R.id.container)
            .let { (it as PreferenceFragmentCompat).listView }

    /** Taps the setting titled [title] and picks [choice] in its dialog. */
    private fun choose(settings: Activity, title: String, choice: String) {
        row(settingsList(settings), title).performClick()
        settle { ShadowDialog.getLatestDialog()?.isShowing == true }
        val options = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        // The option must match its label text exactly; `first` throws `NoSuchElementException`
        // when no label matches.
        val position = (0 until options.adapter.count).first { options.adapter.getItem(it).toString() == choice }
        // The position is also used as a child index, which works only while every option is laid
        // out from the top of the dialog list.
        options.performItemClick(options.getChildAt(position), position, position.toLong())
        // Waits until the list is no longer shown, meaning the dialog is gone and the preference
        // has been written.
        settle { !options.isShown }
    }

    private fun openReader(): ReadSuratActivity {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val surats = home.findViewById<RecyclerView>(R.id.suratRecyclerView)!!
        // Waits for more than one surat row before searching, so `row` does not scan a list that
        // is still empty.
        settle { surats.childCount > 1 }
        row(surats, "Al-Fatihah").performClick()
        // Builds the reader from the intent that home queued when the Al-Fatihah row was tapped.
        return Robolectric.buildActivity(ReadSuratActivity::class.java, shadowOf(home).nextStartedActivity)
            .setup().get()
    }

    /** Opens settings from the reader, picks [choice], and hands the result back; returns the result code. */
    private fun changeFromReader(reader: ReadSuratActivity, title: String, choice: String): Int {
        shadowOf(reader).clickMenuItem(R.id.action_settings)
        val request = shadowOf(reader).nextStartedActivityForResult
        // Checks that the request code is the one the reader fragment handles, so the result below
        // reaches its handler.
        assertEquals(ReadSingleAyatGroupFragment.REQUEST_CODE_SETTINGS, request.requestCode)
        val controller = Robolectric.buildActivity(SettingsActivity::class.java, request.intent).setup()
        choose(controller.get(), title, choice)
        // Finishing comes first so that the shadow reports the result code and intent that
        // settings set.
        controller.get().finish()
        val result = shadowOf(controller.get())
        // Settings is torn down before its result is delivered, in the same order as a real return
        // to the reader.
        controller.pause().stop().destroy()
        shadowOf(reader).receiveResult(request.intent, result.resultCode, result.resultIntent)
        return result.resultCode
    }

    private fun shownArabicSize(root: View): Float {
        // A depth-first search for the first Arabic text view that is shown and has an on-screen
        // rectangle, which skips pages the view pager keeps attached off screen.
        fun find(v: View): TextView? = if (v.id == R.id.arabicTextView && v.isShown && v.getGlobalVisibleRect(Rect())) v as TextView
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        // Throws when no such view exists; the size is in pixels, so it can only be compared with
        // another value from the same screen.
        return find(root)!!.textSize
    }

    @Test
    fun settingsShowSaveApplyThemeAndRouteTheAccountEntry() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        shadowOf(home).clickMenuItem(R.id.action_settings)
        val settings = Robolectric.buildActivity(SettingsActivity::class.java, shadowOf(home).nextStartedActivity)
            .setup().get()
        // The default summary expected under each setting's title before anything is changed.
        for ((title, value) in listOf("Arabic script" to "Utsmani", "Translation language" to "English",
                "Transliteration" to "English", "Word by word language" to "Indonesian", "Arabic text size" to "Medium",
                "Translation text size" to "Medium", "Theme" to "Use device setting", "Gap between ayat" to "None")) {
            // The row must show exactly two texts, the title followed by the current value.
            assertEquals(listOf(title, value), shownTexts(row(settingsList(settings), title)))
        }

        choose(settings, "Arabic script", "IndoPak")
        assertEquals(listOf("Arabic script", "IndoPak"), shownTexts(row(settingsList(settings), "Arabic script")))
        val prefs = PreferenceManager.getDefaultSharedPreferences(settings)
        // The stored value is the lowercase key, not the label shown in the dialog.
        assertEquals("indopak", prefs.getString(settings.getString(R.string.arabic_script_pref_key), null))

        // While no user is signed in, the account row is titled "Not signed in", and tapping it
        // must start sign-in.
        row(settingsList(settings), "Not signed in").performClick()
        settle { shadowOf(settings).peekNextStartedActivity() != null }
        assertEquals(SignInActivity::class.java.name, shadowOf(settings).nextStartedActivity.component!!.className)

        choose(settings, "Theme", "Dark")
        settle { AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES }
    }

    @Test
    fun readerReloadsContentOn4592AndRefreshesSizesOtherwise() {
        val reader = openReader()
        val root = reader.findViewById<View>(R.id.suratViewPager)!!
        // The English translation of the first ayat must appear before anything is changed.
        settle { "In the name of Allah, the Entirely Merciful, the Especially Merciful" in shownTexts(root) }

        // A change of translation language returns the refresh-content code, and after it the
        // reader must show the Indonesian text.
        assertEquals(SettingsFragment.RESULT_CODE_NEED_REFRESH_CONTENT,
            changeFromReader(reader, "Translation language", "Indonesian"))
        settle { "Dengan nama Allah Yang Maha Pengasih, Maha Penyayang" in shownTexts(root) }

        val size = shownArabicSize(root)
        // A change of text size returns `RESULT_CANCELED`, yet the reader must still draw the
        // Arabic text larger than the size measured before.
        assertEquals(Activity.RESULT_CANCELED, changeFromReader(reader, "Arabic text size", "Very large"))
        settle { shownArabicSize(root) > size }
        // The Indonesian text is still there, so the size change did not bring back the English
        // content.
        assertTrue("Dengan nama Allah Yang Maha Pengasih, Maha Penyayang" in shownTexts(root))
    }
}
