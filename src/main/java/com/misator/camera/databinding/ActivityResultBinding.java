/*
 * Binds the activity_result layout to typed fields for its nine child views, so callers need no
 * repeated lookups. Both inflate overloads build the view tree, optionally add it to a parent, and
 * pass it to bind. bind resolves every id in a fixed order and then constructs the holder. Binding
 * stops at the first absent view and throws a NullPointerException that ends with that id's
 * resource name.
 */
package com.misator.camera.databinding;

import media.util.PhotoUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.misator.camera.R;
import com.noober.background.view.BLView;

import app.camera.util2.StringDecoder;

import binding.BindingHolder;

public final class ActivityResultBinding implements BindingHolder {
  /**
   * The top-level view given to bind, cast to ConstraintLayout there and exposed only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView add;

  @NonNull
  public final AppCompatImageView back;

  /**
   * A child found by R.id.main, so it is a separate view from rootView and not the root itself.
   */
  @NonNull
  public final NestedScrollView main;

  @NonNull
  public final AppCompatTextView privateGallery;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final AppCompatTextView tv;

  @NonNull
  public final View view;

  @NonNull
  public final BLView view1;

  @NonNull
  public final BLView view2;

  private ActivityResultBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView add,
      @NonNull AppCompatImageView back, @NonNull NestedScrollView main,
      @NonNull AppCompatTextView privateGallery, @NonNull ConstraintLayout toolbar,
      @NonNull AppCompatTextView tv, @NonNull View view, @NonNull BLView view1,
      @NonNull BLView view2) {
    this.rootView = rootView;
    this.add = add;
    this.back = back;
    this.main = main;
    this.privateGallery = privateGallery;
    this.toolbar = toolbar;
    this.tv = tv;
    this.view = view;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // while still returning the layout's own root, which bind needs; attaching happens explicitly
    // below.
    View root = inflater.inflate(R.layout.activity_result, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResultBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a null result that breaks out of this labeled block skips
    // the return and leaves id naming the absent view; later lookups never run.
    missingId: {
      id = R.id.add;
      AppCompatTextView add = (AppCompatTextView) PhotoUtils.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.back;
      AppCompatImageView back = (AppCompatImageView) PhotoUtils.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.main;
      NestedScrollView main = (NestedScrollView) PhotoUtils.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.privateGallery;
      AppCompatTextView privateGallery = (AppCompatTextView) PhotoUtils.findChildViewById(rootView, id);
      if (privateGallery == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = (ConstraintLayout) PhotoUtils.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv;
      AppCompatTextView tv = (AppCompatTextView) PhotoUtils.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.view;
      View view = PhotoUtils.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view1;
      BLView view1 = (BLView) PhotoUtils.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      BLView view2 = (BLView) PhotoUtils.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout here, otherwise the cast throws ClassCastException
      // rather than the missing-view error.
      return new ActivityResultBinding((ConstraintLayout) rootView, add, back, main,
          privateGallery, toolbar, tv, view, view1, view2);
    }
    // For example, if R.id.back is absent, id still holds R.id.back, getResourceName yields a name
    // of the form package:id/back, and that name is appended to the decoded prefix of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
                new byte[]{}).concat(missingId));
  }
}
