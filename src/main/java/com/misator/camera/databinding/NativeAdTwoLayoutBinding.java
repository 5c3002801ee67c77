/*
 * Holds typed references to the views of the native_ad_two_layout layout, whose root is a
 * NativeAdView. Callers either inflate the layout through one of the two inflate methods or wrap
 * an already inflated tree with bind. Both inflate paths end in bind, which looks up nine child
 * views by id and hands them to the private constructor. Construction fails with a
 * NullPointerException naming the first id not found, so an instance exists only once every field
 * has been resolved. Unlike the puzzle bindings, main here is a child found by id, not the root
 * itself.
 */
package com.misator.camera.databinding;

import media.util.PhotoUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.misator.camera.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import app.camera.util2.StringDecoder;

import binding.BindingHolder;

public final class NativeAdTwoLayoutBinding implements BindingHolder {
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
  public final RatingBar adStars;

  @NonNull
  public final AppCompatTextView adTitlePl;

  @NonNull
  public final ConstraintLayout ll;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView tvAd;

  private NativeAdTwoLayoutBinding(@NonNull NativeAdView rootView,
      @NonNull ImageFilterView adAppIcon, @NonNull AppCompatTextView adButton,
      @NonNull AppCompatTextView adIntroduc, @NonNull MediaView adMedia,
      @NonNull RatingBar adStars, @NonNull AppCompatTextView adTitlePl,
      @NonNull ConstraintLayout ll, @NonNull ConstraintLayout main, @NonNull TextView tvAd) {
    this.rootView = rootView;
    this.adAppIcon = adAppIcon;
    this.adButton = adButton;
    this.adIntroduc = adIntroduc;
    this.adMedia = adMedia;
    this.adStars = adStars;
    this.adTitlePl = adTitlePl;
    this.ll = ll;
    this.main = main;
    this.tvAd = tvAd;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdTwoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the returned root gets no layout params from a parent and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdTwoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent; the parent, when non-null, still supplies layout params.
    View root = inflater.inflate(R.layout.native_ad_two_layout, parent, false);
    // When this is true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdTwoLayoutBinding bind(@NonNull View rootView) {
    // Looks up each child view; breaks out with the id of the first one missing.
    int id;
    missingId: {
      // id is set before every lookup so that, after a break, it holds the id of the view that
      // came back null. For example, if adMedia is absent, the lookups of adAppIcon, adButton and
      // adIntroduc succeed and the break leaves id equal to R.id.adMedia.
      id = R.id.adAppIcon;
      ImageFilterView adAppIcon = PhotoUtils.findChildView(rootView, R.id.adAppIcon);
      if (adAppIcon == null) {
        break missingId;
      }

      id = R.id.adButton;
      AppCompatTextView adButton = PhotoUtils.findChildView(rootView, R.id.adButton);
      if (adButton == null) {
        break missingId;
      }

      id = R.id.adIntroduc;
      AppCompatTextView adIntroduc = PhotoUtils.findChildView(rootView, R.id.adIntroduc);
      if (adIntroduc == null) {
        break missingId;
      }

      id = R.id.adMedia;
      MediaView adMedia = PhotoUtils.findChildView(rootView, R.id.adMedia);
      if (adMedia == null) {
        break missingId;
      }

      id = R.id.adStars;
      RatingBar adStars = PhotoUtils.findChildView(rootView, R.id.adStars);
      if (adStars == null) {
        break missingId;
      }

      id = R.id.adTitlePl;
      AppCompatTextView adTitlePl = PhotoUtils.findChildView(rootView, R.id.adTitlePl);
      if (adTitlePl == null) {
        break missingId;
      }

      id = R.id.ll;
      ConstraintLayout ll = PhotoUtils.findChildView(rootView, R.id.ll);
      if (ll == null) {
        break missingId;
      }

      id = R.id.main;
      ConstraintLayout main = PhotoUtils.findChildView(rootView, R.id.main);
      if (main == null) {
        break missingId;
      }

      id = R.id.tvAd;
      TextView tvAd = PhotoUtils.findChildView(rootView, R.id.tvAd);
      if (tvAd == null) {
        break missingId;
      }

      // The cast runs only after all nine lookups succeed, and throws ClassCastException if the
      // root is not a NativeAdView.
      return new NativeAdTwoLayoutBinding((NativeAdView) rootView, adAppIcon, adButton, adIntroduc,
          adMedia, adStars, adTitlePl, ll, main, tvAd);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message ends with that resource name, so a missing view is reported by name
    // rather than by number.
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
