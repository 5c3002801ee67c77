/*
 * Wraps the dialog_ratio layout: a ConstraintLayout root holding a back view and three text views
 * tv11, tv169 and tv43. Both inflate overloads delegate to bind, which requires all four children
 * and otherwise throws a NullPointerException naming the first missing one.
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

public final class DialogRatioBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a plain View, so any view type under back_view is accepted.
   */
  @NonNull
  public final View backView;

  @NonNull
  public final AppCompatTextView tv11;

  @NonNull
  public final AppCompatTextView tv169;

  @NonNull
  public final AppCompatTextView tv43;

  private DialogRatioBinding(@NonNull ConstraintLayout rootView, @NonNull View backView,
      @NonNull AppCompatTextView tv11, @NonNull AppCompatTextView tv169,
      @NonNull AppCompatTextView tv43) {
    this.rootView = rootView;
    this.backView = backView;
    this.tv11 = tv11;
    this.tv169 = tv169;
    this.tv43 = tv43;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRatioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRatioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not parent, comes back for bind. Attaching is then
    // manual and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_ratio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRatioBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back_view;
      // Unlike the text-view lookups there is no cast here, so only a null result can stop binding
      // at this step.
      View backView = PhotoUtils.findChildViewById(rootView, R.id.back_view);
      if (backView == null) {
        break missingId;
      }

      // The order is back_view, tv_1_1, tv_16_9, tv_4_3. With tv_1_1 and tv_4_3 both missing, id
      // stops at tv_1_1 and that name is reported.
      id = R.id.tv_1_1;
      AppCompatTextView tv11 = (AppCompatTextView) PhotoUtils.findChildViewById(rootView, R.id.tv_1_1);
      if (tv11 == null) {
        break missingId;
      }

      id = R.id.tv_16_9;
      AppCompatTextView tv169 = (AppCompatTextView) PhotoUtils.findChildViewById(rootView, R.id.tv_16_9);
      if (tv169 == null) {
        break missingId;
      }

      id = R.id.tv_4_3;
      AppCompatTextView tv43 = (AppCompatTextView) PhotoUtils.findChildViewById(rootView, R.id.tv_4_3);
      if (tv43 == null) {
        break missingId;
      }

      // Reached when all four lookups succeed; the root cast requires a ConstraintLayout.
      return new DialogRatioBinding((ConstraintLayout) rootView, backView, tv11, tv169, tv43);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
