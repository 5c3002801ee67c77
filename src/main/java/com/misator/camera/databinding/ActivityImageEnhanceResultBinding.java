/*
 * Binds the views of the enhance result layout to typed fields by the same route as the other
 * bindings. inflate loads R.layout.activity_image_enhance_result. bind then finds 10 children by
 * id in a fixed order, casts each one, and passes them with the root as main to the private
 * constructor. A missing child makes bind throw, naming that child's resource id.
 */
package com.misator.camera.databinding;

import media.util.PhotoUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.misator.camera.R;
import com.misator.camera.widgets.ComparisonImageView2;

import app.camera.util2.StringDecoder;

import binding.BindingHolder;

/**
 * Each public field is final and non-null after construction; bind is the only way to build one.
 */
public final class ActivityImageEnhanceResultBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView back;

  @NonNull
  public final ConstraintLayout bottom;

  @NonNull
  public final AppCompatImageView btnCompare;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final FrameLayout compareGroup;

  @NonNull
  public final AppCompatTextView edit;

  /**
   * Here image is an AppCompatImageView, unlike the ImageFilterView held under the same name in
   * the other two bindings, so code written against one field type does not carry over.
   */
  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final ComparisonImageView2 imgCompare;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final LinearLayout save;

  @NonNull
  public final AppCompatTextView share;

  private ActivityImageEnhanceResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView back, @NonNull ConstraintLayout bottom,
      @NonNull AppCompatImageView btnCompare, @NonNull ConstraintLayout clToolbar,
      @NonNull FrameLayout compareGroup, @NonNull AppCompatTextView edit,
      @NonNull AppCompatImageView image, @NonNull ComparisonImageView2 imgCompare,
      @NonNull ConstraintLayout main, @NonNull LinearLayout save, @NonNull AppCompatTextView share) {
    this.rootView = rootView;
    this.back = back;
    this.bottom = bottom;
    this.btnCompare = btnCompare;
    this.clToolbar = clToolbar;
    this.compareGroup = compareGroup;
    this.edit = edit;
    this.image = image;
    this.imgCompare = imgCompare;
    this.main = main;
    this.save = save;
    this.share = share;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageEnhanceResultBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageEnhanceResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so inflate returns this layout's root, which bind needs; attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.activity_image_enhance_result, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageEnhanceResultBinding bind(@NonNull View rootView) {
    // Survives the labelled break, so the throw reports the id that failed.
    int id;
    missingId: {
      id = R.id.back;
      AppCompatTextView back = (AppCompatTextView) PhotoUtils.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bottom;
      ConstraintLayout bottom = (ConstraintLayout) PhotoUtils.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.btn_compare;
      AppCompatImageView btnCompare = (AppCompatImageView) PhotoUtils.findChildViewById(rootView, id);
      if (btnCompare == null) {
        break missingId;
      }

      id = R.id.cl_toolbar;
      ConstraintLayout clToolbar = (ConstraintLayout) PhotoUtils.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.compare_group;
      FrameLayout compareGroup = (FrameLayout) PhotoUtils.findChildViewById(rootView, id);
      if (compareGroup == null) {
        break missingId;
      }

      id = R.id.edit;
      AppCompatTextView edit = (AppCompatTextView) PhotoUtils.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = (AppCompatImageView) PhotoUtils.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.img_compare;
      // The cast requires the view at img_compare to be a ComparisonImageView2; a view of another
      // class throws ClassCastException before the null check runs.
      ComparisonImageView2 imgCompare = (ComparisonImageView2) PhotoUtils.findChildViewById(rootView, id);
      if (imgCompare == null) {
        break missingId;
      }

      // The root doubles as main; it is cast, never looked up, and has no null check.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.save;
      LinearLayout save = (LinearLayout) PhotoUtils.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.share;
      AppCompatTextView share = (AppCompatTextView) PhotoUtils.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      // Runs only after all 10 lookups have found their views.
      return new ActivityImageEnhanceResultBinding((ConstraintLayout) rootView, back, bottom,
          btnCompare, clToolbar, compareGroup, edit, image, imgCompare, main, save, share);
    }
    // If compare_group were absent, the break leaves id as R.id.compare_group, and getResourceName
    // gives a name of the form package:id/compare_group.
    String missingId = rootView.getResources().getResourceName(id);
    // That name is appended to the decoded prefix and raised as NullPointerException, so no
    // partial binding is ever returned.
    throw new NullPointerException(StringDecoder.decode(new byte[]{},new byte[]{}).concat(missingId));
  }
}
