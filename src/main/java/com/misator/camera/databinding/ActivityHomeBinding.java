/*
 * Binds the views of the home screen layout to typed fields. inflate builds the view tree from
 * R.layout.activity_home and hands its root to bind. bind finds 32 children by id, casts each one,
 * uses the root itself as main, and passes everything to the private constructor. Each field is
 * final and no state is shared between instances, so a binding is fixed once built. If any
 * looked-up child is absent, bind throws instead of returning a partial binding.
 */
package com.misator.camera.databinding;

import media.util.PhotoUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.misator.camera.R;
import com.misator.camera.widgets.ComparisonImageView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLView;

import app.camera.util2.StringDecoder;

import binding.BindingHolder;

/**
 * Every public field is non-null once built, because the only constructor is private and is
 * reached only from bind after each lookup has passed its null check.
 */
public final class ActivityHomeBinding implements BindingHolder {
  /**
   * Kept private and exposed through getRoot; bind passes the same root object here and as main,
   * so both refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton adButton;

  @NonNull
  public final FrameLayout adGroup;

  @NonNull
  public final BLView bgView;

  @NonNull
  public final AppCompatTextView btnTryIt;

  @NonNull
  public final BLConstraintLayout clCollage;

  @NonNull
  public final BLConstraintLayout clEditor;

  @NonNull
  public final BLConstraintLayout clGallery;

  @NonNull
  public final BLConstraintLayout clMyWorks;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final BLConstraintLayout clVault;

  @NonNull
  public final ComparisonImageView comparisonImageView;

  @NonNull
  public final ImageFilterView image;

  @NonNull
  public final AppCompatImageView imgCamera;

  @NonNull
  public final AppCompatImageView imgSetting;

  @NonNull
  public final AppCompatImageView iv;

  @NonNull
  public final AppCompatImageView iv2;

  @NonNull
  public final AppCompatImageView iv3;

  @NonNull
  public final AppCompatImageView iv6;

  /**
   * Not found by id: it is the root view itself, cast to ConstraintLayout in bind.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final NestedScrollView nl;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final ShimmerFrameLayout sl;

  @NonNull
  public final AppCompatTextView textView;

  @NonNull
  public final AppCompatTextView textView1;

  @NonNull
  public final AppCompatTextView tips;

  @NonNull
  public final AppCompatTextView tips2;

  @NonNull
  public final AppCompatTextView tv;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final AppCompatTextView tv2;

  @NonNull
  public final AppCompatTextView tv5;

  @NonNull
  public final AppCompatTextView tv6;

  @NonNull
  public final TextView tvAppname;

  @NonNull
  public final AppCompatTextView workNum;

  /**
   * Only stores references and does no checks of its own, relying on bind having already rejected
   * null views.
   */
  private ActivityHomeBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton adButton,
      @NonNull FrameLayout adGroup, @NonNull BLView bgView, @NonNull AppCompatTextView btnTryIt,
      @NonNull BLConstraintLayout clCollage, @NonNull BLConstraintLayout clEditor,
      @NonNull BLConstraintLayout clGallery, @NonNull BLConstraintLayout clMyWorks,
      @NonNull ConstraintLayout clToolbar, @NonNull BLConstraintLayout clVault,
      @NonNull ComparisonImageView comparisonImageView, @NonNull ImageFilterView image,
      @NonNull AppCompatImageView imgCamera, @NonNull AppCompatImageView imgSetting,
      @NonNull AppCompatImageView iv, @NonNull AppCompatImageView iv2, @NonNull AppCompatImageView iv3,
      @NonNull AppCompatImageView iv6, @NonNull ConstraintLayout main, @NonNull NestedScrollView nl,
      @NonNull RelativeLayout rl, @NonNull ShimmerFrameLayout sl, @NonNull AppCompatTextView textView,
      @NonNull AppCompatTextView textView1, @NonNull AppCompatTextView tips,
      @NonNull AppCompatTextView tips2, @NonNull AppCompatTextView tv, @NonNull AppCompatTextView tv1,
      @NonNull AppCompatTextView tv2, @NonNull AppCompatTextView tv5, @NonNull AppCompatTextView tv6,
      @NonNull TextView tvAppname, @NonNull AppCompatTextView workNum) {
    this.rootView = rootView;
    this.adButton = adButton;
    this.adGroup = adGroup;
    this.bgView = bgView;
    this.btnTryIt = btnTryIt;
    this.clCollage = clCollage;
    this.clEditor = clEditor;
    this.clGallery = clGallery;
    this.clMyWorks = clMyWorks;
    this.clToolbar = clToolbar;
    this.clVault = clVault;
    this.comparisonImageView = comparisonImageView;
    this.image = image;
    this.imgCamera = imgCamera;
    this.imgSetting = imgSetting;
    this.iv = iv;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv6 = iv6;
    this.main = main;
    this.nl = nl;
    this.rl = rl;
    this.sl = sl;
    this.textView = textView;
    this.textView1 = textView1;
    this.tips = tips;
    this.tips2 = tips2;
    this.tv = tv;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tvAppname = tvAppname;
    this.workNum = workNum;
  }

  /**
   * Returns the root as passed to bind, the same object as main.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_ attributes on the layout's root element have no parent to
   * build layout params from, and the root is not attached anywhere.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a given parent only supplies layout params. Attaching
    // is done by the addView below, so that bind receives this layout's root rather than the
    // parent that inflate would return when attaching.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    // Requires a non-null parent when attachToParent is true; a null parent here makes addView
    // throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the children under rootView one at a time, in a fixed order, and stops at the first
   * one that comes back null.
   */
  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the id of the
    // lookup that failed.
    int id;
    // Any break out of this block skips the return and falls through to the throw below; the block
    // ends only by returning a full binding or by breaking.
    missingId: {
      id = R.id.ad_button;
      // Each step sets id before the lookup, then casts the result; a view with this id but
      // another class makes the cast throw ClassCastException rather than reach the null check.
      AppCompatButton adButton = (AppCompatButton) PhotoUtils.findChildViewById(rootView, id);
      if (adButton == null) {
        break missingId;
      }

      id = R.id.ad_group;
      FrameLayout adGroup = (FrameLayout) PhotoUtils.findChildViewById(rootView, id);
      if (adGroup == null) {
        break missingId;
      }

      id = R.id.bg_view;
      BLView bgView = (BLView) PhotoUtils.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.btn_try_it;
      AppCompatTextView btnTryIt = (AppCompatTextView) PhotoUtils.findChildViewById(rootView, id);
      if (btnTryIt == null) {
        break missingId;
      }

      id = R.id.cl_collage;
      BLConstraintLayout clCollage = (BLConstraintLayout) PhotoUtils.findChildViewById(rootView, id);
      if (clCollage == null) {
        break missingId;
      }

      id = R.id.cl_editor;
      BLConstraintLayout clEditor = (BLConstraintLayout) PhotoUtils.findChildViewById(rootView, id);
      if (clEditor == null) {
        break missingId;
      }

      id = R.id.cl_gallery;
      BLConstraintLayout clGallery = (BLConstraintLayout) PhotoUtils.findChildViewById(rootView, id);
      if (clGallery == null) {
        break missingId;
      }

      id = R.id.cl_my_works;
      BLConstraintLayout clMyWorks = (BLConstraintLayout) PhotoUtils.findChildViewById(rootView, id);
      if (clMyWorks == null) {
        break missingId;
      }

      id = R.id.cl_toolbar;
      ConstraintLayout clToolbar = (ConstraintLayout) PhotoUtils.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.cl_vault;
      BLConstraintLayout clVault = (BLConstraintLayout) PhotoUtils.findChildViewById(rootView, id);
      if (clVault == null) {
        break missingId;
      }

      id = R.id.comparisonImageView;
      ComparisonImageView comparisonImageView =
          (ComparisonImageView) PhotoUtils.findChildViewById(rootView, id);
      if (comparisonImageView == null) {
        break missingId;
      }

      id = R.id.image;
      ImageFilterView image = (ImageFilterView) PhotoUtils.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.img_camera;
      AppCompatImageView imgCamera = (AppCompatImageView) PhotoUtils.findChildViewById(rootView, id);
      if (imgCamera == null) {
        break missingId;
      }

      id = R.id.img_setting;
      AppCompatImageView imgSetting = (AppCompatImageView) PhotoUtils.findChildViewById(rootView, id);
      if (imgSetting == null) {
        break missingId;
      }

      id = R.id.iv;
      AppCompatImageView iv = (AppCompatImageView) PhotoUtils.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv2;
      AppCompatImageView iv2 = (AppCompatImageView) PhotoUtils.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      AppCompatImageView iv3 = (AppCompatImageView) PhotoUtils.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv6;
      AppCompatImageView iv6 = (AppCompatImageView) PhotoUtils.findChildViewById(rootView, id);
      if (iv6 == null) {
        break missingId;
      }

      // The root is cast, not looked up, so it has no null check and no id step; if the layout's
      // root is not a ConstraintLayout the cast throws ClassCastException here.
      ConstraintLayout main = (ConstraintLayout) rootView;

      // Order only decides which missing id gets reported: with both nl and rl absent, the break
      // happens at nl and the message names R.id.nl.
      id = R.id.nl;
      NestedScrollView nl = (NestedScrollView) PhotoUtils.findChildViewById(rootView, id);
      if (nl == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = (RelativeLayout) PhotoUtils.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.sl;
      ShimmerFrameLayout sl = (ShimmerFrameLayout) PhotoUtils.findChildViewById(rootView, id);
      if (sl == null) {
        break missingId;
      }

      id = R.id.textView;
      AppCompatTextView textView = (AppCompatTextView) PhotoUtils.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView1;
      AppCompatTextView textView1 = (AppCompatTextView) PhotoUtils.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.tips;
      AppCompatTextView tips = (AppCompatTextView) PhotoUtils.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.tips2;
      AppCompatTextView tips2 = (AppCompatTextView) PhotoUtils.findChildViewById(rootView, id);
      if (tips2 == null) {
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

      id = R.id.tv2;
      AppCompatTextView tv2 = (AppCompatTextView) PhotoUtils.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv5;
      AppCompatTextView tv5 = (AppCompatTextView) PhotoUtils.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv6;
      AppCompatTextView tv6 = (AppCompatTextView) PhotoUtils.findChildViewById(rootView, id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv_appname;
      TextView tvAppname = (TextView) PhotoUtils.findChildViewById(rootView, id);
      if (tvAppname == null) {
        break missingId;
      }

      id = R.id.work_num;
      AppCompatTextView workNum = (AppCompatTextView) PhotoUtils.findChildViewById(rootView, id);
      if (workNum == null) {
        break missingId;
      }

      // Reached only when all 32 lookups succeeded; rootView is cast again for the private root
      // field, matching main.
      return new ActivityHomeBinding((ConstraintLayout) rootView, adButton, adGroup, bgView,
          btnTryIt, clCollage, clEditor, clGallery, clMyWorks, clToolbar, clVault,
          comparisonImageView, image, imgCamera, imgSetting, iv, iv2, iv3, iv6, main, nl, rl, sl,
          textView, textView1, tips, tips2, tv, tv1, tv2, tv5, tv6, tvAppname, workNum);
    }
    // getResourceName turns the saved id into its full name of the form package:type/entry; a
    // failed cl_editor lookup, for example, yields a name ending in id/cl_editor.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the decoded prefix followed by the resource name, thrown as
    // NullPointerException so the caller learns which required view the layout lacks.
    throw new NullPointerException(StringDecoder.decode(new byte[]{},new byte[]{}).concat(missingId));
  }
}
