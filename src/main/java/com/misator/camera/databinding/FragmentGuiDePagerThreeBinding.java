/*
 * Inflates the fragment_gui_de_pager_three layout, or binds an existing inflation of it, and
 * offers its ConstraintLayout root plus seven typed child views, among them two images, four
 * guidelines and a start button. bind is the sole route to the private constructor and builds an
 * instance only after each of the seven lookups returns a view. The first id that cannot be found
 * ends the lookups with an exception naming it.
 */
package com.misator.camera.databinding;

import media.util.PhotoUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.misator.camera.R;

import app.camera.util2.StringDecoder;

import binding.BindingHolder;

public final class FragmentGuiDePagerThreeBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView bigImageView;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final Guideline guideline8;

  @NonNull
  public final AppCompatImageView smallImageView;

  @NonNull
  public final AppCompatTextView startButton;

  /**
   * Private, so instances come only from bind, which has already rejected null lookups; the fields
   * need no null checks.
   */
  private FragmentGuiDePagerThreeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView bigImageView, @NonNull Guideline guideline4,
      @NonNull Guideline guideline5, @NonNull Guideline guideline6, @NonNull Guideline guideline8,
      @NonNull AppCompatImageView smallImageView, @NonNull AppCompatTextView startButton) {
    this.rootView = rootView;
    this.bigImageView = bigImageView;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.guideline6 = guideline6;
    this.guideline8 = guideline8;
    this.smallImageView = smallImageView;
    this.startButton = startButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuiDePagerThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a null parent and no attach, so the root is returned detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuiDePagerThreeBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent is passed only to build the root's layout params; attaching, when asked, is a
    // separate addView that needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_gui_de_pager_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuiDePagerThreeBinding bind(@NonNull View rootView) {
    // Tracks which lookup is in progress so the error path can report it.
    int id;
    missingId: {
      id = R.id.big_image_view;
      // Each result is cast to the class this layout uses for the id; a view of another class
      // throws ClassCastException instead of the missing-view exception.
      AppCompatImageView bigImageView = (AppCompatImageView) PhotoUtils.findChildView(rootView, id);
      if (bigImageView == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = (Guideline) PhotoUtils.findChildView(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.guideline5;
      Guideline guideline5 = (Guideline) PhotoUtils.findChildView(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.guideline6;
      Guideline guideline6 = (Guideline) PhotoUtils.findChildView(rootView, id);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.guideline8;
      Guideline guideline8 = (Guideline) PhotoUtils.findChildView(rootView, id);
      if (guideline8 == null) {
        break missingId;
      }

      id = R.id.smallImageView;
      AppCompatImageView smallImageView = (AppCompatImageView) PhotoUtils.findChildView(rootView, id);
      if (smallImageView == null) {
        break missingId;
      }

      id = R.id.startButton;
      AppCompatTextView startButton = (AppCompatTextView) PhotoUtils.findChildView(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      return new FragmentGuiDePagerThreeBinding((ConstraintLayout) rootView, bigImageView,
          guideline4, guideline5, guideline6, guideline8, smallImageView, startButton);
    }
    // For example, with big_image_view present and guideline4 absent, the break leaves id at
    // R.id.guideline4, and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[] {  },
        new byte[] {  }).concat(missingId));
  }
}
