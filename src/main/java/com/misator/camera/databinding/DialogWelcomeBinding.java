/*
 * Binds the dialog_welcome layout, whose root is a CardView, to six typed child references.
 * inflate builds the tree and passes its root to bind. bind looks up each id in turn and builds
 * the binding only when all six are found; otherwise it throws a NullPointerException naming the
 * first missing one.
 */
package com.misator.camera.databinding;

import media.util.PhotoUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.misator.camera.R;

import app.camera.util2.StringDecoder;

import binding.BindingHolder;

public final class DialogWelcomeBinding implements BindingHolder {
  /**
   * Root card, reached only through getRoot. bind casts the given view to CardView after the child
   * lookups, so a root of another type fails with ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final RelativeLayout rlView;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvView;

  private DialogWelcomeBinding(@NonNull CardView rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivQuestion, @NonNull RelativeLayout rlView,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle, @NonNull TextView tvView) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivQuestion = ivQuestion;
    this.rlView = rlView;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvView = tvView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWelcomeBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attaching is left false so bind receives the card itself rather than the parent. When
    // attaching is asked for, addView does it, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWelcomeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first child view that is missing.
    int id;
    // After a break, id still holds the failed lookup. With iv_close present but iv_question
    // missing, the second check breaks and the message names iv_question.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = (ImageView) PhotoUtils.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_question;
      ImageView ivQuestion = (ImageView) PhotoUtils.findChildViewById(rootView, id);
      if (ivQuestion == null) {
        break missingId;
      }

      id = R.id.rl_view;
      RelativeLayout rlView = (RelativeLayout) PhotoUtils.findChildViewById(rootView, id);
      if (rlView == null) {
        break missingId;
      }

      id = R.id.tv_subTitle;
      TextView tvSubTitle = (TextView) PhotoUtils.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) PhotoUtils.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_view;
      TextView tvView = (TextView) PhotoUtils.findChildViewById(rootView, id);
      if (tvView == null) {
        break missingId;
      }

      return new DialogWelcomeBinding((CardView) rootView, ivClose, ivQuestion, rlView, tvSubTitle,
          tvTitle, tvView);
    }
    // Runs only when a lookup failed. getResourceName gives the full resource name that ends the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.dec(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
