/*
 * Holds references into the long-stitch image entry layout: a FrameLayout root containing an image
 * frame, the stitch image and a StitchLongImageSeekBar. inflate creates
 * R.layout.editor_item_long_entry_image and passes its root to bind. bind resolves the three
 * children by id in a fixed order and throws on the first missing one, so a constructed instance
 * has all public fields set.
 */
package com.misator.camera.databinding;

import media.util.PhotoUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.misator.camera.R;
import com.tool.editor.wiget.StitchLongImageSeekBar;

import app.camera.util2.StringDecoder;

import binding.BindingHolder;

public final class EditorItemLongEntryImageBinding implements BindingHolder {
    @NonNull
    public final FrameLayout flImage;

    @NonNull
    public final AppCompatImageView ivStitch;

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final StitchLongImageSeekBar sbRange;

    private EditorItemLongEntryImageBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flImage,
            @NonNull AppCompatImageView ivStitch, @NonNull StitchLongImageSeekBar sbRange) {
        this.rootView = rootView;
        this.flImage = flImage;
        this.ivStitch = ivStitch;
        this.sbRange = sbRange;
    }

    @NonNull
    public static EditorItemLongEntryImageBinding bind(@NonNull View rootView) {
        // id of the child view reported if it is missing
        int i = R.id.fl_image;
        // Order is fl_image, iv_stitch, sb_range, with i advanced before each lookup. If fl_image
        // is found but iv_stitch is not, the lookup of sb_range never runs and the error reports
        // iv_stitch.
        FrameLayout flImage = (FrameLayout) PhotoUtils.findChildView(rootView, R.id.fl_image);
        if (flImage != null) {
            i = R.id.iv_stitch;
            AppCompatImageView ivStitch = (AppCompatImageView) PhotoUtils.findChildView(rootView, R.id.iv_stitch);
            if (ivStitch != null) {
                i = R.id.sb_range;
                StitchLongImageSeekBar sbRange = (StitchLongImageSeekBar) PhotoUtils.findChildView(rootView, R.id.sb_range);
                if (sbRange != null) {
                    // The root is cast to FrameLayout only once all three children are found. A
                    // root of another type throws ClassCastException at this point.
                    return new EditorItemLongEntryImageBinding((FrameLayout) rootView, flImage, ivStitch, sbRange);
                }
            }
        }
        // The thrown message ends with the resource name of whichever id i held when the chain
        // stopped.
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException(StringDecoder.decode(new byte[0], new byte[0]).concat(resourceName));
    }

    @NonNull
    public static EditorItemLongEntryImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EditorItemLongEntryImageBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout parameters during inflation, but attaching is left to the
        // check below so it happens only on request.
        View root = inflater.inflate(R.layout.editor_item_long_entry_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // getRoot returns the root already typed as FrameLayout, so callers need no cast.
        return this.rootView;
    }
}
