/*
 * Binds the doglog_exposure_add_new layout to fourteen typed child references. Among them are two
 * AppCompatSeekBar widgets, a SeekStripeView and two ConstraintLayout Group helpers. inflate
 * creates the tree from the layout and hands its root to bind. bind resolves the ids in a fixed
 * order and calls the private constructor only when every one is found. If any lookup comes back
 * empty, bind throws a NullPointerException naming the first absent id, so callers never see a
 * partly bound object.
 */
package com.misator.camera.databinding;

import media.util.PhotoUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.misator.camera.R;
import com.misator.camera.widgets.SeekStripeView;

import app.camera.util2.StringDecoder;

import binding.BindingHolder;

public final class DoglogExposureAddNewBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView exposureMax;

  @NonNull
  public final AppCompatTextView exposureMin;

  /**
   * A ConstraintLayout Group is a helper view, yet it has an id in the tree. bind looks it up and
   * requires it like any other child.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final Group group1;

  @NonNull
  public final AppCompatTextView isoNum;

  @NonNull
  public final AppCompatSeekBar isoSeekbar;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final AppCompatTextView manualExposureNum;

  @NonNull
  public final AppCompatSeekBar manualExposureSeekbar;

  /**
   * Typed as the app's SeekStripeView, so bind's cast requires the layout to declare that class,
   * or a subclass, at this id.
   */
  @NonNull
  public final SeekStripeView seekbar;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final AppCompatTextView tv2;

  @NonNull
  public final AppCompatTextView tvAuto;

  @NonNull
  public final AppCompatTextView tvManual;

  /**
   * Private; bind is the only caller, and it passes only non-null views, in the order of the field
   * list.
   */
  private DoglogExposureAddNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView exposureMax, @NonNull AppCompatTextView exposureMin,
      @NonNull Group group, @NonNull Group group1, @NonNull AppCompatTextView isoNum,
      @NonNull AppCompatSeekBar isoSeekbar, @NonNull LinearLayout ll,
      @NonNull AppCompatTextView manualExposureNum, @NonNull AppCompatSeekBar manualExposureSeekbar,
      @NonNull SeekStripeView seekbar, @NonNull AppCompatTextView tv1,
      @NonNull AppCompatTextView tv2, @NonNull AppCompatTextView tvAuto,
      @NonNull AppCompatTextView tvManual) {
    this.rootView = rootView;
    this.exposureMax = exposureMax;
    this.exposureMin = exposureMin;
    this.group = group;
    this.group1 = group1;
    this.isoNum = isoNum;
    this.isoSeekbar = isoSeekbar;
    this.ll = ll;
    this.manualExposureNum = manualExposureNum;
    this.manualExposureSeekbar = manualExposureSeekbar;
    this.seekbar = seekbar;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvAuto = tvAuto;
    this.tvManual = tvManual;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DoglogExposureAddNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the caller must add getRoot() to a window or parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoglogExposureAddNewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching is asked for, so the inflater returns the
    // layout root for bind. addView then attaches it, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.doglog_exposure_add_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DoglogExposureAddNewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first child view that is missing.
    int id;
    // id is overwritten before each lookup, so a break leaves the failing one. For example, if
    // tvAuto is missing, twelve lookups succeed and the message names tvAuto.
    missingId: {
      id = R.id.exposure_max;
      AppCompatTextView exposureMax = (AppCompatTextView) PhotoUtils.findChildViewById(rootView, id);
      if (exposureMax == null) {
        break missingId;
      }

      id = R.id.exposure_min;
      AppCompatTextView exposureMin = (AppCompatTextView) PhotoUtils.findChildViewById(rootView, id);
      if (exposureMin == null) {
        break missingId;
      }

      id = R.id.group;
      Group group = (Group) PhotoUtils.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.group1;
      Group group1 = (Group) PhotoUtils.findChildViewById(rootView, id);
      if (group1 == null) {
        break missingId;
      }

      id = R.id.iso_num;
      AppCompatTextView isoNum = (AppCompatTextView) PhotoUtils.findChildViewById(rootView, id);
      if (isoNum == null) {
        break missingId;
      }

      id = R.id.iso_seekbar;
      AppCompatSeekBar isoSeekbar = (AppCompatSeekBar) PhotoUtils.findChildViewById(rootView, id);
      if (isoSeekbar == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = (LinearLayout) PhotoUtils.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.manual_exposure_num;
      AppCompatTextView manualExposureNum = (AppCompatTextView) PhotoUtils.findChildViewById(rootView, id);
      if (manualExposureNum == null) {
        break missingId;
      }

      id = R.id.manual_exposure_seekbar;
      AppCompatSeekBar manualExposureSeekbar = (AppCompatSeekBar) PhotoUtils.findChildViewById(rootView, id);
      if (manualExposureSeekbar == null) {
        break missingId;
      }

      id = R.id.seekbar;
      // A view with this id but another class fails the cast with ClassCastException rather than
      // the missing-id message.
      SeekStripeView seekbar = (SeekStripeView) PhotoUtils.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.tv1;
      AppCompatTextView tv1 = (AppCompatTextView) PhotoUtils.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      AppCompatTextView tv2 = (AppCompatTextView) PhotoUtils.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tvAuto;
      AppCompatTextView tvAuto = (AppCompatTextView) PhotoUtils.findChildViewById(rootView, id);
      if (tvAuto == null) {
        break missingId;
      }

      id = R.id.tvManual;
      AppCompatTextView tvManual = (AppCompatTextView) PhotoUtils.findChildViewById(rootView, id);
      if (tvManual == null) {
        break missingId;
      }

      // Reached only when all fourteen children were found. The root is cast to ConstraintLayout
      // last, so a wrong root type shows up only after every child exists.
      return new DoglogExposureAddNewBinding((ConstraintLayout) rootView, exposureMax, exposureMin,
          group, group1, isoNum, isoSeekbar, ll, manualExposureNum, manualExposureSeekbar, seekbar,
          tv1, tv2, tvAuto, tvManual);
    }
    // The failing numeric id is turned into its package:type/entry resource name, which ends the
    // thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.dec(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
