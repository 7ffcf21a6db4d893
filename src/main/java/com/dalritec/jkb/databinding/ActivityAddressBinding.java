/*
 * Abstract data-binding class for R.layout.activity_address. It holds a typed reference to each
 * view with an id, plus the binding of the included toolbar layout, and offers static factories
 * that either inflate the layout or wrap a view that is already inflated. Each non-deprecated
 * factory passes the default component from DataBindingUtil on to its deprecated overload, which
 * does the work. The concrete subclass fills the final fields through the protected constructor,
 * in the same order as the parameter list.
 */
package com.dalritec.jkb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalritec.jkb.R;
import com.dalritec.jkb.main.widget.DelEditText;

public abstract class ActivityAddressBinding extends ViewDataBinding {
  /**
   * Binding of the included toolbar layout, not a plain view, so it has its own views and its own
   * rebinding cycle.
   */
  @NonNull
  public final DetailToolbarBinding addressToolbar;

  @NonNull
  public final CheckBox cbIsDefault;

  @NonNull
  public final DelEditText etDetailAddress;

  @NonNull
  public final DelEditText etPhone;

  @NonNull
  public final DelEditText etSendName;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBottomBar;

  @NonNull
  public final TextView tvDefaultsAddress;

  @NonNull
  public final TextView tvDetailAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSendAddress;

  @NonNull
  public final View viewBg1;

  @NonNull
  public final View viewBg2;

  @NonNull
  public final View viewBg3;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  /**
   * The parameter order here is the contract with the generated subclass, which casts each entry
   * of its bindings array into these positions; reordering either side would assign views to the
   * wrong fields.
   */
  protected ActivityAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DetailToolbarBinding addressToolbar, CheckBox cbIsDefault, DelEditText etDetailAddress,
      DelEditText etPhone, DelEditText etSendName, TextView tvAddress, TextView tvBottomBar,
      TextView tvDefaultsAddress, TextView tvDetailAddress, TextView tvName, TextView tvPhone,
      TextView tvSendAddress, View viewBg1, View viewBg2, View viewBg3, View viewLine1,
      View viewLine2) {
    // _localFieldCount tells the base class how many observable slots to reserve; the subclass
    // passes 1 for the toolbar binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressToolbar = addressToolbar;
    this.cbIsDefault = cbIsDefault;
    this.etDetailAddress = etDetailAddress;
    this.etPhone = etPhone;
    this.etSendName = etSendName;
    this.tvAddress = tvAddress;
    this.tvBottomBar = tvBottomBar;
    this.tvDefaultsAddress = tvDefaultsAddress;
    this.tvDetailAddress = tvDetailAddress;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvSendAddress = tvSendAddress;
    this.viewBg1 = viewBg1;
    this.viewBg2 = viewBg2;
    this.viewBg3 = viewBg3;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
  }

  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component was registered globally through DataBindingUtil, which may be null
    // if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link DataBindingUtil#setDefaultComponent} or make bindingComponent param to have default value
   * to keep backward compatibility.
   */
  @NonNull
  @Deprecated
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // inflateInternal inflates the layout and builds the binding for it; attachToRoot decides
    // whether the new view is added to root or root only supplies layout params.
    return ViewDataBinding.<ActivityAddressBinding>inflateInternal(inflater, R.layout.activity_address, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Same path as the three-argument form, but with no parent, so the inflated view is left
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link DataBindingUtil#setDefaultComponent} or make bindingComponent param to have default value
   * to keep backward compatibility.
   */
  @NonNull
  @Deprecated
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    // A null parent and false for attachToRoot mean the caller must add the returned root view to
    // a hierarchy itself.
    return ViewDataBinding.<ActivityAddressBinding>inflateInternal(inflater, R.layout.activity_address, null, false, bindingComponent);
  }

  /**
   * For a view that was already inflated from activity_address, for example by setContentView,
   * rather than inflating a new one.
   */
  public static ActivityAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link DataBindingUtil#setDefaultComponent} or make bindingComponent param to have default value
   * to keep backward compatibility.
   */
  @Deprecated
  public static ActivityAddressBinding bind(@NonNull View view, Object bindingComponent) {
    // The base bind looks up the binding for this layout id; the cast assumes the view really was
    // inflated from activity_address.
    return (ActivityAddressBinding)bind(bindingComponent, view, R.layout.activity_address);
  }
}
