/*
 * Places an attached popup beside an anchor Rect, with kind choosing the layout: 0 for
 * AttachPopupView, 1 for BubbleAttachPopupView and its arrow, any other value for
 * BubbleHorizontalAttachPopupView. Branches 0 and 1 derive x and y from the app width, the anchor
 * edges, the measured content size and offset t, then translate the content and call j, h and e;
 * the horizontal branch stores its x and y in app.netutil.B and C and then calls _access$100_2.
 */
package app.popup.tasks;

import android.graphics.Rect;

import app.popup.bubble.LookDirection;

import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BubbleAttachPopupView;
import com.lxj.xpopup.core.BubbleHorizontalAttachPopupView;
import com.lxj.xpopup.util.XPopupUtils;

public final class AnchorPositionTask implements Runnable {
  public final int kind;
  public final BasePopupView popup;
  public final boolean flag;
  public final Rect anchor;

  /**
   * kind must match the popup's class, since run casts popup to the type that kind selects.
   */
  public AnchorPositionTask(BasePopupView popup, boolean flag, Rect anchor, int kind) {
    this.kind = kind;
    this.popup = popup;
    this.flag = flag;
    this.anchor = anchor;
  }

  /**
   * Fixes kind at 1, the bubble branch.
   */
  public AnchorPositionTask(BubbleAttachPopupView popup, Rect anchor, boolean flag) {
    this.kind = 1;
    this.popup = popup;
    this.anchor = anchor;
    this.flag = flag;
  }

  @Override
  public void run() {
    switch (kind) {
      case 0:
        {
          AttachPopupView popup = (AttachPopupView) this.popup;
          // A popup whose b is null is left unchanged.
          if (popup.b != null) {
            Rect move = anchor;
            // Example: app width 1080, anchor left 100 right 300, content width 150, t 10. With
            // flag, w gives -(1080-100-150-10) = -820 and no w gives -(1080-300+10) = -790.
            if (flag) {
              if (popup.w) {
                popup.x =
                    -(XPopupUtils.getAppWidth(popup.getContext())
                        - move.left
                        - popup.getPopupContentView().getMeasuredWidth()
                        - popup.t);
              } else {
                popup.x =
                    -(XPopupUtils.getAppWidth(popup.getContext())
                        - move.right
                        + popup.t);
              }
            } else {
              // Without flag, w puts the content's left edge t past the anchor's left (110);
              // otherwise its right edge sits t inside the anchor's right (140).
              popup.x =
                  popup.w
                      ? move.left + popup.t
                      : move.right
                          - popup.getPopupContentView().getMeasuredWidth()
                          - popup.t;
            }
            popup.b.getClass();

            // If s() holds, the content sits above the anchor, so top 500 and height 200 give y
            // 300; otherwise y is the anchor's bottom.
            if (popup.s()) {
              popup.y = move.top - popup.getPopupContentView().getMeasuredHeight();
            } else {
              popup.y = move.bottom;
            }

            popup.getPopupContentView().setTranslationX(popup.x);
            popup.getPopupContentView().setTranslationY(popup.y);
            popup.j();
            popup.h();
            popup.e();
          }
          return;
        }

      case 1:
        {
          BubbleAttachPopupView popup = (BubbleAttachPopupView) this.popup;
          if (popup.b != null) {
            Rect move = anchor;
            boolean isCenterHorizontal = flag;
            if (isCenterHorizontal) {
              if (popup.w) {
                popup.x =
                    -(XPopupUtils.getAppWidth(popup.getContext())
                        - move.right
                        - popup.t
                        - popup.u.getShadowRadius());
              } else {
                popup.x =
                    -(XPopupUtils.getAppWidth(popup.getContext())
                        - move.left
                        + popup.t
                        - popup.getPopupContentView().getMeasuredWidth()
                        + popup.u.getShadowRadius());
              }
            } else {
              // Kind 0's rule plus the shadow radius: anchor right 300, t 10, width 150, shadow 8
              // give 168; without w, left 100 gives 102.
              if (popup.w) {
                popup.x =
                    move.right
                        + popup.t
                        - popup.getPopupContentView().getMeasuredWidth()
                        + popup.u.getShadowRadius();
              } else {
                popup.x =
                    move.left
                        + popup.t
                        - popup.u.getShadowRadius();
              }
            }
            if (popup.s()) {
              popup.y =
                  move.top
                      - popup.getPopupContentView().getMeasuredHeight()
                      - 0;
            } else {
              popup.y = move.bottom + 0;
            }

            // cal arrow translation
            if (popup.s()) {
              // Arrow side follows s(): BOTTOM when the bubble is above the anchor, TOP when
              // below.
              popup.u.setLook(LookDirection.BOTTOM);
            } else {
              popup.u.setLook(LookDirection.TOP);
            }
            popup.b.getClass();
            // Clamped at 0. In the non-flag case it is anchor centre minus x minus half of u.m, so
            // centre 200, x 168, u.m 20 give 22; width() / 2 truncates odd widths.
            if (isCenterHorizontal) {
              if (popup.w) {
                popup.u.setLookPosition(
                    Math.max(
                        0,
                        (int)
                            (-popup.x
                                - move.width() / 2
                                - popup.t
                                + popup.u.m / 2)));
              } else {
                popup.u.setLookPosition(
                    Math.max(0, move.width() / 2 - popup.t + popup.u.m / 2));
              }
            } else {
              popup.u.setLookPosition(
                  Math.max(
                      0,
                      (int)
                          (move.right - move.width() / 2 - popup.x - popup.u.m / 2)));
            }
            // A redraw is requested for the new arrow before the content moves.
            popup.u.invalidate();
            popup.getPopupContentView().setTranslationX(popup.x);
            popup.getPopupContentView().setTranslationY(popup.y);
            popup.j();
            popup.h();
            popup.e();
          }
          return;
        }

      default:
        {
          Rect rect = anchor;
          boolean isCenterVertical = flag;
          BubbleHorizontalAttachPopupView b = (BubbleHorizontalAttachPopupView) popup;

          if (isCenterVertical) {
            app.netutil.B =
                b.w
                    ? -(XPopupUtils.getAppWidth(b.getContext())
                        - rect.left
                        + b.t)
                    : -(XPopupUtils.getAppWidth(b.getContext())
                        - rect.right
                        - b.getPopupContentView().getMeasuredWidth()
                        - b.t);
          } else {
            // _access$000_2 chooses the anchor's left side (left 100, width 150, t 10 give -60) or
            // its right side (right 300 gives 310).
            app.netutil.B =
                BubbleHorizontalAttachPopupView._access$000_2(b)
                    ? rect.left - b.getPopupContentView().getMeasuredWidth() - b.t
                    : rect.right + b.t;
          }

          // Centres the content vertically with float division: top 500, anchor height 100,
          // content 60 give 520.
          app.netutil.C =
              rect.top
                  + (rect.height() - b.getPopupContentView().getMeasuredHeight()) / 2f
                  + 0;

          BubbleHorizontalAttachPopupView._access$100_2(b);
          return;
        }
    }
  }
}
