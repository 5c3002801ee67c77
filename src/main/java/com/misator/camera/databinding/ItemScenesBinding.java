/*
 * Binds the item_scenes layout, whose root is itself an AppCompatTextView. No child lookups
 * happen, and the holder's name field and its root are the same view. inflate builds the tree and
 * passes it to bind.
 */
package com.misator.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.misator.camera.R;

import app.camera.util2.StringDecoder;

import binding.BindingHolder;

public final class ItemScenesBinding implements BindingHolder {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView name;

  private ItemScenesBinding(@NonNull AppCompatTextView rootView, @NonNull AppCompatTextView name) {
    this.rootView = rootView;
    this.name = name;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScenesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScenesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_scenes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScenesBinding bind(@NonNull View rootView) {
    // The one failure path here: a null root throws with the decoded message alone, with no
    // resource name appended because there is no id to report.
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decode(new byte[] {

      }, new byte[] {

      }));
    }
    // This cast throws ClassCastException if the root is not an AppCompatTextView.
    AppCompatTextView name = (AppCompatTextView) rootView;

    return new ItemScenesBinding((AppCompatTextView) rootView, name);
  }
}
