/*
 * Downloads murattal audio for one reciter and ayat at a time, checks each file against a hash
 * from the recitation backend, and hands the local file Uri to whoever is waiting. A caller first
 * calls requestDownload, which adds the item to a shared queue and list and lazily starts one
 * background worker. It then suspends in waitingForDownload until the worker sends the Uri over
 * that item's own channel, or closes the channel on failure. stopService, called directly or
 * through a MurattalStoppedEvent, cancels the worker and closes every pending channel.
 */
package com.zenvavio.quran.module.murattal.service.impl

import android.content.Context
import android.net.Uri
import androidx.core.net.toFile
import androidx.core.net.toUri
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.zenvavio.quran.kotlin.domain.model.Ayat
import com.zenvavio.quran.module.murattal.MurattalUtils
import com.zenvavio.quran.module.murattal.getMurattalDownloadUrl
import com.zenvavio.quran.module.murattal.getMurattalUri
import com.zenvavio.quran.module.murattal.backend.RecitationBackend
import com.zenvavio.quran.module.murattal.dao.DownloadedRecitationDao
import com.zenvavio.quran.module.murattal.entity.DownloadedRecitation
import com.zenvavio.quran.module.murattal.entity.Reciter
import com.zenvavio.quran.module.murattal.event.MurattalStoppedEvent
import com.zenvavio.quran.module.murattal.service.MurattalDownloadService
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.io.IOException
import java.security.DigestInputStream
import java.security.MessageDigest
import java.util.Queue
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.Channel
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okio.buffer
import okio.sink
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import ru.gildor.coroutines.okhttp.await
import timber.log.Timber

