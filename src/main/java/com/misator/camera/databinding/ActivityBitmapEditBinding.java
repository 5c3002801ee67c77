/*
 * Holds typed references to the views of the activity_bitmap_edit layout, so an activity can use
 * them without repeated lookups. inflate builds the layout and passes its root to bind. bind finds
 * each child by id and throws a NullPointerException naming the first id it cannot find. Otherwise
 * it hands every view to the private constructor. All fields are final and set once, so a binding
 * reflects only the view tree it was created from.
 */
package com.misator.camera.databinding;

import media.util.PhotoUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.misator.camera.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import app.camera.util2.StringDecoder;

import binding.BindingHolder;

/**
 * Implements BindingHolder through getRoot, which returns the ConstraintLayout root.
 */
public final class ActivityBitmapEditBinding implements BindingHolder {
   /**
    * Root of the bound tree; private, and reachable only through getRoot.
    */
   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final AppCompatButton adButton;

   @NonNull
   public final FrameLayout adGroup;

   @NonNull
   public final AppCompatImageView back;

   @NonNull
   public final ConstraintLayout cl;

   @NonNull
   public final AppCompatImageView editBack;

   @NonNull
   public final AppCompatImageView editGo;

   @NonNull
   public final FrameLayout framelayout;

   @NonNull
   public final Guideline guideline;

   @NonNull
   public final ImageFilterView image;

   @NonNull
   public final AppCompatImageView img;

   /**
    * Same object as rootView: bind casts the root itself rather than searching for a child, so
    * this view gets no separate null check.
    */
   @NonNull
   public final ConstraintLayout main;

   @NonNull
   public final RelativeLayout rl;

   @NonNull
   public final AppCompatTextView save;

   @NonNull
   public final ShimmerFrameLayout sl;

   @NonNull
   public final ConstraintLayout toolbar;

   @NonNull
   public final AppCompatTextView tv;

   @NonNull
   public final AppCompatTextView tv1;

   @NonNull
   public final AppCompatTextView tvAdjust;

   @NonNull
   public final AppCompatTextView tvCrop;

   @NonNull
   public final AppCompatTextView tvFilter;

   /**
    * Typed as plain View, so any view class at this id is accepted without a cast.
    */
   @NonNull
   public final View view;

