/*
 * Inflates the fragment_image layout, or binds an existing copy, and exposes its FrameLayout root
 * with a BigImageView and a SubsamplingScaleImageView as typed fields. bind requires both ids,
 * checking bigImageView first, and throws naming the first one it cannot find; otherwise it
 * returns an instance whose fields are all non-null.
 */
package com.misator.camera.databinding;

import media.util.PhotoUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.misator.camera.R;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.github.piasy.biv.view.BigImageView;

import app.camera.util2.StringDecoder;

import binding.BindingHolder;

public final class FragmentImageBinding implements BindingHolder {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BigImageView bigImageView;

  @NonNull
  public final SubsamplingScaleImageView imageView;

  private FragmentImageBinding(@NonNull FrameLayout rootView, @NonNull BigImageView bigImageView,
      @NonNull SubsamplingScaleImageView imageView) {
    this.rootView = rootView;
    this.bigImageView = bigImageView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated detached and only added to parent afterwards, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bigImageView;
      BigImageView bigImageView = (BigImageView) PhotoUtils.findChildView(rootView, id);
      if (bigImageView == null) {
        break missingId;
      }

      id = R.id.imageView;
      SubsamplingScaleImageView imageView = (SubsamplingScaleImageView) PhotoUtils.findChildView(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // rootView must be a FrameLayout here, otherwise the cast throws ClassCastException.
      return new FragmentImageBinding((FrameLayout) rootView, bigImageView, imageView);
    }
    // If bigImageView is found and imageView is not, id is R.id.imageView and its resource name is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[] {  },
        new byte[] {  }).concat(missingId));
  }
}
