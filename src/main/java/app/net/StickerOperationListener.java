package app.net;

/**
 * What a StickerView's operation listener slot holds; the sign screen's sticker events handler
 * (ColorPickerActivity) is one.
 */
public interface StickerOperationListener {
}
