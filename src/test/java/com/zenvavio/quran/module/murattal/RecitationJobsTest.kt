/*
 * Tests the murattal recitation jobs end to end. A ReadSuratActivity drives the real
 * PlayMurattalAndroidService, which downloads clips from the server, checks their hashes, records
 * them in Room and plays them in ExoPlayer. One service instance is built before each test and
 * registered as the bind target, so the screen's media controller reaches it. The intents a screen
 * starts are delivered to that service by hand. A player listener appends each clip the player
 * moves to into played, which most assertions compare, often from a mark taken earlier. Clips last
 * only as long as the clock moves, through ClockedAudioTrack, so the helpers idle the main looper
 * step by step until a condition holds.
 */
package com.zenvavio.quran.module.murattal

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.media.AudioTrack
import android.net.Uri
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.Spinner
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.session.MediaSessionService
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.xwray.groupie.GroupieAdapter
import com.zenvavio.quran.R
import com.zenvavio.quran.AppTest
import com.zenvavio.quran.db.AppDatabase
import com.zenvavio.quran.kotlin.domain.ArabicType
import com.zenvavio.quran.kotlin.domain.MurattalRepeatScope
import com.zenvavio.quran.kotlin.domain.TranslationLang
import com.zenvavio.quran.kotlin.domain.model.Ayat
import com.zenvavio.quran.kotlin.domain.model.AyatPosition
import com.zenvavio.quran.kotlin.domain.model.murattal.PlayAllRule
import com.zenvavio.quran.kotlin.domain.model.murattal.PlayCurrentSuratRule
import com.zenvavio.quran.kotlin.domain.model.murattal.PlaySpecificAyatRule
import com.zenvavio.quran.kotlin.readayat.MurattalRulesView
import com.zenvavio.quran.module.murattal.entity.RecitationGap
import com.zenvavio.quran.module.murattal.event.RecitationGapUpdatedEvent
import com.zenvavio.quran.module.murattal.service.PlayMurattalAndroidService
import com.zenvavio.quran.module.murattal.service.impl.MurattalDownloadServiceImpl
import com.zenvavio.quran.scene.readayatgroup.choosereciter.ChooseReciterBottomSheet
import com.zenvavio.quran.scene.readayatgroup.readsingleayatgroup.AyatMenuBottomSheet
import com.zenvavio.quran.scene.readayatgroup.readsingleayatgroup.ReadSingleAyatGroupFragment
import com.zenvavio.quran.scene.readayatgroup.readsingleayatgroup.item.AyatItem
import com.zenvavio.quran.scene.readsurat.ReadSingleSuratViewModel
import com.zenvavio.quran.scene.readsurat.ReadSuratActivity
import com.zenvavio.quran.scene.readsurat.ReadSuratViewModel
import com.zenvavio.quran.shownTexts
import com.zenvavio.quran.waitUntil
import java.io.File
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowAudioTrack
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/**
 * The recitation jobs from a reading screen, through the real PlayMurattalAndroidService, its
 * ExoPlayer and media session, Room and the stand-in server's clips and hashes.
 */
@Config(qualifiers = "w411dp-h891dp", shadows = [ClockedAudioTrack::class])
class RecitationJobsTest : AppTest() {
    /**
     * The Robolectric application, which the service, the screens, getString and the clip paths
     * all share.
     */
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * Built anew in createService before each test and destroyed in tearDown.
     */
    private lateinit var serviceController: ServiceController<PlayMurattalAndroidService>
    private val service get() = serviceController.get()
    /**
     * Screens still open. Tests that let the reader leave early remove their entry, so that
     * tearDown does not destroy it a second time.
     */
    private val screens = mutableListOf<ActivityController<ReadSuratActivity>>()
    /** The clips the player has moved to, as "SSSAAA" file names, bismillah included. */
    private val played = mutableListOf<String>()

