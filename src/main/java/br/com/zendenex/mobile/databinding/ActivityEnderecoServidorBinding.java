/*
 * Gives typed access to every view of the activity_endereco_servidor layout and to its
 * EnderecoServidorViewModel variable. The three edit texts, the two error-carrying input layouts
 * and the proxy switch are driven by the view model through the subclass. The buttons and the
 * coletor switches are plain references for the activity to use. inflate and bind create the
 * binding with the default component, and setViewModel attaches the model.
 */
package br.com.zendenex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import br.com.zendenex.mobile.R;
import br.com.zendenex.mobile.ui.enderecoservidor.EnderecoServidorViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Every view field is final and set only by the constructor, so each reference stays fixed for the
 * binding's lifetime.
 */
public abstract class ActivityEnderecoServidorBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAutenticar;

  @NonNull
  public final Button btnDemonstracao;

  @NonNull
  public final Button btnSalvar;

  /**
   * The et fields are the input layouts that display error text, and the matching tiet fields are
   * the edit texts inside them that hold the value.
   */
  @NonNull
  public final TextInputLayout etChaveMestra;

  @NonNull
  public final TextInputLayout etEnderecoServidor;

  @NonNull
  public final TextInputLayout etSerialCNPJ;

  @NonNull
  public final LinearLayout layoutColetorModoFuncionamento;

  /**
   * swProxy is a LinearLayout; the toggle itself is switchProxy.
   */
  @NonNull
  public final LinearLayout swProxy;

  /**
   * The binding passes never read or write the coletor switches, so their state is handled by
   * whoever holds the binding.
   */
  @NonNull
  public final SwitchCompat switchColetorConferenciaCompraImportarXml;

  @NonNull
  public final SwitchCompat switchColetorConferenciaCompraManifestacaoDestinatario;

  @NonNull
  public final SwitchCompat switchColetorConferenciaCompraManual;

  @NonNull
  public final SwitchCompat switchColetorConferenciaEstoqueAtualizarPreco;

  @NonNull
  public final SwitchCompat switchColetorConferenciaSaidasAtualizarDiferencaNegativa;

  @NonNull
  public final SwitchCompat switchColetorExibirFotoProdutos;

  /**
   * switchProxy is checked from proxyAtivo on each binding pass.
   */
  @NonNull
  public final SwitchCompat switchProxy;

  /**
   * The tiet edit texts are bound both ways: model values are written into them, and their edits
   * are written back into the model.
   */
  @NonNull
  public final TextInputEditText tietChaveMestra;

  @NonNull
  public final TextInputEditText tietEnderecoServidor;

  @NonNull
  public final TextInputEditText tietSerialCNPJ;

  /**
   * Null until setViewModel runs; only setViewModel assigns it.
   */
  @Bindable
  protected EnderecoServidorViewModel mViewModel;

  /**
   * The views arrive in alphabetical order of field name, and the subclass maps its array slots to
   * that order.
   */
  protected ActivityEnderecoServidorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAutenticar, Button btnDemonstracao, Button btnSalvar, TextInputLayout etChaveMestra, TextInputLayout etEnderecoServidor, TextInputLayout etSerialCNPJ, LinearLayout layoutColetorModoFuncionamento, LinearLayout swProxy, SwitchCompat switchColetorConferenciaCompraImportarXml, SwitchCompat switchColetorConferenciaCompraManifestacaoDestinatario, SwitchCompat switchColetorConferenciaCompraManual, SwitchCompat switchColetorConferenciaEstoqueAtualizarPreco, SwitchCompat switchColetorConferenciaSaidasAtualizarDiferencaNegativa, SwitchCompat switchColetorExibirFotoProdutos, SwitchCompat switchProxy, TextInputEditText tietChaveMestra, TextInputEditText tietEnderecoServidor, TextInputEditText tietSerialCNPJ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAutenticar = btnAutenticar;
    this.btnDemonstracao = btnDemonstracao;
    this.btnSalvar = btnSalvar;
    this.etChaveMestra = etChaveMestra;
    this.etEnderecoServidor = etEnderecoServidor;
    this.etSerialCNPJ = etSerialCNPJ;
    this.layoutColetorModoFuncionamento = layoutColetorModoFuncionamento;
    this.swProxy = swProxy;
    this.switchColetorConferenciaCompraImportarXml = switchColetorConferenciaCompraImportarXml;
    this.switchColetorConferenciaCompraManifestacaoDestinatario = switchColetorConferenciaCompraManifestacaoDestinatario;
    this.switchColetorConferenciaCompraManual = switchColetorConferenciaCompraManual;
    this.switchColetorConferenciaEstoqueAtualizarPreco = switchColetorConferenciaEstoqueAtualizarPreco;
    this.switchColetorConferenciaSaidasAtualizarDiferencaNegativa = switchColetorConferenciaSaidasAtualizarDiferencaNegativa;
    this.switchColetorExibirFotoProdutos = switchColetorExibirFotoProdutos;
    this.switchProxy = switchProxy;
    this.tietChaveMestra = tietChaveMestra;
    this.tietEnderecoServidor = tietEnderecoServidor;
    this.tietSerialCNPJ = tietSerialCNPJ;
  }

  /**
   * The subclass also marks the bindings dirty and schedules a pass, so assigning mViewModel
   * directly would leave the views stale.
   */
  public abstract void setViewModel(@Nullable EnderecoServidorViewModel viewModel);

  /**
   * Returns null while no view model is attached.
   */
  @Nullable
  public EnderecoServidorViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityEnderecoServidorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root.
    return ViewDataBinding.<ActivityEnderecoServidorBinding>inflateInternal(inflater, R.layout.activity_endereco_servidor, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityEnderecoServidorBinding bind(@NonNull View view) {
    // The view is expected to be the root of an inflated activity_endereco_servidor layout.
    return (ActivityEnderecoServidorBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_endereco_servidor);
  }
}
