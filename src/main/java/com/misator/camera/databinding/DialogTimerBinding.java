/*
 * Exposes the views of the dialog_timer layout: a close image, three timer images and a
 * LinearLayout with id timer_group. inflate builds the tree, and bind resolves the five children
 * alphabetically by id: img_close, img_timer_five, img_timer_nine, img_timer_three, timer_group.
 * The first child not found stops the search, and its resource name goes into the thrown
 * exception.
 */
package com.misator.camera.databinding;

import media.util.PhotoUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.misator.camera.R;

import app.camera.util2.StringDecoder;

import binding.BindingHolder;

public final class DialogTimerBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final AppCompatImageView imgTimerFive;

  @NonNull
  public final AppCompatImageView imgTimerNine;

  @NonNull
  public final AppCompatImageView imgTimerThree;

  @NonNull
  public final LinearLayout timerGroup;

  /**
   * Parameters follow the same alphabetical order as bind's lookups, with imgTimerFive before
   * imgTimerNine and imgTimerThree.
   */
  private DialogTimerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgClose, @NonNull AppCompatImageView imgTimerFive,
      @NonNull AppCompatImageView imgTimerNine, @NonNull AppCompatImageView imgTimerThree,
      @NonNull LinearLayout timerGroup) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgTimerFive = imgTimerFive;
    this.imgTimerNine = imgTimerNine;
    this.imgTimerThree = imgTimerThree;
    this.timerGroup = timerGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTimerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so addView is never reached with the
    // null parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTimerBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout's own root even when parent is set,
    // which the cast in bind relies on.
    View root = inflater.inflate(R.layout.dialog_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTimerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A null lookup breaks to the code after this block with id left at the value set just
      // before it.
      id = R.id.img_close;
      AppCompatImageView imgClose = (AppCompatImageView) PhotoUtils.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_timer_five;
      AppCompatImageView imgTimerFive = (AppCompatImageView) PhotoUtils.findChildViewById(rootView, id);
      if (imgTimerFive == null) {
        break missingId;
      }

      id = R.id.img_timer_nine;
      AppCompatImageView imgTimerNine = (AppCompatImageView) PhotoUtils.findChildViewById(rootView, id);
      if (imgTimerNine == null) {
        break missingId;
      }

      id = R.id.img_timer_three;
      AppCompatImageView imgTimerThree = (AppCompatImageView) PhotoUtils.findChildViewById(rootView, id);
      if (imgTimerThree == null) {
        break missingId;
      }

      id = R.id.timer_group;
      LinearLayout timerGroup = (LinearLayout) PhotoUtils.findChildViewById(rootView, id);
      if (timerGroup == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null views. The root must still be a
      // ConstraintLayout for this cast.
      return new DialogTimerBinding((ConstraintLayout) rootView, imgClose, imgTimerFive,
          imgTimerNine, imgTimerThree, timerGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
            new byte[]{}).concat(missingId));
  }
}