    /** The one service instance Android would create: started intents and MediaController binds reach it. */
    @Before
    fun createService() {
        // Only onCreate runs here. onStartCommand waits until deliverStartedService or
        // startPlaying hands an intent over.
        serviceController = Robolectric.buildService(PlayMurattalAndroidService::class.java).create()
        // Robolectric answers bindService for this component with this binder, so the screen's
        // MediaController talks to this same instance instead of a new one.
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, PlayMurattalAndroidService::class.java),
            service.onBind(Intent(MediaSessionService.SERVICE_INTERFACE))
        )
        service.exoPlayer.addListener(object : Player.Listener {
            override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
                // Keeps the last path segment without ".mp3", so ".../114/114006.mp3" is recorded
                // as "114006". An item without a .mp3 ending, such as "silence500", is recorded as
                // it stands. Items with no localConfiguration are skipped.
                mediaItem?.localConfiguration?.let { played += it.uri.lastPathSegment!!.removeSuffix(".mp3") }
            }
        })
    }

    @After
    fun tearDown() {
        // currentAyat is held on the class, not on the instance, so a recitation left running
        // would show up in the next test.
        if (PlayMurattalAndroidService.currentAyat != null) service.stop()
        // Runs what stop posted before the screens and then the service are destroyed.
        ShadowLooper.idleMainLooper()
        screens.forEach { it.pause().stop().destroy() }
        serviceController.destroy()
    }

    /** Idles the main looper, the clock moving on 10 ms a step, until [condition] holds. */
    private fun playUntil(condition: () -> Boolean) =
        waitUntil(20_000) { ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS); condition() }

    /**
     * The !! fails the test at once if the ayat is not in the repository.
     */
    private fun ayat(surat: Int, number: Int): Ayat =
        runBlocking { service.ayatRepository.getAyat(surat, number, ArabicType.INDOPAK, TranslationLang.INDONESIA)!! }

    private fun openSurat(surat: Int): ReadSuratActivity {
        // The intent carries the surah object taken from its first ayat.
        val intent = Intent(app, ReadSuratActivity::class.java).putExtra(ReadSuratActivity.EXTRA_SURAT, ayat(surat, 1).surat)
        val screen = Robolectric.buildActivity(ReadSuratActivity::class.java, intent).setup().also { screens += it }.get()
        // Waits until some fragment's list shows ayat of this surah, meaning the screen has loaded
        // it.
        playUntil { ayatList(screen, surat) != null }
        return screen
    }

    /**
     * More than one ReadSingleAyatGroupFragment can be attached. This picks the one whose list
     * holds ayat of the given surah, and gives null until it has loaded.
     */
    private fun ayatList(screen: ReadSuratActivity, surat: Int): RecyclerView? =
        screen.supportFragmentManager.fragments.filterIsInstance<ReadSingleAyatGroupFragment>()
            .mapNotNull { it.view?.findViewById<RecyclerView>(R.id.ayatRecyclerView) }
            .firstOrNull { list -> ayatItems(list).any { it.ayat.surat.number == surat } }

    /**
     * Rows that are not AyatItem are left out.
     */
    private fun ayatItems(list: RecyclerView): List<AyatItem> =
        (list.adapter as GroupieAdapter).let { adapter -> (0 until adapter.itemCount).map { adapter.getItem(it) } }.filterIsInstance<AyatItem>()

    /**
     * Depth-first search for the first TextView whose whole text equals the given text.
     */
    private fun findText(view: View, text: String): View? =
        if (view is TextView && view.text.toString() == text) view
        else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { findText(group.getChildAt(it), text) } }

    /** Taps the row that shows [text], as a finger on that text would. */
    private fun tapText(root: View, text: String) {
        var view = findText(root, text)!!
        // Climbs to the nearest ancestor with a click listener. If none exists up to the root,
        // casting the root's non-View parent throws.
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
    }

    /** Android hands the intent the screen started to the running service. */
    private fun deliverStartedService() {
        var intent: Intent? = null
        // nextStartedService takes the next intent recorded by startService, so this loop waits
        // until the screen's request has been made.
        playUntil { shadowOf(app).nextStartedService?.also { intent = it } != null }
        // Start flags 0 and start id 1, as for a first start.
        serviceController.withIntent(intent).startCommand(0, 1)
    }

    /** Taps the ayat, then "Play murattal" in its menu. */
    private fun playFromAyatMenu(screen: ReadSuratActivity, surat: Int, number: Int) {
        val list = ayatList(screen, surat)!!
        // The adapter position of the ayat with this number; first throws if the list has no such
        // ayat.
        val position = (0 until list.adapter!!.itemCount).first { ((list.adapter as GroupieAdapter).getItem(it) as? AyatItem)?.ayat?.number == number }
        list.scrollToPosition(position)
        // RecyclerView only binds rows near the screen, so the test scrolls first and then waits
        // for the row's view holder.
        playUntil { list.findViewHolderForAdapterPosition(position) != null }
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        val fragment = fragmentOf(screen, list)
        var menu: AyatMenuBottomSheet? = null
        // Waits until the menu is resumed, by which point its dialog and window exist.
        playUntil { (fragment.childFragmentManager.findFragmentByTag("AyatMenuBottomSheet") as? AyatMenuBottomSheet)?.takeIf { it.isResumed }.also { menu = it } != null }
        tapText(menu!!.dialog!!.window!!.decorView, app.getString(R.string.play_murattal))
        deliverStartedService()
    }

    private fun fragmentOf(screen: ReadSuratActivity, list: RecyclerView) =
        screen.supportFragmentManager.fragments.filterIsInstance<ReadSingleAyatGroupFragment>().first { it.view?.findViewById<RecyclerView>(R.id.ayatRecyclerView) == list }

    /** What Android does with a started intent that names an ayat to play from. */
    private fun startPlaying(from: Ayat) =
        serviceController.withIntent(Intent().putExtra(PlayMurattalAndroidService.EXTRA_START_AYAT, from)).startCommand(0, 1)

    /**
     * Formats the surah and ayat as three digits each: (1, 1) becomes "001001" and (114, 6)
     * becomes "114006".
     */
    private fun file(surat: Int, number: Int) = "%03d%03d".format(surat, number)

    /**
     * Waits until the player has ended (nothing more was queued) and gives back what it played since
     * [mark]. The clock stands still while the service queues the next clip, which takes a device a
     * few ms, so that a slow test machine does not let the clip end first.
     */
    private fun playedToTheEnd(mark: Int): List<String> {
        // True while the service's job has child coroutines running; during that time the clock is
        // held still by idling 0 ms.
        val busy = { service.job?.children?.any() == true }
        // Returns only when nothing is running and the player has ended, so no clip queued later
        // can be missed.
        waitUntil(20_000) { ShadowLooper.idleMainLooper(if (busy()) 0 else 10, TimeUnit.MILLISECONDS); !busy() && service.exoPlayer.playbackState == Player.STATE_ENDED }
        return played.drop(mark)
    }

    /** What OK in the rules dialog hands the screen's view model. */
    private fun chooseRules(screen: ReadSuratActivity, scope: MurattalRepeatScope, range: PlaySpecificAyatRule = PlaySpecificAyatRule(AyatPosition(1, 1), AyatPosition(114, 6), 1, 1)) =
        ViewModelProvider(screen)[ReadSuratViewModel::class.java].updateMurattalRules(scope, PlayAllRule(1), PlayCurrentSuratRule(1, 1, 1), range)

    /**
     * Null when nothing is playing, as after stop.
     */
    private fun nowPlaying(): AyatPosition? = PlayMurattalAndroidService.currentAyat?.toAyatPosition()

    /**
     * The clip's path on disk. The template's %03d is filled with the surah number, so (2, 255)
     * gives murattal/<code>/002/002255.mp3.
     */
    private fun clip(reciterCode: String, surat: Int, number: Int) = File(app.filesDir, "murattal/$reciterCode/%03d/${file(surat, number)}.mp3".format(surat))

    @Test
    fun playingFromAnAyatMenuDownloadsChecksStoresAndPlaysOnAyatAfterAyat() {
        val screen = openSurat(114)
        val downloading = mutableListOf<Boolean>()
        // observeForever records every value, not only those sent while some lifecycle is active.
        ViewModelProvider(screen)[ReadSuratViewModel::class.java].downloadingMessageVisibility.observeForever { downloading += it }
        val list = ayatList(screen, 114)!!
        val highlighted = mutableListOf<List<Int>>()
        ViewModelProvider(fragmentOf(screen, list))[ReadSingleSuratViewModel::class.java].showAyatAsPlaying.observeForever {
            highlighted += ayatItems(list).filter { it.playing }.map { it.ayat.number }
        }

        playFromAyatMenu(screen, 114, 1)

        // Play all, the default rule, goes on to the last ayat of the Quran and ends there.
        playUntil { nowPlaying() == AyatPosition(114, 6) && service.exoPlayer.playbackState == Player.STATE_ENDED }
        // "001001", the bismillah, is played before 114:1. Play all then continues to 114:6 and
        // stops, since nothing comes after it.
        assertEquals(listOf("001001", "114001", "114002", "114003", "114004", "114005", "114006"), played)
        // dropWhile skips any false values before the first show, so this compares the first show
        // with the hide that follows it.
        assertEquals(listOf(true, false), downloading.dropWhile { !it }.take(2))
        assertTrue(clip("alshatri_192", 114, 1).isFile)
        // Row 4 is the reciter whose code is "alshatri_192", the one this clip was stored under.
        assertTrue(runBlocking { AppDatabase.getInstance(app).downloadedRecitationDao().get(4, 114, 1) }!!.hashVerified)
        // distinct collapses repeated emissions, leaving exactly one highlighted ayat at a time,
        // from 1 through 6.
        assertEquals((1..6).map { listOf(it) }, highlighted.distinct())
        assertEquals(app.getString(R.string.surat_and_ayat, ayat(114, 6).surat.name, 6), screen.viewBinding.recitationControlLayout.nowPlayingTextView.text.toString())
        assertEquals(AyatPosition(114, 6), runBlocking { service.playMurattalService.getLastPlayedAyatPosition() })
    }

    @Test
    fun anUnreachableAudioHostShowsTheDownloadFailureInTheControls() {
        val screen = openSurat(112)
        val backend = System.getProperty("quran.backendUrl")
        // Points the backend at another address for this test. The finally block puts the old
        // value back so later tests, which read the same property, reach StandIns.server again.
        System.setProperty("quran.backendUrl", "http://127.0.0.1:9/")
        try {
            playFromAyatMenu(screen, 112, 2)
            playUntil { screen.viewBinding.recitationControlLayout.downloadFailedGroup.visibility == View.VISIBLE }
        } finally {
            System.setProperty("quran.backendUrl", backend)
        }
        // The downloading indicator is hidden once the failure is shown.
        assertEquals(View.INVISIBLE, screen.viewBinding.recitationControlLayout.downloadingGroup.visibility)
        assertTrue(played.isEmpty())
    }

    @Test
    fun choosingAReciterKeepsTheChoiceAndRestartsTheRecitationWithIt() {
        val screen = openSurat(114)
        playFromAyatMenu(screen, 114, 6)
        // Waits until the single ayat 114:6 has finished before changing the reciter.
        playUntil { played.lastOrNull() == "114006" && service.exoPlayer.playbackState == Player.STATE_ENDED }

        screen.viewBinding.recitationControlLayout.reciterNameTextView.performClick()
        var sheet: ChooseReciterBottomSheet? = null
        playUntil { (screen.supportFragmentManager.findFragmentByTag("choose_reciter") as? ChooseReciterBottomSheet)?.takeIf { it.isResumed }.also { sheet = it } != null }
        val sheetView = sheet!!.dialog!!.window!!.decorView
        val reciters = listOf("Hani ar-Rifai", "Nasser Al Qatami", "Mishari Rashid al-`Afasy", "Abu Bakr al-Shatri", "Abdul Basit")
        // Waits until all five reciter names are shown, meaning the list has loaded and been laid
        // out.
        playUntil { shownTexts(sheetView).containsAll(reciters) }
        tapText(sheetView, "Abdul Basit")

        // Waits until the current clip is the new reciter's 114:6.
        playUntil { service.exoPlayer.currentMediaItem?.localConfiguration?.uri?.path?.endsWith("abdul_basit_192/114/114006.mp3") == true }
        // The same ayat appears twice in played: first by the earlier reciter, then again when the
        // recitation restarts with the chosen one.
        assertEquals(listOf("114006", "114006"), played)
        // Id 5 is the reciter whose code is "abdul_basit_192".
        assertEquals(5, runBlocking { service.reciterManager.getCurrentReciter() }.id)
        assertEquals("Abdul Basit", screen.viewBinding.recitationControlLayout.reciterNameTextView.text.toString())
        // The sheet has been dismissed after the choice.
        assertTrue(!sheet!!.isAdded)
    }

    @Test
    fun theControlsPauseResumeStepRewindAndStopThroughTheMediaSession() {
        val screen = openSurat(112)
        val controls = screen.viewBinding.recitationControlLayout
        fun pause(): Ayat {
            // The service pauses only a player that is playing, not one still buffering a new start.
            playUntil { service.exoPlayer.isPlaying }
            controls.pauseImageButton.performClick()
            playUntil { !service.exoPlayer.isPlaying && controls.playImageButton.visibility == View.VISIBLE }
            return PlayMurattalAndroidService.currentAyat!!
        }
        // Takes a mark, runs the step, and waits until the first clip recorded after the mark is
        // the expected ayat's clip.
        fun playsNext(step: () -> Unit, expected: Ayat) {
            val mark = played.size
            step()
            playUntil { played.drop(mark).firstOrNull() == file(expected.surat.number, expected.number) }
        }
        playFromAyatMenu(screen, 112, 1)
        playUntil { service.exoPlayer.isPlaying && controls.root.visibility == View.VISIBLE }
        // The foreground notification carries these three actions while playing.
        assertEquals(listOf("Prev Ayah", "Pause", "Next Ayah"), shadowOf(service).lastForegroundNotification!!.actions.map { it.title.toString() })

        val pausedAt = pause()
        controls.rewindImageButton.performClick()
        // While paused, rewind takes the position back to the start of the clip.
        playUntil { service.exoPlayer.currentPosition == 0L }
        controls.playImageButton.performClick()
        playUntil { service.exoPlayer.isPlaying && controls.pauseImageButton.visibility == View.VISIBLE }
        // Resuming continues the ayat that was paused, not a different one.
        assertEquals(pausedAt, PlayMurattalAndroidService.currentAyat)

        // The expected ayat comes from the service's own next and previous ayat for the paused
        // one, so the order is not hard-coded here.
        pause().let { playsNext({ controls.nextImageButton.performClick() }, runBlocking { service.playMurattalService.getNextAyat(it)!! }) }
        pause().let { playsNext({ controls.prevImageButton.performClick() }, runBlocking { service.playMurattalService.getPrevAyat(it)!! }) }

        // Stop also works after the gap setting changed while paused, which clears the current ayat.
        pause()
        EventBus.getDefault().post(RecitationGapUpdatedEvent())
        controls.stopImageButton.performClick()
        // Stop both clears the current ayat and hides the controls.
        playUntil { nowPlaying() == null && controls.root.visibility != View.VISIBLE }
        assertTrue(!service.exoPlayer.isPlaying)
    }

    @Test
    fun theRepeatRulesPlayARangeOfAyatTheChosenNumberOfTimes() {
        val screen = openSurat(112)
        playFromAyatMenu(screen, 112, 1)
        playUntil { service.exoPlayer.isPlaying && screen.viewBinding.recitationControlLayout.root.visibility == View.VISIBLE }
        screen.viewBinding.recitationControlLayout.pauseImageButton.performClick()
        playUntil { !service.exoPlayer.isPlaying }

        screen.viewBinding.recitationControlLayout.murattalRulesImageButton.performClick()
        // Waits until the dialog's custom view has been laid out, so its spinners hold their
        // items.
        playUntil { (ShadowDialog.getLatestDialog() as? MaterialDialog)?.customView?.isLaidOut == true }
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        val rules = (dialog.customView as MurattalRulesView).viewBinding
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
        // Each selection is followed by 50 ms of idling, so whatever the selection posts runs
        // before the next spinner is set.
        fun choose(spinner: Spinner, position: Int) {
            spinner.setSelection(position)
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
        }
        choose(rules.playScopeSpinner, 2)
        // Spinner positions are 0-based: position 111 is surah 112, and ayat positions 1 and 2 are
        // ayat 2 and 3.
        choose(rules.startSuratSpinner, 111)
        choose(rules.startAyatNumberSpinner, 1)
        choose(rules.endSuratSpinner, 111)
        choose(rules.endAyatNumberSpinner, 2)
        // Position 1 here yields the two passes asserted below.
        choose(rules.rangeRepeatSpinner, 1)
        val mark = played.size
        // Pressing OK applies the chosen rules, while playback is still paused at 112:1.
        dialog.getActionButton(DialogAction.POSITIVE).performClick()
        // As below, the reader leaves the screen once the restart has begun.
        playUntil { nowPlaying() == AyatPosition(112, 2) }
        // removeAt(0) also keeps tearDown from destroying this screen a second time.
        screens.removeAt(0).pause().stop().destroy()

        // 112:1 lies outside the new range, so playing starts over at its first ayat.
        assertEquals(listOf("112002", "112003", "112002", "112003"), playedToTheEnd(mark))
    }

    @Test
    fun eachAyatIsRepeatedWithinEveryPassOfTheRangeAndTheBismillahIsNoPlay() {
        val screen = openSurat(113)
        playFromAyatMenu(screen, 113, 1)
        playUntil { service.exoPlayer.isPlaying }
        screen.viewBinding.recitationControlLayout.pauseImageButton.performClick()
        playUntil { !service.exoPlayer.isPlaying }
        val mark = played.size
        // Range 113:5 to 114:1, with both repeat counts set to 2.
        chooseRules(screen, MurattalRepeatScope.SPECIFIC, PlaySpecificAyatRule(AyatPosition(113, 5), AyatPosition(114, 1), 2, 2))
        // The reader leaves the screen: its animations would move the clock on past a clip here.
        playUntil { nowPlaying() == AyatPosition(113, 5) }
        screens.removeAt(0).pause().stop().destroy()
        // In each pass, every ayat is played twice. The bismillah before 114:1 is played once and
        // is not repeated.
        val pass = listOf("113005", "113005", "001001", "114001", "114001")
        assertEquals(pass + pass, playedToTheEnd(mark))
    }

    // The rules the jobs rest on.

    @Test
    fun theBismillahComesBeforeAyatOneOfEverySurahButTheFirstAndTheNinth() {
        // Started directly, with no screen open.
        startPlaying(ayat(113, 5))
        playUntil { played.contains("114002") }
        assertEquals(listOf("113005", "001001", "114001", "114002"), played.take(4))

        var mark = played.size
        startPlaying(ayat(8, 75))
        playUntil { played.drop(mark).contains("009002") }
        // Surah 9 gets no bismillah: 8:75 leads straight into 9:1.
        assertEquals(listOf("008075", "009001", "009002"), played.drop(mark).take(3))

        mark = played.size
        startPlaying(ayat(1, 1))
        playUntil { played.drop(mark).contains("001002") }
        // Starting at 1:1 plays it once, with no extra bismillah before it.
        assertEquals(listOf("001001", "001002"), played.drop(mark).take(2))
    }

    @Test
    fun aCurrentSurahRuleEndsAfterTheLastAyatOfTheSurahPlaying() {
        val screen = openSurat(113)
        playFromAyatMenu(screen, 113, 3)
        playUntil { nowPlaying() == AyatPosition(113, 3) }
        chooseRules(screen, MurattalRepeatScope.SURAT)
        // With the surah scope, playback goes from 113:3 to 113:5, the last ayat of that surah,
        // and stops there.
        assertEquals(listOf("113003", "113004", "113005"), playedToTheEnd(0))
    }

    @Test
    fun aRangeChosenWhilePlayingElsewhereStartsOverAtItsFirstAyatAndStartingOutsideItPlaysAll() {
        val screen = openSurat(114)
        playFromAyatMenu(screen, 114, 5)
        playUntil { played.contains("114005") }
        // The range is chosen while 114:5, which lies outside it, is playing.
        chooseRules(screen, MurattalRepeatScope.SPECIFIC, PlaySpecificAyatRule(AyatPosition(112, 2), AyatPosition(112, 3), 1, 1))
        playUntil { played.contains("112002") }
        // The first 112:2 marks where the range began.
        val mark = played.indexOf("112002")
        // The range played once and ended at its last ayat.
        assertEquals(listOf("112002", "112003"), playedToTheEnd(mark))

        // Starting at an ayat outside the chosen range plays all the way to 114:6, and the saved
        // scope becomes ALL.
        startPlaying(ayat(114, 5))
        playUntil { played.count { it == "114005" } == 2 }
        assertEquals(listOf("114005", "114006"), playedToTheEnd(played.lastIndexOf("114005")))
        assertEquals(MurattalRepeatScope.ALL, runBlocking { service.playMurattalService.getMurattalRules() }.repeatScope)
    }

    @Test
    fun aPauseGapPutsSilenceBetweenAyat() {
        // commit writes the preference at once, before the service reads it.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
            .putString(app.getString(R.string.recitation_gap_pref_key), RecitationGap.ADD_PAUSE.value).commit()
        startPlaying(ayat(114, 5))
        playUntil { played.size >= 2 }
        // The player's queue: a silence item sits between the two clips.
        val queue = (0 until service.exoPlayer.mediaItemCount).map { service.exoPlayer.getMediaItemAt(it).localConfiguration!!.uri.lastPathSegment }
        assertEquals(listOf("114005.mp3", "silence500", "114006.mp3"), queue)
        assertEquals(listOf("114005", "silence500"), played.take(2))
    }

    @Test
    fun aClipWhoseHashDiffersFromTheServersIsRefused() {
        val downloads = service.murattalDownloadService as MurattalDownloadServiceImpl
        // Cast to the implementation so its OkHttp client can be replaced for this test only.
        downloads.okHttpClient = downloads.okHttpClient.newBuilder().addNetworkInterceptor { chain ->
            // One byte more than the server sent, as a broken transfer would give.
            val response = chain.proceed(chain.request())
            // bytes() + 0 appends one zero byte to the body and keeps the original content type.
            response.newBuilder().body((response.body!!.bytes() + 0).toResponseBody(response.body!!.contentType())).build()
        }.build()
        val reciter = runBlocking { service.reciterManager.getCurrentReciter() }
        val ayat = ayat(2, 255)

        // runCatching catches the CancellationException, which the waiting call fails with when
        // the hash does not match.
        val failure = runBlocking { runCatching { downloads.requestDownload(reciter, ayat); downloads.waitingForDownload(reciter, ayat) } }

        assertTrue(failure.exceptionOrNull() is CancellationException)
        // A refused clip leaves neither a file on disk nor a Room row.
        assertTrue(!clip(reciter.code, 2, 255).exists())
        assertEquals(null, runBlocking { AppDatabase.getInstance(app).downloadedRecitationDao().get(reciter.id, 2, 255) })
    }

    @Test
    fun bothFormsOfTheClipUriPutTheClipInItsSurahFolder() {
        val reciter = runBlocking { service.reciterManager.getCurrentReciter() }
        val expected = Uri.fromFile(clip(reciter.code, 2, 255))
        // The Ayat form and the AyatPosition form give the same file Uri.
        assertEquals(expected, ayat(2, 255).getMurattalUri(app, reciter))
        assertEquals(expected, AyatPosition(2, 255).getMurattalUri(app, reciter))
    }
}

