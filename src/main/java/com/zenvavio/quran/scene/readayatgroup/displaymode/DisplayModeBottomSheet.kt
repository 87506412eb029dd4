/*
 * Bottom sheet where the reader picks one of three ayat display modes and toggles Arabic,
 * translation and transliteration. Taps on the radio buttons and checkboxes go to
 * DisplayModeViewModel, which saves them. Each change also posts an empty fragment result under
 * REQUEST_KEY so the host can react. The view model's LiveData drives the widgets back, so after
 * loadData runs in onViewCreated the sheet shows the stored settings.
 */
package com.zenvavio.quran.scene.readayatgroup.displaymode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import com.zenvavio.quran.databinding.BottomsheetDisplayModeBinding
import com.zenvavio.quran.kotlin.domain.AyatViewMode
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DisplayModeBottomSheet : Hilt_DisplayModeBottomSheet() {

    companion object {
        /**
         * Key the host registers its fragment result listener under; the posted Bundle carries no
         * data, so the listener has to read the new settings itself.
         */
        val REQUEST_KEY = "display_mode_bottom_sheet"
    }

    private val viewModel: DisplayModeViewModel by viewModels()
    /**
     * Assigned in onCreateView; reading it earlier throws because it is lateinit.
     */
    lateinit var viewBinding: BottomsheetDisplayModeBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        viewBinding = BottomsheetDisplayModeBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are attached before the observers and loadData, so when the observers later
        // set isChecked from stored values those listeners fire too, saving the same values again
        // and posting a result.
        setupView()
        setupViewModel()
        viewModel.loadData()
    }

    private fun notifyChange() {
        setFragmentResult(REQUEST_KEY, Bundle())
    }

    private fun setupView() {
        // Only the checked transition acts; the unchecked callback that fires when an observer
        // clears a button is ignored, so switching from REGULAR to CONTINUOUS saves and notifies
        // once.
        viewBinding.perAyatRadioButton.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                viewModel.setAyatViewMode(AyatViewMode.REGULAR)
                notifyChange()
            }
        }
        viewBinding.continuousModeRadioButton.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                viewModel.setAyatViewMode(AyatViewMode.CONTINUOUS)
                notifyChange()
            }
        }
        viewBinding.wordByWordRadioButton.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                viewModel.setAyatViewMode(AyatViewMode.WORD_BY_WORD)
                notifyChange()
            }
        }

        viewBinding.arabicCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
            viewModel.setShowArabic(isChecked)
            notifyChange()
        }

        viewBinding.translationCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
            viewModel.setShowTranslation(isChecked)
            notifyChange()
        }

        viewBinding.transliterationCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
            viewModel.setShowTransliteration(isChecked)
            notifyChange()
        }
    }

    private fun setupViewModel() {
        viewModel.ayatViewModeLiveData.observe(viewLifecycleOwner) { mode ->
            when (mode) {
                AyatViewMode.REGULAR -> {
                    viewBinding.perAyatRadioButton.isChecked = true
                    viewBinding.wordByWordRadioButton.isChecked = false
                    viewBinding.arabicCheckBox.isEnabled = true
                    viewBinding.translationCheckBox.isEnabled = true
                    viewBinding.transliterationCheckBox.isEnabled = true
                    viewBinding.continuousModeRadioButton.isChecked = false
                }
                AyatViewMode.WORD_BY_WORD -> {
                    viewBinding.wordByWordRadioButton.isChecked = true
                    viewBinding.perAyatRadioButton.isChecked = false
                    viewBinding.arabicCheckBox.isEnabled = false
                    viewBinding.translationCheckBox.isEnabled = false
                    viewBinding.transliterationCheckBox.isEnabled = false
                    viewBinding.continuousModeRadioButton.isChecked = false
                }
                AyatViewMode.CONTINUOUS -> {
                    viewBinding.continuousModeRadioButton.isChecked = true
                    viewBinding.perAyatRadioButton.isChecked = false
                    viewBinding.arabicCheckBox.isEnabled = false
                    viewBinding.translationCheckBox.isEnabled = false
                    viewBinding.transliterationCheckBox.isEnabled = false
                    viewBinding.wordByWordRadioButton.isChecked = false
                }
            }
        }

        viewModel.showArabic.observe(viewLifecycleOwner) { showArabic ->
            viewBinding.arabicCheckBox.isChecked = showArabic
        }

        viewModel.showTranslation.observe(viewLifecycleOwner) { showTranslation ->
            viewBinding.translationCheckBox.isChecked = showTranslation
        }

        viewModel.showTransliteration.observe(viewLifecycleOwner) { showTransliteration ->
            viewBinding.transliterationCheckBox.isChecked = showTransliteration
        }

        // The badge is shown once and then recorded as seen
        viewModel.showBadge.observe(viewLifecycleOwner) { showBadge ->
            viewBinding.continuousModeBadge.visibility = if (showBadge) View.VISIBLE else View.GONE
            // Runs on every emission, including when showBadge is false; the LiveData is not
            // changed here, so the badge stays visible until the next loadData reads the stored
            // flag as seen.
            viewModel.markBadgeAsSeen()
        }
    }
}
