/*
 * Binds the activity_save_result layout to twenty public view fields, one of which is the root
 * itself. The inflate overloads create the tree, optionally attach it to a parent and call bind.
 * bind resolves each id in a fixed order, stops at the first missing one and throws a
 * NullPointerException that ends with that id's resource name. The root ConstraintLayout doubles
 * as the main field, so getRoot and main return the same object. Each lookup is cast directly to
 * its widget type, so a layout element of another type fails with ClassCastException instead.
 */
package com.misator.camera.databinding;

import media.util.PhotoUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.misator.camera.R;
import com.misator.camera.widgets.XXDrawableTextView;
import com.facebook.shimmer.ShimmerFrameLayout;

import app.camera.util2.StringDecoder;

import binding.BindingHolder;

public final class ActivitySaveResultBinding implements BindingHolder {
  /**
   * Same object as main: bind passes the root cast to ConstraintLayout for both constructor
   * arguments.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton adButton;

  @NonNull
  public final FrameLayout adGroup;

  @NonNull
  public final AppCompatImageView back;

  /**
   * A Guideline is a view in the hierarchy, so it is looked up and required like any other child
   * even though it draws nothing.
   */
  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final AppCompatTextView home;

  @NonNull
  public final ImageFilterView image;

  @NonNull
  public final ImageFilterView image1;

  /**
   * Not looked up by id; it aliases rootView, so changes made through main apply to the root.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final AppCompatTextView puzzle;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final AppCompatTextView save;

  @NonNull
  public final XXDrawableTextView shareFb;

  @NonNull
  public final LinearLayout shareGroup;

  @NonNull
  public final XXDrawableTextView shareIns;

  @NonNull
  public final XXDrawableTextView shareWs;

  @NonNull
  public final ShimmerFrameLayout sl;

  @NonNull
  public final AppCompatTextView textView;

  @NonNull
  public final AppCompatTextView textView1;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final AppCompatTextView tvShare;

  /**
   * Only stores references; bind, the one caller in this class, guarantees none of them are null.
   */
  private ActivitySaveResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton adButton, @NonNull FrameLayout adGroup,
      @NonNull AppCompatImageView back, @NonNull Guideline guideline3,
      @NonNull AppCompatTextView home, @NonNull ImageFilterView image,
      @NonNull ImageFilterView image1, @NonNull ConstraintLayout main,
      @NonNull AppCompatTextView puzzle, @NonNull RelativeLayout rl, @NonNull AppCompatTextView save,
      @NonNull XXDrawableTextView shareFb, @NonNull LinearLayout shareGroup,
      @NonNull XXDrawableTextView shareIns, @NonNull XXDrawableTextView shareWs,
      @NonNull ShimmerFrameLayout sl, @NonNull AppCompatTextView textView,
      @NonNull AppCompatTextView textView1, @NonNull ConstraintLayout toolbar,
      @NonNull AppCompatTextView tvShare) {
    this.rootView = rootView;
    this.adButton = adButton;
    this.adGroup = adGroup;
    this.back = back;
    this.guideline3 = guideline3;
    this.home = home;
    this.image = image;
    this.image1 = image1;
    this.main = main;
    this.puzzle = puzzle;
    this.rl = rl;
    this.save = save;
    this.shareFb = shareFb;
    this.shareGroup = shareGroup;
    this.shareIns = shareIns;
    this.shareWs = shareWs;
    this.sl = sl;
    this.textView = textView;
    this.textView1 = textView1;
    this.toolbar = toolbar;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySaveResultBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no parent layout params are applied and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySaveResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root, with params from
    // parent; adding it manually below keeps bind working on that root rather than on the parent.
    View root = inflater.inflate(R.layout.activity_save_result, parent, false);
    // attachToParent true with a null parent throws at addView, so a parent is required in that
    // case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySaveResultBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being checked. Breaking out of this labeled block on a null lookup
    // therefore lets the code after it report exactly which view was absent, and later lookups are
    // skipped.
    missingId: {
      id = R.id.ad_button;
      AppCompatButton adButton = (AppCompatButton) PhotoUtils.findChildViewById(rootView, id);
      if (adButton == null) {
        break missingId;
      }

      id = R.id.adGroup;
      FrameLayout adGroup = (FrameLayout) PhotoUtils.findChildViewById(rootView, id);
      if (adGroup == null) {
        break missingId;
      }

      id = R.id.back;
      AppCompatImageView back = (AppCompatImageView) PhotoUtils.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = (Guideline) PhotoUtils.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.home;
      AppCompatTextView home = (AppCompatTextView) PhotoUtils.findChildViewById(rootView, id);
      if (home == null) {
        break missingId;
      }

      id = R.id.image;
      ImageFilterView image = (ImageFilterView) PhotoUtils.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image1;
      ImageFilterView image1 = (ImageFilterView) PhotoUtils.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      // The root layout itself serves as "main".
      ConstraintLayout main = (ConstraintLayout) rootView;

      // Because main needs no lookup, id goes straight from R.id.image1 to R.id.puzzle, and a
      // layout lacking a main id still binds. A root that is not a ConstraintLayout has already
      // failed at the cast above.
      id = R.id.puzzle;
      AppCompatTextView puzzle = (AppCompatTextView) PhotoUtils.findChildViewById(rootView, id);
      if (puzzle == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = (RelativeLayout) PhotoUtils.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.save;
      AppCompatTextView save = (AppCompatTextView) PhotoUtils.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.share_fb;
      XXDrawableTextView shareFb = (XXDrawableTextView) PhotoUtils.findChildViewById(rootView, id);
      if (shareFb == null) {
        break missingId;
      }

      id = R.id.share_group;
      LinearLayout shareGroup = (LinearLayout) PhotoUtils.findChildViewById(rootView, id);
      if (shareGroup == null) {
        break missingId;
      }

      id = R.id.share_ins;
      XXDrawableTextView shareIns = (XXDrawableTextView) PhotoUtils.findChildViewById(rootView, id);
      if (shareIns == null) {
        break missingId;
      }

      id = R.id.share_ws;
      XXDrawableTextView shareWs = (XXDrawableTextView) PhotoUtils.findChildViewById(rootView, id);
      if (shareWs == null) {
        break missingId;
      }

      id = R.id.sl;
      ShimmerFrameLayout sl = (ShimmerFrameLayout) PhotoUtils.findChildViewById(rootView, id);
      if (sl == null) {
        break missingId;
      }

      id = R.id.textView;
      AppCompatTextView textView = (AppCompatTextView) PhotoUtils.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView1;
      AppCompatTextView textView1 = (AppCompatTextView) PhotoUtils.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = (ConstraintLayout) PhotoUtils.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_share;
      AppCompatTextView tvShare = (AppCompatTextView) PhotoUtils.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // main is passed both as rootView and as the main field, so getRoot() and main are the same
      // reference.
      return new ActivitySaveResultBinding(main, adButton, adGroup, back,
          guideline3, home, image, image1, main, puzzle, rl, save, shareFb, shareGroup, shareIns,
          shareWs, sl, textView, textView1, toolbar, tvShare);
    }
    // Example: if share_ins is absent, the lookups for ad_button through share_group succeeded and
    // id is R.id.share_ins. Its resource name, of the form package:id/share_ins, is appended to
    // the decoded message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
                new byte[]{}).concat(missingId));
  }
}
