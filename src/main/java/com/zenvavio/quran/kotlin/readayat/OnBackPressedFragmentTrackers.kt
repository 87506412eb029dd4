package com.zenvavio.quran.kotlin.readayat

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Registered on an activity's FragmentManager, it keeps the resumed fragments that want back
 * presses. In a ViewPager2 only the page in view is resumed, so only that page is asked.
 */
class OnBackPressedFragmentTrackers : FragmentManager.FragmentLifecycleCallbacks() {

    /**
     * A fragment that may consume a back press. Return true when it was handled.
     */
    interface ListenToOnBackPressed {
        fun onBackPressed(): Boolean
    }

    private val listeners = mutableListOf<ListenToOnBackPressed>()

    override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
        if (f is ListenToOnBackPressed && !listeners.contains(f)) {
            listeners.add(f)
        }
    }

    override fun onFragmentPaused(fm: FragmentManager, f: Fragment) {
        if (f is ListenToOnBackPressed) {
            listeners.remove(f)
        }
    }

    /**
     * Asks the tracked fragments in turn and stops at the first that handles the press. Returns
     * false when none did, so the activity goes back as usual.
     */
    fun notifyBackPressed(): Boolean {
        return listeners.toList().any { it.onBackPressed() }
    }
}
