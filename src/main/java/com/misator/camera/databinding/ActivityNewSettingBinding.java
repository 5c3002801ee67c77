/*
 * Wraps the activity_new_setting layout in a holder of typed, non-null view references: one public
 * final field per child id, plus the root. Callers either inflate the layout through one of the
 * two inflate overloads, both of which end in bind, or pass an already inflated root straight to
 * bind. bind looks up every id in a fixed order, stops at the first lookup that yields null, and
 * throws with that id's resource name. Otherwise it passes all views to the private constructor,
 * so an instance exists only when every view was found. The root must be a ConstraintLayout,
 * because bind casts it.
 */
package com.misator.camera.databinding;

import media.util.PhotoUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.misator.camera.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import app.camera.util2.StringDecoder;

import binding.BindingHolder;

/**
 * Exposes the inflated root through getRoot and the children through public fields; every field is
 * final and assigned exactly once in the constructor, so the references never change after bind
 * returns.
 */
public final class ActivityNewSettingBinding implements BindingHolder {
  /**
   * Private reference to the root that getRoot returns; bind passes the same object as main, so
   * this field and main always refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton adButton;

  @NonNull
  public final FrameLayout adGroup;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final ImageFilterView image;

  @NonNull
  public final LinearLayout llBurstMode;

  @NonNull
  public final LinearLayout llCameraZoom;

  @NonNull
  public final LinearLayout llChangePassword;

  @NonNull
  public final LinearLayout llFrontCameraMirrorMode;

  @NonNull
  public final LinearLayout llKeepDisplayOn;

  @NonNull
  public final LinearLayout llLanguage;

  @NonNull
  public final LinearLayout llQuality;

  @NonNull
  public final LinearLayout llRecording;

  @NonNull
  public final LinearLayout llResolution;

  @NonNull
  public final LinearLayout llSetSecurityIssues;

  @NonNull
  public final LinearLayout llStampPhotos;

  @NonNull
  public final LinearLayout llTimer;

  @NonNull
  public final LinearLayout llTouchToCapture;

  @NonNull
  public final LinearLayout llVideoBitrate;

  @NonNull
  public final LinearLayout llVideoFps;

  @NonNull
  public final LinearLayout llVideoResolution;

  /**
   * Not looked up by id: bind fills it by casting the root itself, so it is the same instance as
   * rootView and the layout needs no child with a matching id.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final AppCompatTextView photoResolution;

  @NonNull
  public final AppCompatTextView quality;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final ShimmerFrameLayout sl;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final AppCompatTextView tv;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final AppCompatTextView tvBitrate;

  @NonNull
  public final AppCompatTextView tvBurstMode;

  @NonNull
  public final AppCompatTextView tvFps;

  @NonNull
  public final AppCompatTextView tvLanguage;

  @NonNull
  public final AppCompatTextView tvPrivate;

  @NonNull
  public final AppCompatTextView tvSaveLocation;

  @NonNull
  public final AppCompatTextView tvService;

  @NonNull
  public final AppCompatTextView tvTimer;

  @NonNull
  public final AppCompatTextView tvVideoResolution;

  @NonNull
  public final AppCompatTextView versionCode;

  private ActivityNewSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton adButton, @NonNull FrameLayout adGroup,
      @NonNull AppCompatImageView back, @NonNull ImageFilterView image,
      @NonNull LinearLayout llBurstMode, @NonNull LinearLayout llCameraZoom,
      @NonNull LinearLayout llChangePassword, @NonNull LinearLayout llFrontCameraMirrorMode,
      @NonNull LinearLayout llKeepDisplayOn, @NonNull LinearLayout llLanguage,
      @NonNull LinearLayout llQuality, @NonNull LinearLayout llRecording,
      @NonNull LinearLayout llResolution, @NonNull LinearLayout llSetSecurityIssues,
      @NonNull LinearLayout llStampPhotos, @NonNull LinearLayout llTimer,
      @NonNull LinearLayout llTouchToCapture, @NonNull LinearLayout llVideoBitrate,
      @NonNull LinearLayout llVideoFps, @NonNull LinearLayout llVideoResolution,
      @NonNull ConstraintLayout main, @NonNull AppCompatTextView photoResolution,
      @NonNull AppCompatTextView quality, @NonNull RelativeLayout rl,
      @NonNull ShimmerFrameLayout sl, @NonNull ConstraintLayout toolbar,
      @NonNull AppCompatTextView tv, @NonNull AppCompatTextView tv1,
      @NonNull AppCompatTextView tvBitrate, @NonNull AppCompatTextView tvBurstMode,
      @NonNull AppCompatTextView tvFps, @NonNull AppCompatTextView tvLanguage,
      @NonNull AppCompatTextView tvPrivate, @NonNull AppCompatTextView tvSaveLocation,
      @NonNull AppCompatTextView tvService, @NonNull AppCompatTextView tvTimer,
      @NonNull AppCompatTextView tvVideoResolution, @NonNull AppCompatTextView versionCode) {
    this.rootView = rootView;
    this.adButton = adButton;
    this.adGroup = adGroup;
    this.back = back;
    this.image = image;
    this.llBurstMode = llBurstMode;
    this.llCameraZoom = llCameraZoom;
    this.llChangePassword = llChangePassword;
    this.llFrontCameraMirrorMode = llFrontCameraMirrorMode;
    this.llKeepDisplayOn = llKeepDisplayOn;
    this.llLanguage = llLanguage;
    this.llQuality = llQuality;
    this.llRecording = llRecording;
    this.llResolution = llResolution;
    this.llSetSecurityIssues = llSetSecurityIssues;
    this.llStampPhotos = llStampPhotos;
    this.llTimer = llTimer;
    this.llTouchToCapture = llTouchToCapture;
    this.llVideoBitrate = llVideoBitrate;
    this.llVideoFps = llVideoFps;
    this.llVideoResolution = llVideoResolution;
    this.main = main;
    this.photoResolution = photoResolution;
    this.quality = quality;
    this.rl = rl;
    this.sl = sl;
    this.toolbar = toolbar;
    this.tv = tv;
    this.tv1 = tv1;
    this.tvBitrate = tvBitrate;
    this.tvBurstMode = tvBurstMode;
    this.tvFps = tvFps;
    this.tvLanguage = tvLanguage;
    this.tvPrivate = tvPrivate;
    this.tvSaveLocation = tvSaveLocation;
    this.tvService = tvService;
    this.tvTimer = tvTimer;
    this.tvVideoResolution = tvVideoResolution;
    this.versionCode = versionCode;
  }

  /**
   * Returns the root that bind received and cast, typed as ConstraintLayout; no lookup happens
   * here.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching, so the root gets no layout params from a container
   * and the caller decides where to add it.
   */
  @NonNull
  public static ActivityNewSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attachToParent is true. The parent, when given, is
    // still used to build the root's layout params. With true, LayoutInflater would return the
    // parent instead of the inflated root, and bind would then cast and search the wrong view;
    // attaching is therefore done by hand below.
    View root = inflater.inflate(R.layout.activity_new_setting, parent, false);
    // Attaching needs a non-null parent; addView appends the root as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if an id is missing, the exception is thrown after the root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Accepts any root inflated from this layout, including one not produced by inflate. It fails in
   * one of two ways. It throws a NullPointerException naming the first id whose lookup returned
   * null. It throws a ClassCastException if the root is not a ConstraintLayout, but that cast is
   * only reached after the first twenty lookups have succeeded.
   */
  @NonNull
  public static ActivityNewSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // The labelled block works as a forward jump: each failed null check breaks past the return to
    // the throw below, leaving id set to the lookup that failed. Lookups stop at the first miss,
    // so if both ad_button and back were absent, only ad_button would be reported.
    missingId: {
      id = R.id.ad_button;
      AppCompatButton adButton = PhotoUtils.findChildViewById(rootView, id);
      if (adButton == null) {
        break missingId;
      }

      id = R.id.ad_group;
      FrameLayout adGroup = PhotoUtils.findChildViewById(rootView, id);
      if (adGroup == null) {
        break missingId;
      }

      id = R.id.back;
      AppCompatImageView back = PhotoUtils.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.image;
      ImageFilterView image = PhotoUtils.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ll_BURST_MODE;
      LinearLayout llBurstMode = PhotoUtils.findChildViewById(rootView, id);
      if (llBurstMode == null) {
        break missingId;
      }

      id = R.id.ll_CAMERA_ZOOM;
      LinearLayout llCameraZoom = PhotoUtils.findChildViewById(rootView, id);
      if (llCameraZoom == null) {
        break missingId;
      }

      id = R.id.ll_change_password;
      LinearLayout llChangePassword = PhotoUtils.findChildViewById(rootView, id);
      if (llChangePassword == null) {
        break missingId;
      }

      id = R.id.ll_FRONT_CAMERA_MIRROR_MODE;
      LinearLayout llFrontCameraMirrorMode = PhotoUtils.findChildViewById(rootView, id);
      if (llFrontCameraMirrorMode == null) {
        break missingId;
      }

      id = R.id.ll_KEEP_DISPLAY_ON;
      LinearLayout llKeepDisplayOn = PhotoUtils.findChildViewById(rootView, id);
      if (llKeepDisplayOn == null) {
        break missingId;
      }

      id = R.id.ll_language;
      LinearLayout llLanguage = PhotoUtils.findChildViewById(rootView, id);
      if (llLanguage == null) {
        break missingId;
      }

      id = R.id.ll_quality;
      LinearLayout llQuality = PhotoUtils.findChildViewById(rootView, id);
      if (llQuality == null) {
        break missingId;
      }

      id = R.id.ll_Recording;
      LinearLayout llRecording = PhotoUtils.findChildViewById(rootView, id);
      if (llRecording == null) {
        break missingId;
      }

      id = R.id.ll_resolution;
      LinearLayout llResolution = PhotoUtils.findChildViewById(rootView, id);
      if (llResolution == null) {
        break missingId;
      }

      id = R.id.ll_set_security_issues;
      LinearLayout llSetSecurityIssues = PhotoUtils.findChildViewById(rootView, id);
      if (llSetSecurityIssues == null) {
        break missingId;
      }

      id = R.id.ll_STAMP_PHOTOS;
      LinearLayout llStampPhotos = PhotoUtils.findChildViewById(rootView, id);
      if (llStampPhotos == null) {
        break missingId;
      }

      id = R.id.ll_TIMER;
      LinearLayout llTimer = PhotoUtils.findChildViewById(rootView, id);
      if (llTimer == null) {
        break missingId;
      }

      id = R.id.ll_TOUCH_TO_CAPTURE;
      LinearLayout llTouchToCapture = PhotoUtils.findChildViewById(rootView, id);
      if (llTouchToCapture == null) {
        break missingId;
      }

      id = R.id.ll_video_bitrate;
      LinearLayout llVideoBitrate = PhotoUtils.findChildViewById(rootView, id);
      if (llVideoBitrate == null) {
        break missingId;
      }

      id = R.id.ll_VIDEO_FPS;
      LinearLayout llVideoFps = PhotoUtils.findChildViewById(rootView, id);
      if (llVideoFps == null) {
        break missingId;
      }

      id = R.id.ll_video_resolution;
      LinearLayout llVideoResolution = PhotoUtils.findChildViewById(rootView, id);
      if (llVideoResolution == null) {
        break missingId;
      }

      // The root serves as main instead of a lookup. The cast leaves id unchanged, so a root of
      // the wrong type throws ClassCastException here rather than the missing-view error.
      ConstraintLayout main = (ConstraintLayout) rootView;

      // Lookups resume after the cast. Reassigning id before each lookup is what keeps the error
      // message pointing at the view that actually failed.
      id = R.id.photo_resolution;
      AppCompatTextView photoResolution = PhotoUtils.findChildViewById(rootView, id);
      if (photoResolution == null) {
        break missingId;
      }

      id = R.id.quality;
      AppCompatTextView quality = PhotoUtils.findChildViewById(rootView, id);
      if (quality == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = PhotoUtils.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.sl;
      ShimmerFrameLayout sl = PhotoUtils.findChildViewById(rootView, id);
      if (sl == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = PhotoUtils.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv;
      AppCompatTextView tv = PhotoUtils.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv1;
      AppCompatTextView tv1 = PhotoUtils.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_bitrate;
      AppCompatTextView tvBitrate = PhotoUtils.findChildViewById(rootView, id);
      if (tvBitrate == null) {
        break missingId;
      }

      id = R.id.tv_BURST_MODE;
      AppCompatTextView tvBurstMode = PhotoUtils.findChildViewById(rootView, id);
      if (tvBurstMode == null) {
        break missingId;
      }

      id = R.id.tv_FPS;
      AppCompatTextView tvFps = PhotoUtils.findChildViewById(rootView, id);
      if (tvFps == null) {
        break missingId;
      }

      id = R.id.tv_language;
      AppCompatTextView tvLanguage = PhotoUtils.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.tv_private;
      AppCompatTextView tvPrivate = PhotoUtils.findChildViewById(rootView, id);
      if (tvPrivate == null) {
        break missingId;
      }

      id = R.id.tv_save_location;
      AppCompatTextView tvSaveLocation = PhotoUtils.findChildViewById(rootView, id);
      if (tvSaveLocation == null) {
        break missingId;
      }

      id = R.id.tv_service;
      AppCompatTextView tvService = PhotoUtils.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tv_TIMER;
      AppCompatTextView tvTimer = PhotoUtils.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.tv_video_resolution;
      AppCompatTextView tvVideoResolution = PhotoUtils.findChildViewById(rootView, id);
      if (tvVideoResolution == null) {
        break missingId;
      }

      id = R.id.version_code;
      AppCompatTextView versionCode = PhotoUtils.findChildViewById(rootView, id);
      if (versionCode == null) {
        break missingId;
      }

      // Reached only when all thirty-seven lookups returned non-null. rootView is cast again for
      // the first argument, so rootView and main receive the same object.
      return new ActivityNewSettingBinding((ConstraintLayout) rootView, adButton, adGroup, back,
          image, llBurstMode, llCameraZoom, llChangePassword, llFrontCameraMirrorMode,
          llKeepDisplayOn, llLanguage, llQuality, llRecording, llResolution, llSetSecurityIssues,
          llStampPhotos, llTimer, llTouchToCapture, llVideoBitrate, llVideoFps, llVideoResolution,
          main, photoResolution, quality, rl, sl, toolbar, tv, tv1, tvBitrate, tvBurstMode, tvFps,
          tvLanguage, tvPrivate, tvSaveLocation, tvService, tvTimer, tvVideoResolution,
          versionCode);
    }
    // Reached only through a break, so id holds the id of the failed lookup. getResourceName turns
    // it into the full package:type/entry name; for a missing back view, the name ends in id/back.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message is the decoder's result with the resource name appended.
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
