/*
 * Inflates the fragment_full_native_ad layout, or binds an already inflated copy of it, and gives
 * callers typed references to its NativeAdView root and nine child views. Both inflate overloads
 * end in bind, and bind is the only caller of the private constructor, so an instance exists only
 * after every lookup has succeeded and all its fields are non-null. bind checks the ids in a fixed
 * order and stops at the first one it cannot find, throwing an exception that names that resource.
 */
package com.misator.camera.databinding;

import media.util.PhotoUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.Guideline;

import com.misator.camera.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.noober.background.view.BLTextView;

import app.camera.util2.StringDecoder;

import binding.BindingHolder;

public final class FragmentFullNativeAdBinding implements BindingHolder {
  /**
   * Private, and read through getRoot, which narrows the return type to NativeAdView so callers
   * need no cast.
   */
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final ImageFilterView adAppIcon;

  @NonNull
  public final AppCompatTextView adButton;

  @NonNull
  public final AppCompatTextView adIntroduc;

  @NonNull
  public final MediaView adMedia;

  @NonNull
  public final AppCompatTextView adTitlePl;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final AppCompatImageView nextButton;

  @NonNull
  public final BLTextView tvAd;

  private FragmentFullNativeAdBinding(@NonNull NativeAdView rootView,
      @NonNull ImageFilterView adAppIcon, @NonNull AppCompatTextView adButton,
      @NonNull AppCompatTextView adIntroduc, @NonNull MediaView adMedia,
      @NonNull AppCompatTextView adTitlePl, @NonNull Guideline guideline,
      @NonNull Guideline guideline7, @NonNull AppCompatImageView nextButton,
      @NonNull BLTextView tvAd) {
    this.rootView = rootView;
    this.adAppIcon = adAppIcon;
    this.adButton = adButton;
    this.adIntroduc = adIntroduc;
    this.adMedia = adMedia;
    this.adTitlePl = adTitlePl;
    this.guideline = guideline;
    this.guideline7 = guideline7;
    this.nextButton = nextButton;
    this.tvAd = tvAd;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFullNativeAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the root gets no layout params from a container and is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFullNativeAdBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the call returns the layout's own root, not parent; parent
    // only supplies layout params, and attaching happens below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_full_native_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFullNativeAdBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still holds the id that failed.
    int id;
    missingId: {
      id = R.id.ad_app_icon;
      // The cast assumes the layout declares this id with this class; a different class fails here
      // with ClassCastException, not with the missing-view exception.
      ImageFilterView adAppIcon = (ImageFilterView) PhotoUtils.findChildView(rootView, id);
      if (adAppIcon == null) {
        break missingId;
      }

      id = R.id.ad_button;
      AppCompatTextView adButton = (AppCompatTextView) PhotoUtils.findChildView(rootView, id);
      if (adButton == null) {
        break missingId;
      }

      id = R.id.ad_introduc;
      AppCompatTextView adIntroduc = (AppCompatTextView) PhotoUtils.findChildView(rootView, id);
      if (adIntroduc == null) {
        break missingId;
      }

      id = R.id.ad_media;
      MediaView adMedia = (MediaView) PhotoUtils.findChildView(rootView, id);
      if (adMedia == null) {
        break missingId;
      }

      id = R.id.ad_title_pl;
      AppCompatTextView adTitlePl = (AppCompatTextView) PhotoUtils.findChildView(rootView, id);
      if (adTitlePl == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = (Guideline) PhotoUtils.findChildView(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline7;
      Guideline guideline7 = (Guideline) PhotoUtils.findChildView(rootView, id);
      if (guideline7 == null) {
        break missingId;
      }

      id = R.id.next_button;
      AppCompatImageView nextButton = (AppCompatImageView) PhotoUtils.findChildView(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.tv_ad;
      BLTextView tvAd = (BLTextView) PhotoUtils.findChildView(rootView, id);
      if (tvAd == null) {
        break missingId;
      }

      // The root is cast as well, so bind accepts only a view whose root is a NativeAdView.
      return new FragmentFullNativeAdBinding((NativeAdView) rootView, adAppIcon, adButton,
          adIntroduc, adMedia, adTitlePl, guideline, guideline7, nextButton, tvAd);
    }
    // Only reached by a break. If ad_app_icon is found but ad_button is not, id is R.id.ad_button
    // and getResourceName gives its full name, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[] {  },
        new byte[] {  }).concat(missingId));
  }
}
