/*
 * Finds the seven child views of the condition dialog layout by id and keeps them in final fields
 * that the rest of the app reads directly. inflate builds R.layout.dialog_condition, attaches it
 * to a parent if asked, and hands the root to bind. bind either returns a holder or throws naming
 * the first id it could not find.
 */
package com.misator.camera.databinding;

import media.util.PhotoUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.camera.util2.StringDecoder;

import binding.BindingHolder;

import com.misator.camera.R;

public final class DialogConditionBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView grid;

  @NonNull
  public final AppCompatImageView gridLeft;

  @NonNull
  public final AppCompatImageView gridRight;

  @NonNull
  public final AppCompatImageView left;

  @NonNull
  public final TextView resolution;

  @NonNull
  public final AppCompatImageView right;

  @NonNull
  public final TextView tv;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument is
   * not null.
   */
  private DialogConditionBinding(@NonNull ConstraintLayout rootView, @NonNull TextView grid,
      @NonNull AppCompatImageView gridLeft, @NonNull AppCompatImageView gridRight,
      @NonNull AppCompatImageView left, @NonNull TextView resolution,
      @NonNull AppCompatImageView right, @NonNull TextView tv) {
    this.rootView = rootView;
    this.grid = grid;
    this.gridLeft = gridLeft;
    this.gridRight = gridRight;
    this.left = left;
    this.resolution = resolution;
    this.right = right;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConditionBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot false so the parent only supplies layout params. The addView below
    // attaches the view when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConditionBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to that view. Example: if grid is
    // found but gridLeft is missing, the exception names gridLeft and gridRight is never looked
    // up.
    missingId: {
      id = R.id.grid;
      TextView grid = (TextView) PhotoUtils.findChildViewById(rootView, R.id.grid);
      if (grid == null) {
        break missingId;
      }

      id = R.id.gridLeft;
      AppCompatImageView gridLeft = (AppCompatImageView) PhotoUtils.findChildViewById(rootView, R.id.gridLeft);
      if (gridLeft == null) {
        break missingId;
      }

      id = R.id.gridRight;
      AppCompatImageView gridRight = (AppCompatImageView) PhotoUtils.findChildViewById(rootView, R.id.gridRight);
      if (gridRight == null) {
        break missingId;
      }

      id = R.id.left;
      AppCompatImageView left = (AppCompatImageView) PhotoUtils.findChildViewById(rootView, R.id.left);
      if (left == null) {
        break missingId;
      }

      id = R.id.resolution;
      TextView resolution = (TextView) PhotoUtils.findChildViewById(rootView, R.id.resolution);
      if (resolution == null) {
        break missingId;
      }

      id = R.id.right;
      AppCompatImageView right = (AppCompatImageView) PhotoUtils.findChildViewById(rootView, R.id.right);
      if (right == null) {
        break missingId;
      }

      id = R.id.tv;
      // Cast to plain TextView, so this layout's view under this id may be any TextView subclass.
      TextView tv = (TextView) PhotoUtils.findChildViewById(rootView, R.id.tv);
      if (tv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all the
      // children were found.
      return new DialogConditionBinding((ConstraintLayout) rootView, grid, gridLeft, gridRight,
          left, resolution, right, tv);
    }
    // The resource name of the missing id, appended to the decoded message prefix below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
