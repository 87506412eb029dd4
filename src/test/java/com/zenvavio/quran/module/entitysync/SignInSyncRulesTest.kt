/*
 * Tests the sync rules at sign-in and when pushing revisions, through the home and sign-in screens
 * and the sign-in helpers. OtherDevice writes to the server as a second device on the same account
 * would, so the app meets revisions it has not pulled yet. Each test then checks two places: the
 * local Room rows, and what StandIns.server holds for that account. Every test uses its own email
 * because StandIns starts the server only once per JVM, so each account's data outlives the test
 * that made it.
 */
package com.zenvavio.quran.module.entitysync

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.zenvavio.quran.R
import com.zenvavio.quran.AppTest
import com.zenvavio.quran.StandIns
import com.zenvavio.quran.module.bookmark.entity.Bookmark
import com.zenvavio.quran.module.bookmark.entity.BookmarkFolder
import com.zenvavio.quran.module.bookmark.entity.LastRead
import com.zenvavio.quran.module.bookmark.entity.ReadLocation
import com.zenvavio.quran.module.entitysync.entity.EntityAction
import com.zenvavio.quran.module.entitysync.entity.EntityName
import com.zenvavio.quran.module.entitysync.entity.LocalEntityRevision
import com.zenvavio.quran.module.entitysync.service.EntitySyncAndroidService
import com.zenvavio.quran.scene.home.HomeActivity
import com.zenvavio.quran.scene.readayatgroup.addbookmarkfolder.AddBookmarkFolderViewModel
import com.zenvavio.quran.scene.signin.OtherDevice
import com.zenvavio.quran.scene.signin.SignInActivity
import com.zenvavio.quran.scene.signin.db
import com.zenvavio.quran.scene.signin.io
import com.zenvavio.quran.scene.signin.serverHasFolder
import com.zenvavio.quran.scene.signin.signInFromHome
import com.zenvavio.quran.scene.signin.startSyncServiceAsStarted
import com.zenvavio.quran.scene.signin.stopSyncServices
import com.zenvavio.quran.scene.signin.tapSignIn
import com.zenvavio.quran.scene.signin.user
import com.zenvavio.quran.standin.GoogleSignInStandIn
import com.zenvavio.quran.waitUntil
import java.util.UUID
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowToast

class SignInSyncRulesTest : AppTest() {
    @After
    fun stopSync() = stopSyncServices()

    private fun home() = Robolectric.buildActivity(HomeActivity::class.java).setup().get()

    @Test
    fun pushRefusedAsOutOfSyncPullsThenPushesAgain() {
        val email = "rule433@example.com"
        val home = home()
        signInFromHome(home, email)
        // Only the refused push may lead to a pull here, not the pull the home tabs ask for.
        EventBus.getDefault().removeAllStickyEvents()
        startSyncServiceAsStarted()
        val tabletFolderId = UUID.randomUUID().toString()
        // Written after sign-in, so the server now holds a revision this phone has not pulled. The
        // phone's push of "Phone" then meets a server that is ahead of it.
        OtherDevice(email).create("v2/bookmarkFolder/", """{"id":"$tabletFolderId","name":"Tablet","timestamp":1}""")

        ViewModelProvider(home)[AddBookmarkFolderViewModel::class.java].addBookmarkFolder("Phone")
        waitUntil { serverHasFolder(email, "Phone") }
        // The Tablet folder arriving locally shows that a pull happened between the refused push
        // and the accepted one.
        assertTrue(io { db().bookmarkFolderDao().get(tabletFolderId) } != null)
    }

    @Test
    fun revisionTheServerDoesNotKnowIsDroppedAndTheNextOneGoesUp() {
        val email = "rule404@example.com"
        val home = home()
        signInFromHome(home, email)
        // A Delete revision for a folder the server never had, queued ahead of the real change
        // that follows.
        io {
            db().localEntityRevisionDao().insert(LocalEntityRevision(entityName = EntityName.BookmarkFolder,
                entityAction = EntityAction.Delete, entityJson = """{"id":"${UUID.randomUUID()}","name":"Never synced","timestamp":1}"""))
        }
        ViewModelProvider(home)[AddBookmarkFolderViewModel::class.java].addBookmarkFolder("After the unknown one")
        // Two revisions are now waiting: the unknown Delete first, then the new folder's Create.
        waitUntil { io { db().localEntityRevisionDao().getRevisions() }.size == 2 }
        // The account's revision number on the server before the push, for counting what the push
        // adds.
        val revisionsBefore = StandIns.server.latestRevisionNumber(email)

        // Built and created but never started, so push runs exactly once, here, on the test's
        // call.
        val sync = Robolectric.buildService(EntitySyncAndroidService::class.java).create().get()
        io { sync.pushEntityRevisionsService.push() }

        assertTrue(io { db().localEntityRevisionDao().getRevisions() }.isEmpty())
        assertTrue(serverHasFolder(email, "After the unknown one"))
        // The unknown Delete added nothing on the server and the folder's Create added exactly one
        // revision, yet both left the local queue.
        assertEquals(revisionsBefore + 1, StandIns.server.latestRevisionNumber(email))
    }

