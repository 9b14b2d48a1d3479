/*
 * Turns any object into an OkHttp request body of JSON text, encoded as UTF-8 and sent with a
 * configured media type. convert looks up a Gson adapter, writes into an in-memory Okio buffer,
 * and wraps the buffered bytes. The create overloads supply either a Gson built by GsonFactory or
 * the converter's default media type.
 */
package app.gson;

import app.codec2.GsonFactory;
import okio.Buffer;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import converter.Converter;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import kotlin.text.Charsets;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonWriter;

public final class GsonRequestBodyConverter
        implements Converter {

    public final Gson gson;

    public final MediaType mediaType;

    public GsonRequestBodyConverter(Gson gson, MediaType mediaType) {
        this.gson = gson;
        this.mediaType = mediaType;
    }

    @Override
    public final RequestBody convert(Object source)
            throws IOException {
        // The adapter is taken from the runtime class, so a subclass is serialized with its own
        // fields and a null source throws NullPointerException.
        TypeAdapter adapter = gson.getAdapter(TypeToken.get(source.getClass()));

        Buffer buffer = new Buffer();
        Writer writer = new OutputStreamWriter(buffer.outputStream(), Charsets.UTF_8);
        JsonWriter jsonWriter = gson.newJsonWriter(writer);

        adapter.write(jsonWriter, source);
        // Closing flushes the OutputStreamWriter into the buffer. Without it, encoded characters
        // could still sit in the writer when the buffer is read.
        jsonWriter.close();

        // Drains every byte written so far into an immutable ByteString.
        return RequestBody.create(mediaType, buffer.readByteString(buffer.size()));
    }

    public static GsonRequestBodyConverter create() {
        return create(GsonFactory.buildGson());
    }

    public static GsonRequestBodyConverter create(Gson gson) {
        return create(gson, Converter.DEFAULT_MEDIA_TYPE);
    }

    public static GsonRequestBodyConverter create(Gson gson, MediaType mediaType) {
        // Only gson is checked here; mediaType is passed on as given.
        if (gson == null) {
            throw new NullPointerException("gson == null");
        }
        return new GsonRequestBodyConverter(gson, mediaType);
    }

}
