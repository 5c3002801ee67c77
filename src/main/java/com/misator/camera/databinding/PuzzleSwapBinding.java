/*
 * Binds the puzzle_swap layout: a LinearLayout root, also exposed as main, and one close text
 * view. Both inflate overloads end in bind, which throws a NullPointerException naming close if it
 * is not found.
 */
package com.misator.camera.databinding;

import media.util.PhotoUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.misator.camera.R;

import app.camera.util2.StringDecoder;

import binding.BindingHolder;

public final class PuzzleSwapBinding implements BindingHolder {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView close;

  @NonNull
  public final LinearLayout main;

  private PuzzleSwapBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView close,
      @NonNull LinearLayout main) {
    this.rootView = rootView;
    this.close = close;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PuzzleSwapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PuzzleSwapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.puzzle_swap, parent, false);
    // A true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PuzzleSwapBinding bind(@NonNull View rootView) {
    // Looks up each child view; breaks out with the id of the first one missing.
    int id;
    missingId: {
      // close is the only lookup, so a break always leaves id equal to R.id.close.
      id = R.id.close;
      AppCompatTextView close = PhotoUtils.findChildView(rootView, R.id.close);
      if (close == null) {
        break missingId;
      }

      // The root cast runs after close is found; a root that is not a LinearLayout throws
      // ClassCastException.
      LinearLayout main = (LinearLayout) rootView;

      return new PuzzleSwapBinding((LinearLayout) rootView, close, main);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
