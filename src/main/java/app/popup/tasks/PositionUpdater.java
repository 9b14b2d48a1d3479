/*
 * Runs one of five jobs on target, chosen by kind. Kinds 0 to 2 place an attach, bubble-attach or
 * horizontal bubble popup at the touch point held in its options b: kinds 0 and 2 match
 * AnchorPositionTask's formulas with both anchor edges at that point, while kind 1 centres the
 * bubble on it. Kind 3 passes flag to AdUpdater.update; any other kind applies flag to an
 * AdStartCut now or keeps it pending, depending on the session's bind state.
 */
package app.popup.tasks;

import app.ads.AdStartCut;
import app.ads.AdUpdater;
import app.binding.BindState;
import app.popup.bubble.LookDirection;

import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.core.BubbleAttachPopupView;
import com.lxj.xpopup.core.BubbleHorizontalAttachPopupView;
import com.lxj.xpopup.util.XPopupUtils;

public final class PositionUpdater implements Runnable {
  public final int kind;
  public final Object target;
  public final boolean flag;

  /**
   * target must be of the class that kind casts it to in run.
   */
  public PositionUpdater(int kind, boolean flag, Object target) {
    this.kind = kind;
    this.target = target;
    this.flag = flag;
  }

  @Override
  public void run() {
    switch (kind) {
      case 0:
        {
          AttachPopupView attachPopupView = (AttachPopupView) target;
          // Nothing happens when b is null.
          if (attachPopupView.b != null) {
            PopupOptions options = attachPopupView.b;
            // Example: app width 1080, touch x 400, content width 200, t 10. With flag, w gives
            // -(1080-400-200-10) = -470 and no w gives -(1080-400+10) = -690.
            if (flag) {
              if (attachPopupView.w) {
                attachPopupView.x =
                    -(XPopupUtils.getAppWidth(attachPopupView.getContext())
                        - attachPopupView.b.touchPoint.x
                        - attachPopupView.getPopupContentView().getMeasuredWidth()
                        - attachPopupView.t);
              } else {
                attachPopupView.x =
                    -(XPopupUtils.getAppWidth(attachPopupView.getContext())
                        - attachPopupView.b.touchPoint.x
                        + attachPopupView.t);
              }
            } else {
              // Without flag, w starts the content t right of the touch (410); otherwise it ends t
              // left of it (400-200-10 = 190).
              attachPopupView.x =
                  attachPopupView.w
                      ? options.touchPoint.x + attachPopupView.t
                      : options.touchPoint.x
                          - attachPopupView.getPopupContentView().getMeasuredWidth()
                          - attachPopupView.t;
            }
            attachPopupView.b.getClass();

            // Above the touch when s() holds, so touch y 800 and height 300 give 500; otherwise
            // the content starts at the touch y.
            if (attachPopupView.s()) {
              attachPopupView.y =
                  attachPopupView.b.touchPoint.y
                      - attachPopupView.getPopupContentView().getMeasuredHeight()
                      - 0;
            } else {
              attachPopupView.y = attachPopupView.b.touchPoint.y + 0;
            }
            attachPopupView.getPopupContentView().setTranslationX(attachPopupView.x);
            attachPopupView.getPopupContentView().setTranslationY(attachPopupView.y);
            attachPopupView.j();
            attachPopupView.h();
            attachPopupView.e();
          }
          return;
        }

      case 1:
        {
          BubbleAttachPopupView bubbleAttachPopupView = (BubbleAttachPopupView) target;
          if (bubbleAttachPopupView.b != null) {
            if (flag) {
              // Centred on the touch x: touch 400, t 10, width 200, shadow 8 give 400+10-100+8 =
              // 318; with flag and app width 1080 it is -(1080-400-10-100) = -570.
              bubbleAttachPopupView.x =
                  -(XPopupUtils.getAppWidth(bubbleAttachPopupView.getContext())
                      - bubbleAttachPopupView.b.touchPoint.x
                      - bubbleAttachPopupView.t
                      - bubbleAttachPopupView.getPopupContentView().getMeasuredWidth() / 2f);
            } else {
              bubbleAttachPopupView.x =
                  bubbleAttachPopupView.b.touchPoint.x
                      + bubbleAttachPopupView.t
                      - bubbleAttachPopupView.getPopupContentView().getMeasuredWidth() / 2f
                      + bubbleAttachPopupView.u.getShadowRadius();
            }
            if (bubbleAttachPopupView.s()) {
              bubbleAttachPopupView.y =
                  bubbleAttachPopupView.b.touchPoint.y
                      - bubbleAttachPopupView.getPopupContentView().getMeasuredHeight()
                      - 0;
            } else {
              bubbleAttachPopupView.y = bubbleAttachPopupView.b.touchPoint.y + 0;
            }

            // cal arrow translation
            bubbleAttachPopupView.b.getClass();
            // Arrow side follows s(), BOTTOM above the touch and TOP below.
            if (bubbleAttachPopupView.s()) {
              bubbleAttachPopupView.u.setLook(LookDirection.BOTTOM);
            } else {
              bubbleAttachPopupView.u.setLook(LookDirection.TOP);
            }

            // Arrow offset is the touch x less t, x and half of u.m, clamped at 0: 400-10-318-10 =
            // 62 with u.m 20.
            bubbleAttachPopupView.u.setLookPosition(
                Math.max(
                    0,
                    (int)
                        (bubbleAttachPopupView.b.touchPoint.x
                            - bubbleAttachPopupView.t
                            - bubbleAttachPopupView.x
                            - bubbleAttachPopupView.u.m / 2)));
            bubbleAttachPopupView.u.invalidate();
            bubbleAttachPopupView.getPopupContentView().setTranslationX(bubbleAttachPopupView.x);
            bubbleAttachPopupView.getPopupContentView().setTranslationY(bubbleAttachPopupView.y);
            bubbleAttachPopupView.j();
            bubbleAttachPopupView.h();
            bubbleAttachPopupView.e();
          }
          return;
        }

      case 2:
        {
          BubbleHorizontalAttachPopupView b = (BubbleHorizontalAttachPopupView) target;
          if (b.b != null) {
            if (flag) {
              // With flag, w gives -(appWidth - touchX + t), else -(appWidth - touchX -
              // contentWidth - t).
              app.netutil.B =
                  b.w
                      ? -(XPopupUtils.getAppWidth(b.getContext())
                          - b.b.touchPoint.x
                          + b.t)
                      : -(XPopupUtils.getAppWidth(b.getContext())
                          - b.b.touchPoint.x
                          - b.getPopupContentView().getMeasuredWidth()
                          - b.t);
            } else {
              // _access$000_2 puts the content left of the touch (400-200-10 = 190) or right of it
              // (410).
              app.netutil.B =
                  BubbleHorizontalAttachPopupView._access$000_2(b)
                      ? b.b.touchPoint.x - b.getPopupContentView().getMeasuredWidth() - b.t
                      : b.b.touchPoint.x + b.t;
            }
            // Centres vertically on the touch: y 800 with content height 60 gives 770.
            app.netutil.C =
                b.b.touchPoint.y
                    - b.getPopupContentView().getMeasuredHeight() * 0.5f
                    + 0;

            BubbleHorizontalAttachPopupView._access$100_2(b);
          }
          return;
        }

      case 3:
        {
          AdUpdater updater = (AdUpdater) target;

          updater.update(flag);
          return;
        }

      default:
        {
          AdStartCut adStartCut = (AdStartCut) target;

          // Applied at once only when the session has reached at least BIND and the cut is ready.
          if (adStartCut.session.state.isAtLeast(BindState.BIND)) {
            if (adStartCut.isReady()) {
              adStartCut.applyValue(flag);
              return;
            }
          }
          // Otherwise the value is stored, replacing any earlier pending one.
          adStartCut.pendingValue = flag;
          // A bound but not-ready cut tries flushPending right away; an unbound session leaves the
          // value pending.
          if (adStartCut.session.state.isAtLeast(BindState.BIND)) {
            adStartCut.flushPending();
          }
          return;
        }
    }
  }
}
