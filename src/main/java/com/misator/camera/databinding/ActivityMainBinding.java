/*
 * Holds typed references to the views of the activity_main layout: camera preview, capture and
 * mode controls, setting icons, text labels, and view groups. The inflate overloads inflate that
 * layout and pass the root to bind; bind can also be called on a root inflated elsewhere. bind
 * looks up the child views by id in a fixed order and only builds the holder once all of them are
 * found; the first absent id ends the lookups and is reported in the exception. The root must be a
 * ConstraintLayout and is exposed through both getRoot and main.
 */
package com.misator.camera.databinding;

import media.util.PhotoUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.misator.camera.R;
import com.misator.camera.widgets.CanvasView;
import com.misator.camera.widgets.ImageSurfaceView;
import com.facebook.shimmer.ShimmerFrameLayout;

import app.camera.util2.StringDecoder;

import binding.BindingHolder;

public final class ActivityMainBinding implements BindingHolder {
  /**
   * The inflated root; bind supplies the same object for main, so changes through either reference
   * affect the same view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton adButton;

  @NonNull
  public final FrameLayout adGroup;

  @NonNull
  public final AppCompatImageView cameraShutter;

  @NonNull
  public final CanvasView canvasView;

  @NonNull
  public final AppCompatImageView filter;

  @NonNull
  public final ImageSurfaceView filterImg;

  /**
   * ConstraintLayout Group views toggle the visibility of the views they reference as one unit, so
   * setting visibility on group, group1 or group2 changes every referenced view rather than a
   * container.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final Group group1;

  @NonNull
  public final Group group2;

  /**
   * ImageFilterView is the ConstraintLayout image view that can also adjust saturation, contrast,
   * warmth and corner rounding of its drawable.
   */
  @NonNull
  public final ImageFilterView image;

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

  @NonNull
  public final AppCompatImageView imgResolution;

  @NonNull
  public final AppCompatImageView imgSetting;

  @NonNull
  public final AppCompatImageView imgStabilization;

  @NonNull
  public final AppCompatImageView imgTimer;

  @NonNull
  public final LinearLayout llFunction;

  @NonNull
  public final LinearLayout llSetting;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final AppCompatImageView photoViewButton;

  @NonNull
  public final RelativeLayout previewGroup;

  /**
   * CameraX PreviewView, the surface that shows the live camera stream once a Preview use case is
   * bound to it.
   */
  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final AppCompatButton request;

  @NonNull
  public final RelativeLayout rl;

  /**
   * Facebook shimmer container, which paints a moving highlight over its children while its
   * shimmer runs.
   */
  @NonNull
  public final ShimmerFrameLayout sl;

  @NonNull
  public final AppCompatImageView switchLens;

  @NonNull
  public final AppCompatImageView switchState;

  @NonNull
  public final TextView timer;

  @NonNull
  public final TextView tip;

  @NonNull
  public final AppCompatTextView tv;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final AppCompatTextView tvMainFocusing;

  @NonNull
  public final AppCompatTextView tvMainGrid;

  @NonNull
  public final AppCompatImageView videoStop;

