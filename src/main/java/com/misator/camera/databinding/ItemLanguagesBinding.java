/*
 * Binds the item_languages layout: main is the root ConstraintLayout, name an AppCompatTextView
 * and select an AppCompatImageView. bind casts the root to get main before any lookup, then
 * resolves name and select in that order. The first null result stops the search and raises a
 * NullPointerException carrying that id's resource name. The inflate overloads supply the root and
 * go through bind.
 */
package com.misator.camera.databinding;

import media.util.PhotoUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.misator.camera.R;

import app.camera.util2.StringDecoder;

import binding.BindingHolder;

public final class ItemLanguagesBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; both come from the one root passed to bind.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatImageView select;

  private ItemLanguagesBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout main,
      @NonNull AppCompatTextView name, @NonNull AppCompatImageView select) {
    this.rootView = rootView;
    this.main = main;
    this.name = name;
    this.select = select;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLanguagesBinding bind(@NonNull View rootView) {
    // A root of another type throws ClassCastException here, before any child is searched.
    ConstraintLayout main = (ConstraintLayout) rootView;

    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.name;
      AppCompatTextView name = (AppCompatTextView) PhotoUtils.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Reached only when name was found, so if both views are missing the message names name.
      id = R.id.select;
      AppCompatImageView select = (AppCompatImageView) PhotoUtils.findChildViewById(rootView, id);
      if (select == null) {
        break missingId;
      }

      return new ItemLanguagesBinding((ConstraintLayout) rootView, main, name, select);
    }
    String missingId = StringDecoder.decode(new byte[]{},new byte[]{}).concat((rootView.getResources().getResourceName(id)));
    throw new NullPointerException(missingId);
  }

  @NonNull
  public static ItemLanguagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLanguagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view by hand keeps bind working on the
    // inflated root itself, not on parent.
    View root = inflater.inflate(R.layout.item_languages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
