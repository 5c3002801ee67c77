/*
 * Holds typed references to the views of the fragment_filter layout: a GL image surface, a
 * RecyclerView, a ProgressBar, a CenterSeekBar, a LinearLayout, a guideline, and close and save
 * images. Both inflate overloads create the root and pass it to bind. bind looks up the eight
 * children in order and builds the holder only when every one is found. A missing child stops the
 * search and raises a NullPointerException that carries that child's resource name.
 */
package com.misator.camera.databinding;

import com.misator.camera.R;
import media.util.PhotoUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.misator.camera.widgets.CenterSeekBar;

import app.camera.util2.StringDecoder;

import org.wysaid.view.ImageGLSurfaceView;

import binding.BindingHolder;

public final class FragmentFilterBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final ImageGLSurfaceView glsurfaceview;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final ProgressBar process;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final AppCompatImageView save;

  @NonNull
  public final CenterSeekBar seekbar;

  /**
   * Only bind calls this constructor, after each of the eight lookups has returned non-null.
   */
  private FragmentFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView close, @NonNull ImageGLSurfaceView glsurfaceview,
      @NonNull Guideline guideline, @NonNull LinearLayout ll, @NonNull ProgressBar process,
      @NonNull RecyclerView recycle, @NonNull AppCompatImageView save,
      @NonNull CenterSeekBar seekbar) {
    this.rootView = rootView;
    this.close = close;
    this.glsurfaceview = glsurfaceview;
    this.guideline = guideline;
    this.ll = ll;
    this.process = process;
    this.recycle = recycle;
    this.save = save;
    this.seekbar = seekbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but is not attached by the inflater, so addView below does
    // the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by resource name.
    int id;
    // Any break skips the return and lands on the throw after the block, with id holding the last
    // attempted lookup.
    missingId: {
      id = R.id.close;
      AppCompatImageView close = PhotoUtils.findChildView(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.glsurfaceview;
      ImageGLSurfaceView glsurfaceview = PhotoUtils.findChildView(rootView, id);
      if (glsurfaceview == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = PhotoUtils.findChildView(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = PhotoUtils.findChildView(rootView, id);
      if (ll == null) {
        break missingId;
      }

      // For example, if the first four views are found and this lookup yields null, id stays
      // R.id.process. recycle, save and seekbar are then never searched, and the message ends with
      // the process id's name.
      id = R.id.process;
      ProgressBar process = PhotoUtils.findChildView(rootView, id);
      if (process == null) {
        break missingId;
      }

      id = R.id.recycle;
      RecyclerView recycle = PhotoUtils.findChildView(rootView, id);
      if (recycle == null) {
        break missingId;
      }

      id = R.id.save;
      AppCompatImageView save = PhotoUtils.findChildView(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.seekbar;
      CenterSeekBar seekbar = PhotoUtils.findChildView(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. Any other root type throws a
      // ClassCastException here.
      return new FragmentFilterBinding((ConstraintLayout) rootView, close, glsurfaceview, guideline,
          ll, process, recycle, save, seekbar);
    }
    // Reached only through a break, so the resolved name always belongs to the first view that
    // could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
