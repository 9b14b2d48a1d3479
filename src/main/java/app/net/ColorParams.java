/*
 * Holds one RGB tint colour plus mutable alpha, intensity and an enabled switch, which
 * BitmapSticker reads when drawing. Both constructors start with alpha 255, intensity 10 and the
 * tint off.
 */
package app.net;

public final class ColorParams {
  public final int red;
  public final int green;
  public final int blue;
  public int alpha;
  public int intensity;
  public boolean enabled;

  public ColorParams() {
    this.red = 0;
    this.green = 0;
    this.blue = 0;
    this.alpha = 255;
    this.intensity = 10;
    this.enabled = false;
  }

  public ColorParams(int red, int green, int blue) {
    this.alpha = 255;
    this.intensity = 10;
    this.enabled = false;
    this.red = red;
    this.green = green;
    this.blue = blue;
  }
}