/**
 * Robolectric's AudioTrack has played what it is given the moment it is written, so every clip
 * would be over at once; this one plays it as the clock moves on, as a device's does.
 */
@Implements(AudioTrack::class)
class ClockedAudioTrack : ShadowAudioTrack() {
    /**
     * The real AudioTrack, used for its sample rate and to run its real pause.
     */
    @RealObject
    private lateinit var track: AudioTrack
    /**
     * Milliseconds played before the latest pause. playingSince is the uptime at which play began,
     * or -1 while not playing.
     */
    private var playedMs = 0L
    private var playingSince = -1L

    /**
     * Example: 300 ms before a pause, then playing since uptime 1000, read at uptime 1250, gives
     * 300 + 250 = 550 ms.
     */
    private fun playedMs() = playedMs + if (playingSince < 0) 0 else SystemClock.uptimeMillis() - playingSince

    @Implementation
    override fun play() {
        super.play()
        // Only set when not already playing, so a second play() does not restart the count.
        if (playingSince < 0) playingSince = SystemClock.uptimeMillis()
    }

    @Implementation
    fun pause() {
        // This shadow replaces pause, so the real method is called directly before the elapsed
        // time is banked.
        Shadow.directlyOn<Any, AudioTrack>(track, AudioTrack::class.java, "pause")
        playedMs = playedMs()
        playingSince = -1
    }

    @Implementation
    override fun flush() {
        super.flush()
        // A flush starts the count again at 0. If playing, the count resumes from now.
        playedMs = 0
        if (playingSince >= 0) playingSince = SystemClock.uptimeMillis()
    }

    /**
     * Gives the smaller of two values: the frames written, and the frames the clock allows. For
     * example, at 44100 Hz, 500 ms allows 22050 frames. The product is computed in Long and cut
     * back to Int only after the minimum is taken.
     */
    @Implementation
    override fun getPlaybackHeadPosition(): Int =
        minOf(super.getPlaybackHeadPosition().toLong(), playedMs() * track.sampleRate / 1000).toInt()
}
