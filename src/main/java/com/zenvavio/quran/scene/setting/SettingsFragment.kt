/*
 * Shows the app's preference screen, keeps each list preference's summary equal to its chosen
 * entry, and runs the account sign-in and sign-out flow. Tapping the account row either opens
 * sign-in or, after confirmation, posts StopEntitySyncServiceEvent, which this same fragment
 * receives while started. The handler pulls and pushes revisions, then wipes user and bookmark
 * data and restores LastRead from its backup table, all in one Room transaction. Preference
 * changes are handled by the shared-preferences listener, which refreshes summaries and sets an
 * activity result, applies the theme or posts an event, depending on the key.
 */
package com.zenvavio.quran.scene.setting

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.widget.Toast

import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.room.withTransaction

import com.afollestad.materialdialogs.MaterialDialog
import com.zenvavio.quran.R
import com.zenvavio.quran.db.AppDatabase
import com.zenvavio.quran.module.bookmark.repository.BookmarkDao
import com.zenvavio.quran.module.bookmark.repository.BookmarkFolderDao
import com.zenvavio.quran.module.bookmark.repository.LastReadDao
import com.zenvavio.quran.module.entitysync.event.StopEntitySyncServiceEvent
import com.zenvavio.quran.module.entitysync.repository.RevisionNumberRepository
import com.zenvavio.quran.module.entitysync.service.EntitySyncAndroidService
import com.zenvavio.quran.module.entitysync.service.PullEntityRevisionsService
import com.zenvavio.quran.module.entitysync.service.PushEntityRevisionsService
import com.zenvavio.quran.module.murattal.event.RecitationGapUpdatedEvent
import com.zenvavio.quran.module.setting.repository.SettingsRepository
import com.zenvavio.quran.module.setting.repository.impl.SettingsRepositoryImpl
import com.zenvavio.quran.module.theme.ThemeManager
import com.zenvavio.quran.module.user.repository.UserRepository
import com.zenvavio.quran.scene.Navigation

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import timber.log.Timber

@AndroidEntryPoint
class SettingsFragment : Hilt_SettingsFragment(), SharedPreferences.OnSharedPreferenceChangeListener {

    @Inject
    lateinit var appDatabase: AppDatabase

    @Inject
    lateinit var bookmarkDao: BookmarkDao

    @Inject
    lateinit var bookmarkFolderDao: BookmarkFolderDao

    @Inject
    lateinit var lastReadDao: LastReadDao

    @Inject
    lateinit var pullEntityRevisionsService: PullEntityRevisionsService

    @Inject
    lateinit var pushEntityRevisionsService: PushEntityRevisionsService

    @Inject
    lateinit var revisionNumberRepository: RevisionNumberRepository

    @Inject
    lateinit var themeManager: ThemeManager

    @Inject
    lateinit var userRepository: UserRepository

    private lateinit var settingsRepository: SettingsRepository

    private var progressDialog: MaterialDialog? = null

