/*
 * Packs many unrelated callback interfaces into one class so a single object type can stand in for
 * any of them. Each instance holds a target and an integer kind. Every interface method casts
 * target to a fixed type and forwards it, with the call's arguments, to a static handler. Only
 * onItemClick and run(Canvas) read kind; every other method ignores it, so an instance is usable
 * only through the interface its target was built for. A mismatched target surfaces as a
 * ClassCastException when that method is called, not at construction.
 */
package app.callback;

import ads.AdResultListener;
import aop.ProceedTarget;
import app.vip.UserInfoProceedHandler;
import clicks.ItemClickAction;
import flow.ProceedListener;
import listeners.IndexListener;
import scroll.FunctionObserver;
import scroll.ScrollBehavior;
import scroll.ScrollCallback;
import scrollimpl.RealScrollBehavior;
import scrollsupport.ScrollCallbacks;

import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.compose.foundation.text2.SecureTextFieldController;
import androidx.compose.foundation.text2.input.CodepointTransformation;
import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;
import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;

import com.base.base.other.activity.ScanActivity;
import com.base.base.other.activity.SignPreViewActivity;
import com.base.base.other.activity.files.AddFileActivity;
import com.base.base.other.activity.files.ImageMoveCopyActivity;
import com.base.base.other.activity.fix.FixCropActivity;
import com.base.base.other.fragment.filepicker.DocFragment;
import com.base.base.other.fragment.signseal.SealImageManagerFragment;
import com.base.base.other.fragment.signseal.SignImageManagerFragment;
import com.base.base.other.fragment.signseal.SignSealManagerFragment;
import com.base.base.other.widget.ColorMatrixView;
import com.base.base.other.widget.SaveFilesPopView;
import com.base.base.other.widget.SignStepSelectView;
import com.base.base.other.widget.signtext.PaintToolView;
import com.base.common.aaui.activity.vip.KeFuActivity;
import com.base.common.aaui.activity.vip.UserInfoActivity;
import com.base.common.aaui.activity.vip.VipCenterActivity;
import com.base.common.aaui.pop.VipCenterView;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.canvas.CanvasCompat;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.navigation.NavigationView;
import com.huawei.hms.network.embedded.m9;
import com.huawei.hms.network.embedded.z8;

/**
 * Shared callback object that forwards each interface call to a static handler on the target;
 * {@code kind} selects the handler where one interface serves several targets.
 */
