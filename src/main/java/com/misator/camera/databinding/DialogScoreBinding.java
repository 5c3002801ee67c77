/*
 * Wraps the dialog_score layout, whose RelativeLayout root holds a MyRatingStar, an EditText,
 * three images and four text views. inflate creates the tree from the layout and delegates to
 * bind. bind fetches the nine required children one at a time and builds the holder only when none
 * is missing. A missing child ends the search at once and raises a NullPointerException naming
 * that id, and later children are not looked up.
 */
package com.misator.camera.databinding;

import media.util.PhotoUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import android.widget.EditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.misator.camera.R;
import com.misator.camera.widgets.MyRatingStar;

import app.camera.util2.StringDecoder;

import binding.BindingHolder;

public final class DialogScoreBinding implements BindingHolder {
  /**
   * Typed as RelativeLayout rather than ConstraintLayout, so bind's final cast expects that root
   * type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView button;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final EditText edit;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final AppCompatImageView iv;

  @NonNull
  public final MyRatingStar ratingBar;

  @NonNull
  public final AppCompatTextView tips3;

  @NonNull
  public final AppCompatTextView tvTips;

  @NonNull
  public final AppCompatTextView tvTips2;

  private DialogScoreBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatTextView button,
      @NonNull AppCompatImageView close, @NonNull EditText edit, @NonNull AppCompatImageView img,
      @NonNull AppCompatImageView iv, @NonNull MyRatingStar ratingBar,
      @NonNull AppCompatTextView tips3, @NonNull AppCompatTextView tvTips,
      @NonNull AppCompatTextView tvTips2) {
    this.rootView = rootView;
    this.button = button;
    this.close = close;
    this.edit = edit;
    this.img = img;
    this.iv = iv;
    this.ratingBar = ratingBar;
    this.tips3 = tips3;
    this.tvTips = tvTips;
    this.tvTips2 = tvTips2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScoreBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only for layout params. Attaching is left to the check below, so bind
    // always receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScoreBinding bind(@NonNull View rootView) {
    int id;
    // Each id is written before its lookup so that, after a break, id still holds the one that was
    // not found.
    missingId: {
      id = R.id.button;
      AppCompatTextView button = (AppCompatTextView) PhotoUtils.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = (AppCompatImageView) PhotoUtils.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.edit;
      // Cast to the platform EditText rather than an AppCompat type, so the view with this id must
      // be an EditText or a subclass of it.
      EditText edit = (EditText) PhotoUtils.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.img;
      AppCompatImageView img = (AppCompatImageView) PhotoUtils.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.iv;
      AppCompatImageView iv = (AppCompatImageView) PhotoUtils.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      MyRatingStar ratingBar = (MyRatingStar) PhotoUtils.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tips3;
      AppCompatTextView tips3 = (AppCompatTextView) PhotoUtils.findChildViewById(rootView, id);
      if (tips3 == null) {
        break missingId;
      }

      // The resource ids use underscores, as in tv_tips, while the field is camel-cased as tvTips.
      id = R.id.tv_tips;
      AppCompatTextView tvTips = (AppCompatTextView) PhotoUtils.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_tips2;
      AppCompatTextView tvTips2 = (AppCompatTextView) PhotoUtils.findChildViewById(rootView, id);
      if (tvTips2 == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException after all nine
      // lookups succeed.
      return new DialogScoreBinding((RelativeLayout) rootView, button, close, edit, img, iv, ratingBar,
          tips3, tvTips, tvTips2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
            new byte[]{}).concat(missingId));
  }
}
