/*
 * Binds the five views of the delete-file dialog layout, which are a confirm container and four
 * text views, into final fields. inflate creates R.layout.dialog_delete_file, attaches it to the
 * parent only if asked, and passes the root to bind. bind checks the ids in order and throws
 * naming the first one it is missing.
 */
package com.misator.camera.databinding;

import media.util.PhotoUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.camera.util2.StringDecoder;

import binding.BindingHolder;

import com.misator.camera.R;

public final class DialogDeleteFileBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clConfirm;

  @NonNull
  public final AppCompatTextView tv;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvTitle;

  private DialogDeleteFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clConfirm, @NonNull AppCompatTextView tv,
      @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.clConfirm = clConfirm;
    this.tv = tv;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteFileBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the new root rather than the parent, and addView
    // attaches it explicitly. parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_delete_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteFileBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup jumps past the constructor with id naming that view. For example, a
    // layout without tvCancel reports tvCancel, and tvContent and tvTitle are never looked up.
    missingId: {
      id = R.id.clConfirm;
      // Cast to ConstraintLayout, so this id must mark a ConstraintLayout in the layout, or
      // ClassCastException is thrown rather than the missing-view exception.
      ConstraintLayout clConfirm = (ConstraintLayout) PhotoUtils.findChildViewById(rootView, R.id.clConfirm);
      if (clConfirm == null) {
        break missingId;
      }

      id = R.id.tv;
      AppCompatTextView tv = (AppCompatTextView) PhotoUtils.findChildViewById(rootView, R.id.tv);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      AppCompatTextView tvCancel = (AppCompatTextView) PhotoUtils.findChildViewById(rootView, R.id.tvCancel);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvContent;
      AppCompatTextView tvContent = (AppCompatTextView) PhotoUtils.findChildViewById(rootView, R.id.tvContent);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = (AppCompatTextView) PhotoUtils.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only when all five lookups returned views. The root itself must also be a
      // ConstraintLayout for this cast.
      return new DialogDeleteFileBinding((ConstraintLayout) rootView, clConfirm, tv, tvCancel,
          tvContent, tvTitle);
    }
    // Converts the saved id to its resource name. The name is appended to the decoded prefix to
    // form the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
