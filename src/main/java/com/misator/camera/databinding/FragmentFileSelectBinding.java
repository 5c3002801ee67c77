/*
 * Binds the fragment_file_select layout, a ConstraintLayout root holding a text view named move
 * and a RecyclerView named recycle. Inflating and binding follow the same route as the other
 * holders: inflate, then bind looks up both children and throws, naming the id, if either is
 * absent.
 */
package com.misator.camera.databinding;

import com.misator.camera.R;
import media.util.PhotoUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.camera.util2.StringDecoder;

import binding.BindingHolder;

public final class FragmentFileSelectBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView move;

  @NonNull
  public final RecyclerView recycle;

  private FragmentFileSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView move, @NonNull RecyclerView recycle) {
    this.rootView = rootView;
    this.move = move;
    this.recycle = recycle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFileSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFileSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_file_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFileSelectBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by resource name.
    int id;
    // move is looked up before recycle, so if both are missing only move is reported.
    missingId: {
      id = R.id.move;
      AppCompatTextView move = PhotoUtils.findChildView(rootView, id);
      if (move == null) {
        break missingId;
      }

      id = R.id.recycle;
      RecyclerView recycle = PhotoUtils.findChildView(rootView, id);
      if (recycle == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root. Any other root type throws a ClassCastException
      // rather than the missing-view NullPointerException below.
      return new FragmentFileSelectBinding((ConstraintLayout) rootView, move, recycle);
    }
    // id is the one left by the failed lookup, either R.id.move or R.id.recycle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
