/*
 * Shows a run of ayah translations in a bottom-sheet dialog, one ayah per ViewPager2 page. The
 * starting Ayat and a count travel through the fragment arguments. onViewCreated reads them, wires
 * the page callback and the observers, then hands both values to the view model, whose
 * ayahListData emission builds a fresh pager adapter. After each new list and each page change, a
 * short delayed call measures the visible page and sizes the pager and peek height between a floor
 * and 85% of the screen height. The sheet behavior itself is configured once, in the dialog's show
 * listener.
 */
package com.zenvavio.quran.scene.readayatgroup.ayahtranslation

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zenvavio.quran.databinding.BottomsheetAyahTranslationBinding
import com.zenvavio.quran.kotlin.domain.model.Ayat
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import kotlin.ranges.coerceAtLeast

@AndroidEntryPoint
class AyahTranslationBottomSheet : Hilt_AyahTranslationBottomSheet() {

    private val viewModel: AyahTranslationViewModel by viewModels()

    private lateinit var viewBinding: BottomsheetAyahTranslationBinding
    private lateinit var pagerAdapter: AyahTranslationPagerAdapter

    companion object {
        private const val ARG_AYAT = "ayat"
        private const val ARG_AYAH_COUNT = "ayah_count"
        private const val DEFAULT_AYAH_COUNT = 10

        /**
         * Values go into the arguments bundle rather than fields, so a fragment re-created by the
         * system still finds them; ayahCount falls back to 10 when omitted.
         */
        fun newInstance(ayat: Ayat, ayahCount: Int = DEFAULT_AYAH_COUNT): AyahTranslationBottomSheet {
            return AyahTranslationBottomSheet().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_AYAT, ayat)
                    putInt(ARG_AYAH_COUNT, ayahCount)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        viewBinding = BottomsheetAyahTranslationBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Get arguments
        val ayat = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable(ARG_AYAT, Ayat::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments?.getParcelable(ARG_AYAT)
        }
        // getInt returns the default when the key is absent, and the elvis covers a null arguments
        // bundle, so ayahCount is 10 in both cases.
        val ayahCount = arguments?.getInt(ARG_AYAH_COUNT, DEFAULT_AYAH_COUNT) ?: DEFAULT_AYAH_COUNT

        // Without a start ayah there is nothing to load, so the sheet closes and returns before
        // any callback or observer is attached.
        if (ayat == null) {
            Timber.e("Ayat is null, dismissing bottom sheet")
            dismiss()
            return
        }

        setupView()
        setupViewModel()

        // Initialize with starting ayat
        viewModel.init(ayat, ayahCount)

        // Setup dynamic height after dialog is shown
        setupDynamicHeight()
    }

    private fun setupDynamicHeight() {
        // dialog is null when the fragment is not shown as a dialog, and then nothing is
        // configured; the show listener runs once the sheet appears, when the design_bottom_sheet
        // container can be found in the dialog.
        dialog?.let { dialog ->
            dialog.setOnShowListener { dialogInterface ->
                val bottomSheetDialog = dialogInterface as? BottomSheetDialog
                val bottomSheet = bottomSheetDialog?.findViewById<View>(
                    com.zenvavio.quran.R.id.design_bottom_sheet
                )

                bottomSheet?.let { sheet ->
                    val behavior = BottomSheetBehavior.from(sheet)

                    // Set initial height to minimum content height
                    behavior.peekHeight = 400
                    // The sheet opens collapsed at the 400 px peek; skipCollapsed false keeps the
                    // collapsed state reachable when dragging, and isFitToContents makes the
                    // expanded height match the content.
                    behavior.state = BottomSheetBehavior.STATE_COLLAPSED

                    // This allows the sheet to expand to wrap content height
                    behavior.isFitToContents = true

                    behavior.skipCollapsed = false

                    // Set layout params to wrap content
                    val layoutParams = sheet.layoutParams
                    // WRAP_CONTENT lets the sheet follow the pager height that
                    // updateBottomSheetHeight sets later.
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    sheet.requestLayout()
                }
            }
        }
    }

