/*
 * Binds the views of the image enhance layout to typed fields by the same route of inflate, bind
 * and a private constructor. inflate builds the tree from R.layout.activity_image_enhance. bind
 * then finds 10 children by id, uses the root as main, and passes them to the constructor. The
 * first missing child stops bind with an exception naming its id.
 */
package com.misator.camera.databinding;

import media.util.PhotoUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.misator.camera.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import app.camera.util2.StringDecoder;

import binding.BindingHolder;

/**
 * Fields are final and non-null once built, since bind is the only caller of the private
 * constructor.
 */
public final class ActivityImageEnhanceBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView adTips;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final AppCompatTextView back;

  @NonNull
  public final LinearLayout btnRequest;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final ImageFilterView image;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final AppCompatTextView save;

  @NonNull
  public final ShimmerFrameLayout sl;

  @NonNull
  public final AppCompatTextView tips;

  /**
   * Typed as plain View, so bind stores whatever the lookup returns without a cast.
   */
  @NonNull
  public final View view;

  private ActivityImageEnhanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView adTips, @NonNull FrameLayout adViewContainer,
      @NonNull AppCompatTextView back, @NonNull LinearLayout btnRequest,
      @NonNull ConstraintLayout clToolbar, @NonNull ImageFilterView image,
      @NonNull ConstraintLayout main, @NonNull AppCompatTextView save,
      @NonNull ShimmerFrameLayout sl, @NonNull AppCompatTextView tips, @NonNull View view) {
    this.rootView = rootView;
    this.adTips = adTips;
    this.adViewContainer = adViewContainer;
    this.back = back;
    this.btnRequest = btnRequest;
    this.clToolbar = clToolbar;
    this.image = image;
    this.main = main;
    this.save = save;
    this.sl = sl;
    this.tips = tips;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageEnhanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageEnhanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated without attaching, so the result is the layout's own root rather than
    // parent; attaching happens just below.
    View root = inflater.inflate(R.layout.activity_image_enhance, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageEnhanceBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup, so the throw below can name the one that failed.
    int id;
    missingId: {
      id = R.id.ad_tips;
      // Lookups run in field order; the first null result breaks out of the block, and the
      // remaining ids are never checked.
      AppCompatTextView adTips = (AppCompatTextView) PhotoUtils.findChildViewById(rootView, id);
      if (adTips == null) {
        break missingId;
      }

      id = R.id.ad_view_container;
      FrameLayout adViewContainer = (FrameLayout) PhotoUtils.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.back;
      AppCompatTextView back = (AppCompatTextView) PhotoUtils.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btn_request;
      LinearLayout btnRequest = (LinearLayout) PhotoUtils.findChildViewById(rootView, id);
      if (btnRequest == null) {
        break missingId;
      }

      id = R.id.cl_toolbar;
      ConstraintLayout clToolbar = (ConstraintLayout) PhotoUtils.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.image;
      ImageFilterView image = (ImageFilterView) PhotoUtils.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // main is the root itself, cast rather than looked up, so it needs no null check.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.save;
      AppCompatTextView save = (AppCompatTextView) PhotoUtils.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.sl;
      ShimmerFrameLayout sl = (ShimmerFrameLayout) PhotoUtils.findChildViewById(rootView, id);
      if (sl == null) {
        break missingId;
      }

      id = R.id.tips;
      AppCompatTextView tips = (AppCompatTextView) PhotoUtils.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.view;
      // With no cast here, any view class with this id is accepted; only null breaks out.
      View view = PhotoUtils.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; rootView and main are the same object.
      return new ActivityImageEnhanceBinding((ConstraintLayout) rootView, adTips, adViewContainer,
          back, btnRequest, clToolbar, image, main, save, sl, tips, view);
    }
    // For a missing save view, id is R.id.save at the break, and the name returned has the form
    // package:id/save.
    String missingId = rootView.getResources().getResourceName(id);
    // The decoded prefix is joined with that name and thrown as NullPointerException.
    throw new NullPointerException(StringDecoder.decode(new byte[]{},new byte[]{}).concat(missingId));
  }
}
