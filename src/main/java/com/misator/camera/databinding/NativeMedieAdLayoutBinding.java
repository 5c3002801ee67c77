/*
 * Binds the native_medie_ad_layout layout, rooted at a NativeAdView, to eight typed child views.
 * Both inflate overloads delegate to bind, which resolves each child by id in a fixed order and
 * passes them to the private constructor. The first missing child aborts with a
 * NullPointerException naming its resource. The call button here is a BLButton and the media slot
 * is mediaView, whereas the two-layout ad binding uses a text view and adMedia, so the two
 * bindings are not interchangeable.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.misator.camera.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.noober.background.view.BLButton;

import app.camera.util2.StringDecoder;

import binding.BindingHolder;

public final class NativeMedieAdLayoutBinding implements BindingHolder {
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final ImageFilterView adAppIcon;

  @NonNull
  public final BLButton adButton;

  @NonNull
  public final AppCompatTextView adIntroduc;

  @NonNull
  public final AppCompatTextView adTitlePl;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final MediaView mediaView;

  @NonNull
  public final AppCompatTextView tvAd;

  private NativeMedieAdLayoutBinding(@NonNull NativeAdView rootView,
      @NonNull ImageFilterView adAppIcon, @NonNull BLButton adButton,
      @NonNull AppCompatTextView adIntroduc, @NonNull AppCompatTextView adTitlePl,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout main,
      @NonNull MediaView mediaView, @NonNull AppCompatTextView tvAd) {
    this.rootView = rootView;
    this.adAppIcon = adAppIcon;
    this.adButton = adButton;
    this.adIntroduc = adIntroduc;
    this.adTitlePl = adTitlePl;
    this.clContent = clContent;
    this.main = main;
    this.mediaView = mediaView;
    this.tvAd = tvAd;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeMedieAdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, nothing is attached and the inflated root gets no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeMedieAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the inflated root itself, which bind then
    // casts.
    View root = inflater.inflate(R.layout.native_medie_ad_layout, parent, false);
    // A true flag with a null parent fails with a NullPointerException in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeMedieAdLayoutBinding bind(@NonNull View rootView) {
    // Looks up each child view; breaks out with the id of the first one missing.
    int id;
    missingId: {
      // Each step records its id before the lookup, so a break carries the id of the first null
      // result. For example, with cl_content missing, id ends as R.id.cl_content after four
      // successful lookups.
      id = R.id.adAppIcon;
      ImageFilterView adAppIcon = PhotoUtils.findChildView(rootView, R.id.adAppIcon);
      if (adAppIcon == null) {
        break missingId;
      }

      id = R.id.adButton;
      BLButton adButton = PhotoUtils.findChildView(rootView, R.id.adButton);
      if (adButton == null) {
        break missingId;
      }

      id = R.id.adIntroduc;
      AppCompatTextView adIntroduc = PhotoUtils.findChildView(rootView, R.id.adIntroduc);
      if (adIntroduc == null) {
        break missingId;
      }

      id = R.id.adTitlePl;
      AppCompatTextView adTitlePl = PhotoUtils.findChildView(rootView, R.id.adTitlePl);
      if (adTitlePl == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = PhotoUtils.findChildView(rootView, R.id.cl_content);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.main;
      ConstraintLayout main = PhotoUtils.findChildView(rootView, R.id.main);
      if (main == null) {
        break missingId;
      }

      id = R.id.mediaView;
      MediaView mediaView = PhotoUtils.findChildView(rootView, R.id.mediaView);
      if (mediaView == null) {
        break missingId;
      }

      id = R.id.tvAd;
      AppCompatTextView tvAd = PhotoUtils.findChildView(rootView, R.id.tvAd);
      if (tvAd == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null; the cast to NativeAdView fails with
      // ClassCastException for any other root type.
      return new NativeMedieAdLayoutBinding((NativeAdView) rootView, adAppIcon, adButton,
          adIntroduc, adTitlePl, clContent, main, mediaView, tvAd);
    }
    // getResourceName maps the recorded id to its resource name, which ends the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
