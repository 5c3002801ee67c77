/*
 * Binds dialog_filter, whose root is a NestedScrollView holding a single LinearLayout found by id.
 * inflate creates the tree, and bind checks that one child before building the holder.
 */
package com.misator.camera.databinding;

import media.util.PhotoUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.misator.camera.R;

import app.camera.util2.StringDecoder;

import binding.BindingHolder;

public final class DialogFilterBinding implements BindingHolder {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout linearlayout;

  private DialogFilterBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout linearlayout) {
    this.rootView = rootView;
    this.linearlayout = linearlayout;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and, when asked, attaches through addView, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFilterBinding bind(@NonNull View rootView) {
    // Looks up the child; if it is missing, it is reported by its resource name.
    int id;
    missingId: {
      id = R.id.linearlayout;
      LinearLayout linearlayout = PhotoUtils.findChildView(rootView, id);
      if (linearlayout == null) {
        break missingId;
      }

      // Requires the layout's root to be a NestedScrollView; any other root type throws
      // ClassCastException at this cast.
      return new DialogFilterBinding((NestedScrollView) rootView, linearlayout);
    }
    // Reached only when the linearlayout lookup returned null, so this always names that child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
      new byte[]{}).concat(missingId));
  }
}
