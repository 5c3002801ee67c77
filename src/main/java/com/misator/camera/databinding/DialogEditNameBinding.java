/*
 * Wraps an inflated dialog_edit_name layout, holding its ConstraintLayout root plus an editable
 * name field and two text views found by id. Either inflate overload builds the view tree and
 * hands it to bind. bind resolves every child before constructing the holder, so an instance
 * exists only once all three children are present.
 */
package com.misator.camera.databinding;

import media.util.PhotoUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.misator.camera.R;
import com.noober.background.view.BLEditText;

import app.camera.util2.StringDecoder;

import binding.BindingHolder;

public final class DialogEditNameBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLEditText editName;

  @NonNull
  public final AppCompatTextView submit;

  @NonNull
  public final AppCompatTextView title;

  private DialogEditNameBinding(@NonNull ConstraintLayout rootView, @NonNull BLEditText editName,
      @NonNull AppCompatTextView submit, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.editName = editName;
    this.submit = submit;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditNameBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to derive layout params from, so the root
    // keeps only the params it builds itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false still lets the inflater build layout params from
    // it; attaching is then done by hand with addView, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_edit_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditNameBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.edit_name;
      BLEditText editName = PhotoUtils.findChildView(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.submit;
      AppCompatTextView submit = PhotoUtils.findChildView(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = PhotoUtils.findChildView(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after every child was found.
      return new DialogEditNameBinding((ConstraintLayout) rootView, editName, submit, title);
    }
    // Reached only by a break, so id still holds the id of the child that was not found; the local
    // may share the label's name because labels live in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
      new byte[]{}).concat(missingId));
  }
}
