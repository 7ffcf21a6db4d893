/*
 * Defines the profile screen's binding as seventeen typed view fields, each assigned once in the
 * constructor. It also provides inflate and bind factories fixed to fragment_mine. The concrete
 * subclass maps the view tree and passes the views in parameter order, which is alphabetical, not
 * slot order. The factories without a component supply DataBindingUtil's default component and
 * delegate to the deprecated overloads, which call inflateInternal or bind with the layout id.
 */
package com.dalritec.jkb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalritec.jkb.R;

public abstract class FragmentMineBinding extends ViewDataBinding {
  /**
   * From slot 12, id all_coin.
   */
  @NonNull
  public final TextView allCoin;

  /**
   * From slot 16, id expire_coin.
   */
  @NonNull
  public final TextView expireCoin;

  /**
   * From slot 1, id iv_notice.
   */
  @NonNull
  public final ImageView ivNotice;

  /**
   * From slot 2, id iv_setting.
   */
  @NonNull
  public final ImageView ivSetting;

  /**
   * From slot 4, id iv_userlogo.
   */
  @NonNull
  public final ImageView ivUserlogo;

  /**
   * From slot 10, id li_coin.
   */
  @NonNull
  public final LinearLayout liCoin;

  /**
   * From slot 7, id li_level.
   */
  @NonNull
  public final LinearLayout liLevel;

  /**
   * From slot 3, id li_top.
   */
  @NonNull
  public final LinearLayout liTop;

  /**
   * From slot 17, id rv_menu, the highest slot.
   */
  @NonNull
  public final RecyclerView rvMenu;

  /**
   * From slot 14, id today_coin.
   */
  @NonNull
  public final TextView todayCoin;

  /**
   * From slot 13, id tv_all_coin.
   */
  @NonNull
  public final TextView tvAllCoin;

  /**
   * From slot 11, id tv_coin.
   */
  @NonNull
  public final TextView tvCoin;

  /**
   * From slot 9, id tv_levelhint.
   */
  @NonNull
  public final TextView tvLevelhint;

  /**
   * From slot 8, id tv_levelname.
   */
  @NonNull
  public final TextView tvLevelname;

  /**
   * From slot 15, id tv_today_coin.
   */
  @NonNull
  public final TextView tvTodayCoin;

  /**
   * From slot 6, id tv_userid.
   */
  @NonNull
  public final TextView tvUserid;

  /**
   * From slot 5, id tv_username; the root in slot 0 is not among these fields.
   */
  @NonNull
  public final TextView tvUsername;

  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView allCoin, TextView expireCoin, ImageView ivNotice, ImageView ivSetting,
      ImageView ivUserlogo, LinearLayout liCoin, LinearLayout liLevel, LinearLayout liTop,
      RecyclerView rvMenu, TextView todayCoin, TextView tvAllCoin, TextView tvCoin,
      TextView tvLevelhint, TextView tvLevelname, TextView tvTodayCoin, TextView tvUserid,
      TextView tvUsername) {
    // The base constructor runs first; then every final field below is assigned exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.allCoin = allCoin;
    this.expireCoin = expireCoin;
    this.ivNotice = ivNotice;
    this.ivSetting = ivSetting;
    this.ivUserlogo = ivUserlogo;
    this.liCoin = liCoin;
    this.liLevel = liLevel;
    this.liTop = liTop;
    this.rvMenu = rvMenu;
    this.todayCoin = todayCoin;
    this.tvAllCoin = tvAllCoin;
    this.tvCoin = tvCoin;
    this.tvLevelhint = tvLevelhint;
    this.tvLevelname = tvLevelname;
    this.tvTodayCoin = tvTodayCoin;
    this.tvUserid = tvUserid;
    this.tvUsername = tvUsername;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_mine and builds its binding, attaching to root only when attachToRoot is
    // true.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent returns the view detached, for the caller to add.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the view's binding is not a FragmentMineBinding.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
