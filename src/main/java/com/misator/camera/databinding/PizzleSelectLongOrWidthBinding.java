/*
 * Binds the pizzle_select_long_or_width layout, whose ConstraintLayout root also serves as the
 * main field, plus two text views looked up by id. Both inflate overloads go through bind, which
 * throws a NullPointerException naming the first missing id.
 */
package com.misator.camera.databinding;

import media.util.PhotoUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.misator.camera.R;

import app.camera.util2.StringDecoder;

import binding.BindingHolder;

public final class PizzleSelectLongOrWidthBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView horizontalScreen;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final AppCompatTextView verticalScreen;

  private PizzleSelectLongOrWidthBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView horizontalScreen, @NonNull ConstraintLayout main,
      @NonNull AppCompatTextView verticalScreen) {
    this.rootView = rootView;
    this.horizontalScreen = horizontalScreen;
    this.main = main;
    this.verticalScreen = verticalScreen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PizzleSelectLongOrWidthBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and false: the view is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PizzleSelectLongOrWidthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pizzle_select_long_or_width, parent, false);
    // parent must be non-null when this is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PizzleSelectLongOrWidthBinding bind(@NonNull View rootView) {
    // Looks up each child view; breaks out with the id of the first one missing.
    int id;
    missingId: {
      // Only these two lookups can break, so when the exception is built id holds either
      // horizontal_screen or vertical_screen.
      id = R.id.horizontal_screen;
      AppCompatTextView horizontalScreen = PhotoUtils.findChildView(rootView, R.id.horizontal_screen);
      if (horizontalScreen == null) {
        break missingId;
      }

      // main is the root itself, so it needs no lookup and no id. A root that is not a
      // ConstraintLayout throws ClassCastException here, before the second lookup runs.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.vertical_screen;
      AppCompatTextView verticalScreen = PhotoUtils.findChildView(rootView, R.id.vertical_screen);
      if (verticalScreen == null) {
        break missingId;
      }

      return new PizzleSelectLongOrWidthBinding((ConstraintLayout) rootView, horizontalScreen, main,
          verticalScreen);
    }
    // Turns the recorded id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
