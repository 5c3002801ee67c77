/*
 * Inflates the fragment_gui_de_pager_two layout, or binds one inflated elsewhere, and exposes its
 * ConstraintLayout root with fifteen typed child views, including a FrameLayout named adGroup, a
 * ShimmerFrameLayout and four guidelines. bind fetches the fifteen ids one after another, and only
 * when all are found does it call the private constructor, so each field of an instance is
 * non-null. The first missing id ends the lookups and is reported by its resource name in a
 * NullPointerException.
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
import androidx.constraintlayout.widget.Guideline;

import com.misator.camera.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.noober.background.view.BLTextView;

import app.camera.util2.StringDecoder;

import binding.BindingHolder;

public final class FragmentGuiDePagerTwoBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton adButton;

  @NonNull
  public final FrameLayout adGroup;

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
  public final ImageFilterView image;

  @NonNull
  public final AppCompatImageView imgGuidance;

  @NonNull
  public final BLTextView nextButton;

  @NonNull
  public final AppCompatTextView photoEditorText;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final ShimmerFrameLayout sl;

  @NonNull
  public final AppCompatTextView textView;

  @NonNull
  public final AppCompatTextView textView1;

  /**
   * Private; every argument has passed a null check in bind before this is called.
   */
  private FragmentGuiDePagerTwoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton adButton, @NonNull FrameLayout adGroup,
      @NonNull AppCompatImageView bgPhone, @NonNull Guideline guideline4,
      @NonNull Guideline guideline5, @NonNull Guideline guideline6, @NonNull Guideline guideline8,
      @NonNull ImageFilterView image, @NonNull AppCompatImageView imgGuidance,
      @NonNull BLTextView nextButton, @NonNull AppCompatTextView photoEditorText,
      @NonNull RelativeLayout rl, @NonNull ShimmerFrameLayout sl,
      @NonNull AppCompatTextView textView, @NonNull AppCompatTextView textView1) {
    this.rootView = rootView;
    this.adButton = adButton;
    this.adGroup = adGroup;
    this.bgPhone = bgPhone;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.guideline6 = guideline6;
    this.guideline8 = guideline8;
    this.image = image;
    this.imgGuidance = imgGuidance;
    this.nextButton = nextButton;
    this.photoEditorText = photoEditorText;
    this.rl = rl;
    this.sl = sl;
    this.textView = textView;
    this.textView1 = textView1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuiDePagerTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach off, so the root comes back unattached and without
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuiDePagerTwoBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned view is the layout's root rather than parent;
    // parent contributes only layout params. When attachToParent is true, parent must not be null
    // or addView throws.
    View root = inflater.inflate(R.layout.fragment_gui_de_pager_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuiDePagerTwoBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup so a break leaves it naming the view that was not found.
    int id;
    missingId: {
      id = R.id.ad_button;
      // The casts tie this code to the view classes in the layout: changing ad_button to a plain
      // TextView there would make this line throw ClassCastException.
      AppCompatButton adButton = (AppCompatButton) PhotoUtils.findChildView(rootView, id);
      if (adButton == null) {
        break missingId;
      }

      id = R.id.ad_group;
      FrameLayout adGroup = (FrameLayout) PhotoUtils.findChildView(rootView, id);
      if (adGroup == null) {
        break missingId;
      }

      id = R.id.bg_phone;
      AppCompatImageView bgPhone = (AppCompatImageView) PhotoUtils.findChildView(rootView, id);
      if (bgPhone == null) {
        break missingId;
      }

      // Guidelines draw nothing but are still required; deleting one from the layout makes bind
      // throw.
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

      id = R.id.image;
      ImageFilterView image = (ImageFilterView) PhotoUtils.findChildView(rootView, id);
      if (image == null) {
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

      // The layout id is photoEditor_text while the field is photoEditorText; renaming the id in
      // the layout means changing this lookup as well.
      id = R.id.photoEditor_text;
      AppCompatTextView photoEditorText = (AppCompatTextView) PhotoUtils.findChildView(rootView, id);
      if (photoEditorText == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = (RelativeLayout) PhotoUtils.findChildView(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.sl;
      ShimmerFrameLayout sl = (ShimmerFrameLayout) PhotoUtils.findChildView(rootView, id);
      if (sl == null) {
        break missingId;
      }

      id = R.id.textView;
      AppCompatTextView textView = (AppCompatTextView) PhotoUtils.findChildView(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView1;
      AppCompatTextView textView1 = (AppCompatTextView) PhotoUtils.findChildView(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      // The root cast requires the layout's root element to be a ConstraintLayout. The arguments
      // must follow the constructor's parameter order, because the four guidelines and the two
      // text views share types and a swap would not be caught.
      return new FragmentGuiDePagerTwoBinding((ConstraintLayout) rootView, adButton, adGroup,
          bgPhone, guideline4, guideline5, guideline6, guideline8, image, imgGuidance, nextButton,
          photoEditorText, rl, sl, textView, textView1);
    }
    // Lookups stop at the first failure, so with both rl and sl absent only rl is named; with
    // everything through image found but img_guidance absent, id is R.id.img_guidance and its
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[] {  },
        new byte[] {  }).concat(missingId));
  }
}
