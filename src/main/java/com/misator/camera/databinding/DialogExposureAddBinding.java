/*
 * Binds the dialog_exposure_add layout: a ConstraintLayout root with three seek bars, two Group
 * helpers, an image, a horizontal scroll view and four text views, all looked up by id. The
 * inflate overloads create the tree and pass it to bind, which checks the eleven children in a
 * fixed order. The holder is built only after the last check succeeds. A missing child ends in a
 * NullPointerException whose message carries that child's resource name.
 */
package com.misator.camera.databinding;

import media.util.PhotoUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.misator.camera.R;

import app.camera.util2.StringDecoder;

import binding.BindingHolder;

public final class DialogExposureAddBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SeekBar exposureSeekbar;

  /**
   * A ConstraintLayout Group; its visibility applies to the views it references, and those
   * references are declared in the layout, not in this class.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final AppCompatImageView imgExposure;

  @NonNull
  public final AppCompatSeekBar imgExposureSeerkbar;

  @NonNull
  public final Group isoGroup;

  @NonNull
  public final AppCompatSeekBar isoSeekbar;

  @NonNull
  public final HorizontalScrollView scrollview;

  @NonNull
  public final TextView tv;

  /**
   * Bound to R.id.tv_1; tv2 and tv3 map to R.id.tv_2 and R.id.tv_3 in the same way.
   */
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private DialogExposureAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull SeekBar exposureSeekbar, @NonNull Group group, @NonNull AppCompatImageView imgExposure,
      @NonNull AppCompatSeekBar imgExposureSeerkbar, @NonNull Group isoGroup,
      @NonNull AppCompatSeekBar isoSeekbar, @NonNull HorizontalScrollView scrollview,
      @NonNull TextView tv, @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3) {
    this.rootView = rootView;
    this.exposureSeekbar = exposureSeekbar;
    this.group = group;
    this.imgExposure = imgExposure;
    this.imgExposureSeerkbar = imgExposureSeerkbar;
    this.isoGroup = isoGroup;
    this.isoSeekbar = isoSeekbar;
    this.scrollview = scrollview;
    this.tv = tv;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExposureAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree without a parent and without attaching, which is the same as calling the
    // three-argument overload with null and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExposureAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; attaching happens in the next step through
    // addView, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_exposure_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExposureAddBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one is reported by its resource name.
    int id;
    // Each step assigns id before its lookup, so a break leaves id naming exactly the child that
    // failed, and no later lookup runs.
    missingId: {
      id = R.id.exposure_seekbar;
      SeekBar exposureSeekbar = PhotoUtils.findChildView(rootView, id);
      if (exposureSeekbar == null) {
        break missingId;
      }

      id = R.id.group;
      Group group = PhotoUtils.findChildView(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.img_exposure;
      AppCompatImageView imgExposure = PhotoUtils.findChildView(rootView, id);
      if (imgExposure == null) {
        break missingId;
      }

      id = R.id.img_exposure_seerkbar;
      AppCompatSeekBar imgExposureSeerkbar = PhotoUtils.findChildView(rootView, id);
      if (imgExposureSeerkbar == null) {
        break missingId;
      }

      id = R.id.iso_group;
      Group isoGroup = PhotoUtils.findChildView(rootView, id);
      if (isoGroup == null) {
        break missingId;
      }

      id = R.id.iso_seekbar;
      AppCompatSeekBar isoSeekbar = PhotoUtils.findChildView(rootView, id);
      if (isoSeekbar == null) {
        break missingId;
      }

      id = R.id.scrollview;
      HorizontalScrollView scrollview = PhotoUtils.findChildView(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      // The order only decides which absence gets reported: if both tv and tv_3 are missing, the
      // error names tv, because it is checked first and the break skips the rest.
      id = R.id.tv;
      TextView tv = PhotoUtils.findChildView(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv_1 = PhotoUtils.findChildView(rootView, id);
      if (tv_1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv_2 = PhotoUtils.findChildView(rootView, id);
      if (tv_2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv_3 = PhotoUtils.findChildView(rootView, id);
      if (tv_3 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; another root type throws
      // ClassCastException even though all eleven children were found.
      return new DialogExposureAddBinding((ConstraintLayout) rootView, exposureSeekbar, group,
          imgExposure, imgExposureSeerkbar, isoGroup, isoSeekbar, scrollview, tv, tv_1, tv_2, tv_3);
    }
    // Turns the failing id into its full resource name, and the exception message appends that
    // name to the result of StringDecoder.decode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
      new byte[]{}).concat(missingId));
  }
}
