/*
 * One class whose three Object fields, output, stack and indent, mean different things depending
 * on how the object was built. Built for JSON, output is a StringBuilder, stack an ArrayList of
 * JsonState scopes with the innermost last, and indent the per-level indent string; writeObject
 * and writeValue recurse through openScope, writeName, beforeValue and closeScope, which place
 * brackets, commas, colons and line breaks according to the innermost scope. The cipher
 * constructor feeds createCipher, the three-mapper constructor feeds accept, and the log, EGL and
 * image methods expect their fields to be assigned directly. Only toString and finalize look at
 * kind; every other method just casts the fields.
 */
package app.codec2;

import android.media.Image;
import android.opengl.EGL14;

import java.nio.ByteBuffer;
import java.security.AlgorithmParameters;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;

import kotlinx.coroutines.channels.t_2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.opencv.core.Mat;
import org.opencv.imgproc.Imgproc;

/**
 * Multi-purpose holder whose behaviour depends on {@code kind}: JSON writer, decrypting cipher
 * factory, grouping accumulator, log sink and EGL/image resources.
 */
public final class JsonStreamWriter implements G5.c_2, V3.b_2, o6.a_2{
/**
 * Set by the constructors: 0 for JSON, 1 for the cipher, 2 for the three-mapper grouping, 5 for
 * the t_2 constructor; the (int, byte) constructor takes any value, and finalize treats 4 as the
 * EGL case.
 */
public final int kind;

  /** The output data, containing at most one top-level array or object. */
  public Object output;
  /**
   * JSON: the open scopes; cipher: the Key; grouping: the value mapper; logging: a
   * LinkedBlockingQueue; EGL: the context; toMat: the result Mat.
   */
  public Object stack;
  /**
   * JSON: the indent string, where null would mean no line breaks and a bare colon; cipher: the
   * G5.d provider; grouping: the key mapper.
   */
  public Object indent;
  /**
   * Writes whatever must precede a value in the innermost scope: the first array element turns
   * EMPTY_ARRAY into NONEMPTY_ARRAY and starts a line, later elements get a comma first, and a
   * value after a name gets the colon and marks the object NONEMPTY_OBJECT. An empty stack writes
   * nothing, NULL is accepted silently, and a value inside an object with no pending name throws.
   */
  public void beforeValue() throws JSONException {
    ArrayList<JsonState> stack = (ArrayList<JsonState>) this.stack;
    if (stack.isEmpty()) {
      return;
    }
    JsonState context = peekScope();
    if (context == JsonState.EMPTY_ARRAY) {
      stack.set(stack.size() - 1, JsonState.NONEMPTY_ARRAY);
      newline();
    } else if (context == JsonState.NONEMPTY_ARRAY) {
      ((StringBuilder) output).append(',');
      newline();
    } else if (context == JsonState.DANGLING_KEY) {
      ((StringBuilder) output).append(indent == null ? ":" : ": ");
      stack.set(stack.size() - 1, JsonState.NONEMPTY_OBJECT);
    } else if (context != JsonState.NULL) {
      throw new JSONException("Nesting problem");
    }
  }
  /**
   * Grouping step: indent maps t to its key, output creates the collection the first time a key
   * appears, and stack maps t to the element added. Example: if the key is the first letter,
   * "apple" and "avocado" both end up in the one collection stored under "a".
   */
  @Override
  public void accept(Object obj, Object t) {
    Map map = (Map) obj;
    Object k = ((V3.n_2)indent).apply(t);
    Collection list = (Collection) map.get(k);
    if (list == null) {
      list = (Collection) ((V3.n_2)output).apply(k);
      map.put(k, list);
    }
    list.add(((V3.n_2)stack).apply(t));
  }

  @Override
  public boolean b() {
    return true;
  }
  @Override
  public boolean c() {
    return true;
  }

  /**
   * The message text is not used; this and the other log methods only queue a record through
   * postLog.
   */
  @Override
public void d(String str) {
    postLog();
  }

  @Override
public void debug(String str) {
    postLog();
  }

  @Override
public void e(String str) {
    postLog();
  }

  @Override
public void error(String str) {
    postLog();
  }
  @Override
  public void f(String str, Exception e) {
    postLog();
  }

  /**
   * Kind 4 releases the EGL display and context when the object is collected, in place of the
   * superclass finalizer; every other kind calls super.finalize().
   */
  @Override
  public void finalize() throws Throwable {
    switch (this.kind) {
      
      case 4:
	releaseEgl();
        break;
      default:
        super.finalize();
         break;

     }
  }

