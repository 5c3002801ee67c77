/*
 * Binds the views of the activity_collage layout to typed fields, so callers reach them without
 * repeated lookups. Either inflate overload builds the view tree from the layout and hands its
 * root to bind. bind looks up each required child by id in a fixed order. It returns a holder only
 * when every field can be set; otherwise it throws, naming the first id it could not find. The
 * root is kept privately and is also exposed as main, so both refer to the same ConstraintLayout,
 * and all fields are final and set only by the private constructor.
 */
package com.misator.camera.databinding;

import media.util.PhotoUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.misator.camera.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import app.camera.util2.StringDecoder;

import binding.BindingHolder;

/**
 * getRoot is the one method taken from BindingHolder, so code that only needs the root can use
 * this class through that interface.
 */
public final class ActivityCollageBinding implements BindingHolder {
    /**
     * Same object as main; kept private so callers reach it through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout adViewContainer;

    @NonNull
    public final AppCompatTextView albumName;

    @NonNull
    public final AppCompatImageView back;

    @NonNull
    public final ConstraintLayout cl;

    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final AppCompatTextView next;

    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    public final RecyclerView selectRecyclerview;

    @NonNull
    public final ShimmerFrameLayout sl;

    @NonNull
    public final ConstraintLayout toolbar;

    @NonNull
    public final AppCompatTextView tvClear;

    /**
     * Private so every instance comes from bind, which has already checked that each view is
     * present; the constructor itself checks nothing.
     */
    private ActivityCollageBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout adViewContainer, @NonNull AppCompatTextView albumName,
            @NonNull AppCompatImageView back, @NonNull ConstraintLayout cl,
            @NonNull ConstraintLayout main, @NonNull AppCompatTextView next,
            @NonNull RecyclerView recyclerview, @NonNull RecyclerView selectRecyclerview,
            @NonNull ShimmerFrameLayout sl, @NonNull ConstraintLayout toolbar,
            @NonNull AppCompatTextView tvClear) {
        this.rootView = rootView;
        this.adViewContainer = adViewContainer;
        this.albumName = albumName;
        this.back = back;
        this.cl = cl;
        this.main = main;
        this.next = next;
        this.recyclerview = recyclerview;
        this.selectRecyclerview = selectRecyclerview;
        this.sl = sl;
        this.toolbar = toolbar;
        this.tvClear = tvClear;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCollageBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root gets no layout params from a container and is left
        // detached for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCollageBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when attaching, because a non-null parent here only
        // supplies layout params and the addView below does the attaching. A true attachToParent
        // with a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_collage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCollageBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that after a break it still holds the id whose
        // lookup returned null, which the throw then names.
        int id;
        missingId: {
            // Lookups run in a fixed order and the first null stops the search, so only that id is
            // reported even if later ones are also absent.
            id = R.id.ad_view_container;
            FrameLayout adViewContainer = (FrameLayout) PhotoUtils.findChildView(rootView, id);
            if (adViewContainer == null) {
                break missingId;
            }

            id = R.id.album_name;
            AppCompatTextView albumName = (AppCompatTextView) PhotoUtils.findChildView(rootView, id);
            if (albumName == null) {
                break missingId;
            }

            id = R.id.back;
            AppCompatImageView back = (AppCompatImageView) PhotoUtils.findChildView(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.cl;
            ConstraintLayout cl = (ConstraintLayout) PhotoUtils.findChildView(rootView, id);
            if (cl == null) {
                break missingId;
            }

            // The root is itself main, so no lookup is done; the cast throws ClassCastException if
            // the layout root is not a ConstraintLayout.
            ConstraintLayout main = (ConstraintLayout) rootView;

            id = R.id.next;
            AppCompatTextView next = (AppCompatTextView) PhotoUtils.findChildView(rootView, id);
            if (next == null) {
                break missingId;
            }

            id = R.id.recyclerview;
            RecyclerView recyclerview = (RecyclerView) PhotoUtils.findChildView(rootView, id);
            if (recyclerview == null) {
                break missingId;
            }

            id = R.id.select_recyclerview;
            RecyclerView selectRecyclerview = (RecyclerView) PhotoUtils.findChildView(rootView, id);
            if (selectRecyclerview == null) {
                break missingId;
            }

            id = R.id.sl;
            ShimmerFrameLayout sl = (ShimmerFrameLayout) PhotoUtils.findChildView(rootView, id);
            if (sl == null) {
                break missingId;
            }

            id = R.id.toolbar;
            ConstraintLayout toolbar = (ConstraintLayout) PhotoUtils.findChildView(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_clear;
            AppCompatTextView tvClear = (AppCompatTextView) PhotoUtils.findChildView(rootView, id);
            if (tvClear == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded, so every NonNull field receives a view.
            return new ActivityCollageBinding((ConstraintLayout) rootView, adViewContainer,
                    albumName, back, cl, main, next, recyclerview, selectRecyclerview, sl, toolbar,
                    tvClear);
        }
        // Reached only through a break; getResourceName turns the stored id into a name of the
        // form package:id/tv_clear, which is appended to a decoded prefix to form the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }
}
