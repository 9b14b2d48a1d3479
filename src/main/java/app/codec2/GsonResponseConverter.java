/*
 * Converts an HTTP response of type X_2 into an object of the requested Type. convert first takes
 * the body from s6.d.throwIfFail, then picks one path: the b0_2 type itself yields
 * s6.d.buffer(body), Bitmap on the rxhttp.h_2 platform is decoded from the byte stream, and every
 * other type is read by the Gson obtained through the request's c(u6.b_2.class). convertTo and
 * convertToParameterized only build a composite Type with x6.g and pass it to convert.
 */
package app.codec2;

import Q4.X_2;
import Q4.b0_2;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.gson.Gson;

import java.io.IOException;
import java.lang.reflect.Type;

import rxhttp.q_2;

public abstract class GsonResponseConverter {

  @SuppressWarnings({"unchecked"})
  public static <T> T convert(X_2 response, Type type) throws IOException {
    b0_2 body = s6.d.throwIfFail(response);
    if (type == b0_2.class) {
      try {
        return (T) s6.d.buffer(body);
      } finally {
        body.close();
      }
    }

    // Bitmap results are decoded straight from the body stream on this platform
    if (rxhttp.i_2.get() instanceof rxhttp.h_2 && type == Bitmap.class) {
      try {
        return (T) BitmapFactory.decodeStream(body.byteStream());
      } finally {
        body.close();
      }
    }

    boolean isJson = s6.d.needDecodeResult(response);  //是否需要先对响应数据进行解码

    Gson gson = ((v6.a_2) s6.d.request(response).c(u6.b_2.class)).b;
    Object result;
    try {
      // When true, the whole body is read as a String and passed through q_2.onResultDecoder
      // before parsing; otherwise Gson reads the character stream directly with no decoding step.
      if (isJson) {
        String json = q_2.onResultDecoder(body.string());
        result = gson.e(json, type);
      } else {
        result = gson.c(body.charStream(), B0.a_2.get(type));
      }

      // A parse that yields null is reported as an IllegalStateException naming the type, so
      // callers never receive null from this path.
      if (result == null) {
        throw new IllegalStateException("GsonConverter Could not deserialize body as " + type);
      }
    } finally {
      // Each of the three paths closes the body in finally, so it is released even when decoding
      // or parsing throws.
      body.close();
    }
    return (T) result;
  }

  @SuppressWarnings("unchecked")
  public static <T> T convertTo(X_2 response, Type type, Type... parameterTypes) throws IOException {
    return convert(response, x6.g.get(type, parameterTypes));
  }

  @SuppressWarnings("unchecked")
  public static <T> T convertToParameterized(X_2 response, Type ownerType, Type... actualTypeArguments) throws IOException {
    return convert(response, x6.g.getParameterized(ownerType, actualTypeArguments));
  }
}
