/*
 * Binds the settings screen layout to typed fields. inflate loads R.layout.activity_setting and
 * hands the new view tree to bind. bind looks up each required child by its resource id and, only
 * when all are found, passes them to the private constructor. The result holds final references to
 * the text views, constraint groups and switches, and getRoot returns the top LinearLayout. A
 * missing child ends binding with a NullPointerException that names that child's resource, so a
 * partly filled binding is never returned. Code outside the class can get an instance only through
 * inflate or bind, because the constructor is private.
 */
package com.misator.camera.databinding;

import media.util.PhotoUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.misator.camera.R;

import app.camera.util2.StringDecoder;

import binding.BindingHolder;

public final class ActivitySettingBinding implements BindingHolder {
   /**
    * This is the top view of the inflated tree. It is the same object stored in main, because bind
    * fills both from the one rootView argument.
    */
   @NonNull
   private final LinearLayout rootView;

   /**
    * This is filled from R.id.back. Like every public view field here, it is final and non-null
    * once construction succeeds, so callers need no null checks.
    */
   @NonNull
   public final TextView back;

   @NonNull
   public final TextView dateFormat;

   @NonNull
   public final TextView fileName;

   @NonNull
   public final TextView focusMode;

   @NonNull
   public final TextView gpsFormat;

   /**
    * The seventeen ConstraintLayout fields, group and group1 through group16, are each found by
    * their own id, and none of them is optional.
    */
   @NonNull
   public final ConstraintLayout group;

   @NonNull
   public final ConstraintLayout group1;

   @NonNull
   public final ConstraintLayout group10;

   @NonNull
   public final ConstraintLayout group11;

   @NonNull
   public final ConstraintLayout group12;

   @NonNull
   public final ConstraintLayout group13;

   @NonNull
   public final ConstraintLayout group14;

   @NonNull
   public final ConstraintLayout group15;

   @NonNull
   public final ConstraintLayout group16;

   @NonNull
   public final ConstraintLayout group2;

   @NonNull
   public final ConstraintLayout group3;

   @NonNull
   public final ConstraintLayout group4;

   @NonNull
   public final ConstraintLayout group5;

   @NonNull
   public final ConstraintLayout group6;

   @NonNull
   public final ConstraintLayout group7;

   @NonNull
   public final ConstraintLayout group8;

   @NonNull
   public final ConstraintLayout group9;

   /**
    * The four Switch fields are assigned straight from the lookup result. The views carrying these
    * ids must therefore be Switch instances for bind to complete.
    */
   @NonNull
   public final Switch isAlwaysOn;

   @NonNull
   public final Switch isMax;

   @NonNull
   public final Switch isMirror;

   @NonNull
   public final Switch isStamp;

   /**
    * This field is not looked up by id. bind fills it with the root view itself, cast to
    * LinearLayout, so it always equals rootView.
    */
   @NonNull
   public final LinearLayout main;

   @NonNull
   public final TextView photoPrefix;

   @NonNull
   public final TextView photoResolution;

   @NonNull
   public final TextView pinthToZoom;

   @NonNull
   public final TextView quality;

   @NonNull
   public final TextView time;

   @NonNull
   public final TextView timeFormat;

   /**
    * tv1 through tv19 are plain TextView fields with numbered ids. bind does not check them in
    * numeric order but in the string order of their names.
    */
   @NonNull
   public final TextView tv1;

   @NonNull
   public final TextView tv10;

   @NonNull
   public final TextView tv11;

   @NonNull
   public final TextView tv12;

   @NonNull
   public final TextView tv13;

   @NonNull
   public final TextView tv14;

   @NonNull
   public final TextView tv15;

   @NonNull
   public final TextView tv16;

   @NonNull
   public final TextView tv17;

   @NonNull
   public final TextView tv18;

   @NonNull
   public final TextView tv19;

   @NonNull
   public final TextView tv2;

   @NonNull
   public final TextView tv3;

   @NonNull
   public final TextView tv4;

   @NonNull
   public final TextView tv5;

   @NonNull
   public final TextView tv6;

   @NonNull
   public final TextView tv7;

   @NonNull
   public final TextView tv8;

   @NonNull
   public final TextView tv9;

   @NonNull
   public final TextView tvPrivate;

   @NonNull
   public final TextView tvService;

   @NonNull
   public final TextView tvVersion;

   @NonNull
   public final TextView versionCode;

   @NonNull
   public final TextView videoQuality;

   @NonNull
   public final TextView videoprefix;

