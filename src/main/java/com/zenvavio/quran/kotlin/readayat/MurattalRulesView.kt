/*
 * Builds a settings panel that edits murattal playback rules through spinners. A scope spinner
 * picks one of three rules, and every other spinner writes its choice straight into the
 * PlayAllRule, PlayCurrentSuratRule or PlaySpecificAyatRule instance passed in, and into
 * selectedScope. A caller therefore reads those objects back once the user is done. The init block
 * builds the adapters; picking a scope shows or hides the surat and range layouts and copies that
 * rule's stored values back into the spinners. Picking a start or end surat rebuilds the matching
 * ayat-number spinner and keeps the ayat listener detached while it does so.
 */
package com.zenvavio.quran.kotlin.readayat

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import com.zenvavio.quran.R
import com.zenvavio.quran.databinding.ViewMurattalRulesBinding
import com.zenvavio.quran.kotlin.domain.MurattalRepeatScope
import com.zenvavio.quran.kotlin.domain.model.AyatPosition
import com.zenvavio.quran.kotlin.domain.model.Surat
import com.zenvavio.quran.kotlin.domain.model.murattal.PlayAllRule
import com.zenvavio.quran.kotlin.domain.model.murattal.PlayCurrentSuratRule
import com.zenvavio.quran.kotlin.domain.model.murattal.PlaySpecificAyatRule
import timber.log.Timber

/**
 * The three rule objects are changed in place by the listeners below rather than copied, so the
 * caller and this view share them.
 */
