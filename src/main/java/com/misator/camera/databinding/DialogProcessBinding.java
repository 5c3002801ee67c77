/*
 * Wraps the dialog_process layout, a ConstraintLayout root holding one ProgressBar exposed as
 * process. Both inflate overloads go through bind, which turns a null lookup of that child into a
 * NullPointerException carrying its resource name.
 */
package com.misator.camera.databinding;

import media.util.PhotoUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.misator.camera.R;

import app.camera.util2.StringDecoder;

import binding.BindingHolder;

public final class DialogProcessBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar process;

  private DialogProcessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar process) {
    this.rootView = rootView;
    this.process = process;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root. addView on a null
    // parent fails when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_process, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProcessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.process;
      // The cast assumes the view under R.id.process is a ProgressBar; another type raises
      // ClassCastException before the null check.
      ProgressBar process = (ProgressBar) PhotoUtils.findChildViewById(rootView, R.id.process);
      if (process == null) {
        break missingId;
      }

      return new DialogProcessBinding((ConstraintLayout) rootView, process);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Runs only after the break, with id still R.id.process.
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
