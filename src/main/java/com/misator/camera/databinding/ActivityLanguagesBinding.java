/*
 * Wraps the views of the activity_languages layout in one holder so callers reach them through
 * typed final fields instead of repeated id lookups. Callers either inflate the layout through an
 * inflate overload, which hands the new root to bind, or pass an already inflated root straight to
 * bind. bind resolves the child views by id and builds the holder only when none is absent;
 * otherwise it throws, naming the first absent id. The root has to be a ConstraintLayout, which
 * getRoot returns.
 */
package com.misator.camera.databinding;

import media.util.PhotoUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.misator.camera.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import app.camera.util2.StringDecoder;

import binding.BindingHolder;

public final class ActivityLanguagesBinding implements BindingHolder {
  /**
   * Top view of the inflated layout; bind passes the same instance for main, so getRoot() and main
   * always refer to one object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton adButton;

  @NonNull
  public final FrameLayout adGroup;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final RecyclerView listview;

  @NonNull
  public final ConstraintLayout ll;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RelativeLayout rl;

  /**
   * ShimmerFrameLayout is the Facebook shimmer container, which draws an animated shine over its
   * children while its shimmer is running.
   */
  @NonNull
  public final ShimmerFrameLayout sl;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final AppCompatTextView tvNext;

  private ActivityLanguagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton adButton, @NonNull FrameLayout adGroup,
      @NonNull AppCompatImageView back, @NonNull RecyclerView listview,
      @NonNull ConstraintLayout ll, @NonNull ConstraintLayout main, @NonNull ProgressBar pbLoading,
      @NonNull RelativeLayout rl, @NonNull ShimmerFrameLayout sl, @NonNull AppCompatTextView tv1,
      @NonNull AppCompatTextView tvNext) {
    this.rootView = rootView;
    this.adButton = adButton;
    this.adGroup = adGroup;
    this.back = back;
    this.listview = listview;
    this.ll = ll;
    this.main = main;
    this.pbLoading = pbLoading;
    this.rl = rl;
    this.sl = sl;
    this.tv1 = tv1;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguagesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout parameters from a container and is attached to
    // nothing; the caller must add it or set it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguagesBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps the inflated root as the value
    // handed to bind, while a non-null parent still lets the inflater build layout parameters that
    // suit it. If attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_languages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguagesBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path, with id still holding
    // the id that failed. Lookups stop at the first absent view, so if both back and tv_next were
    // missing, only back is reported.
    missingId: {
      id = R.id.ad_button;
      // A null result is treated as the layout having no matching view of this id under rootView.
      AppCompatButton adButton = PhotoUtils.findChildView(rootView, id);
      if (adButton == null) {
        break missingId;
      }

      id = R.id.ad_group;
      FrameLayout adGroup = PhotoUtils.findChildView(rootView, id);
      if (adGroup == null) {
        break missingId;
      }

      id = R.id.back;
      AppCompatImageView back = PhotoUtils.findChildView(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.listview;
      RecyclerView listview = PhotoUtils.findChildView(rootView, id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.ll;
      ConstraintLayout ll = PhotoUtils.findChildView(rootView, id);
      if (ll == null) {
        break missingId;
      }

      // The root itself serves as main, so no lookup is made and id keeps the previous value. A
      // root that is not a ConstraintLayout fails here with ClassCastException, not with the
      // missing-view error.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.pb_loading;
      ProgressBar pbLoading = PhotoUtils.findChildView(rootView, id);
      if (pbLoading == null) {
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

      id = R.id.tv_1;
      AppCompatTextView tv1 = PhotoUtils.findChildView(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_next;
      AppCompatTextView tvNext = PhotoUtils.findChildView(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      return new ActivityLanguagesBinding((ConstraintLayout) rootView, adButton, adGroup, back,
          listview, ll, main, pbLoading, rl, sl, tv1, tvNext);
    }
    // getResourceName turns the numeric id into its package:type/name form, so a failure at
    // tv_next gives a name ending in id/tv_next; it throws Resources.NotFoundException if the id
    // has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the decoded prefix followed by that resource name, and the exception type is
    // NullPointerException although nothing was dereferenced.
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
                new byte[]{}).concat(missingId));
  }
}
