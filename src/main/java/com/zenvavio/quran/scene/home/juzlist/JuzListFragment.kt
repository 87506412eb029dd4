/*
 * Shows every juz in a RecyclerView backed by a Groupie adapter. onViewCreated sets up the list,
 * click handling and window insets, subscribes to the view model's juzList, then asks it to load.
 * Each emitted list replaces all rows with JuzItem rows. Tapping a row opens that juz through
 * Navigation.
 */
package com.zenvavio.quran.scene.home.juzlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvavio.quran.R
import com.zenvavio.quran.databinding.FragmentJuzBinding
import com.zenvavio.quran.scene.Navigation
import com.xwray.groupie.GroupieAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class JuzListFragment : Hilt_JuzListFragment() {

    companion object {
        fun getInstance() = JuzListFragment()
    }

    val viewModel: JuzListViewModel by viewModels()
    /**
     * Lazy, so it is built from the activity only when setupView first uses it. The same instance
     * serves the menu scroll.
     */
    private val layoutManager by lazy { LinearLayoutManager(activity) }
    /**
     * Created with the fragment rather than the view, so it survives view recreation until
     * setupView attaches it again.
     */
    val adapter = GroupieAdapter()
    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewBinding: FragmentJuzBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = FragmentJuzBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        setupViewModel()
        // Runs on every view creation, so a recreated view triggers a fresh load.
        viewModel.loadJuzList()
    }

    private fun setupView() {
        setHasOptionsMenu(true)
        viewBinding.juzRecyclerView.adapter = adapter
        viewBinding.juzRecyclerView.layoutManager = layoutManager
        // Groupie passes the clicked Item. Only JuzItem rows navigate; any other item type is
        // ignored.
        adapter.setOnItemClickListener { item, view ->
            if (item is JuzItem) {
                Navigation.openJuz(requireContext(), item.juz)
            }
        }
        ViewCompat.setOnApplyWindowInsetsListener(viewBinding.root) { v, windowInsets ->
            val bars = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars())
            val cutout = windowInsets.getInsets(WindowInsetsCompat.Type.displayCutout())

            // Only the left and right padding take the insets; top and bottom keep their current
            // values. For example, a left navigation bar of 0 and a left cutout of 80 give a left
            // padding of 80.
            viewBinding.juzRecyclerView.setPadding(
                bars.left + cutout.left,
                viewBinding.juzRecyclerView.paddingTop,
                bars.right + cutout.right,
                viewBinding.juzRecyclerView.paddingBottom
            )

            // The insets are returned unconsumed, so child views still receive them.
            windowInsets
        }
    }

    private fun setupViewModel() {
        viewModel.juzList.observe(viewLifecycleOwner) { juzList ->
            adapter.clear()
            adapter.addAll(juzList.map {
                JuzItem(requireContext(), it)
            })
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_search) {
            // Jumps to the last adapter position, placing that row at the top edge with no offset.
            layoutManager.scrollToPositionWithOffset(adapter.itemCount - 1, 0)
            // Returning true marks the selection handled; any other id falls through to super.
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
