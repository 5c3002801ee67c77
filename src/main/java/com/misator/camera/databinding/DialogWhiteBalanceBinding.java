/*
 * Binds the dialog_white_balance layout. inflate builds the tree from that layout, and bind checks
 * for its single RecyclerView child. bind returns a binding holding that child, or throws a
 * NullPointerException naming the id when it is absent.
 */
package com.misator.camera.databinding;

import media.util.PhotoUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.misator.camera.R;

import app.camera.util2.StringDecoder;

import binding.BindingHolder;

public final class DialogWhiteBalanceBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recycle;

  private DialogWhiteBalanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recycle) {
    this.rootView = rootView;
    this.recycle = recycle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWhiteBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWhiteBalanceBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach so that bind gets the layout root and not the parent.
    // Attaching, when requested, happens through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_white_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWhiteBalanceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the child view when it is missing.
    int id;
    missingId: {
      id = R.id.recycle;
      RecyclerView recycle = (RecyclerView) PhotoUtils.findChildViewById(rootView, id);
      if (recycle == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after the child is found, so a missing recycle id is
      // reported before a wrong root type.
      return new DialogWhiteBalanceBinding((ConstraintLayout) rootView, recycle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.dec(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
