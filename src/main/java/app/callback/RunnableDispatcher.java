/*
 * Packs many unrelated deferred actions into one Runnable class. Each instance holds a target
 * object and an integer kind. run() uses kind to pick one branch, which casts target to the type
 * it expects and hands it to a static handler. Most branches are one-line forwards. Kind 3 builds
 * a selector background for a popup's input, and kind 18 runs an automatic crop scan on a CropView
 * and maps the found corners through the view's rotation. The constructor pair must match, because
 * a wrong target type fails at its cast only when run() executes.
 */
package app.callback;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import androidx.compose.material.ripple.RippleHostView;
import androidx.compose.ui.text.input.TextInputServiceAndroid;
import androidx.constraintlayout.helper.widget.Carousel;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.base.base.main.InitApp;
import com.base.base.other.activity.FolderDetailActivity;
import com.base.base.other.activity.MoveAndCopyActivity;
import com.base.base.other.fragment.FolderFragment;
import com.base.base.other.fragment.HomeFragment;
import com.base.base.other.fragment.signseal.SealImageManagerFragment;
import com.base.base.other.widget.CropView;
import com.base.common.aaui.activity.vip.LoginActivity;
import com.base.common.aaui.activity.vip.ReportActivity;
import com.base.common.aaui.activity.vip.UserInfoActivity;
import com.base.common.aaui.activity.vip.VipCenterActivity;
import com.base.common.aaui.pop.VipCenterView;
import com.base.common.mvvm.base.fragment.BaseVmFragment;
import com.blankj.utilcode.util.j0_2;
import com.chad.library.adapter4.loadState.leading.LeadingLoadStateAdapter;
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.datepicker.DateSelector;
import com.google.android.material.motion.MaterialBackOrchestrator;
import com.huawei.hms.network.embedded.ad;
import com.huawei.hms.network.embedded.fb;
import com.lxj.xpopup.impl.InputConfirmPopupView;

import app.vip.RegisterNavigationHandler;
import app.vip.ReportThanksHandler;
import app.vip.UserInfoRunHandler;
import popup.PopupConfig;
import com.therouter.TheRouter;
import startup.InitAppTasks;
import tasks.PendingTask;

import me.pqpo.smartcropperlib.SmartCropper;

/**
 * Shared {@link Runnable} whose {@code kind} selects the static handler invoked on the target.
 */
public final class RunnableDispatcher implements Runnable {
  /**
   * Selects the branch in run(). Being final, it makes one instance always run the same action.
   * Values 0 to 27 have their own branch, and every other value, including negatives, falls to the
   * default.
   */
  public final int kind;
  /**
   * Object the chosen branch casts and acts on; its runtime type must suit kind or run() throws
   * ClassCastException.
   */
  public final Object target;
  
  public RunnableDispatcher(final Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }
  
