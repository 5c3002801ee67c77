/*
 * Binds the puzzle_controller layout: its ConstraintLayout root, also exposed as main, two
 * RecyclerViews and two text views. Both inflate overloads end in bind, which resolves the four
 * children by id and builds the instance through the private constructor. If a child is not found,
 * bind instead throws a NullPointerException naming the first one missing.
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
import androidx.recyclerview.widget.RecyclerView;

import com.misator.camera.R;

import app.camera.util2.StringDecoder;

import binding.BindingHolder;

public final class PuzzleControllerBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView ratioRecycle;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final AppCompatTextView tvLayout;

  @NonNull
  public final AppCompatTextView tvRatio;

  private PuzzleControllerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout main, @NonNull RecyclerView ratioRecycle,
      @NonNull RecyclerView recycle, @NonNull AppCompatTextView tvLayout,
      @NonNull AppCompatTextView tvRatio) {
    this.rootView = rootView;
    this.main = main;
    this.ratioRecycle = ratioRecycle;
    this.recycle = recycle;
    this.tvLayout = tvLayout;
    this.tvRatio = tvRatio;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PuzzleControllerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PuzzleControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.puzzle_controller, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PuzzleControllerBinding bind(@NonNull View rootView) {
    // Looks up each child view; breaks out with the id of the first one missing.
    int id;
    missingId: {
      // The root cast comes first and needs no id, so a wrong root type fails with
      // ClassCastException before any child lookup. id is assigned only from the next step on, and
      // every break follows such an assignment.
      ConstraintLayout main = (ConstraintLayout) rootView;

      // Lookups run in the order ratio_recycle, recycle, tv_layout, tv_ratio. If tv_layout is
      // absent, the exception names tv_layout and tv_ratio is never checked.
      id = R.id.ratio_recycle;
      RecyclerView ratioRecycle = PhotoUtils.findChildView(rootView, R.id.ratio_recycle);
      if (ratioRecycle == null) {
        break missingId;
      }

      id = R.id.recycle;
      RecyclerView recycle = PhotoUtils.findChildView(rootView, R.id.recycle);
      if (recycle == null) {
        break missingId;
      }

      id = R.id.tv_layout;
      AppCompatTextView tvLayout = PhotoUtils.findChildView(rootView, R.id.tv_layout);
      if (tvLayout == null) {
        break missingId;
      }

      id = R.id.tv_ratio;
      AppCompatTextView tvRatio = PhotoUtils.findChildView(rootView, R.id.tv_ratio);
      if (tvRatio == null) {
        break missingId;
      }

      return new PuzzleControllerBinding((ConstraintLayout) rootView, main, ratioRecycle, recycle,
          tvLayout, tvRatio);
    }
    // Maps the recorded id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
