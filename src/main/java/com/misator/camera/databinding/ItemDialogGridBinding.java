/*
 * Binds the item_dialog_grid layout, in which the field group is the root ConstraintLayout itself
 * and tv is an AppCompatTextView child. bind casts the root once for group and then looks up tv.
 * The inflate overloads produce the root and route it through bind, and a missing tv yields a
 * NullPointerException naming its id.
 */
package com.misator.camera.databinding;

import media.util.PhotoUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.misator.camera.R;

import app.camera.util2.StringDecoder;

import binding.BindingHolder;

public final class ItemDialogGridBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, since bind assigns both from the one root view; changes made through
   * either reference affect the same view.
   */
  @NonNull
  public final ConstraintLayout group;

  @NonNull
  public final AppCompatTextView tv;

  private ItemDialogGridBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout group, @NonNull AppCompatTextView tv) {
    this.rootView = rootView;
    this.group = group;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogGridBinding bind(@NonNull View rootView) {
    // This cast happens before any lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException before tv is searched.
    ConstraintLayout group = (ConstraintLayout) rootView;

    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.tv;
      AppCompatTextView tv = (AppCompatTextView) PhotoUtils.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      return new ItemDialogGridBinding((ConstraintLayout) rootView, group, tv);
    }
    String missingId = StringDecoder.decode(new byte[]{},new byte[]{}).concat((rootView.getResources().getResourceName(id)));
    throw new NullPointerException(missingId);
  }

  @NonNull
  public static ItemDialogGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to addView so the returned holder wraps the same root whether or not
    // it joined parent.
    View root = inflater.inflate(R.layout.item_dialog_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
