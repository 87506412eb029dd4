/*
 * Tests the donation flow under Robolectric: opening the donation sheet from Home's menu, the
 * yearly prompt on Home, and how the sheet reacts to each billing answer. openSheetFromMenu builds
 * Home, clicks the donate item and waits until the sheet is resumed and its loading indicator is
 * gone, so each test starts from the sheet's settled state. playAnswers then reads the sheet's
 * view model's billing repository by reflection and calls onPurchasesUpdated on it, so purchase
 * results enter where Play Billing would deliver them. The prompt checks read the Hijri date from
 * the real clock, so what they expect depends on the day the tests run.
 */
package com.zenvavio.quran.scene.donation

import android.content.Context
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.google.android.material.card.MaterialCardView
import com.zenvavio.quran.R
import com.zenvavio.quran.AppTest
import com.zenvavio.quran.kotlin.QuranApplication
import com.zenvavio.quran.module.donation.DonationBillingRepository
import com.zenvavio.quran.scene.home.HomeActivity
import com.zenvavio.quran.shownTexts
import com.zenvavio.quran.waitUntil
import java.time.chrono.HijrahDate
import java.time.temporal.ChronoField
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * Issue 13: donating from home. There is no Play Store here, so billing answers that it is
 * unavailable; a paid answer comes only from this test code, handed to the app's billing repository
 * as Play Billing would hand it.
 */
class DonationJobsTest : AppTest() {
    /**
     * Both waits matter: the sheet is looked up only once it is resumed, and the checks run only
     * after the loading indicator is GONE, so none of them sees the loading state.
     */
    private fun openSheetFromMenu(): Pair<HomeActivity, DonationBottomSheet> {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        shadowOf(home).clickMenuItem(R.id.action_donate)
        waitUntil { home.supportFragmentManager.findFragmentByTag("donationBottomSheet")?.isResumed == true }
        val sheet = home.supportFragmentManager.findFragmentByTag("donationBottomSheet") as DonationBottomSheet
        waitUntil { sheet.requireView().requireViewById<View>(R.id.loadingIndicator).visibility == View.GONE }
        return home to sheet
    }

    /** What Play Billing would hand the app's billing repository; built here, in test code only. */
    private fun playAnswers(sheet: DonationBottomSheet, code: Int, message: String = "", purchase: Purchase? = null) {
        // Asking with the sheet as owner returns the view model already stored for the sheet, if
        // the sheet created it in its own store, rather than a fresh one.
        val viewModel = ViewModelProvider(sheet)[DonationViewModel::class.java]
        // The repository is a private field read by reflection, so renaming it in
        // DonationViewModel makes this throw NoSuchFieldException.
        val repository = DonationViewModel::class.java.getDeclaredField("billingRepository")
            .apply { isAccessible = true }.get(viewModel) as DonationBillingRepository
        // Without a purchase the list is null, as for answers that carry none, such as a cancel or
        // an error.
        repository.onPurchasesUpdated(
            BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build(),
            purchase?.let { mutableListOf(it) }
        )
        waitUntil { true }
    }

    /** A finger's tap, which a disabled view ignores (performClick would not). */
    private fun tap(view: View) {
        val now = SystemClock.uptimeMillis()
        // Both events fall at (1, 1) inside the view, and the up comes 50 ms after the down, short
        // enough to count as a tap and not a long press.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1f, 1f, 0))
    }

    /**
     * Play Billing reads a purchaseState of 4 as PENDING and any other value, such as 0, as
     * PURCHASED; the tests use 4 for pending and 0 for paid.
     */
    private fun purchase(state: Int) = Purchase(
        """{"orderId":"GPA.1","productId":"donation_2","purchaseState":$state,"purchaseToken":"tok","acknowledged":true}""",
        "sig"
    )

    @Test
    fun donateMenuOpensSheetThatSaysBillingIsUnavailableAndChoosesNothing() {
        val (_, sheet) = openSheetFromMenu()
        val view = sheet.requireView()
        // Counts exact matches, so one label more or one fewer fails.
        assertEquals(4, shownTexts(view).count { it == "Unavailable" })
        assertEquals("Billing error: Billing service unavailable on device.", ShadowToast.getTextOfLatestToast())

        val card = view.requireViewById<MaterialCardView>(R.id.donationOption2Card)
        assertFalse(card.isEnabled)
        // The card is disabled, so neither this tap nor the donate tap may change anything: no
        // card checked, the button still disabled and no activity started.
        tap(card)
        tap(view.requireViewById(R.id.donateButton))
        waitUntil { true }
        assertFalse(card.isChecked)
        assertFalse(view.requireViewById<View>(R.id.donateButton).isEnabled)
        assertNull(shadowOf(sheet.requireActivity()).nextStartedActivity)
    }

