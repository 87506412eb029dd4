/*
 * Plays murattal audio one ayat at a time in a Media3 session service, building the ExoPlayer
 * queue step by step instead of all at once. startPlay clears the queue, loads the reciter, gap
 * and rules, and queues the chosen ayat with an optional bismillah. After that, each media item
 * transition decides what to append next from the repeat counters and MurattalRules, and
 * prefetches the following two ayat. Playback state reaches the rest of the app as EventBus
 * events, and the current ayat is kept in the companion. Session commands, controller buttons and
 * EventBus updates all lead into startPlay, pause, resume and stop, whose coroutines run on the
 * main dispatcher under a job that each startPlay replaces.
 */
package com.zenvavio.quran.module.murattal.service

import android.content.ContentResolver
import android.content.Intent
import android.net.Uri
import android.os.Binder
import android.os.Bundle
import androidx.annotation.OptIn
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.session.MediaSession
import androidx.media3.session.MediaSession.ControllerInfo
import androidx.media3.session.MediaSessionService
import androidx.media3.session.SessionCommand
import androidx.media3.session.SessionResult
import com.google.common.util.concurrent.ListenableFuture
import com.zenvavio.quran.R
import com.zenvavio.quran.kotlin.domain.ArabicType
import com.zenvavio.quran.kotlin.domain.MurattalRepeatScope
import com.zenvavio.quran.kotlin.domain.TranslationLang
import com.zenvavio.quran.kotlin.domain.model.Ayat
import com.zenvavio.quran.kotlin.domain.model.murattal.MurattalRules
import com.zenvavio.quran.module.murattal.entity.RecitationGap
import com.zenvavio.quran.module.murattal.entity.Reciter
import com.zenvavio.quran.module.murattal.event.AyatFinishedPlayingEvent
import com.zenvavio.quran.module.murattal.event.AyatStartPlayingEvent
import com.zenvavio.quran.module.murattal.event.DownloadMurattalFailedEvent
import com.zenvavio.quran.module.murattal.event.DownloadingMurattalEvent
import com.zenvavio.quran.module.murattal.event.MurattalPausedEvent
import com.zenvavio.quran.module.murattal.event.MurattalRulesUpdatedEvent
import com.zenvavio.quran.module.murattal.event.MurattalStartedEvent
import com.zenvavio.quran.module.murattal.event.MurattalStoppedEvent
import com.zenvavio.quran.module.murattal.event.RecitationGapUpdatedEvent
import com.zenvavio.quran.module.murattal.event.ReciterUpdatedEvent
import com.zenvavio.quran.module.murattal.getMurattalUri
import com.zenvavio.quran.module.quran.repository.AyatRepository
import com.zenvavio.quran.module.setting.repository.SettingsRepository
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import timber.log.Timber

@AndroidEntryPoint
class PlayMurattalAndroidService : Hilt_PlayMurattalAndroidService() {

    /**
     * Loaded in startPlay and refreshed by onMurattalRulesUpdated; the transition listener reads
     * its repeat numbers and range bounds from here.
     */
    private lateinit var murattalRules: MurattalRules
    /**
     * Reread on every start; used for file lookups, download requests and the artist field of
     * every media item.
     */
    private lateinit var reciter: Reciter
    internal lateinit var exoPlayer: Player
    /**
     * Set to true when a bismillah download fails; startPlay clears it only once its queue is
     * built, and only this class can write it.
     */
    var downloadFailed = false
        internal set


    @Inject
    lateinit var ayatRepository: AyatRepository

    @Inject
    lateinit var settingsRepository: SettingsRepository

    @Inject
    lateinit var reciterManager: ReciterManager

    @Inject
    lateinit var playMurattalService: PlayMurattalService

    @Inject
    lateinit var murattalDownloadService: MurattalDownloadService

    @Inject
    lateinit var murattalFileManager: MurattalFileManager

    private var startAyat: Ayat? = null

    /**
     * Parent of scope; the next startPlay, stop and onDestroy cancel it, which ends every
     * coroutine launched through scope.
     */
    var job: Job? = null
    var scope: CoroutineScope? = null
    /**
     * Set by playPrevAyat so that stepping back onto a surat's first ayat does not queue the
     * bismillah; startPlay and the range logic clear it.
     */
    private var fromPreviousButton = false

