/*
 * Binds the long-stitch scissor entry layout: a FrameLayout root with cancel, reset and two
 * scissors image views, plus two LinearLayoutCompat containers. The ids here are the camelCase
 * forms such as R.id.ivStitchCancel, unlike the snake_case ids used by the wide scissor binding.
 * inflate creates R.layout.editor_item_long_entry_scissor and calls bind. bind checks all six
 * children in order and builds the instance only when every one is present.
 */
package com.misator.camera.databinding;

import media.util.PhotoUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.misator.camera.R;

import app.camera.util2.StringDecoder;

import binding.BindingHolder;

public final class EditorItemLongEntryScissorBinding implements BindingHolder {
    @NonNull
    public final AppCompatImageView ivStitchCancel;

    @NonNull
    public final AppCompatImageView ivStitchReset;

    @NonNull
    public final AppCompatImageView ivStitchScissors1;

    @NonNull
    public final AppCompatImageView ivStitchScissors2;

    @NonNull
    public final LinearLayoutCompat llStitchScissors1Container;

    @NonNull
    public final LinearLayoutCompat llStitchScissors2Container;

    @NonNull
    private final FrameLayout rootView;

    private EditorItemLongEntryScissorBinding(@NonNull FrameLayout rootView,
            @NonNull AppCompatImageView ivStitchCancel, @NonNull AppCompatImageView ivStitchReset,
            @NonNull AppCompatImageView ivStitchScissors1, @NonNull AppCompatImageView ivStitchScissors2,
            @NonNull LinearLayoutCompat llStitchScissors1Container,
            @NonNull LinearLayoutCompat llStitchScissors2Container) {
        this.rootView = rootView;
        this.ivStitchCancel = ivStitchCancel;
        this.ivStitchReset = ivStitchReset;
        this.ivStitchScissors1 = ivStitchScissors1;
        this.ivStitchScissors2 = ivStitchScissors2;
        this.llStitchScissors1Container = llStitchScissors1Container;
        this.llStitchScissors2Container = llStitchScissors2Container;
    }

    @NonNull
    public static EditorItemLongEntryScissorBinding bind(@NonNull View rootView) {
        // id of the child view reported if it is missing
        int i = R.id.ivStitchCancel;
        // Six lookups are nested in this order: cancel, reset, scissors1, scissors2, container1,
        // container2. i is set just before each lookup. If ivStitchScissors2 and
        // llStitchScissors1Container are both absent, the error names ivStitchScissors2, because
        // the chain stops at the first null and never reaches the container lookup.
        AppCompatImageView ivStitchCancel = (AppCompatImageView) PhotoUtils.findChildView(rootView, R.id.ivStitchCancel);
        if (ivStitchCancel != null) {
            i = R.id.ivStitchReset;
            AppCompatImageView ivStitchReset = (AppCompatImageView) PhotoUtils.findChildView(rootView, R.id.ivStitchReset);
            if (ivStitchReset != null) {
                i = R.id.ivStitchScissors1;
                AppCompatImageView ivStitchScissors1 = (AppCompatImageView) PhotoUtils.findChildView(rootView, R.id.ivStitchScissors1);
                if (ivStitchScissors1 != null) {
                    i = R.id.ivStitchScissors2;
                    AppCompatImageView ivStitchScissors2 = (AppCompatImageView) PhotoUtils.findChildView(rootView, R.id.ivStitchScissors2);
                    if (ivStitchScissors2 != null) {
                        i = R.id.llStitchScissors1Container;
                        LinearLayoutCompat llStitchScissors1Container = (LinearLayoutCompat) PhotoUtils.findChildView(rootView, R.id.llStitchScissors1Container);
                        if (llStitchScissors1Container != null) {
                            i = R.id.llStitchScissors2Container;
                            LinearLayoutCompat llStitchScissors2Container = (LinearLayoutCompat) PhotoUtils.findChildView(rootView, R.id.llStitchScissors2Container);
                            if (llStitchScissors2Container != null) {
                                // This is reached only when all six lookups succeed. The root cast
                                // here throws ClassCastException if the root is not a FrameLayout.
                                return new EditorItemLongEntryScissorBinding((FrameLayout) rootView, ivStitchCancel, ivStitchReset, ivStitchScissors1, ivStitchScissors2, llStitchScissors1Container, llStitchScissors2Container);
                            }
                        }
                    }
                }
            }
        }
        // Any failed lookup falls through to here, and the exception message ends with the
        // resource name of the id in i.
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException(StringDecoder.decode(new byte[0], new byte[0]).concat(resourceName));
    }

    @NonNull
    public static EditorItemLongEntryScissorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EditorItemLongEntryScissorBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but false gives the root the parent's layout parameters
        // without adding it. addView below adds it only when attachToParent is true.
        View root = inflater.inflate(R.layout.editor_item_long_entry_scissor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // The same FrameLayout passed in as the root is returned, typed so callers can use it
        // without casting.
        return this.rootView;
    }
}
