/*
 * Loads the juz list from JuzRepository and holds it in LiveData, exposing only the read-only
 * juzList to observers.
 */
package com.zenvavio.quran.scene.home.juzlist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenvavio.quran.kotlin.domain.model.Juz
import com.zenvavio.quran.module.quran.repository.JuzRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class JuzListViewModel @Inject constructor(private val juzRepository: JuzRepository) : ViewModel() {

    private val _juzList = MutableLiveData<List<Juz>>()
    val juzList: LiveData<List<Juz>>
        get() = _juzList

    fun loadJuzList() {
        viewModelScope.launch {
            // viewModelScope runs on the main dispatcher, so setting value here is allowed. The
            // job is cancelled when the ViewModel is cleared.
            _juzList.value = juzRepository.listJuz()
        }
    }

}
