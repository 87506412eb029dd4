/*
 * Hosts the app's main screen: a three-page pager switched only by the bottom navigation, a
 * toolbar with an options menu, and edge-to-edge inset handling. On a fresh creation it may show a
 * one-time donation prompt. On each start it launches the entity sync service, but only when a
 * signed-in user exists. The user repository is read in two places: in onStart, to decide about
 * syncing, and in the menu, to hide the sign-in action. A successful sign-in result rebuilds the
 * menu so that action disappears.
 */
package com.zenvavio.quran.scene.home

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import com.google.android.material.color.MaterialColors
import com.zenvavio.quran.R
import com.zenvavio.quran.databinding.ActivityMainBinding
import com.zenvavio.quran.module.donation.DonationPromptChecker
import com.zenvavio.quran.module.entitysync.service.EntitySyncAndroidService
import com.zenvavio.quran.module.user.repository.UserRepository
import com.zenvavio.quran.scene.Navigation
import com.zenvavio.quran.scene.donation.DonationBottomSheet
import com.zenvavio.quran.scene.donation.DonationPromptDialogFragment
import com.zenvavio.quran.scene.search.SearchActivity
import com.zenvavio.quran.scene.setting.SettingsActivity
import com.zenvavio.quran.scene.signin.SignInActivity
import com.zenvavio.quran.util.Utils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import timber.log.Timber

@AndroidEntryPoint
class HomeActivity : Hilt_HomeActivity() {

    /**
     * Decides whether the donation prompt is due and records that it was shown; it is used only on
     * a fresh creation.
     */
    @Inject
    lateinit var donationPromptChecker: DonationPromptChecker

    /**
     * Read in onStart and onCreateOptionsMenu; a null user means nobody is signed in.
     */
    @Inject
    lateinit var userRepository: UserRepository

    /**
     * Assigned in onCreate before setupView runs, so every later use of the binding depends on
     * that order.
     */
    lateinit var viewBinding: ActivityMainBinding
    /**
     * Created at construction with this activity as its FragmentActivity, so the pager's fragments
     * are owned by this activity's fragment manager.
     */
    private val homeViewPagerAdapter = HomeViewPagerAdapter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityMainBinding.inflate(layoutInflater)

        setContentView(viewBinding.root)

        setupView()

        showDonationPromptIfNeeded(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        Timber.d("HomeActivity onStart")
        // runBlocking holds onStart until getUser returns, so the service is started, if at all,
        // before onStart completes; this runs on every start, not only the first.
        runBlocking {
            val user = userRepository.getUser()
            user?.let {
                val entitySyncServiceIntent =
                    Intent(this@HomeActivity, EntitySyncAndroidService::class.java)
                startService(entitySyncServiceIntent)
            }
        }
    }

