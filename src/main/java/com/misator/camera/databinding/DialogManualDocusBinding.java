/*
 * Wraps the dialog_manual_docus layout, whose ConstraintLayout root holds one seek bar exposed as
 * seekbar. Both inflate overloads end in bind, which throws a NullPointerException naming seekbar
 * if that child lookup returns null.
 */
package com.misator.camera.databinding;

import media.util.PhotoUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.misator.camera.R;

import app.camera.util2.StringDecoder;

import binding.BindingHolder;

public final class DialogManualDocusBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatSeekBar seekbar;

  private DialogManualDocusBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatSeekBar seekbar) {
    this.rootView = rootView;
    this.seekbar = seekbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogManualDocusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogManualDocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root that bind expects. A true
    // attachToParent calls addView and so needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_manual_docus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogManualDocusBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.seekbar;
      AppCompatSeekBar seekbar = (AppCompatSeekBar) PhotoUtils.findChildViewById(rootView, R.id.seekbar);
      if (seekbar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast, matching the type returned by getRoot.
      return new DialogManualDocusBinding((ConstraintLayout) rootView, seekbar);
    }
    // The only id that can be recorded here is R.id.seekbar, whose resource name ends the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