    @Test
    fun promptShowsOnHomeInItsRamadanDaysOnceAYearAfterEnoughUses() {
        val app = RuntimeEnvironment.getApplication() as QuranApplication
        // Raises the app's own use counter fifteen times, so the use part of the prompt's rule is
        // met.
        runBlocking { repeat(15) { app.usageCounterService.incrementUsageCounter() } }
        // The checker reads today from the real clock; outside its days the prompt must stay away.
        val today = HijrahDate.now()
        // The window is the ninth Hijri month, days 4 through 28: on day 15 of that month inWindow
        // is true, and on day 2, or on any day of the tenth month, it is false.
        val inWindow = today.get(ChronoField.MONTH_OF_YEAR) == 9 && today.get(ChronoField.DAY_OF_MONTH) in 4..28

        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        waitUntil { true }
        assertEquals(inWindow, home.supportFragmentManager.findFragmentByTag(DonationPromptDialogFragment.TAG) != null)
        // A second Home must show no prompt whether or not the first did: inside the window the
        // once-a-year record blocks it, and outside the window the date does.
        val again = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        waitUntil { true }
        assertNull(again.supportFragmentManager.findFragmentByTag(DonationPromptDialogFragment.TAG))
    }

    @Test
    fun promptDonateOpensTheSheet() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // Shown as HomeActivity shows it, here on any date: its rule needs Ramadan on the real clock.
        DonationPromptDialogFragment().show(home.supportFragmentManager, DonationPromptDialogFragment.TAG)
        waitUntil { home.supportFragmentManager.findFragmentByTag(DonationPromptDialogFragment.TAG)?.isResumed == true }
        val prompt = home.supportFragmentManager.findFragmentByTag(DonationPromptDialogFragment.TAG) as DonationPromptDialogFragment
        assertTrue("If this app helps you, please consider a donation." in shownTexts(prompt.dialog!!.window!!.decorView))
        prompt.dialog!!.requireViewById<View>(R.id.donateButton).performClick()
        // The sheet opened from the prompt is found under the tag "DonationBottomSheet", which
        // differs in case from the "donationBottomSheet" tag used on the menu path.
        waitUntil { home.supportFragmentManager.findFragmentByTag("DonationBottomSheet")?.isResumed == true }
        // Tapping donate also removes the prompt.
        assertNull(home.supportFragmentManager.findFragmentByTag(DonationPromptDialogFragment.TAG))
    }

    @Test
    fun pendingCanceledAndErrorPurchasesKeepTheSheetOpenWithTheirMessage() {
        val (home, sheet) = openSheetFromMenu()
        // A pending purchase keeps the sheet open. The toast count is saved so the check after the
        // cancel can show that the cancel adds no toast.
        playAnswers(sheet, BillingResponseCode.OK, purchase = purchase(4))
        assertEquals("Your donation is pending", ShadowToast.getTextOfLatestToast())
        val toasts = ShadowToast.shownToastCount()
        playAnswers(sheet, BillingResponseCode.USER_CANCELED)
        assertEquals(toasts, ShadowToast.shownToastCount())
        // For an error code, the debug message is the text shown.
        playAnswers(sheet, BillingResponseCode.ITEM_UNAVAILABLE, "Item is not available for purchase")
        assertEquals("Item is not available for purchase", ShadowToast.getTextOfLatestToast())
        assertTrue(sheet.isAdded)
        assertNull(home.supportFragmentManager.findFragmentByTag(DonationThankYouDialogFragment.TAG))
    }

    @Test
    fun successfulPurchaseThanksClosesTheSheetAndEndsThisYearsPrompt() {
        val (home, sheet) = openSheetFromMenu()
        playAnswers(sheet, BillingResponseCode.OK, purchase = purchase(0))
        // A paid purchase (state 0) shows the thank-you dialog and removes the sheet.
        waitUntil { home.supportFragmentManager.findFragmentByTag(DonationThankYouDialogFragment.TAG)?.isResumed == true }
        assertFalse(sheet.isAdded)
        // The prompt's record must hold the current Hijri year; 0 is only the fallback for a key
        // never written, and it would fail the check.
        val prefs = home.getSharedPreferences("donation_prompt", Context.MODE_PRIVATE)
        assertEquals(HijrahDate.now().get(ChronoField.YEAR), prefs.getInt("last_shown_hijri_year", 0))
    }
}
