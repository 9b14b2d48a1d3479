// Stand-in for LitePal's LitePal (org.litepal, not served): the entry point of the app's stored models. Rows live in
// Android's SQLite, in the database that assets/litepal.xml names, with one table for each model it maps.
package org.litepal;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.crud.ModelRows;

import java.util.List;

public class LitePal {
    @SuppressLint("StaticFieldLeak")
    private static Context context;
    private static LitePalOpenHelper helper;

    public static synchronized void initialize(Context context) {
        LitePal.context = context.getApplicationContext();
        if (helper != null) helper.close();
        helper = null;
    }

    public static synchronized SQLiteDatabase getDatabase() {
        if (context == null) throw new IllegalStateException("LitePal.initialize(context) was not called");
        if (helper == null) helper = new LitePalOpenHelper(context);
        return helper.getWritableDatabase();
    }

    public static FluentQuery select() {
        return new FluentQuery();
    }

    /** conditions[0] is the where clause; the rest are the values of its "?" placeholders. */
    public static FluentQuery where(String... conditions) {
        return new FluentQuery().where(conditions);
    }

    /** The model stored under this id, or null. */
    public static <T> T find(Class<T> modelClass, long id) {
        return new FluentQuery().where("id = ?", String.valueOf(id)).findFirst(modelClass);
    }

    public static <T> List<T> findAll(Class<T> modelClass) {
        return new FluentQuery().find(modelClass);
    }

    /** Deletes the row of this id; gives the number of rows deleted. */
    public static int delete(Class<?> modelClass, long id) {
        return getDatabase().delete(ModelRows.table(modelClass), "id = ?", new String[]{String.valueOf(id)});
    }
}
