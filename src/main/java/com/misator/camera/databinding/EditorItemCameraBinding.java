/*
 * Wraps the camera item layout, a SquareLayout root holding one AppCompatImageView with id camera.
 * inflate builds R.layout.editor_item_camera and passes the root to bind. bind returns a binding
 * only when that child exists, and otherwise throws a NullPointerException naming the id.
 */
package com.misator.camera.databinding;

import media.util.PhotoUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.misator.camera.R;
import com.tool.selector.widget.SquareLayout;

import app.camera.util2.StringDecoder;

import binding.BindingHolder;

public final class EditorItemCameraBinding implements BindingHolder {
    @NonNull
    public final AppCompatImageView camera;

    @NonNull
    private final SquareLayout rootView;

    private EditorItemCameraBinding(@NonNull SquareLayout rootView, @NonNull AppCompatImageView camera) {
        this.rootView = rootView;
        this.camera = camera;
    }

    @NonNull
    public static EditorItemCameraBinding bind(@NonNull View rootView) {
        // There is only one child, so no tracking variable is needed and R.id.camera is used
        // directly in the failure message.
        AppCompatImageView camera = (AppCompatImageView) PhotoUtils.findChildView(rootView, R.id.camera);
        if (camera != null) {
            // The root is cast only after the child is found. A root that has the child but is not
            // a SquareLayout throws ClassCastException here.
            return new EditorItemCameraBinding((SquareLayout) rootView, camera);
        }
        String resourceName = rootView.getResources().getResourceName(R.id.camera);
        throw new NullPointerException(StringDecoder.decode(new byte[0], new byte[0]).concat(resourceName));
    }

    @NonNull
    public static EditorItemCameraBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EditorItemCameraBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater gets the parent for layout parameters but does not attach the view. addView
        // below attaches it only when attachToParent is true.
        View root = inflater.inflate(R.layout.editor_item_camera, parent, false);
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