  /**
   * The scope is popped before newline runs, so the closing bracket is indented one level less
   * than the members. It only starts a new line when the scope has content, which keeps an empty
   * object as "{}".
   */
  public void closeScope(
      JsonState empty, JsonState nonempty, String closeBracket) throws JSONException {
    JsonState context = peekScope();
    if (context != nonempty && context != empty) {
      throw new JSONException("Nesting problem");
    }

    ArrayList<JsonState> stack = (ArrayList<JsonState>) this.stack;
    stack.remove(stack.size() - 1);
    if (context == nonempty) {
      newline();
    }
    ((StringBuilder) output).append(closeBracket);
  }

  /**
   * Casts indent, so the result is a String only when indent holds one.
   */
  @Override
  public String getName() {
    return (String) indent;
  }

  /**
   * Builds a decrypting Cipher for the algorithm in output's b, using the Key in stack and the
   * G5.d provider in indent. With no parameters or f5.k_2 parameters, four listed names get an
   * 8-byte IvParameterSpec and all others are initialized with the key alone; otherwise the
   * parameters are loaded into AlgorithmParameters before init.
   */
  public Cipher createCipher() throws  F5.e, 
    InvalidAlgorithmParameterException,
      InvalidKeyException, 
        NoSuchAlgorithmException,
          NoSuchProviderException {
    B5.a_2 encryptionOID = (B5.a_2) this.output;
    Key key = (Key)this.stack;
    f5.n_2 algorithm = encryptionOID.b;
    Cipher c = ((G5.d) indent).a(algorithm);
    f5.n_2 oid = encryptionOID.b;
    String name = oid.b;
    f5.e param = encryptionOID.c;
    if (param == null || param instanceof f5.k_2) {
      if (name.equals(F5.b_2.a.b)
          || name.equals(F5.c_2.a)
          || name.equals("1.3.6.1.4.1.188.7.1.1.2")
          || name.equals("1.2.840.113533.7.66.10")) {
        c.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(new byte[8]));
      } else {
        c.init(Cipher.DECRYPT_MODE, key);
      }
    } else {
      try {
        /*
         * load parameters into algorithm
         */
        String algName = (String) G5.d.b.get(algorithm);
        G5.d provider = (G5.d) indent;
        R5.b_2 helper = provider.a;
        AlgorithmParameters algParams;
        if (algName != null) {
          try {
            algParams = helper.q(algName);
          }
          catch (NoSuchAlgorithmException e) {
            algParams = helper.q(algorithm.b);
          }
        }
        else {
          algParams = helper.q(algorithm.b);
        }
        G5.a_2.loadParameters(algParams, param);
        c.init(Cipher.DECRYPT_MODE, key, algParams);
      }
      catch (NoSuchAlgorithmException e) {
        if (name.equals(F5.b_2.a.b)
            || name.equals(F5.c_2.a)
            || name.equals("1.3.6.1.4.1.188.7.1.1.2")
            || name.equals(F5.c_2.b)
            || name.equals(F5.c_2.c)
            || name.equals(F5.c_2.d)) {
          c.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(f5.o.getInstance(param).b));
        }
        else
          throw e;
      }
    }

    return c;
  }

  /**
   * Adds a comma if the object already has members, then a line break, then the quoted name, and
   * marks the scope DANGLING_KEY so the next beforeValue writes the colon. Calling it outside an
   * object, or twice with no value in between, throws, because the scope is then neither
   * EMPTY_OBJECT nor NONEMPTY_OBJECT.
   */
  public void writeName(String name) throws JSONException {
    if (name == null) {
      throw new JSONException("Names must be non-null");
    }
    JsonState context = peekScope();
    if (context == JsonState.NONEMPTY_OBJECT) { // not the first name in this object
      ((StringBuilder) output).append(',');
    } else if (context != JsonState.EMPTY_OBJECT) { // not in an object!
      throw new JSONException("Nesting problem");
    }
    newline();
    ArrayList<JsonState> stack = (ArrayList<JsonState>) this.stack;
    stack.set(stack.size() - 1, JsonState.DANGLING_KEY);
    writeString(name);
  }
  @Override
  public void info(String str) {
    postLog();
  }

  /**
   * Indents once per open scope. An indent of zero spaces is an empty string, not null, so the
   * line break is still written.
   */
  public void newline() {
    if (indent == null) {
      return;
    }
	((StringBuilder) output).append("\n");
    ArrayList<JsonState> stack = (ArrayList<JsonState>) this.stack;
    for (int i = 0; i < stack.size(); i++) {
      ((StringBuilder) output).append(((String) indent));
    }
  }

  /**
   * An empty stack with text already in output means a first root has been written and closed, so
   * a second root is refused. beforeValue runs before the push, so any comma or colon it writes
   * belongs to the enclosing scope.
   */
  public void openScope(JsonState empty, String openBracket) throws JSONException {
    ArrayList<JsonState> stack = (ArrayList<JsonState>) this.stack;
    if (stack.isEmpty() && ((StringBuilder) output).length() > 0) {
      throw new JSONException("Nesting problem: multiple top-level roots");
    }
    beforeValue();
    stack.add(empty);
	((StringBuilder) output).append(openBracket);
  }

   /**
    * Throws when no scope is open, so writeName and closeScope both need an open scope.
    */
   public JsonState peekScope() throws JSONException {
    ArrayList<JsonState> stack = (ArrayList<JsonState>) this.stack;
    if (stack.isEmpty()) {
      throw new JSONException("Nesting problem");
    }
    return (JsonState) androidx.compose.material3.a_2.k(stack, 1);
  }

  /**
   * Queues a new p6.a_2 record holding the q6.b_2 from output onto the queue in stack; add throws
   * IllegalStateException if that queue has a capacity and is full.
   */
  public void postLog() {
    p6.a_2 log = new p6.a_2();
    System.currentTimeMillis();
    log.a = (q6.b_2)output;
    Thread.currentThread().getName();
    ((LinkedBlockingQueue<p6.a_2>)stack).add(log);
  }

  /**
   * Unbinds the current context, destroys the context held in stack, releases the thread and
   * terminates the display in output. All of these calls are skipped when output is the no-display
   * value from k3.d, and the fields are then reset to the no-display and no-context values with
   * indent cleared.
   */
  public void releaseEgl() {
    if ((k3.c_2) output != k3.d.getEGL_NO_DISPLAY()) {
      EGL14.eglMakeCurrent(((k3.c_2) output).a, k3.d.getEGL_NO_SURFACE().a, k3.d.getEGL_NO_SURFACE().a, k3.d.getEGL_NO_CONTEXT().a);
      EGL14.eglDestroyContext(((k3.c_2) output).a, ((k3.b_2) stack).a);
      EGL14.eglReleaseThread();
      EGL14.eglTerminate(((k3.c_2) output).a);
    }

    output = k3.d.getEGL_NO_DISPLAY();

    stack = k3.d.getEGL_NO_CONTEXT();

    indent = null;
  }

  /** Converts the image's YUV planes into the RGBA result matrix. */
    public Mat toMat(){
    Image image = (Image) output;
  	  Image.Plane[] planes = image.getPlanes();
  	  int w = image.getWidth();
  	  int h = image.getHeight();
  	  int chromaPixelStride = planes[1].getPixelStride();
  	  // The result Mat comes from stack and is returned on both paths, so each call overwrites
  	  // what the previous call returned.
  	  Mat rgbResult = (Mat)stack;
  	  
  	  if (chromaPixelStride == 2) { // interleaved chroma planes
  		  ByteBuffer yplane = planes[0].getBuffer();
  		  int yplanestep = planes[0].getRowStride();
  		  ByteBuffer uvplane = planes[1].getBuffer();
  		  int uvplanestep = planes[1].getRowStride();
  		  ByteBuffer vuplane = planes[2].getBuffer();
  		  int vuplanestep = planes[2].getRowStride();    
           Mat y = new Mat(h, w, c6.b_2.a, yplane, yplanestep);
           Mat uv = new Mat(h / 2, w / 2, c6.b_2.b, uvplane, uvplanestep);
           Mat vu = new Mat(h / 2, w / 2, c6.b_2.b, vuplane, vuplanestep);
           // The sign of vu.f() - uv.f() chooses the layout: a positive difference converts the y
           // and uv planes as NV12, anything else converts the y and vu planes as NV21.
           long addr_diff = vu.f() - uv.f();
           if (addr_diff > 0) {
             Imgproc.cvtColorTwoPlane(y, uv, rgbResult, Imgproc.COLOR_YUV2RGBA_NV12);
          } else {
             Imgproc.cvtColorTwoPlane(y, vu, rgbResult, Imgproc.COLOR_YUV2RGBA_NV21);
          }
          return rgbResult; 
      }

      // planar chroma: pack the Y, U and V rows into one I420 buffer
      int chromaRows = h / 2;
      // The packed buffer holds h luma rows followed by U and V, each w*h/4 bytes. Example:
      // 640x480 gives 640*720 = 460800 bytes, with 307200 bytes of Y and 76800 bytes each of U and
      // V.
      int totalRows = h + chromaRows;
      byte[] rawData = new byte[w * totalRows];
  	  ByteBuffer yBuffer = planes[0].getBuffer();
  	  ByteBuffer uBuffer = planes[1].getBuffer();
  	  ByteBuffer vBuffer = planes[2].getBuffer();
  	  int yRowStride = planes[0].getRowStride();
  	  int offset;
  	  if (yRowStride == w) {
  		  offset = w*h;
  		  yBuffer.get(rawData, 0, offset);
  	  } else {
  		  // Each row's pixels are copied and the stride padding is skipped, but not after the last
  		  // row, because moving the position past the buffer's limit would throw.
  		  int yPadding = yRowStride - w;
  		  offset = 0;
  		  for (int row = 0; row < h; row++) {
  			  yBuffer.get(rawData, offset, w);
  			  offset += w;
  			  if (row < h - 1) {
  				  yBuffer.position(yBuffer.position() + yPadding);
  			  }
  		  }
  	  }
  	  int chromaRowStride = planes[1].getRowStride();
  	  int chromaWidth = w / 2;
  	  // Padding is taken from the U plane's row stride and used for V as well. With no padding,
  	  // both planes are copied as single blocks: U directly after Y, then V directly after U.
  	  int chromaPadding = chromaRowStride - chromaWidth;
  	  if (chromaPadding == 0) {
  		  int chromaSize = h*w/4;
  		  uBuffer.get(rawData, offset, chromaSize);
  		  vBuffer.get(rawData, offset + chromaSize, chromaSize);
  	  } else {
  		  for (int row = 0; row < chromaRows; row++) {
  			  uBuffer.get(rawData, offset, chromaWidth);
  			  offset += chromaWidth;
  			  if (row < chromaRows - 1) {
  				  uBuffer.position(uBuffer.position() + chromaPadding);
  			  }
  		  }
  		  for (int row = 0; row < chromaRows; row++) {
  			  vBuffer.get(rawData, offset, chromaWidth);
  			  offset += chromaWidth;
  			  if (row < chromaRows - 1) {
  				  vBuffer.position(vBuffer.position() + chromaPadding);
  			  }
  		  }
  	  }
    	  // The packed rows are loaded into one totalRows-by-w Mat, which cvtColor turns into the
    	  // four-channel RGBA result.
    	  Mat mat = new Mat(totalRows, w, c6.b_2.a);
    	  mat.n(rawData);
    	  Imgproc.cvtColor(mat, rgbResult, Imgproc.COLOR_YUV2RGBA_I420, 4);   
    	  return rgbResult;
      }

  public void writeString(String value) {
    
    ((StringBuilder) output).append("\"");
    for (int i = 0, length = value.length(); i < length; i++) {
      char c = value.charAt(i);
      switch (c) {
        case '"':
        case '\\':
          ((StringBuilder) output).append('\\').append(c);
          break;

        case '\t':
          ((StringBuilder) output).append("\\t");
          break;

        case '\b':
          ((StringBuilder) output).append("\\b");
          break;

        case '\n':
          ((StringBuilder) output).append("\\n");
          break;

        case '\r':
          ((StringBuilder) output).append("\\r");
          break;

        case '\f':
          ((StringBuilder) output).append("\\f");
          break;

        default:
          if (c <= 0x1F) {
            ((StringBuilder) output).append(String.format("\\u%04x", (int) c));
          } else {
            ((StringBuilder) output).append(c);
          }
          break;
      }
    }
	((StringBuilder) output).append("\"");
  }

  /**
   * JSONArray and Collection become arrays, while JSONObject and Map become objects whose keys are
   * written with toString(). Java null and JSONObject.NULL both print as null, Numbers go through
   * JSONObject.numberToString, and any other value is written as a quoted toString(). The check
   * for an open scope means a document must start with writeObject.
   */
  public void writeValue(Object value) throws JSONException {
    if (((ArrayList<JsonState>) stack).isEmpty()) {
      throw new JSONException("Nesting problem");
    }

    if (value instanceof JSONArray) {
    	 JSONArray array = (JSONArray) value;
      openScope(JsonState.EMPTY_ARRAY, "[");
      for (int i = 0, size = array.length(); i < size; i++) {
        writeValue(array.opt(i));
      }
      closeScope(JsonState.EMPTY_ARRAY, JsonState.NONEMPTY_ARRAY, "]");
    } else if (value instanceof JSONObject) {
     writeObject((JSONObject) value);
    } else if (value instanceof Collection) {
      Collection<?> collection = (Collection<?>) value;
      openScope(JsonState.EMPTY_ARRAY, "[");
      for (Object element : collection) {
        writeValue(element);
      }
      closeScope(JsonState.EMPTY_ARRAY, JsonState.NONEMPTY_ARRAY, "]");
    } else if (value instanceof Map) {
      Map<?, ?> map = (Map<?, ?>) value;
      openScope(JsonState.EMPTY_OBJECT, "{");
      for (Map.Entry<?, ?> entry : map.entrySet()) {
        writeName(entry.getKey().toString());
        writeValue(entry.getValue());
      }
      closeScope(JsonState.EMPTY_OBJECT, JsonState.NONEMPTY_OBJECT, "}");
    } else  {
    	beforeValue();
    	StringBuilder buffer = (StringBuilder) output;
    	 if (value == null || value instanceof Boolean || value == JSONObject.NULL) {
            	buffer.append(value);
          } else if (value instanceof Number) {
            	buffer.append(JSONObject.numberToString((Number) value));
          } else {
                writeString(value.toString());
          }
    }
  }
  /**
   * This may start a document, since openScope accepts an empty stack while output is still empty.
   * Example with two-space indent: {"a":1} comes out as {, a line break, two spaces and "a": 1,
   * another line break, then }.
   */
  public void writeObject(JSONObject jo) throws JSONException{
    openScope(JsonState.EMPTY_OBJECT, "{");
    Iterator<?> keys = jo.keys();
    while (keys.hasNext()) {
       String name = keys.next().toString();
       writeName(name);
       writeValue(jo.opt(name));
  }
    closeScope(JsonState.EMPTY_OBJECT, JsonState.NONEMPTY_OBJECT, "}");
  }
  /** In JSON mode, returns the JSON string, or null if no JSON has been written. */
  @Override
