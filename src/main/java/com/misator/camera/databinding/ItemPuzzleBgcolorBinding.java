/*
 * Wraps the item_puzzle_bgcolor layout: a ConstraintLayout root plus three children found by id,
 * an ImageFilterView, an AppCompatImageView and a plain View. Callers either call inflate, which
 * creates the tree and passes it to bind, or call bind on a tree they already have. In both cases
 * every child must be present, or bind throws before any holder is built.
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

public final class ItemPuzzleBgcolorBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView image;

  @NonNull
  public final AppCompatImageView tvImport;

  @NonNull
  public final View view;

  private ItemPuzzleBgcolorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView image, @NonNull AppCompatImageView tvImport, @NonNull View view) {
    this.rootView = rootView;
    this.image = image;
    this.tvImport = tvImport;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPuzzleBgcolorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPuzzleBgcolorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_puzzle_bgcolor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPuzzleBgcolorBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order image, tvImport, view, and the first null stops the search. For
    // example, if image and tvImport resolve but view does not, id equals R.id.view when the block
    // exits, and the message ends with that id's resource name.
    missingId: {
      id = R.id.image;
      ImageFilterView image = (ImageFilterView) PhotoUtils.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tvImport;
      AppCompatImageView tvImport = (AppCompatImageView) PhotoUtils.findChildViewById(rootView, id);
      if (tvImport == null) {
        break missingId;
      }

      id = R.id.view;
      View view = PhotoUtils.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a
      // ConstraintLayout.
      return new ItemPuzzleBgcolorBinding((ConstraintLayout) rootView, image, tvImport, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[] {

    }, new byte[] {

    }).concat(missingId));
  }
}
