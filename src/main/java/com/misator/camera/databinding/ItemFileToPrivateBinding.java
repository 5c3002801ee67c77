/*
 * Binds item_file_to_private, exposing an ImageFilterView, the root ConstraintLayout again as
 * main, and two AppCompatImageViews, select and video_tips. bind looks up iv_image, select and
 * video_tips in that order, taking main from the root between the first two lookups. It throws a
 * NullPointerException naming the first id whose lookup returns null. Both inflate overloads go
 * through bind, so every holder has all five fields set.
 */
package com.misator.camera.databinding;

import media.util.PhotoUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.misator.camera.R;

import app.camera.util2.StringDecoder;

import binding.BindingHolder;

public final class ItemFileToPrivateBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView ivImage;

  /**
   * Refers to the same view as rootView; bind casts the root for it instead of searching by id.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final AppCompatImageView select;

  @NonNull
  public final AppCompatImageView videoTips;

  private ItemFileToPrivateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView ivImage, @NonNull ConstraintLayout main,
      @NonNull AppCompatImageView select, @NonNull AppCompatImageView videoTips) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.main = main;
    this.select = select;
    this.videoTips = videoTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFileToPrivateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Example: if iv_image and select are found but video_tips is not, id was last set to
    // R.id.video_tips, and the throw names that resource.
    missingId: {
      id = R.id.iv_image;
      ImageFilterView ivImage = (ImageFilterView) PhotoUtils.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // Placed after the iv_image lookup, so a missing iv_image is reported before a wrong root
      // type would raise ClassCastException here.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.select;
      AppCompatImageView select = (AppCompatImageView) PhotoUtils.findChildViewById(rootView, id);
      if (select == null) {
        break missingId;
      }

      id = R.id.video_tips;
      AppCompatImageView videoTips = (AppCompatImageView) PhotoUtils.findChildViewById(rootView, id);
      if (videoTips == null) {
        break missingId;
      }

      return new ItemFileToPrivateBinding((ConstraintLayout) rootView, ivImage, main, select,
          videoTips);
    }
    String missingId = StringDecoder.decode(new byte[]{},new byte[]{}).concat((rootView.getResources().getResourceName(id)));
    throw new NullPointerException(missingId);
  }

  @NonNull
  public static ItemFileToPrivateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFileToPrivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent for its layout params but not attached, and addView
    // attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_file_to_private, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
