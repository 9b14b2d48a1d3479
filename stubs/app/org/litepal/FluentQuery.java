// Stand-in for LitePal's FluentQuery (org.litepal, not served): a query on one model's table, built by where()
// and order() and run by find(), findFirst() or count(). The where clause and order are SQL as the caller writes
// them; the values of its "?" placeholders are bound.
package org.litepal;

import android.database.Cursor;
import android.database.DatabaseUtils;

import org.litepal.crud.ModelRows;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FluentQuery {
    private String where;
    private String[] whereArgs;
    private String orderBy;

    public FluentQuery where(String... conditions) {
        where = conditions.length > 0 ? conditions[0] : null;
        whereArgs = conditions.length > 1 ? Arrays.copyOfRange(conditions, 1, conditions.length) : null;
        return this;
    }

    public FluentQuery order(String column) {
        orderBy = column;
        return this;
    }

    public <T> List<T> find(Class<T> modelClass) {
        return query(modelClass, null);
    }

    /**
     * isEager would also load the model's associated models; this stand-in stores no associations (the app links
     * pages to documents by docId and documents to folders by folderId, and loads them by those), so it is a plain find.
     */
    public <T> List<T> find(Class<T> modelClass, boolean isEager) {
        return query(modelClass, null);
    }

    /** The first model found, or null. */
    public <T> T findFirst(Class<T> modelClass) {
        List<T> models = query(modelClass, "1");
        return models.isEmpty() ? null : models.get(0);
    }

    public int count(Class<?> modelClass) {
        return (int) DatabaseUtils.queryNumEntries(LitePal.getDatabase(), ModelRows.table(modelClass), where, whereArgs);
    }

    private <T> List<T> query(Class<T> modelClass, String limit) {
        List<T> models = new ArrayList<>();
        try (Cursor cursor = LitePal.getDatabase().query(ModelRows.table(modelClass), null, where, whereArgs, null, null, orderBy, limit)) {
            while (cursor.moveToNext()) models.add(ModelRows.load(modelClass, cursor));
        }
        return models;
    }
}
