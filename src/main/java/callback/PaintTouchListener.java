package callback;

/** Set on PaintView by its hosts; the view keeps none. */
public interface PaintTouchListener {
}
