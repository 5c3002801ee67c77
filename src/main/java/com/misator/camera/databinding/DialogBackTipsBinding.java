/*
 * Gives typed access to the dialog_back_tips layout: the ConstraintLayout root plus the cancel,
 * exit and title text views. Calling inflate with attachToParent true adds the new root to parent,
 * so parent must be non-null in that case. bind checks the three ids in the order cancel, exit,
 * title and stops at the first one that is missing.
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

import app.camera.util2.StringDecoder;

import binding.BindingHolder;

import com.misator.camera.R;

public final class DialogBackTipsBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView cancel;

  @NonNull
  public final AppCompatTextView exit;

  @NonNull
  public final AppCompatTextView title;

  private DialogBackTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView cancel, @NonNull AppCompatTextView exit,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.exit = exit;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the layout root, which is the view to add to a container, rather than any of the
    // child fields.
    return rootView;
  }

  @NonNull
  public static DialogBackTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBackTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_back_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child throws only once the root is already
    // attached to parent.
    return bind(root);
  }

  @NonNull
  public static DialogBackTipsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cancel;
      AppCompatTextView cancel = PhotoUtils.findChildView(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.exit;
      AppCompatTextView exit = PhotoUtils.findChildView(rootView, id);
      if (exit == null) {
        break missingId;
      }

      // title is looked up last, so a layout that lacks both exit and title reports exit in the
      // exception.
      id = R.id.title;
      AppCompatTextView title = PhotoUtils.findChildView(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DialogBackTipsBinding((ConstraintLayout) rootView, cancel, exit, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the decoded prefix with the full resource name, for example the name for
    // R.id.title when only that view is missing.
    throw new NullPointerException(StringDecoder.decode(new byte[]{},new byte[]{}).concat(missingId));
  }
}
