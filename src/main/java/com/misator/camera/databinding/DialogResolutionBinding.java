/*
 * Wraps the dialog_resolution layout, giving typed access to its group container and three text
 * views. Both inflate overloads build the view tree and pass it to bind. bind resolves each
 * required child by id and builds the holder only if every one is found; otherwise it throws,
 * naming the missing id. The root is kept privately and returned by getRoot.
 */
package com.misator.camera.databinding;

import media.util.PhotoUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.misator.camera.R;

import app.camera.util2.StringDecoder;

import binding.BindingHolder;

public final class DialogResolutionBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout group;

  @NonNull
  public final AppCompatTextView tv1080;

  @NonNull
  public final AppCompatTextView tv4k;

  @NonNull
  public final AppCompatTextView tv720;

  private DialogResolutionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout group, @NonNull AppCompatTextView tv1080,
      @NonNull AppCompatTextView tv4k, @NonNull AppCompatTextView tv720) {
    this.rootView = rootView;
    this.group = group;
    this.tv1080 = tv1080;
    this.tv4k = tv4k;
    this.tv720 = tv720;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogResolutionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogResolutionBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from parent
    // while still returning the layout's own root, which bind needs. Attaching, if asked for,
    // happens separately below.
    View root = inflater.inflate(R.layout.dialog_resolution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogResolutionBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a null result breaks out of this labeled block
    // with id naming the view that was not found. For example, with both tv4k and tv720 absent,
    // the search stops at tv4k and the message names it.
    missingId: {
      id = R.id.group;
      ConstraintLayout group = (ConstraintLayout) PhotoUtils.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.tv1080;
      AppCompatTextView tv1080 = (AppCompatTextView) PhotoUtils.findChildViewById(rootView, id);
      if (tv1080 == null) {
        break missingId;
      }

      id = R.id.tv4k;
      AppCompatTextView tv4k = (AppCompatTextView) PhotoUtils.findChildViewById(rootView, id);
      if (tv4k == null) {
        break missingId;
      }

      id = R.id.tv720;
      AppCompatTextView tv720 = (AppCompatTextView) PhotoUtils.findChildViewById(rootView, id);
      if (tv720 == null) {
        break missingId;
      }

      return new DialogResolutionBinding((ConstraintLayout) rootView, group, tv1080, tv4k, tv720);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
            new byte[]{}).concat(missingId));
  }
}
