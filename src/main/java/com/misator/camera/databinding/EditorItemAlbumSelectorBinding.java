/*
 * Wraps the album-selector item layout, whose root is a SquareLayout, and keeps direct references
 * to its photo view, selection-number text and selected-state overlay. inflate builds
 * R.layout.editor_item_album_selector and hands the root to bind. bind looks up each child by id
 * and throws if any is absent, so a returned instance has every field set. getRoot returns the
 * same view that cvRoot holds.
 */
package com.misator.camera.databinding;

import media.util.PhotoUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.misator.camera.R;
import com.tool.selector.widget.SquareLayout;

import app.camera.util2.StringDecoder;

import binding.BindingHolder;

public final class EditorItemAlbumSelectorBinding implements BindingHolder {
    @NonNull
    public final SquareLayout cvRoot;

    @NonNull
    public final ImageFilterView ivPhoto;

    @NonNull
    private final SquareLayout rootView;

    @NonNull
    public final AppCompatTextView tvSelectNum;

    @NonNull
    public final ConstraintLayout viewSelected;

    private EditorItemAlbumSelectorBinding(@NonNull SquareLayout rootView, @NonNull SquareLayout cvRoot,
            @NonNull ImageFilterView ivPhoto, @NonNull AppCompatTextView tvSelectNum,
            @NonNull ConstraintLayout viewSelected) {
        this.rootView = rootView;
        this.cvRoot = cvRoot;
        this.ivPhoto = ivPhoto;
        this.tvSelectNum = tvSelectNum;
        this.viewSelected = viewSelected;
    }

    @NonNull
    public static EditorItemAlbumSelectorBinding bind(@NonNull View rootView) {
        // The root itself is cast first, so a root that is not a SquareLayout fails with
        // ClassCastException before any child lookup runs.
        SquareLayout cvRoot = (SquareLayout) rootView;
        // id of the child view reported if it is missing
        int i = R.id.iv_photo;
        // Lookups run in a fixed order: photo, then text, then overlay. i is moved on before each
        // lookup, so on failure it names the first missing id. For example, if tv_select_num is
        // absent, i stays R.id.tv_select_num even when view_selected is also absent, because the
        // nested checks stop at the first null.
        ImageFilterView ivPhoto = (ImageFilterView) PhotoUtils.findChildView(rootView, R.id.iv_photo);
        if (ivPhoto != null) {
            i = R.id.tv_select_num;
            AppCompatTextView tvSelectNum = (AppCompatTextView) PhotoUtils.findChildView(rootView, R.id.tv_select_num);
            if (tvSelectNum != null) {
                i = R.id.view_selected;
                ConstraintLayout viewSelected = (ConstraintLayout) PhotoUtils.findChildView(rootView, R.id.view_selected);
                if (viewSelected != null) {
                    // cvRoot is passed both as the root and as the cvRoot field, so the two fields
                    // refer to one view.
                    return new EditorItemAlbumSelectorBinding(cvRoot, cvRoot, ivPhoto, tvSelectNum, viewSelected);
                }
            }
        }
        // This is reached only when a lookup returned null. The exception message ends with the
        // full resource name of id i.
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException(StringDecoder.decode(new byte[0], new byte[0]).concat(resourceName));
    }

    @NonNull
    public static EditorItemAlbumSelectorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EditorItemAlbumSelectorBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Giving the inflater the parent with false lets it take layout parameters from the parent
        // without attaching the view. Attaching is done below, and only when the caller asks for
        // it.
        View root = inflater.inflate(R.layout.editor_item_album_selector, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public SquareLayout getRoot() {
        return this.rootView;
    }
}
