/*
 * Holds typed references to fourteen child views of the activity_password layout, looked up by id,
 * plus its ConstraintLayout root, which appears both as the private rootView and as the public
 * main. Instances come only from bind, reached directly or through either inflate overload. bind
 * looks up the ids in field order, breaks out at the first null and throws with that id's resource
 * name; otherwise it builds the holder. A PinLockView, its IndicatorDots and a PatternLockerView
 * are all bound, and each must be present for bind to succeed.
 */
package com.misator.camera.databinding;

import media.util.PhotoUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.misator.camera.R;
import com.misator.pinlockview.IndicatorDots;
import com.misator.pinlockview.PinLockView;
import com.github.ihsg.patternlocker.PatternLockerView;

import app.camera.util2.StringDecoder;

import binding.BindingHolder;

public final class ActivityPasswordBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final IndicatorDots indicatorDots;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final PinLockView numberPass;

  @NonNull
  public final PatternLockerView patternLockerView;

  @NonNull
  public final AppCompatTextView reset;

  @NonNull
  public final AppCompatTextView switchToPattern;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final AppCompatTextView tv;

  @NonNull
  public final AppCompatTextView tv2;

  @NonNull
  public final AppCompatTextView tv3;

  @NonNull
  public final AppCompatTextView tv4;

  @NonNull
  public final AppCompatTextView tv5;

  /**
   * Declared as plain View, so whatever view class the layout uses for this id is accepted.
   */
  @NonNull
  public final View view;

  /**
   * Private, and called only from bind with every argument already null-checked. Seven parameters
   * are AppCompatTextView and four are ConstraintLayout, so the order here must match the call in
   * bind exactly; a swap between same-typed views would still compile.
   */
  private ActivityPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView back, @NonNull ConstraintLayout cl,
      @NonNull IndicatorDots indicatorDots, @NonNull ConstraintLayout main,
      @NonNull PinLockView numberPass, @NonNull PatternLockerView patternLockerView,
      @NonNull AppCompatTextView reset, @NonNull AppCompatTextView switchToPattern,
      @NonNull ConstraintLayout toolbar, @NonNull AppCompatTextView tv,
      @NonNull AppCompatTextView tv2, @NonNull AppCompatTextView tv3, @NonNull AppCompatTextView tv4,
      @NonNull AppCompatTextView tv5, @NonNull View view) {
    this.rootView = rootView;
    this.back = back;
    this.cl = cl;
    this.indicatorDots = indicatorDots;
    this.main = main;
    this.numberPass = numberPass;
    this.patternLockerView = patternLockerView;
    this.reset = reset;
    this.switchToPattern = switchToPattern;
    this.toolbar = toolbar;
    this.tv = tv;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the inflater returns the layout's
    // own root rather than parent, which is the view bind expects. Attachment then happens through
    // addView below.
    View root = inflater.inflate(R.layout.activity_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // id is reassigned just before each lookup, and the first null breaks out. So if
    // indicator_dots and view were both absent, the lookups stop at indicator_dots and only that
    // name is reported.
    missingId: {
      id = R.id.back;
      AppCompatImageView back = PhotoUtils.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cl;
      ConstraintLayout cl = PhotoUtils.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.indicator_dots;
      IndicatorDots indicatorDots = PhotoUtils.findChildViewById(rootView, id);
      if (indicatorDots == null) {
        break missingId;
      }

      // main is the root, cast in between lookups without touching id. A root that is not a
      // ConstraintLayout therefore throws ClassCastException, and only once back, cl and
      // indicator_dots have been found.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.number_pass;
      PinLockView numberPass = PhotoUtils.findChildViewById(rootView, id);
      if (numberPass == null) {
        break missingId;
      }

      id = R.id.pattern_locker_view;
      PatternLockerView patternLockerView = PhotoUtils.findChildViewById(rootView, id);
      if (patternLockerView == null) {
        break missingId;
      }

      id = R.id.reset;
      AppCompatTextView reset = PhotoUtils.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      id = R.id.switch_to_pattern;
      AppCompatTextView switchToPattern = PhotoUtils.findChildViewById(rootView, id);
      if (switchToPattern == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = PhotoUtils.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv;
      AppCompatTextView tv = PhotoUtils.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv2;
      AppCompatTextView tv2 = PhotoUtils.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      AppCompatTextView tv3 = PhotoUtils.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      AppCompatTextView tv4 = PhotoUtils.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      AppCompatTextView tv5 = PhotoUtils.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      // The result is only tested for presence; no view subtype is required for this id.
      id = R.id.view;
      View view = PhotoUtils.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The root is cast a second time for the
      // rootView slot, yielding the same object as main.
      return new ActivityPasswordBinding((ConstraintLayout) rootView, back, cl, indicatorDots, main,
          numberPass, patternLockerView, reset, switchToPattern, toolbar, tv, tv2, tv3, tv4, tv5,
          view);
    }
    // id still holds the id of the lookup that broke out. getResourceName maps it to its
    // package:type/entry name, which is appended to the decoded text to form the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
