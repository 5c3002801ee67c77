/*
 * Binds the layout_flash layout: a ConstraintLayout root holding three AppCompatImageViews with
 * ids auto, close and torch. Both inflate overloads end in bind, which resolves all three or
 * throws, so a holder it returns never has a null reference.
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

public final class LayoutFlashBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView auto;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final AppCompatImageView torch;

  private LayoutFlashBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView auto,
      @NonNull AppCompatImageView close, @NonNull AppCompatImageView torch) {
    this.rootView = rootView;
    this.auto = auto;
    this.close = close;
    this.torch = torch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFlashBinding inflate(@NonNull LayoutInflater inflater) {
    // This form inflates with no parent and no attachment, so the root gets no layout params from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFlashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_flash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFlashBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so at a break id names the view that was not found.
    // With auto and close present but torch absent, the message ends with the resource name for
    // R.id.torch.
    missingId: {
      id = R.id.auto;
      AppCompatImageView auto = (AppCompatImageView) PhotoUtils.findChildViewById(rootView, id);
      if (auto == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = (AppCompatImageView) PhotoUtils.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.torch;
      AppCompatImageView torch = (AppCompatImageView) PhotoUtils.findChildViewById(rootView, id);
      if (torch == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so ClassCastException for a wrong root only arises
      // once every child has resolved.
      return new LayoutFlashBinding((ConstraintLayout) rootView, auto, close, torch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[] {

    }, new byte[] {

    }).concat(missingId));
  }
}
