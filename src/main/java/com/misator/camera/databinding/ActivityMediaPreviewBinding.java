/*
 * Holds typed references to the children of the media preview layout, so callers reach each view
 * without repeating lookups. Both inflate overloads end in bind, which also accepts an already
 * inflated root. bind resolves every child in a fixed order and builds the holder only when all of
 * them are present. All fields are final and set once by the private constructor, so a holder's
 * references never change after bind returns.
 */
package com.misator.camera.databinding;

import media.util.PhotoUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.misator.camera.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import app.camera.util2.StringDecoder;

import binding.BindingHolder;

public final class ActivityMediaPreviewBinding implements BindingHolder {
  /**
   * Kept private and exposed through getRoot; it is the same object as main.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton adButton;

  @NonNull
  public final FrameLayout adGroup;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ImageFilterView image;

  @NonNull
  public final AppCompatImageView imgClose;

  /**
   * Not looked up by id: bind casts the root view itself into this field.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final ShimmerFrameLayout sl;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final AppCompatTextView tv;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final AppCompatTextView tvDelete;

  @NonNull
  public final AppCompatTextView tvEdit;

  @NonNull
  public final AppCompatTextView tvLock;

  @NonNull
  public final AppCompatTextView tvMore;

  @NonNull
  public final AppCompatTextView tvShare;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View vBg;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so instances come only from bind, which has already rejected any null lookup result
   * before calling it.
   */
  private ActivityMediaPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton adButton, @NonNull FrameLayout adGroup,
      @NonNull AppCompatImageView back, @NonNull ConstraintLayout clBottom,
      @NonNull ImageFilterView image, @NonNull AppCompatImageView imgClose,
      @NonNull ConstraintLayout main, @NonNull RelativeLayout rl, @NonNull ShimmerFrameLayout sl,
      @NonNull ConstraintLayout toolbar, @NonNull AppCompatTextView tv,
      @NonNull AppCompatTextView tv1, @NonNull AppCompatTextView tvDelete,
      @NonNull AppCompatTextView tvEdit, @NonNull AppCompatTextView tvLock,
      @NonNull AppCompatTextView tvMore, @NonNull AppCompatTextView tvShare,
      @NonNull AppCompatTextView tvTitle, @NonNull View vBg, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.adButton = adButton;
    this.adGroup = adGroup;
    this.back = back;
    this.clBottom = clBottom;
    this.image = image;
    this.imgClose = imgClose;
    this.main = main;
    this.rl = rl;
    this.sl = sl;
    this.toolbar = toolbar;
    this.tv = tv;
    this.tv1 = tv1;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
    this.tvLock = tvLock;
    this.tvMore = tvMore;
    this.tvShare = tvShare;
    this.tvTitle = tvTitle;
    this.vBg = vBg;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container; this is the
   * three-argument overload called with null and false.
   */
  @NonNull
  public static ActivityMediaPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMediaPreviewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false as attachToRoot makes the inflater return the layout root rather than the
    // parent, so bind always receives the layout root; attaching is then done by hand. When
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_media_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMediaPreviewBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed, which the error message then names.
    int id;
    // Lookups run in the listed order, and the first null result breaks out of this block. That
    // skips the remaining lookups and the constructor, so only the first absent view is reported.
    missingId: {
      id = R.id.ad_button;
      AppCompatButton adButton = PhotoUtils.findChildView(rootView, id);
      if (adButton == null) {
        break missingId;
      }

      id = R.id.ad_group;
      FrameLayout adGroup = PhotoUtils.findChildView(rootView, id);
      if (adGroup == null) {
        break missingId;
      }

      id = R.id.back;
      AppCompatImageView back = PhotoUtils.findChildView(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      ConstraintLayout clBottom = PhotoUtils.findChildView(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.image;
      ImageFilterView image = PhotoUtils.findChildView(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.img_close;
      AppCompatImageView imgClose = PhotoUtils.findChildView(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      // The root is cast instead of looked up, so a root that is not a ConstraintLayout throws
      // ClassCastException rather than the missing-id error.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rl;
      RelativeLayout rl = PhotoUtils.findChildView(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.sl;
      ShimmerFrameLayout sl = PhotoUtils.findChildView(rootView, id);
      if (sl == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = PhotoUtils.findChildView(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv;
      AppCompatTextView tv = PhotoUtils.findChildView(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv1;
      AppCompatTextView tv1 = PhotoUtils.findChildView(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      AppCompatTextView tvDelete = PhotoUtils.findChildView(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      AppCompatTextView tvEdit = PhotoUtils.findChildView(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_lock;
      AppCompatTextView tvLock = PhotoUtils.findChildView(rootView, id);
      if (tvLock == null) {
        break missingId;
      }

      id = R.id.tv_more;
      AppCompatTextView tvMore = PhotoUtils.findChildView(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_share;
      AppCompatTextView tvShare = PhotoUtils.findChildView(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = PhotoUtils.findChildView(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_bg;
      View vBg = PhotoUtils.findChildView(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = PhotoUtils.findChildView(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the root is cast again, giving the same
      // object as main.
      return new ActivityMediaPreviewBinding((ConstraintLayout) rootView, adButton, adGroup, back,
          clBottom, image, imgClose, main, rl, sl, toolbar, tv, tv1, tvDelete, tvEdit, tvLock,
          tvMore, tvShare, tvTitle, vBg, viewPager);
    }
    // Turns the failing id back into its resource name, for example something of the form
    // package:id/view_pager if the pager lookup was the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the decoder's result with that name; the exception leaves bind, so a
    // partly filled holder is never returned.
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
