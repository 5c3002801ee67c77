/*
 * Gives typed access to the views of the dialog_video_setting layout, so callers need no repeated
 * lookups. Either inflate overload builds the view tree from R.layout.dialog_video_setting and
 * passes its root to bind. bind resolves twenty-one child ids in a fixed order and hands the
 * results to the private constructor. A binding exists only when every listed child was found;
 * otherwise bind throws a NullPointerException naming the first absent id instead of returning a
 * partial object. All fields are final and set once, so a binding always reflects the tree it was
 * built from.
 */
package com.misator.camera.databinding;

import media.util.PhotoUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.misator.camera.R;

import app.camera.util2.StringDecoder;

import binding.BindingHolder;

public final class DialogVideoSettingBinding implements BindingHolder {
  /**
   * Root of the inflated tree, reached only through getRoot. bind casts the view it receives to
   * ConstraintLayout, so a root of another type fails with ClassCastException, and only after
   * every child lookup has succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout fpsGroup;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView imgBitrateLeft;

  @NonNull
  public final AppCompatImageView imgBitrateRight;

  @NonNull
  public final AppCompatImageView imgFps120;

  @NonNull
  public final AppCompatImageView imgFps30;

  @NonNull
  public final AppCompatImageView imgFps60;

  @NonNull
  public final AppCompatImageView imgResolutionLeft;

  @NonNull
  public final AppCompatImageView imgResolutionRight;

  @NonNull
  public final AppCompatImageView imgVideoStabilizationModeOff;

  @NonNull
  public final AppCompatImageView imgVideoStabilizationModeOn;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final AppCompatTextView tv;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final AppCompatTextView tv3;

  @NonNull
  public final AppCompatTextView tv4;

  @NonNull
  public final TextView tvBitrate;

  @NonNull
  public final TextView tvVideoResolution;

  @NonNull
  public final AppCompatTextView tvVideoStabilizationModeName;

  /**
   * Typed as a plain View because bind looks it up without a cast, so a widget of any class with
   * this id is accepted.
   */
  @NonNull
  public final View view;

