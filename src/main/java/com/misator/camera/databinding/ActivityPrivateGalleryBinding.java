/*
 * Gives typed access to the views of the activity_private_gallery layout, so callers use fields
 * instead of looking each view up. Both inflate overloads build the view tree from that layout and
 * pass it to bind. bind looks up every required child by id in a fixed order and stops at the
 * first one that comes back null; otherwise it hands all of them to the private constructor. Since
 * the constructor is reached only after every lookup succeeded, each public field of an instance
 * is non-null. A missing child surfaces as a NullPointerException whose message ends with that
 * child's resource name.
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
import android.widget.TextView;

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

public final class ActivityPrivateGalleryBinding implements BindingHolder {
  /**
   * Top of the inflated tree, returned by getRoot; bind casts the root to ConstraintLayout, so a
   * layout whose root has another type fails with ClassCastException before any field is set.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton adButton;

  @NonNull
  public final FrameLayout adGroup;

  @NonNull
  public final AppCompatImageView back;

  /**
   * Declared as plain View, so bind does no cast for it and any view class under the backView id
   * is accepted.
   */
  @NonNull
  public final View backView;

  @NonNull
  public final FragmentContainerView fragment;

  @NonNull
  public final ConstraintLayout groupType;

  @NonNull
  public final ImageFilterView image;

  @NonNull
  public final ImageView imgDefault;

  @NonNull
  public final LinearLayout llEmptyData;

  @NonNull
  public final LinearLayout llEmptyPass;

  @NonNull
  public final LinearLayout llList;

  /**
   * Same object as rootView: bind takes it from the root cast instead of a child lookup, so it has
   * no id check of its own.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final AppCompatImageView selectAll;

  @NonNull
  public final AppCompatTextView selectNum;

  @NonNull
  public final ShimmerFrameLayout sl;

  @NonNull
  public final AppCompatTextView tips;

  @NonNull
  public final AppCompatTextView tips2;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final AppCompatTextView tv;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final AppCompatTextView tvAll;

  @NonNull
  public final AppCompatTextView tvFileEmpty;

  @NonNull
  public final AppCompatTextView tvImport;

  /**
   * Bound to the tv_import id, which is separate from the tvImport id behind the field above; both
   * must exist in the layout.
   */
  @NonNull
  public final AppCompatTextView tvImport2;

  @NonNull
  public final AppCompatTextView tvPhotos;

  /**
   * Plain TextView rather than AppCompatTextView, so any TextView subclass under tv_setting passes
   * the cast.
   */
  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final AppCompatTextView tvUnlock;

  @NonNull
  public final AppCompatTextView tvVideos;

  /**
   * Private so that instances come only from bind, which has already null-checked each argument;
   * the constructor just stores the references it is given.
   */
  private ActivityPrivateGalleryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton adButton, @NonNull FrameLayout adGroup,
      @NonNull AppCompatImageView back, @NonNull View backView,
      @NonNull FragmentContainerView fragment, @NonNull ConstraintLayout groupType,
      @NonNull ImageFilterView image, @NonNull ImageView imgDefault,
      @NonNull LinearLayout llEmptyData, @NonNull LinearLayout llEmptyPass,
      @NonNull LinearLayout llList, @NonNull ConstraintLayout main,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rl,
      @NonNull AppCompatImageView selectAll, @NonNull AppCompatTextView selectNum,
      @NonNull ShimmerFrameLayout sl, @NonNull AppCompatTextView tips,
      @NonNull AppCompatTextView tips2, @NonNull AppCompatTextView title,
      @NonNull ConstraintLayout toolbar, @NonNull AppCompatTextView tv,
      @NonNull AppCompatTextView tv1, @NonNull AppCompatTextView tvAll,
      @NonNull AppCompatTextView tvFileEmpty, @NonNull AppCompatTextView tvImport,
      @NonNull AppCompatTextView tvImport2, @NonNull AppCompatTextView tvPhotos,
      @NonNull TextView tvSetting, @NonNull AppCompatTextView tvUnlock,
      @NonNull AppCompatTextView tvVideos) {
    this.rootView = rootView;
    this.adButton = adButton;
    this.adGroup = adGroup;
    this.back = back;
    this.backView = backView;
    this.fragment = fragment;
    this.groupType = groupType;
    this.image = image;
    this.imgDefault = imgDefault;
    this.llEmptyData = llEmptyData;
    this.llEmptyPass = llEmptyPass;
    this.llList = llList;
    this.main = main;
    this.recyclerView = recyclerView;
    this.rl = rl;
    this.selectAll = selectAll;
    this.selectNum = selectNum;
    this.sl = sl;
    this.tips = tips;
    this.tips2 = tips2;
    this.title = title;
    this.toolbar = toolbar;
    this.tv = tv;
    this.tv1 = tv1;
    this.tvAll = tvAll;
    this.tvFileEmpty = tvFileEmpty;
    this.tvImport = tvImport;
    this.tvImport2 = tvImport2;
    this.tvPhotos = tvPhotos;
    this.tvSetting = tvSetting;
    this.tvUnlock = tvUnlock;
    this.tvVideos = tvVideos;
  }

  /**
   * Returns the ConstraintLayout given to the constructor, the same object also exposed as main.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivateGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is neither attached nor given layout params generated by a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivateGalleryBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: with a non-null parent, LayoutInflater still builds
    // layout params for the root from that parent, and attaching is done by hand below so bind
    // always receives the layout's own root view.
    View root = inflater.inflate(R.layout.activity_private_gallery, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException; the
    // view is added before bind runs, so a bind failure leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every child against rootView, keeping the same order as the fields. A found view of
   * the wrong class fails at its cast with ClassCastException, not with the missing-view exception
   * below.
   */
  @NonNull
  public static ActivityPrivateGalleryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The first null result breaks out of this block with id still holding that child's id,
    // skipping every later lookup and the constructor. For example, if ad_button is found but
    // ad_group is not, the block exits with id equal to the ad_group id, and only that name is
    // reported even if later views are missing too.
    missingId: {
      id = R.id.ad_button;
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

      id = R.id.backView;
      View backView = PhotoUtils.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.fragment;
      FragmentContainerView fragment = (FragmentContainerView) PhotoUtils.findChildViewById(rootView, id);
      if (fragment == null) {
        break missingId;
      }

      id = R.id.group_type;
      ConstraintLayout groupType = (ConstraintLayout) PhotoUtils.findChildViewById(rootView, id);
      if (groupType == null) {
        break missingId;
      }

      id = R.id.image;
      ImageFilterView image = (ImageFilterView) PhotoUtils.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imgDefault;
      ImageView imgDefault = (ImageView) PhotoUtils.findChildViewById(rootView, id);
      if (imgDefault == null) {
        break missingId;
      }

      id = R.id.ll_empty_data;
      LinearLayout llEmptyData = (LinearLayout) PhotoUtils.findChildViewById(rootView, id);
      if (llEmptyData == null) {
        break missingId;
      }

      id = R.id.ll_empty_pass;
      LinearLayout llEmptyPass = (LinearLayout) PhotoUtils.findChildViewById(rootView, id);
      if (llEmptyPass == null) {
        break missingId;
      }

      id = R.id.ll_list;
      LinearLayout llList = (LinearLayout) PhotoUtils.findChildViewById(rootView, id);
      if (llList == null) {
        break missingId;
      }

      // The root itself becomes main; there is no lookup and no null check here, and a root that
      // is not a ConstraintLayout throws ClassCastException at this cast.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) PhotoUtils.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = (RelativeLayout) PhotoUtils.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.select_all;
      AppCompatImageView selectAll = (AppCompatImageView) PhotoUtils.findChildViewById(rootView, id);
      if (selectAll == null) {
        break missingId;
      }

      id = R.id.select_num;
      AppCompatTextView selectNum = (AppCompatTextView) PhotoUtils.findChildViewById(rootView, id);
      if (selectNum == null) {
        break missingId;
      }

      id = R.id.sl;
      ShimmerFrameLayout sl = (ShimmerFrameLayout) PhotoUtils.findChildViewById(rootView, id);
      if (sl == null) {
        break missingId;
      }

      id = R.id.tips;
      AppCompatTextView tips = (AppCompatTextView) PhotoUtils.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.tips2;
      AppCompatTextView tips2 = (AppCompatTextView) PhotoUtils.findChildViewById(rootView, id);
      if (tips2 == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = (AppCompatTextView) PhotoUtils.findChildViewById(rootView, id);
      if (title == null) {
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

      id = R.id.tvAll;
      AppCompatTextView tvAll = (AppCompatTextView) PhotoUtils.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_file_empty;
      AppCompatTextView tvFileEmpty = (AppCompatTextView) PhotoUtils.findChildViewById(rootView, id);
      if (tvFileEmpty == null) {
        break missingId;
      }

      id = R.id.tvImport;
      AppCompatTextView tvImport = (AppCompatTextView) PhotoUtils.findChildViewById(rootView, id);
      if (tvImport == null) {
        break missingId;
      }

      // Note the different id spelling from the lookup above: tv_import fills tvImport2, while
      // tvImport fills tvImport.
      id = R.id.tv_import;
      AppCompatTextView tvImport2 = (AppCompatTextView) PhotoUtils.findChildViewById(rootView, id);
      if (tvImport2 == null) {
        break missingId;
      }

      id = R.id.tvPhotos;
      AppCompatTextView tvPhotos = (AppCompatTextView) PhotoUtils.findChildViewById(rootView, id);
      if (tvPhotos == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      TextView tvSetting = (TextView) PhotoUtils.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tvUnlock;
      AppCompatTextView tvUnlock = (AppCompatTextView) PhotoUtils.findChildViewById(rootView, id);
      if (tvUnlock == null) {
        break missingId;
      }

      id = R.id.tvVideos;
      AppCompatTextView tvVideos = (AppCompatTextView) PhotoUtils.findChildViewById(rootView, id);
      if (tvVideos == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null; rootView goes in both as the root
      // and, through main, as a field.
      return new ActivityPrivateGalleryBinding((ConstraintLayout) rootView, adButton, adGroup,
          back, backView, fragment, groupType, image, imgDefault, llEmptyData, llEmptyPass, llList,
          main, recyclerView, rl, selectAll, selectNum, sl, tips, tips2, title, toolbar, tv, tv1,
          tvAll, tvFileEmpty, tvImport, tvImport2, tvPhotos, tvSetting, tvUnlock, tvVideos);
    }
    // Reached only through a break, so id is the first child that was not found; getResourceName
    // turns it into the full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is appended to the decoded prefix. Throwing instead of returning null
    // means callers never receive a partly bound instance.
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
            new byte[]{}).concat(missingId));
  }
}
