/*
 * Gives typed access to the views of the activity_gallery layout, among them a fragment container,
 * a RecyclerView, an ImageFilterView, the llPicture and llVideo linear layouts and several text
 * views. inflate creates the tree and passes its root to bind. bind resolves nineteen children by
 * id, one after another, and uses the root itself as main. Only if all nineteen are found does it
 * build the holder, whose fields are final. The first missing id instead ends the search and is
 * reported in a NullPointerException.
 */
package com.misator.camera.databinding;

import media.util.PhotoUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.misator.camera.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import app.camera.util2.StringDecoder;

import binding.BindingHolder;

public final class ActivityGalleryBinding implements BindingHolder {
    /**
     * Kept private; getRoot returns it, and main holds the same reference.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton adButton;

    @NonNull
    public final FrameLayout adGroup;

    @NonNull
    public final AppCompatTextView appCompatTextView;

    @NonNull
    public final AppCompatImageView back;

    /**
     * This field gives the container view itself, not a Fragment.
     */
    @NonNull
    public final FragmentContainerView fragment;

    @NonNull
    public final ImageFilterView image;

    /**
     * Typed as plain ImageView, so the cast in bind also accepts an AppCompatImageView, which is a
     * subclass.
     */
    @NonNull
    public final ImageView imgDefault;

    @NonNull
    public final AppCompatImageView imgPrivateGallery;

    @NonNull
    public final LinearLayout llPicture;

    @NonNull
    public final LinearLayout llVideo;

    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RelativeLayout rl;

    @NonNull
    public final AppCompatImageView selectAll;

    @NonNull
    public final ShimmerFrameLayout sl;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final ConstraintLayout toolbar;

    @NonNull
    public final AppCompatTextView tv;

    @NonNull
    public final AppCompatTextView tv1;

    @NonNull
    public final AppCompatTextView tvFileEmpty;

