/*
 * Holds the item_my_works layout's root ConstraintLayout, an ImageFilterView image and an
 * AppCompatImageView select. The inflate overloads create the view tree and pass its root to bind.
 * bind finds image and then select, and returns a holder only when both are present. A missing
 * view ends the search with a NullPointerException naming its id.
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

public final class ItemMyWorksBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView image;

  @NonNull
  public final AppCompatImageView select;

  private ItemMyWorksBinding(@NonNull ConstraintLayout rootView, @NonNull ImageFilterView image,
      @NonNull AppCompatImageView select) {
    this.rootView = rootView;
    this.image = image;
    this.select = select;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Example: when image is found and select is not, id is R.id.select at the break, so the
   * exception names select; when image is missing, select is never searched.
   */
  @NonNull
  public static ItemMyWorksBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.image;
      ImageFilterView image = (ImageFilterView) PhotoUtils.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.select;
      AppCompatImageView select = (AppCompatImageView) PhotoUtils.findChildViewById(rootView, id);
      if (select == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after both lookups succeed, so missing children are
      // reported before a wrong root type.
      return new ItemMyWorksBinding((ConstraintLayout) rootView, image, select);
    }
    String missingId = StringDecoder.decode(new byte[]{},new byte[]{}).concat((rootView.getResources().getResourceName(id)));
    throw new NullPointerException(missingId);
  }

  @NonNull
  public static ItemMyWorksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The one-argument overload passes a null parent and false, so addView is not called and the
    // root stays detached.
    View root = inflater.inflate(R.layout.item_my_works, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
