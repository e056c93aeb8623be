package br.com.zendenex.mobile;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.zendenex.mobile.databinding.ActivityMapaMesasBindingImpl;
import br.com.zendenex.mobile.databinding.ActivityMapaMesasImportarBindingImpl;
import br.com.zendenex.mobile.databinding.CabecalhoItensContentBindingImpl;
import br.com.zendenex.mobile.databinding.ConferenciaTotaisContentBindingImpl;
import br.com.zendenex.mobile.databinding.LayoutMapaMesaContaBindingImpl;

/**
 * Maps each data-binding layout of the app to its binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (layoutId == R.layout.activity_mapa_mesas) return new ActivityMapaMesasBindingImpl(component, view);
    if (layoutId == R.layout.activity_mapa_mesas_importar) return new ActivityMapaMesasImportarBindingImpl(component, view);
    if (layoutId == R.layout.cabecalho_itens_content) return new CabecalhoItensContentBindingImpl(component, view);
    if (layoutId == R.layout.conferencia_totais_content) return new ConferenciaTotaisContentBindingImpl(component, view);
    if (layoutId == R.layout.layout_mapa_mesa_conta) return new LayoutMapaMesaContaBindingImpl(component, view);
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  @Override
  public String convertBrIdToString(int id) {
    return null;
  }
}
