package converter;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.io.IOException;

/** Turns a value into a request body; JSON bodies go out as DEFAULT_MEDIA_TYPE unless told. */
public interface Converter {
  MediaType DEFAULT_MEDIA_TYPE = MediaType.get("application/json; charset=UTF-8");

  RequestBody convert(Object source) throws IOException;
}