    private fun setupView() {
        viewBinding.ayahViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                viewModel.onPageChanged(position)

                // Update height after page change to accommodate new content
                viewBinding.ayahViewPager.postDelayed({
                    updateBottomSheetHeight()
                }, 100L)
            }
        })
    }

    /**
     * Measures the page at currentItem with the pager's exact width and unlimited height, adds 24
     * dp of padding and keeps the sum between 500 px and 85% of the screen height. Example: a 2000
     * px screen at density 2 gives a 1700 px cap and 48 px of padding; 1000 px of content yields
     * 1048, 300 px of content is raised to 500, and 1800 px is capped at 1700. If the page's
     * holder is not laid out yet, the height stays at 500.
     */
    private fun updateBottomSheetHeight() {
        dialog.let { dialog ->
            val bottomSheetDialog = dialog as? BottomSheetDialog
            val bottomSheet = bottomSheetDialog?.findViewById<View>(
                com.zenvavio.quran.R.id.design_bottom_sheet
            )

            bottomSheet?.let { sheet ->
                val behavior = BottomSheetBehavior.from(sheet)
                val currentPosition = viewBinding.ayahViewPager.currentItem

                // Get the current page view
                val recyclerView = viewBinding.ayahViewPager.getChildAt(0) as? RecyclerView
                val currentPageView = recyclerView?.findViewHolderForAdapterPosition(currentPosition)?.itemView

                // Calculate the maximum allowed height (85% of screen)
                val maxHeight = (resources.displayMetrics.heightPixels * 0.85).toInt()

                // Minimum height to avoid too small sheets
                val minHeight = 500
                var adjustedHeight = minHeight

                if (recyclerView != null && currentPageView != null) {
                    // Calculate the actual content height needed
                    currentPageView.measure(
                        View.MeasureSpec.makeMeasureSpec(recyclerView.width, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                    )
                    val contentHeight = currentPageView.measuredHeight

                    // Add some padding (drag handle + margins)
                    val padding = (24 * resources.displayMetrics.density).toInt()
                    val desiredHeight = contentHeight + padding

                    // Content taller than the maximum is capped and scrolls
                    adjustedHeight = if (desiredHeight <= maxHeight) {
                        desiredHeight.coerceAtLeast(minHeight)
                    } else {
                        maxHeight
                    }

                    Timber.d("Content measured: $desiredHeight px, final height: $adjustedHeight px, will scroll: ${desiredHeight > maxHeight}")
                }

                val viewPagerParams = viewBinding.ayahViewPager.layoutParams
                // Layout params are reassigned only when the height changes, and the peek height
                // is kept equal to the pager height so the collapsed sheet shows the whole page.
                if (viewPagerParams.height != adjustedHeight) {
                    viewPagerParams.height = adjustedHeight
                    viewBinding.ayahViewPager.layoutParams = viewPagerParams
                    // Update behavior peek height
                    behavior.peekHeight = adjustedHeight
                }

                // Ensure proper state
                sheet.requestLayout()
            }
        }
    }

    private fun setupViewModel() {
        viewModel.ayahListData.observe(viewLifecycleOwner) { ayahList ->
            Timber.d("Ayah list loaded: ${ayahList.size} ayahs")
            // Each emission builds a new adapter over the whole list, so the pager is reset rather
            // than updated in place.
            pagerAdapter = AyahTranslationPagerAdapter(ayahList)
            viewBinding.ayahViewPager.adapter = pagerAdapter

            // Set up height update after adapter is set
            viewBinding.ayahViewPager.postDelayed({
                updateBottomSheetHeight()
            }, 100L)
        }

        // The position is only logged here; onPageChanged feeds it from the page callback.
        viewModel.currentPosition.observe(viewLifecycleOwner) { position ->
            Timber.d("Current position: $position")
        }
    }
}
