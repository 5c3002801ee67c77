/*
 * Binds the splash screen layout. inflate loads R.layout.activity_splash and passes the tree to
 * bind, which looks up the icon, image, progress bar and two text views by id and stores them with
 * the ConstraintLayout root. Any missing child stops binding with a NullPointerException that
 * names that id. When several children are absent, the lookup order (icon, image, progress, start,
 * tv_load) decides which one is named.
 */
package com.misator.camera.databinding;

import media.util.PhotoUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.misator.camera.R;

import app.camera.util2.StringDecoder;

import binding.BindingHolder;

public final class ActivitySplashBinding implements BindingHolder {
   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final AppCompatImageView icon;

   @NonNull
   public final ImageView image;

   /**
    * This field is set to the root itself rather than found by id, so it is the same object as
    * rootView.
    */
   @NonNull
   public final ConstraintLayout main;

   @NonNull
   public final ProgressBar progress;

   @NonNull
   public final TextView start;

   @NonNull
   public final AppCompatTextView tvLoad;

   private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
           @NonNull AppCompatImageView icon, @NonNull ImageView image,
           @NonNull ConstraintLayout main, @NonNull ProgressBar progress, @NonNull TextView start,
           @NonNull AppCompatTextView tvLoad) {
      this.rootView = rootView;
      this.icon = icon;
      this.image = image;
      this.main = main;
      this.progress = progress;
      this.start = start;
      this.tvLoad = tvLoad;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
           ViewGroup parent, boolean attachToParent) {
      // The layout is inflated without attaching, so the returned view is the layout's own root.
      // parent, if given, only supplies layout parameters, and it must be non-null when
      // attachToParent is true.
      View root = inflater.inflate(R.layout.activity_splash, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static ActivitySplashBinding bind(@NonNull View rootView) {
      int id;
      missingId: {
         id = R.id.icon;
         AppCompatImageView icon = PhotoUtils.findChildView(rootView, id);
         if (icon == null) {
            break missingId;
         }

         id = R.id.image;
         ImageView image = PhotoUtils.findChildView(rootView, id);
         if (image == null) {
            break missingId;
         }

         // This cast throws ClassCastException if the top view of activity_splash is not a
         // ConstraintLayout.
         ConstraintLayout main = (ConstraintLayout) rootView;

         id = R.id.progress;
         ProgressBar progress = PhotoUtils.findChildView(rootView, id);
         if (progress == null) {
            break missingId;
         }

         id = R.id.start;
         TextView start = PhotoUtils.findChildView(rootView, id);
         if (start == null) {
            break missingId;
         }

         id = R.id.tv_load;
         AppCompatTextView tvLoad = PhotoUtils.findChildView(rootView, id);
         if (tvLoad == null) {
            break missingId;
         }

         return new ActivitySplashBinding((ConstraintLayout) rootView, icon, image, main, progress,
             start, tvLoad);
      }
      // Control reaches this line only through a break. id still holds the id of the failed
      // lookup, and it is turned into its full resource name for the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException(StringDecoder.decode(new byte[] {},
          new byte[] {}).concat(missingId));
   }
}