    /**
     * How many times the current ayat has been queued; compared with
     * murattalRules.ayatRepeatNumber in the transition listener and reset to 1 for each new ayat.
     */
    var ayatRepeatCounter = 0
    /**
     * Passes made over the repeat range; startPlay sets it to 1 and each restart from the range's
     * first ayat adds one.
     */
    var rangeRepeatCounter = 0

    /**
     * Set by pause and cleared by resume and startPlay.
     */
    var paused = false

    private lateinit var mediaSession: MediaSession

    private lateinit var artworkUri: Uri
    private lateinit var mediumSilenceSoundUri: Uri
    private lateinit var longSilenceSoundUri: Uri

    var bismillahIsPlayed = false
    var bismillahIsPlaying = false

    /**
     * Holds the latest prefetch coroutine so that startPlay can cancel it before building a new
     * queue.
     */
    var downloadNextAyatJob: Job? = null

    /**
     * Copied from settings on each start; ADD_PAUSE puts a silence item in front of every
     * recitation queued by the listener.
     */
    internal var recitationGap = RecitationGap.NONE

    /**
     * Guards only the read of the queue length in the transition listener.
     */
    private val mediaPlayerMutex = Mutex()

    /**
     * Builds the player, resource URIs, session and listener once per service instance; EventBus
     * registration comes last, after exoPlayer and mediaSession exist, because the handlers use
     * both.
     */
    @OptIn(UnstableApi::class)
    override fun onCreate() {
        super.onCreate()
        Timber.d("onCreate PlayMurattal called")
        exoPlayer = ExoPlayer.Builder(this).build()
        // An android.resource URI made of package, resource type and entry name; every media item
        // below uses it as artwork.
        artworkUri =
            Uri.Builder().scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
                .authority(resources.getResourcePackageName(R.drawable.artwork))
                .appendPath(resources.getResourceTypeName(R.drawable.artwork))
                .appendPath(resources.getResourceEntryName(R.drawable.artwork)).build()


        mediumSilenceSoundUri = Uri.Builder().scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
            .authority(resources.getResourcePackageName(R.raw.silence250))
            .appendPath(resources.getResourceTypeName(R.raw.silence250))
            .appendPath(resources.getResourceEntryName(R.raw.silence250)).build()

        // Played by the silence items that getSilenceMediaItem builds under
        // RecitationGap.ADD_PAUSE.
        longSilenceSoundUri = Uri.Builder().scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
            .authority(resources.getResourcePackageName(R.raw.silence500))
            .appendPath(resources.getResourceTypeName(R.raw.silence500))
            .appendPath(resources.getResourceEntryName(R.raw.silence500)).build()

        mediaSession = MediaSession.Builder(this, exoPlayer)
            .setCallback(CustomMediaSessionCallback())
            .build()
        setMediaNotificationProvider(CustomMediaNotificationProvider(this))

        exoPlayer.addListener(object : Player.Listener {
            override fun onEvents(player: Player, events: Player.Events) {
                super.onEvents(player, events)
            }

            override fun onPlaybackStateChanged(playbackState: Int) {
                super.onPlaybackStateChanged(playbackState)
                Timber.d("onPlaybackStateChanged $playbackState")

            }

            // Every queued item except the empty silence item carries its ayat in the "ayat"
            // extra, so this runs for recitation, silence and bismillah items alike. The finish
            // and start events fire before any queuing, and assigning currentAyat also moves the
            // old value into prevPlayingAyat through the companion setter.
            override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
                super.onMediaItemTransition(mediaItem, reason)
                Timber.d("Media item transition: $mediaItem")
                // Items with no "ayat" extra, such as the bare item returned for
                // RecitationGap.NONE, are ignored.
                val ayat = mediaItem?.mediaMetadata?.extras?.getParcelable<Ayat>("ayat")
                ayat?.let {
                    if (currentAyat != null && currentAyat != it) {
                        EventBus.getDefault().post(AyatFinishedPlayingEvent(currentAyat!!))
                    }

                    EventBus.getDefault().post(AyatStartPlayingEvent(it))
                    currentAyat = it

                    // Silence and bismillah items skip the prefetch. Only a real recitation item
                    // triggers the download of the following two ayat, queues the next ayat and is
                    // saved as the last played one.
                    val silence = mediaItem?.mediaMetadata?.extras?.getBoolean("silence") ?: false
                    val bismillah =
                        mediaItem?.mediaMetadata?.extras?.getBoolean("bismillah") ?: false

                    // The queuing decision runs in the current start's scope, so it is dropped
                    // once a newer start or stop cancels that job.
                    scope?.launch {
                        if (!silence && !bismillah) onMediaItemTransitionSaveLastPlayed(it)
                        Timber.d("Current ayat: ${currentAyat.toString()}")
                        Timber.d("Prev playing ayat: ${prevPlayingAyat?.toString()}")
                        // When no earlier ayat is recorded, the else branch below trims the head
                        // of the queue instead of queuing anything.
                        if (prevPlayingAyat != null) {
                            // ayatRepeatCounter counts the queued plays of the current ayat. Until
                            // it reaches ayatRepeatNumber, the ayat is queued once more.
                            if (!silence && !bismillah && ayatRepeatCounter < murattalRules.ayatRepeatNumber) {
                                try {
                                    // The silence item goes in front of the repeated copy, so a
                                    // repeat gets the same gap as a move between different ayat.
                                    if (recitationGap == RecitationGap.ADD_PAUSE) exoPlayer.addMediaItem(getSilenceMediaItem(it))
                                    exoPlayer.addMediaItem(getMurattalMediaItem(it))
                                } catch (ex: Exception) {
                                    reportDownloadFailed(ex, it)
                                }
                                // Example: with ayatRepeatNumber 3 and the counter at 1 from
                                // startPlay, two transitions through here queue two more copies
                                // and raise it to 3, so the third play falls through to the
                                // branches below and the ayat is heard three times.
                                ayatRepeatCounter += 1
                            } else if (rangeRepeatCounter >= murattalRules.ayatRangeRepeatNumber) {
                                // Once the range has been repeated the required number of times,
                                // playback either ends after the end ayat or moves on to the next
                                // ayat.
                                if (it.toAyatPosition() != murattalRules.endAyatPosition && !silence && !bismillah) {
                                    // Queuing of the following ayat is handed to
                                    // onMediaItemTransitionPlayNext with this coroutine scope, and
                                    // the counter is reset so that the new ayat starts its own
                                    // repeats.
                                    onMediaItemTransitionPlayNext(it, this)
                                    fromPreviousButton = false
                                    ayatRepeatCounter = 1
                                }
                            }  else if (!silence && !bismillah) {
                                ayatRepeatCounter = 1
                                // Repeat the range again: after its end ayat, the range starts
                                // over from its first ayat.
                                if (it.toAyatPosition() == murattalRules.endAyatPosition) {
                                    // The range start is looked up by its position; a null result
                                    // queues nothing, yet the counter below still advances.
                                    ayatRepository.getAyat(murattalRules.startAyatPosition.suratNumber, murattalRules.startAyatPosition.ayatNumber, ArabicType.INDOPAK, TranslationLang.INDONESIA)?.let { rangeStart ->
                                        try {
                                            // A range starting on a surat's first ayat gets its
                                            // bismillah in front of the silence and recitation
                                            // items, the same order startPlay uses.
                                            if (rangeStart.number == 1 && rangeStart.surat.shouldShowBismillah()) exoPlayer.addMediaItem(getBismillahMediaItem(rangeStart))
                                            if (recitationGap == RecitationGap.ADD_PAUSE) exoPlayer.addMediaItem(getSilenceMediaItem(rangeStart))
                                            exoPlayer.addMediaItem(getMurattalMediaItem(rangeStart))
                                        } catch (ex: Exception) {
                                            reportDownloadFailed(ex, rangeStart)
                                        }
                                    }
                                    rangeRepeatCounter += 1
                                } else {
                                    onMediaItemTransitionPlayNext(it, this)
                                }
                            }
                        } else {
                            // The queue length is read under mediaPlayerMutex. With more than one
                            // item queued, the front items are removed: two under ADD_PAUSE, one
                            // under NONE.
                            if (mediaPlayerMutex.withLock { exoPlayer.mediaItemCount } > 1) {
                                when(recitationGap) {
                                    RecitationGap.ADD_PAUSE -> exoPlayer.removeMediaItems(0, 2)
                                    RecitationGap.NONE -> exoPlayer.removeMediaItems(0, 1)
                                }
                            }
                        }
                        // Recorded after the decision, so the check on the next transition sees
                        // this ayat.
                        prevPlayingAyat = it
                    }

                    if (bismillah) {
                        Timber.d("Bismillah is playing")
                    }
                    // Only recitation items start the prefetch, which requests the ayat two ahead
                    // before the next one; failures are only logged.
                    if (!silence && !bismillah) {
                        downloadNextAyatJob = scope?.launch {
                            try {
                                playMurattalService.getNextAyat(it)
                                    ?.let { nextAyat ->
                                    playMurattalService.getNextAyat(nextAyat)?.let { nextNextAyat ->
                                        murattalDownloadService.requestDownload(reciter, nextNextAyat)
                                    }
                                    murattalDownloadService.requestDownload(reciter, nextAyat)
                                }
                            }catch (ex: Exception) {
                                Timber.e(ex)
                            }
                        }
                    }
                }
            }

            override fun onIsPlayingChanged(isPlaying: Boolean) {
            }
        })

