// Stand-in for LitePal's LitePalSupport (org.litepal, not served): the base of the stored models. save() inserts
// a new row (and gives the model its id) or updates the row the model was saved as or loaded from; delete()
// removes that row. Rows live in Android's SQLite through org.litepal.LitePal.getDatabase().
package org.litepal.crud;

import android.database.sqlite.SQLiteDatabase;

import org.litepal.LitePal;

public class LitePalSupport {
    /** The row id this object was saved as or loaded from; 0 while it has no row. */
    long baseObjId;

    public boolean save() {
        SQLiteDatabase db = LitePal.getDatabase();
        String table = ModelRows.table(getClass());
        if (baseObjId > 0) {
            db.update(table, ModelRows.values(this), "id = ?", new String[]{String.valueOf(baseObjId)});
            return true;
        }
        long id = db.insert(table, null, ModelRows.values(this));
        if (id == -1) return false;
        baseObjId = id;
        ModelRows.setId(this, id);
        return true;
    }

    public int delete() {
        if (baseObjId <= 0) return 0;
        int rows = LitePal.getDatabase().delete(ModelRows.table(getClass()), "id = ?", new String[]{String.valueOf(baseObjId)});
        baseObjId = 0;
        return rows;
    }
}
