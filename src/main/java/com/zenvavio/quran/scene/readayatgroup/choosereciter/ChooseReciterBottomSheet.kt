/*
 * Shows reciters in a bottom sheet list backed by a Groupie adapter and loads them each time the
 * view is created, after the observers are attached. Tapping a ReciterItem passes it to the view
 * model. When the view model's dismissEvent fires, the sheet sends a fragment result under
 * REQUEST_KEY with UPDATED_BUNDLE_KEY set to true, then closes.
 */
package com.zenvavio.quran.scene.readayatgroup.choosereciter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.xwray.groupie.GroupieAdapter
import com.zenvavio.quran.databinding.BottomsheetChooseReciterBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChooseReciterBottomSheet : Hilt_ChooseReciterBottomSheet() {
    lateinit var viewBinding: BottomsheetChooseReciterBinding
    val viewModel: ChooseReciterViewModel by viewModels()
    /**
     * The adapter belongs to the fragment instance, not the view, so setupView attaches it again
     * to each new RecyclerView.
     */
    val adapter = GroupieAdapter()

    companion object {
        // The calling screen listens for this request key; the result bundle carries only the
        // boolean flag.
        const val REQUEST_KEY = "ChooseReciterBottomSheet"
        const val UPDATED_BUNDLE_KEY = "updated"

        fun getInstance() : ChooseReciterBottomSheet {
            return ChooseReciterBottomSheet()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = BottomsheetChooseReciterBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        setupViewModel()
        viewModel.loadData()
    }

    private fun setupView() {
        viewBinding.reciterRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        viewBinding.reciterRecyclerView.adapter = adapter

        adapter.setOnItemClickListener { item, _ ->
            (item as? ReciterItem)?.let {
                viewModel.selectReciter(it)
            }
        }
    }

    private fun setupViewModel() {
        viewModel.reciterList.observe(viewLifecycleOwner) {
            // Groupie's update diffs the new groups against the current ones instead of rebuilding
            // the whole list.
            adapter.update(it)
        }

        viewModel.dismissEvent.observe(viewLifecycleOwner) {
            // The event's value is not used; every emission sends the same result and dismisses
            // the sheet.
            val bundle = Bundle()
            bundle.putBoolean(UPDATED_BUNDLE_KEY, true)

            setFragmentResult(REQUEST_KEY, bundle)
            dismiss()
        }
    }
}
