/*
 * Holds typed references to the views of the activity_file_select_add_private layout. Either
 * inflate overload creates the tree and passes its root to bind. bind resolves back, move,
 * recycle, selectAll, title and toolbar by id and treats the root itself as main. The holder is
 * returned only when all six lookups succeed; otherwise a NullPointerException names the first id
 * that was not found.
 */
package com.misator.camera.databinding;

import media.util.PhotoUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.misator.camera.R;

import app.camera.util2.StringDecoder;

import binding.BindingHolder;

public final class ActivityFileSelectAddPrivateBinding implements BindingHolder {
    /**
     * The same reference as main, exposed through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView back;

    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final AppCompatTextView move;

    @NonNull
    public final RecyclerView recycle;

    @NonNull
    public final AppCompatImageView selectAll;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final ConstraintLayout toolbar;

    /**
     * Called only by bind, after each view has been resolved.
     */
    private ActivityFileSelectAddPrivateBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView back, @NonNull ConstraintLayout main,
            @NonNull AppCompatTextView move, @NonNull RecyclerView recycle,
            @NonNull AppCompatImageView selectAll, @NonNull AppCompatTextView title,
            @NonNull ConstraintLayout toolbar) {
        this.rootView = rootView;
        this.back = back;
        this.main = main;
        this.move = move;
        this.recycle = recycle;
        this.selectAll = selectAll;
        this.title = title;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFileSelectAddPrivateBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root is inflated detached and without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFileSelectAddPrivateBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot must stay false: with true, inflate would return the parent instead of the
        // layout root, and bind needs the layout root.
        View root = inflater.inflate(R.layout.activity_file_select_add_private, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFileSelectAddPrivateBinding bind(@NonNull View rootView) {
        int id;
        // A break from this block skips the return and falls to the throw, with id holding the
        // lookup that failed.
        missingId: {
            id = R.id.back;
            AppCompatImageView back = (AppCompatImageView) PhotoUtils.findChildView(rootView, id);
            if (back == null) {
                break missingId;
            }

            // No search: the root view is itself main and is cast directly.
            ConstraintLayout main = (ConstraintLayout) rootView;

            id = R.id.move;
            AppCompatTextView move = (AppCompatTextView) PhotoUtils.findChildView(rootView, id);
            if (move == null) {
                break missingId;
            }

            id = R.id.recycle;
            RecyclerView recycle = (RecyclerView) PhotoUtils.findChildView(rootView, id);
            if (recycle == null) {
                break missingId;
            }

            id = R.id.select_all;
            AppCompatImageView selectAll = (AppCompatImageView) PhotoUtils.findChildView(rootView, id);
            if (selectAll == null) {
                break missingId;
            }

            id = R.id.title;
            AppCompatTextView title = (AppCompatTextView) PhotoUtils.findChildView(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.toolbar;
            ConstraintLayout toolbar = (ConstraintLayout) PhotoUtils.findChildView(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // rootView is cast again for the private root field; it is the same object passed as
            // main.
            return new ActivityFileSelectAddPrivateBinding((ConstraintLayout) rootView, back, main,
                    move, recycle, selectAll, title, toolbar);
        }
        // The failing id is turned into its resource name and appended to a decoded prefix to form
        // the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }
}
