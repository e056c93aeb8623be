/*
 * Abstract binding for the service order totals layout. It holds a MovimentacaoViewModel for the
 * subclass to render and exposes no views as fields. The inflate and bind overloads without a
 * component argument pass DataBindingUtil's default component to the deprecated overloads. Every
 * path therefore ends in inflateInternal or the base bind, using this layout id.
 */
package br.com.zendenex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.zendenex.mobile.R;
import br.com.zendenex.mobile.ui.base.viewmodels.MovimentacaoViewModel;

public abstract class OrdemServicoTotaisFragmentBinding extends ViewDataBinding {
  /**
   * Returned by getViewModel and assigned by the subclass's setViewModel.
   */
  @androidx.databinding.Bindable
  protected MovimentacaoViewModel mViewModel;

  /**
   * No view is passed up, only the count of observed fields the subclass tracks.
   */
  protected OrdemServicoTotaisFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable MovimentacaoViewModel viewModel);

  @Nullable
  public MovimentacaoViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is false and root is non-null, root only provides layout params.
   */
  @NonNull
  public static OrdemServicoTotaisFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrdemServicoTotaisFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrdemServicoTotaisFragmentBinding>inflateInternal(inflater, R.layout.ordem_servico_totais_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static OrdemServicoTotaisFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: there is no parent and the view is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrdemServicoTotaisFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<OrdemServicoTotaisFragmentBinding>inflateInternal(inflater, R.layout.ordem_servico_totais_fragment, null, false, component);
  }

  public static OrdemServicoTotaisFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrdemServicoTotaisFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view passed in must come from
    // ordem_servico_totais_fragment.
    return (OrdemServicoTotaisFragmentBinding)bind(component, view, R.layout.ordem_servico_totais_fragment);
  }
}
