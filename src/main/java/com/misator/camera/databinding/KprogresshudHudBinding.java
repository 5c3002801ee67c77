/*
 * Binds the kprogresshud_hud layout, whose root is a BackgroundLayout that also serves as the
 * background field, plus a FrameLayout and two TextViews found by id. inflate builds the tree and
 * calls bind. bind checks the children in order and returns a holder, or throws a
 * NullPointerException ending with the first missing id's resource name.
 */
package com.misator.camera.databinding;

import media.util.PhotoUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.misator.camera.R;
import com.misator.camera.widgets.kprogresshud.BackgroundLayout;

import app.camera.util2.StringDecoder;

import binding.BindingHolder;

public final class KprogresshudHudBinding implements BindingHolder {
  @NonNull
  private final BackgroundLayout rootView;

  @NonNull
  public final BackgroundLayout background;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView detailsLabel;

  @NonNull
  public final TextView label;

  private KprogresshudHudBinding(@NonNull BackgroundLayout rootView,
      @NonNull BackgroundLayout background, @NonNull FrameLayout container,
      @NonNull TextView detailsLabel, @NonNull TextView label) {
    this.rootView = rootView;
    this.background = background;
    this.container = container;
    this.detailsLabel = detailsLabel;
    this.label = label;
  }

  @Override
  @NonNull
  public BackgroundLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KprogresshudHudBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KprogresshudHudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.kprogresshud_hud, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KprogresshudHudBinding bind(@NonNull View rootView) {
    int id;
    // The root is cast before the labeled block, so a root of the wrong type fails with
    // ClassCastException before any child lookup. background and getRoot() then return the same
    // object.
    BackgroundLayout background = (BackgroundLayout) rootView;
    missingId: {
      // The order is container, detailsLabel, label. For example, if container resolves but
      // detailsLabel is null, id is R.id.detailsLabel at the break, that name is reported, and
      // label is never searched.
      id = R.id.container;
      FrameLayout container = (FrameLayout) PhotoUtils.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.detailsLabel;
      TextView detailsLabel = (TextView) PhotoUtils.findChildViewById(rootView, id);
      if (detailsLabel == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = (TextView) PhotoUtils.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      return new KprogresshudHudBinding((BackgroundLayout) rootView, background, container, detailsLabel, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[] {

    }, new byte[] {

    }).concat(missingId));
  }
}
