/*
 * Base binding for layout_item_conta that exposes its one TextView as tvDescricao and holds the
 * bound ContaViewModel. The binding is made by inflate or by bind on an existing view, both with
 * the default binding component. A subclass implements setViewModel and the text update.
 */
package br.com.zendenex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.zendenex.mobile.R;
import br.com.zendenex.mobile.ui.contas.ContaViewModel;

public abstract class LayoutItemContaBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the subclass maps at slot 0.
   */
  @NonNull
  public final TextView tvDescricao;

  /**
   * Written only by the subclass's setViewModel; it is null until set.
   */
  @Bindable
  protected ContaViewModel mViewModel;

  protected LayoutItemContaBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvDescricao) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDescricao = tvDescricao;
  }

  public abstract void setViewModel(@Nullable ContaViewModel viewModel);

  @Nullable
  public ContaViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutItemContaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params.
    return ViewDataBinding.<LayoutItemContaBinding>inflateInternal(inflater, R.layout.layout_item_conta, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutItemContaBinding bind(@NonNull View view) {
    // The view must be the root of a layout_item_conta inflation, because the result is cast to
    // this type.
    return (LayoutItemContaBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_item_conta);
  }
}
