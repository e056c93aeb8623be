/*
 * Abstract binding for the transport page of the fiscal note form. Public fields give access to
 * the edit texts for ANTT, plate, state and registered vehicle, and to the previous and next
 * floating buttons. mViewModel keeps the form's view model. The subclass implements setViewModel
 * and the two-way updates, and callers obtain an instance through inflate or bind.
 */
package br.com.zendenex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.zendenex.mobile.R;
import br.com.zendenex.mobile.ui.notasfiscaiseletronicassaida.ficha.NotaFiscalEletronicaFichaViewModel;

public abstract class NotaFiscalEletronicaFichaTransporteFragmentBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAntt;

  @NonNull
  public final EditText etPlaca;

  @NonNull
  public final EditText etUf;

  @NonNull
  public final EditText etVeiculoCadastrado;

  @NonNull
  public final FloatingActionButton fabAnterior;

  @NonNull
  public final FloatingActionButton fabProximo;

  /**
   * Returned by getViewModel. The subclass sets it, and both its update pass and its text watchers
   * read it.
   */
  @Bindable
  protected NotaFiscalEletronicaFichaViewModel mViewModel;

  /**
   * The views arrive already found in the inflated tree, in this parameter order. The subclass
   * must keep the same order when it casts its slots.
   */
  protected NotaFiscalEletronicaFichaTransporteFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etAntt, EditText etPlaca, EditText etUf, EditText etVeiculoCadastrado, FloatingActionButton fabAnterior, FloatingActionButton fabProximo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAntt = etAntt;
    this.etPlaca = etPlaca;
    this.etUf = etUf;
    this.etVeiculoCadastrado = etVeiculoCadastrado;
    this.fabAnterior = fabAnterior;
    this.fabProximo = fabProximo;
  }

  public abstract void setViewModel(@Nullable NotaFiscalEletronicaFichaViewModel viewModel);

  @Nullable
  public NotaFiscalEletronicaFichaViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates the transport layout with the default component. When attachToRoot is false, root
   * only supplies layout params.
   */
  @NonNull
  public static NotaFiscalEletronicaFichaTransporteFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<NotaFiscalEletronicaFichaTransporteFragmentBinding>inflateInternal(inflater, R.layout.nota_fiscal_eletronica_ficha_transporte_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from this layout, without inflating again.
   */
  public static NotaFiscalEletronicaFichaTransporteFragmentBinding bind(@NonNull View view) {
    return (NotaFiscalEletronicaFichaTransporteFragmentBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.nota_fiscal_eletronica_ficha_transporte_fragment);
  }
}