class MurattalRulesView(
    context: Context,
    val suratList: List<Surat>,
    var selectedScope: MurattalRepeatScope,
    val playAllRule: PlayAllRule,
    val playCurrentSuratRule: PlayCurrentSuratRule,
    val playSpecificAyatRule: PlaySpecificAyatRule
) : FrameLayout(context) {
    lateinit var viewBinding: ViewMurattalRulesBinding
    /**
     * Holds 21 repeat values, 1 to 20 and then 999, and every repeat spinner's position indexes
     * this list: position 0 is 1 and position 20 is 999. When indexOfFirst searches for a stored
     * value that is not in the list, it yields -1.
     */
    val repeatChoices = (1..20).toMutableList() + listOf(999)
    /**
     * The order here must match the when(position) cases in the scope listener, where 0 is ALL, 1
     * is SURAT and 2 is SPECIFIC; reordering the pairs would show the wrong layout for a scope.
     */
    val playScopeChoices = listOf(
        Pair(MurattalRepeatScope.ALL, context.getString(R.string.murattal_rules_play_all)),
        Pair(MurattalRepeatScope.SURAT, context.getString(R.string.murattal_rules_current_surat)),
        Pair(MurattalRepeatScope.SPECIFIC, context.getString(R.string.murattal_rules_specific_ayat))
    )

    /**
     * Holds the ayat numbers of the surat chosen as start; the start ayat spinner's position
     * indexes this list, so it must be replaced together with that spinner's adapter.
     */
    private var startAyatNumberList = listOf<Int>()
    private val startSuratSpinnerItemSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onNothingSelected(parent: AdapterView<*>?) {
        }

        override fun onItemSelected(
            parent: AdapterView<*>?,
            view: View?,
            position: Int,
            id: Long
        ) {
            // Position maps straight to suratList because both surat spinners are filled from
            // suratList in the same order.
            val surat = suratList[position]
            // A surat with ayatCount 7 gives [1, 2, 3, 4, 5, 6, 7], so ayat spinner position 0
            // means ayat 1.
            startAyatNumberList = (1..surat.ayatCount).toList()

            // The ayat listener is removed while the adapter and selection are replaced and is put
            // back at the end, so that it is not attached during the swap.
            viewBinding.startAyatNumberSpinner.onItemSelectedListener = null
            viewBinding.startAyatNumberSpinner.adapter = ArrayAdapter<Int>(
                context,
                R.layout.item_simple_text_spinner,
                android.R.id.text1,
                startAyatNumberList
            )

            // If the picked surat is the one already stored as start, the stored ayat is shown
            // again. If that ayat is not in the new list, indexOfFirst gives -1.
            if (surat.number == playSpecificAyatRule.startAyatPosition.suratNumber) {
                viewBinding.startAyatNumberSpinner
                    .setSelection(startAyatNumberList.indexOfFirst { it == playSpecificAyatRule.startAyatPosition.ayatNumber })
            } else {
                // A different surat resets the start to its first ayat: a stored start of (2, 255)
                // followed by picking surat 3 becomes (3, 1).
                playSpecificAyatRule.startAyatPosition = AyatPosition(surat.number, 1)
            }

            viewBinding.startAyatNumberSpinner.onItemSelectedListener =
                startAyatNumberItemSelectedListener
        }

    }

    private val startAyatNumberItemSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onNothingSelected(parent: AdapterView<*>?) {
        }

        override fun onItemSelected(
            parent: AdapterView<*>?,
            view: View?,
            position: Int,
            id: Long
        ) {
            // The surat number comes from the start surat spinner's current position, not from the
            // rule, so the pair always reflects what both spinners show.
            val suratNumber = suratList[viewBinding.startSuratSpinner.selectedItemPosition].number
            val ayatNumber = startAyatNumberList[position]
            playSpecificAyatRule.startAyatPosition = AyatPosition(suratNumber, ayatNumber)
        }
    }

    /**
     * The end side repeats the start-side logic with its own list, spinners and endAyatPosition.
     */
    private var endAyatNumberList = listOf<Int>()
    private val endSuratSpinnerItemSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onNothingSelected(parent: AdapterView<*>?) {
        }

        override fun onItemSelected(
            parent: AdapterView<*>?,
            view: View?,
            position: Int,
            id: Long
        ) {
            val surat = suratList[position]
            endAyatNumberList = (1..surat.ayatCount).toList()

            viewBinding.endAyatNumberSpinner.onItemSelectedListener = null
            viewBinding.endAyatNumberSpinner.adapter = ArrayAdapter<Int>(
                context,
                R.layout.item_simple_text_spinner,
                android.R.id.text1,
                endAyatNumberList
            )

            // Restores the stored end ayat only when the picked surat matches the stored end
            // surat; otherwise the end resets to ayat 1 of the new surat.
            if (surat.number == playSpecificAyatRule.endAyatPosition.suratNumber) {
                viewBinding.endAyatNumberSpinner
                    .setSelection(endAyatNumberList.indexOfFirst { it == playSpecificAyatRule.endAyatPosition.ayatNumber })
            } else {
                playSpecificAyatRule.endAyatPosition = AyatPosition(surat.number, 1)
            }

            viewBinding.endAyatNumberSpinner.onItemSelectedListener =
                endAyatNumberItemSelectedListener
        }

    }

    private val endAyatNumberItemSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onNothingSelected(parent: AdapterView<*>?) {
        }

        override fun onItemSelected(
            parent: AdapterView<*>?,
            view: View?,
            position: Int,
            id: Long
        ) {
            // Pairs the end surat spinner's current surat with the picked ayat, for example surat
            // 2 at position 4 stores (2, 5).
            val suratNumber = suratList[viewBinding.endSuratSpinner.selectedItemPosition].number
            val ayatNumber = endAyatNumberList[position]
            Timber.d("End ayat $ayatNumber")
            playSpecificAyatRule.endAyatPosition = AyatPosition(suratNumber, ayatNumber)
        }
    }

    private val suratRepeatSpinnerItemSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onNothingSelected(parent: AdapterView<*>?) {
        }

        override fun onItemSelected(
            parent: AdapterView<*>?,
            view: View?,
            position: Int,
            id: Long
        ) {
            // The surat repeat spinner only ever feeds playCurrentSuratRule, whatever the current
            // scope.
            this@MurattalRulesView.playCurrentSuratRule.repeatNumber = repeatChoices[position]
        }
    }

    private val rangeRepeatSpinnerItemSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onNothingSelected(parent: AdapterView<*>?) {
            TODO("not implemented")
        }

        override fun onItemSelected(
            parent: AdapterView<*>?,
            view: View?,
            position: Int,
            id: Long
        ) {
            // The range repeat spinner only ever feeds playSpecificAyatRule.
            this@MurattalRulesView.playSpecificAyatRule.repeatNumber = repeatChoices[position]
        }
    }


    /**
     * One ayat repeat spinner serves all three scopes, so its value goes to whichever rule
     * selectedScope names at the moment of selection.
     */
    private val ayatRepeatItemSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(
            parent: AdapterView<*>?,
            view: View?,
            position: Int,
            id: Long
        ) {

            val ayatRepeatNumber = repeatChoices[position]
            when (selectedScope) {
                MurattalRepeatScope.ALL -> {
                    this@MurattalRulesView.playAllRule.ayatRepeatNumber = ayatRepeatNumber
                }
                MurattalRepeatScope.SURAT -> {
                    this@MurattalRulesView.playCurrentSuratRule.ayatRepeatNumber = ayatRepeatNumber
                }
                MurattalRepeatScope.SPECIFIC -> {
                    this@MurattalRulesView.playSpecificAyatRule.ayatRepeatNumber = ayatRepeatNumber
                }
            }


        }

        override fun onNothingSelected(parent: AdapterView<*>?) {
        }

    }

    init {
        // Inflates the layout and attaches it to this FrameLayout; viewBinding must be set before
        // any listener above runs, since they all read it.
        viewBinding = ViewMurattalRulesBinding.inflate(LayoutInflater.from(context), this, true)

        viewBinding.playScopeSpinner.adapter = ArrayAdapter<String>(
            context,
            R.layout.item_simple_text_spinner,
            android.R.id.text1,
            playScopeChoices.map { it.second })
        // Starts the scope spinner on the entry whose scope equals selectedScope.
        viewBinding.playScopeSpinner.setSelection(playScopeChoices.indexOfFirst {
            it.first == selectedScope
        })
        viewBinding.playScopeSpinner.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    Timber.d("onItemSelected MurattalRulesView $position")
                    // Must run before the setSelection calls below, because the shared ayat repeat
                    // listener routes its value by selectedScope; in the reverse order the value
                    // would land in the previously chosen rule.
                    selectedScope = playScopeChoices[position].first
                    when (position) {
                        0 -> {
                            viewBinding.suratRepeatRulesLayout.visibility = View.GONE
                            viewBinding.rangeRepeatRulesLayout.visibility = View.GONE
                            // Copies the stored ayat repeat count of the play-all rule into the
                            // shared spinner, for example 3 selects position 2.
                            viewBinding.ayatRepeatSpinner.setSelection(repeatChoices.indexOfFirst {
                                it == playAllRule.ayatRepeatNumber
                            })
                        }
                        1 -> {
                            viewBinding.suratRepeatRulesLayout.visibility = View.VISIBLE
                            viewBinding.rangeRepeatRulesLayout.visibility = View.GONE

                            // Restores both the surat repeat count and the ayat repeat count of
                            // the current-surat rule.
                            viewBinding.suratRepeatSpinner.setSelection(repeatChoices.indexOfFirst {
                                it == playCurrentSuratRule.repeatNumber
                            })
                            viewBinding.ayatRepeatSpinner.setSelection(repeatChoices.indexOfFirst {
                                it == playCurrentSuratRule.ayatRepeatNumber
                            })
                        }
                        2 -> {
                            viewBinding.suratRepeatRulesLayout.visibility = View.GONE
                            viewBinding.rangeRepeatRulesLayout.visibility = View.VISIBLE

                            // Selecting the stored start and end surat lets the surat listeners
                            // rebuild the ayat spinners and restore the stored ayat numbers.
                            viewBinding.startSuratSpinner.setSelection(
                                suratList.indexOfFirst { it.number == playSpecificAyatRule.startAyatPosition.suratNumber }
                            )
                            viewBinding.endSuratSpinner.setSelection(
                                suratList.indexOfFirst { it.number == playSpecificAyatRule.endAyatPosition.suratNumber }
                            )
                            // Restores the range rule's ayat and range repeat counts through their
                            // positions in repeatChoices.
                            viewBinding.ayatRepeatSpinner.setSelection(repeatChoices.indexOfFirst { it == playSpecificAyatRule.ayatRepeatNumber })
                            viewBinding.rangeRepeatSpinner.setSelection(repeatChoices.indexOfFirst { it == playSpecificAyatRule.repeatNumber })

                        }
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }

            }

        // Labels pair number and name, for example a surat with number 1 shows as "1." followed by
        // its name.
        val suratSpinnerStringChoices = suratList.map { "${it.number}. ${it.name}" }
        viewBinding.startSuratSpinner.adapter = ArrayAdapter<String>(
            context,
            R.layout.item_simple_text_spinner,
            android.R.id.text1,
            suratSpinnerStringChoices
        )
        // The listener is attached after the adapter is set.
        viewBinding.startSuratSpinner.onItemSelectedListener = startSuratSpinnerItemSelectedListener

        viewBinding.endSuratSpinner.adapter = ArrayAdapter<String>(
            context,
            R.layout.item_simple_text_spinner,
            android.R.id.text1,
            suratSpinnerStringChoices
        )
        viewBinding.endSuratSpinner.onItemSelectedListener = endSuratSpinnerItemSelectedListener

        // 999 is shown as endless repeat
        val repeatSpinnerChoices = repeatChoices.map {
            if (it == 999) "∞" else "${it}x"
        }
        // All three repeat spinners share these labels, so a position in any of them maps back
        // through repeatChoices to the stored number.
        viewBinding.rangeRepeatSpinner.adapter = ArrayAdapter<String>(
            context,
            R.layout.item_simple_text_spinner,
            android.R.id.text1,
            repeatSpinnerChoices
        )
        viewBinding.rangeRepeatSpinner.onItemSelectedListener = rangeRepeatSpinnerItemSelectedListener

        viewBinding.ayatRepeatSpinner.adapter = ArrayAdapter<String>(
            context,
            R.layout.item_simple_text_spinner,
            android.R.id.text1,
            repeatSpinnerChoices
        )
        // This spinner's listener decides its target rule from selectedScope at selection time.
        viewBinding.ayatRepeatSpinner.onItemSelectedListener = ayatRepeatItemSelectedListener


        viewBinding.suratRepeatSpinner.adapter = ArrayAdapter<String>(
            context,
            R.layout.item_simple_text_spinner,
            android.R.id.text1,
            repeatSpinnerChoices
        )
        // The surat repeat spinner gets the same labels and writes only to
        // playCurrentSuratRule.repeatNumber.
        viewBinding.suratRepeatSpinner.onItemSelectedListener = suratRepeatSpinnerItemSelectedListener

    }


}
