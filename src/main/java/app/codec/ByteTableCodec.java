/*
 * Table-based codec built on TableCodecBase with a fresh default CodecSettings per instance; it
 * always reports itself available, and its static block reads ByteTables.TABLE so that class is
 * initialized before this one is used.
 */
package app.codec;

import app.encoding.ByteTables;
import app.encoding.CodecSettings;
import app.encoding.TableCodecBase;

public final class ByteTableCodec extends TableCodecBase {
  public static final int VERSION = 0;

  // Reading the shared table makes sure its class is initialized.
  static {
    byte[] table = ByteTables.TABLE;
    table = ByteTables.TABLE;
    table = ByteTables.TABLE;
    table = ByteTables.TABLE;
    table = ByteTables.TABLE;
    table = ByteTables.TABLE;
    table = ByteTables.TABLE;
    table = ByteTables.TABLE;
    table = ByteTables.TABLE;
    table = ByteTables.TABLE;
    table = ByteTables.TABLE;
    table = ByteTables.TABLE;
    table = ByteTables.TABLE;
    table = ByteTables.TABLE;
    table = ByteTables.TABLE;
    table = ByteTables.TABLE;
  }

  public ByteTableCodec() {
    super(new CodecSettings());
  }

  @Override
  public boolean isAvailable() {
    // No runtime check is made; availability is unconditional.
    return true;
  }
}
