/*
 * Looks up the views of the camera control dialog layout by id and keeps each one in a final
 * public field, so callers reach them without doing their own lookups. Both inflate overloads
 * inflate R.layout.dialog_camera_control, may add the result to a parent, and then pass it to
 * bind. bind checks the ids in a fixed order. It either builds the holder through the private
 * constructor or throws as soon as an id cannot be found. getRoot returns the same root view that
 * bind received, which is how the class meets BindingHolder.
 */
package com.misator.camera.databinding;

import media.util.PhotoUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import app.camera.util2.StringDecoder;

import binding.BindingHolder;

import com.misator.camera.R;

/**
 * Instances come only from bind, because the constructor is private. Every field is therefore
 * filled with a reference that bind has already checked is not null.
 */
public final class DialogCameraControlBinding implements BindingHolder {
  /**
   * Kept private and exposed only through getRoot. bind casts the view it is given to
   * ConstraintLayout, so the layout's root must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as Guideline, so the view with this id in the layout must be a Guideline, or the cast
   * in bind throws ClassCastException.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final AppCompatImageView imgFocusModeAuto;

  @NonNull
  public final AppCompatImageView imgFocusModeInfinity;

  @NonNull
  public final AppCompatImageView imgFocusModeMacro;

  @NonNull
  public final AppCompatImageView imgFocusModePeople;

  @NonNull
  public final AppCompatImageView imgFocusModePicture;

  @NonNull
  public final AppCompatImageView imgGridLeft;

  @NonNull
  public final AppCompatImageView imgGridRight;

  @NonNull
  public final AppCompatImageView imgRatio11;

  @NonNull
  public final AppCompatImageView imgRatio169;

  @NonNull
  public final AppCompatImageView imgRatio34;

  @NonNull
  public final AppCompatImageView imgRatioFull;

  @NonNull
  public final AppCompatImageView imgTimerClose;

  @NonNull
  public final AppCompatImageView imgTimerNine;

  @NonNull
  public final AppCompatImageView imgTimerThree;

  @NonNull
  public final AppCompatImageView left;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout llFocusModeGroup;

  /**
   * Typed as ConstraintLayout, unlike the LinearLayout fields above it, so bind's cast requires a
   * ConstraintLayout under this id.
   */
  @NonNull
  public final ConstraintLayout llGeneralGroup;

  @NonNull
  public final ConstraintLayout proGroup;

  /**
   * This class sets no adapter or layout manager on the RecyclerView; it only holds the reference.
   */
  @NonNull
  public final RecyclerView recycle;

  /**
   * Typed as plain TextView while most text fields are AppCompatTextView. The cast in bind accepts
   * either, because AppCompatTextView extends TextView.
   */
  @NonNull
  public final TextView resolution;

  @NonNull
  public final AppCompatImageView right;

  @NonNull
  public final LinearLayout timerGroup;

  @NonNull
  public final AppCompatTextView tv;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final AppCompatTextView tv2;

  @NonNull
  public final AppCompatTextView tv3;

  @NonNull
  public final AppCompatTextView tv4;

  @NonNull
  public final AppCompatTextView tv5;

  @NonNull
  public final AppCompatTextView tvFocusModeName;

  @NonNull
  public final AppCompatTextView tvGeneral;

  @NonNull
  public final TextView tvGrid;

  @NonNull
  public final AppCompatTextView tvPro;

  @NonNull
  public final AppCompatTextView tvRatioNum;

  @NonNull
  public final AppCompatTextView tvResolution;

  @NonNull
  public final AppCompatTextView tvScenes;

  @NonNull
  public final AppCompatTextView tvTimeNum;

  /**
   * Kept as a plain View, so bind does no cast for it and accepts any widget type under this id.
   */
  @NonNull
  public final View view;

