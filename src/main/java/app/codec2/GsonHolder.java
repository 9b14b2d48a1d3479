/*
 * Holds one shared Gson, built once by GsonFactory.buildGson() at class initialization.
 */
package app.codec2;

import com.google.gson.Gson;

public abstract class GsonHolder {
  public static final Gson GSON = GsonFactory.buildGson();
}