public String toString() {
    switch (this.kind) {
      case 0:
        return ((StringBuilder) this.output).length() == 0 ? null : ((StringBuilder) this.output).toString();
      default:
        return super.toString();
    }
  }

  /**
   * Only kind is set; the methods that use output, stack or indent need those fields assigned
   * directly before they are called.
   */
  public JsonStreamWriter(int kind, byte marker) {
    this.kind = kind;
  }

  /**
   * Field layout read by createCipher: provider in indent, algorithm identifier in output, key in
   * stack.
   */
  public JsonStreamWriter(G5.d provider, B5.a_2 encryptionOID, Key key) {
    this.kind = 1;
    this.indent = provider;
    this.output = encryptionOID;
    this.stack = key;
  }

  /**
   * indentSpaces 2 gives an indent of "  ", and 0 gives an empty indent: line breaks but no
   * spaces. A negative count throws NegativeArraySizeException.
   */
  public JsonStreamWriter(int indentSpaces) {
    this.kind = 0;
    this.output = new StringBuilder();
    this.stack = new ArrayList();
    char[] indent = new char[indentSpaces];
    Arrays.fill(indent, ' ');
    this.indent = new String(indent);
  }

  /**
   * Kind 5 keeps the two E4.f_2 factories in output and stack and sets indent to null.
   */
  public JsonStreamWriter(t_2 downstream, E4.f_2 collectionFactory, E4.f_2 mapFactory) {
    this.kind = 5;
    this.output = collectionFactory;
    this.stack = mapFactory;
    this.indent = null;
  }

  /**
   * Field layout read by accept: output creates each collection, stack maps each element to the
   * value added, and indent maps it to the key.
   */
  public JsonStreamWriter(V3.n_2 collectionFactory, V3.n_2 valueMapper, V3.n_2 keyMapper) {
    this.kind = 2;
    this.output = collectionFactory;
    this.stack = valueMapper;
    this.indent = keyMapper;
  }
}
