/*
 * Binds the item_puzzle_ratio layout, a LinearLayout root holding an AppCompatImageView and an
 * AppCompatTextView found by id. Inflating and binding are separate steps: inflate builds the view
 * tree and calls bind, and bind can also be used on a tree inflated elsewhere.
 */
package com.misator.camera.databinding;

import media.util.PhotoUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.misator.camera.R;

import app.camera.util2.StringDecoder;

import binding.BindingHolder;

public final class ItemPuzzleRatioBinding implements BindingHolder {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivRatio;

  @NonNull
  public final AppCompatTextView tvRatio;

  private ItemPuzzleRatioBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivRatio, @NonNull AppCompatTextView tvRatio) {
    this.rootView = rootView;
    this.ivRatio = ivRatio;
    this.tvRatio = tvRatio;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPuzzleRatioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPuzzleRatioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_puzzle_ratio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPuzzleRatioBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go ivRatio, then tvRatio. If ivRatio resolves but tvRatio is null, id is
    // R.id.tvRatio at the break, and getResourceName gives a string of the form
    // package:id/tvRatio, which is appended to the message.
    missingId: {
      id = R.id.ivRatio;
      AppCompatImageView ivRatio = (AppCompatImageView) PhotoUtils.findChildViewById(rootView, id);
      if (ivRatio == null) {
        break missingId;
      }

      id = R.id.tvRatio;
      AppCompatTextView tvRatio = (AppCompatTextView) PhotoUtils.findChildViewById(rootView, id);
      if (tvRatio == null) {
        break missingId;
      }

      // Both children are checked before the root cast, so a missing child is reported even when
      // the root type is also wrong.
      return new ItemPuzzleRatioBinding((LinearLayout) rootView, ivRatio, tvRatio);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[] {

    }, new byte[] {

    }).concat(missingId));
  }
}