        // The @Subscribe handlers below receive events from here until onDestroy unregisters.
        EventBus.getDefault().register(this)
    }
    /**
     * Every controller is given the same single session.
     */
    override fun onGetSession(controllerInfo: ControllerInfo): MediaSession? {
        Timber.d("onGetSession called")
        return mediaSession
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        Timber.d("onTaskRemoved called")
        super.onTaskRemoved(rootIntent)
    }

    /**
     * Only an intent carrying EXTRA_START_AYAT starts playback; any other intent, including the
     * null one of a sticky restart, just keeps the service running. START_STICKY asks the system
     * to recreate the service if it is killed.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        Timber.d("onStartCommand called $intent")
        Timber.d("onStartCommand extras ${intent?.extras}")
        if (intent != null && intent.hasExtra(EXTRA_START_AYAT)) {
            val startAyat = intent.getParcelableExtra<Ayat>(EXTRA_START_AYAT)!!
            startPlay(startAyat)
        }
        return START_STICKY
    }


    /**
     * All the work happens in a coroutine on the new scope, so this returns before the queue is
     * built.
     */
    private fun startPlay(selectedAyat: Ayat) {
        // Each start makes a fresh job and scope. Both are stored in fields that stop() and the
        // event handlers read. The previous start's job is cancelled, so it queues nothing more.
        job?.cancel()
        job = SupervisorJob()
        scope = CoroutineScope(Dispatchers.Main + job!!)
        scope?.launch {
            started = true
            downloadNextAyatJob?.cancel()
            // The ayat being replaced is reported finished before the new one is announced.
            currentAyat?.let {
                EventBus.getDefault().post(AyatFinishedPlayingEvent(it))
            }
            EventBus.getDefault().post(AyatStartPlayingEvent(selectedAyat))
            currentAyat = selectedAyat
            prevPlayingAyat = null
            reciter = reciterManager.getCurrentReciter()
            recitationGap = settingsRepository.recitationGap
            // Rules are derived from the chosen ayat through playMurattalService and drive all
            // later queuing for this start.
            murattalRules = playMurattalService.updateMurattalRulesBasedOnSelectedAyat(selectedAyat)
            startAyat = selectedAyat
            EventBus.getDefault().post(MurattalStartedEvent(selectedAyat))
            // Running playback is stopped and the queue emptied before any new item is added.
            if (exoPlayer.isPlaying) {
                exoPlayer.stop()
            }

            exoPlayer.clearMediaItems()


            // Used only to tell listeners that a download is about to be awaited;
            // getMurattalMediaItem checks again on its own.
            val isMurattalDownloaded = murattalFileManager.isMurattalFileDownloaded(this@PlayMurattalAndroidService, reciter, selectedAyat)

            if (!isMurattalDownloaded) {
                EventBus.getDefault().post(DownloadingMurattalEvent())
            }

            // The ayat's item is fetched first, waiting for its download if needed, so a failure
            // here returns before anything is queued.
            val currentAyatFile =
                try {
                    getMurattalMediaItem(selectedAyat)
                }catch (ex: Exception) {
                    reportDownloadFailed(ex, selectedAyat)
                    return@launch
                }


            // The queue becomes bismillah then recitation; a start from the previous button skips
            // the bismillah.
            if (selectedAyat.number == 1 && selectedAyat.surat.shouldShowBismillah() && !fromPreviousButton) {
                try {
                    exoPlayer.addMediaItem(getBismillahMediaItem(selectedAyat))
                } catch (ex: Exception) {
                    // getBismillahMediaItem has already reported the failure.
                    return@launch
                }
            }

            fromPreviousButton = false

            paused = false

            // Both counters start at 1 because the item about to be queued is the first play of
            // this ayat and the first pass over the range.
            ayatRepeatCounter = 1

            rangeRepeatCounter = 1

            exoPlayer.addMediaItem(currentAyatFile)

            // Reset only once the queue has been built. A bismillah download failure returns before
            // this line, so the flag stays true.
            downloadFailed = false

            exoPlayer.prepare()
            exoPlayer.play()
        }
    }



    /**
     * Reports a failed download of [ayat]. A cancelled coroutine ends here instead, so a start
     * that was replaced reports nothing.
     */
    private fun CoroutineScope.reportDownloadFailed(ex: Exception, ayat: Ayat) {
        ensureActive()
        Timber.e(ex)
        EventBus.getDefault().post(DownloadMurattalFailedEvent(ayat))
    }

    /**
     * Returns a stored file URI when the audio is present; otherwise it requests the download and
     * suspends until waitingForDownload yields the URI, logging and rethrowing any error for the
     * caller to report. In both cases the next two ayat are also requested, and the "ayat" extra
     * is what the transition listener reads back.
     */
    internal suspend fun getMurattalMediaItem(ayat: Ayat): MediaItem {
        val isDownloaded =
            murattalFileManager.isMurattalFileDownloaded(this@PlayMurattalAndroidService, reciter, ayat)
        val file = if (isDownloaded) {
            ayat.getMurattalUri(this@PlayMurattalAndroidService, reciter)
        } else {
            try {
                murattalDownloadService.requestDownload(reciter, ayat)
                murattalDownloadService.waitingForDownload(reciter, ayat)
            }catch (ex: Exception) {
                Timber.e(ex)
                throw ex
            }
        }
        playMurattalService.getNextAyat(ayat)?.let {nextAyat ->
            murattalDownloadService.requestDownload(reciter, nextAyat)
            playMurattalService.getNextAyat(nextAyat)?.let { nextNextAyat ->
                murattalDownloadService.requestDownload(reciter, nextNextAyat)
            }
        }
        return MediaItem.Builder().setUri(file)
            .setMediaMetadata(
                MediaMetadata.Builder().setTitle(
                    getString(
                        R.string.surat_and_ayat, ayat.surat.name, ayat.number
                    )
                ).setArtist(reciter.name).setArtworkUri(artworkUri).setExtras(Bundle().apply {
                    putParcelable("ayat", ayat)
                }).build()
            ).build()
    }

    /**
     * Generate a silence to be put between ayat. If ADD_PAUSE is selected
     * a media item with pause sound will be generated. If RecitationGap.NONE then
     * an empty media item will be generated.
     */
    internal fun getSilenceMediaItem(ayat: Ayat): MediaItem {
        // The ADD_PAUSE item carries the ayat so the listener still reports it, and its silence
        // flag keeps it out of the repeat and prefetch logic. Every call in this class is guarded
        // by an ADD_PAUSE check.
        return when(recitationGap) {
            RecitationGap.ADD_PAUSE -> MediaItem.Builder().setUri(longSilenceSoundUri)
                .setMediaMetadata(
                    MediaMetadata.Builder().setTitle(
                        getString(
                            R.string.surat_and_ayat, ayat.surat.name, ayat.number
                        )
                    ).setArtist(reciter.name).setArtworkUri(artworkUri).setExtras(Bundle().apply {
                        putParcelable("ayat", ayat)
                        putBoolean("silence", true)
                    }).build()
                ).setTag("silence").build()
            RecitationGap.NONE -> MediaItem.Builder().build()
        }
    }

    /**
     * The audio comes from surat 1 ayat 1 for the current reciter, but the item is titled and
     * tagged with firstAyatOfSurat, so the listener reports that ayat while the bismillah plays.
     * On a failed download it sets downloadFailed and posts the failure event itself before
     * rethrowing.
     */
    internal suspend fun getBismillahMediaItem(firstAyatOfSurat: Ayat): MediaItem {
        val bismillahAyat = ayatRepository.getAyat(1, 1, ArabicType.INDOPAK, TranslationLang.ENGLISH)!!
        val isDownloaded = murattalFileManager.isMurattalFileDownloaded(this@PlayMurattalAndroidService, reciter, bismillahAyat)
        val file = if (isDownloaded) {
            bismillahAyat.getMurattalUri(this@PlayMurattalAndroidService, reciter)
        } else {
            try { murattalDownloadService.requestDownload(reciter, bismillahAyat)
                murattalDownloadService.waitingForDownload(reciter, bismillahAyat)
            } catch (ex: Exception) {
                downloadFailed = true
                EventBus.getDefault().post(DownloadMurattalFailedEvent(bismillahAyat))
                Timber.e(ex)
                throw ex
            }
        }
        return MediaItem.Builder().setUri(file)
            .setMediaMetadata(
                MediaMetadata.Builder().setTitle(
                    getString(
                        R.string.surat_and_ayat, firstAyatOfSurat.surat.name, firstAyatOfSurat.number
                    )
                ).setArtist(reciter.name).setArtworkUri(artworkUri).setExtras(Bundle().apply {
                    putParcelable("ayat", firstAyatOfSurat)
                    // The bismillah flag keeps this item out of repeat counting, last-played
                    // saving and prefetch.
                    putBoolean("bismillah", true)
                }).build()
            ).build()
    }

    /**
     * Lets a client in the same process that binds to the service call its methods directly on
     * this instance.
     */
    inner class MurattalBinder : Binder() {
        fun getService(): PlayMurattalAndroidService {
            return this@PlayMurattalAndroidService
        }
    }

    /**
     * Runs inside scope, so it does nothing before any start has created one. A ready player
     * simply continues; otherwise the queue is rebuilt from currentAyat with startPlay. With no
     * current ayat, the last played position is loaded and played, and with none saved the service
     * stops itself.
     */
    fun resume() {
        Timber.d("Resume called")
        scope?.launch {
            paused = false
            if (currentAyat != null) {
                if (!exoPlayer.isPlaying) {
                    if (exoPlayer.playbackState == Player.STATE_READY) {
                        exoPlayer.play()
                    }  else {
                        startPlay(currentAyat!!)
                    }
                    EventBus.getDefault().post(AyatStartPlayingEvent(currentAyat!!))
                }
            } else {
                playMurattalService.getLastPlayedAyatPosition().let {
                    if(it == null) {
                        stopSelf()
                    } else {
                        val lastPlayedAyat = ayatRepository.getAyat(it.suratNumber, it.ayatNumber, ArabicType.INDOPAK, TranslationLang.INDONESIA)
                        startPlay(lastPlayedAyat!!)
                    }
                }
            }
        }
    }

    /**
     * Acts on the player only while it is playing, but the paused flag is set in every case; a
     * playing player with no current ayat stops the service.
     */
    fun pause() {
        Timber.d("Pause called")

        if (exoPlayer.isPlaying) {
            exoPlayer.pause()
            if (currentAyat != null) {
                EventBus.getDefault().post(MurattalPausedEvent(currentAyat!!))
            } else {
                stopSelf()
            }
        }
        paused = true
    }

    /**
     * Clearing the current ayat also moves it into prevPlayingAyat. A gap change while paused has
     * already cleared it, so the stopped events then name prevPlayingAyat.
     */
    fun stop() {
        exoPlayer.stop()
        (currentAyat ?: prevPlayingAyat)?.let {
            EventBus.getDefault().post(MurattalStoppedEvent(it))
            EventBus.getDefault().post(AyatFinishedPlayingEvent(it))
        }
        currentAyat = null
        started = false
        stopSelf()
        // Cancelled last, so the coroutines of the current start, prefetch included, stop running.
        job?.cancel()
    }

    /**
     * Expects currentAyat to be set; when getNextAyat returns null, playback is left as it is.
     */
    fun playNextAyat() {
        Timber.d("Play next ayat")
        scope?.launch {
            playMurattalService.getNextAyat(currentAyat!!)?.let {
                startPlay(it)
                ayatRepeatCounter = 1
            }
        }
    }

    /**
     * fromPreviousButton is set before startPlay so that its coroutine skips the bismillah when
     * the previous ayat opens a surat.
     */
    fun playPrevAyat() {
        scope?.launch {
            playMurattalService.getPrevAyat(currentAyat!!)?.let {
                fromPreviousButton = true
                startPlay(it)
                ayatRepeatCounter = 1
            }
        }
    }

    fun rewind3s() {
        // Example: at 5000 ms it seeks to 2000; at 2500 ms it goes to 0 instead of a negative
        // position.
        if (exoPlayer.currentPosition > 3000) {
            exoPlayer.seekTo(exoPlayer.currentPosition - 3000)
        } else {
            exoPlayer.seekTo(0)
        }
    }


    @Subscribe
    fun onMurattalRulesUpdated(event: MurattalRulesUpdatedEvent) {

        // Launched on a fresh main scope rather than scope, so startPlay and stop do not cancel
        // it. Outside the SPECIFIC scope the new rules are only stored; within it, a current ayat
        // before the range start or after its end restarts playback at the range start.
        CoroutineScope(Dispatchers.Main).launch {
            murattalRules = playMurattalService.getMurattalRules()
            if (murattalRules.repeatScope == MurattalRepeatScope.SPECIFIC) {
                Timber.d("Specific murattal is chosen")
                if (currentAyat!!.toAyatPosition().isBefore(murattalRules.startAyatPosition) ||
                    currentAyat!!.toAyatPosition().isAfter(murattalRules.endAyatPosition)
                ) {
                    Timber.d("Restart playing")
                    ayatRepository.getAyat(
                        murattalRules.startAyatPosition.suratNumber,
                        murattalRules.startAyatPosition.ayatNumber,
                        ArabicType.INDOPAK,
                        TranslationLang.INDONESIA
                    )?.let {
                        startPlay(it)
                    }
                }
            }
        }
    }

    @Subscribe
    fun onReciterUpdated(event: ReciterUpdatedEvent) {
        // The reciter is reloaded and the same ayat restarted, so newly queued items use that
        // reciter's audio.
        scope?.launch {
            reciter = reciterManager.getCurrentReciter()
            startPlay(currentAyat!!)
        }
    }

    @Subscribe
    fun onRecitationGapUpdated(event: RecitationGapUpdatedEvent) {
        // A playing service restarts so that startPlay reads the new gap from settings. Otherwise
        // currentAyat is cleared, which makes the next resume start from the last played position.
        if (exoPlayer.isPlaying) {
            startPlay(currentAyat!!)
        } else {
            currentAyat = null
        }
    }


    /**
     * Unregisters from EventBus and cancels the job before releasing the player and then the
     * session.
     */
    override fun onDestroy() {
        super.onDestroy()
        Timber.d("Destroyed")
        EventBus.getDefault().unregister(this)
        job?.cancel()
        mediaSession.run {
            exoPlayer.release()
            release()
        }
    }

    /**
     * Routes controller and notification actions into the service's own methods.
     */
    private inner class CustomMediaSessionCallback() : MediaSession.Callback {
        @OptIn(UnstableApi::class)
        override fun onConnect(
            session: MediaSession, controller: ControllerInfo
        ): MediaSession.ConnectionResult {
            // Adds six custom actions to the default commands; onCustomCommand below maps each
            // name to a service method.
            val sessionCommands =
                MediaSession.ConnectionResult.DEFAULT_SESSION_COMMANDS.buildUpon().add(
                        SessionCommand("next_ayat", Bundle.EMPTY)).add(SessionCommand(
                        "prev_ayat", Bundle.EMPTY)).add(SessionCommand(
                        "rewind", Bundle.EMPTY)).add(SessionCommand(
                        "pause", Bundle.EMPTY)).add(SessionCommand(
                        "play", Bundle.EMPTY)).add(SessionCommand(
                        "stop", Bundle.EMPTY)).build()

            return MediaSession.ConnectionResult.AcceptedResultBuilder(session)
                .setAvailableSessionCommands(sessionCommands)
                .setAvailablePlayerCommands(
                    MediaSession.ConnectionResult.DEFAULT_PLAYER_COMMANDS.buildUpon().build()
                ).build()
        }

        @OptIn(UnstableApi::class)
        override fun onMediaButtonEvent(
            session: MediaSession, controllerInfo: ControllerInfo, intent: Intent
        ): Boolean {
            Timber.d("Media button event: $intent")
            Timber.d("KeyEvent: ${intent.extras}")
            // Returning false leaves media button handling to the session's default behaviour.
            return false
        }

        @OptIn(UnstableApi::class)
        @Deprecated("Deprecated in Java")
        override fun onPlayerCommandRequest(
            session: MediaSession, controller: ControllerInfo, playerCommand: Int
        ): Int {
            Timber.d("Player command: $playerCommand")

            // Next, previous and play/pause go to the service's queue-aware methods first; the
            // default result is returned afterward.
            when (playerCommand) {
                Player.COMMAND_SEEK_TO_NEXT -> playNextAyat()
                Player.COMMAND_SEEK_TO_PREVIOUS -> playPrevAyat()
                Player.COMMAND_PLAY_PAUSE -> if (exoPlayer.isPlaying) {
                    pause()
                } else {
                    resume()
                }
            }
            return super.onPlayerCommandRequest(session, controller, playerCommand)
        }


        /**
         * Handle the custom actions.
         */
        @OptIn(UnstableApi::class)
        override fun onCustomCommand(
            session: MediaSession,
            controller: ControllerInfo,
            customCommand: SessionCommand,
            args: Bundle
        ): ListenableFuture<SessionResult> {
            Timber.d("Custom command: ${customCommand.customAction}")
            // The names match those granted in onConnect; any other action is ignored here and
            // passed to the default handler.
            when (customCommand.customAction) {
                "rewind" -> rewind3s()
                "prev_ayat" -> playPrevAyat()
                "play" -> resume()
                "stop" -> stop()
                "pause" -> pause()
                "next_ayat" -> playNextAyat()
            }
            return super.onCustomCommand(session, controller, customCommand, args)
        }
    }

    /**
     * Companion state is shared by every instance in the process.
     */
    companion object {
        val ACTION_START_PLAY = "ACTION_START_PLAY"
        val ACTION_RESUME = "ACTION_RESUME"
        val ACTION_PAUSE = "ACTION_PAUSE"
        val ACTION_STOP = "ACTION_STOP"
        val ACTION_NEXT = "ACTION_NEXT"
        val ACTION_PREV = "ACTION_PREV"

        val NOTIFICATION_ID = 342

        val EXTRA_START_AYAT = "extra_start_ayat"

        /**
         * True from the start of startPlay's coroutine until stop.
         */
        var started = false

        /**
         * The setter is private, so only this service changes the value, and every assignment
         * first copies the old value into prevPlayingAyat.
         */
        var currentAyat: Ayat? = null
            private set(value) {
                prevPlayingAyat = field
                field = value
            }


        /**
         * Read by the transition listener to tell whether an earlier ayat was recorded, and by
         * stop as a fallback for the stopped events.
         */
        private var prevPlayingAyat: Ayat? = null
    }



}
