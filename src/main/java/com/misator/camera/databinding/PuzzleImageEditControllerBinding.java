/*
 * Binds puzzle_image_edit_controller, whose HorizontalScrollView root doubles as main and holds
 * six XXDrawableTextView children. The inflate overloads feed bind, which looks up crop, delete
 * and horizontal, casts the root, then looks up reset, swap and vertical. It passes all of them to
 * the private constructor. A null lookup aborts with a NullPointerException naming the missing id.
 */
package com.misator.camera.databinding;

import media.util.PhotoUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.misator.camera.R;
import com.misator.camera.widgets.XXDrawableTextView;

import app.camera.util2.StringDecoder;

import binding.BindingHolder;

public final class PuzzleImageEditControllerBinding implements BindingHolder {
  @NonNull
  private final HorizontalScrollView rootView;

  @NonNull
  public final XXDrawableTextView crop;

  @NonNull
  public final XXDrawableTextView delete;

  @NonNull
  public final XXDrawableTextView horizontal;

  @NonNull
  public final HorizontalScrollView main;

  @NonNull
  public final XXDrawableTextView reset;

  @NonNull
  public final XXDrawableTextView swap;

  @NonNull
  public final XXDrawableTextView vertical;

  private PuzzleImageEditControllerBinding(@NonNull HorizontalScrollView rootView,
      @NonNull XXDrawableTextView crop, @NonNull XXDrawableTextView delete,
      @NonNull XXDrawableTextView horizontal, @NonNull HorizontalScrollView main,
      @NonNull XXDrawableTextView reset, @NonNull XXDrawableTextView swap,
      @NonNull XXDrawableTextView vertical) {
    this.rootView = rootView;
    this.crop = crop;
    this.delete = delete;
    this.horizontal = horizontal;
    this.main = main;
    this.reset = reset;
    this.swap = swap;
    this.vertical = vertical;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PuzzleImageEditControllerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PuzzleImageEditControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.puzzle_image_edit_controller, parent, false);
    // With attachToParent true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PuzzleImageEditControllerBinding bind(@NonNull View rootView) {
    // Looks up each child view; breaks out with the id of the first one missing.
    int id;
    missingId: {
      // Each lookup first stores its id so that a break leaves id pointing at the view that was
      // not found. For example, a layout lacking swap passes crop, delete, horizontal and reset,
      // then reports swap.
      id = R.id.crop;
      XXDrawableTextView crop = PhotoUtils.findChildView(rootView, R.id.crop);
      if (crop == null) {
        break missingId;
      }

      id = R.id.delete;
      XXDrawableTextView delete = PhotoUtils.findChildView(rootView, R.id.delete);
      if (delete == null) {
        break missingId;
      }

      id = R.id.horizontal;
      XXDrawableTextView horizontal = PhotoUtils.findChildView(rootView, R.id.horizontal);
      if (horizontal == null) {
        break missingId;
      }

      // The root is cast between the lookups, so a root that is not a HorizontalScrollView throws
      // ClassCastException after horizontal is found and before reset is searched. id plays no
      // part here, since no break follows.
      HorizontalScrollView main = (HorizontalScrollView) rootView;

      id = R.id.reset;
      XXDrawableTextView reset = PhotoUtils.findChildView(rootView, R.id.reset);
      if (reset == null) {
        break missingId;
      }

      id = R.id.swap;
      XXDrawableTextView swap = PhotoUtils.findChildView(rootView, R.id.swap);
      if (swap == null) {
        break missingId;
      }

      id = R.id.vertical;
      XXDrawableTextView vertical = PhotoUtils.findChildView(rootView, R.id.vertical);
      if (vertical == null) {
        break missingId;
      }

      return new PuzzleImageEditControllerBinding((HorizontalScrollView) rootView, crop, delete,
          horizontal, main, reset, swap, vertical);
    }
    // Reached only via a break; the id's resource name completes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
