/*
 * Wraps the video-control layout, a RelativeLayout root holding one FrameLayout with id
 * surface_container. inflate builds R.layout.empty_control_video and passes the root to bind. bind
 * returns a binding only when that container exists and otherwise throws a NullPointerException
 * naming the id.
 */
package com.misator.camera.databinding;

import media.util.PhotoUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.misator.camera.R;

import app.camera.util2.StringDecoder;

import binding.BindingHolder;

public final class EmptyControlVideoBinding implements BindingHolder {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout surfaceContainer;

    private EmptyControlVideoBinding(@NonNull RelativeLayout rootView,
            @NonNull FrameLayout surfaceContainer) {
        this.rootView = rootView;
        this.surfaceContainer = surfaceContainer;
    }

    @NonNull
    public static EmptyControlVideoBinding bind(@NonNull View rootView) {
        // This is the only child looked up, so R.id.surface_container is used directly in the
        // failure message with no tracking variable.
        FrameLayout surfaceContainer = (FrameLayout) PhotoUtils.findChildView(rootView, R.id.surface_container);
        if (surfaceContainer != null) {
            // The RelativeLayout cast of the root runs only after the container is found. A root
            // of another type throws ClassCastException here.
            return new EmptyControlVideoBinding((RelativeLayout) rootView, surfaceContainer);
        }
        String resourceName = rootView.getResources().getResourceName(R.id.surface_container);
        throw new NullPointerException(StringDecoder.decode(new byte[0], new byte[0]).concat(resourceName));
    }

    @NonNull
    public static EmptyControlVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EmptyControlVideoBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout parameters during inflation without attaching. addView below
        // attaches only when attachToParent is true.
        View root = inflater.inflate(R.layout.empty_control_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // The root is returned typed as RelativeLayout.
        return this.rootView;
    }
}
