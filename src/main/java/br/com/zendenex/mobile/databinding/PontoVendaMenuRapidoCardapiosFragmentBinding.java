/*
 * Declares the typed face of layout ponto_venda_menu_rapido_cardapios_fragment: recyclerGrupos,
 * recyclerProdutos and textviewTitle found by id, plus the restaurant PedidoViewModel set through
 * the abstract setViewModel. Its factories inflate that layout or bind an existing view of it with
 * the default binding component, and return the concrete binding.
 */
package br.com.zendenex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.zendenex.mobile.R;
import br.com.zendenex.mobile.ui.restaurante.viewmodels.PedidoViewModel;

public abstract class PontoVendaMenuRapidoCardapiosFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerGrupos;

  @NonNull
  public final RecyclerView recyclerProdutos;

  @NonNull
  public final TextView textviewTitle;

  @Bindable
  protected PedidoViewModel mViewModel;

  protected PontoVendaMenuRapidoCardapiosFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerGrupos,
      RecyclerView recyclerProdutos,
      TextView textviewTitle) {
    // The three views arrive already located by the subclass; this class only holds them.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerGrupos = recyclerGrupos;
    this.recyclerProdutos = recyclerProdutos;
    this.textviewTitle = textviewTitle;
  }

  public abstract void setViewModel(@Nullable PedidoViewModel viewModel);

  @Nullable
  public PedidoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PontoVendaMenuRapidoCardapiosFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<PontoVendaMenuRapidoCardapiosFragmentBinding>inflateInternal(inflater, R.layout.ponto_venda_menu_rapido_cardapios_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PontoVendaMenuRapidoCardapiosFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout attributes are dropped
    // until the caller places the view.
    return inflate(inflater, null, false);
  }

  public static PontoVendaMenuRapidoCardapiosFragmentBinding bind(@NonNull View view) {
    // Works on a view already inflated from this layout and casts the result to this type.
    return (PontoVendaMenuRapidoCardapiosFragmentBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.ponto_venda_menu_rapido_cardapios_fragment);
  }
}