   /**
    * Private, so instances come only from bind, which has already checked each argument for null;
    * arguments follow the field order.
    */
   private ActivityBitmapEditBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton adButton,
         @NonNull FrameLayout adGroup, @NonNull AppCompatImageView back, @NonNull ConstraintLayout cl,
         @NonNull AppCompatImageView editBack, @NonNull AppCompatImageView editGo,
         @NonNull FrameLayout framelayout, @NonNull Guideline guideline, @NonNull ImageFilterView image,
         @NonNull AppCompatImageView img, @NonNull ConstraintLayout main, @NonNull RelativeLayout rl,
         @NonNull AppCompatTextView save, @NonNull ShimmerFrameLayout sl,
         @NonNull ConstraintLayout toolbar, @NonNull AppCompatTextView tv,
         @NonNull AppCompatTextView tv1, @NonNull AppCompatTextView tvAdjust,
         @NonNull AppCompatTextView tvCrop, @NonNull AppCompatTextView tvFilter, @NonNull View view) {
      this.rootView = rootView;
      this.adButton = adButton;
      this.adGroup = adGroup;
      this.back = back;
      this.cl = cl;
      this.editBack = editBack;
      this.editGo = editGo;
      this.framelayout = framelayout;
      this.guideline = guideline;
      this.image = image;
      this.img = img;
      this.main = main;
      this.rl = rl;
      this.save = save;
      this.sl = sl;
      this.toolbar = toolbar;
      this.tv = tv;
      this.tv1 = tv1;
      this.tvAdjust = tvAdjust;
      this.tvCrop = tvCrop;
      this.tvFilter = tvFilter;
      this.view = view;
   }

   /**
    * Looks up each child in a fixed order and stops at the first null result. The labeled block
    * lets every failed lookup jump to one shared error path, with id still holding the id that
    * failed.
    */
   @NonNull
   public static ActivityBitmapEditBinding bind(@NonNull View rootView) {
      // The body of this method is generated in a way you would not otherwise write.
      // This is done to optimize the compiled bytecode for size and performance.
      int id;
      // Breaking out of this block skips the return, so control reaches the exception below only
      // when a view is missing.
      missingId: {
         id = R.id.ad_button;
         // A view of a different class at this id makes the cast throw ClassCastException instead
         // of taking the null path.
         AppCompatButton adButton = (AppCompatButton) PhotoUtils.findChildViewById(rootView, id);
         if (adButton == null) {
            break missingId;
         }

         id = R.id.ad_group;
         FrameLayout adGroup = (FrameLayout) PhotoUtils.findChildViewById(rootView, id);
         if (adGroup == null) {
            break missingId;
         }

         id = R.id.back;
         AppCompatImageView back = (AppCompatImageView) PhotoUtils.findChildViewById(rootView, id);
         if (back == null) {
            break missingId;
         }

         id = R.id.cl;
         ConstraintLayout cl = (ConstraintLayout) PhotoUtils.findChildViewById(rootView, id);
         if (cl == null) {
            break missingId;
         }

         id = R.id.edit_back;
         AppCompatImageView editBack = (AppCompatImageView) PhotoUtils.findChildViewById(rootView, id);
         if (editBack == null) {
            break missingId;
         }

         id = R.id.edit_go;
         AppCompatImageView editGo = (AppCompatImageView) PhotoUtils.findChildViewById(rootView, id);
         if (editGo == null) {
            break missingId;
         }

         id = R.id.framelayout;
         FrameLayout framelayout = (FrameLayout) PhotoUtils.findChildViewById(rootView, id);
         if (framelayout == null) {
            break missingId;
         }

         id = R.id.guideline;
         Guideline guideline = (Guideline) PhotoUtils.findChildViewById(rootView, id);
         if (guideline == null) {
            break missingId;
         }

         id = R.id.image;
         ImageFilterView image = (ImageFilterView) PhotoUtils.findChildViewById(rootView, id);
         if (image == null) {
            break missingId;
         }

         id = R.id.img;
         AppCompatImageView img = (AppCompatImageView) PhotoUtils.findChildViewById(rootView, id);
         if (img == null) {
            break missingId;
         }

         // The root is cast, not searched, so it needs no null check or id assignment; a root that
         // is not a ConstraintLayout throws ClassCastException.
         ConstraintLayout main = (ConstraintLayout) rootView;

         id = R.id.rl;
         RelativeLayout rl = (RelativeLayout) PhotoUtils.findChildViewById(rootView, id);
         if (rl == null) {
            break missingId;
         }

         id = R.id.save;
         AppCompatTextView save = (AppCompatTextView) PhotoUtils.findChildViewById(rootView, id);
         if (save == null) {
            break missingId;
         }

         id = R.id.sl;
         ShimmerFrameLayout sl = (ShimmerFrameLayout) PhotoUtils.findChildViewById(rootView, id);
         if (sl == null) {
            break missingId;
         }

         id = R.id.toolbar;
         ConstraintLayout toolbar = (ConstraintLayout) PhotoUtils.findChildViewById(rootView, id);
         if (toolbar == null) {
            break missingId;
         }

         id = R.id.tv;
         AppCompatTextView tv = (AppCompatTextView) PhotoUtils.findChildViewById(rootView, id);
         if (tv == null) {
            break missingId;
         }

         id = R.id.tv1;
         AppCompatTextView tv1 = (AppCompatTextView) PhotoUtils.findChildViewById(rootView, id);
         if (tv1 == null) {
            break missingId;
         }

         id = R.id.tv_adjust;
         AppCompatTextView tvAdjust = (AppCompatTextView) PhotoUtils.findChildViewById(rootView, id);
         if (tvAdjust == null) {
            break missingId;
         }

         id = R.id.tv_crop;
         AppCompatTextView tvCrop = (AppCompatTextView) PhotoUtils.findChildViewById(rootView, id);
         if (tvCrop == null) {
            break missingId;
         }

         id = R.id.tv_filter;
         AppCompatTextView tvFilter = (AppCompatTextView) PhotoUtils.findChildViewById(rootView, id);
         if (tvFilter == null) {
            break missingId;
         }

         id = R.id.view;
         View view = PhotoUtils.findChildViewById(rootView, id);
         if (view == null) {
            break missingId;
         }

         // Reached only when every lookup succeeded; the root is passed twice, as rootView and as
         // main.
         return new ActivityBitmapEditBinding((ConstraintLayout) rootView, adButton, adGroup, back, cl,
                 editBack, editGo, framelayout, guideline, image, img, main, rl, save, sl, toolbar, tv, tv1,
                 tvAdjust, tvCrop, tvFilter, view);
      }
      // Turns the failing id into its full resource name of the form package:id/entry. For
      // example, it gives package:id/edit_go when the edit_go lookup returned null.
      String n2w = rootView.getResources().getResourceName(id);
      byte[] k = new byte[] {};
      byte[] key = new byte[] {};
      // Prefixes the text returned by StringDecoder.decode to the resource name to form the
      // exception message.
      n2w = StringDecoder.decode(k, key).concat(n2w);
      // A missing view surfaces as NullPointerException at bind time rather than later, when the
      // field is first used.
      throw new NullPointerException(n2w);
   }

   /**
    * Inflates with no parent, so the root's XML layout params are not resolved against any
    * container.
    */
   @NonNull
   public static ActivityBitmapEditBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ActivityBitmapEditBinding inflate(@NonNull LayoutInflater inflater,
         ViewGroup parent, boolean attachToParent) {
      // Always inflates with attachToRoot false, so the layout root is returned even when a parent
      // is given; parent still supplies the layout params.
      View root = inflater.inflate(R.layout.activity_bitmap_edit, parent, false);
      // Attaching by hand keeps the return value as the inflated root; a true flag with a null
      // parent throws NullPointerException here.
      if (attachToParent) {
         parent.addView(root);
      }
      // Binding runs after any attach, so a missing id can throw after the view has already been
      // added to parent.
      return bind(root);
   }

   /**
    * Returns the same root that bind received, typed as ConstraintLayout.
    */
   @NonNull
   @Override
   public ConstraintLayout getRoot() {
      return rootView;
   }
}
