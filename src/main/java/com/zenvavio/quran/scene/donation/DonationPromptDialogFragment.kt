/*
 * Shows a donation prompt with two buttons: donate opens DonationBottomSheet on the parent
 * fragment manager and then closes the prompt, while not now only closes it. The binding is
 * created in onCreateDialog and released in onDestroyView.
 */
package com.zenvavio.quran.scene.donation

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.zenvavio.quran.databinding.DialogDonationPromptBinding

class DonationPromptDialogFragment : DialogFragment() {

    private var _viewBinding: DialogDonationPromptBinding? = null
    private val viewBinding: DialogDonationPromptBinding get() = _viewBinding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Together with setCanceledOnTouchOutside(false) below, back press and outside taps cannot
        // cancel the prompt, which leaves the buttons as the user's way out.
        isCancelable = false
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        _viewBinding = DialogDonationPromptBinding.inflate(LayoutInflater.from(requireContext()))
        viewBinding.donateButton.setOnClickListener {
            // The sheet is shown before dismiss because showDonationBottomSheet returns early once
            // this fragment is no longer added.
            showDonationBottomSheet()
            dismiss()
        }
        viewBinding.notNowButton.setOnClickListener {
            dismiss()
        }
        return MaterialAlertDialogBuilder(requireContext())
            .setView(viewBinding.root)
            .create()
            .apply {
                setCanceledOnTouchOutside(false)
            }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _viewBinding = null
    }

    private fun showDonationBottomSheet() {
        if (!isAdded) return
        // Showing a fragment after the manager has saved its state would throw, so the sheet is
        // skipped in that case instead.
        if (parentFragmentManager.isStateSaved) return
        DonationBottomSheet().show(parentFragmentManager, "DonationBottomSheet")
    }

    companion object {
        const val TAG = "DonationPromptDialog"
    }
}
