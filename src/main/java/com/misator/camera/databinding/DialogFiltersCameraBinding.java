/*
 * Binds dialog_filters_camera: a ConstraintLayout root with a RecyclerView, a Material TabLayout,
 * a platform Switch and a text view. The inflate overloads produce the tree and pass it to bind.
 * bind resolves the four children in order and only then builds the holder, throwing a
 * NullPointerException that names the first one missing.
 */
package com.misator.camera.databinding;

import media.util.PhotoUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.misator.camera.R;
import com.google.android.material.tabs.TabLayout;

import app.camera.util2.StringDecoder;

import binding.BindingHolder;

public final class DialogFiltersCameraBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Switch switchFrame;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final AppCompatTextView tvFrame;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private DialogFiltersCameraBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull Switch switchFrame,
      @NonNull TabLayout tablayout, @NonNull AppCompatTextView tvFrame) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.switchFrame = switchFrame;
    this.tablayout = tablayout;
    this.tvFrame = tvFrame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFiltersCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFiltersCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment is done by addView below, so parent must
    // not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_filters_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFiltersCameraBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // This id is camel case, unlike the snake_case ids checked after it, so it must match the
      // layout's id spelling exactly.
      id = R.id.recyclerView;
      RecyclerView recyclerView = PhotoUtils.findChildView(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.switch_frame;
      Switch switchFrame = PhotoUtils.findChildView(rootView, id);
      if (switchFrame == null) {
        break missingId;
      }

      id = R.id.tablayout;
      TabLayout tablayout = PhotoUtils.findChildView(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.tv_frame;
      AppCompatTextView tvFrame = PhotoUtils.findChildView(rootView, id);
      if (tvFrame == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast; the cast runs only after all four
      // children were found.
      return new DialogFiltersCameraBinding((ConstraintLayout) rootView, recyclerView, switchFrame,
          tablayout, tvFrame);
    }
    // id still holds the child that failed, because each step assigns it before looking the child
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
      new byte[]{}).concat(missingId));
  }
}
