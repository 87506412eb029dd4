/*
 * Runs the search screen: every text change in the search field goes to SearchViewModel.search,
 * and three LiveData values from the view model fill a GroupieAdapter with SearchResultItem rows
 * and show or hide a result count. Tapping a row opens that ayat through Navigation. Views and
 * listeners are wired in setupView before setupViewModel attaches the observers. Window insets
 * become padding, so the list, app bar and count text stay clear of system bars and display
 * cutouts.
 */
package com.zenvavio.quran.scene.search

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenvavio.quran.R
import com.zenvavio.quran.databinding.FragmentSearchBinding
import com.zenvavio.quran.scene.Navigation
import com.xwray.groupie.GroupieAdapter
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class SearchActivityFragment : Hilt_SearchActivityFragment() {

    /**
     * Assigned in onCreateView. Any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewBinding: FragmentSearchBinding

    /**
     * Belongs to the fragment instance, not the view. Each searchResultAyatList emission clears it
     * and fills it again.
     */
    val adapter = GroupieAdapter()

    val viewModel: SearchViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = FragmentSearchBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Adapter and listeners are attached before the observers, so LiveData updates land on a
        // fully wired list.
        setupView()
        setupViewModel()

    }

    private fun setupView() {

        viewBinding.searchResultRecyclerView.layoutManager = LinearLayoutManager(activity)
        viewBinding.searchResultRecyclerView.adapter = adapter

        // Only SearchResultItem rows navigate. A tap on any other item type is ignored.
        adapter.setOnItemClickListener { item, view ->
            if (item is SearchResultItem) Navigation.openAyatInSurat(requireContext(), item.ayat)
        }
        viewBinding.searchResultRecyclerView.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // The keyboard is hidden only when the user starts dragging the list, not while it
                // settles or flings.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    val imm =
                        requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(viewBinding.searchResultRecyclerView.windowToken, 0)
                }
            }
        })

        (requireActivity() as AppCompatActivity).setSupportActionBar(viewBinding.toolbar)
        // Blanked so the activity label does not show in the toolbar.
        viewBinding.toolbar.title = ""

        viewBinding.searchEditText.requestFocus()

        (requireActivity() as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)

        viewBinding.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Called on every edit, including when the text becomes empty. How an empty query
                // is handled is up to the view model.
                viewModel.search(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        viewBinding.clearImageButton.apply {
            setOnClickListener {
                // Setting empty text fires onTextChanged, so clearing also calls
                // viewModel.search("").
                viewBinding.searchEditText.setText("")
            }
        }

        // The base padding is read once, before any insets are applied, so later inset passes add
        // to the base instead of stacking on earlier results.
        val countPaddingLeft = viewBinding.searchResultCountTextView.paddingLeft
        val countPaddingRight = viewBinding.searchResultCountTextView.paddingRight

        ViewCompat.setOnApplyWindowInsetsListener(viewBinding.root) { root, windowInsets ->
            val bars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            // navigationBars leaves out the IME and the status bar, so bottom and side padding
            // follow the navigation bar, not the keyboard.
            val barsWithoutIme = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars())
            val windowCutout = windowInsets.getInsets(WindowInsetsCompat.Type.displayCutout())

            // Top padding is kept. Bottom padding equals the navigation bar height, so the last
            // row can scroll above it.
            viewBinding.searchResultRecyclerView.setPadding(
                barsWithoutIme.left + windowCutout.left,
                viewBinding.searchResultRecyclerView.paddingTop,
                barsWithoutIme.right + windowCutout.right,
                barsWithoutIme.bottom
            )

            // The top uses the system bar inset, which pushes the toolbar below the status bar.
            viewBinding.appbar.setPadding(
                barsWithoutIme.left + windowCutout.left,
                bars.top,
                barsWithoutIme.right + windowCutout.right,
                viewBinding.appbar.paddingBottom,
            )

            // For example, a base left padding of 16, a navigation inset of 0 and a cutout of 80
            // give 96.
            viewBinding.searchResultCountTextView.setPadding(
                barsWithoutIme.left + windowCutout.left + countPaddingLeft,
                viewBinding.searchResultCountTextView.paddingTop,
                barsWithoutIme.right + windowCutout.right + countPaddingRight,
                viewBinding.searchResultCountTextView.paddingBottom
            )

            // The insets are returned unchanged, so they are not consumed and child views still
            // receive them.
            windowInsets
        }
    }

    private fun setupViewModel() {
        viewModel.searchResultAyatList.observe(viewLifecycleOwner) {
            // Each emission replaces the whole list. The keyword is read at mapping time, so rows
            // highlight the view model's current keyword.
            adapter.clear()
            adapter.addAll(it.map {
                SearchResultItem(it, viewModel.keyword)
            })
            Timber.d("Added ${it.size} items to adapter")
        }

        viewModel.resultCount.observe(viewLifecycleOwner) {
            viewBinding.searchResultCountTextView.text =
                getString(R.string.search_result_number, it)
            // Receiving a count makes the text visible even if resultCountVisible was false, until
            // that LiveData emits again.
            viewBinding.searchResultCountTextView.visibility = View.VISIBLE
        }

        viewModel.resultCountVisible.observe(viewLifecycleOwner) {
            // INVISIBLE keeps the view's space in the layout, so the list below does not shift.
            viewBinding.searchResultCountTextView.visibility =
                if (it) View.VISIBLE else View.INVISIBLE
        }
    }
}
