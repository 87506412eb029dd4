/*
 * On creation, obtains the database helper for the application context and calls its setupDb.
 */
package com.zenvavio.quran;

import android.app.Application;

import com.zenvavio.quran.db.QuranDatabaseOpenHelper;

public class TestApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        QuranDatabaseOpenHelper.Companion.getInstance(getApplicationContext()).setupDb();
    }
}
