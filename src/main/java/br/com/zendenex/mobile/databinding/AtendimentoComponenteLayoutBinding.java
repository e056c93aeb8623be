/*
 * Declares the binding type for the atendimento_componente_layout layout, a single check box for
 * one order item component. It holds the ItemPedidoComponenteViewModel in mComponente for
 * getComponente. The subclass fills the box from that model and writes user taps back to it. The
 * static factories inflate or attach the layout through ViewDataBinding with the default
 * component.
 */
package br.com.zendenex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.zendenex.mobile.R;
import br.com.zendenex.mobile.ui.restaurante.viewmodels.ItemPedidoComponenteViewModel;

public abstract class AtendimentoComponenteLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox txtDescricaoComponente;

  @Bindable
  protected ItemPedidoComponenteViewModel mComponente;

  /**
   * Receives the located check box from the subclass and the number of observed slots, here used
   * for the selection state.
   */
  protected AtendimentoComponenteLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox txtDescricaoComponente) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtDescricaoComponente = txtDescricaoComponente;
  }

  /**
   * Implementations must keep the model in mComponente, where the check box listener reads it.
   */
  public abstract void setComponente(@Nullable ItemPedidoComponenteViewModel componente);

  @Nullable
  public ItemPedidoComponenteViewModel getComponente() {
    return mComponente;
  }

  @NonNull
  public static AtendimentoComponenteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<AtendimentoComponenteLayoutBinding>inflateInternal(inflater, R.layout.atendimento_componente_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AtendimentoComponenteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is inflated detached; the caller adds it to its parent.
    return inflate(inflater, null, false);
  }

  public static AtendimentoComponenteLayoutBinding bind(@NonNull View view) {
    // The cast fails if view was inflated from another layout.
    return (AtendimentoComponenteLayoutBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.atendimento_componente_layout);
  }
}
