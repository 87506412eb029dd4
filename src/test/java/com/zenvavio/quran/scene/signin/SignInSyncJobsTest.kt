/*
 * Robolectric tests of signing in, syncing and signing out, run against `StandIns.server`,
 * together with top-level helpers that the tests share. `signInFromHome` sets the sign-in email,
 * opens sign-in from the home menu, taps the button and hands the result back to home.
 * `startSyncServiceAsStarted` runs the sync service the app asked to start and records it in
 * `startedSyncServices`. `stopSyncServices` runs after every test and stops those services, so no
 * sync loop carries on into the next test. `OtherDevice` signs in to the same account over HTTP
 * and creates entities there, so the tests can check what the app pulls down and what it pushes
 * up.
 */
package com.zenvavio.quran.scene.signin

import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.preference.Preference
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.zenvavio.quran.R
import com.zenvavio.quran.AppTest
import com.zenvavio.quran.StandIns
import com.zenvavio.quran.db.AppDatabase
import com.zenvavio.quran.module.bookmark.entity.Bookmark
import com.zenvavio.quran.module.bookmark.entity.BookmarkFolder
import com.zenvavio.quran.module.bookmark.entity.LastRead
import com.zenvavio.quran.module.bookmark.entity.ReadLocation
import com.zenvavio.quran.module.entitysync.event.StopEntitySyncServiceEvent
import com.zenvavio.quran.module.entitysync.service.EntitySyncAndroidService
import com.zenvavio.quran.module.user.entity.User
import com.zenvavio.quran.module.user.repository.impl.UserRepositoryImpl
import com.zenvavio.quran.scene.home.HomeActivity
import com.zenvavio.quran.scene.readayatgroup.addbookmarkfolder.AddBookmarkFolderViewModel
import com.zenvavio.quran.scene.setting.SettingsActivity
import com.zenvavio.quran.scene.setting.SettingsFragment
import com.zenvavio.quran.shownTexts
import com.zenvavio.quran.standin.GoogleSignInStandIn
import com.zenvavio.quran.waitUntil
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class SignInSyncJobsTest : AppTest() {
    /**
     * Runs after every test, including failed ones, so that services started in a test are
     * stopped.
     */
    @After
    fun stopSync() = stopSyncServices()

    @Test
    fun signInFromHomeStoresUserShowsItAndPushesLocalData() {
        val email = "job1@example.com"
        val bookmark = Bookmark(suratNumber = 1, ayatNumber = 2, folderId = BookmarkFolder.DEFAULT_FOLDER_ID)
        val lastRead = LastRead(suratNumber = 2, ayatNumber = 255, readLocation = ReadLocation.SURAT)
        // The local data exists before sign-in, so the sign-in must push it up to the server.
        io { db().bookmarkDao().insert(bookmark); db().lastReadDao().insert(lastRead) }

        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        assertTrue(home.viewBinding.toolbar.menu.findItem(R.id.action_sign_in).isVisible)
        val signIn = signInFromHome(home, email)

        assertEquals(SignInActivity.SIGN_IN_SUCCESSFUL_RESULT_CODE, shadowOf(signIn).resultCode)
        assertEquals(email, user()!!.email)
        waitUntil { !home.viewBinding.toolbar.menu.findItem(R.id.action_sign_in).isVisible }
        // The default folder went up under a new id, with its bookmark, and the last read too.
        val folderId = io { db().bookmarkDao().getAll() }.single().folderId
        // After sign-in the bookmark's folder id must differ from the default folder id.
        assertNotEquals(BookmarkFolder.DEFAULT_FOLDER_ID, folderId)
        assertNotNull(StandIns.server.entityJson(email, "BookmarkFolder", folderId))
        // The server's copy of the bookmark must refer to the new folder id.
        assertTrue(StandIns.server.entityJson(email, "AyahBookmark", bookmark.id)!!.contains(folderId))
        assertNotNull(StandIns.server.entityJson(email, "LastRead", lastRead.id))
        // No local revisions are left waiting, so all of the local data was pushed.
        assertTrue(io { db().localEntityRevisionDao().getRevisions() }.isEmpty())
        // Sign-in must ask for `EntitySyncAndroidService` to be started.
        assertEquals(EntitySyncAndroidService::class.java.name, shadowOf(app()).nextStartedService.component!!.className)
    }

    @Test
    fun changesReachTheServerAndOtherDevicesChangesShowInBookmarksTab() {
        val email = "job2@example.com"
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        signInFromHome(home, email)
        // Runs the service that sign-in asked for, so that later local changes are pushed.
        startSyncServiceAsStarted()

        ViewModelProvider(home)[AddBookmarkFolderViewModel::class.java].addBookmarkFolder("Memorise")
        waitUntil { serverHasFolder(email, "Memorise") }

        val tablet = OtherDevice(email)
        val folderId = UUID.randomUUID().toString()
        // Each entity is created at the account's latest revision number; the bookmark refers to
        // the folder created just before it.
        tablet.create("v2/bookmarkFolder/", """{"id":"$folderId","name":"From the tablet","timestamp":1}""")
        tablet.create("v2/ayahBookmark/",
            """{"id":"${UUID.randomUUID()}","bookmarkFolderId":"$folderId","surahNumber":36,"ayahNumber":1,"timestamp":2}""")

        home.viewBinding.bottomNavigationView.selectedItemId = R.id.bookmarkTab
        // The bookmarks tab must list the folder from the other device, with an ayat count of 1,
        // next to the local folder.
        waitUntil { shownTexts(home.window.decorView).containsAll(listOf("From the tablet", home.getString(R.string.number_of_ayat, 1))) }
        assertTrue(shownTexts(home.window.decorView).contains("Memorise"))
    }

    @Test
    fun refusedAccessTokenIsRefreshedAndRefusedRefreshSignsOut() {
        val email = "job3@example.com"
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        signInFromHome(home, email)
        startSyncServiceAsStarted()
        val addFolder = ViewModelProvider(home)[AddBookmarkFolderViewModel::class.java]
        val firstAccessToken = user()!!.accessToken

        // With the access token refused, the next push must get a new access token before the
        // folder can arrive.
        StandIns.server.revokeAccessTokens(email)
        addFolder.addBookmarkFolder("After refresh")
        waitUntil { serverHasFolder(email, "After refresh") }
        assertNotEquals(firstAccessToken, user()!!.accessToken)

        // When both tokens are refused, the app must sign out (no user is left) and the folder
        // must never reach the server.
        StandIns.server.revokeAccessTokens(email)
        StandIns.server.revokeRefreshTokens(email)
        addFolder.addBookmarkFolder("After refusal")
        waitUntil { user() == null }
        assertFalse(serverHasFolder(email, "After refusal"))
    }

    @Test
    fun signOutFromSettingsFlushesChangesRemovesDataAndBringsBackEarlierLastRead() {
        val email = "job4@example.com"
        val tablet = OtherDevice(email)
        // The other device's last read (surat 18) is on the server before this device signs in.
        tablet.create("v2/lastRead/",
            """{"id":"${UUID.randomUUID()}","surahNumber":18,"ayahNumber":10,"readLocation":"SURAT","timestamp":5}""")
        val before = LastRead(suratNumber = 2, ayatNumber = 255, readLocation = ReadLocation.SURAT)
        io { db().lastReadDao().insert(before) }
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        signInFromHome(home, email)
        // After sign-in, the latest last read is the one pulled from the server, not the local
        // surat 2.
        assertEquals(18, io { db().lastReadDao().getLatestLastRead() }!!.suratNumber)
        // A change still waiting for the sync service.
        ViewModelProvider(home)[AddBookmarkFolderViewModel::class.java].addBookmarkFolder("Pending")
        // No sync service runs in this test, so the new folder stays as a pending local revision
        // until sign-out.
        waitUntil { io { db().localEntityRevisionDao().getRevisions() }.isNotEmpty() }
        val pending = io { db().bookmarkFolderDao().getAll() }.single { it.name == "Pending" }

        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        val account = (settings.supportFragmentManager.findFragmentById(R.id.container) as SettingsFragment)
            .findPreference<Preference>("account")!!
        // The account summary shows the email only after the user has been loaded.
        waitUntil { account.summary == email }
        account.performClick()
        waitUntil { (ShadowDialog.getLatestDialog() as? MaterialDialog)?.isShowing == true }
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(DialogAction.POSITIVE).performClick()
        // The toast comes inside the sign-out transaction; the progress dialog closes after it.
        waitUntil { ShadowToast.getTextOfLatestToast() == settings.getString(R.string.sign_out_successful) &&
            !ShadowDialog.getLatestDialog().isShowing }

        assertNull(user())
        // The pending folder reached the server, so sign-out sent the waiting changes before
        // removing the data.
        assertNotNull(StandIns.server.entityJson(email, "BookmarkFolder", pending.id))
        assertTrue(io { db().bookmarkFolderDao().getAll() }.isEmpty())
        // Only the last read saved before sign-in is left on the device.
        assertEquals(listOf(before.id), io { db().lastReadDao().getAll() }.map { it.id })
        assertEquals(settings.getString(R.string.not_signed_in), account.title)
        account.performClick()
        // After sign-out, tapping the account row must start sign-in again.
        waitUntil { shadowOf(settings).peekNextStartedActivity()?.component?.className == SignInActivity::class.java.name }
    }
}

