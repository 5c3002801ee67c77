/*
 * Binds dialog_finish_app: a ConstraintLayout root holding a button, a FrameLayout container, a
 * shimmer layout, an ImageFilterView, a RelativeLayout and five text views. Each inflate overload
 * creates the tree and hands it to bind, which resolves the ten children in a fixed order. Only
 * when all are found does bind call the private constructor. The first absence raises a
 * NullPointerException naming that child's resource.
 */
package com.misator.camera.databinding;

import media.util.PhotoUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.misator.camera.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import app.camera.util2.StringDecoder;

import binding.BindingHolder;

public final class DialogFinishAppBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton adButton;

  @NonNull
  public final FrameLayout adGroup;

  @NonNull
  public final AppCompatTextView cancel;

  @NonNull
  public final ImageFilterView image;

  @NonNull
  public final RelativeLayout rl;

  /**
   * A layout from the shimmer library; this class only finds it, so starting or stopping the
   * effect is up to whoever holds the binding.
   */
  @NonNull
  public final ShimmerFrameLayout sl;

  @NonNull
  public final AppCompatTextView tv;

  /**
   * Maps to R.id.tv_1; this layout has no tv_2 binding, so the next field, tv3, maps to R.id.tv_3.
   */
  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final AppCompatTextView tv3;

  @NonNull
  public final AppCompatTextView tvExit;

  /**
   * Private, so every instance comes from bind with ten non-null children already verified.
   */
  private DialogFinishAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton adButton, @NonNull FrameLayout adGroup,
      @NonNull AppCompatTextView cancel, @NonNull ImageFilterView image, @NonNull RelativeLayout rl,
      @NonNull ShimmerFrameLayout sl, @NonNull AppCompatTextView tv, @NonNull AppCompatTextView tv1,
      @NonNull AppCompatTextView tv3, @NonNull AppCompatTextView tvExit) {
    this.rootView = rootView;
    this.adButton = adButton;
    this.adGroup = adGroup;
    this.cancel = cancel;
    this.image = image;
    this.rl = rl;
    this.sl = sl;
    this.tv = tv;
    this.tv1 = tv1;
    this.tv3 = tv3;
    this.tvExit = tvExit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFinishAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFinishAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params; attaching is a separate addView,
    // so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.dialog_finish_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFinishAppBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.ad_button;
      AppCompatButton adButton = PhotoUtils.findChildView(rootView, id);
      if (adButton == null) {
        break missingId;
      }

      id = R.id.ad_group;
      FrameLayout adGroup = PhotoUtils.findChildView(rootView, id);
      if (adGroup == null) {
        break missingId;
      }

      id = R.id.cancel;
      AppCompatTextView cancel = PhotoUtils.findChildView(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.image;
      ImageFilterView image = PhotoUtils.findChildView(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = PhotoUtils.findChildView(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.sl;
      ShimmerFrameLayout sl = PhotoUtils.findChildView(rootView, id);
      if (sl == null) {
        break missingId;
      }

      // Views are resolved by id and then typed by the local variable, so tv here is an
      // AppCompatTextView, while tv in the exposure dialog is a plain TextView.
      id = R.id.tv;
      AppCompatTextView tv = PhotoUtils.findChildView(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_1;
      AppCompatTextView tv_1 = PhotoUtils.findChildView(rootView, id);
      if (tv_1 == null) {
        break missingId;
      }

      // Order decides what gets reported: if tv_3 and tv_exit are both absent, the message names
      // tv_3, since the break happens before tv_exit is looked up.
      id = R.id.tv_3;
      AppCompatTextView tv_3 = PhotoUtils.findChildView(rootView, id);
      if (tv_3 == null) {
        break missingId;
      }

      id = R.id.tv_exit;
      AppCompatTextView tvExit = PhotoUtils.findChildView(rootView, id);
      if (tvExit == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; another root type throws ClassCastException
      // here, after all ten lookups have passed.
      return new DialogFinishAppBinding((ConstraintLayout) rootView, adButton, adGroup, cancel,
          image, rl, sl, tv, tv_1, tv_3, tvExit);
    }
    // Only a break leads here, so id identifies the missing child, and its resource name is
    // appended to the decoded prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
      new byte[]{}).concat(missingId));
  }
}
