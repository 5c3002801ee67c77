/*
 * Gives typed access to the views of the activity_puzzle layout, including five nested bindings
 * for sub-layouts. Both inflate overloads build the tree and pass it to bind. bind looks children
 * up by id in a fixed order, stops at the first null, and otherwise hands everything to the
 * private constructor. Each nested child is null-checked here and then passed to its own binding
 * class's bind, whose result is stored in place of the raw view. An exception from a nested bind
 * propagates out of this one unchanged.
 */
package com.misator.camera.databinding;

import media.util.PhotoUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.misator.camera.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;
import com.tool.editor.wiget.LongImageRecyclerView;
import com.tool.editor.wiget.WideImageRecyclerView;

import app.camera.util2.StringDecoder;

import binding.BindingHolder;

public final class ActivityPuzzleBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final ConstraintLayout controller;

  @NonNull
  public final ConstraintLayout editImageGroup;

  @NonNull
  public final FrameLayout framelayout;

  /**
   * The Guideline is looked up and null-checked like the visible views, so removing it from the
   * layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * Same object as rootView; bind takes it from the root cast, not from an id lookup.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final AppCompatTextView name;

  /**
   * Holds a binding object rather than a view; the child found under pizzle_select_long_or_width
   * is reached through that binding's own fields.
   */
  @NonNull
  public final PizzleSelectLongOrWidthBinding pizzleSelectLongOrWidth;

  @NonNull
  public final PuzzleControllerBinding puzzleController;

  @NonNull
  public final PuzzleFreestyleControllerBinding puzzleFreestyleController;

  @NonNull
  public final PuzzleImageEditControllerBinding puzzleImageEditController;

  @NonNull
  public final PuzzleSwapBinding puzzleSwap;
  @NonNull
  public final RelativeLayout rlCollage;

  @NonNull
  public final LongImageRecyclerView rvLongImage;

  @NonNull
  public final WideImageRecyclerView rvWideImage;

  @NonNull
  public final AppCompatTextView save;

  @NonNull
  public final ShimmerFrameLayout sl;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * Private, so instances come only from bind; it takes the five sub-layouts as already-built
   * bindings, not as views.
   */
  private ActivityPuzzleBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull AppCompatImageView back,
      @NonNull ConstraintLayout controller, @NonNull ConstraintLayout editImageGroup,
      @NonNull FrameLayout framelayout, @NonNull Guideline guideline, @NonNull ConstraintLayout main,
      @NonNull AppCompatTextView name,
      @NonNull PizzleSelectLongOrWidthBinding pizzleSelectLongOrWidth,
      @NonNull PuzzleControllerBinding puzzleController,
      @NonNull PuzzleFreestyleControllerBinding puzzleFreestyleController,
      @NonNull PuzzleImageEditControllerBinding puzzleImageEditController,
      @NonNull PuzzleSwapBinding puzzleSwap, @NonNull RelativeLayout rlCollage,
      @NonNull LongImageRecyclerView rvLongImage, @NonNull WideImageRecyclerView rvWideImage,
      @NonNull AppCompatTextView save, @NonNull ShimmerFrameLayout sl, @NonNull TabLayout tablayout,
      @NonNull ConstraintLayout toolbar) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.back = back;
    this.controller = controller;
    this.editImageGroup = editImageGroup;
    this.framelayout = framelayout;
    this.guideline = guideline;
    this.main = main;
    this.name = name;
    this.pizzleSelectLongOrWidth = pizzleSelectLongOrWidth;
    this.puzzleController = puzzleController;
    this.puzzleFreestyleController = puzzleFreestyleController;
    this.puzzleImageEditController = puzzleImageEditController;
    this.puzzleSwap = puzzleSwap;
    this.rlCollage = rlCollage;
    this.rvLongImage = rvLongImage;
    this.rvWideImage = rvWideImage;
    this.save = save;
    this.sl = sl;
    this.tablayout = tablayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout given to the constructor, also exposed as main.
    return rootView;
  }

  @NonNull
  public static ActivityPuzzleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPuzzleBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind always receives the layout's own root; a non-null
    // parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_puzzle, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPuzzleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null result breaks out with id naming the first missing direct child. For example, if only
    // guideline is absent, id holds the guideline id at the exit and no nested binding has been
    // built yet. A view of the wrong class fails at its cast with ClassCastException instead.
    missingId: {
      id = R.id.adViewContainer;
      FrameLayout adViewContainer = (FrameLayout) PhotoUtils.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.back;
      AppCompatImageView back = (AppCompatImageView) PhotoUtils.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.controller;
      ConstraintLayout controller = (ConstraintLayout) PhotoUtils.findChildViewById(rootView, id);
      if (controller == null) {
        break missingId;
      }

      id = R.id.edit_image_group;
      ConstraintLayout editImageGroup = (ConstraintLayout) PhotoUtils.findChildViewById(rootView, id);
      if (editImageGroup == null) {
        break missingId;
      }

      id = R.id.framelayout;
      FrameLayout framelayout = (FrameLayout) PhotoUtils.findChildViewById(rootView, id);
      if (framelayout == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = (Guideline) PhotoUtils.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // The root cast doubles as main, with no lookup and no null check.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.name;
      AppCompatTextView name = (AppCompatTextView) PhotoUtils.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.pizzle_select_long_or_width;
      // Kept as a plain View because it is only the input for the nested binding's bind.
      View pizzleSelectLongOrWidth = PhotoUtils.findChildViewById(rootView, id);
      if (pizzleSelectLongOrWidth == null) {
        break missingId;
      }
      // Runs only after the null check above; if this nested bind throws, the exception leaves
      // bind from here and the remaining lookups never run.
      PizzleSelectLongOrWidthBinding binding_pizzleSelectLongOrWidth = PizzleSelectLongOrWidthBinding.bind(pizzleSelectLongOrWidth);

      // The other three nested bindings follow the same two steps: a null check on the child view,
      // then the sub-binding's bind.
      id = R.id.puzzle_controller;
      View puzzleController = PhotoUtils.findChildViewById(rootView, id);
      if (puzzleController == null) {
        break missingId;
      }
      PuzzleControllerBinding binding_puzzleController = PuzzleControllerBinding.bind(puzzleController);

      id = R.id.puzzle_freestyle_controller;
      View puzzleFreestyleController = PhotoUtils.findChildViewById(rootView, id);
      if (puzzleFreestyleController == null) {
        break missingId;
      }
      PuzzleFreestyleControllerBinding binding_puzzleFreestyleController = PuzzleFreestyleControllerBinding.bind(puzzleFreestyleController);

      id = R.id.puzzle_image_edit_controller;
      View puzzleImageEditController = PhotoUtils.findChildViewById(rootView, id);
      if (puzzleImageEditController == null) {
        break missingId;
      }
      PuzzleImageEditControllerBinding binding_puzzleImageEditController = PuzzleImageEditControllerBinding.bind(puzzleImageEditController);

      id = R.id.puzzle_swap;
      View puzzleSwap = PhotoUtils.findChildViewById(rootView, id);
      if (puzzleSwap == null) {
        break missingId;
      }
      PuzzleSwapBinding binding_puzzleSwap = PuzzleSwapBinding.bind(puzzleSwap);

      id = R.id.rl_collage;
      RelativeLayout rlCollage = (RelativeLayout) PhotoUtils.findChildViewById(rootView, id);
      if (rlCollage == null) {
        break missingId;
      }

      id = R.id.rv_long_image;
      // The cast requires the layout to use LongImageRecyclerView, or a subclass of it, under this
      // id; a plain RecyclerView fails with ClassCastException. The same rule holds for
      // WideImageRecyclerView below.
      LongImageRecyclerView rvLongImage = (LongImageRecyclerView) PhotoUtils.findChildViewById(rootView, id);
      if (rvLongImage == null) {
        break missingId;
      }

      id = R.id.rv_wide_image;
      WideImageRecyclerView rvWideImage = (WideImageRecyclerView) PhotoUtils.findChildViewById(rootView, id);
      if (rvWideImage == null) {
        break missingId;
      }

      id = R.id.save;
      AppCompatTextView save = (AppCompatTextView) PhotoUtils.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.sl;
      ShimmerFrameLayout sl = (ShimmerFrameLayout) PhotoUtils.findChildViewById(rootView, id);
      if (sl == null) {
        break missingId;
      }

      id = R.id.tablayout;
      TabLayout tablayout = (TabLayout) PhotoUtils.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = (ConstraintLayout) PhotoUtils.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The nested fields receive the binding objects built above, not the raw child views.
      return new ActivityPuzzleBinding((ConstraintLayout) rootView, adViewContainer, back,
          controller, editImageGroup, framelayout, guideline, main, name,
          binding_pizzleSelectLongOrWidth, binding_puzzleController, binding_puzzleFreestyleController,
          binding_puzzleImageEditController, binding_puzzleSwap, rlCollage, rvLongImage, rvWideImage,
          save, sl, tablayout, toolbar);
    }
    // Only a missing direct child reaches this point; an exception from a nested bind leaves from
    // its call site and never gets here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
            new byte[]{}).concat(missingId));
  }
}