internal fun app() = RuntimeEnvironment.getApplication()

internal fun db() = AppDatabase.getInstance(app())

/**
 * Blocks the calling thread until `block` has finished on `Dispatchers.IO`, and returns its value;
 * this is how the suspend database calls are made from the tests.
 */
internal fun <T> io(block: suspend () -> T): T = runBlocking(Dispatchers.IO) { block() }

/**
 * A new repository is made on every call, so each call reads the stored user fresh.
 */
internal fun user(): User? = io { UserRepositoryImpl(app()).getUser() }

/** Home menu "sign in", then the sign-in button; hands the result back to home. */
internal fun signInFromHome(home: HomeActivity, email: String): SignInActivity {
    GoogleSignInStandIn.email = email
    shadowOf(home).clickMenuItem(R.id.action_sign_in)
    // Takes the queued for-result start, so a second call would see only a later start.
    val launch = shadowOf(home).nextStartedActivityForResult
    val signIn = Robolectric.buildActivity(SignInActivity::class.java, launch.intent).setup().get()
    tapSignIn(signIn)
    // The result code is read only after sign-in has called finish.
    waitUntil { signIn.isFinishing }
    // Sign-in hands back only a result code; no data intent is passed on to home.
    shadowOf(home).receiveResult(launch.intent, shadowOf(signIn).resultCode, null)
    return signIn
}

