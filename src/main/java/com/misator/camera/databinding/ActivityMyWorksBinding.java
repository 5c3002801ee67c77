/*
 * Holds typed references to the children of the my-works layout, so callers reach each view
 * without repeating lookups. Callers inflate through either inflate overload, or pass an existing
 * root to bind. bind resolves ten children by id, in order, plus the root itself, and stops at the
 * first one missing. The private constructor then fills final fields that never change afterwards.
 */
package com.misator.camera.databinding;

import media.util.PhotoUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.misator.camera.R;

import app.camera.util2.StringDecoder;

import binding.BindingHolder;

public final class ActivityMyWorksBinding implements BindingHolder {
  /**
   * Returned by getRoot; it is the same object as main.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final AppCompatTextView cancel;

  @NonNull
  public final AppCompatTextView delete;

  @NonNull
  public final ImageView imgDefault;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llEmptyData;

  /**
   * Filled by casting the root in bind, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final AppCompatTextView share;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final AppCompatTextView tvFileEmpty;

  /**
   * Private, so every instance passes through bind's null checks first.
   */
  private ActivityMyWorksBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView back, @NonNull AppCompatTextView cancel,
      @NonNull AppCompatTextView delete, @NonNull ImageView imgDefault, @NonNull LinearLayout ll,
      @NonNull LinearLayout llEmptyData, @NonNull ConstraintLayout main,
      @NonNull RecyclerView recycle, @NonNull AppCompatTextView share,
      @NonNull ConstraintLayout toolbar, @NonNull AppCompatTextView tvFileEmpty) {
    this.rootView = rootView;
    this.back = back;
    this.cancel = cancel;
    this.delete = delete;
    this.imgDefault = imgDefault;
    this.ll = ll;
    this.llEmptyData = llEmptyData;
    this.main = main;
    this.recycle = recycle;
    this.share = share;
    this.toolbar = toolbar;
    this.tvFileEmpty = tvFileEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyWorksBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyWorksBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root itself; addView then attaches
    // it, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_works, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyWorksBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that, after a break, it names the lookup that failed.
    int id;
    // Any null lookup breaks here, skipping later lookups and the constructor; only the first
    // absent child is reported.
    missingId: {
      id = R.id.back;
      AppCompatImageView back = PhotoUtils.findChildView(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cancel;
      AppCompatTextView cancel = PhotoUtils.findChildView(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.delete;
      AppCompatTextView delete = PhotoUtils.findChildView(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.img_default;
      ImageView imgDefault = PhotoUtils.findChildView(rootView, id);
      if (imgDefault == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = PhotoUtils.findChildView(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll_empty_data;
      LinearLayout llEmptyData = PhotoUtils.findChildView(rootView, id);
      if (llEmptyData == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, before the
      // remaining lookups run.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.recycle;
      RecyclerView recycle = PhotoUtils.findChildView(rootView, id);
      if (recycle == null) {
        break missingId;
      }

      id = R.id.share;
      AppCompatTextView share = PhotoUtils.findChildView(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = PhotoUtils.findChildView(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_file_empty;
      AppCompatTextView tvFileEmpty = PhotoUtils.findChildView(rootView, id);
      if (tvFileEmpty == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed.
      return new ActivityMyWorksBinding((ConstraintLayout) rootView, back, cancel, delete,
          imgDefault, ll, llEmptyData, main, recycle, share, toolbar, tvFileEmpty);
    }
    // Maps the failing id to its package:type/entry resource name, for example the name ending in
    // id/recycle if the list lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // The decoder's result is prefixed to that name; throwing means bind never returns a partial
    // holder.
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
