/*
 * Runs once after the recitation control lays out: it announces the control as visible along with
 * its measured height. In tab mode it also sets that height as the tab pages' bottom padding.
 */
package com.zenvavio.quran.scene.readayatgroup

import android.view.ViewTreeObserver

import com.zenvavio.quran.kotlin.domain.AyatViewMode
import com.zenvavio.quran.scene.readsurat.MurattalControlVisibilityChangedEvent

import org.greenrobot.eventbus.EventBus

internal class RecitationControlLayoutListener(
    private val activity: ReadAyatGroupActivity
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // Get final height of recitation control layout
        val recitationControlHeight = activity.viewBinding.recitationControlLayout.root.height

        // Announce the recitation control's visibility and height
        EventBus.getDefault().post(MurattalControlVisibilityChangedEvent(true, recitationControlHeight))

        // Continuous mode is skipped here, because its list gets its padding in
        // setupContinuousRecyclerView.
        if (activity.provideViewModel().ayatViewMode.value != AyatViewMode.CONTINUOUS) {
            activity.ayatGroupTabViewPagerAdapter.setRecitationControlPaddingHeight(recitationControlHeight)
        }

        // Remove listener to prevent multiple calls
        activity.viewBinding.recitationControlLayout.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }
}
