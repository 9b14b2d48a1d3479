package app.codec2;

import com.google.gson.Gson;

/** The Gson that request and response converters share when none is given. */
public final class GsonFactory {
  private GsonFactory() {}

  public static Gson buildGson() {
    return new Gson();
  }
}
