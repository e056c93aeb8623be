/*
 * Base binding for layout_item_componente_removido that exposes its one TextView as textComponente
 * and holds the bound ItemPedidoComponenteViewModel. Instances come from the two inflate methods
 * or from bind on an existing view, each using the default binding component. A subclass
 * implements setComponente and fills the text.
 */
package br.com.zendenex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import br.com.zendenex.mobile.ui.restaurante.viewmodels.ItemPedidoComponenteViewModel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.zendenex.mobile.R;

public abstract class LayoutItemComponenteRemovidoBinding extends ViewDataBinding {
  /**
   * Assigned once from the view the subclass maps at slot 0.
   */
  @NonNull
  public final TextView textComponente;

  /**
   * Written only by the subclass's setComponente; it is null until set.
   */
  @Bindable
  protected ItemPedidoComponenteViewModel mComponente;

  protected LayoutItemComponenteRemovidoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textComponente) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textComponente = textComponente;
  }

  public abstract void setComponente(@Nullable ItemPedidoComponenteViewModel componente);

  @Nullable
  public ItemPedidoComponenteViewModel getComponente() {
    return mComponente;
  }

  @NonNull
  public static LayoutItemComponenteRemovidoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LayoutItemComponenteRemovidoBinding>inflateInternal(inflater, R.layout.layout_item_componente_removido, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutItemComponenteRemovidoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  public static LayoutItemComponenteRemovidoBinding bind(@NonNull View view) {
    // The view must be the root of a layout_item_componente_removido inflation, because the result
    // is cast to this type.
    return (LayoutItemComponenteRemovidoBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_item_componente_removido);
  }
}