  /**
   * Only stores references and runs no checks of its own. It relies on bind having rejected every
   * null lookup, which is why it stays private.
   */
  private DialogCameraControlBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline2, @NonNull AppCompatImageView imgFocusModeAuto,
      @NonNull AppCompatImageView imgFocusModeInfinity, @NonNull AppCompatImageView imgFocusModeMacro,
      @NonNull AppCompatImageView imgFocusModePeople, @NonNull AppCompatImageView imgFocusModePicture,
      @NonNull AppCompatImageView imgGridLeft, @NonNull AppCompatImageView imgGridRight,
      @NonNull AppCompatImageView imgRatio11, @NonNull AppCompatImageView imgRatio169,
      @NonNull AppCompatImageView imgRatio34, @NonNull AppCompatImageView imgRatioFull,
      @NonNull AppCompatImageView imgTimerClose, @NonNull AppCompatImageView imgTimerNine,
      @NonNull AppCompatImageView imgTimerThree, @NonNull AppCompatImageView left,
      @NonNull LinearLayout ll, @NonNull LinearLayout ll1, @NonNull LinearLayout ll3,
      @NonNull LinearLayout llFocusModeGroup, @NonNull ConstraintLayout llGeneralGroup,
      @NonNull ConstraintLayout proGroup, @NonNull RecyclerView recycle,
      @NonNull TextView resolution, @NonNull AppCompatImageView right,
      @NonNull LinearLayout timerGroup, @NonNull AppCompatTextView tv,
      @NonNull AppCompatTextView tv1, @NonNull AppCompatTextView tv2,
      @NonNull AppCompatTextView tv3, @NonNull AppCompatTextView tv4,
      @NonNull AppCompatTextView tv5, @NonNull AppCompatTextView tvFocusModeName,
      @NonNull AppCompatTextView tvGeneral, @NonNull TextView tvGrid,
      @NonNull AppCompatTextView tvPro, @NonNull AppCompatTextView tvRatioNum,
      @NonNull AppCompatTextView tvResolution, @NonNull AppCompatTextView tvScenes,
      @NonNull AppCompatTextView tvTimeNum, @NonNull View view) {
    this.rootView = rootView;
    this.guideline2 = guideline2;
    this.imgFocusModeAuto = imgFocusModeAuto;
    this.imgFocusModeInfinity = imgFocusModeInfinity;
    this.imgFocusModeMacro = imgFocusModeMacro;
    this.imgFocusModePeople = imgFocusModePeople;
    this.imgFocusModePicture = imgFocusModePicture;
    this.imgGridLeft = imgGridLeft;
    this.imgGridRight = imgGridRight;
    this.imgRatio11 = imgRatio11;
    this.imgRatio169 = imgRatio169;
    this.imgRatio34 = imgRatio34;
    this.imgRatioFull = imgRatioFull;
    this.imgTimerClose = imgTimerClose;
    this.imgTimerNine = imgTimerNine;
    this.imgTimerThree = imgTimerThree;
    this.left = left;
    this.ll = ll;
    this.ll1 = ll1;
    this.ll3 = ll3;
    this.llFocusModeGroup = llFocusModeGroup;
    this.llGeneralGroup = llGeneralGroup;
    this.proGroup = proGroup;
    this.recycle = recycle;
    this.resolution = resolution;
    this.right = right;
    this.timerGroup = timerGroup;
    this.tv = tv;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tvFocusModeName = tvFocusModeName;
    this.tvGeneral = tvGeneral;
    this.tvGrid = tvGrid;
    this.tvPro = tvPro;
    this.tvRatioNum = tvRatioNum;
    this.tvResolution = tvResolution;
    this.tvScenes = tvScenes;
    this.tvTimeNum = tvTimeNum;
    this.view = view;
  }

  /**
   * Returns the root that was passed to bind, which is the same object inflate produced, so
   * callers can attach it to a dialog or parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent with no attaching. The inflated root therefore gets no layout params from
   * a parent, and callers must add it to a view themselves.
   */
  @NonNull
  public static DialogCameraControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCameraControlBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. The parent then only supplies layout
    // params, and the explicit addView below does the attaching. This way bind gets the inflated
    // root rather than the parent, which inflate returns when it attaches itself.
    View root = inflater.inflate(R.layout.dialog_camera_control, parent, false);
    // parent must not be null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Does not inflate anything. rootView must already be the root of a tree that contains every id
   * checked below.
   */
  @NonNull
  public static DialogCameraControlBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was missing.
    int id;
    // Any failed lookup breaks out past the return to the exception code below, so the constructor
    // runs only when every lookup succeeds. Example: if guideline2 and imgFocusModeAuto are found
    // but imgFocusModeInfinity is not, id equals R.id.imgFocusModeInfinity at the break and the
    // later lookups never run.
    missingId: {
      id = R.id.guideline2;
      // A null result counts as missing. A view of the wrong type makes the cast throw
      // ClassCastException instead of reaching the NullPointerException below.
      Guideline guideline2 = (Guideline) PhotoUtils.findChildViewById(rootView, R.id.guideline2);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.imgFocusModeAuto;
      AppCompatImageView imgFocusModeAuto = (AppCompatImageView) PhotoUtils.findChildViewById(rootView, R.id.imgFocusModeAuto);
      if (imgFocusModeAuto == null) {
        break missingId;
      }

      id = R.id.imgFocusModeInfinity;
      AppCompatImageView imgFocusModeInfinity = (AppCompatImageView) PhotoUtils.findChildViewById(rootView, R.id.imgFocusModeInfinity);
      if (imgFocusModeInfinity == null) {
        break missingId;
      }

      id = R.id.imgFocusModeMacro;
      AppCompatImageView imgFocusModeMacro = (AppCompatImageView) PhotoUtils.findChildViewById(rootView, R.id.imgFocusModeMacro);
      if (imgFocusModeMacro == null) {
        break missingId;
      }

      id = R.id.imgFocusModePeople;
      AppCompatImageView imgFocusModePeople = (AppCompatImageView) PhotoUtils.findChildViewById(rootView, R.id.imgFocusModePeople);
      if (imgFocusModePeople == null) {
        break missingId;
      }

      id = R.id.imgFocusModePicture;
      AppCompatImageView imgFocusModePicture = (AppCompatImageView) PhotoUtils.findChildViewById(rootView, R.id.imgFocusModePicture);
      if (imgFocusModePicture == null) {
        break missingId;
      }

      id = R.id.imgGridLeft;
      AppCompatImageView imgGridLeft = (AppCompatImageView) PhotoUtils.findChildViewById(rootView, R.id.imgGridLeft);
      if (imgGridLeft == null) {
        break missingId;
      }

      id = R.id.imgGridRight;
      AppCompatImageView imgGridRight = (AppCompatImageView) PhotoUtils.findChildViewById(rootView, R.id.imgGridRight);
      if (imgGridRight == null) {
        break missingId;
      }

      id = R.id.imgRatio11;
      AppCompatImageView imgRatio11 = (AppCompatImageView) PhotoUtils.findChildViewById(rootView, R.id.imgRatio11);
      if (imgRatio11 == null) {
        break missingId;
      }

      id = R.id.imgRatio169;
      AppCompatImageView imgRatio169 = (AppCompatImageView) PhotoUtils.findChildViewById(rootView, R.id.imgRatio169);
      if (imgRatio169 == null) {
        break missingId;
      }

      id = R.id.imgRatio34;
      AppCompatImageView imgRatio34 = (AppCompatImageView) PhotoUtils.findChildViewById(rootView, R.id.imgRatio34);
      if (imgRatio34 == null) {
        break missingId;
      }

      id = R.id.imgRatioFull;
      AppCompatImageView imgRatioFull = (AppCompatImageView) PhotoUtils.findChildViewById(rootView, R.id.imgRatioFull);
      if (imgRatioFull == null) {
        break missingId;
      }

      id = R.id.imgTimerClose;
      AppCompatImageView imgTimerClose = (AppCompatImageView) PhotoUtils.findChildViewById(rootView, R.id.imgTimerClose);
      if (imgTimerClose == null) {
        break missingId;
      }

      id = R.id.imgTimerNine;
      AppCompatImageView imgTimerNine = (AppCompatImageView) PhotoUtils.findChildViewById(rootView, R.id.imgTimerNine);
      if (imgTimerNine == null) {
        break missingId;
      }

      id = R.id.imgTimerThree;
      AppCompatImageView imgTimerThree = (AppCompatImageView) PhotoUtils.findChildViewById(rootView, R.id.imgTimerThree);
      if (imgTimerThree == null) {
        break missingId;
      }

      id = R.id.left;
      AppCompatImageView left = (AppCompatImageView) PhotoUtils.findChildViewById(rootView, R.id.left);
      if (left == null) {
        break missingId;
      }

      // The checks follow the constructor's parameter order, so the reported id is the first
      // missing one in that order, which may not be the only one.
      id = R.id.ll;
      LinearLayout ll = (LinearLayout) PhotoUtils.findChildViewById(rootView, R.id.ll);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = (LinearLayout) PhotoUtils.findChildViewById(rootView, R.id.ll1);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll3;
      LinearLayout ll3 = (LinearLayout) PhotoUtils.findChildViewById(rootView, R.id.ll3);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.llFocusModeGroup;
      LinearLayout llFocusModeGroup = (LinearLayout) PhotoUtils.findChildViewById(rootView, R.id.llFocusModeGroup);
      if (llFocusModeGroup == null) {
        break missingId;
      }

      // Cast to ConstraintLayout to match the type declared for this field, even though the
      // neighbouring lookups cast to LinearLayout.
      id = R.id.llGeneralGroup;
      ConstraintLayout llGeneralGroup = (ConstraintLayout) PhotoUtils.findChildViewById(rootView, R.id.llGeneralGroup);
      if (llGeneralGroup == null) {
        break missingId;
      }

      id = R.id.proGroup;
      ConstraintLayout proGroup = (ConstraintLayout) PhotoUtils.findChildViewById(rootView, R.id.proGroup);
      if (proGroup == null) {
        break missingId;
      }

      id = R.id.recycle;
      RecyclerView recycle = (RecyclerView) PhotoUtils.findChildViewById(rootView, R.id.recycle);
      if (recycle == null) {
        break missingId;
      }

      id = R.id.resolution;
      // The TextView cast succeeds for an AppCompatTextView too, so this lookup is looser than the
      // AppCompatTextView casts further down.
      TextView resolution = (TextView) PhotoUtils.findChildViewById(rootView, R.id.resolution);
      if (resolution == null) {
        break missingId;
      }

      id = R.id.right;
      AppCompatImageView right = (AppCompatImageView) PhotoUtils.findChildViewById(rootView, R.id.right);
      if (right == null) {
        break missingId;
      }

      id = R.id.timerGroup;
      LinearLayout timerGroup = (LinearLayout) PhotoUtils.findChildViewById(rootView, R.id.timerGroup);
      if (timerGroup == null) {
        break missingId;
      }

      id = R.id.tv;
      AppCompatTextView tv = (AppCompatTextView) PhotoUtils.findChildViewById(rootView, R.id.tv);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv1;
      AppCompatTextView tv1 = (AppCompatTextView) PhotoUtils.findChildViewById(rootView, R.id.tv1);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      AppCompatTextView tv2 = (AppCompatTextView) PhotoUtils.findChildViewById(rootView, R.id.tv2);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      AppCompatTextView tv3 = (AppCompatTextView) PhotoUtils.findChildViewById(rootView, R.id.tv3);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      AppCompatTextView tv4 = (AppCompatTextView) PhotoUtils.findChildViewById(rootView, R.id.tv4);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      AppCompatTextView tv5 = (AppCompatTextView) PhotoUtils.findChildViewById(rootView, R.id.tv5);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tvFocusModeName;
      AppCompatTextView tvFocusModeName = (AppCompatTextView) PhotoUtils.findChildViewById(rootView, R.id.tvFocusModeName);
      if (tvFocusModeName == null) {
        break missingId;
      }

      id = R.id.tvGeneral;
      AppCompatTextView tvGeneral = (AppCompatTextView) PhotoUtils.findChildViewById(rootView, R.id.tvGeneral);
      if (tvGeneral == null) {
        break missingId;
      }

      id = R.id.tvGrid;
      TextView tvGrid = (TextView) PhotoUtils.findChildViewById(rootView, R.id.tvGrid);
      if (tvGrid == null) {
        break missingId;
      }

      id = R.id.tvPro;
      AppCompatTextView tvPro = (AppCompatTextView) PhotoUtils.findChildViewById(rootView, R.id.tvPro);
      if (tvPro == null) {
        break missingId;
      }

      id = R.id.tvRatioNum;
      AppCompatTextView tvRatioNum = (AppCompatTextView) PhotoUtils.findChildViewById(rootView, R.id.tvRatioNum);
      if (tvRatioNum == null) {
        break missingId;
      }

      id = R.id.tvResolution;
      AppCompatTextView tvResolution = (AppCompatTextView) PhotoUtils.findChildViewById(rootView, R.id.tvResolution);
      if (tvResolution == null) {
        break missingId;
      }

      id = R.id.tvScenes;
      AppCompatTextView tvScenes = (AppCompatTextView) PhotoUtils.findChildViewById(rootView, R.id.tvScenes);
      if (tvScenes == null) {
        break missingId;
      }

      id = R.id.tvTimeNum;
      AppCompatTextView tvTimeNum = (AppCompatTextView) PhotoUtils.findChildViewById(rootView, R.id.tvTimeNum);
      if (tvTimeNum == null) {
        break missingId;
      }

      id = R.id.view;
      // No cast is done here, because the field is a plain View.
      View view = PhotoUtils.findChildViewById(rootView, R.id.view);
      if (view == null) {
        break missingId;
      }

      // Reached only after every child was found. Casting rootView to ConstraintLayout still
      // throws ClassCastException if the root is of another type.
      return new DialogCameraControlBinding((ConstraintLayout) rootView, guideline2,
          imgFocusModeAuto, imgFocusModeInfinity, imgFocusModeMacro, imgFocusModePeople,
          imgFocusModePicture, imgGridLeft, imgGridRight, imgRatio11, imgRatio169, imgRatio34,
          imgRatioFull, imgTimerClose, imgTimerNine, imgTimerThree, left, ll, ll1, ll3,
          llFocusModeGroup, llGeneralGroup, proGroup, recycle, resolution, right, timerGroup, tv,
          tv1, tv2, tv3, tv4, tv5, tvFocusModeName, tvGeneral, tvGrid, tvPro, tvRatioNum,
          tvResolution, tvScenes, tvTimeNum, view);
    }
    // getResourceName turns the numeric id into its full resource name. It throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a decoded prefix followed by the resource name, so the log points to the
    // exact id the layout lacks.
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
