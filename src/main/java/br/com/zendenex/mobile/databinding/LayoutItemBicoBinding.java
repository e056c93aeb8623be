/*
 * Base binding for layout_item_bico that holds the bound BicoViewModel and builds the binding
 * either by inflating the layout or by attaching to an already inflated view. Both paths pass the
 * default binding component to the library. A subclass implements setViewModel and the view
 * updates.
 */
package br.com.zendenex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.zendenex.mobile.R;
import br.com.zendenex.mobile.ui.postoscombustiveis.BicoViewModel;

public abstract class LayoutItemBicoBinding extends ViewDataBinding {
  /**
   * Only the subclass's setViewModel writes this field; getViewModel returns it unchanged, and it
   * is null until a view model is set.
   */
  @Bindable
  protected BicoViewModel mViewModel;

  protected LayoutItemBicoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable BicoViewModel viewModel);

  @Nullable
  public BicoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutItemBicoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params and the new view is returned
    // unattached.
    return ViewDataBinding.<LayoutItemBicoBinding>inflateInternal(inflater, R.layout.layout_item_bico, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a layout_item_bico inflation, because the library result is cast
   * to this type.
   */
  public static LayoutItemBicoBinding bind(@NonNull View view) {
    return (LayoutItemBicoBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_item_bico);
  }
}