  /**
   * Private, so instances come only from bind, which passes only views it has checked for null. It
   * stores each reference as given and does no lookup itself.
   */
  private DialogVideoSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout fpsGroup, @NonNull Guideline guideline,
      @NonNull AppCompatImageView imgBitrateLeft, @NonNull AppCompatImageView imgBitrateRight,
      @NonNull AppCompatImageView imgFps120, @NonNull AppCompatImageView imgFps30,
      @NonNull AppCompatImageView imgFps60, @NonNull AppCompatImageView imgResolutionLeft,
      @NonNull AppCompatImageView imgResolutionRight,
      @NonNull AppCompatImageView imgVideoStabilizationModeOff,
      @NonNull AppCompatImageView imgVideoStabilizationModeOn, @NonNull LinearLayout ll1,
      @NonNull LinearLayout ll2, @NonNull AppCompatTextView tv, @NonNull AppCompatTextView tv1,
      @NonNull AppCompatTextView tv3, @NonNull AppCompatTextView tv4, @NonNull TextView tvBitrate,
      @NonNull TextView tvVideoResolution,
      @NonNull AppCompatTextView tvVideoStabilizationModeName, @NonNull View view) {
    this.rootView = rootView;
    this.fpsGroup = fpsGroup;
    this.guideline = guideline;
    this.imgBitrateLeft = imgBitrateLeft;
    this.imgBitrateRight = imgBitrateRight;
    this.imgFps120 = imgFps120;
    this.imgFps30 = imgFps30;
    this.imgFps60 = imgFps60;
    this.imgResolutionLeft = imgResolutionLeft;
    this.imgResolutionRight = imgResolutionRight;
    this.imgVideoStabilizationModeOff = imgVideoStabilizationModeOff;
    this.imgVideoStabilizationModeOn = imgVideoStabilizationModeOn;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.tv = tv;
    this.tv1 = tv1;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvBitrate = tvBitrate;
    this.tvVideoResolution = tvVideoResolution;
    this.tvVideoStabilizationModeName = tvVideoStabilizationModeName;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout on every call. When inflate was not asked to attach, this
    // is the view the caller must add to a window or parent.
    return rootView;
  }

  @NonNull
  public static DialogVideoSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoSettingBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params, and attaching stays
    // false. With attaching on, the inflater would return the parent instead of the layout root,
    // and bind would then search the wrong view. The addView below does the attaching instead.
    View root = inflater.inflate(R.layout.dialog_video_setting, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoSettingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first child view that is missing.
    int id;
    // id is set before each lookup, so after a break it still holds the id that failed. For
    // example, if img_fps_30 is absent, the first five lookups succeed, the sixth breaks out, and
    // the message names img_fps_30.
    missingId: {
      id = R.id.fps_group;
      // Each cast assumes the layout declares this widget class at this id. A view of another
      // class fails with ClassCastException, not with the missing-id message.
      LinearLayout fpsGroup = (LinearLayout) PhotoUtils.findChildViewById(rootView, id);
      if (fpsGroup == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = (Guideline) PhotoUtils.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.img_bitrate_left;
      AppCompatImageView imgBitrateLeft = (AppCompatImageView) PhotoUtils.findChildViewById(rootView, id);
      if (imgBitrateLeft == null) {
        break missingId;
      }

      id = R.id.img_bitrate_right;
      AppCompatImageView imgBitrateRight = (AppCompatImageView) PhotoUtils.findChildViewById(rootView, id);
      if (imgBitrateRight == null) {
        break missingId;
      }

      id = R.id.img_fps_120;
      AppCompatImageView imgFps120 = (AppCompatImageView) PhotoUtils.findChildViewById(rootView, id);
      if (imgFps120 == null) {
        break missingId;
      }

      id = R.id.img_fps_30;
      AppCompatImageView imgFps30 = (AppCompatImageView) PhotoUtils.findChildViewById(rootView, id);
      if (imgFps30 == null) {
        break missingId;
      }

      id = R.id.img_fps_60;
      AppCompatImageView imgFps60 = (AppCompatImageView) PhotoUtils.findChildViewById(rootView, id);
      if (imgFps60 == null) {
        break missingId;
      }

      id = R.id.img_resolution_left;
      AppCompatImageView imgResolutionLeft = (AppCompatImageView) PhotoUtils.findChildViewById(rootView, id);
      if (imgResolutionLeft == null) {
        break missingId;
      }

      id = R.id.img_resolution_right;
      AppCompatImageView imgResolutionRight = (AppCompatImageView) PhotoUtils.findChildViewById(rootView, id);
      if (imgResolutionRight == null) {
        break missingId;
      }

      id = R.id.img_video_stabilization_mode_off;
      AppCompatImageView imgVideoStabilizationModeOff = (AppCompatImageView) PhotoUtils.findChildViewById(rootView, id);
      if (imgVideoStabilizationModeOff == null) {
        break missingId;
      }

      id = R.id.img_video_stabilization_mode_on;
      AppCompatImageView imgVideoStabilizationModeOn = (AppCompatImageView) PhotoUtils.findChildViewById(rootView, id);
      if (imgVideoStabilizationModeOn == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = (LinearLayout) PhotoUtils.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = (LinearLayout) PhotoUtils.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.tv;
      AppCompatTextView tv = (AppCompatTextView) PhotoUtils.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv1;
      AppCompatTextView tv1 = (AppCompatTextView) PhotoUtils.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv3;
      AppCompatTextView tv3 = (AppCompatTextView) PhotoUtils.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      AppCompatTextView tv4 = (AppCompatTextView) PhotoUtils.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_bitrate;
      TextView tvBitrate = (TextView) PhotoUtils.findChildViewById(rootView, id);
      if (tvBitrate == null) {
        break missingId;
      }

      id = R.id.tv_video_resolution;
      TextView tvVideoResolution = (TextView) PhotoUtils.findChildViewById(rootView, id);
      if (tvVideoResolution == null) {
        break missingId;
      }

      id = R.id.tv_video_stabilization_mode_name;
      AppCompatTextView tvVideoStabilizationModeName = (AppCompatTextView) PhotoUtils.findChildViewById(rootView, id);
      if (tvVideoStabilizationModeName == null) {
        break missingId;
      }

      id = R.id.view;
      // No cast is needed here, since the field is typed View.
      View view = PhotoUtils.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned views. The root cast comes last, so a
      // missing child is reported before a wrong root type.
      return new DialogVideoSettingBinding((ConstraintLayout) rootView, fpsGroup, guideline,
          imgBitrateLeft, imgBitrateRight, imgFps120, imgFps30, imgFps60, imgResolutionLeft,
          imgResolutionRight, imgVideoStabilizationModeOff, imgVideoStabilizationModeOn, ll1, ll2,
          tv, tv1, tv3, tv4, tvBitrate, tvVideoResolution, tvVideoStabilizationModeName, view);
    }
    // Runs only after a break. getResourceName turns the numeric id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the missing view's resource name, so the log shows which id the layout
    // lacks.
    throw new NullPointerException(StringDecoder.dec(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
