/*
 * Declares the binding for the label preview layout. It exposes its toggle button, its label
 * container and its ZoomLayout as public final fields that are set once in the constructor. There
 * are no variables, so callers use the views directly after inflate or bind. The overloads without
 * a component delegate to the deprecated ones with the app's default DataBindingComponent.
 */
package br.com.zendenex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import com.otaliastudios.zoom.ZoomLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.zendenex.mobile.R;

public abstract class PreVisualizacaoEtiquetaFragmentBinding extends ViewDataBinding {
  /**
   * Filled from binding slot 1, which the subclass maps from R.id.btnAlternarGuiasEdicao.
   */
  @NonNull
  public final Button btnAlternarGuiasEdicao;

  /**
   * Filled from binding slot 2, which the subclass maps from R.id.containerEtiqueta.
   */
  @NonNull
  public final FrameLayout containerEtiqueta;

  /**
   * Filled from binding slot 3, which the subclass maps from R.id.zoomLayout.
   */
  @NonNull
  public final ZoomLayout zoomLayout;

  /**
   * The subclass passes the three views already cast from its binding array, in the order button,
   * container, zoom layout.
   */
  protected PreVisualizacaoEtiquetaFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnAlternarGuiasEdicao, FrameLayout containerEtiqueta, ZoomLayout zoomLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAlternarGuiasEdicao = btnAlternarGuiasEdicao;
    this.containerEtiqueta = containerEtiqueta;
    this.zoomLayout = zoomLayout;
  }

  @NonNull
  public static PreVisualizacaoEtiquetaFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default component so that callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PreVisualizacaoEtiquetaFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates pre_visualizacao_etiqueta_fragment. When attachToRoot is false, root only supplies
    // the layout parameters.
    return ViewDataBinding.<PreVisualizacaoEtiquetaFragmentBinding>inflateInternal(inflater, R.layout.pre_visualizacao_etiqueta_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PreVisualizacaoEtiquetaFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PreVisualizacaoEtiquetaFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root's layout_ attributes are not turned into LayoutParams.
    return ViewDataBinding.<PreVisualizacaoEtiquetaFragmentBinding>inflateInternal(inflater, R.layout.pre_visualizacao_etiqueta_fragment, null, false, component);
  }

  public static PreVisualizacaoEtiquetaFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PreVisualizacaoEtiquetaFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from pre_visualizacao_etiqueta_fragment, using the given
    // component.
    return (PreVisualizacaoEtiquetaFragmentBinding)bind(component, view, R.layout.pre_visualizacao_etiqueta_fragment);
  }
}
