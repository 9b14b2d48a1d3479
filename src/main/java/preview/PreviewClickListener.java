/*
 * Click handler for a PreviewVideoHolder, with the constructor's type choosing the action. Type 0
 * calls n() on the holder. Any other type forwards a content click to h, but only when h is not
 * null. Both paths read the holder's f first.
 */
package preview;

import android.view.View;

import com.luck.picture.lib.adapter.holder.BasePreviewHolder;
import com.luck.picture.lib.adapter.holder.PreviewVideoHolder;

public final class PreviewClickListener implements View.OnClickListener {
    public final int type;
    public final PreviewVideoHolder holder;

    public PreviewClickListener(PreviewVideoHolder holder, int type){
        this.type = type;
        this.holder = holder;
    }

    @Override
    public final void onClick(final View view) {
        switch (type){
            case 0:
                this.holder.f.getClass();
                this.holder.n();
                break;
            default:
                ((BasePreviewHolder)this.holder).f.getClass();
                if (((BasePreviewHolder)this.holder).h != null) {
                    ((BasePreviewHolder)this.holder).h.onContentClick();
                }
                break;
        }
    }
}