  @Override
  public final void run() {
    switch (this.kind) {
      case 0 -> VipCenterView.onPosted((VipCenterView) target);
      case 1 -> TheRouter.init((Context) target);
      // Target is used as the path given to TheRouter.build, and navigation() is called within
      // this same run().
      case 2 -> TheRouter.build((String) target).navigation();
      case 3 -> {
        int ignored = InputConfirmPopupView.J;
        InputConfirmPopupView view = (InputConfirmPopupView) target;
        // Give the input an underline selector once it has been measured.
        if (view.F.getMeasuredWidth() > 0) {
          // The normal state uses a fixed color and the focused state uses PopupConfig's primary
          // color; both drawables take view.F's measured width.
          BitmapDrawable normalDrawable = com.lxj.xpopup.util.l_2.createBitmapDrawable(view.getContext(),
              view.F.getMeasuredWidth(), Color.parseColor("#888888"));
          BitmapDrawable focusedDrawable = com.lxj.xpopup.util.l_2.createBitmapDrawable(view.getContext(),
              view.F.getMeasuredWidth(), PopupConfig.getPrimaryColor());
          view.F.setBackgroundDrawable(com.lxj.xpopup.util.l_2.createSelector(normalDrawable, focusedDrawable));
        }
      }
      case 4 -> ad.a((ad) target);
      case 5 -> fb.a((fb) target);
      case 6 -> LeadingLoadStateAdapter.f((LeadingLoadStateAdapter) target);
      case 7 -> TrailingLoadStateAdapter.f((TrailingLoadStateAdapter) target);
      case 8 -> PendingTask.onPosted((PendingTask) target);
      case 9 -> RippleHostView.a((RippleHostView) target);
      case 10 -> TextInputServiceAndroid.a((TextInputServiceAndroid) target);
      case 11 -> Carousel.a((Carousel) target);
      case 12 -> ProcessLifecycleOwner.a((ProcessLifecycleOwner) target);
      case 13 -> com.base.base.other.activity.FolderDetailTasks.onPosted((FolderDetailActivity) target);
      case 14 -> com.base.base.other.activity.MoveAndCopyTasks.onPosted((MoveAndCopyActivity) target);
      case 15 -> com.base.base.other.fragment.FolderFragmentTasks.onPosted((FolderFragment) target);
      case 16 -> com.base.base.other.fragment.HomeFragmentTasks.onPosted((HomeFragment) target);
      case 17 -> com.base.base.other.fragment.signseal.SealImageManagerTasks.onPosted((SealImageManagerFragment) target);
      case 18 -> {
        CropView view = (CropView) target;
        // The scan runs on the view's current bitmap. The result becomes the crop points only if
        // CropView.canUsePoints accepts it; otherwise the points are reset and nothing is
        // invalidated from here.
        Point[] points = SmartCropper.scan(view.bitmap);
        if (!CropView.canUsePoints(points)) {
          view.resetCropPoints();
        } else {
          view.cropPoints = points;
          // Any other point count is stored unmapped and the view is just invalidated, as also
          // happens when imageRect is null.
          if (points.length == 4) {
            RectF bounds = view.imageRect;
            if (bounds != null) {
              int availableWidth = view.getWidth() - j0_2.dp2px(60.0F);
              int availableHeight = view.getHeight() - j0_2.dp2px(60.0F);
              // Both sizes are divisors below. A zero leaves the scanned points stored but skips
              // the mapping, refreshCropPoints and postInvalidate.
              if (availableWidth == 0 || availableHeight == 0) {
                return;
              }
              float centerX = view.getWidth() / 2.0F;
              float centerY = view.getHeight() / 2.0F;
              float height = bounds.height();
              float widthF = availableWidth;
              float width = bounds.width();
              float heightF = availableHeight;
              // Height is compared with the available width and width with the available height,
              // which are the image's extents after a quarter turn. For an 800 by 600 rect in a
              // 600 by 800 area: max(800/600, 600/800) = 1.333.
              float max = Math.max(height / widthF, width / heightF);
              (view.rotateMatrix = new Matrix()).setRotate(view.rotateDegrees, centerX, centerY);
              Log.e("autoScan", "scale" + max);
              // Scale is added only for quarter turns: 90, 270 and -90 give 90 after abs and %180,
              // while 0 and 180 give 0 and leave a pure rotation.
              if (Math.abs(view.rotateDegrees) % 180.0F == 90.0F) {
                view.rotateMatrix.postScale(max, max, centerX, centerY);
              }
              // Scan points in view coordinates, rotated with the image.
              float[] mapped = new float[8];
              // Each point is normalised by bitmap size, stretched to the available area and
              // shifted by j0_2.dp2px(30). With a 1000-wide bitmap, x = 500 and availableWidth
              // 600, mapped x is 300 plus that offset.
              for (int index = 0; index < 4; index++) {
                int offset = index * 2;
                float paddingX = j0_2.dp2px(30.0F);
                mapped[offset] = (float) view.cropPoints[index].x / view.bitmap.getWidth() * widthF + paddingX;
                float paddingY = j0_2.dp2px(30.0F);
                mapped[offset + 1] = (float) view.cropPoints[index].y / view.bitmap.getHeight() * heightF + paddingY;
              }
              view.rotateMatrix.mapPoints(mapped);
              // Back to bitmap coordinates, clamped to the bitmap.
              for (int index = 0; index < 4; index++) {
                Point point = view.cropPoints[index];
                int bitmapWidth = view.bitmap.getWidth();
                int offset = index * 2;
                // Converts back to bitmap pixels relative to imageRect's left edge and width, then
                // clamps to 0..bitmap width; the int cast truncates toward zero before the clamp.
                point.x = Math.max(0,
                    Math.min(bitmapWidth, (int) ((mapped[offset] - bounds.left) / bounds.width() * view.bitmap.getWidth())));
                view.cropPoints[index].y = Math.max(0,
                    Math.min(view.bitmap.getHeight(),
                    (int) ((mapped[offset + 1] - bounds.top) / bounds.height() * view.bitmap.getHeight())));
              }
              view.refreshCropPoints();
            }
          }
          // Reached for every accepted scan not stopped by the zero-size return, including
          // non-four-point results and a null imageRect.
          view.postInvalidate();
        }
      }
      case 19 -> BaseVmFragment.onPosted((BaseVmFragment) target);
      case 20 -> BottomAppBar.a((View) target);
      case 21 -> DateSelector.a((EditText) target);
      case 22 -> ((MaterialBackOrchestrator) target).startListeningForBackCallbacksWithPriorityOverlay();
      case 23 -> com.lxj.xpopup.util.l_2.a((Runnable) target);
      case 24 -> InitAppTasks.onPosted((InitApp) target);
      case 25 -> RegisterNavigationHandler.handle((LoginActivity) target);
      case 26 -> ReportThanksHandler.handle((ReportActivity) target);
      case 27 -> UserInfoRunHandler.handle((UserInfoActivity) target);
      // Any kind without a case, such as 28 or -1, lands here and casts target to
      // VipCenterActivity.
      default -> VipCenterActivity.onPosted((VipCenterActivity) target);
    }
  }}