  @NonNull
  public final AppCompatTextView videoTime;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton adButton, @NonNull FrameLayout adGroup,
      @NonNull AppCompatImageView cameraShutter, @NonNull CanvasView canvasView,
      @NonNull AppCompatImageView filter, @NonNull ImageSurfaceView filterImg,
      @NonNull Group group, @NonNull Group group1, @NonNull Group group2,
      @NonNull ImageFilterView image, @NonNull AppCompatImageView imgBack,
      @NonNull AppCompatImageView imgFilter, @NonNull AppCompatImageView imgFlash,
      @NonNull AppCompatImageView imgMore, @NonNull AppCompatImageView imgRatio,
      @NonNull AppCompatImageView imgResolution, @NonNull AppCompatImageView imgSetting,
      @NonNull AppCompatImageView imgStabilization, @NonNull AppCompatImageView imgTimer,
      @NonNull LinearLayout llFunction, @NonNull LinearLayout llSetting,
      @NonNull ConstraintLayout main, @NonNull AppCompatImageView photoViewButton,
      @NonNull RelativeLayout previewGroup, @NonNull PreviewView previewView,
      @NonNull AppCompatButton request, @NonNull RelativeLayout rl,
      @NonNull ShimmerFrameLayout sl, @NonNull AppCompatImageView switchLens,
      @NonNull AppCompatImageView switchState, @NonNull TextView timer, @NonNull TextView tip,
      @NonNull AppCompatTextView tv, @NonNull AppCompatTextView tv1,
      @NonNull AppCompatTextView tvMainFocusing, @NonNull AppCompatTextView tvMainGrid,
      @NonNull AppCompatImageView videoStop, @NonNull AppCompatTextView videoTime) {
    // Parameters are assigned purely by position, and many share the type AppCompatImageView or
    // AppCompatTextView, so a swapped argument in the call from bind still compiles and silently
    // binds the wrong view to a field.
    this.rootView = rootView;
    this.adButton = adButton;
    this.adGroup = adGroup;
    this.cameraShutter = cameraShutter;
    this.canvasView = canvasView;
    this.filter = filter;
    this.filterImg = filterImg;
    this.group = group;
    this.group1 = group1;
    this.group2 = group2;
    this.image = image;
    this.imgBack = imgBack;
    this.imgFilter = imgFilter;
    this.imgFlash = imgFlash;
    this.imgMore = imgMore;
    this.imgRatio = imgRatio;
    this.imgResolution = imgResolution;
    this.imgSetting = imgSetting;
    this.imgStabilization = imgStabilization;
    this.imgTimer = imgTimer;
    this.llFunction = llFunction;
    this.llSetting = llSetting;
    this.main = main;
    this.photoViewButton = photoViewButton;
    this.previewGroup = previewGroup;
    this.previewView = previewView;
    this.request = request;
    this.rl = rl;
    this.sl = sl;
    this.switchLens = switchLens;
    this.switchState = switchState;
    this.timer = timer;
    this.tip = tip;
    this.tv = tv;
    this.tv1 = tv1;
    this.tvMainFocusing = tvMainFocusing;
    this.tvMainGrid = tvMainGrid;
    this.videoStop = videoStop;
    this.videoTime = videoTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that bind received, which is also the view stored in main.
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root receives no container layout parameters and stays detached
    // until the caller adds it or sets it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attach false lets the inflater create layout parameters for that parent,
    // while the manual addView keeps the inflated root as the value handed to bind. With
    // attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // The labeled block acts as a single exit for failures: each null check breaks out with id
    // left at the id that failed, and only a complete set of views reaches the return at the end.
    missingId: {
      id = R.id.ad_button;
      // A null from findChildView is taken as the view being absent from the layout under
      // rootView, and no further ids are tried after it.
      AppCompatButton adButton = PhotoUtils.findChildView(rootView, id);
      if (adButton == null) {
        break missingId;
      }

      id = R.id.ad_group;
      FrameLayout adGroup = PhotoUtils.findChildView(rootView, id);
      if (adGroup == null) {
        break missingId;
      }

      id = R.id.camera_shutter;
      AppCompatImageView cameraShutter = PhotoUtils.findChildView(rootView, id);
      if (cameraShutter == null) {
        break missingId;
      }

      id = R.id.canvas_view;
      CanvasView canvasView = PhotoUtils.findChildView(rootView, id);
      if (canvasView == null) {
        break missingId;
      }

      id = R.id.filter;
      AppCompatImageView filter = PhotoUtils.findChildView(rootView, id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.filter_img;
      ImageSurfaceView filterImg = PhotoUtils.findChildView(rootView, id);
      if (filterImg == null) {
        break missingId;
      }

      // A Group has no children of its own but is still a View with an id in the hierarchy, so it
      // is looked up the same way as visible widgets.
      id = R.id.group;
      Group group = PhotoUtils.findChildView(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.group1;
      Group group1 = PhotoUtils.findChildView(rootView, id);
      if (group1 == null) {
        break missingId;
      }

      id = R.id.group2;
      Group group2 = PhotoUtils.findChildView(rootView, id);
      if (group2 == null) {
        break missingId;
      }

      id = R.id.image;
      ImageFilterView image = PhotoUtils.findChildView(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.img_back;
      AppCompatImageView imgBack = PhotoUtils.findChildView(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_filter;
      AppCompatImageView imgFilter = PhotoUtils.findChildView(rootView, id);
      if (imgFilter == null) {
        break missingId;
      }

      id = R.id.img_flash;
      AppCompatImageView imgFlash = PhotoUtils.findChildView(rootView, id);
      if (imgFlash == null) {
        break missingId;
      }

      id = R.id.img_more;
      AppCompatImageView imgMore = PhotoUtils.findChildView(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.img_ratio;
      AppCompatImageView imgRatio = PhotoUtils.findChildView(rootView, id);
      if (imgRatio == null) {
        break missingId;
      }

      id = R.id.img_resolution;
      AppCompatImageView imgResolution = PhotoUtils.findChildView(rootView, id);
      if (imgResolution == null) {
        break missingId;
      }

      id = R.id.img_setting;
      AppCompatImageView imgSetting = PhotoUtils.findChildView(rootView, id);
      if (imgSetting == null) {
        break missingId;
      }

      id = R.id.img_stabilization;
      AppCompatImageView imgStabilization = PhotoUtils.findChildView(rootView, id);
      if (imgStabilization == null) {
        break missingId;
      }

      id = R.id.img_timer;
      AppCompatImageView imgTimer = PhotoUtils.findChildView(rootView, id);
      if (imgTimer == null) {
        break missingId;
      }

      id = R.id.ll_function;
      LinearLayout llFunction = PhotoUtils.findChildView(rootView, id);
      if (llFunction == null) {
        break missingId;
      }

      id = R.id.ll_setting;
      LinearLayout llSetting = PhotoUtils.findChildView(rootView, id);
      if (llSetting == null) {
        break missingId;
      }

      // The root serves as main directly, so id is not reassigned here. A root of any other type
      // fails on this cast with ClassCastException before the remaining lookups run.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.photo_view_button;
      AppCompatImageView photoViewButton = PhotoUtils.findChildView(rootView, id);
      if (photoViewButton == null) {
        break missingId;
      }

      id = R.id.preview_group;
      RelativeLayout previewGroup = PhotoUtils.findChildView(rootView, id);
      if (previewGroup == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so when several views are absent only the earliest is
      // named; for instance, with both img_flash and preview_view missing, the message names
      // img_flash.
      id = R.id.preview_view;
      PreviewView previewView = PhotoUtils.findChildView(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.request;
      AppCompatButton request = PhotoUtils.findChildView(rootView, id);
      if (request == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = PhotoUtils.findChildView(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.sl;
      ShimmerFrameLayout sl = PhotoUtils.findChildView(rootView, id);
      if (sl == null) {
        break missingId;
      }

      id = R.id.switch_lens;
      AppCompatImageView switchLens = PhotoUtils.findChildView(rootView, id);
      if (switchLens == null) {
        break missingId;
      }

      id = R.id.switch_state;
      AppCompatImageView switchState = PhotoUtils.findChildView(rootView, id);
      if (switchState == null) {
        break missingId;
      }

      // timer and tip are requested as plain TextView, so any TextView subclass in the layout
      // satisfies these lookups, whereas the neighbouring fields require AppCompatTextView.
      id = R.id.timer;
      TextView timer = PhotoUtils.findChildView(rootView, id);
      if (timer == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = PhotoUtils.findChildView(rootView, id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.tv;
      AppCompatTextView tv = PhotoUtils.findChildView(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_1;
      AppCompatTextView tv1 = PhotoUtils.findChildView(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_main_focusing;
      AppCompatTextView tvMainFocusing = PhotoUtils.findChildView(rootView, id);
      if (tvMainFocusing == null) {
        break missingId;
      }

      id = R.id.tv_main_grid;
      AppCompatTextView tvMainGrid = PhotoUtils.findChildView(rootView, id);
      if (tvMainGrid == null) {
        break missingId;
      }

      id = R.id.video_stop;
      AppCompatImageView videoStop = PhotoUtils.findChildView(rootView, id);
      if (videoStop == null) {
        break missingId;
      }

      id = R.id.video_time;
      AppCompatTextView videoTime = PhotoUtils.findChildView(rootView, id);
      if (videoTime == null) {
        break missingId;
      }

      // Argument order must match the constructor exactly; main and the first argument are the
      // same object, cast once for the root and once above.
      return new ActivityMainBinding((ConstraintLayout) rootView, adButton, adGroup, cameraShutter,
          canvasView, filter, filterImg, group, group1, group2, image, imgBack, imgFilter, imgFlash,
          imgMore, imgRatio, imgResolution, imgSetting, imgStabilization, imgTimer, llFunction,
          llSetting, main, photoViewButton, previewGroup, previewView, request, rl, sl, switchLens,
          switchState, timer, tip, tv, tv1, tvMainFocusing, tvMainGrid, videoStop, videoTime);
    }
    // getResourceName turns the failing id into package:type/name text, for example a name ending
    // in id/video_time when the last lookup fails; an id with no resource entry makes it throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message is the decoded prefix with the resource name appended, and a
    // NullPointerException is used even though no null reference was dereferenced.
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
                new byte[]{}).concat(missingId));
  }
}
