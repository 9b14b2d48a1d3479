// Part of the LitePal stand-in (org.litepal, not served): maps a model class to its table by reflection. The table
// is the class's simple name in lower case; each field of a plain type (long, int, float, double, boolean, String) is a
// column of the field's name, unless @Column(ignore = true); a long field "id" is the row id. Other fields (arrays,
// lists of models) are not stored.
package org.litepal.crud;

import android.content.ContentValues;
import android.database.Cursor;

import org.litepal.annotation.Column;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class ModelRows {
    private ModelRows() {
    }

    public static String table(Class<?> modelClass) {
        return modelClass.getSimpleName().toLowerCase(Locale.ROOT);
    }

    /** The stored fields of a model class, "id" included. */
    public static List<Field> fields(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = modelClass; c != null && c != LitePalSupport.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                Column column = field.getAnnotation(Column.class);
                if (Modifier.isStatic(field.getModifiers()) || Modifier.isTransient(field.getModifiers()) || field.isSynthetic()
                        || (column != null && column.ignore()) || sqlType(field.getType()) == null) continue;
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    /** The SQLite type of a field type, or null when such a field is no column. */
    public static String sqlType(Class<?> type) {
        if (type == long.class || type == Long.class || type == int.class || type == Integer.class || type == boolean.class
                || type == Boolean.class) {
            return "INTEGER";
        }
        if (type == float.class || type == Float.class || type == double.class || type == Double.class) return "REAL";
        return type == String.class ? "TEXT" : null;
    }

    /** The CREATE TABLE statement of a model class. Names are quoted, so a field may be called like a keyword. */
    public static String createTable(Class<?> modelClass) {
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS \"" + table(modelClass) + "\" (id INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field field : fields(modelClass)) {
            if (!field.getName().equals("id")) sql.append(", \"").append(field.getName()).append("\" ").append(sqlType(field.getType()));
        }
        return sql.append(')').toString();
    }

    /** The model's column values, the row id left out. */
    static ContentValues values(Object model) {
        ContentValues values = new ContentValues();
        for (Field field : fields(model.getClass())) {
            if (field.getName().equals("id")) continue;
            String key = "\"" + field.getName() + "\"";
            Object value = get(field, model);
            if (value == null) {
                values.putNull(key);
            } else if (value instanceof Float || value instanceof Double) {
                values.put(key, ((Number) value).doubleValue());
            } else if (value instanceof Number) {
                values.put(key, ((Number) value).longValue());
            } else if (value instanceof Boolean) {
                values.put(key, (Boolean) value);
            } else {
                values.put(key, (String) value);
            }
        }
        return values;
    }

    static void setId(Object model, long id) {
        for (Field field : fields(model.getClass())) {
            if (field.getName().equals("id")) set(field, model, id);
        }
    }

    /** A new model filled from the cursor's current row. */
    public static <T> T load(Class<T> modelClass, Cursor cursor) {
        T model;
        try {
            java.lang.reflect.Constructor<T> constructor = modelClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            model = constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("LitePal: " + modelClass.getName() + " needs a constructor without arguments", e);
        }
        for (Field field : fields(modelClass)) {
            int index = cursor.getColumnIndex(field.getName());
            if (index < 0) continue;
            Class<?> type = field.getType();
            if (cursor.isNull(index)) {
                if (!type.isPrimitive()) set(field, model, null);
            } else if (type == long.class || type == Long.class) {
                set(field, model, cursor.getLong(index));
            } else if (type == int.class || type == Integer.class) {
                set(field, model, cursor.getInt(index));
            } else if (type == boolean.class || type == Boolean.class) {
                set(field, model, cursor.getInt(index) != 0);
            } else if (type == float.class || type == Float.class) {
                set(field, model, cursor.getFloat(index));
            } else if (type == double.class || type == Double.class) {
                set(field, model, cursor.getDouble(index));
            } else {
                set(field, model, cursor.getString(index));
            }
        }
        if (model instanceof LitePalSupport) ((LitePalSupport) model).baseObjId = cursor.getLong(cursor.getColumnIndexOrThrow("id"));
        return model;
    }

    private static Object get(Field field, Object model) {
        try {
            return field.get(model);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Field field, Object model, Object value) {
        try {
            field.set(model, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
