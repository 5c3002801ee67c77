/*
 * Wraps the dialog_focusing layout in a holder with typed references to its group container and
 * four image views. Both inflate overloads funnel into bind, which can also be called on an
 * already inflated view. bind builds the holder only when every child lookup succeeds, and
 * otherwise throws a NullPointerException naming the first absent id.
 */
package com.misator.camera.databinding;

import media.util.PhotoUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.misator.camera.R;
import com.noober.background.view.BLLinearLayout;

import app.camera.util2.StringDecoder;

import binding.BindingHolder;

public final class DialogFocusingBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLLinearLayout group;

  @NonNull
  public final AppCompatImageView imgAuto;

  @NonNull
  public final AppCompatImageView imgInfinity;

  @NonNull
  public final AppCompatImageView imgMacro;

  @NonNull
  public final AppCompatImageView imgPicture;

  private DialogFocusingBinding(@NonNull ConstraintLayout rootView, @NonNull BLLinearLayout group,
      @NonNull AppCompatImageView imgAuto, @NonNull AppCompatImageView imgInfinity,
      @NonNull AppCompatImageView imgMacro, @NonNull AppCompatImageView imgPicture) {
    this.rootView = rootView;
    this.group = group;
    this.imgAuto = imgAuto;
    this.imgInfinity = imgInfinity;
    this.imgMacro = imgMacro;
    this.imgPicture = imgPicture;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFocusingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFocusingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent supply layout params while the inflater
    // still returns the layout's own root, which bind requires. Attaching is then done by hand, so
    // a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_focusing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFocusingBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so breaking out leaves id on the view that was
    // missing. The checks run in order, so with img_auto and img_macro both absent the error names
    // img_auto.
    missingId: {
      id = R.id.group;
      BLLinearLayout group = (BLLinearLayout) PhotoUtils.findChildViewById(rootView, R.id.group);
      if (group == null) {
        break missingId;
      }

      id = R.id.img_auto;
      AppCompatImageView imgAuto = (AppCompatImageView) PhotoUtils.findChildViewById(rootView, R.id.img_auto);
      if (imgAuto == null) {
        break missingId;
      }

      id = R.id.img_infinity;
      AppCompatImageView imgInfinity = (AppCompatImageView) PhotoUtils.findChildViewById(rootView, R.id.img_infinity);
      if (imgInfinity == null) {
        break missingId;
      }

      id = R.id.img_macro;
      AppCompatImageView imgMacro = (AppCompatImageView) PhotoUtils.findChildViewById(rootView, R.id.img_macro);
      if (imgMacro == null) {
        break missingId;
      }

      id = R.id.img_picture;
      AppCompatImageView imgPicture = (AppCompatImageView) PhotoUtils.findChildViewById(rootView, R.id.img_picture);
      if (imgPicture == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast needs a ConstraintLayout root,
      // otherwise a ClassCastException is raised instead.
      return new DialogFocusingBinding((ConstraintLayout) rootView, group, imgAuto, imgInfinity,
          imgMacro, imgPicture);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The recorded id's resource name is appended to the message, pointing at the layout entry
    // that was not found.
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
