/*
 * Runs a background loop on an IO coroutine scope that pushes local entity revisions while queued
 * revision events remain and pulls server revisions when a fetch has been requested, pausing
 * between passes. EventBus subscribers feed the loop: new-revision events go into a mutex-guarded
 * list, fetch events set a volatile flag, and a stop event cancels the job and stops the service.
 * onStartCommand registers with EventBus and launches the loop once per running instance, and
 * onDestroy unregisters and cancels the job.
 */
package com.zenvavio.quran.module.entitysync.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.zenvavio.quran.module.entitysync.event.FetchEntityRevisionsEvent
import com.zenvavio.quran.module.entitysync.event.NewEntityRevisionEvent
import com.zenvavio.quran.module.entitysync.event.StopEntitySyncServiceEvent
import com.zenvavio.quran.module.entitysync.exception.OutOfSyncException
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import timber.log.Timber

@AndroidEntryPoint
class EntitySyncAndroidService : Hilt_EntitySyncAndroidService() {

    @Inject
    lateinit var pushEntityRevisionsService: PushEntityRevisionsService

    @Inject
    lateinit var pullEntityRevisionsService: PullEntityRevisionsService

    /**
     * Guards onStartCommand so a repeated start neither registers twice nor launches a second
     * loop; onDestroy resets it.
     */
    private var isRunning: Boolean = false
    @Volatile
    private var fetchEntityRevisionsEventTriggered = false

    /**
     * Cancelling this job ends the loop and any pending enqueue coroutines; as a supervisor, one
     * failing child does not cancel the others.
     */
    private val job = SupervisorJob()
    private val scope = CoroutineScope(Dispatchers.IO + job)
    /**
     * Holds one entry per new-revision event not yet pushed, and each successful push removes one
     * entry, so three queued events lead to three push passes.
     */
    private val newEntityRevisionEvents: MutableList<NewEntityRevisionEvent> = mutableListOf()
    private val mutex = Mutex()
    private val initialAdditionalDelay = 200L
    private val maxAdditionalDelay = 60_000L
    private var additionalDelay = initialAdditionalDelay

    override fun onCreate() {
        super.onCreate()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Timber.d("Start entity sync service, isRunning: $isRunning")
        if (isRunning) return super.onStartCommand(intent, flags, startId)

        isRunning = true
        EventBus.getDefault().register(this)
        Timber.v("Entity sync service running")
        scope.launch {
            while (true) {
                Timber.v("Entity sync service running")
                try {
                    try {
                        if (newEntityRevisionEvents.isNotEmpty()) {
                            Timber.d("New entity revision event detected")
                            try {
                                // The entry is removed only after push returns, so a failed push
                                // leaves it queued and the next pass retries.
                                pushEntityRevisionsService.push()
                                mutex.lock()
                                newEntityRevisionEvents.removeAt(0)
                                mutex.unlock()
                            } catch (e: OutOfSyncException) {
                                // A rejected push triggers a pull from the server
                                pullEntityRevisionsService.pull()
                            }
                        }

                        if (fetchEntityRevisionsEventTriggered) {
                            Timber.d("Fetch entity revision event detected")
                            // Clearing the flag before the pull lets a fetch event that arrives
                            // during the pull set it again and cause another pull; on failure it
                            // is restored so the pull is retried.
                            fetchEntityRevisionsEventTriggered = false
                            try {
                                pullEntityRevisionsService.pull()
                            } catch (e: Exception) {
                                fetchEntityRevisionsEventTriggered = true
                                throw e
                            }
                        }

                        // Reached only when the whole pass finished without an exception.
                        additionalDelay = initialAdditionalDelay
                    } catch (e: Exception) {
                        // On failure the extra wait doubles from 200 to 400, then 800, so passes
                        // wait 1150 ms, then 1550 ms, up to one minute more at most. A clean pass
                        // resets the wait to 950 ms.
                        additionalDelay = minOf(additionalDelay * 2, maxAdditionalDelay)
                        Timber.e(e)
                    }

                    delay(750)
                    delay(additionalDelay)
                } catch (e: CancellationException) {
                    Timber.d("Entity sync service cancelled")
                    break
                }
            }
        }

        return super.onStartCommand(intent, flags, startId)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        // Stops the loop so no sync runs after the service is gone.
        job.cancel()
        isRunning = false
        Timber.d("Destroy entity sync service")
    }

    @Subscribe(sticky = true)
    fun onNewEntityRevision(event: NewEntityRevisionEvent) {
        // Sticky subscription delivers an event posted before registration; removing it keeps the
        // same event from being delivered again.
        EventBus.getDefault().removeStickyEvent(event)
        // Enqueued from a coroutine so the EventBus thread does not wait for the mutex held by the
        // loop.
        scope.launch {
            mutex.lock()
            newEntityRevisionEvents.add(event)
            mutex.unlock()
        }
    }

    @Subscribe(sticky = true)
    fun onFetchEntityRevisions(event: FetchEntityRevisionsEvent) {
        EventBus.getDefault().removeStickyEvent(event)
        fetchEntityRevisionsEventTriggered = true
    }

    @Subscribe
    @Throws(InterruptedException::class)
    fun onStopEntitySyncService(event: StopEntitySyncServiceEvent) {
        Timber.d("Stop entity sync service")
        // Blocks the posting thread until the loop has actually finished, so stopSelf runs only
        // after syncing has stopped.
        runBlocking {
            job.cancel()
            job.join()
        }
        stopSelf()
        Timber.d("Entity sync service stopped")
    }

    /**
     * Only started, never bound, so binding yields no interface.
     */
    override fun onBind(intent: Intent): IBinder? = null
}
