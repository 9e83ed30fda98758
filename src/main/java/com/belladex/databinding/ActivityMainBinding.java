/*
 * Declares typed, public final references to the twenty-six named views of the main screen layout
 * on top of the data binding base class. These cover containers, guidelines, icons, labels and a
 * MySwipeToRefresh. The class is abstract, and ActivityMainBindingImpl fills the fields through
 * the constructor. Every inflate and bind overload funnels into ViewDataBinding with
 * R.layout.activity_main and passes a null component when none is given.
 */
package com.belladex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.belladex.R;
import com.belladex.utils.MySwipeToRefresh;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cardNoInternet;

  @NonNull
  public final ConstraintLayout constBottom;

  @NonNull
  public final ConstraintLayout constCategory;

  @NonNull
  public final ConstraintLayout constHeader;

  @NonNull
  public final ConstraintLayout constHome;

  @NonNull
  public final ConstraintLayout constLive;

  @NonNull
  public final ConstraintLayout constMenu;

  @NonNull
  public final ConstraintLayout constVideo;

  @NonNull
  public final Guideline guild02;

  @NonNull
  public final Guideline guild04;

  @NonNull
  public final Guideline guild06;

  @NonNull
  public final Guideline guild08;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgCategory;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgHome;

  @NonNull
  public final ImageView imgLive;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final ImageView imgNoInternet;

  @NonNull
  public final ImageView imgPayment;

  @NonNull
  public final MySwipeToRefresh swipeHomeRefresh;

  @NonNull
  public final TextView txtCategory;

  @NonNull
  public final TextView txtHome;

  @NonNull
  public final TextView txtLive;

  @NonNull
  public final TextView txtMore;

  @NonNull
  public final TextView txtTitle;

  /**
   * ActivityMainBindingImpl passes the mapped views by position, so it depends on the order of
   * this parameter list. Reordering parameters without changing that caller would put views into
   * the wrong fields, or fail at its casts. _localFieldCount goes to the base class as the number
   * of observable fields it tracks.
   */
  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cardNoInternet, ConstraintLayout constBottom, ConstraintLayout constCategory,
      ConstraintLayout constHeader, ConstraintLayout constHome, ConstraintLayout constLive,
      ConstraintLayout constMenu, ConstraintLayout constVideo, Guideline guild02,
      Guideline guild04, Guideline guild06, Guideline guild08, ImageView imgBack,
      ImageView imgCategory, ImageView imgDelete, ImageView imgHome, ImageView imgLive,
      ImageView imgMore, ImageView imgNoInternet, ImageView imgPayment,
      MySwipeToRefresh swipeHomeRefresh, TextView txtCategory, TextView txtHome, TextView txtLive,
      TextView txtMore, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardNoInternet = cardNoInternet;
    this.constBottom = constBottom;
    this.constCategory = constCategory;
    this.constHeader = constHeader;
    this.constHome = constHome;
    this.constLive = constLive;
    this.constMenu = constMenu;
    this.constVideo = constVideo;
    this.guild02 = guild02;
    this.guild04 = guild04;
    this.guild06 = guild06;
    this.guild08 = guild08;
    this.imgBack = imgBack;
    this.imgCategory = imgCategory;
    this.imgDelete = imgDelete;
    this.imgHome = imgHome;
    this.imgLive = imgLive;
    this.imgMore = imgMore;
    this.imgNoInternet = imgNoInternet;
    this.imgPayment = imgPayment;
    this.swipeHomeRefresh = swipeHomeRefresh;
    this.txtCategory = txtCategory;
    this.txtHome = txtHome;
    this.txtLive = txtLive;
    this.txtMore = txtMore;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // The null selects the two-argument overload that takes an Object component, not the ViewGroup
    // one. So this inflates with no parent, no attaching and no component.
    return inflate(inflater, null);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with a null component; root and attachToRoot are passed on unchanged.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_main and returns the binding made for it, typed
    // by the explicit type argument.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    // Same as the deprecated overload, called with a null component.
    return bind(view, null);
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the static ViewDataBinding.bind with this layout's id and casts the result to
    // ActivityMainBinding.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
