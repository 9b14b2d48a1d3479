/*
 * Compares two objects with a rule chosen by an integer fixed at construction, so one class serves
 * as several comparators. Kinds 0 to 3 accept only null arguments and return a value from a static
 * helper. Kinds 4 to 9 cast both arguments to one type and either delegate or use natural order.
 * Any other kind compares media folders.
 */
package app.worker;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.text.android.LayoutIntrinsicsKt;

import com.huawei.hms.network.embedded.d9;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.LocalMediaFolder;

import java.util.Comparator;

import media.MediaComparators;
import ordering.Orders;

public final class SortComparator implements Comparator {
    /**
     * Selects the branch in compare; it is final, so each instance keeps one rule for life.
     */
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (this.kind) {
            case 0:
                // only null values are accepted for these kinds
                if (a != null) {
                    throw new ClassCastException();
                }
                if (b != null) {
                    throw new ClassCastException();
                }
                // The result does not depend on the arguments; it is whatever primaryOrder
                // returns.
                return DetailMoreCallback.primaryOrder();
            case 1:
                if (a != null) {
                    throw new ClassCastException();
                }
                if (b != null) {
                    throw new ClassCastException();
                }
                return DetailMoreCallback.secondaryOrder();
            case 2:
                if (a != null) {
                    throw new ClassCastException();
                }
                if (b != null) {
                    throw new ClassCastException();
                }
                return DetailMoreCallback.tertiaryOrder();
            case 3:
                if (a != null) {
                    throw new ClassCastException();
                }
                if (b != null) {
                    throw new ClassCastException();
                }
                return Orders.fallbackOrder();
            case 4:
                return d9.a((String) a, (String) b);
            case 5:
                // Natural String order by UTF-16 code unit; a null argument throws
                // NullPointerException, not ClassCastException.
                return ((String) a).compareTo((String) b);
            case 6:
                return LayoutNode.a((LayoutNode) a, (LayoutNode) b);
            case 7:
                return LayoutIntrinsicsKt.a((kotlin.i_2) a, (kotlin.i_2) b);
            case 8:
                // Double.compareTo puts NaN above every other value and -0.0 below 0.0, unlike the
                // < operator.
                return ((Double) a).compareTo((Double) b);
            case 9:
                return MediaComparators.compareMedia((LocalMedia) a, (LocalMedia) b);
            // Every kind outside 0 to 9, negative ones included, falls through to the folder
            // comparison.
            default:
                return MediaComparators.compareFolders((LocalMediaFolder) a, (LocalMediaFolder) b);
        }
    }
}