    /**
     * Runs on the main thread, so UI calls inside launched blocks need no dispatcher switch. It is
     * cancelled in onDestroy, which also cancels any sign-out still in progress.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Main)

    companion object {
        const val TAG = "SettingPreferences"
        // Set as the host activity's result when a setting that changes the displayed text is
        // edited, so the caller can tell that content must be reloaded.
        const val RESULT_CODE_NEED_REFRESH_CONTENT = 4592
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // PreferenceFragmentCompat.onCreate calls onCreatePreferences, so preferenceScreen is
        // already inflated when the listener is registered below.
        super.onCreate(savedInstanceState)
        val context: Context = requireContext()
        settingsRepository = SettingsRepositoryImpl(context)
        preferenceScreen.sharedPreferences?.registerOnSharedPreferenceChangeListener(this)
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        addPreferencesFromResource(R.xml.preferences)
        updateListPreferenceSummary(getString(R.string.arabic_script_pref_key))
        updateListPreferenceSummary(getString(R.string.translation_lang_pref_key))
        updateListPreferenceSummary(getString(R.string.transliteration_type_pref_key))
        updateListPreferenceSummary(getString(R.string.word_by_word_lang_pref_key))
        updateListPreferenceSummary(getString(R.string.arabic_text_size_pref_key))
        updateListPreferenceSummary(getString(R.string.translation_text_size_pref_key))
        updateListPreferenceSummary(getString(R.string.app_theme_pref_key))
        updateListPreferenceSummary(getString(R.string.recitation_gap_pref_key))

        val preference = findPreference<Preference>("account")
        // Called once the XML is inflated because it looks up the "account" preference; onStart
        // calls it again to pick up a sign-in made on another page.
        updateSignInStatus()

        // The user lookup is a coroutine, so the click handler launches it and returns true right
        // away to mark the click as handled.
        preference?.setOnPreferenceClickListener {
            coroutineScope.launch {
                val user = userRepository.getUser()

                if (user != null) {
                    MaterialDialog.Builder(requireContext())
                        .title(R.string.sign_out)
                        .content(R.string.sign_out_confirmation)
                        .positiveText(R.string.sign_out)
                        .negativeText(android.R.string.cancel)
                        .onPositive { dialog, action ->
                            progressDialog = MaterialDialog.Builder(requireContext())
                                .content(R.string.signing_out)
                                .progress(true, 0)
                                .cancelable(false)
                                .build()
                            progressDialog?.show()
                            // The event is posted from the main thread, and this fragment's
                            // subscriber then starts the actual sign-out coroutine.
                            coroutineScope.launch {
                                EventBus.getDefault().post(StopEntitySyncServiceEvent())

                                // The row shows "not signed in" before the sign-out transaction
                                // finishes; if it fails, the catch block resets the row with
                                // updateSignInStatus.
                                preference.title = getString(R.string.not_signed_in)
                                preference.summary = getString(R.string.tap_to_sign_in)
                            }
                        }
                        .build()
                        .show()
                } else {
                    Navigation.openSignInPage(requireActivity())
                }
            }

            true
        }
    }

    private fun updateSignInStatus() {
        val preference = findPreference<Preference>("account")

        // The title and summary change only once getUser returns: the email for a signed-in user,
        // otherwise a prompt to sign in.
        coroutineScope.launch {
            val user = userRepository.getUser()
            if (user != null) {
                preference?.title = getString(R.string.account_email)
                preference?.summary = user.email
            } else {
                preference?.title = getString(R.string.not_signed_in)
                preference?.summary = getString(R.string.tap_to_sign_in)
            }
        }
    }

    private fun updateListPreferenceSummary(key: String) {
        val lp = findPreference<ListPreference>(key)
        if (lp != null) {
            // Shows the human-readable label of the stored value, for example the language name
            // rather than its code.
            lp.summary = lp.entry
        }
    }

    /**
     * Receives events only between onStart and onStop, because registration with EventBus happens
     * in those callbacks.
     */
    @Subscribe
    fun onEntitySyncServiceStopped(event: StopEntitySyncServiceEvent) {
        coroutineScope.launch {
            try {
                // Every step below runs in one transaction, so a failed pull or push stops the
                // block before anything is deleted, and any exception rolls back all of its
                // writes.
                appDatabase.withTransaction {
                    pullEntityRevisionsService.pull()
                    pushEntityRevisionsService.push()

                    // Clean all data if push & pull success
                    userRepository.deleteUser()
                    revisionNumberRepository.updateRevisionNumber(0)
                    bookmarkDao.deleteAll()
                    bookmarkFolderDao.deleteAll()
                    // LastRead is cleared before the copy below, so the backup rows' ids cannot
                    // clash with existing rows.
                    lastReadDao.deleteAll()

                    // Restore LastRead from LastReadBackups
                    appDatabase.openHelper.writableDatabase.execSQL("INSERT INTO LastRead(id, surat_number, ayat_number, read_location, timestamp) " +
                            "SELECT id, surat_number, ayat_number, read_location, timestamp " +
                            "FROM LastReadBackups")

                    appDatabase.openHelper.writableDatabase.execSQL("DELETE FROM LastReadBackups")

                    // The transaction block may run off the main thread, so preference and Toast
                    // updates switch back to Main.
                    withContext(Dispatchers.Main) {
                        val preference = findPreference<Preference>("account")
                        preference?.title = getString(R.string.not_signed_in)
                        preference?.summary = getString(R.string.tap_to_sign_in)

                        Toast.makeText(requireContext(), R.string.sign_out_successful, Toast.LENGTH_SHORT).show()
                    }
                }
            } catch (e: Exception) {
                // Cancellation, for example from onDestroy, is rethrown so it is not reported as a
                // failed sign-out.
                if (e is CancellationException) throw e
                // Show the account again, since the rolled back transaction kept the user
                updateSignInStatus()
                // Restart the sync service if signing out failed
                requireActivity().startService(Intent(requireContext(), EntitySyncAndroidService::class.java))

                Timber.e(e)
                Toast.makeText(requireContext(), R.string.sign_out_failed, Toast.LENGTH_SHORT).show()
            }

            // Runs after success or a handled failure, but not after cancellation, since that
            // exception is rethrown.
            progressDialog?.dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
        updateSignInStatus()
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroy() {
        coroutineScope.cancel()
        super.onDestroy()
    }

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        // Skip updates when the fragment is no longer attached
        if (activity == null || isDetached) {
            return
        }

        if (key == getString(R.string.arabic_text_size_pref_key)) {
            updateListPreferenceSummary(key)
            return
        }

        if (key == getString(R.string.translation_text_size_pref_key)) {
            updateListPreferenceSummary(key)
            return
        }

        // Script, translation, transliteration and word-by-word changes all alter the rendered
        // text, so each one also sets RESULT_CODE_NEED_REFRESH_CONTENT.
        if (key == getString(R.string.arabic_script_pref_key)) {
            updateListPreferenceSummary(key)
            requireActivity().setResult(RESULT_CODE_NEED_REFRESH_CONTENT)
            return
        }

        if (key == getString(R.string.translation_lang_pref_key) ||
            key == getString(R.string.transliteration_type_pref_key)
        ) {
            updateListPreferenceSummary(key)
            requireActivity().setResult(RESULT_CODE_NEED_REFRESH_CONTENT)
            return
        }

        if (key == getString(R.string.word_by_word_lang_pref_key)) {
            updateListPreferenceSummary(key)
            requireActivity().setResult(RESULT_CODE_NEED_REFRESH_CONTENT)
            return
        }

        // A theme change is applied at once through ThemeManager rather than through an activity
        // result.
        if (key == getString(R.string.app_theme_pref_key)) {
            updateListPreferenceSummary(key)
            themeManager.applyTheme()
            return
        }

        if (key == getString(R.string.recitation_gap_pref_key)) {
            updateListPreferenceSummary(key)
            // Posted so that any subscriber using the recitation gap can pick up the new value.
            // Keys that match no branch are ignored.
            EventBus.getDefault().post(RecitationGapUpdatedEvent())
            return
        }
    }
}
