/*
 * Binds the activity_opem_sreen layout to a holder with one image view looked up by id and the
 * root, which is exposed both as main and through getRoot. Both inflate overloads inflate without
 * attaching, optionally append the root to the parent by hand, then call bind. bind throws with
 * the resource name if the icon lookup yields null.
 */
package com.misator.camera.databinding;

import media.util.PhotoUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.misator.camera.R;

import app.camera.util2.StringDecoder;

import binding.BindingHolder;

public final class ActivityOpemSreenBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final ConstraintLayout main;

  private ActivityOpemSreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView icon, @NonNull ConstraintLayout main) {
    this.rootView = rootView;
    this.icon = icon;
    this.main = main;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpemSreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpemSreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_opem_sreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpemSreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.icon;
      AppCompatImageView icon = PhotoUtils.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root of another type fails with
      // ClassCastException only after the icon check has passed.
      ConstraintLayout main = (ConstraintLayout) rootView;

      return new ActivityOpemSreenBinding((ConstraintLayout) rootView, icon, main);
    }
    // Reached only when the icon lookup returned null, since it is the only id checked; id still
    // holds that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
