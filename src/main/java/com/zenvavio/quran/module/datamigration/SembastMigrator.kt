/*
 * Moves bookmarks and the last-read position from a file of one JSON record per line, kept under
 * the app's private "flutter" directory, into BookmarkDao and LastReadService. migrate replays
 * every line in order, so later records override earlier ones with the same key. It collects the
 * surviving entries, inserts each bookmark into the default folder and stores only the final
 * last-read entry. isSembastDataExist lets callers check for the file before migrating, and
 * deleteSembastData removes the old files; the code itself does not enforce any order between
 * these calls.
 */
package com.zenvavio.quran.module.datamigration

import android.content.Context
import com.zenvavio.quran.module.bookmark.entity.Bookmark
import com.zenvavio.quran.module.bookmark.entity.BookmarkFolder
import com.zenvavio.quran.module.bookmark.entity.ReadLocation
import com.zenvavio.quran.module.bookmark.repository.BookmarkDao
import com.zenvavio.quran.module.bookmark.repository.BookmarkFolderDao
import com.zenvavio.quran.module.bookmark.service.LastReadService
import com.zenvavio.quran.module.quran.repository.AyatRepository
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

class SembastMigrator @Inject constructor(
    @ApplicationContext private val context: Context,
    private val bookmarkDao: BookmarkDao,
    private val lastReadService: LastReadService,
    private val ayatRepository: AyatRepository,
    private val bookmarkFolderDao: BookmarkFolderDao
){

    fun isSembastDataExist():Boolean {
        return getSembastFile().exists()
    }

    private fun getSembastFile(): File{
        // getDir creates the directory if it is missing, so only the file's own existence decides
        // isSembastDataExist.
        return File(context.getDir("flutter", Context.MODE_PRIVATE).absolutePath + "/app.db")
    }

    suspend fun migrate(){
        val moshi = Moshi.Builder()
            .build()

        // Untyped values decode as Map, List, Double, String or Boolean, which is why every number
        // below is cast from Double.
        val mapAdapter = moshi.adapter<Map<String, Any>>(Types.newParameterizedType(MutableMap::class.java, String::class.java, Any::class.java))

        withContext(Dispatchers.IO){
            val sembastFile = getSembastFile()
            val bookmarks = ArrayList<SembastBookmark>()
            val lastReads = ArrayList<SembastLastRead>()
            // Lines are handled in file order like a log: each line either sets a value or deletes
            // an earlier one.
            sembastFile.readLines().forEach { line ->
                val jsonMap = mapAdapter.fromJson(line)
                if (jsonMap != null && jsonMap.containsKey("store")) {
                    val storeType = jsonMap["store"] as String
                    if (storeType == "bookmark") {
                        // A deletion drops any bookmark with that key; for example, key 3 added
                        // and then deleted leaves no entry for 3.
                        if(jsonMap.containsKey("deleted") && jsonMap["deleted"] == true) {
                            val bookmarkKey = (jsonMap["key"] as Double).toInt()
                            bookmarks.removeAll {
                                it.key == bookmarkKey
                            }
                        }
                        else {
                            val bookmarkKey = (jsonMap["key"] as Double).toInt()
                            val bookmarkValue = (jsonMap["value"] as Map<*, *>)
                            val chapterNumber = bookmarkValue["chapterNumber"] as Map<*, *>
                            val suratNumber = (chapterNumber["sura"] as Double).toInt()
                            val ayatNumber = (bookmarkValue["number"] as Double).toInt()
                            // Removing first makes a rewrite replace the earlier value: key 3
                            // saved as 2:255 and then as 2:5 ends as a single entry, 2:5.
                            bookmarks.removeAll {
                                it.key == bookmarkKey
                            }
                            bookmarks.add(SembastBookmark(bookmarkKey, suratNumber, ayatNumber))
                        }
                    }
                    else if (storeType == "data"
                        && jsonMap.containsKey("key")
                        && jsonMap["key"] == "last_read"){
                        if(jsonMap.containsKey("deleted") && jsonMap["deleted"] == true) {
                            // A deleted last_read wipes all earlier positions, so only entries
                            // that come after it can be migrated.
                            lastReads.clear()
                        }
                        else {
                            // get sura and ayat and put into the lastReads
                            val lastReadValue = (jsonMap["value"] as Map<*, *>)
                            val chapterNumber = lastReadValue["chapterNumber"] as Map<*, *>
                            val suratNumber = (chapterNumber["sura"] as Double).toInt()
                            val ayatNumber = (lastReadValue["number"] as Double).toInt()
                            // Entries accumulate here, and only the last one is used below.
                            lastReads.add(SembastLastRead(suratNumber, ayatNumber))
                        }

                    }
                }
            }
            Timber.d("Bookmarks: $bookmarks")
            bookmarks.forEach {
                // Each insert is caught on its own, so one failing bookmark is logged and the rest
                // are still inserted.
                try {
                    // The old record key is dropped, and every migrated bookmark goes into the
                    // default folder.
                    val bookmarkEntity = Bookmark(suratNumber = it.suratNumber, ayatNumber = it.ayatNumber, folderId = BookmarkFolder.DEFAULT_FOLDER_ID)
                    bookmarkDao.insert(bookmarkEntity)
                }
                catch (e: Exception) {
                    Timber.e(e)
                }
            }

            Timber.d("LastReads: $lastReads")
            // Only the latest surviving position is written, with ReadLocation.SURAT; an empty
            // list writes nothing.
            lastReads.lastOrNull()?.let {
                try {
                    lastReadService.setAsLastRead(it.suratNumber, it.ayatNumber, ReadLocation.SURAT)
                }
                catch (e: Exception){
                    Timber.e(e)
                }
            }
        }
    }

    suspend fun deleteSembastData(){
        withContext(Dispatchers.IO){
            val sembastFile = getSembastFile()

            // quran.db is deleted only when app.db exists, so a quran.db on its own is left in
            // place.
            if(sembastFile.exists()){
                sembastFile.delete()
                val sembastQuranFile = File(context.getDir("flutter", Context.MODE_PRIVATE).absolutePath + "/quran.db")
                if(sembastQuranFile.exists()){
                    sembastQuranFile.delete()
                }
            }
        }
    }

}
