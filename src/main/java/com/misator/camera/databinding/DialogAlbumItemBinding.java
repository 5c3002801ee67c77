/*
 * Holds typed references to the four child views of dialog_album_item under its ConstraintLayout
 * root: one AppCompatImageView, one ImageFilterView and two AppCompatTextViews. inflate builds the
 * tree and hands its root to bind. bind must find every child before the holder is created, and it
 * throws a NullPointerException naming the first id it could not resolve.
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
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.camera.util2.StringDecoder;

import binding.BindingHolder;

import com.misator.camera.R;

public final class DialogAlbumItemBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgSelect;

  @NonNull
  public final ImageFilterView ivHead;

  @NonNull
  public final AppCompatTextView tvAlbumName;

  @NonNull
  public final AppCompatTextView tvAlbumNum;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every argument is non-null.
   */
  private DialogAlbumItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgSelect, @NonNull ImageFilterView ivHead,
      @NonNull AppCompatTextView tvAlbumName, @NonNull AppCompatTextView tvAlbumNum) {
    this.rootView = rootView;
    this.imgSelect = imgSelect;
    this.ivHead = ivHead;
    this.tvAlbumName = tvAlbumName;
    this.tvAlbumNum = tvAlbumNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlbumItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form leaves the new tree detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlbumItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_album_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlbumItemBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order, and the first null breaks out of the labeled block with id
    // still holding the id that failed. For example, if tv_album_name is absent, id holds
    // R.id.tv_album_name, tv_album_num is never looked up, and the exception names tv_album_name.
    missingId: {
      id = R.id.img_select;
      AppCompatImageView imgSelect = PhotoUtils.findChildView(rootView, id);
      if (imgSelect == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageFilterView ivHead = PhotoUtils.findChildView(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_album_name;
      AppCompatTextView tvAlbumName = PhotoUtils.findChildView(rootView, id);
      if (tvAlbumName == null) {
        break missingId;
      }

      id = R.id.tv_album_num;
      AppCompatTextView tvAlbumNum = PhotoUtils.findChildView(rootView, id);
      if (tvAlbumNum == null) {
        break missingId;
      }

      return new DialogAlbumItemBinding((ConstraintLayout) rootView, imgSelect, ivHead,
          tvAlbumName, tvAlbumNum);
    }
    // getResourceName turns the numeric id into its full resource name so the message can identify
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},new byte[]{}).concat(missingId));
  }
}
