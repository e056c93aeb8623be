/*
 * Abstract binding for the main page of the fiscal note form. It exposes the next-page floating
 * button and keeps the NotaFiscalEletronicaFichaViewModel that the subclass renders into private
 * text views. Instances come from inflate or bind, and setViewModel is left to the subclass.
 */
package br.com.zendenex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.zendenex.mobile.R;
import br.com.zendenex.mobile.ui.notasfiscaiseletronicassaida.ficha.NotaFiscalEletronicaFichaViewModel;

public abstract class NotaFiscalEletronicaFichaPrincipalFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fabProximo;

  /**
   * Returned by getViewModel. The subclass sets it in setViewModel and reads it while it updates
   * the views.
   */
  @Bindable
  protected NotaFiscalEletronicaFichaViewModel mViewModel;

  /**
   * Only the floating button is public. The other bound views stay private in the subclass.
   */
  protected NotaFiscalEletronicaFichaPrincipalFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, FloatingActionButton fabProximo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabProximo = fabProximo;
  }

  public abstract void setViewModel(@Nullable NotaFiscalEletronicaFichaViewModel viewModel);

  @Nullable
  public NotaFiscalEletronicaFichaViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates the layout with the default component. When attachToRoot is false, root only supplies
   * layout params.
   */
  @NonNull
  public static NotaFiscalEletronicaFichaPrincipalFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<NotaFiscalEletronicaFichaPrincipalFragmentBinding>inflateInternal(inflater, R.layout.nota_fiscal_eletronica_ficha_principal_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches to a view already inflated from this layout rather than inflating a new one.
   */
  public static NotaFiscalEletronicaFichaPrincipalFragmentBinding bind(@NonNull View view) {
    return (NotaFiscalEletronicaFichaPrincipalFragmentBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.nota_fiscal_eletronica_ficha_principal_fragment);
  }
}
