/*
 * Shows a thank-you dialog from an inflated view binding whose single button dismisses it; unlike
 * the prompt, it leaves the cancel settings at their defaults.
 */
package com.zenvavio.quran.scene.donation

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.zenvavio.quran.databinding.DialogDonationThankYouBinding

class DonationThankYouDialogFragment : DialogFragment() {

    private var _viewBinding: DialogDonationThankYouBinding? = null
    /**
     * Non-null view of the binding; reading it after onDestroyView has cleared the backing field
     * throws.
     */
    private val viewBinding: DialogDonationThankYouBinding get() = _viewBinding!!

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        _viewBinding = DialogDonationThankYouBinding.inflate(LayoutInflater.from(requireContext()))
        viewBinding.dismissButton.setOnClickListener { dismiss() }
        return MaterialAlertDialogBuilder(requireContext())
            .setView(viewBinding.root)
            .create()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _viewBinding = null
    }

    companion object {
        const val TAG = "DonationThankYouDialog"
    }
}
