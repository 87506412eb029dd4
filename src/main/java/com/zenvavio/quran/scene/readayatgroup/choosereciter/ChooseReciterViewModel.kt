/*
 * Loads every reciter from the DAO, marks the ones equal to the manager's current reciter as
 * selected, and publishes the rows through reciterList. When the user picks a row, selectReciter
 * unmarks and redraws the previous selection, marks and redraws the new one, and passes its
 * reciter to the manager. After 300 ms it fires dismissEvent once. Both methods write
 * selectedReciterItem.
 */
package com.zenvavio.quran.scene.readayatgroup.choosereciter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.hadilq.liveevent.LiveEvent
import com.zenvavio.quran.module.murattal.dao.ReciterDao
import com.zenvavio.quran.module.murattal.entity.Reciter
import com.zenvavio.quran.module.murattal.service.ReciterManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@HiltViewModel
class ChooseReciterViewModel @Inject constructor(
    private val reciterManager: ReciterManager,
    private val reciterDao: ReciterDao
) : ViewModel() {

    private val _reciterList: MutableLiveData<List<ReciterItem>> = MutableLiveData()
    val reciterList: LiveData<List<ReciterItem>>
        get() = _reciterList
    /**
     * Holds the row currently shown as selected. It stays uninitialized when no listed reciter
     * matched, so it must be checked before it is read.
     */
    lateinit var selectedReciterItem: ReciterItem
    val dismissEvent = LiveEvent<Unit>()

    fun loadData() {
        viewModelScope.launch {
            val currentReciter = reciterManager.getCurrentReciter()
            _reciterList.value = reciterDao.listAll().map {
                ReciterItem(it, currentReciter == it).apply {
                    // If more than one row matches the current reciter, the last one becomes
                    // selectedReciterItem.
                    if (selected) selectedReciterItem = this
                }
            }
        }
    }

    fun selectReciter(reciterItem: ReciterItem) {
        viewModelScope.launch {
            // deselect current selected item
            if (::selectedReciterItem.isInitialized) {
                selectedReciterItem.selected = false
                selectedReciterItem.notifyChanged()
            }

            // select the new one
            reciterItem.selected = true
            reciterItem.notifyChanged()
            selectedReciterItem = reciterItem

            reciterManager.setAsReciter(reciterItem.reciter)

            // Dismiss after a short delay so the change stays visible.
            delay(300)
            dismissEvent.value = Unit
        }
    }
}
