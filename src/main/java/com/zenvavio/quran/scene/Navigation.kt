/*
 * Builds explicit intents for the reader, smart go-to and sign-in screens and starts them, so
 * callers pass model objects instead of filling in extras themselves. Each reader target comes in
 * two forms: one starts the activity straight from a Context, the other hands the same intent to
 * an ActivityResultLauncher. Surat screens get the surat under ReadSuratActivity.EXTRA_SURAT, juz
 * screens get the juz under the literal "EXTRA_SELECTED_JUZ", and an optional ayat goes under the
 * literal "EXTRA_AYAT". The receiving activities have to read these extras back with exactly the
 * same keys.
 */
package com.zenvavio.quran.scene

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.zenvavio.quran.kotlin.domain.model.Ayat
import com.zenvavio.quran.kotlin.domain.model.Juz
import com.zenvavio.quran.kotlin.domain.model.Surat
import com.zenvavio.quran.scene.readjuz.ReadJuzActivity
import com.zenvavio.quran.scene.readsurat.ReadSuratActivity
import com.zenvavio.quran.scene.signin.SignInActivity
import com.zenvavio.quran.scene.smartgoto.SmartGoToActivity

object Navigation {

    fun openAyatInSurat(context: Context, ayat: Ayat) {
        val readSuratActivityLoadIntent = Intent(context, ReadSuratActivity::class.java)
        // The surat is taken from the ayat itself, so both extras always describe the same surat.
        readSuratActivityLoadIntent.putExtra(ReadSuratActivity.EXTRA_SURAT, ayat.surat)
        readSuratActivityLoadIntent.putExtra("EXTRA_AYAT", ayat)
        context.startActivity(readSuratActivityLoadIntent)
    }

    fun openAyatInSuratWithLauncher(
        context: Context,
        launcher: ActivityResultLauncher<Intent>,
        ayat: Ayat
    ) {
        val readSuratActivityLoadIntent = Intent(context, ReadSuratActivity::class.java)
        readSuratActivityLoadIntent.putExtra(ReadSuratActivity.EXTRA_SURAT, ayat.surat)
        readSuratActivityLoadIntent.putExtra("EXTRA_AYAT", ayat)
        // Unlike openAyatInSurat, the reader screen's result goes to whatever callback was
        // registered with this launcher.
        launcher.launch(readSuratActivityLoadIntent)
    }

    fun openSurat(
        context: Context,
        surat: Surat
    ) {
        val readSuratActivityLoadIntent = Intent(context, ReadSuratActivity::class.java)
        readSuratActivityLoadIntent.putExtra(ReadSuratActivity.EXTRA_SURAT, surat)
        context.startActivity(readSuratActivityLoadIntent)
    }

    fun openSuratWithLauncher(
        context: Context,
        launcher: ActivityResultLauncher<Intent>,
        surat: Surat
    ) {
        val readSuratActivityLoadIntent = Intent(context, ReadSuratActivity::class.java)
        readSuratActivityLoadIntent.putExtra(ReadSuratActivity.EXTRA_SURAT, surat)
        launcher.launch(readSuratActivityLoadIntent)
    }

    fun openAyatInJuz(
        context: Context,
        juz: Juz,
        ayat: Ayat
    ) {
        val readJuzIntent = Intent(context, ReadJuzActivity::class.java)
        readJuzIntent.putExtra(
            "EXTRA_SELECTED_JUZ",
            juz
        )
        readJuzIntent.putExtra("EXTRA_AYAT", ayat)
        context.startActivity(readJuzIntent)
    }

    fun openAyatInJuzWithLauncher(
        context: Context,
        launcher: ActivityResultLauncher<Intent>,
        juz: Juz,
        ayat: Ayat
    ) {
        val readJuzIntent = Intent(context, ReadJuzActivity::class.java)
        readJuzIntent.putExtra(
            "EXTRA_SELECTED_JUZ",
            juz
        )
        readJuzIntent.putExtra("EXTRA_AYAT", ayat)
        launcher.launch(readJuzIntent)
    }

    fun openJuz(
        context: Context,
        juz: Juz
    ) {
        val readJuzIntent = Intent(context, ReadJuzActivity::class.java)
        readJuzIntent.putExtra("EXTRA_SELECTED_JUZ", juz)
        context.startActivity(readJuzIntent)
    }

    /**
     * With expectResult true the screen is started through startActivityForResult with
     * requestCode, so the caller's onActivityResult receives the answer; otherwise requestCode is
     * not used at all.
     */
    fun openSmartGoTo(
        activity: Activity,
        currentSurat: Surat? = null,
        expectResult: Boolean = false,
        requestCode: Int = 0
    ) {
        val smartGoToIntent = Intent(activity, SmartGoToActivity::class.java)
        // When currentSurat is null no surat extra is added, so the target finds the key absent
        // rather than holding null.
        currentSurat?.let {
            smartGoToIntent.putExtra(SmartGoToActivity.EXTRAS_CURRENT_SURAT, currentSurat)
        }
        // The flag also travels in the intent, so the target can tell whether the caller is
        // waiting for a result.
        smartGoToIntent.putExtra(SmartGoToActivity.EXTRAS_EXPECT_RESULT, expectResult)
        if (expectResult) {
            activity.startActivityForResult(smartGoToIntent, requestCode)
        } else {
            activity.startActivity(smartGoToIntent)
        }
    }

    fun openSignInPage(activity: Activity) {
        val intent = Intent(activity, SignInActivity::class.java)
        activity.startActivity(intent)
    }
}