public final class ViewDispatcher
  implements AdResultListener,
    m9.b_2,
    FunctionObserver,
    CodepointTransformation,
    Interpolator,
    InputConnectionCompat.OnCommitContentListener,
    ProceedListener,
    ActivityResultCallback,
    ItemClickAction,
    AccessibilityViewCommand,
    CanvasCompat.CanvasOperation,
    IndexListener {
  
  /**
   * Read only by onItemClick and run(Canvas); the other methods ignore it.
   */
  public final int kind;
  /**
   * Cast to a different type in each method, so it must match whichever interface the caller uses.
   */
  public final Object target;
  
  public ViewDispatcher(final Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }
  
  @Override
  public void onAdResult(final boolean b) {
    // Forwards the boolean result unchanged, together with the target cast to ProceedTarget.
    com.flyjingfish.android_aop_core.cut.p_2.a((ProceedTarget) this.target, b);
  }
  
  @Override
  public void onProceed() {
    // Takes no arguments and ignores kind; the target must be a UserInfoActivity.
    UserInfoProceedHandler.handle((UserInfoActivity) this.target);
  }
  
  @Override
  public void onItemClick(final BaseQuickAdapter adapter, final View view, final int position) {
    // Kinds 0, 6, 9 to 16 and 22 to 24 have their own handlers; any other value, including 1 to 5,
    // reaches the default branch. Kind 22 goes to FixCropActivity.onToolClick rather than an
    // onItemClick.
    switch (this.kind) {
      case 0 -> VipCenterView.onGoodsItemClick((VipCenterView) target, adapter, view, position);
      case 6 -> ScanActivity.onItemClick((ScanActivity) target, adapter, view, position);
      case 9 -> ImageMoveCopyActivity.onItemClick((ImageMoveCopyActivity) target, adapter, view, position);
      case 10 -> DocFragment.onItemClick((DocFragment) target, adapter, view, position);
      case 11 -> SealImageManagerFragment.onItemClick((SealImageManagerFragment) target, adapter, view, position);
      case 12 -> SignImageManagerFragment.onItemClick((SignImageManagerFragment) target, adapter, view, position);
      case 13 -> SignSealManagerFragment.onItemClick((SignSealManagerFragment) target, adapter, view, position);
      case 14 -> ColorMatrixView.onItemClick((ColorMatrixView) target, adapter, view, position);
      case 15 -> SaveFilesPopView.onItemClick((SaveFilesPopView) target, adapter, view, position);
      case 16 -> SignStepSelectView.onItemClick((SignStepSelectView) target, adapter, view, position);
      case 22 -> FixCropActivity.onToolClick((FixCropActivity) target, adapter, view, position);
      case 23 -> PaintToolView.onItemClick((PaintToolView) target, adapter, view, position);
      case 24 -> KeFuActivity.onItemClick((KeFuActivity) target, adapter, view, position);
      default -> {
        // The default casts to VipCenterActivity, so an unlisted kind with any other target
        // throws.
        VipCenterActivity.onItemClick((VipCenterActivity) target, adapter, view, position);
      }
    }
  }
  
  @Override
  public ScrollCallback create(final ScrollBehavior scrollBehavior) {
    // The incoming ScrollBehavior is cast to RealScrollBehavior, so other ScrollBehavior types
    // throw ClassCastException here. The target supplies the wrapped ScrollCallback.
    return ScrollCallbacks.fromCallback((ScrollCallback) this.target, (RealScrollBehavior) scrollBehavior);
  }
  
  @Override
  public void onIndex(final int index) {
    SignPreViewActivity.onIndexChanged((SignPreViewActivity) this.target, index);
  }
  
  @Override
  public float getInterpolation(final float fraction) {
    // Here target is a String, passed with the fraction to Transition.d; its return value becomes
    // the interpolated result.
    return Transition.d((String) this.target, fraction);
  }
  
  @Override
  public void onActivityResult(final Object result) {
    // The raw ActivityResultCallback type delivers an Object, which is cast to ActivityResult
    // before forwarding.
    AddFileActivity.onActivityResult((AddFileActivity) this.target, (ActivityResult) result);
  }
  
  @Override
  public boolean onCommitContent(final InputContentInfoCompat inputContentInfoCompat, final int flags, final Bundle bundle) {
    // Target is treated as a plain View, and the static call's boolean is returned as the
    // listener's result.
    return InputConnectionCompat.a((View) this.target, inputContentInfoCompat, flags, bundle);
  }
  
  @Override
  public boolean perform(final View view, final AccessibilityViewCommand.CommandArguments commandArguments) {
    // Returns the handler's boolean unchanged as the command's result.
    return BottomSheetDragHandleView.a((BottomSheetDragHandleView) this.target, view, commandArguments);
  }
  
  @Override
  public void run(final Canvas canvas) {
    // Only kind 19 selects MaskableFrameLayout; every other kind draws through NavigationView.
    switch (this.kind) {
      case 19 -> MaskableFrameLayout.b((MaskableFrameLayout) this.target, canvas);
      default -> {
        NavigationView.a((NavigationView) this.target, canvas);
      }
    }
  }
  
  @Override
  public int transform(final int codepointIndex, final int codepoint) {
    // Returns whatever code point the static handler yields for this index and input code point.
    return SecureTextFieldController.a((SecureTextFieldController) this.target, codepointIndex, codepoint);
  }
  
  @Override
  public m9 create(final z8 call) {
    // Overloads create by parameter type: a z8 argument selects this version, which returns m9
    // rather than ScrollCallback.
    return m9.a((m9) this.target, call);
  }}
