/*
 * Holds typed references to the views of the activity_choose_photo layout, created either by
 * inflate or by bind on an existing tree. bind checks the children in declaration order and throws
 * a NullPointerException naming the first missing id; the root itself is reused as main. All
 * references are final and tied to the tree passed in.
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

public final class ActivityChoosePhotoBinding implements BindingHolder {
   /**
    * Root of the tree; main refers to the same object.
    */
   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final AppCompatTextView albumName;

   @NonNull
   public final AppCompatTextView back;

   @NonNull
   public final AppCompatTextView btnRequest;

   @NonNull
   public final ConstraintLayout clToolbar;

   @NonNull
   public final AppCompatImageView img;

   @NonNull
   public final AppCompatImageView img1;

   @NonNull
   public final ConstraintLayout main;

   @NonNull
   public final RecyclerView recyclerView;

   @NonNull
   public final ConstraintLayout requestPermission;

   @NonNull
   public final AppCompatTextView save;

   @NonNull
   public final AppCompatTextView tip;

   /**
    * Declared as View, so bind performs no cast at this id.
    */
   @NonNull
   public final View view;

   /**
    * Only bind calls this, after every lookup has returned non-null.
    */
   private ActivityChoosePhotoBinding(@NonNull ConstraintLayout rootView,
         @NonNull AppCompatTextView albumName, @NonNull AppCompatTextView back,
         @NonNull AppCompatTextView btnRequest, @NonNull ConstraintLayout clToolbar,
         @NonNull AppCompatImageView img, @NonNull AppCompatImageView img1, @NonNull ConstraintLayout main,
         @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout requestPermission,
         @NonNull AppCompatTextView save, @NonNull AppCompatTextView tip, @NonNull View view) {
      this.rootView = rootView;
      this.albumName = albumName;
      this.back = back;
      this.btnRequest = btnRequest;
      this.clToolbar = clToolbar;
      this.img = img;
      this.img1 = img1;
      this.main = main;
      this.recyclerView = recyclerView;
      this.requestPermission = requestPermission;
      this.save = save;
      this.tip = tip;
      this.view = view;
   }

   /**
    * id is reassigned before each lookup, so when a lookup fails it names the missing view. Views
    * after the failed one are never looked up.
    */
   @NonNull
   public static ActivityChoosePhotoBinding bind(@NonNull View rootView) {
      // The body of this method is generated in a way you would not otherwise write.
      // This is done to optimize the compiled bytecode for size and performance.
      int id;
      missingId: {
         id = R.id.albumName;
         // A null result passes the cast unharmed, but a view of another class at albumName throws
         // ClassCastException here.
         AppCompatTextView albumName = (AppCompatTextView) PhotoUtils.findChildViewById(rootView, id);
         if (albumName == null) {
            break missingId;
         }

         id = R.id.back;
         AppCompatTextView back = (AppCompatTextView) PhotoUtils.findChildViewById(rootView, id);
         if (back == null) {
            break missingId;
         }

         id = R.id.btnRequest;
         AppCompatTextView btnRequest = (AppCompatTextView) PhotoUtils.findChildViewById(rootView, id);
         if (btnRequest == null) {
            break missingId;
         }

         id = R.id.clToolbar;
         ConstraintLayout clToolbar = (ConstraintLayout) PhotoUtils.findChildViewById(rootView, id);
         if (clToolbar == null) {
            break missingId;
         }

         id = R.id.img;
         AppCompatImageView img = (AppCompatImageView) PhotoUtils.findChildViewById(rootView, id);
         if (img == null) {
            break missingId;
         }

         id = R.id.img1;
         AppCompatImageView img1 = (AppCompatImageView) PhotoUtils.findChildViewById(rootView, id);
         if (img1 == null) {
            break missingId;
         }

         // Taken from rootView directly, so it skips both the lookup and the null check.
         ConstraintLayout main = (ConstraintLayout) rootView;

         id = R.id.recyclerView;
         RecyclerView recyclerView = (RecyclerView) PhotoUtils.findChildViewById(rootView, id);
         if (recyclerView == null) {
            break missingId;
         }

         id = R.id.request_permission;
         ConstraintLayout requestPermission = (ConstraintLayout) PhotoUtils.findChildViewById(rootView, id);
         if (requestPermission == null) {
            break missingId;
         }

         id = R.id.save;
         AppCompatTextView save = (AppCompatTextView) PhotoUtils.findChildViewById(rootView, id);
         if (save == null) {
            break missingId;
         }

         id = R.id.tip;
         AppCompatTextView tip = (AppCompatTextView) PhotoUtils.findChildViewById(rootView, id);
         if (tip == null) {
            break missingId;
         }

         id = R.id.view;
         View view = PhotoUtils.findChildViewById(rootView, id);
         if (view == null) {
            break missingId;
         }

         // Reached only when every checked id resolved; rootView fills both the root slot and the
         // main slot.
         return new ActivityChoosePhotoBinding((ConstraintLayout) rootView, albumName, back, btnRequest,
                 clToolbar, img, img1, main, recyclerView, requestPermission, save, tip, view);
      }
      // Example: if request_permission is missing, id still equals R.id.request_permission, and
      // this yields a name of the form package:id/request_permission.
      String n2w = rootView.getResources().getResourceName(id);
      byte[] k = new byte[] {};
      byte[] key = new byte[] {};
      // The message is the text returned by StringDecoder.decode followed by that resource name.
      n2w = StringDecoder.decode(k, key).concat(n2w);
      throw new NullPointerException(n2w);
   }

   /**
    * Passes a null parent and false, which skips attachment.
    */
   @NonNull
   public static ActivityChoosePhotoBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ActivityChoosePhotoBinding inflate(@NonNull LayoutInflater inflater,
         ViewGroup parent, boolean attachToParent) {
      // attachToRoot is fixed at false so inflate returns the layout root rather than the parent.
      View root = inflater.inflate(R.layout.activity_choose_photo, parent, false);
      // parent must be non-null when attachToParent is true; calling addView on a null parent
      // throws NullPointerException.
      if (attachToParent) {
         parent.addView(root);
      }
      // The view is bound after being added, so a bind failure leaves it attached to parent.
      return bind(root);
   }

   /**
    * Satisfies BindingHolder with the ConstraintLayout root captured in the constructor.
    */
   @NonNull
   @Override
   public ConstraintLayout getRoot() {
      return rootView;
   }
}
