/*
 * Binds the native_ad_layout layout, rooted at a NativeAdView, to seven typed public fields,
 * including an AppCompatButton for adButton and a clContent container. The inflate overloads
 * inflate this layout and hand the root to bind, which can also be called directly on an already
 * inflated root. bind checks the children in a fixed order and builds the holder only when every
 * one is present; otherwise it throws a NullPointerException ending with the missing view's
 * resource name.
 */
package com.misator.camera.databinding;

import media.util.PhotoUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.misator.camera.R;
import com.google.android.gms.ads.nativead.NativeAdView;

import app.camera.util2.StringDecoder;

import binding.BindingHolder;

public final class NativeAdLayoutBinding implements BindingHolder {
  /**
   * Private and returned by getRoot; bind sets it by casting the bound view to NativeAdView.
   */
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final ImageFilterView adAppIcon;

  @NonNull
  public final AppCompatButton adButton;

  @NonNull
  public final AppCompatTextView adIntroduc;

  @NonNull
  public final AppCompatTextView adTitlePl;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final AppCompatTextView tvAd;

  /**
   * Private, so instances exist only after bind has found all seven children non-null.
   */
  private NativeAdLayoutBinding(@NonNull NativeAdView rootView, @NonNull ImageFilterView adAppIcon,
      @NonNull AppCompatButton adButton, @NonNull AppCompatTextView adIntroduc,
      @NonNull AppCompatTextView adTitlePl, @NonNull ConstraintLayout clContent,
      @NonNull ConstraintLayout main, @NonNull AppCompatTextView tvAd) {
    this.rootView = rootView;
    this.adAppIcon = adAppIcon;
    this.adButton = adButton;
    this.adIntroduc = adIntroduc;
    this.adTitlePl = adTitlePl;
    this.clContent = clContent;
    this.main = main;
    this.tvAd = tvAd;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is left detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment is done by hand below, so attachToParent
    // true with a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.native_ad_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id set for the error message.
    int id;
    missingId: {
      // The block is left at the first null lookup, so this order decides the reported id: with
      // ad_title_pl and main both absent, ad_title_pl is named. A found view of the wrong class
      // fails its cast with a ClassCastException.
      id = R.id.ad_app_icon;
      ImageFilterView adAppIcon = (ImageFilterView) PhotoUtils.findChildViewById(rootView, id);
      if (adAppIcon == null) {
        break missingId;
      }

      id = R.id.ad_button;
      AppCompatButton adButton = (AppCompatButton) PhotoUtils.findChildViewById(rootView, id);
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

      id = R.id.clContent;
      ConstraintLayout clContent = (ConstraintLayout) PhotoUtils.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.main;
      ConstraintLayout main = (ConstraintLayout) PhotoUtils.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.tvAd;
      AppCompatTextView tvAd = (AppCompatTextView) PhotoUtils.findChildViewById(rootView, id);
      if (tvAd == null) {
        break missingId;
      }

      // Runs only after all seven lookups succeed, and requires the root to be a NativeAdView.
      return new NativeAdLayoutBinding((NativeAdView) rootView, adAppIcon, adButton, adIntroduc,
          adTitlePl, clContent, main, tvAd);
    }
    // Reached only by a break, with id set to the first missing view; its full resource name ends
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[] {},
        new byte[] {}).concat(missingId));
  }
}
