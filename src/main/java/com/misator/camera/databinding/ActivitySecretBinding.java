/*
 * Binds the activity_secret layout to seventeen public view fields, one of them the root itself.
 * inflate creates the tree, optionally adds it to a parent and calls bind. bind resolves each id
 * in order and constructs the holder, or throws a NullPointerException ending with the resource
 * name of the first id it could not find. The root ConstraintLayout is also stored as main, so
 * getRoot and main refer to one object.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.misator.camera.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import app.camera.util2.StringDecoder;

import binding.BindingHolder;

public final class ActivitySecretBinding implements BindingHolder {
  /**
   * Exposed through getRoot; bind passes the same cast root as main.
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
   * bind requires R.id.edit to resolve to an AppCompatEditText or a subclass, or the cast throws.
   */
  @NonNull
  public final AppCompatEditText edit;

  @NonNull
  public final ImageFilterView image;

  /**
   * Never looked up by id: it is rootView itself, so the layout needs no R.id.main for binding to
   * succeed.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final AppCompatTextView setOk;

  @NonNull
  public final AppCompatTextView setOk2;

  @NonNull
  public final AppCompatTextView skip;

  @NonNull
  public final ShimmerFrameLayout sl;

  @NonNull
  public final AppCompatTextView textNum;

  @NonNull
  public final AppCompatTextView tips;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final AppCompatTextView tv;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final AppCompatTextView tvQuestion;

  private ActivitySecretBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton adButton, @NonNull FrameLayout adGroup,
      @NonNull AppCompatImageView back, @NonNull AppCompatEditText edit,
      @NonNull ImageFilterView image, @NonNull ConstraintLayout main, @NonNull RelativeLayout rl,
      @NonNull AppCompatTextView setOk, @NonNull AppCompatTextView setOk2,
      @NonNull AppCompatTextView skip, @NonNull ShimmerFrameLayout sl,
      @NonNull AppCompatTextView textNum, @NonNull AppCompatTextView tips,
      @NonNull ConstraintLayout toolbar, @NonNull AppCompatTextView tv,
      @NonNull AppCompatTextView tv1, @NonNull AppCompatTextView tvQuestion) {
    this.rootView = rootView;
    this.adButton = adButton;
    this.adGroup = adGroup;
    this.back = back;
    this.edit = edit;
    this.image = image;
    this.main = main;
    this.rl = rl;
    this.setOk = setOk;
    this.setOk2 = setOk2;
    this.skip = skip;
    this.sl = sl;
    this.textNum = textNum;
    this.tips = tips;
    this.toolbar = toolbar;
    this.tv = tv;
    this.tv1 = tv1;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySecretBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecretBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Keeping attachToRoot false makes the inflater
    // return the layout root, which bind must receive, and attaching is done explicitly next.
    View root = inflater.inflate(R.layout.activity_secret, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecretBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this labeled block past the return. Because id is set before
    // each lookup, it still names the absent view afterwards, and no later lookup runs.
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

      id = R.id.edit;
      AppCompatEditText edit = (AppCompatEditText) PhotoUtils.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.image;
      ImageFilterView image = (ImageFilterView) PhotoUtils.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // main is skipped in the sequence, so id moves directly from R.id.image to R.id.rl.
      id = R.id.rl;
      RelativeLayout rl = (RelativeLayout) PhotoUtils.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.set_ok;
      AppCompatTextView setOk = (AppCompatTextView) PhotoUtils.findChildViewById(rootView, id);
      if (setOk == null) {
        break missingId;
      }

      id = R.id.set_ok2;
      AppCompatTextView setOk2 = (AppCompatTextView) PhotoUtils.findChildViewById(rootView, id);
      if (setOk2 == null) {
        break missingId;
      }

      id = R.id.skip;
      AppCompatTextView skip = (AppCompatTextView) PhotoUtils.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.sl;
      ShimmerFrameLayout sl = (ShimmerFrameLayout) PhotoUtils.findChildViewById(rootView, id);
      if (sl == null) {
        break missingId;
      }

      id = R.id.text_num;
      AppCompatTextView textNum = (AppCompatTextView) PhotoUtils.findChildViewById(rootView, id);
      if (textNum == null) {
        break missingId;
      }

      id = R.id.tips;
      AppCompatTextView tips = (AppCompatTextView) PhotoUtils.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = (ConstraintLayout) PhotoUtils.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv;
      AppCompatTextView tv = (AppCompatTextView) PhotoUtils.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv1;
      AppCompatTextView tv1 = (AppCompatTextView) PhotoUtils.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_question;
      AppCompatTextView tvQuestion = (AppCompatTextView) PhotoUtils.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      // rootView is cast twice, once for getRoot's field and once for main. A root that is not a
      // ConstraintLayout throws ClassCastException here, and only after all sixteen lookups
      // succeeded.
      return new ActivitySecretBinding((ConstraintLayout) rootView, adButton, adGroup, back, edit,
          image, (ConstraintLayout) rootView, rl, setOk, setOk2, skip, sl, textNum, tips, toolbar,
          tv, tv1, tvQuestion);
    }
    // Example: if set_ok2 is missing, set_ok and every view before it were found and id is
    // R.id.set_ok2. Its name, of the form package:id/set_ok2, is appended to the decoded message
    // prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
                new byte[]{}).concat(missingId));
  }
}
