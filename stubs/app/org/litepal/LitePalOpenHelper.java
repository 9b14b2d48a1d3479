// Part of the LitePal stand-in (org.litepal, not served): opens the database that assets/litepal.xml names
// (<dbname>, <version>) and makes a table for each model class it maps (<list><mapping class="..."/>).
package org.litepal;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Xml;

import org.litepal.crud.ModelRows;
import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

class LitePalOpenHelper extends SQLiteOpenHelper {
    private final List<Class<?>> models;

    LitePalOpenHelper(Context context) {
        this(context, new Config(context));
    }

    private LitePalOpenHelper(Context context, Config config) {
        super(context, config.dbname, null, config.version);
        models = config.models;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        for (Class<?> model : models) db.execSQL(ModelRows.createTable(model));
    }

    /** A newer version makes the tables of newly mapped models; the tables already there stay as they are. */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // LitePal itself also adds and removes the columns of changed models on an upgrade; this
        // stub does not.
        onCreate(db);
    }

    private static final class Config {
        String dbname;
        int version = 1;
        final List<Class<?>> models = new ArrayList<>();

        Config(Context context) {
            try (InputStream in = context.getAssets().open("litepal.xml")) {
                XmlPullParser parser = Xml.newPullParser();
                parser.setInput(in, "UTF-8");
                for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                    if (event != XmlPullParser.START_TAG) continue;
                    switch (parser.getName()) {
                        case "dbname":
                            String name = parser.getAttributeValue(null, "value");
                            dbname = name.endsWith(".db") ? name : name + ".db";
                            break;
                        case "version":
                            version = Integer.parseInt(parser.getAttributeValue(null, "value"));
                            break;
                        case "mapping":
                            models.add(Class.forName(parser.getAttributeValue(null, "class")));
                            break;
                        // Other tags, such as LitePal's storage and cases settings, are ignored by
                        // this stub.
                        default:
                            break;
                    }
                }
            } catch (Exception e) {
                throw new IllegalStateException("LitePal: cannot read assets/litepal.xml", e);
            }
            if (dbname == null) throw new IllegalStateException("LitePal: assets/litepal.xml names no dbname");
        }
    }
}
