/*
 * Wraps the fragment_video_two layout so callers reach its root ConstraintLayout, an
 * AppCompatImageView and an EmptyControlVideo player through final fields instead of repeated
 * lookups. Either inflate overload inflates the layout and hands the root to bind. bind looks up
 * the image id and then the videoPlayer id, and builds the holder only if both are found.
 * Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.misator.camera.databinding;

import media.util.PhotoUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.misator.camera.R;
import com.misator.camera.widgets.EmptyControlVideo;

import app.camera.util2.StringDecoder;

import binding.BindingHolder;

public final class FragmentVideoTwoBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final EmptyControlVideo videoPlayer;

  private FragmentVideoTwoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView image, @NonNull EmptyControlVideo videoPlayer) {
    this.rootView = rootView;
    this.image = image;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Ids are checked in field order, so when both views are absent the message names image, not
   * videoPlayer; rootView must be a ConstraintLayout or the cast on the return line throws
   * ClassCastException.
   */
  @NonNull
  public static FragmentVideoTwoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.image;
      AppCompatImageView image = (AppCompatImageView) PhotoUtils.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.videoPlayer;
      EmptyControlVideo videoPlayer = (EmptyControlVideo) PhotoUtils.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      return new FragmentVideoTwoBinding((ConstraintLayout) rootView, image, videoPlayer);
    }
    // The message is whatever StringDecoder yields for these arguments, followed by the resource
    // name of id in package:type/entry form.
    String missingId = StringDecoder.decode(new byte[]{},new byte[]{}).concat((rootView.getResources().getResourceName(id)));
    throw new NullPointerException(missingId);
  }

  @NonNull
  public static FragmentVideoTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without attaching, so attachment, when asked for, happens once through addView.
    View root = inflater.inflate(R.layout.fragment_video_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
