/*
 * Declares the binding for the editar criar campo fragment layout: nine views (two Buttons, six
 * EditTexts and a Spinner) plus a CampoViewModel variable. The constructor stores each view in a
 * final public field. The abstract setViewModel leaves storing and notifying to the concrete
 * subclass, and getViewModel reads the protected field back. The static factories use this
 * layout's resource id and, unless given one, DataBindingUtil's default component.
 */
package br.com.zendenex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.zendenex.mobile.R;
import br.com.zendenex.mobile.ui.geracaoetiqueta.viewmodels.CampoViewModel;

public abstract class EditarCriarCampoFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirmar;

  @NonNull
  public final Button btnImagem;

  @NonNull
  public final EditText etAltura;

  @NonNull
  public final EditText etLargura;

  @NonNull
  public final EditText etPosicaoX;

  @NonNull
  public final EditText etPosicaoY;

  @NonNull
  public final EditText etTamanhoFonte;

  @NonNull
  public final EditText etTexto;

  @NonNull
  public final Spinner spTipoCampo;

  /**
   * This field is null until a subclass's setViewModel stores a model; nothing in this class
   * writes it.
   */
  @Bindable
  protected CampoViewModel mViewModel;

  /**
   * Arguments come in alphabetical order of field name, which differs from the slot order the
   * concrete class maps views by, so each view must be matched to its parameter by name.
   */
  protected EditarCriarCampoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnConfirmar, Button btnImagem, EditText etAltura, EditText etLargura, EditText etPosicaoX, EditText etPosicaoY, EditText etTamanhoFonte, EditText etTexto, Spinner spTipoCampo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirmar = btnConfirmar;
    this.btnImagem = btnImagem;
    this.etAltura = etAltura;
    this.etLargura = etLargura;
    this.etPosicaoX = etPosicaoX;
    this.etPosicaoY = etPosicaoY;
    this.etTamanhoFonte = etTamanhoFonte;
    this.etTexto = etTexto;
    this.spTipoCampo = spTipoCampo;
  }

  public abstract void setViewModel(@Nullable CampoViewModel viewModel);

  @Nullable
  public CampoViewModel getViewModel() {
    // Returns whatever was last stored, possibly null.
    return mViewModel;
  }

  @NonNull
  public static EditarCriarCampoFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditarCriarCampoFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EditarCriarCampoFragmentBinding>inflateInternal(inflater, R.layout.editar_criar_campo_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static EditarCriarCampoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to place the root in a
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditarCriarCampoFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<EditarCriarCampoFragmentBinding>inflateInternal(inflater, R.layout.editar_criar_campo_fragment, null, false, component);
  }

  public static EditarCriarCampoFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditarCriarCampoFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view, which must come from this layout id; the result is cast to this
    // abstract type.
    return (EditarCriarCampoFragmentBinding)bind(component, view, R.layout.editar_criar_campo_fragment);
  }
}
