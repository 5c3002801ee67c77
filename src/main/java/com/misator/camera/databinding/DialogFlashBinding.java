/*
 * Binds dialog_flash: a ConstraintLayout root with a plain View and three image views looked up by
 * id. inflate creates the tree, and bind resolves the four children in order before building the
 * holder. A missing child ends in a NullPointerException naming its resource.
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

import app.camera.util2.StringDecoder;

import binding.BindingHolder;

public final class DialogFlashBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so whatever widget class the layout uses for back_view satisfies this
   * binding.
   */
  @NonNull
  public final View backView;

  @NonNull
  public final AppCompatImageView imgFlashAuto;

  @NonNull
  public final AppCompatImageView imgFlashClose;

  @NonNull
  public final AppCompatImageView imgFlashOpen;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private DialogFlashBinding(@NonNull ConstraintLayout rootView, @NonNull View backView,
      @NonNull AppCompatImageView imgFlashAuto, @NonNull AppCompatImageView imgFlashClose,
      @NonNull AppCompatImageView imgFlashOpen) {
    this.rootView = rootView;
    this.backView = backView;
    this.imgFlashAuto = imgFlashAuto;
    this.imgFlashClose = imgFlashClose;
    this.imgFlashOpen = imgFlashOpen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFlashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFlashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching is done by hand, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_flash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFlashBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // back_view is checked first, so when it and an image are both missing, the message names
      // back_view.
      id = R.id.back_view;
      View backView = PhotoUtils.findChildView(rootView, id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.img_flash_auto;
      AppCompatImageView imgFlashAuto = PhotoUtils.findChildView(rootView, id);
      if (imgFlashAuto == null) {
        break missingId;
      }

      id = R.id.img_flash_close;
      AppCompatImageView imgFlashClose = PhotoUtils.findChildView(rootView, id);
      if (imgFlashClose == null) {
        break missingId;
      }

      id = R.id.img_flash_open;
      AppCompatImageView imgFlashOpen = PhotoUtils.findChildView(rootView, id);
      if (imgFlashOpen == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout and runs only after all four
      // children were found.
      return new DialogFlashBinding((ConstraintLayout) rootView, backView, imgFlashAuto,
          imgFlashClose, imgFlashOpen);
    }
    // id was last assigned just before the lookup that failed, so the message names the child that
    // was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
      new byte[]{}).concat(missingId));
  }
}
