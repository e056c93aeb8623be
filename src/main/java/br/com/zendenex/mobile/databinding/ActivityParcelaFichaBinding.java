/*
 * Declares the binding for activity_parcela_ficha. It exposes three buttons and a switch, keeps
 * the current ParcelaViewModel, and offers inflate and bind factories that use the default binding
 * component. The subclass implements setViewModel and writes the model's values into these views.
 */
package br.com.zendenex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.zendenex.mobile.R;
import br.com.zendenex.mobile.ui.prazos.ParcelaViewModel;

public abstract class ActivityParcelaFichaBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAdmCartao;

  @NonNull
  public final Button btnConta;

  @NonNull
  public final Button btnEspecie;

  @NonNull
  public final Switch switchGerarBoleto;

  /**
   * Written only through setViewModel in the subclass, which also schedules the rebind.
   */
  @Bindable
  protected ParcelaViewModel mViewModel;

  protected ActivityParcelaFichaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAdmCartao, Button btnConta, Button btnEspecie, Switch switchGerarBoleto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdmCartao = btnAdmCartao;
    this.btnConta = btnConta;
    this.btnEspecie = btnEspecie;
    this.switchGerarBoleto = switchGerarBoleto;
  }

  /**
   * Abstract so the implementation can store the model, raise its dirty bit and request a rebind
   * together.
   */
  public abstract void setViewModel(@Nullable ParcelaViewModel viewModel);

  @Nullable
  public ParcelaViewModel getViewModel() {
    // Returns the last model set, or null before any.
    return mViewModel;
  }

  @NonNull
  public static ActivityParcelaFichaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityParcelaFichaBinding>inflateInternal(inflater, R.layout.activity_parcela_ficha, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityParcelaFichaBinding bind(@NonNull View view) {
    return (ActivityParcelaFichaBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_parcela_ficha);
  }
}
