/*
 * Holds typed references to the views of the fragment_adjust layout: a GL image surface, a
 * CenterSeekBar, several LinearLayouts with image and text views, and close and save images.
 * Callers either inflate the layout or hand an already inflated root to bind, and both routes end
 * in bind. bind looks up each child by id, stops at the first one it cannot find, and throws a
 * NullPointerException that names that id. Every field is final, so the holder stays tied to the
 * single root it was bound to.
 */
package com.misator.camera.databinding;

import com.misator.camera.R;
import media.util.PhotoUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.misator.camera.widgets.CenterSeekBar;

import app.camera.util2.StringDecoder;

import org.wysaid.view.ImageGLSurfaceView;

import binding.BindingHolder;

public final class FragmentAdjustBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final ImageGLSurfaceView glsurfaceview;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView imgBringhtnees;

  @NonNull
  public final AppCompatImageView imgExposure;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llAdjust;

  @NonNull
  public final LinearLayout llBringhtnees;

  @NonNull
  public final LinearLayout llConstrast;

  @NonNull
  public final LinearLayout llExposure;

  @NonNull
  public final LinearLayout llSaturation;

  @NonNull
  public final AppCompatImageView save;

  @NonNull
  public final CenterSeekBar seekbar;

  @NonNull
  public final AppCompatTextView tvConstrast;

  @NonNull
  public final AppCompatTextView tvExposure;

  @NonNull
  public final AppCompatTextView tvSaturation;

  private FragmentAdjustBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView close, @NonNull ImageGLSurfaceView glsurfaceview,
      @NonNull Guideline guideline, @NonNull AppCompatImageView imgBringhtnees,
      @NonNull AppCompatImageView imgExposure, @NonNull LinearLayout ll,
      @NonNull LinearLayout llAdjust, @NonNull LinearLayout llBringhtnees,
      @NonNull LinearLayout llConstrast, @NonNull LinearLayout llExposure,
      @NonNull LinearLayout llSaturation, @NonNull AppCompatImageView save,
      @NonNull CenterSeekBar seekbar, @NonNull AppCompatTextView tvConstrast,
      @NonNull AppCompatTextView tvExposure, @NonNull AppCompatTextView tvSaturation) {
    this.rootView = rootView;
    this.close = close;
    this.glsurfaceview = glsurfaceview;
    this.guideline = guideline;
    this.imgBringhtnees = imgBringhtnees;
    this.imgExposure = imgExposure;
    this.ll = ll;
    this.llAdjust = llAdjust;
    this.llBringhtnees = llBringhtnees;
    this.llConstrast = llConstrast;
    this.llExposure = llExposure;
    this.llSaturation = llSaturation;
    this.save = save;
    this.seekbar = seekbar;
    this.tvConstrast = tvConstrast;
    this.tvExposure = tvExposure;
    this.tvSaturation = tvSaturation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdjustBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is left detached for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdjustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root that parent's layout params.
    // addView then attaches it only on request, which is why a true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_adjust, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdjustBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by resource name.
    int id;
    // The labeled block is a single exit for failures. Any break skips the return and lands on the
    // throw after the block, with id still holding the lookup that failed.
    missingId: {
      id = R.id.close;
      AppCompatImageView close = PhotoUtils.findChildView(rootView, id);
      if (close == null) {
        break missingId;
      }

      // For example, if close was found but this lookup yields null, id stays R.id.glsurfaceview.
      // The message then ends with that id's resource name, and the views after it are never
      // searched.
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

      id = R.id.img_bringhtnees;
      AppCompatImageView imgBringhtnees = PhotoUtils.findChildView(rootView, id);
      if (imgBringhtnees == null) {
        break missingId;
      }

      id = R.id.img_exposure;
      AppCompatImageView imgExposure = PhotoUtils.findChildView(rootView, id);
      if (imgExposure == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = PhotoUtils.findChildView(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll_Adjust;
      LinearLayout llAdjust = PhotoUtils.findChildView(rootView, id);
      if (llAdjust == null) {
        break missingId;
      }

      id = R.id.ll_bringhtnees;
      LinearLayout llBringhtnees = PhotoUtils.findChildView(rootView, id);
      if (llBringhtnees == null) {
        break missingId;
      }

      id = R.id.ll_constrast;
      LinearLayout llConstrast = PhotoUtils.findChildView(rootView, id);
      if (llConstrast == null) {
        break missingId;
      }

      id = R.id.ll_exposure;
      LinearLayout llExposure = PhotoUtils.findChildView(rootView, id);
      if (llExposure == null) {
        break missingId;
      }

      id = R.id.ll_saturation;
      LinearLayout llSaturation = PhotoUtils.findChildView(rootView, id);
      if (llSaturation == null) {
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

      id = R.id.tv_constrast;
      AppCompatTextView tvConstrast = PhotoUtils.findChildView(rootView, id);
      if (tvConstrast == null) {
        break missingId;
      }

      id = R.id.tv_exposure;
      AppCompatTextView tvExposure = PhotoUtils.findChildView(rootView, id);
      if (tvExposure == null) {
        break missingId;
      }

      id = R.id.tv_saturation;
      AppCompatTextView tvSaturation = PhotoUtils.findChildView(rootView, id);
      if (tvSaturation == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. Any other root type fails
      // here with a ClassCastException, not with the missing-view error.
      return new FragmentAdjustBinding((ConstraintLayout) rootView, close, glsurfaceview, guideline,
          imgBringhtnees, imgExposure, ll, llAdjust, llBringhtnees, llConstrast, llExposure,
          llSaturation, save, seekbar, tvConstrast, tvExposure, tvSaturation);
    }
    // getResourceName gives the full package:type/entry name for id. This line is reached only
    // through a break, so id is always the lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the StringDecoder result followed directly by the resource name, with nothing
    // added between them.
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
