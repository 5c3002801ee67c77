/*
 * Binds the native_ad_five layout, whose root is a Google Mobile Ads NativeAdView, giving typed
 * references to an icon ImageFilterView, three AppCompatTextViews and a BLTextView. inflate builds
 * the tree and passes it to bind. bind resolves the five children in a fixed order and builds the
 * holder, or throws a NullPointerException ending with the first missing id's resource name. The
 * holder only exposes the views; it does not register them with the NativeAdView.
 */
package com.misator.camera.databinding;

import media.util.PhotoUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.misator.camera.R;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.noober.background.view.BLTextView;

import app.camera.util2.StringDecoder;

import binding.BindingHolder;

public final class NativeAdFiveBinding implements BindingHolder {
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final ImageFilterView adAppIcon;

  @NonNull
  public final AppCompatTextView adButton;

  @NonNull
  public final AppCompatTextView adIntroduc;

  @NonNull
  public final AppCompatTextView adTitlePl;

  @NonNull
  public final BLTextView tvAd;

  private NativeAdFiveBinding(@NonNull NativeAdView rootView, @NonNull ImageFilterView adAppIcon,
      @NonNull AppCompatTextView adButton, @NonNull AppCompatTextView adIntroduc,
      @NonNull AppCompatTextView adTitlePl, @NonNull BLTextView tvAd) {
    this.rootView = rootView;
    this.adAppIcon = adAppIcon;
    this.adButton = adButton;
    this.adIntroduc = adIntroduc;
    this.adTitlePl = adTitlePl;
    this.tvAd = tvAd;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdFiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdFiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; addView then attaches, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.native_ad_five, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdFiveBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run ad_app_icon, ad_button, ad_introduc, ad_title_pl, tv_ad, each setting id first.
    // For example, if the first three resolve and ad_title_pl is null, id equals R.id.ad_title_pl
    // at the break, tv_ad is never searched, and the message ends with that resource name.
    missingId: {
      id = R.id.ad_app_icon;
      ImageFilterView adAppIcon = (ImageFilterView) PhotoUtils.findChildViewById(rootView, id);
      if (adAppIcon == null) {
        break missingId;
      }

      id = R.id.ad_button;
      AppCompatTextView adButton = (AppCompatTextView) PhotoUtils.findChildViewById(rootView, id);
      if (adButton == null) {
        break missingId;
      }

      id = R.id.ad_introduc;
      AppCompatTextView adIntroduc = (AppCompatTextView) PhotoUtils.findChildViewById(rootView, id);
      if (adIntroduc == null) {
        break missingId;
      }

      id = R.id.ad_title_pl;
      AppCompatTextView adTitlePl = (AppCompatTextView) PhotoUtils.findChildViewById(rootView, id);
      if (adTitlePl == null) {
        break missingId;
      }

      id = R.id.tv_ad;
      BLTextView tvAd = (BLTextView) PhotoUtils.findChildViewById(rootView, id);
      if (tvAd == null) {
        break missingId;
      }

      // The NativeAdView cast runs only after all five children resolve; a root of another type
      // then throws ClassCastException.
      return new NativeAdFiveBinding((NativeAdView) rootView, adAppIcon, adButton, adIntroduc,
          adTitlePl, tvAd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[] {

    }, new byte[] {

    }).concat(missingId));
  }
}
