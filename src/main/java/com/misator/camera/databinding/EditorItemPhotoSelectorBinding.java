/*
 * Wraps the photo-selector item layout, a ConstraintLayout root with an ImageFilterView and an
 * AppCompatImageView under ids iv_item and iv_remove. inflate builds
 * R.layout.editor_item_photo_selector and passes the root to bind. bind checks both children in
 * order and throws naming the first one it cannot find.
 */
package com.misator.camera.databinding;

import media.util.PhotoUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.misator.camera.R;

import app.camera.util2.StringDecoder;

import binding.BindingHolder;

public final class EditorItemPhotoSelectorBinding implements BindingHolder {
    @NonNull
    public final ImageFilterView ivItem;

    @NonNull
    public final AppCompatImageView ivRemove;

    @NonNull
    private final ConstraintLayout rootView;

    private EditorItemPhotoSelectorBinding(@NonNull ConstraintLayout rootView, @NonNull ImageFilterView ivItem,
            @NonNull AppCompatImageView ivRemove) {
        this.rootView = rootView;
        this.ivItem = ivItem;
        this.ivRemove = ivRemove;
    }

    @NonNull
    public static EditorItemPhotoSelectorBinding bind(@NonNull View rootView) {
        // id of the child view reported if it is missing
        int i = R.id.iv_item;
        // iv_item is checked before iv_remove, and i is updated between the two lookups. A missing
        // iv_item therefore reports iv_item, and a missing iv_remove is reported only when iv_item
        // exists.
        ImageFilterView ivItem = (ImageFilterView) PhotoUtils.findChildView(rootView, R.id.iv_item);
        if (ivItem != null) {
            i = R.id.iv_remove;
            AppCompatImageView ivRemove = (AppCompatImageView) PhotoUtils.findChildView(rootView, R.id.iv_remove);
            if (ivRemove != null) {
                // The root is cast to ConstraintLayout only after both children are found, so a
                // root of another type throws ClassCastException here.
                return new EditorItemPhotoSelectorBinding((ConstraintLayout) rootView, ivItem, ivRemove);
            }
        }
        // A null from either lookup leads here, and the message ends with the resource name of the
        // id in i.
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException(StringDecoder.decode(new byte[0], new byte[0]).concat(resourceName));
    }

    @NonNull
    public static EditorItemPhotoSelectorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EditorItemPhotoSelectorBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout parameters during inflation. Attaching happens in the
        // next step, and only when attachToParent is true.
        View root = inflater.inflate(R.layout.editor_item_photo_selector, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // The root is returned typed as ConstraintLayout.
        return this.rootView;
    }
}
