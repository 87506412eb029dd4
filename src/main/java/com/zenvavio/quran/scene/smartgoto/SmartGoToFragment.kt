/*
 * Runs a search screen for jumping to a surat and ayat, a page or a juz. Typed text goes to
 * SmartGoToViewModel, whose LiveData streams fill one GroupieAdapter: a clear event empties it and
 * each result list then appends its rows. Tapping a row reports the choice back to the view model,
 * which answers with an event that either opens the target screen or returns a result to the
 * calling activity and finishes it. A one-shot layout listener scrolls the list to the current
 * surat once the soft keyboard appears, and an insets listener pads the list and app bar around
 * the system bars, display cutout and keyboard.
 */
package com.zenvavio.quran.scene.smartgoto

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvavio.quran.R
import com.zenvavio.quran.databinding.FragmentSmartGotoBinding
import com.zenvavio.quran.kotlin.domain.model.Surat
import com.zenvavio.quran.scene.Navigation
import com.zenvavio.quran.scene.smartgoto.item.JuzGoToItem
import com.zenvavio.quran.scene.smartgoto.item.PageGoToItem
import com.zenvavio.quran.scene.smartgoto.item.SuratAyatGoToItem
import com.xwray.groupie.GroupieAdapter
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class SmartGoToFragment : Hilt_SmartGoToFragment() {
    lateinit var viewBinding: FragmentSmartGotoBinding
    val viewModel by viewModels<SmartGoToViewModel>()
    /**
     * One adapter lives for the whole fragment, and only the observers in setupViewModel change
     * its rows.
     */
    val adapter = GroupieAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        viewBinding = FragmentSmartGotoBinding.bind(
            inflater.inflate(R.layout.fragment_smart_goto, container, false))
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupView()
        setupViewModel()

        // This first search runs after setupViewModel, so init has already received the intent
        // extras and the observers are in place to show the full list for an empty query.
        viewModel.searchDestinations("")
    }

    private fun setupView() {
        val activity = requireActivity() as AppCompatActivity
        activity.setSupportActionBar(viewBinding.toolbar)
        (requireActivity() as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)

        viewBinding.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                Timber.d("search text: $text")
                // A search runs on every text change. That includes the setText("") from the clear
                // button, which brings the list back to the empty-query results.
                viewModel.searchDestinations(text.toString())
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        viewBinding.clearImageButton.setOnClickListener {
            viewBinding.searchEditText.setText("")
        }

        // The keyboard that this focus may raise is what the global layout listener below waits
        // for before it scrolls.
        viewBinding.searchEditText.requestFocus()

        viewBinding.resultRecyclerView.layoutManager = LinearLayoutManager(activity)
        viewBinding.resultRecyclerView.adapter = adapter
        // Rows of any other type fall through the when and do nothing when tapped.
        adapter.setOnItemClickListener { item, _ ->
            when (item) {
                is SuratAyatGoToItem -> viewModel.onSuratAyatGoToClicked(item.suratAyatGoTo)
                is PageGoToItem      -> viewModel.onPageGoToClicked(item.pageGoTo)
                is JuzGoToItem       -> viewModel.onJuzGoToClicked(item.juzGoTo)
            }
        }

        // Scroll to current surat
        val globalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
            // This runs on every layout pass until the keyboard check below succeeds.
            override fun onGlobalLayout() {
                val r = Rect()
                viewBinding.root.getWindowVisibleDisplayFrame(r)
                // Example: with a root height of 2000 and r.bottom at 1200, the hidden 800 is more
                // than 15% (300), so the keyboard counts as open. A gap of 100 from a navigation
                // bar stays under the limit and is ignored.
                val screenHeight = viewBinding.root.rootView.height

                // r.bottom is the position of above soft keypad or device button.
                // if keypad is shown, the r.bottom is smaller than that before.
                if (screenHeight - r.bottom > screenHeight * 0.15) {
                    // The scan stops at the first surat row whose number matches currentSurat and
                    // puts that row at the top with zero offset. If no row matches, the list does
                    // not move.
                    for (currentIndex in 0 until adapter.itemCount) {
                        val item = adapter.getItem(currentIndex)
                        if (item is SuratAyatGoToItem && viewModel.currentSurat != null) {
                            if (item.suratAyatGoTo.surat.number == viewModel.currentSurat?.number) {
                                (viewBinding.resultRecyclerView.layoutManager as LinearLayoutManager)
                                    .scrollToPositionWithOffset(currentIndex,
                                        0)
                                break
                            }
                        }
                    }

                    // Remove global layout listener
                    viewBinding.resultRecyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            }

        }

        // The listener goes on the root view, so it sees every layout change, including the
        // keyboard resizing the window.
        viewBinding.root.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)

        // Handle window insets
        ViewCompat.setOnApplyWindowInsetsListener(viewBinding.root) { _, insets ->
            val systemInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            val navigationBarInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
            val cutoutInsets = insets.getInsets(WindowInsetsCompat.Type.displayCutout())
            val imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime())

            // Left and right padding add the navigation bar and cutout insets so rows stay clear
            // of both in landscape.
            viewBinding.resultRecyclerView.updatePadding(
                left = navigationBarInsets.left + cutoutInsets.left,
                right = navigationBarInsets.right + cutoutInsets.right,
                bottom = navigationBarInsets.bottom
            )
            
            // While the keyboard is up, its height replaces the navigation bar bottom padding. For
            // example, an ime bottom of 900 with a nav bar of 48 gives a bottom padding of 900, so
            // the last rows can scroll above the keyboard.
            if (imeInsets.bottom > 0) {
                viewBinding.resultRecyclerView.updatePadding(
                    bottom = imeInsets.bottom
                )
            }

            // The status bar height becomes top padding on the app bar, with the same side insets
            // as the list.
            viewBinding.appbar.updatePadding(
                top = systemInsets.top,
                left = navigationBarInsets.left + cutoutInsets.left,
                right = navigationBarInsets.right + cutoutInsets.right,
            )

            insets
        }
        
        // Toolbar window insets
        ViewCompat.setOnApplyWindowInsetsListener(viewBinding.appbar) { _, insets ->
            insets
        }
    }

    private fun setupViewModel() {
        // currentSurat is null when the extra is absent, and expectResult falls back to false with
        // no intent or extra.
        val currentSurat = requireActivity().intent?.getParcelableExtra<Surat>(
            SmartGoToActivity.EXTRAS_CURRENT_SURAT)
        val expectResult = requireActivity().intent
            ?.getBooleanExtra(SmartGoToActivity.EXTRAS_EXPECT_RESULT, false) ?: false

        // init has to run before the first searchDestinations call in onViewCreated.
        viewModel.init(currentSurat, expectResult)

        // Only this event removes rows. The three list observers below just append, so results
        // from successive searches would pile up without it.
        viewModel.clearListEvent.observe(viewLifecycleOwner) {
            Timber.d("clear list")
            adapter.clear()
        }

        viewModel.suratAyatGoToList.observe(viewLifecycleOwner) { list ->
            Timber.d("Add surat ayat go to list")
            // Surat rows are added in one batch, while page and juz rows below are added one by
            // one, each after whatever rows are already present.
            adapter.addAll(list.map { SuratAyatGoToItem(it) })
        }

        viewModel.pageGoToList.observe(viewLifecycleOwner) { list ->
            list.forEach {
                adapter.add(PageGoToItem(it))
            }
        }

        viewModel.juzGoToList.observe(viewLifecycleOwner) { list ->
            list.forEach {
                adapter.add(JuzGoToItem(it))
            }
        }

        // The three open events navigate to a new screen and leave this activity running. The view
        // model decides whether a tap fires one of these or a return event.
        viewModel.openAyatEvent.observe(viewLifecycleOwner) {
            Navigation.openAyatInSurat(requireActivity(), it)
        }

        viewModel.openSuratEvent.observe(viewLifecycleOwner) {
            Navigation.openSurat(requireActivity(), it)
        }

        viewModel.openJuzEvent.observe(viewLifecycleOwner) {
            Navigation.openJuz(requireActivity(), it)
        }

        // Each return event puts the chosen value in a new Intent under its own key and result
        // code, then finishes the activity so the caller receives it.
        viewModel.returnSuratResultEvent.observe(viewLifecycleOwner) {
            val returnIntent = Intent()
            returnIntent.putExtra(SmartGoToActivity.RESULT_EXTRA_SURAT, it)
            requireActivity().setResult(SmartGoToActivity.RESULT_CODE_SURAT, returnIntent)
            requireActivity().finish()
        }

        viewModel.returnAyatResultEvent.observe(viewLifecycleOwner) {
            val returnIntent = Intent()
            returnIntent.putExtra(SmartGoToActivity.RESULT_EXTRA_AYAT, it)
            requireActivity().setResult(SmartGoToActivity.RESULT_CODE_AYAT, returnIntent)
            requireActivity().finish()
        }

        viewModel.returnJuzResultEvent.observe(viewLifecycleOwner) {
            val returnIntent = Intent()
            returnIntent.putExtra(SmartGoToActivity.RESULT_EXTRA_JUZ, it)
            requireActivity().setResult(SmartGoToActivity.RESULT_CODE_JUZ, returnIntent)
            requireActivity().finish()
        }

        // Same lookup as the keyboard listener, but fired on demand by the view model. It does
        // nothing if that surat has no row in the current list.
        viewModel.scrollToSuratEvent.observe(viewLifecycleOwner) {
            for (i in 0 until adapter.itemCount) {
                val item = adapter.getItem(i)
                if (item is SuratAyatGoToItem && item.suratAyatGoTo.surat.number == it.number) {
                    (viewBinding.resultRecyclerView.layoutManager as LinearLayoutManager)
                        .scrollToPositionWithOffset(i, 0)
                    break
                }
            }
        }
    }
}
