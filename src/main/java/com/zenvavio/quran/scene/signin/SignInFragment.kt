/*
 * Shows a sign-in screen whose widgets are driven entirely by SignInViewModel. onCreateView
 * inflates the binding, then onViewCreated wires the click handlers before observing the view
 * model. A tap on the sign-in button starts sign-in in the view model, and its LiveData values
 * flow back to update the status text, button visibility and toasts. The two outcome events finish
 * the host activity with SignInActivity's success or failed result code.
 */
package com.zenvavio.quran.scene.signin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.zenvavio.quran.R
import com.zenvavio.quran.databinding.FragmentSignInBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SignInFragment : Hilt_SignInFragment() {

    companion object {
        fun newInstance(): SignInFragment {
            return SignInFragment()
        }
    }

    /**
     * Scoped to this fragment, so the same view model instance survives configuration changes and
     * serves both setupView and setupViewModel.
     */
    val viewModel: SignInViewModel by viewModels()
    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewBinding: FragmentSignInBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewBinding = FragmentSignInBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        setupViewModel()
    }

    private fun setupView() {
        // Makes the status bar transparent and turns on edge-to-edge on the host activity, so the
        // layout draws behind the system bars.
        requireActivity().window.statusBarColor =
            resources.getColor(android.R.color.transparent, null)
        requireActivity().enableEdgeToEdge()

        viewBinding.signInButton.setOnClickListener {
            // The host activity must be an AppCompatActivity; any other host makes this cast throw
            // when the button is tapped.
            viewModel.signIn(requireActivity() as AppCompatActivity)
        }

        viewBinding.cancelSignInButton.setOnClickListener {
            requireActivity().finish()
        }
    }

    private fun setupViewModel() {
        // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed
        // rather than writing to a discarded binding.
        viewModel.signingInStatus.observe(viewLifecycleOwner, Observer {
            // Any new status text forces the label visible, so a later false from
            // signingInStatusVisibility is needed to hide it again.
            viewBinding.signingInStatusTextView.visibility = View.VISIBLE
            viewBinding.signingInStatusTextView.text = it
        })
        viewModel.signingInStatusVisibility.observe(viewLifecycleOwner, Observer {
            viewBinding.signingInStatusTextView.visibility =
                if (it) View.VISIBLE else View.INVISIBLE
        })
        viewModel.buttonVisibility.observe(viewLifecycleOwner, Observer {
            viewBinding.signInButton.visibility = if (it) View.VISIBLE else View.INVISIBLE
            // Both buttons always share one visibility: true shows both, false hides both.
            viewBinding.cancelSignInButton.visibility = if (!it) View.INVISIBLE else View.VISIBLE
        })
        viewModel.showMessage.observe(viewLifecycleOwner, Observer {
            Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
        })
        viewModel.setSuccessAndBack.observe(viewLifecycleOwner, Observer {
            Toast.makeText(requireContext(), getString(R.string.sign_in_successful), Toast.LENGTH_SHORT).show()
            requireActivity().setResult(SignInActivity.SIGN_IN_SUCCESSFUL_RESULT_CODE)
            requireActivity().finish()
        })
        viewModel.setFailedAndBack.observe(viewLifecycleOwner, Observer {
            // Unlike the success path, failure finishes without showing a toast.
            requireActivity().setResult(SignInActivity.SIGN_IN_FAILED_RESULT_CODE)
            requireActivity().finish()
        })
    }
}
