/*
 * Declares the binding for the criar layout fragment layout, which exposes one RecyclerView and no
 * bound variables. Each overload without a component forwards to a deprecated one, supplying
 * DataBindingUtil's default component. Those overloads hand the same layout resource to
 * ViewDataBinding, so every inflate path ends in inflateInternal and every bind path in the
 * library's bind.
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

public abstract class CriarLayoutFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerViewBanners;

  protected CriarLayoutFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerViewBanners) {
    super(_bindingComponent, _root, _localFieldCount);
    // The field is assigned once here and is final, so the reference stays the same for the life
    // of the binding.
    this.recyclerViewBanners = recyclerViewBanners;
  }

  @NonNull
  public static CriarLayoutFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CriarLayoutFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CriarLayoutFragmentBinding>inflateInternal(inflater, R.layout.criar_layout_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CriarLayoutFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CriarLayoutFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the returned binding's
    // root to a view hierarchy itself.
    return ViewDataBinding.<CriarLayoutFragmentBinding>inflateInternal(inflater, R.layout.criar_layout_fragment, null, false, component);
  }

  public static CriarLayoutFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CriarLayoutFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (CriarLayoutFragmentBinding)bind(component, view, R.layout.criar_layout_fragment);
  }
}
