/*
 * Wraps the dialog_guide_camera_template layout: a ConstraintLayout root holding eleven image
 * views, a settings LinearLayout and a tips text view, all exposed as final public fields. Both
 * inflate overloads route through bind, which looks up all thirteen children in a fixed order and
 * constructs the holder only when none is missing. A missing child stops the lookups and produces
 * a NullPointerException whose message ends with that child's resource name; views after it are
 * never searched.
 */
package com.misator.camera.databinding;

import media.util.PhotoUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.misator.camera.R;

import app.camera.util2.StringDecoder;

import binding.BindingHolder;

public final class DialogGuideCameraTemplateBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView bg;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgFilter;

  @NonNull
  public final AppCompatImageView imgFlash;

  @NonNull
  public final AppCompatImageView imgMore;

  @NonNull
  public final AppCompatImageView imgRatio;

  /**
   * 分辨率
   */
  @NonNull
  public final AppCompatImageView imgResolution;

  /**
   * 拍摄防抖
   */
  @NonNull
  public final AppCompatImageView imgStabilization;

  @NonNull
  public final AppCompatImageView imgTimer;

  @NonNull
  public final LinearLayout llSetting;

  @NonNull
  public final AppCompatTextView tips;

  /**
   * Private, so instances come only from bind, which passes only views it has found. The parameter
   * order must match the call in bind: most parameters share the type AppCompatImageView, so a
   * swap would compile silently.
   */
  private DialogGuideCameraTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView bg, @NonNull AppCompatImageView close,
      @NonNull AppCompatImageView image, @NonNull AppCompatImageView imgBack,
      @NonNull AppCompatImageView imgFilter, @NonNull AppCompatImageView imgFlash,
      @NonNull AppCompatImageView imgMore, @NonNull AppCompatImageView imgRatio,
      @NonNull AppCompatImageView imgResolution, @NonNull AppCompatImageView imgStabilization,
      @NonNull AppCompatImageView imgTimer, @NonNull LinearLayout llSetting,
      @NonNull AppCompatTextView tips) {
    this.rootView = rootView;
    this.bg = bg;
    this.close = close;
    this.image = image;
    this.imgBack = imgBack;
    this.imgFilter = imgFilter;
    this.imgFlash = imgFlash;
    this.imgMore = imgMore;
    this.imgRatio = imgRatio;
    this.imgResolution = imgResolution;
    this.imgStabilization = imgStabilization;
    this.imgTimer = imgTimer;
    this.llSetting = llSetting;
    this.tips = tips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGuideCameraTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGuideCameraTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the returned view is the layout root
    // rather than parent, while parent still supplies layout params. Passing attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_guide_camera_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGuideCameraTemplateBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so at a break it names the failing child. With img_more
    // and tips both absent, the lookups stop at img_more and that name is reported.
    missingId: {
      id = R.id.bg;
      AppCompatImageView bg = (AppCompatImageView) PhotoUtils.findChildViewById(rootView, R.id.bg);
      if (bg == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = (AppCompatImageView) PhotoUtils.findChildViewById(rootView, R.id.close);
      if (close == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = (AppCompatImageView) PhotoUtils.findChildViewById(rootView, R.id.image);
      if (image == null) {
        break missingId;
      }

      id = R.id.img_back;
      AppCompatImageView imgBack = (AppCompatImageView) PhotoUtils.findChildViewById(rootView, R.id.img_back);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_filter;
      AppCompatImageView imgFilter = (AppCompatImageView) PhotoUtils.findChildViewById(rootView, R.id.img_filter);
      if (imgFilter == null) {
        break missingId;
      }

      id = R.id.img_flash;
      AppCompatImageView imgFlash = (AppCompatImageView) PhotoUtils.findChildViewById(rootView, R.id.img_flash);
      if (imgFlash == null) {
        break missingId;
      }

      id = R.id.img_more;
      AppCompatImageView imgMore = (AppCompatImageView) PhotoUtils.findChildViewById(rootView, R.id.img_more);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.img_ratio;
      AppCompatImageView imgRatio = (AppCompatImageView) PhotoUtils.findChildViewById(rootView, R.id.img_ratio);
      if (imgRatio == null) {
        break missingId;
      }

      // The resolution and stabilization views are required like every other child, so a layout
      // variant lacking either fails here.
      id = R.id.img_resolution;
      AppCompatImageView imgResolution = (AppCompatImageView) PhotoUtils.findChildViewById(rootView, R.id.img_resolution);
      if (imgResolution == null) {
        break missingId;
      }

      id = R.id.img_stabilization;
      AppCompatImageView imgStabilization = (AppCompatImageView) PhotoUtils.findChildViewById(rootView, R.id.img_stabilization);
      if (imgStabilization == null) {
        break missingId;
      }

      id = R.id.img_timer;
      AppCompatImageView imgTimer = (AppCompatImageView) PhotoUtils.findChildViewById(rootView, R.id.img_timer);
      if (imgTimer == null) {
        break missingId;
      }

      // ll_setting is cast to LinearLayout; a view of another type under this id raises
      // ClassCastException rather than the missing-id error.
      id = R.id.ll_setting;
      LinearLayout llSetting = (LinearLayout) PhotoUtils.findChildViewById(rootView, R.id.ll_setting);
      if (llSetting == null) {
        break missingId;
      }

      id = R.id.tips;
      AppCompatTextView tips = (AppCompatTextView) PhotoUtils.findChildViewById(rootView, R.id.tips);
      if (tips == null) {
        break missingId;
      }

      // Arguments go in constructor order; the root cast assumes the layout's root is a
      // ConstraintLayout.
      return new DialogGuideCameraTemplateBinding((ConstraintLayout) rootView, bg, close, image,
          imgBack, imgFilter, imgFlash, imgMore, imgRatio, imgResolution, imgStabilization,
          imgTimer, llSetting, tips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only by a break from the labeled block; the missing child's resource name is
    // concatenated onto the value returned by StringDecoder.decode.
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
