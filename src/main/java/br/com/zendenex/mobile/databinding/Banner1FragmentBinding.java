/*
 * Holds typed handles to banner1_fragment: the ConstraintLayout root, one included
 * HardwarebannerBinding and an ImageView. The static inflate methods build the tree from
 * R.layout.banner1_fragment, and bind wraps a tree that is already inflated. Overloads without a
 * component argument forward with DataBindingUtil's default component. All three fields are final
 * and set only in the constructor.
 */
package br.com.zendenex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.zendenex.mobile.R;

public abstract class Banner1FragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout SalvarLayout1;

  /**
   * The included banner is exposed as its own binding object, so its inner views are reached
   * through that object.
   */
  @NonNull
  public final HardwarebannerBinding hardwareBannerLayout1;

  @NonNull
  public final ImageView imageViewFundo;

  protected Banner1FragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout SalvarLayout1, HardwarebannerBinding hardwareBannerLayout1, ImageView imageViewFundo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.SalvarLayout1 = SalvarLayout1;
    this.hardwareBannerLayout1 = hardwareBannerLayout1;
    this.imageViewFundo = imageViewFundo;
  }

  /**
   * With attachToRoot true the new tree is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static Banner1FragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Banner1FragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<Banner1FragmentBinding>inflateInternal(inflater, R.layout.banner1_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static Banner1FragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Banner1FragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached.
    return ViewDataBinding.<Banner1FragmentBinding>inflateInternal(inflater, R.layout.banner1_fragment, null, false, component);
  }

  /**
   * Binds a view already inflated from banner1_fragment without inflating it again.
   */
  public static Banner1FragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Banner1FragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (Banner1FragmentBinding)bind(component, view, R.layout.banner1_fragment);
  }
}
