/*
 * Abstract binding for the summary page of the fiscal note form. It exposes the number and
 * access-key text views and keeps an ItemMovimentacaoViewModel for the subclass to render. Callers
 * obtain an instance from inflate or bind, then supply the model through setViewModel, which the
 * subclass implements.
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
import br.com.zendenex.mobile.ui.movimentacoes.ItemMovimentacaoViewModel;

public abstract class NotaFiscalEletronicaFichaResumoFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvChaveAcesso;

  @NonNull
  public final TextView tvNumero;

  /**
   * Returned by getViewModel and assigned by the subclass in setViewModel.
   */
  @Bindable
  protected ItemMovimentacaoViewModel mViewModel;

  /**
   * The two text views arrive already found in the inflated tree. They are the only views callers
   * can reach directly.
   */
  protected NotaFiscalEletronicaFichaResumoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvChaveAcesso, TextView tvNumero) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvChaveAcesso = tvChaveAcesso;
    this.tvNumero = tvNumero;
  }

  public abstract void setViewModel(@Nullable ItemMovimentacaoViewModel viewModel);

  @Nullable
  public ItemMovimentacaoViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with the default component. When attachToRoot is false, root is used only for layout
   * params.
   */
  @NonNull
  public static NotaFiscalEletronicaFichaResumoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<NotaFiscalEletronicaFichaResumoFragmentBinding>inflateInternal(inflater, R.layout.nota_fiscal_eletronica_ficha_resumo_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds to a view already inflated from this layout.
   */
  public static NotaFiscalEletronicaFichaResumoFragmentBinding bind(@NonNull View view) {
    return (NotaFiscalEletronicaFichaResumoFragmentBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.nota_fiscal_eletronica_ficha_resumo_fragment);
  }
}