    /**
     * Parameter order matches the argument order in bind. Several parameters share a type, so
     * swapping two of them would still compile but would bind views to the wrong fields.
     */
    private ActivityGalleryBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton adButton, @NonNull FrameLayout adGroup,
            @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatImageView back,
            @NonNull FragmentContainerView fragment, @NonNull ImageFilterView image,
            @NonNull ImageView imgDefault, @NonNull AppCompatImageView imgPrivateGallery,
            @NonNull LinearLayout llPicture, @NonNull LinearLayout llVideo,
            @NonNull ConstraintLayout main, @NonNull RecyclerView recyclerView,
            @NonNull RelativeLayout rl, @NonNull AppCompatImageView selectAll,
            @NonNull ShimmerFrameLayout sl, @NonNull AppCompatTextView title,
            @NonNull ConstraintLayout toolbar, @NonNull AppCompatTextView tv,
            @NonNull AppCompatTextView tv1, @NonNull AppCompatTextView tvFileEmpty) {
        this.rootView = rootView;
        this.adButton = adButton;
        this.adGroup = adGroup;
        this.appCompatTextView = appCompatTextView;
        this.back = back;
        this.fragment = fragment;
        this.image = image;
        this.imgDefault = imgDefault;
        this.imgPrivateGallery = imgPrivateGallery;
        this.llPicture = llPicture;
        this.llVideo = llVideo;
        this.main = main;
        this.recyclerView = recyclerView;
        this.rl = rl;
        this.selectAll = selectAll;
        this.sl = sl;
        this.title = title;
        this.toolbar = toolbar;
        this.tv = tv;
        this.tv1 = tv1;
        this.tvFileEmpty = tvFileEmpty;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // The return type is ConstraintLayout because bind casts the root to that type before
        // construction.
        return rootView;
    }

    @NonNull
    public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach the result anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing false keeps inflate returning the layout root rather than the parent, which bind
        // needs; the optional addView then attaches it. parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_gallery, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGalleryBinding bind(@NonNull View rootView) {
        // Holds the id currently being searched for, so after a break it identifies the view that
        // was absent.
        int id;
        missingId: {
            // Lookups run in the order below and the first null breaks out, so with both ad_button
            // and tvFileEmpty absent only ad_button is reported.
            id = R.id.ad_button;
            AppCompatButton adButton = (AppCompatButton) PhotoUtils.findChildView(rootView, id);
            if (adButton == null) {
                break missingId;
            }

            id = R.id.ad_group;
            FrameLayout adGroup = (FrameLayout) PhotoUtils.findChildView(rootView, id);
            if (adGroup == null) {
                break missingId;
            }

            id = R.id.appCompatTextView;
            AppCompatTextView appCompatTextView = (AppCompatTextView) PhotoUtils.findChildView(rootView, id);
            if (appCompatTextView == null) {
                break missingId;
            }

            id = R.id.back;
            AppCompatImageView back = (AppCompatImageView) PhotoUtils.findChildView(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.fragment;
            // A view of the wrong type under an id fails differently: the cast throws
            // ClassCastException here instead of a NullPointerException at the end.
            FragmentContainerView fragment = (FragmentContainerView) PhotoUtils.findChildView(rootView, id);
            if (fragment == null) {
                break missingId;
            }

            id = R.id.image;
            ImageFilterView image = (ImageFilterView) PhotoUtils.findChildView(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.img_default;
            ImageView imgDefault = (ImageView) PhotoUtils.findChildView(rootView, id);
            if (imgDefault == null) {
                break missingId;
            }

            id = R.id.img_private_gallery;
            AppCompatImageView imgPrivateGallery = (AppCompatImageView) PhotoUtils.findChildView(rootView, id);
            if (imgPrivateGallery == null) {
                break missingId;
            }

            id = R.id.llPicture;
            LinearLayout llPicture = (LinearLayout) PhotoUtils.findChildView(rootView, id);
            if (llPicture == null) {
                break missingId;
            }

            id = R.id.llVideo;
            LinearLayout llVideo = (LinearLayout) PhotoUtils.findChildView(rootView, id);
            if (llVideo == null) {
                break missingId;
            }

            // The root needs no search; it is cast straight to ConstraintLayout.
            ConstraintLayout main = (ConstraintLayout) rootView;

            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) PhotoUtils.findChildView(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.rl;
            RelativeLayout rl = (RelativeLayout) PhotoUtils.findChildView(rootView, id);
            if (rl == null) {
                break missingId;
            }

            id = R.id.select_all;
            AppCompatImageView selectAll = (AppCompatImageView) PhotoUtils.findChildView(rootView, id);
            if (selectAll == null) {
                break missingId;
            }

            id = R.id.sl;
            ShimmerFrameLayout sl = (ShimmerFrameLayout) PhotoUtils.findChildView(rootView, id);
            if (sl == null) {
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

            id = R.id.tv;
            AppCompatTextView tv = (AppCompatTextView) PhotoUtils.findChildView(rootView, id);
            if (tv == null) {
                break missingId;
            }

            id = R.id.tv1;
            AppCompatTextView tv1 = (AppCompatTextView) PhotoUtils.findChildView(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tvFileEmpty;
            // This is the last lookup; passing it means all nineteen searches found a view.
            AppCompatTextView tvFileEmpty = (AppCompatTextView) PhotoUtils.findChildView(rootView, id);
            if (tvFileEmpty == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order; the root appears twice, once as
            // the private root and once as main.
            return new ActivityGalleryBinding((ConstraintLayout) rootView, adButton, adGroup,
                    appCompatTextView, back, fragment, image, imgDefault, imgPrivateGallery,
                    llPicture, llVideo, main, recyclerView, rl, selectAll, sl, title, toolbar, tv,
                    tv1, tvFileEmpty);
        }
        // Reached only by a break; getResourceName turns the stored id into a name of the form
        // package:id/entry, which follows a decoded prefix in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }
}
