/*
 * Binds the activity_gui_de layout, whose root ConstraintLayout is exposed as main and whose one
 * looked-up child is a ViewPager2. inflate creates the tree, and bind either returns the holder or
 * throws a NullPointerException naming viewPager's id if that child is absent.
 */
package com.misator.camera.databinding;

import media.util.PhotoUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.misator.camera.R;

import app.camera.util2.StringDecoder;

import binding.BindingHolder;

public final class ActivityGuiDeBinding implements BindingHolder {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final ViewPager2 viewPager;

    private ActivityGuiDeBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout main, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.main = main;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGuiDeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGuiDeBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // false keeps the layout root as the return value; attaching is left to addView, which
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_gui_de, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGuiDeBinding bind(@NonNull View rootView) {
        int id;
        // With only one lookup the block has a single exit: a missing viewPager breaks to the
        // throw with id already set.
        missingId: {
            ConstraintLayout main = (ConstraintLayout) rootView;

            id = R.id.viewPager;
            ViewPager2 viewPager = (ViewPager2) PhotoUtils.findChildView(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            return new ActivityGuiDeBinding((ConstraintLayout) rootView, main, viewPager);
        }
        // The message is the decoded prefix followed by the resource name of R.id.viewPager, the
        // only id that can reach here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }
}