    // Sign-in reports success; refresh the menu then
    private val signInResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
            if (activityResult.resultCode == SignInActivity.SIGN_IN_SUCCESSFUL_RESULT_CODE) {
                supportInvalidateOptionsMenu()
            }
        }

    private fun setupView() {
        enableEdgeToEdge()

        title = ""
        setSupportActionBar(viewBinding.toolbar)
        viewBinding.toolbar.title = ""
        // A null tint list stops the bottom navigation from recoloring item icons, so they are
        // drawn with their own colors.
        viewBinding.bottomNavigationView.itemIconTintList = null
        // Tab ids map to pager positions 0, 1 and 2, matching the order in HomeViewPagerAdapter;
        // passing false jumps straight to the page without a scroll animation.
        viewBinding.bottomNavigationView.setOnItemSelectedListener { menuItem ->
            when(menuItem.itemId) {
                R.id.homeTab -> {
                    viewBinding.mainViewPager.setCurrentItem(0, false)
                    viewBinding.toolbar.title = ""
                    viewBinding.logoImageView.visibility = View.VISIBLE
                }
                R.id.juzTab -> {
                    viewBinding.mainViewPager.setCurrentItem(1, false)
                    viewBinding.toolbar.title = getString(R.string.juz)
                    viewBinding.logoImageView.visibility = View.GONE
                }
                R.id.bookmarkTab -> {
                    viewBinding.mainViewPager.setCurrentItem(2, false)
                    viewBinding.toolbar.title = getString(R.string.bookmark)
                    viewBinding.logoImageView.visibility = View.GONE
                }
            }
            // Returning true lets the tapped item become the selected one in the bottom
            // navigation.
            true
        }
        viewBinding.mainViewPager.adapter = homeViewPagerAdapter
        // With swiping disabled, the bottom navigation is the only way to change pages, so the
        // page and the selected tab cannot drift apart.
        viewBinding.mainViewPager.isUserInputEnabled = false

        // Handle window insets for edge-to-edge display
        ViewCompat.setOnApplyWindowInsetsListener(viewBinding.root) { _, windowInsets ->
            val systemBarsInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            val navBarsInsets = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars())
            val cutoutInsets = windowInsets.getInsets(WindowInsetsCompat.Type.displayCutout())
            val imeInsets = windowInsets.getInsets(WindowInsetsCompat.Type.ime())

            // For example, a status bar top inset of 63 gives the app bar 63 px of top padding;
            // the bottom padding of the app bar is kept as it was.
            val statusBarHeight = systemBarsInsets.top
            Timber.d("Applying window insets: statusBarHeight=$statusBarHeight")

            // Apply top padding for status bar to the app bar
            viewBinding.appbar.setPadding(
                navBarsInsets.left + cutoutInsets.left,
                statusBarHeight,
                navBarsInsets.right + cutoutInsets.right,
                viewBinding.appbar.paddingBottom
            )

            // Apply bottom padding for navigation bar to the BottomNavigationView
            viewBinding.bottomNavigationView.setPadding(
                viewBinding.bottomNavigationView.paddingLeft,
                viewBinding.bottomNavigationView.paddingTop,
                viewBinding.bottomNavigationView.paddingRight,
                navBarsInsets.bottom
            )

            // Hide bottom navigation when keyboard is open
            if (imeInsets.bottom > 0) {
                // Any positive IME bottom inset counts as an open keyboard; at 0 the bar is shown
                // again.
                viewBinding.bottomNavigationView.visibility = View.GONE
            } else {
                viewBinding.bottomNavigationView.visibility = View.VISIBLE
            }

            // The insets are returned unconsumed, so child views still receive them.
            windowInsets
        }

        // Use the theme's surfaceContainer color for the navigation bar
        val themeColor = MaterialColors.getColor(
            viewBinding.root,
            R.attr.colorSurfaceContainer
        )
        // Read from the theme through the root view, so it follows the current light or dark
        // theme.
        window.navigationBarColor = themeColor
    }

    /**
     * Runs only from onCreate, after setupView, so the fragment manager already belongs to a
     * created activity.
     */
    private fun showDonationPromptIfNeeded(savedInstanceState: Bundle?) {
        // Don't show dialog if this is a configuration change or if fragment manager is in invalid state
        if (savedInstanceState != null || supportFragmentManager.isStateSaved) {
            return
        }

        // Check if dialog is already showing to prevent duplicates
        val existingDialog = supportFragmentManager.findFragmentByTag("DonationPromptDialog")
        if (existingDialog != null) {
            return
        }

        // The check runs in lifecycleScope, so it is cancelled if the activity is destroyed before
        // it completes; markPromptAsShown runs right after show, in the same coroutine.
        lifecycleScope.launch {
            if (donationPromptChecker.shouldShowDonationPrompt()) {
                Timber.d("Showing donation prompt")
                val dialog = DonationPromptDialogFragment()
                dialog.show(
                    supportFragmentManager,
                    "DonationPromptDialog"
                )
                // Mark that we've shown the prompt
                donationPromptChecker.markPromptAsShown()
            } else {
                Timber.d("Donation prompt conditions not met, skipping")
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.main_menu, menu)
        // The user lookup runs in a coroutine, so the sign-in item may be hidden only after this
        // method has returned; it is never made visible again here.
        lifecycleScope.launch {
            val currentUser = userRepository.getUser()
            if (currentUser != null) {
                menu?.findItem(R.id.action_sign_in)?.isVisible = false
            }
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_sign_in -> {
                // Launched through signInResultLauncher so that the menu is rebuilt on a
                // successful sign-in.
                signInResultLauncher.launch(Intent(this, SignInActivity::class.java))
            }
            R.id.action_goto -> Navigation.openSmartGoTo(this)
            R.id.action_settings -> startActivity(Intent(this, SettingsActivity::class.java))
            R.id.action_search -> {
                startActivity(Intent(this, SearchActivity::class.java))
                // Search returns true right away; every other handled item falls through to the
                // super call below.
                return true
            }
            R.id.action_rate -> Utils.rateAction(this)
            R.id.action_share_this_app -> Utils.shareAction(this)
            R.id.action_donate -> DonationBottomSheet().show(
                supportFragmentManager,
                "donationBottomSheet"
            )
        }

        return super.onOptionsItemSelected(item)
    }
}
