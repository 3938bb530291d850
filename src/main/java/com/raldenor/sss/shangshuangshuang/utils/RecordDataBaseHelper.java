/*
 * Opens the search_record.db SQLite file at schema version 1.
 */
package com.raldenor.sss.shangshuangshuang.utils;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

// Search history (SearchPresenter).
public class RecordDataBaseHelper extends SQLiteOpenHelper {
    public RecordDataBaseHelper(Context context) {
        super(context, "search_record.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs only when the database file is first created; one TEXT column and no key, so the
        // same record can be stored twice.
        db.execSQL("create table search_record(record TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
