/*
 * Wraps the item_tv_frame layout: a ConstraintLayout root with an ImageFilterView and a plain View
 * resolved by id. inflate creates the tree and passes it to bind. bind either returns a holder
 * with both references or throws a NullPointerException naming the missing view's resource.
 */
package com.misator.camera.databinding;

import media.util.PhotoUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.misator.camera.R;

import app.camera.util2.StringDecoder;

import binding.BindingHolder;

public final class ItemTvFrameBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView imageFilterView;

  @NonNull
  public final View view;

  private ItemTvFrameBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView imageFilterView, @NonNull View view) {
    this.rootView = rootView;
    this.imageFilterView = imageFilterView;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTvFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTvFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; attaching happens next, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_tv_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTvFrameBinding bind(@NonNull View rootView) {
    int id;
    // The View lookup has no cast, so any view type with that id is accepted; of the two lookups,
    // only the ImageFilterView one can also raise ClassCastException. Whichever lookup fails first
    // leaves its id for the message.
    missingId: {
      id = R.id.image_filter_view;
      ImageFilterView imageFilterView = (ImageFilterView) PhotoUtils.findChildViewById(rootView, id);
      if (imageFilterView == null) {
        break missingId;
      }

      id = R.id.view;
      View view = PhotoUtils.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ItemTvFrameBinding((ConstraintLayout) rootView, imageFilterView, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[] {

    }, new byte[] {

    }).concat(missingId));
  }
}
