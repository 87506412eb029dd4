/*
 * Looks up the ayat after the given one and queues its recitation on the shared exoPlayer. A
 * bismillah item goes before a surat's first ayat when that surat shows one, and a silence item
 * goes before the recitation under ADD_PAUSE. An ended player is restarted with the recitation
 * instead.
 */
package com.zenvavio.quran.module.murattal.service

import androidx.media3.common.Player
import com.zenvavio.quran.kotlin.domain.model.Ayat
import com.zenvavio.quran.module.murattal.entity.RecitationGap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import timber.log.Timber

/**
 * Queues the ayat following [ayat] (with bismillah and an optional pause),
 * or restarts playback with it when the player has already ended.
 */
suspend fun PlayMurattalAndroidService.onMediaItemTransitionPlayNext(ayat: Ayat, scope: CoroutineScope){
    // With no next ayat, nothing more is queued.
    val nextAyat = playMurattalService.getNextAyat(ayat) ?: return

    if (nextAyat.number == 1 && nextAyat.surat.shouldShowBismillah()) {
        // getBismillahMediaItem reports a failed download itself.
        val bismillahMediaItem = try { getBismillahMediaItem(nextAyat) } catch (e: Exception) { return }
        exoPlayer.addMediaItem(bismillahMediaItem)
    }
    val nextMediaItem = try {
        getMurattalMediaItem(nextAyat)
    }catch (e: Exception){
        Timber.e(e)
        // If the recitation item fails, downloadFailed is set and nothing more is queued.
        downloadFailed = true
        return
    }
    // This is checked after the suspending loads, so a cancelled scope adds nothing.
    if (!scope.isActive) return
    // setMediaItem replaces the whole playlist, so any bismillah added above is dropped, no
    // silence item is added, and playback restarts on the recitation alone.
    if (exoPlayer.playbackState == Player.STATE_ENDED) {
        Timber.d("PlaybackState is ended. Resuming play.")
        exoPlayer.setMediaItem(nextMediaItem)
        exoPlayer.prepare()
        exoPlayer.play()
        return
    }
    if (recitationGap == RecitationGap.ADD_PAUSE) {
        val silenceMediaItem = getSilenceMediaItem(nextAyat)
        exoPlayer.addMediaItem(silenceMediaItem)
    }
    exoPlayer.addMediaItem(nextMediaItem)
}
