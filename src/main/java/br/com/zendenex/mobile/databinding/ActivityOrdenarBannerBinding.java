/*
 * Declares the banner-ordering binding, which exposes the layout's single RecyclerView. Every
 * factory ends in inflateInternal or ViewDataBinding.bind with activity_ordenar_banner. Each uses
 * the default binding component unless a component is passed explicitly.
 */
package br.com.zendenex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.zendenex.mobile.R;

public abstract class ActivityOrdenarBannerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listviewBannerOrdem;

  protected ActivityOrdenarBannerBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView listviewBannerOrdem) {
    super(_bindingComponent, _root, _localFieldCount);
    // Kept final so callers reach the list directly, without a view lookup.
    this.listviewBannerOrdem = listviewBannerOrdem;
  }

  @NonNull
  public static ActivityOrdenarBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; the deprecated overload below takes an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrdenarBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrdenarBannerBinding>inflateInternal(inflater, R.layout.activity_ordenar_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrdenarBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the parentless overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrdenarBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // itself.
    return ViewDataBinding.<ActivityOrdenarBannerBinding>inflateInternal(inflater, R.layout.activity_ordenar_banner, null, false, component);
  }

  public static ActivityOrdenarBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrdenarBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result; the view is expected to come from activity_ordenar_banner, the layout id
    // passed here.
    return (ActivityOrdenarBannerBinding)bind(component, view, R.layout.activity_ordenar_banner);
  }
}
