/*
 * Binds the item_my_works_title layout, a root ConstraintLayout with one AppCompatTextView stored
 * as title. inflate creates the layout and passes its root to bind. bind looks up title and wraps
 * it, or throws a NullPointerException carrying the id's resource name when the lookup yields
 * null.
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

public final class ItemMyWorksTitleBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView title;

  private ItemMyWorksTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Only one child is required, so any failure reported here concerns R.id.title; the root must
   * also be a ConstraintLayout for the cast when the holder is built.
   */
  @NonNull
  public static ItemMyWorksTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.title;
      AppCompatTextView title = (AppCompatTextView) PhotoUtils.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemMyWorksTitleBinding((ConstraintLayout) rootView, title);
    }
    String missingId = StringDecoder.decode(new byte[]{},new byte[]{}).concat((rootView.getResources().getResourceName(id)));
    throw new NullPointerException(missingId);
  }

  @NonNull
  public static ItemMyWorksTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyWorksTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params during inflation, and the root is attached afterwards only if
    // attachToParent asks for it.
    View root = inflater.inflate(R.layout.item_my_works_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