/** SignInButton passes on the clicks of the button it holds. */
internal fun tapSignIn(signIn: SignInActivity) =
    signIn.findViewById<ViewGroup>(R.id.signInButton)!!.getChildAt(0).performClick()

/**
 * Lives at file level, so it lasts across tests; `stopSyncServices` empties it after each one.
 */
private val startedSyncServices = mutableListOf<EntitySyncAndroidService>()

/** Runs the EntitySyncAndroidService the app asked to start. */
internal fun startSyncServiceAsStarted() {
    val intent = shadowOf(app()).nextStartedService
    // The service is created first and then given a start command with flags 0 and start id 1, the
    // way the system starts a service.
    startedSyncServices += Robolectric.buildService(EntitySyncAndroidService::class.java, intent).create().startCommand(0, 1).get()
}

/** Ends the sync loops as sign-out does, so none runs on into later tests. */
internal fun stopSyncServices() {
    // Calls the service's stop handler directly, with a new event, for each recorded service.
    startedSyncServices.forEach { it.onStopEntitySyncService(StopEntitySyncServiceEvent()) }
    startedSyncServices.clear()
}

/**
 * True only when a local folder with the name exists and the server has an entity with that
 * folder's id.
 */
internal fun serverHasFolder(email: String, name: String) = io { db().bookmarkFolderDao().getAll() }
    .any { it.name == name && StandIns.server.entityJson(email, "BookmarkFolder", it.id) != null }

/** Another device signed in to the same account, using the stand-in server's HTTP API. */
internal class OtherDevice(private val email: String) {
    /**
     * The client must be declared before `accessToken`, because that initialiser already calls
     * `call`, which uses `http`.
     */
    private val http = OkHttpClient()
    /**
     * Making an `OtherDevice` signs it in on the server; the `!!` throws if the reply has no
     * access token.
     */
    private val accessToken = Regex("\"accessToken\":\"([^\"]+)\"").find(
        call("POST", "auth/google", """{"idToken":"google-standin:$email:Tablet","clientId":"quranku.android.google",""" +
            """"device":{"model":"Tablet","operatingSystem":"Android","osVersion":"14"}}""", null)
    )!!.groupValues[1]

    /** Creates an entity at the account's latest revision (path "v2/bookmarkFolder/" and alike). */
    fun create(path: String, entityJson: String) = call("POST", path,
        """{"clientRevisionNumber":${StandIns.server.latestRevisionNumber(email)},"entity":$entityJson}""", accessToken)

    /**
     * Sends a JSON body whatever the method, and adds the bearer header only when a token is
     * given.
     */
    private fun call(method: String, path: String, json: String, token: String?): String {
        val request = Request.Builder().url(StandIns.server.url() + path)
            .method(method, json.toRequestBody("application/json".toMediaType()))
        token?.let { request.header("Authorization", "Bearer $it") }
        // `use` closes the response; a reply that is not 2xx throws `IllegalStateException` naming
        // the method, the path and the status code.
        http.newCall(request.build()).execute().use { response ->
            check(response.isSuccessful) { "$method $path: ${response.code}" }
            return response.body!!.string()
        }
    }
}
