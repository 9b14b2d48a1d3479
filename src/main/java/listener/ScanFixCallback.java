/*
 * Adapts one ScanFixActivity to five listener interfaces by forwarding each callback to a static
 * ScanFixActivity method, with the stored activity as its first argument. The type field affects
 * only item clicks, and cancelling calls openScanActivity.
 */
package listener;

import android.view.View;

import adapter.OnItemClickListener;

import com.base.base.other.activity.fix.ScanFixActivity;
import com.base.base.other.model.ImageItem;
import com.base.base.other.widget.CancelListener;
import com.base.base.other.widget.ImageSelectListener;
import com.base.base.other.widget.SelectionFilter;
import com.base.base.other.widget.SelectionListener;
import com.chad.library.adapter4.BaseQuickAdapter;

public final class ScanFixCallback implements OnItemClickListener, ImageSelectListener, SelectionListener, SelectionFilter, CancelListener {

    public final int type;
    public final ScanFixActivity activity;

    public ScanFixCallback(ScanFixActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void onSelected(int position, Boolean selected, boolean xAxis) {
        // The arguments are reordered: xAxis is passed before selected.
        ScanFixActivity.setPanelVisible(activity, position, xAxis, selected);
    }

    @Override
    public void onCancel() {
        // Cancelling goes to openScanActivity on the activity.
        ScanFixActivity.openScanActivity(activity);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int index) {
        // Only type 0 reaches onCvItemClick; every other value goes to onToolItemClick.
        switch (type) {
            case 0:
                ScanFixActivity.onCvItemClick(activity, adapter, view, index);
                return;
            default:
                ScanFixActivity.onToolItemClick(activity, adapter, view, index);
        }
    }

    @Override
    public void onImageSelected(int position, ImageItem item, Boolean extra) {
        ScanFixActivity.onFixStateChanged(activity, position, item, extra);
    }

    @Override
    public boolean isSelected(int position) {
        // The filter's answer for a position is whatever onImageLongClick returns for it.
        return ScanFixActivity.onImageLongClick(activity, position);
    }
}
