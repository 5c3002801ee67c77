/*
 * Binds dialog_failed, a RelativeLayout root that carries two clickable text views, two image
 * views and a tips text view. Each inflate overload builds the tree and delegates to bind. bind
 * resolves the five children by id before constructing the holder and throws as soon as one is
 * absent.
 */
package com.misator.camera.databinding;

import media.util.PhotoUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.misator.camera.R;

import app.camera.util2.StringDecoder;

import binding.BindingHolder;

public final class DialogFailedBinding implements BindingHolder {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView btnRetry;

  @NonNull
  public final AppCompatTextView cancel;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final AppCompatTextView tips;

  /**
   * Private, so the only way to get an instance is bind, after all five lookups returned non-null
   * views.
   */
  private DialogFailedBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatTextView btnRetry,
      @NonNull AppCompatTextView cancel, @NonNull AppCompatImageView close,
      @NonNull AppCompatImageView img, @NonNull AppCompatTextView tips) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.cancel = cancel;
    this.close = close;
    this.img = img;
    this.tips = tips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFailedBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers that supply no parent; the root is neither attached nor given
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; attaching is a separate addView call, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFailedBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn_retry;
      AppCompatTextView btnRetry = PhotoUtils.findChildView(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.cancel;
      AppCompatTextView cancel = PhotoUtils.findChildView(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = PhotoUtils.findChildView(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.img;
      AppCompatImageView img = PhotoUtils.findChildView(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.tips;
      AppCompatTextView tips = PhotoUtils.findChildView(rootView, id);
      if (tips == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed; the check happens only after
      // every child lookup has passed.
      return new DialogFailedBinding((RelativeLayout) rootView, btnRetry, cancel, close, img, tips);
    }
    // Only the break path reaches here, so id is the first child id that was not found, and its
    // resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
      new byte[]{}).concat(missingId));
  }
}