class MurattalDownloadServiceImpl @Inject constructor(@ApplicationContext private val context: Context,
                                                      private val downloadedRecitationDao: DownloadedRecitationDao,
                                                      private val recitationBackend: RecitationBackend) : MurattalDownloadService {

    /**
     * Number of tries per ayat; each failed request, write error or hash mismatch uses one try.
     */
    companion object {
        const val MAX_DOWNLOAD_ATTEMPT = 3
    }

    /**
     * Null means no worker is running; requestDownload starts a new worker only while this is
     * null, and stopService sets it back to null.
     */
    private var downloadWorkerJob: Job? = null
    /**
     * Only the worker takes items from here, in the order they were requested.
     */
    private val downloadQueue: Queue<RecitationAyatDownload> = ConcurrentLinkedQueue()
    /**
     * Items whose callers may still be waiting; entries leave it when delivered, failed or dropped
     * by waitingForDownload. CopyOnWriteArrayList lets entries be removed while another coroutine
     * iterates it.
     */
    private val downloadList: MutableList<RecitationAyatDownload> = CopyOnWriteArrayList()

    /**
     * Internal and mutable so another client can be set; every call is limited to HTTP/1.1.
     */
    internal var okHttpClient: OkHttpClient = OkHttpClient.Builder()
        .protocols(listOf(Protocol.HTTP_1_1))
        .build()

    /**
     * An ayat that is still in downloadList is not queued again, so both callers share the first
     * entry's channel.
     */
    override suspend fun requestDownload(reciter: Reciter, ayat: Ayat) {
        val existsInDownloadList = downloadList.find {
            it.reciter == reciter && it.ayat == ayat
        }

        if (existsInDownloadList != null) {
            Timber.d("ayat $ayat already in download list")
            return
        }

        // The channel is unlimited so the worker's send never suspends, even before anyone waits.
        val ayatDownload = RecitationAyatDownload(reciter, ayat, Channel(Channel.UNLIMITED))
        downloadQueue.add(ayatDownload)
        downloadList.add(ayatDownload)

        // The worker runs under a SupervisorJob on Dispatchers.IO and outlives the caller's
        // coroutine. Registering for EventBus here is what later lets onMurattalStopped shut the
        // worker down.
        if (downloadWorkerJob == null) {
            downloadWorkerJob = SupervisorJob()
            val scope = CoroutineScope(Dispatchers.IO + downloadWorkerJob!!)
            scope.launch {
                launch { downloadWorker() }
            }
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this)
            }
        }
    }

    /**
     * Scans downloadList in request order. Every entry before the match is closed with a
     * CancellationException and removed, so its own waiter fails at once. With no match, all
     * entries are dropped and IllegalStateException is thrown.
     */
    override suspend fun waitingForDownload(reciter: Reciter, ayat: Ayat): Uri {
        var matchedDownload: RecitationAyatDownload? = null
        val iterator = downloadList.iterator()
        while(iterator.hasNext()) {
            val download = iterator.next()

            if (download.ayat == ayat && download.reciter == reciter) {
                matchedDownload = download
                break
            }

            Timber.d("Remove some old download")
            // The dropped entry stays in downloadQueue, so the worker still handles it; sending on
            // its closed channel throws and is caught there.
            download.channel.close(CancellationException("Remove some old download"))
            downloadList.remove(download)
        }


        if (matchedDownload != null) {
            Timber.d("Waiting for download $ayat")
            // Suspends until the worker sends the Uri. If the worker closed the channel instead,
            // receive throws that close cause.
            val uri = matchedDownload.channel.receive()
            matchedDownload.channel.close()
            Timber.d("Download uri received from channel")

            downloadList.remove(matchedDownload)
            return uri
        }

        throw IllegalStateException("You should request for download before waiting")
    }

    /**
     * Nulling the job lets the next requestDownload start a fresh worker. Closing each channel
     * wakes every waiter with an exception instead of leaving it suspended.
     */
    override suspend fun stopService() {
        Timber.d("Stop download service")
        downloadWorkerJob?.cancel()
        downloadWorkerJob = null

        downloadList.forEach { it.channel.close(CancellationException("Download service stopped")) }
        downloadList.clear()
        downloadQueue.clear()
    }

    /**
     * Joins the reciter's base url and the ayat's file name with a single slash.
     */
    private suspend fun getAyatMurattalDownloadUrl(reciter: Reciter, ayat: Ayat): String {
        val sb = StringBuilder()

        sb.append(reciter.url)
            .append("/")
            .append(MurattalUtils.createMurattalFileName(ayat))

        return sb.toString()
    }

    /**
     * Maps a reciter code to a fixed host folder. Any other code throws IllegalArgumentException,
     * which downloadMurattalFile passes on, so that attempt counts as failed.
     */
    internal fun getAyatMurattalDownloadAlternativeUrl(reciter: Reciter, ayat: Ayat): String {
        return when(reciter.code) {
            "hani_rifai_192" -> "https://audio-cdn.example/Hani_Rifai_192kbps/${MurattalUtils.createMurattalFileName(ayat)}"
            "alqatami_128" -> "https://audio-cdn.example/Nasser_Alqatami_128kbps/${MurattalUtils.createMurattalFileName(ayat)}"
            "alshatri_192" -> "https://audio-cdn.example/Abu_Bakr_Ash-Shaatree_128kbps/${MurattalUtils.createMurattalFileName(ayat)}"
            "alafasy_128" -> "https://audio-cdn.example/Alafasy_128kbps/${MurattalUtils.createMurattalFileName(ayat)}"
            "abdul_basit_192" -> "https://audio-cdn.example/Abdul_Basit_Murattal_192kbps/${MurattalUtils.createMurattalFileName(ayat)}"
            else -> throw IllegalArgumentException("Reciter code not found")
        }
    }

    /**
     * Polls the queue every 100 ms until the job is cancelled. It handles one item at a time:
     * reuse a verified file, or download up to MAX_DOWNLOAD_ATTEMPT times. It then either sends
     * the Uri or closes the channel.
     */
    private suspend fun downloadWorker() {
        withContext(Dispatchers.IO) {
            // Kept for the whole worker run, so later downloads keep using the alternative url
            var isSlowDownload = false
            while (isActive) {
                val download = downloadQueue.poll()

                if (download != null) {
                    try {
                        val downloadUri = download.ayat.getMurattalUri(context, download.reciter)
                        // A file on disk is reused only if its cache row says the hash was
                        // verified. An unverified file and its row are deleted so the download
                        // below starts clean.
                        if (downloadUri.toFile().exists()) {
                            val downloadCache = downloadedRecitationDao.get(download.reciter.id, download.ayat.surat.number, download.ayat.number)
                            if (downloadCache != null && downloadCache.hashVerified) {
                                Timber.d("File ${download.ayat.surat.number}:${download.ayat.number} is already existed and verified. No need to download.")
                                download.channel.send(downloadUri)
                                // The continue skips the delay(100) at the end, so the next queued
                                // item is polled at once.
                                continue
                            } else {
                                Timber.d("File ${download.ayat.surat.number}:${download.ayat.number} is already existed but hash is not verified. Redownload.")
                                downloadUri.toFile().delete()
                                if (downloadCache != null) {
                                    downloadedRecitationDao.delete(downloadCache)
                                }
                            }
                        }

                        var downloadCompleted = false
                        var hasDownloadHashNotMatched = false
                        var downloadAttempt = 1
                        while (downloadAttempt <= MAX_DOWNLOAD_ATTEMPT && !downloadCompleted) {
                            Timber.d("Download attempt $downloadAttempt")
                            try {
                                val downloadStarted = System.currentTimeMillis()
                                // From attempt 2 on, and after any download in this run that took
                                // over 15 s, the alternative url is used. For example, a hash
                                // mismatch on attempt 1 makes attempt 2 and every later item use
                                // it.
                                isSlowDownload = downloadAttempt > 1 || isSlowDownload
                                val downloadedFile = downloadMurattalFile(download, isSlowDownload)
                                val downloadEnded = System.currentTimeMillis()
                                val downloadDuration = downloadEnded - downloadStarted
                                if (downloadDuration > TimeUnit.SECONDS.toMillis(15)) {
                                    isSlowDownload = true
                                    Timber.d("Download murattal $downloadedFile took $downloadDuration ms")
                                }

                                // getFileMD5 returns null when reading fails, and null never
                                // equals the backend hash, so that case is handled as a mismatch.
                                val fileMD5 = getFileMD5(downloadedFile)
                                // A backend failure gives null here, and the file is then kept
                                // with hashVerified false. A later request for this ayat will
                                // delete it and download it again.
                                val hash = try {
                                    recitationBackend.getRecitationHash(download.ayat.surat.number, download.ayat.number, download.reciter.code)

                                } catch (ex: Exception) {
                                    Timber.e(ex)
                                    null
                                }
                                if (hash != null) {
                                    val hashMatched = fileMD5 == hash.hash
                                    if (hashMatched) {
                                        downloadedRecitationDao.insert(DownloadedRecitation(
                                            reciterId = download.reciter.id,
                                            suratNumber = download.ayat.surat.number,
                                            ayatNumber = download.ayat.number,
                                            size = downloadedFile.length(),
                                            hashVerified = true)
                                        )
                                        Timber.d("Downloaded murattal $downloadedFile checking hash verified")
                                        try {
                                            val uri = downloadedFile.toUri()
                                            // Send fails only when the waiter's channel is already
                                            // closed. The file and its cache row are still kept,
                                            // and the item counts as completed.
                                            download.channel.send(uri)
                                        } catch (ex: Exception) {
                                            Timber.e("Download murattal channel closed")
                                        }
                                        downloadCompleted = true
                                    } else {
                                        hasDownloadHashNotMatched = true
                                        downloadedFile.delete()
                                        Timber.d("Downloaded murattal $downloadedFile checking hash doesn't match")
                                    }
                                } else {
                                    Timber.d("Can't get recitation hash from backend. Just going to ignore it.")
                                    downloadedRecitationDao.insert(DownloadedRecitation(
                                        reciterId = download.reciter.id,
                                        suratNumber = download.ayat.surat.number,
                                        ayatNumber = download.ayat.number,
                                        size = downloadedFile.length(),
                                        hashVerified = false)
                                    )
                                    Timber.d("Downloaded murattal $downloadedFile")
                                    try {
                                        download.channel.send(downloadedFile.toUri())
                                    } catch (ex: Exception) {
                                        Timber.e("Download murattal channel closed")
                                    }
                                    downloadCompleted = true
                                }
                            } catch (ex: CancellationException) {
                                Timber.d("Download cancelled")
                                break
                            } catch (ex: Exception) {
                                Timber.e(ex)
                            }

                            downloadAttempt += 1
                        }

                        // Crashlytics gets a report only when at least one attempt had a hash
                        // mismatch; plain network failures are not reported. Closing the channel
                        // makes the waiter's receive throw.
                        if (!downloadCompleted) {
                            if (hasDownloadHashNotMatched) {
                                Firebase.crashlytics.recordException(Exception("Download failed: ${download.reciter.code} ${download.ayat.surat.number}:${download.ayat.number} hash doesn't match $hasDownloadHashNotMatched"))
                            }
                            download.channel.close(CancellationException("Download failed"))
                            downloadList.remove(download)
                        }
                    } catch (ex: Exception) {
                        download.channel.close(ex)
                        downloadList.remove(download)
                    }
                }

                delay(100)
            }
            Timber.d("Download worker exit")
        }
    }

    /**
     * The caller's flag picks the host. Any non-success status throws IOException, which counts as
     * one failed attempt in the worker.
     */
    private suspend fun downloadMurattalFile(downloadMurattal: RecitationAyatDownload, useAlternativeUrl: Boolean = false): File {
        return withContext(Dispatchers.IO) {
            // With quran.backendUrl set, every attempt goes to the host that setting names.
            val url = if (!useAlternativeUrl || System.getProperty("quran.backendUrl") != null) {
                downloadMurattal.ayat.getMurattalDownloadUrl(context, downloadMurattal.reciter)
            } else {
                getAyatMurattalDownloadAlternativeUrl(downloadMurattal.reciter, downloadMurattal.ayat)
            }
            val request = Request.Builder().url(url).build()
            Timber.d("Downloading murattal $url")
            val response = okHttpClient.newCall(request).await()

            try {
            if (response.isSuccessful) {
                // Creates the reciter folder, then the surat folder inside it, before the file is
                // opened for writing.
                val directoryPath = MurattalUtils.getMurattalReciterDirectoryPath(context, downloadMurattal.reciter)
                val directory = File(directoryPath)

                if (!directory.exists()) {
                    directory.mkdirs()
                }

                val reciterSuratDirectoryPath = MurattalUtils.getMurattalSuratDirectoryPath(context,
                    downloadMurattal.reciter,
                    downloadMurattal.ayat.surat.number)

                val reciterSuratDirectory = File(reciterSuratDirectoryPath)
                if (!reciterSuratDirectory.exists()) {
                    reciterSuratDirectory.mkdirs()
                }

                val downloadMurattalUri = downloadMurattal.ayat.getMurattalUri(context, downloadMurattal.reciter)
                val downloadMurattalFile = File(downloadMurattalUri.path!!)
                // Writes into the same path that the worker's exists check looks at. It overwrites
                // whatever file is already there.
                val downloadMurattalSink = downloadMurattalFile.sink().buffer()
                try {
                    downloadMurattalSink.writeAll(response.body!!.source())
                } finally {
                    downloadMurattalSink.close()
                }

                @Suppress("BlockingMethodInNonBlockingContext")
                return@withContext downloadMurattalFile
            } else {
                throw IOException("Download server error")
            }
            } finally {
                response.close()
            }
        }
    }

    /**
     * Reads the whole file through a DigestInputStream in 8192-byte chunks. The loop body is empty
     * because reading alone feeds the digest.
     */
    private fun getFileMD5(file: File): String? {
        return try {
            val buffer = ByteArray(8192)
            val digest = MessageDigest.getInstance("MD5")
            val dis = DigestInputStream(file.inputStream(), digest)
            dis.use {
                while (dis.read(buffer) != -1) {
                }
            }
            // Each byte becomes two lowercase hex digits, so byte 0x0a gives "0a" and the result
            // is always 32 characters long.
            digest.digest().joinToString("") {
                String.format("%02x", it)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            null
        }
    }

    /**
     * Runs stopService in a new scope, because EventBus delivers this callback outside any
     * coroutine. Unregistering means the next requestDownload that finds no worker registers
     * again.
     */
    @Subscribe
    fun onMurattalStopped(event: MurattalStoppedEvent) {
        Timber.d("Murattal stopped event received")
        CoroutineScope(Dispatchers.IO).launch {
            stopService()
        }
        EventBus.getDefault().unregister(this)
    }


}
