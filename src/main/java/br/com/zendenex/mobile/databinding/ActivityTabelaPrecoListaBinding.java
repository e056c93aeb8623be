/*
 * Declares the binding type for the activity_tabela_preco_lista layout, exposing its list view and
 * the swipe-to-refresh container around it. The inflate and bind factories come in pairs. The
 * plain ones pass DataBindingUtil's default component to the deprecated overloads, which then call
 * ViewDataBinding with the layout id. No bindable variable is declared, so callers use the two
 * views directly.
 */
package br.com.zendenex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.zendenex.mobile.R;

public abstract class ActivityTabelaPrecoListaBinding extends ViewDataBinding {
  @NonNull
  public final ListView lvTabelasPreco;

  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  /**
   * The subclass passes the located views and the number of observed slots; this constructor only
   * stores them.
   */
  protected ActivityTabelaPrecoListaBinding(Object _bindingComponent, View _root, int _localFieldCount, ListView lvTabelasPreco, SwipeRefreshLayout swiperefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lvTabelasPreco = lvTabelasPreco;
    this.swiperefresh = swiperefresh;
  }

  @NonNull
  public static ActivityTabelaPrecoListaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Goes through the deprecated overload, so both entry points end in the same inflateInternal
    // call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTabelaPrecoListaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTabelaPrecoListaBinding>inflateInternal(inflater, R.layout.activity_tabela_preco_lista, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTabelaPrecoListaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTabelaPrecoListaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityTabelaPrecoListaBinding>inflateInternal(inflater, R.layout.activity_tabela_preco_lista, null, false, component);
  }

  public static ActivityTabelaPrecoListaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTabelaPrecoListaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if view was not inflated from this layout.
    return (ActivityTabelaPrecoListaBinding)bind(component, view, R.layout.activity_tabela_preco_lista);
  }
}
