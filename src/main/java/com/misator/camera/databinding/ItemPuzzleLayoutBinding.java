/*
 * Holds typed references into the item_puzzle_layout tree, rooted at a LinearLayoutCompat, with a
 * RoundImageView and a RoundedFrameLayout found by id. inflate creates the tree and hands it to
 * bind. bind resolves the children in order and builds the holder, or throws a
 * NullPointerException naming the first missing id.
 */
package com.misator.camera.databinding;

import media.util.PhotoUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.misator.camera.R;
import com.tool.editor.view.RoundImageView;
import com.tool.editor.view.RoundedFrameLayout;

import app.camera.util2.StringDecoder;

import binding.BindingHolder;

public final class ItemPuzzleLayoutBinding implements BindingHolder {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RoundImageView imageViewCollageIcon;

  @NonNull
  public final LinearLayoutCompat main;

  @NonNull
  public final RoundedFrameLayout refreshButtonContainer;

  private ItemPuzzleLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RoundImageView imageViewCollageIcon, @NonNull LinearLayoutCompat main,
      @NonNull RoundedFrameLayout refreshButtonContainer) {
    this.rootView = rootView;
    this.imageViewCollageIcon = imageViewCollageIcon;
    this.main = main;
    this.refreshButtonContainer = refreshButtonContainer;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPuzzleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPuzzleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params; addView below attaches, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_puzzle_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPuzzleLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageViewCollageIcon;
      RoundImageView imageViewCollageIcon = (RoundImageView) PhotoUtils.findChildViewById(rootView, id);
      if (imageViewCollageIcon == null) {
        break missingId;
      }

      // main is not looked up: it is the root itself, so main and getRoot() return the same
      // object, and this cast throws ClassCastException if the root is another type. No id is
      // assigned because this step cannot leave the block.
      LinearLayoutCompat main = (LinearLayoutCompat) rootView;

      // If refresh_button_container is absent, id still holds it when the block exits, so the
      // message ends with that resource name.
      id = R.id.refresh_button_container;
      RoundedFrameLayout refreshButtonContainer = (RoundedFrameLayout) PhotoUtils.findChildViewById(rootView, id);
      if (refreshButtonContainer == null) {
        break missingId;
      }

      return new ItemPuzzleLayoutBinding((LinearLayoutCompat) rootView, imageViewCollageIcon, main,
          refreshButtonContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[] {

    }, new byte[] {

    }).concat(missingId));
  }
}
