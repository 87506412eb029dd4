/*
 * Shows a bottom sheet with four fixed donation cards and hands selection, loading and purchasing
 * to the view model. Click listeners are wired first, then observers, and only then are products
 * requested, so the first emissions already have listeners in place. The selected id lives in the
 * view model; the sheet mirrors it into checked cards, button enablement and the button label,
 * using a product-to-price map rebuilt from each options list. A billing-flow event carries
 * product details back for the purchase launch, and purchase outcomes close the sheet, show a
 * toast, or do nothing.
 */
package com.zenvavio.quran.scene.donation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import com.zenvavio.quran.R
import com.zenvavio.quran.databinding.BottomsheetDonationBinding
import com.zenvavio.quran.module.donation.DonationBillingRepository
import com.zenvavio.quran.module.donation.DonationPromptChecker
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DonationBottomSheet : Hilt_DonationBottomSheet() {

    @Inject
    lateinit var donationPromptChecker: DonationPromptChecker

    private lateinit var viewBinding: BottomsheetDonationBinding
    private val viewModel: DonationViewModel by viewModels()
    /**
     * Replaced on every options emission and read only by updateDonateButtonText, so before
     * products load every lookup misses and the plain label is used.
     */
    private var optionPriceById: Map<String, String> = emptyMap()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = BottomsheetDonationBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: observers must exist before loadProducts so its results are rendered.
        setupView()
        setupViewModel()
        viewModel.loadProducts()
    }

    private fun setupView() {
        // These ids must match the strings compared in setupViewModel, or cards would never show
        // as checked or get a price.
        viewBinding.donationOption1Card.setOnClickListener { viewModel.selectOption("donation_1") }
        viewBinding.donationOption2Card.setOnClickListener { viewModel.selectOption("donation_2") }
        viewBinding.donationOption3Card.setOnClickListener { viewModel.selectOption("donation_3") }
        viewBinding.donationOption4Card.setOnClickListener { viewModel.selectOption("donation_4") }

        viewBinding.donateButton.setOnClickListener {
            // The value may be null before any selection, but the selection observer keeps the
            // button disabled in that case.
            viewModel.onDonateClicked(viewModel.selectedProductId.value)
        }

        viewBinding.notNowButton.setOnClickListener {
            dismiss()
        }
    }

    private fun setupViewModel() {
        viewModel.donationOptions.observe(viewLifecycleOwner) { options ->
            optionPriceById = options.associate { it.productId to it.price }
            // A product missing from the list leaves its card as it was; with duplicate ids the
            // first is bound here while the map above keeps the last price.
            options.firstOrNull { it.productId == "donation_1" }
                ?.let { bindOption(viewBinding.donationOption1Text, viewBinding.donationOption1Card, it) }
            options.firstOrNull { it.productId == "donation_2" }
                ?.let { bindOption(viewBinding.donationOption2Text, viewBinding.donationOption2Card, it) }
            options.firstOrNull { it.productId == "donation_3" }
                ?.let { bindOption(viewBinding.donationOption3Text, viewBinding.donationOption3Card, it) }
            options.firstOrNull { it.productId == "donation_4" }
                ?.let { bindOption(viewBinding.donationOption4Text, viewBinding.donationOption4Card, it) }
            // Relabels an existing selection once prices arrive, e.g. donation_2 chosen early
            // shows the plain label, then the label with its price.
            updateDonateButtonText(viewModel.selectedProductId.value)
        }

        viewModel.selectedProductId.observe(viewLifecycleOwner) { selectedId ->
            viewBinding.donationOption1Card.isChecked = selectedId == "donation_1"
            viewBinding.donationOption2Card.isChecked = selectedId == "donation_2"
            viewBinding.donationOption3Card.isChecked = selectedId == "donation_3"
            viewBinding.donationOption4Card.isChecked = selectedId == "donation_4"
            // A null or blank id disables donating.
            viewBinding.donateButton.isEnabled = !selectedId.isNullOrBlank()
            updateDonateButtonText(selectedId)
        }

        viewModel.loading.observe(viewLifecycleOwner) { isLoading ->
            viewBinding.loadingIndicator.visibility = if (isLoading) View.VISIBLE else View.GONE
        }

        viewModel.messageEvent.observe(viewLifecycleOwner) { message ->
            Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
        }

        viewModel.launchBillingFlowEvent.observe(viewLifecycleOwner) { productDetails ->
            viewModel.startPurchase(requireActivity(), productDetails)
        }

        viewModel.purchaseEvents.observe(viewLifecycleOwner) { event ->
            when (event) {
                DonationBillingRepository.DonationPurchaseEvent.Success -> {
                    donationPromptChecker.markPromptAsShown()
                    showThankYouDialog()
                    // The thank-you dialog is shown on the parent manager first, so it stays
                    // visible after this sheet closes.
                    dismiss()
                }
                DonationBillingRepository.DonationPurchaseEvent.Pending -> {
                    Toast.makeText(requireContext(), getString(R.string.donation_pending), Toast.LENGTH_LONG).show()
                }
                // Cancellation leaves the sheet open without a message.
                DonationBillingRepository.DonationPurchaseEvent.Canceled -> Unit
                is DonationBillingRepository.DonationPurchaseEvent.Error -> {
                    Toast.makeText(requireContext(), event.message, Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    private fun showThankYouDialog() {
        // Showing a dialog after state is saved would make the fragment commit throw, so the
        // thank-you is skipped instead.
        if (!isAdded || parentFragmentManager.isStateSaved) return
        DonationThankYouDialogFragment()
            .show(parentFragmentManager, "DonationThankYouDialog")
    }

    private fun bindOption(
        textView: MaterialTextView,
        cardView: MaterialCardView,
        option: DonationViewModel.DonationOptionUi
    ) {
        // A disabled card does not deliver clicks, so that option cannot be selected.
        cardView.isEnabled = option.enabled
        textView.text = option.price
    }

    private fun updateDonateButtonText(selectedId: String?) {
        // Example: donation_3 priced "5.00" yields the amount label; an unknown id or blank price
        // yields the plain one.
        val selectedPrice = if (selectedId.isNullOrBlank()) {
            null
        } else {
            optionPriceById[selectedId]
        }
        viewBinding.donateButton.text = if (selectedPrice.isNullOrBlank()) {
            getString(R.string.donation_action_donate)
        } else {
            getString(R.string.donation_action_donate_with_amount, selectedPrice)
        }
    }
}
