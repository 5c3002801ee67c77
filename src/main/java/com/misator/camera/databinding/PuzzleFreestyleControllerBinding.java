/*
 * Binds puzzle_freestyle_controller: a ConstraintLayout root reused as main, with two
 * RecyclerViews and three text views. The child ids ratio_recycle, recycle and tv_ratio match
 * those in the puzzle_controller binding, while tv_bg_color and tv_import take the place of
 * tv_layout. bind resolves the five children in order. It either constructs the binding or throws
 * a NullPointerException naming the first id not found.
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

public final class PuzzleFreestyleControllerBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView ratioRecycle;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final AppCompatTextView tvBgColor;

  @NonNull
  public final AppCompatTextView tvImport;

  @NonNull
  public final AppCompatTextView tvRatio;

  private PuzzleFreestyleControllerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout main, @NonNull RecyclerView ratioRecycle,
      @NonNull RecyclerView recycle, @NonNull AppCompatTextView tvBgColor,
      @NonNull AppCompatTextView tvImport, @NonNull AppCompatTextView tvRatio) {
    this.rootView = rootView;
    this.main = main;
    this.ratioRecycle = ratioRecycle;
    this.recycle = recycle;
    this.tvBgColor = tvBgColor;
    this.tvImport = tvImport;
    this.tvRatio = tvRatio;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PuzzleFreestyleControllerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the flag is false and the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PuzzleFreestyleControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.puzzle_freestyle_controller, parent, false);
    // parent must be non-null here, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PuzzleFreestyleControllerBinding bind(@NonNull View rootView) {
    // Looks up each child view; breaks out with the id of the first one missing.
    int id;
    missingId: {
      // Casting the root first means a root of the wrong type fails with ClassCastException before
      // any lookup, without touching id.
      ConstraintLayout main = (ConstraintLayout) rootView;

      // id tracks the current lookup so the exception names the first absent view. For example, if
      // tv_bg_color and tv_import are both missing, only tv_bg_color is reported, because the
      // break stops at the first.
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

      id = R.id.tv_bg_color;
      AppCompatTextView tvBgColor = PhotoUtils.findChildView(rootView, R.id.tv_bg_color);
      if (tvBgColor == null) {
        break missingId;
      }

      id = R.id.tv_import;
      AppCompatTextView tvImport = PhotoUtils.findChildView(rootView, R.id.tv_import);
      if (tvImport == null) {
        break missingId;
      }

      id = R.id.tv_ratio;
      AppCompatTextView tvRatio = PhotoUtils.findChildView(rootView, R.id.tv_ratio);
      if (tvRatio == null) {
        break missingId;
      }

      return new PuzzleFreestyleControllerBinding((ConstraintLayout) rootView, main, ratioRecycle,
          recycle, tvBgColor, tvImport, tvRatio);
    }
    // Converts that id into its resource name, which ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
