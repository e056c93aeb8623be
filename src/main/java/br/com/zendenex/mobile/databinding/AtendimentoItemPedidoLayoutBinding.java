/*
 * Declares the binding type for the atendimento_item_pedido_layout layout, a row for one order
 * item. It exposes six located views: three LinearLayout groups for extras, removed components and
 * the remove option, and three text views for description, note and total. It also holds the
 * ItemPedidoViewModel the subclass shows. The static factories inflate or attach the layout
 * through ViewDataBinding with the default component.
 */
package br.com.zendenex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import br.com.zendenex.mobile.ui.restaurante.viewmodels.ItemPedidoViewModel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.zendenex.mobile.R;

public abstract class AtendimentoItemPedidoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout adicionais;

  @NonNull
  public final LinearLayout componentesRemovidos;

  @NonNull
  public final LinearLayout opcaoRemoverItem;

  @NonNull
  public final TextView textDescricao;

  @NonNull
  public final TextView textObservacao;

  @NonNull
  public final TextView textTotal;

  @Bindable
  protected ItemPedidoViewModel mViewModel;

  /**
   * The six views come from the subclass in slot order, and this constructor just stores them.
   */
  protected AtendimentoItemPedidoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adicionais,
      LinearLayout componentesRemovidos,
      LinearLayout opcaoRemoverItem,
      TextView textDescricao,
      TextView textObservacao,
      TextView textTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adicionais = adicionais;
    this.componentesRemovidos = componentesRemovidos;
    this.opcaoRemoverItem = opcaoRemoverItem;
    this.textDescricao = textDescricao;
    this.textObservacao = textObservacao;
    this.textTotal = textTotal;
  }

  /**
   * Implementations keep the model in mViewModel and schedule a rebind of the text views.
   */
  public abstract void setViewModel(@Nullable ItemPedidoViewModel viewModel);

  @Nullable
  public ItemPedidoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AtendimentoItemPedidoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether root becomes the parent or only supplies layout parameters.
    return ViewDataBinding.<AtendimentoItemPedidoLayoutBinding>inflateInternal(inflater, R.layout.atendimento_item_pedido_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AtendimentoItemPedidoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AtendimentoItemPedidoLayoutBinding bind(@NonNull View view) {
    // Throws ClassCastException if view was not inflated from this layout.
    return (AtendimentoItemPedidoLayoutBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.atendimento_item_pedido_layout);
  }
}