    @Test
    fun firstSyncIntoAccountWithDataDropsEmptyDefaultFolderAndKeepsLocalLastReadAside() {
        val email = "ruleEmptyDefault@example.com"
        val tablet = OtherDevice(email)
        val tabletFolderId = UUID.randomUUID().toString()
        val tabletLastReadId = UUID.randomUUID().toString()
        // The account already has a folder and a last read, written before this phone signs in.
        tablet.create("v2/bookmarkFolder/", """{"id":"$tabletFolderId","name":"Tablet","timestamp":1}""")
        tablet.create("v2/lastRead/", """{"id":"$tabletLastReadId","surahNumber":18,"ayahNumber":10,"readLocation":"JUZ","timestamp":5}""")
        val local = LastRead(suratNumber = 2, ayatNumber = 255, readLocation = ReadLocation.SURAT)
        // Inserted while no user is saved, so no revision is queued for it.
        io { db().lastReadDao().insert(local) }

        signInFromHome(home(), email)

        // The local default folder held no bookmarks, so it is dropped rather than kept alongside
        // the account's folder.
        assertEquals(listOf(tabletFolderId), io { db().bookmarkFolderDao().getAll() }.map { it.id })
        assertNull(StandIns.server.entityJson(email, "BookmarkFolder", BookmarkFolder.DEFAULT_FOLDER_ID))
        assertEquals(listOf(tabletLastReadId), io { db().lastReadDao().getAll() }.map { it.id })
        // The local last read is not sent to the server. Locally it is replaced by the account's
        // own last read and kept in LastReadBackups.
        assertNull(StandIns.server.entityJson(email, "LastRead", local.id))
        // generateSequence stops at the first null, which is when the cursor has no rows left; use
        // closes the cursor afterwards.
        val backups = io { db().openHelper.readableDatabase.query("SELECT id FROM LastReadBackups").use { c ->
            generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList() } }
        assertEquals(listOf(local.id), backups)
    }

    @Test
    fun firstSyncIntoAccountWithDataKeepsDefaultFolderHoldingBookmarksUnderNewId() {
        val email = "ruleFullDefault@example.com"
        OtherDevice(email).create("v2/bookmarkFolder/", """{"id":"${UUID.randomUUID()}","name":"Tablet","timestamp":1}""")
        val bookmark = Bookmark(suratNumber = 1, ayatNumber = 5, folderId = BookmarkFolder.DEFAULT_FOLDER_ID)
        io { db().bookmarkDao().insert(bookmark) }

        signInFromHome(home(), email)

        // single() also requires that exactly one bookmark remains after the first sync.
        val folderId = io { db().bookmarkDao().getAll() }.single().folderId
        assertNotEquals(BookmarkFolder.DEFAULT_FOLDER_ID, folderId)
        // The default folder, which holds a bookmark here, is kept under a new id and uploaded
        // with the name "General". The bookmark moves to that folder and is uploaded as well.
        assertTrue(StandIns.server.entityJson(email, "BookmarkFolder", folderId)!!.contains("\"General\""))
        assertTrue(StandIns.server.entityJson(email, "AyahBookmark", bookmark.id)!!.contains(folderId))
    }

    @Test
    fun refusedGoogleTokenLeavesNoUserAndOffersSignInAgain() {
        // An email that is not an address, for which the asserted message shows the server
        // refusing the token.
        GoogleSignInStandIn.email = "not-an-address"
        val signIn = Robolectric.buildActivity(SignInActivity::class.java).setup().get()
        tapSignIn(signIn)
        // The toast is taken as the sign that the sign-in attempt has finished.
        waitUntil { ShadowToast.getTextOfLatestToast() != null }

        assertEquals(signIn.getString(R.string.sign_in_failed, "Invalid Google ID token"), ShadowToast.getTextOfLatestToast())
        assertNull(user())
        assertFalse(signIn.isFinishing)
        // The sign-in button is visible again, so the user can retry from the same screen.
        assertEquals(View.VISIBLE, signIn.findViewById<ViewGroup>(R.id.signInButton)!!.visibility)
    }

    @Test
    fun aFirstSyncThatFailsLeavesNoUserAndKeepsTheSignInScreen() {
        val email = "unreadable-folder@example.com"
        // A folder revision without a name, which the first pull cannot read.
        OtherDevice(email).create("v2/bookmarkFolder/", """{"id":"${UUID.randomUUID()}","timestamp":1}""")
        GoogleSignInStandIn.email = email
        val signIn = Robolectric.buildActivity(SignInActivity::class.java).setup().get()
        tapSignIn(signIn)
        waitUntil { ShadowToast.getTextOfLatestToast() != null }

        assertNull(user())
        assertFalse(signIn.isFinishing)
    }
}
