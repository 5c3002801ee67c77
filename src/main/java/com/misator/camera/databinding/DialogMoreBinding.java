/*
 * Wraps the dialog_more layout: a ConstraintLayout root with a LinearLayout group and three text
 * views. inflate hands the inflated root to bind, which requires all four children and otherwise
 * throws a NullPointerException naming the first missing one. Because the constructor is private
 * and called only from bind, a holder never has a null field.
 */
package com.misator.camera.databinding;

import media.util.PhotoUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.misator.camera.R;

import app.camera.util2.StringDecoder;

import binding.BindingHolder;

public final class DialogMoreBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llGroup;

  @NonNull
  public final AppCompatTextView tvExposure;

  @NonNull
  public final AppCompatTextView tvFocusing;

  @NonNull
  public final AppCompatTextView tvGrid;

  private DialogMoreBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llGroup,
      @NonNull AppCompatTextView tvExposure, @NonNull AppCompatTextView tvFocusing,
      @NonNull AppCompatTextView tvGrid) {
    this.rootView = rootView;
    this.llGroup = llGroup;
    this.tvExposure = tvExposure;
    this.tvFocusing = tvFocusing;
    this.tvGrid = tvGrid;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: inflates with no parent and never attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so layout params can be generated, but the view is not attached here, so
    // the inflater returns the layout root. When attachToParent is true, parent must be non-null
    // for addView.
    View root = inflater.inflate(R.layout.dialog_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMoreBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run ll_group, tv_exposure, tv_focusing, tv_grid, with id set before each. The break
    // therefore leaves the earliest missing one, e.g. tv_focusing when both it and tv_grid are
    // absent.
    missingId: {
      id = R.id.ll_group;
      LinearLayout llGroup = (LinearLayout) PhotoUtils.findChildViewById(rootView, R.id.ll_group);
      if (llGroup == null) {
        break missingId;
      }

      id = R.id.tv_exposure;
      AppCompatTextView tvExposure = (AppCompatTextView) PhotoUtils.findChildViewById(rootView, R.id.tv_exposure);
      if (tvExposure == null) {
        break missingId;
      }

      id = R.id.tv_focusing;
      AppCompatTextView tvFocusing = (AppCompatTextView) PhotoUtils.findChildViewById(rootView, R.id.tv_focusing);
      if (tvFocusing == null) {
        break missingId;
      }

      id = R.id.tv_grid;
      AppCompatTextView tvGrid = (AppCompatTextView) PhotoUtils.findChildViewById(rootView, R.id.tv_grid);
      if (tvGrid == null) {
        break missingId;
      }

      // Built only after all four lookups returned non-null; the root cast requires a
      // ConstraintLayout.
      return new DialogMoreBinding((ConstraintLayout) rootView, llGroup, tvExposure, tvFocusing,
          tvGrid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
