/*
 * Binds the dialog_antishake layout and exposes its ConstraintLayout root and two text views,
 * tvOff and tvOn. Callers either inflate a new tree, optionally attaching it to a parent, or pass
 * an existing root to bind. In both cases both children must be present, or construction fails
 * with a NullPointerException naming the first missing id.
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

import app.camera.util2.StringDecoder;

import binding.BindingHolder;

import com.misator.camera.R;

public final class DialogAntishakeBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvOff;

  @NonNull
  public final AppCompatTextView tvOn;

  private DialogAntishakeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvOff, @NonNull AppCompatTextView tvOn) {
    this.rootView = rootView;
    this.tvOff = tvOff;
    this.tvOn = tvOn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAntishakeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAntishakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the inflated root rather than parent because attachToRoot is false, so
    // bind sees the layout's root in both paths.
    View root = inflater.inflate(R.layout.dialog_antishake, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAntishakeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tv_off is checked before tv_on, so if both are missing only tv_off is reported.
      id = R.id.tv_off;
      AppCompatTextView tvOff = PhotoUtils.findChildView(rootView, id);
      if (tvOff == null) {
        break missingId;
      }

      id = R.id.tv_on;
      AppCompatTextView tvOn = PhotoUtils.findChildView(rootView, id);
      if (tvOn == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout, even if both
      // children were found.
      return new DialogAntishakeBinding((ConstraintLayout) rootView, tvOff, tvOn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},new byte[]{}).concat(missingId));
  }
}