   @NonNull
   public final TextView volumeOnclick;

   /**
    * Only bind calls this, and every argument has already passed its null check. The parameters
    * are positional and many share a type, so the argument order in bind must match this list
    * exactly. If two TextView arguments were swapped, the code would still compile but would wire
    * each field to the other view.
    */
   private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull TextView back,
           @NonNull TextView dateFormat, @NonNull TextView fileName, @NonNull TextView focusMode,
           @NonNull TextView gpsFormat, @NonNull ConstraintLayout group,
           @NonNull ConstraintLayout group1, @NonNull ConstraintLayout group10,
           @NonNull ConstraintLayout group11, @NonNull ConstraintLayout group12,
           @NonNull ConstraintLayout group13, @NonNull ConstraintLayout group14,
           @NonNull ConstraintLayout group15, @NonNull ConstraintLayout group16,
           @NonNull ConstraintLayout group2, @NonNull ConstraintLayout group3,
           @NonNull ConstraintLayout group4, @NonNull ConstraintLayout group5,
           @NonNull ConstraintLayout group6, @NonNull ConstraintLayout group7,
           @NonNull ConstraintLayout group8, @NonNull ConstraintLayout group9,
           @NonNull Switch isAlwaysOn, @NonNull Switch isMax, @NonNull Switch isMirror,
           @NonNull Switch isStamp, @NonNull LinearLayout main, @NonNull TextView photoPrefix,
           @NonNull TextView photoResolution, @NonNull TextView pinthToZoom, @NonNull TextView quality,
           @NonNull TextView time, @NonNull TextView timeFormat, @NonNull TextView tv1,
           @NonNull TextView tv10, @NonNull TextView tv11, @NonNull TextView tv12,
           @NonNull TextView tv13, @NonNull TextView tv14, @NonNull TextView tv15,
           @NonNull TextView tv16, @NonNull TextView tv17, @NonNull TextView tv18,
           @NonNull TextView tv19, @NonNull TextView tv2, @NonNull TextView tv3,
           @NonNull TextView tv4, @NonNull TextView tv5, @NonNull TextView tv6,
           @NonNull TextView tv7, @NonNull TextView tv8, @NonNull TextView tv9,
           @NonNull TextView tvPrivate, @NonNull TextView tvService, @NonNull TextView tvVersion,
           @NonNull TextView versionCode, @NonNull TextView videoQuality,
           @NonNull TextView videoprefix, @NonNull TextView volumeOnclick) {
      this.rootView = rootView;
      this.back = back;
      this.dateFormat = dateFormat;
      this.fileName = fileName;
      this.focusMode = focusMode;
      this.gpsFormat = gpsFormat;
      this.group = group;
      this.group1 = group1;
      this.group10 = group10;
      this.group11 = group11;
      this.group12 = group12;
      this.group13 = group13;
      this.group14 = group14;
      this.group15 = group15;
      this.group16 = group16;
      this.group2 = group2;
      this.group3 = group3;
      this.group4 = group4;
      this.group5 = group5;
      this.group6 = group6;
      this.group7 = group7;
      this.group8 = group8;
      this.group9 = group9;
      this.isAlwaysOn = isAlwaysOn;
      this.isMax = isMax;
      this.isMirror = isMirror;
      this.isStamp = isStamp;
      this.main = main;
      this.photoPrefix = photoPrefix;
      this.photoResolution = photoResolution;
      this.pinthToZoom = pinthToZoom;
      this.quality = quality;
      this.time = time;
      this.timeFormat = timeFormat;
      this.tv1 = tv1;
      this.tv10 = tv10;
      this.tv11 = tv11;
      this.tv12 = tv12;
      this.tv13 = tv13;
      this.tv14 = tv14;
      this.tv15 = tv15;
      this.tv16 = tv16;
      this.tv17 = tv17;
      this.tv18 = tv18;
      this.tv19 = tv19;
      this.tv2 = tv2;
      this.tv3 = tv3;
      this.tv4 = tv4;
      this.tv5 = tv5;
      this.tv6 = tv6;
      this.tv7 = tv7;
      this.tv8 = tv8;
      this.tv9 = tv9;
      this.tvPrivate = tvPrivate;
      this.tvService = tvService;
      this.tvVersion = tvVersion;
      this.versionCode = versionCode;
      this.videoQuality = videoQuality;
      this.videoprefix = videoprefix;
      this.volumeOnclick = volumeOnclick;
   }

   /**
    * Returns the LinearLayout that bind received, typed more narrowly than View through the
    * covariant override.
    */
   @Override
   @NonNull
   public LinearLayout getRoot() {
      return rootView;
   }

   /**
    * Inflates with no parent and no attaching. With a null parent, LayoutInflater does not apply
    * the layout_ attributes of the root element, so the root has no layout parameters until some
    * container adds it.
    */
   @NonNull
   public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   /**
    * Inflates the settings layout and binds it. When attachToParent is true, parent must be
    * non-null, because addView is called on it.
    */
   @NonNull
   public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
           ViewGroup parent, boolean attachToParent) {
      // The inflater is told not to attach. Passing parent still lets it build layout parameters
      // that suit that parent. Passing false makes inflate return the new root rather than parent,
      // and that root is what bind needs.
      View root = inflater.inflate(R.layout.activity_setting, parent, false);
      // Attaching by hand after inflation gives the same tree as attaching inside inflate, but
      // root keeps pointing at the layout's own top view.
      if (attachToParent) {
         parent.addView(root);
      }
      // bind can throw if the inflated layout lacks a required id. When attachToParent was true,
      // the view is already inside parent by that point.
      return bind(root);
   }

   /**
    * Builds a binding from an existing view tree. Every child is required: the lookups run one
    * after another, and the first one that yields null aborts with the exception at the end of the
    * method.
    */
   @NonNull
   public static ActivitySettingBinding bind(@NonNull View rootView) {
      // id is declared outside the labeled block so that, after a break, it still holds the id
      // whose lookup failed.
      int id;
      // The labeled block gives all failed lookups a single exit. break missingId jumps past the
      // return to the exception code, while full success returns from inside the block.
      missingId: {
         // Each step sets id before its lookup. The value left in id therefore always matches the
         // view being sought when that view's null check breaks.
         id = R.id.back;
         TextView back = PhotoUtils.findChildView(rootView, id);
         // A null result is treated as a missing view. For example, if back were absent, id would
         // stay R.id.back and the thrown message would name that entry.
         if (back == null) {
            break missingId;
         }

         id = R.id.date_format;
         TextView dateFormat = PhotoUtils.findChildView(rootView, id);
         if (dateFormat == null) {
            break missingId;
         }

         id = R.id.file_name;
         TextView fileName = PhotoUtils.findChildView(rootView, id);
         if (fileName == null) {
            break missingId;
         }

         id = R.id.focus_mode;
         TextView focusMode = PhotoUtils.findChildView(rootView, id);
         if (focusMode == null) {
            break missingId;
         }

         id = R.id.gps_format;
         TextView gpsFormat = PhotoUtils.findChildView(rootView, id);
         if (gpsFormat == null) {
            break missingId;
         }

         // The checks follow the string order of the names, so group10 through group16 come before
         // group2. If group2 and group12 were both missing, the exception would name group12,
         // because its check runs first.
         id = R.id.group;
         ConstraintLayout group = PhotoUtils.findChildView(rootView, id);
         if (group == null) {
            break missingId;
         }

         id = R.id.group1;
         ConstraintLayout group1 = PhotoUtils.findChildView(rootView, id);
         if (group1 == null) {
            break missingId;
         }

         id = R.id.group10;
         ConstraintLayout group10 = PhotoUtils.findChildView(rootView, id);
         if (group10 == null) {
            break missingId;
         }

         id = R.id.group11;
         ConstraintLayout group11 = PhotoUtils.findChildView(rootView, id);
         if (group11 == null) {
            break missingId;
         }

         id = R.id.group12;
         ConstraintLayout group12 = PhotoUtils.findChildView(rootView, id);
         if (group12 == null) {
            break missingId;
         }

         id = R.id.group13;
         ConstraintLayout group13 = PhotoUtils.findChildView(rootView, id);
         if (group13 == null) {
            break missingId;
         }

         id = R.id.group14;
         ConstraintLayout group14 = PhotoUtils.findChildView(rootView, id);
         if (group14 == null) {
            break missingId;
         }

         id = R.id.group15;
         ConstraintLayout group15 = PhotoUtils.findChildView(rootView, id);
         if (group15 == null) {
            break missingId;
         }

         id = R.id.group16;
         ConstraintLayout group16 = PhotoUtils.findChildView(rootView, id);
         if (group16 == null) {
            break missingId;
         }

         id = R.id.group2;
         ConstraintLayout group2 = PhotoUtils.findChildView(rootView, id);
         if (group2 == null) {
            break missingId;
         }

         id = R.id.group3;
         ConstraintLayout group3 = PhotoUtils.findChildView(rootView, id);
         if (group3 == null) {
            break missingId;
         }

         id = R.id.group4;
         ConstraintLayout group4 = PhotoUtils.findChildView(rootView, id);
         if (group4 == null) {
            break missingId;
         }

         id = R.id.group5;
         ConstraintLayout group5 = PhotoUtils.findChildView(rootView, id);
         if (group5 == null) {
            break missingId;
         }

         id = R.id.group6;
         ConstraintLayout group6 = PhotoUtils.findChildView(rootView, id);
         if (group6 == null) {
            break missingId;
         }

         id = R.id.group7;
         ConstraintLayout group7 = PhotoUtils.findChildView(rootView, id);
         if (group7 == null) {
            break missingId;
         }

         id = R.id.group8;
         ConstraintLayout group8 = PhotoUtils.findChildView(rootView, id);
         if (group8 == null) {
            break missingId;
         }

         id = R.id.group9;
         ConstraintLayout group9 = PhotoUtils.findChildView(rootView, id);
         if (group9 == null) {
            break missingId;
         }

         // The switch checks come after all the groups. A missing group is therefore reported even
         // if a switch is also missing.
         id = R.id.is_always_on;
         Switch isAlwaysOn = PhotoUtils.findChildView(rootView, id);
         if (isAlwaysOn == null) {
            break missingId;
         }

         id = R.id.is_max;
         Switch isMax = PhotoUtils.findChildView(rootView, id);
         if (isMax == null) {
            break missingId;
         }

         id = R.id.is_mirror;
         Switch isMirror = PhotoUtils.findChildView(rootView, id);
         if (isMirror == null) {
            break missingId;
         }

         id = R.id.is_stamp;
         Switch isStamp = PhotoUtils.findChildView(rootView, id);
         if (isStamp == null) {
            break missingId;
         }

         // main needs no lookup or null check because it is rootView itself. This cast throws
         // ClassCastException if the top view of the layout is not a LinearLayout, and that
         // happens before any later lookup runs.
         LinearLayout main = (LinearLayout) rootView;

         id = R.id.photo_prefix;
         TextView photoPrefix = PhotoUtils.findChildView(rootView, id);
         if (photoPrefix == null) {
            break missingId;
         }

         id = R.id.photo_resolution;
         TextView photoResolution = PhotoUtils.findChildView(rootView, id);
         if (photoResolution == null) {
            break missingId;
         }

         id = R.id.pinth_to_zoom;
         TextView pinthToZoom = PhotoUtils.findChildView(rootView, id);
         if (pinthToZoom == null) {
            break missingId;
         }

         id = R.id.quality;
         TextView quality = PhotoUtils.findChildView(rootView, id);
         if (quality == null) {
            break missingId;
         }

         id = R.id.time;
         TextView time = PhotoUtils.findChildView(rootView, id);
         if (time == null) {
            break missingId;
         }

         id = R.id.time_format;
         TextView timeFormat = PhotoUtils.findChildView(rootView, id);
         if (timeFormat == null) {
            break missingId;
         }

         // These nineteen numbered lookups run in the order tv1, tv10 to tv19, then tv2 to tv9. If
         // tv3 and tv15 were both absent, the message would name tv15.
         id = R.id.tv1;
         TextView tv1 = PhotoUtils.findChildView(rootView, id);
         if (tv1 == null) {
            break missingId;
         }

         id = R.id.tv10;
         TextView tv10 = PhotoUtils.findChildView(rootView, id);
         if (tv10 == null) {
            break missingId;
         }

         id = R.id.tv11;
         TextView tv11 = PhotoUtils.findChildView(rootView, id);
         if (tv11 == null) {
            break missingId;
         }

         id = R.id.tv12;
         TextView tv12 = PhotoUtils.findChildView(rootView, id);
         if (tv12 == null) {
            break missingId;
         }

         id = R.id.tv13;
         TextView tv13 = PhotoUtils.findChildView(rootView, id);
         if (tv13 == null) {
            break missingId;
         }

         id = R.id.tv14;
         TextView tv14 = PhotoUtils.findChildView(rootView, id);
         if (tv14 == null) {
            break missingId;
         }

         id = R.id.tv15;
         TextView tv15 = PhotoUtils.findChildView(rootView, id);
         if (tv15 == null) {
            break missingId;
         }

         id = R.id.tv16;
         TextView tv16 = PhotoUtils.findChildView(rootView, id);
         if (tv16 == null) {
            break missingId;
         }

         id = R.id.tv17;
         TextView tv17 = PhotoUtils.findChildView(rootView, id);
         if (tv17 == null) {
            break missingId;
         }

         id = R.id.tv18;
         TextView tv18 = PhotoUtils.findChildView(rootView, id);
         if (tv18 == null) {
            break missingId;
         }

         id = R.id.tv19;
         TextView tv19 = PhotoUtils.findChildView(rootView, id);
         if (tv19 == null) {
            break missingId;
         }

         id = R.id.tv2;
         TextView tv2 = PhotoUtils.findChildView(rootView, id);
         if (tv2 == null) {
            break missingId;
         }

         id = R.id.tv3;
         TextView tv3 = PhotoUtils.findChildView(rootView, id);
         if (tv3 == null) {
            break missingId;
         }

         id = R.id.tv4;
         TextView tv4 = PhotoUtils.findChildView(rootView, id);
         if (tv4 == null) {
            break missingId;
         }

         id = R.id.tv5;
         TextView tv5 = PhotoUtils.findChildView(rootView, id);
         if (tv5 == null) {
            break missingId;
         }

         id = R.id.tv6;
         TextView tv6 = PhotoUtils.findChildView(rootView, id);
         if (tv6 == null) {
            break missingId;
         }

         id = R.id.tv7;
         TextView tv7 = PhotoUtils.findChildView(rootView, id);
         if (tv7 == null) {
            break missingId;
         }

         id = R.id.tv8;
         TextView tv8 = PhotoUtils.findChildView(rootView, id);
         if (tv8 == null) {
            break missingId;
         }

         id = R.id.tv9;
         TextView tv9 = PhotoUtils.findChildView(rootView, id);
         if (tv9 == null) {
            break missingId;
         }

         // The remaining named text views are checked after all the numbered ones, so their
         // absence is reported only once every tv id has been found.
         id = R.id.tv_private;
         TextView tvPrivate = PhotoUtils.findChildView(rootView, id);
         if (tvPrivate == null) {
            break missingId;
         }

         id = R.id.tv_service;
         TextView tvService = PhotoUtils.findChildView(rootView, id);
         if (tvService == null) {
            break missingId;
         }

         id = R.id.tv_version;
         TextView tvVersion = PhotoUtils.findChildView(rootView, id);
         if (tvVersion == null) {
            break missingId;
         }

         id = R.id.version_code;
         TextView versionCode = PhotoUtils.findChildView(rootView, id);
         if (versionCode == null) {
            break missingId;
         }

         id = R.id.video_quality;
         TextView videoQuality = PhotoUtils.findChildView(rootView, id);
         if (videoQuality == null) {
            break missingId;
         }

         id = R.id.videoprefix;
         TextView videoprefix = PhotoUtils.findChildView(rootView, id);
         if (videoprefix == null) {
            break missingId;
         }

         id = R.id.volume_onclick;
         TextView volumeOnclick = PhotoUtils.findChildView(rootView, id);
         if (volumeOnclick == null) {
            break missingId;
         }

         // This line is reached only when every lookup has succeeded. rootView is cast again for
         // the private field, so rootView and main end up holding the same LinearLayout reference.
         return new ActivitySettingBinding((LinearLayout) rootView, back, dateFormat, fileName,
             focusMode, gpsFormat, group, group1, group10, group11, group12, group13, group14,
             group15, group16, group2, group3, group4, group5, group6, group7, group8, group9,
             isAlwaysOn, isMax, isMirror, isStamp, main, photoPrefix, photoResolution, pinthToZoom,
             quality, time, timeFormat, tv1, tv10, tv11, tv12, tv13, tv14, tv15, tv16, tv17, tv18,
             tv19, tv2, tv3, tv4, tv5, tv6, tv7, tv8, tv9, tvPrivate, tvService, tvVersion,
             versionCode, videoQuality, videoprefix, volumeOnclick);
      }
      // This name is resolved only on failure. getResourceName turns the numeric id into a full
      // name of the form package:type/entry, which is easier to match against the layout XML than
      // a raw integer.
      String missingId = rootView.getResources().getResourceName(id);
      // The message is the decoded StringDecoder prefix followed by that resource name. bind
      // throws here rather than returning null, so callers of bind and inflate get either a
      // complete binding or an exception.
      throw new NullPointerException(StringDecoder.decode(new byte[] {},
          new byte[] {}).concat(missingId));
   }
}
