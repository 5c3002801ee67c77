/*
 * Holds typed references to the views of the fragment_crop layout: a CropImageView, four rotate
 * and reverse image views, a ratio LinearLayout with its ratio text views, and close and save
 * images. Both inflate overloads produce the root view and pass it to bind. bind resolves the
 * sixteen children in a fixed order and builds the holder only when all are present. The first
 * child it cannot find ends the search with a NullPointerException carrying that child's resource
 * name.
 */
package com.misator.camera.databinding;

import com.misator.camera.R;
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
import androidx.constraintlayout.widget.Guideline;

import com.canhub.cropper.CropImageView;

import app.camera.util2.StringDecoder;

import binding.BindingHolder;

public final class FragmentCropBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CropImageView bitmapClipping;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView imgHorizontalReverse;

  @NonNull
  public final AppCompatImageView imgLeftRotate;

  @NonNull
  public final AppCompatImageView imgRightRotate;

  @NonNull
  public final AppCompatImageView imgVerticalReverse;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout ratioGroup;

  @NonNull
  public final AppCompatImageView save;

  @NonNull
  public final AppCompatTextView tv11;

  @NonNull
  public final AppCompatTextView tv34;

  @NonNull
  public final AppCompatTextView tv43;

  @NonNull
  public final AppCompatTextView tv45;

  @NonNull
  public final AppCompatTextView tv54;

  @NonNull
  public final AppCompatTextView tvCustom;

  /**
   * Reached only from bind once all sixteen lookups have succeeded. Argument order must match the
   * field list exactly, because several parameters share a type and a swap would still compile.
   */
  private FragmentCropBinding(@NonNull ConstraintLayout rootView,
      @NonNull CropImageView bitmapClipping, @NonNull AppCompatImageView close,
      @NonNull Guideline guideline, @NonNull AppCompatImageView imgHorizontalReverse,
      @NonNull AppCompatImageView imgLeftRotate, @NonNull AppCompatImageView imgRightRotate,
      @NonNull AppCompatImageView imgVerticalReverse, @NonNull LinearLayout ll,
      @NonNull LinearLayout ratioGroup, @NonNull AppCompatImageView save,
      @NonNull AppCompatTextView tv11, @NonNull AppCompatTextView tv34,
      @NonNull AppCompatTextView tv43, @NonNull AppCompatTextView tv45,
      @NonNull AppCompatTextView tv54, @NonNull AppCompatTextView tvCustom) {
    this.rootView = rootView;
    this.bitmapClipping = bitmapClipping;
    this.close = close;
    this.guideline = guideline;
    this.imgHorizontalReverse = imgHorizontalReverse;
    this.imgLeftRotate = imgLeftRotate;
    this.imgRightRotate = imgRightRotate;
    this.imgVerticalReverse = imgVerticalReverse;
    this.ll = ll;
    this.ratioGroup = ratioGroup;
    this.save = save;
    this.tv11 = tv11;
    this.tv34 = tv34;
    this.tv43 = tv43;
    this.tv45 = tv45;
    this.tv54 = tv54;
    this.tvCustom = tvCustom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCropBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root has no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater, so the root is always added to the parent through
    // addView below. That call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCropBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by resource name.
    int id;
    // A break from any lookup jumps past the return to the throw below, with id left at the failed
    // lookup's value.
    missingId: {
      // This lookup runs first, so if bitmap_clipping is absent the error names it and none of the
      // other fifteen ids are searched.
      id = R.id.bitmap_clipping;
      CropImageView bitmapClipping = PhotoUtils.findChildView(rootView, id);
      if (bitmapClipping == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = PhotoUtils.findChildView(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = PhotoUtils.findChildView(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.img_horizontal_reverse;
      AppCompatImageView imgHorizontalReverse = PhotoUtils.findChildView(rootView, id);
      if (imgHorizontalReverse == null) {
        break missingId;
      }

      id = R.id.img_left_rotate;
      AppCompatImageView imgLeftRotate = PhotoUtils.findChildView(rootView, id);
      if (imgLeftRotate == null) {
        break missingId;
      }

      id = R.id.img_right_rotate;
      AppCompatImageView imgRightRotate = PhotoUtils.findChildView(rootView, id);
      if (imgRightRotate == null) {
        break missingId;
      }

      id = R.id.img_vertical_reverse;
      AppCompatImageView imgVerticalReverse = PhotoUtils.findChildView(rootView, id);
      if (imgVerticalReverse == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = PhotoUtils.findChildView(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ratio_group;
      LinearLayout ratioGroup = PhotoUtils.findChildView(rootView, id);
      if (ratioGroup == null) {
        break missingId;
      }

      id = R.id.save;
      AppCompatImageView save = PhotoUtils.findChildView(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.tv_1_1;
      AppCompatTextView tv11 = PhotoUtils.findChildView(rootView, id);
      if (tv11 == null) {
        break missingId;
      }

      // The layout id here is tv3_4, unlike the tv_1_1 and tv_4_3 pattern around it, while the
      // field is still tv34. Renaming the id in the layout means changing this reference too.
      id = R.id.tv3_4;
      AppCompatTextView tv34 = PhotoUtils.findChildView(rootView, id);
      if (tv34 == null) {
        break missingId;
      }

      id = R.id.tv_4_3;
      AppCompatTextView tv43 = PhotoUtils.findChildView(rootView, id);
      if (tv43 == null) {
        break missingId;
      }

      id = R.id.tv_4_5;
      AppCompatTextView tv45 = PhotoUtils.findChildView(rootView, id);
      if (tv45 == null) {
        break missingId;
      }

      id = R.id.tv_5_4;
      AppCompatTextView tv54 = PhotoUtils.findChildView(rootView, id);
      if (tv54 == null) {
        break missingId;
      }

      id = R.id.tv_custom;
      AppCompatTextView tvCustom = PhotoUtils.findChildView(rootView, id);
      if (tvCustom == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a ConstraintLayout. Any other root
      // throws a ClassCastException here instead of the missing-view error.
      return new FragmentCropBinding((ConstraintLayout) rootView, bitmapClipping, close, guideline,
          imgHorizontalReverse, imgLeftRotate, imgRightRotate, imgVerticalReverse, ll, ratioGroup,
          save, tv11, tv34, tv43, tv45, tv54, tvCustom);
    }
    // Reached only after a break, so id names exactly the first view that could not be found, in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
