/*
 * Gives typed access to the item_choose_photo_camera layout: its root ConstraintLayout and an
 * AppCompatImageView with id icon. inflate produces the view tree and passes the root to bind.
 * bind resolves icon and builds the holder, or throws a NullPointerException naming the id when
 * the lookup returns null.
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

public final class ItemChoosePhotoCameraBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView icon;

  private ItemChoosePhotoCameraBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView icon) {
    this.rootView = rootView;
    this.icon = icon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The root itself is not looked up, only cast, so a root of another view type fails with
   * ClassCastException after icon has been found.
   */
  @NonNull
  public static ItemChoosePhotoCameraBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.icon;
      AppCompatImageView icon = (AppCompatImageView) PhotoUtils.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      return new ItemChoosePhotoCameraBinding((ConstraintLayout) rootView, icon);
    }
    String missingId = StringDecoder.decode(new byte[]{},new byte[]{}).concat((rootView.getResources().getResourceName(id)));
    throw new NullPointerException(missingId);
  }

  @NonNull
  public static ItemChoosePhotoCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChoosePhotoCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The no-parent overload reaches here with null and false, so the root comes back detached and
    // the caller must add it to a container.
    View root = inflater.inflate(R.layout.item_choose_photo_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
