package com.base.base.other.widget;

/**
 * The create-seal chooser's callback: 1 = scan a seal, 2 = pick one from the album.
 */
public interface EmptyMarkerInterfaceF {
    void onSelect(int type);
}
