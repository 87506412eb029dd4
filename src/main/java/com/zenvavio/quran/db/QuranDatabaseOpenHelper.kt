/*
 * Manages a prebuilt SQLite file named "quran" that ships as the asset quran.db. setupDb asks
 * checkDatabase whether the file on disk has a db_version value equal to DATABASE_VERSION, and if
 * not, copyDatabase overwrites the file with the asset. onCreate and onUpgrade do nothing, so
 * tables and content come only from the copied file. One helper is kept in the companion object,
 * and resetInstance drops it so the next getInstance call builds a new one.
 */
package com.zenvavio.quran.db

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteException
import android.database.sqlite.SQLiteOpenHelper
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import java.io.File
import java.io.FileOutputStream
import timber.log.Timber

class QuranDatabaseOpenHelper(val context: Context) : SQLiteOpenHelper(context, "quran", null, DATABASE_VERSION) {

    override fun onConfigure(db: SQLiteDatabase?) {
        super.onConfigure(db)
        // Without write-ahead logging, committed data lives in the main file, so overwriting that
        // one file in copyDatabase replaces the whole database.
        db?.disableWriteAheadLogging()
    }

    override fun onCreate(db: SQLiteDatabase?) {
        //Do nothing
    }

    override fun onUpgrade(db: SQLiteDatabase?, oldVersion: Int, newVersion: Int) {
        // Do nothing
    }

    companion object {
        /**
         * Compared with the row in db_version: if the file on disk says 284, checkDatabase returns
         * false and the asset is copied again.
         */
        const val DATABASE_VERSION = 285
        private var instance: QuranDatabaseOpenHelper? = null

        /**
         * Not synchronized, and the first context passed is kept until resetInstance is called.
         */
        fun getInstance(context: Context): QuranDatabaseOpenHelper {
            if (instance == null) {
                instance = QuranDatabaseOpenHelper(context)
            }
            return instance!!
        }

        fun resetInstance(){
            instance = null
        }
    }

    // Replaces the database with the bundled asset when it is missing or outdated
    fun setupDb(){
        if(!checkDatabase()){
            copyDatabase()
        }
    }

    fun checkDatabase() : Boolean{
        var checkDb = false

        // A missing file is created empty when it is opened, so the query fails with
        // SQLiteException for the missing table and the result is false.
        try {
            val db = readableDatabase
            val cursor = db.rawQuery("select version from db_version", null)
            cursor.moveToFirst()
            val currentVersion = cursor.getInt(0)
            if (currentVersion != DATABASE_VERSION) {
                Timber.d("DB expired")
                checkDb = false
                cursor.close()
            }else{
                cursor.close()
                checkDb = true
            }
        }catch (e : SQLiteException){
            Timber.d("DB not exists")
            checkDb = false

        }
        if(checkDb){
            Timber.d("DB existed")
        }
        return checkDb
    }

    fun copyDatabase(){
        Timber.d("Copying DB File")
        val myPath = readableDatabase.path
        // The path is read from the open database, which is then closed so the file is not held
        // open while it is overwritten.
        readableDatabase.close()

        val myInput = context.getAssets().open("quran.db")
        val myOutput = File(myPath)

        try {
            // Logging is wrapped so that a failure in Crashlytics cannot stop the copy.
            Firebase.crashlytics.log("Copy database to ${myOutput.absolutePath}")
        }catch (e: Throwable){

        }

        val fileOutputStream = FileOutputStream(myOutput)

        // FileOutputStream truncates the existing file, so the asset bytes fully replace its old
        // content.
        myInput.copyTo(fileOutputStream)

        myInput.close()
        fileOutputStream.flush()
        fileOutputStream.close()
        Timber.d("Finish copying")

    }


}
