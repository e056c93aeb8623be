/*
 * Exposes eight views of the activity_movimentacoes_lista layout plus a bindable
 * MovimentacoesListaViewModel. The views are two ImageButtons, a ListView and five TextViews. They
 * are final fields set once in the constructor, while the model is read through getViewModel and
 * set only through the abstract setViewModel. inflate and bind both use
 * R.layout.activity_movimentacoes_lista with DataBindingUtil.getDefaultComponent().
 */
package br.com.zendenex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.zendenex.mobile.R;
import br.com.zendenex.mobile.ui.movimentacoes.MovimentacoesListaViewModel;

public abstract class ActivityMovimentacoesListaBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibFiltrar;

  @NonNull
  public final ImageButton ibPesquisarCliente;

  @NonNull
  public final ListView lvItens;

  @NonNull
  public final TextView txtCliente;

  @NonNull
  public final TextView txtDataFinal;

  @NonNull
  public final TextView txtDataInicial;

  @NonNull
  public final TextView txtOrigem;

  @NonNull
  public final TextView txtSituacao;

  /**
   * Nothing in this class assigns it, so getViewModel returns null until a subclass stores a
   * model.
   */
  @Bindable
  protected MovimentacoesListaViewModel mViewModel;

  /**
   * The five TextViews are passed one after another with the same type, in the order txtCliente,
   * txtDataFinal, txtDataInicial, txtOrigem, txtSituacao. Swapping two of them would still
   * compile.
   */
  protected ActivityMovimentacoesListaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ibFiltrar, ImageButton ibPesquisarCliente, ListView lvItens, TextView txtCliente,
      TextView txtDataFinal, TextView txtDataInicial, TextView txtOrigem, TextView txtSituacao) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibFiltrar = ibFiltrar;
    this.ibPesquisarCliente = ibPesquisarCliente;
    this.lvItens = lvItens;
    this.txtCliente = txtCliente;
    this.txtDataFinal = txtDataFinal;
    this.txtDataInicial = txtDataInicial;
    this.txtOrigem = txtOrigem;
    this.txtSituacao = txtSituacao;
  }

  public abstract void setViewModel(@Nullable MovimentacoesListaViewModel viewModel);

  @Nullable
  public MovimentacoesListaViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMovimentacoesListaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root must be non-null when attachToRoot is true, because the tree is then added to it.
    return ViewDataBinding.<ActivityMovimentacoesListaBinding>inflateInternal(inflater, R.layout.activity_movimentacoes_lista, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMovimentacoesListaBinding bind(@NonNull View view) {
    // The cast succeeds only for the root of an activity_movimentacoes_lista tree.
    return (ActivityMovimentacoesListaBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_movimentacoes_lista);
  }
}
