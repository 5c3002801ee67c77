/*
 * Binds the dialog_save_tips layout to typed fields: a close image and four text views. Callers
 * get an instance through inflate or bind, never through the private constructor, so all five
 * fields are non-null once constructed. bind checks the children in declaration order and stops at
 * the first one that is missing.
 */
package com.misator.camera.databinding;

import media.util.PhotoUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.misator.camera.R;

import app.camera.util2.StringDecoder;

import binding.BindingHolder;

public final class DialogSaveTipsBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final AppCompatTextView noSave;

  @NonNull
  public final AppCompatTextView save;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView tv;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private DialogSaveTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView close, @NonNull AppCompatTextView noSave,
      @NonNull AppCompatTextView save, @NonNull AppCompatTextView title,
      @NonNull AppCompatTextView tv) {
    this.rootView = rootView;
    this.close = close;
    this.noSave = noSave;
    this.save = save;
    this.title = title;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSaveTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root carries no parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSaveTipsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_save_tips, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it. The
    // returned binding wraps the same root either way.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSaveTipsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.close;
      AppCompatImageView close = (AppCompatImageView) PhotoUtils.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.noSave;
      AppCompatTextView noSave = (AppCompatTextView) PhotoUtils.findChildViewById(rootView, id);
      if (noSave == null) {
        break missingId;
      }

      id = R.id.save;
      AppCompatTextView save = (AppCompatTextView) PhotoUtils.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = (AppCompatTextView) PhotoUtils.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv;
      AppCompatTextView tv = (AppCompatTextView) PhotoUtils.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even though
      // every child was found.
      return new DialogSaveTipsBinding((ConstraintLayout) rootView, close, noSave, save, title, tv);
    }
    // Reached only through a break. getResourceName turns the stored id into its full resource
    // name, which is appended to the decoded prefix to form the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
            new byte[]{}).concat(missingId));
  }
}
