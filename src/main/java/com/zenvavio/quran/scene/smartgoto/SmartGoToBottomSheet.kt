/*
 * Connects a query field and a result list to SmartGoToBSViewModel. onCreateView inflates the
 * binding, then onViewCreated wires the list and text listener, registers the observers, passes
 * the current surat from the arguments and runs an empty search. searchResultItems and
 * clearListEvent drive the adapter's contents.
 */
package com.zenvavio.quran.scene.smartgoto

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvavio.quran.databinding.BottomsheetSmartGoToBinding
import com.xwray.groupie.GroupieAdapter
import dagger.hilt.android.AndroidEntryPoint

/**
 * Bottom-sheet form of the smart go-to search: each change of the query lists the matching
 * surat/ayat, page and juz targets.
 */
@AndroidEntryPoint
class SmartGoToBottomSheet : Hilt_SmartGoToBottomSheet() {

    /**
     * Created on first access through the factory the Hilt base class supplies, and scoped to this
     * fragment.
     */
    private val viewModel: SmartGoToBSViewModel by viewModels()
    lateinit var viewBinding: BottomsheetSmartGoToBinding
    /**
     * Created with the fragment, not the view, so the same adapter is reattached if the view is
     * rebuilt.
     */
    private val adapter = GroupieAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        viewBinding = BottomsheetSmartGoToBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        setupViewModel()
        // Missing arguments or a missing entry leave currentSurat null.
        viewModel.currentSurat = arguments?.getParcelable(SmartGoToActivity.EXTRAS_CURRENT_SURAT)
        viewModel.search("")
    }

    private fun setupView() {
        viewBinding.resultRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        viewBinding.resultRecyclerView.adapter = adapter

        // A null text is searched as an empty query.
        viewBinding.queryEditText.doAfterTextChanged { text ->
            viewModel.search(text?.toString() ?: "")
        }
    }

    private fun setupViewModel() {
        // Each search replaces the whole list.
        viewModel.searchResultItems.observe(viewLifecycleOwner) { items ->
            adapter.update(items)
        }

        viewModel.clearListEvent.observe(viewLifecycleOwner) {
            adapter.clear()
        }
    }
}
