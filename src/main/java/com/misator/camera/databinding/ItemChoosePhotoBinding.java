/*
 * Binds the item_choose_photo layout, exposing an ImageFilterView photo slot and an
 * AppCompatTextView under a root ConstraintLayout. The inflate overloads inflate the layout and
 * then delegate to bind. bind resolves iv_photo before tv_try and stops at the first one that
 * comes back null, throwing a NullPointerException that carries that id's resource name. The
 * fields are final, so one holder stays tied to one inflated view tree.
 */
package com.misator.camera.databinding;

import media.util.PhotoUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.misator.camera.R;

import app.camera.util2.StringDecoder;

import binding.BindingHolder;

public final class ItemChoosePhotoBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView ivPhoto;

  @NonNull
  public final AppCompatTextView tvTry;

  private ItemChoosePhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView ivPhoto, @NonNull AppCompatTextView tvTry) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.tvTry = tvTry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * If iv_photo is missing, tv_try is never looked up, so a layout lacking both views reports only
   * iv_photo.
   */
  @NonNull
  public static ItemChoosePhotoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_photo;
      ImageFilterView ivPhoto = (ImageFilterView) PhotoUtils.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.tv_try;
      AppCompatTextView tvTry = (AppCompatTextView) PhotoUtils.findChildViewById(rootView, id);
      if (tvTry == null) {
        break missingId;
      }

      return new ItemChoosePhotoBinding((ConstraintLayout) rootView, ivPhoto, tvTry);
    }
    // id still holds the value set just before the failed lookup, and that is how the message
    // names the right view.
    String missingId = StringDecoder.decode(new byte[]{},new byte[]{}).concat((rootView.getResources().getResourceName(id)));
    throw new NullPointerException(missingId);
  }

  @NonNull
  public static ItemChoosePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChoosePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so layout params come from parent, then adds the root itself when
    // attachToParent is true; the binding is always built from the same root either way.
    View root = inflater.inflate(R.layout.item_choose_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
