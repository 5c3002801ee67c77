/*
 * Inflates the fragment_gui_de_pager_one layout, or binds one already inflated, and exposes its
 * ConstraintLayout root plus eight child views as typed fields, among them a LottieAnimationView
 * and two images. Both inflate overloads end in bind, which looks the ids up one at a time and
 * builds an instance only when all eight are present, so no field of an instance is null. A
 * missing id stops the lookups and raises an exception carrying that id's resource name.
 */
package com.misator.camera.databinding;

import media.util.PhotoUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.airbnb.lottie.LottieAnimationView;
import com.misator.camera.R;
import com.noober.background.view.BLTextView;

import app.camera.util2.StringDecoder;

import binding.BindingHolder;

public final class FragmentGuiDePagerOneBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final AppCompatImageView bgPhone;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final Guideline guideline8;

  @NonNull
  public final AppCompatImageView imgGuidance;

  @NonNull
  public final BLTextView nextButton;

  private FragmentGuiDePagerOneBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull AppCompatImageView bgPhone,
      @NonNull Guideline guideline4, @NonNull Guideline guideline5, @NonNull Guideline guideline6,
      @NonNull Guideline guideline8, @NonNull AppCompatImageView imgGuidance,
      @NonNull BLTextView nextButton) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.bgPhone = bgPhone;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.guideline6 = guideline6;
    this.guideline8 = guideline8;
    this.imgGuidance = imgGuidance;
    this.nextButton = nextButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuiDePagerOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate with no parent and no attach; the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuiDePagerOneBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; parent, when given, only shapes the root's layout
    // params. Passing attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_gui_de_pager_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuiDePagerOneBinding bind(@NonNull View rootView) {
    int id;
    // A labelled block: any failed lookup breaks out of it, skipping the return, and falls through
    // to the throw below with id still set to the view that was missing.
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = (LottieAnimationView) PhotoUtils.findChildView(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.bg_phone;
      AppCompatImageView bgPhone = (AppCompatImageView) PhotoUtils.findChildView(rootView, id);
      if (bgPhone == null) {
        break missingId;
      }

      // The four guidelines are required like the visible views, so removing one from the layout
      // makes bind throw.
      id = R.id.guideline4;
      Guideline guideline4 = (Guideline) PhotoUtils.findChildView(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.guideline5;
      Guideline guideline5 = (Guideline) PhotoUtils.findChildView(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.guideline6;
      Guideline guideline6 = (Guideline) PhotoUtils.findChildView(rootView, id);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.guideline8;
      Guideline guideline8 = (Guideline) PhotoUtils.findChildView(rootView, id);
      if (guideline8 == null) {
        break missingId;
      }

      id = R.id.img_guidance;
      AppCompatImageView imgGuidance = (AppCompatImageView) PhotoUtils.findChildView(rootView, id);
      if (imgGuidance == null) {
        break missingId;
      }

      id = R.id.next_button;
      BLTextView nextButton = (BLTextView) PhotoUtils.findChildView(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      // Casting rootView means the layout's root element must be a ConstraintLayout.
      return new FragmentGuiDePagerOneBinding((ConstraintLayout) rootView, animationView, bgPhone,
          guideline4, guideline5, guideline6, guideline8, imgGuidance, nextButton);
    }
    // Lookups stop at the first failure, so if bg_phone and img_guidance were both absent only
    // bg_phone is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[] {  },
        new byte[] {  }).concat(missingId));
  }
}
