/*
 * Exposes fifteen views of the activity_main layout together with a bindable MainViewModel. The
 * views are two cards, a column chart, three LinearLayouts, three RecyclerViews, a
 * NestedScrollView and five TextViews. The view fields are final and filled once by the
 * constructor, while the model lives in mViewModel, read through getViewModel and left to the
 * abstract setViewModel to write. inflate and bind are the only factories, both using
 * R.layout.activity_main with DataBindingUtil.getDefaultComponent().
 */
package br.com.zendenex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.zendenex.mobile.R;
import br.com.zendenex.mobile.ui.main.viewmodels.MainViewModel;

import lecho.lib.hellocharts.view.ColumnChartView;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardGraficoDashboard;

  @NonNull
  public final CardView cardHoje;

  @NonNull
  public final ColumnChartView chartDashboard;

  @NonNull
  public final LinearLayout layoutColetorDados;

  @NonNull
  public final LinearLayout layoutDashboardRotulos;

  @NonNull
  public final RecyclerView rvColetorUltimasConferencias;

  @NonNull
  public final RecyclerView rvDashboard;

  @NonNull
  public final RecyclerView rvModulos;

  @NonNull
  public final NestedScrollView scrollHoje;

  @NonNull
  public final LinearLayout titulohoje;

  @NonNull
  public final TextView tvColetorUltimasConferencias;

  @NonNull
  public final TextView tvDashboardRotulo1;

  @NonNull
  public final TextView tvDashboardRotulo2;

  @NonNull
  public final TextView tvDashboardRotulo3;

  @NonNull
  public final TextView tvDashboardRotulo4;

  /**
   * Nothing in this class assigns it, so it stays null until a subclass stores a model.
   */
  @Bindable
  protected MainViewModel mViewModel;

  /**
   * Several parameters share a type (three RecyclerViews, three LinearLayouts, five TextViews), so
   * a caller that swaps two of them still compiles but wires the wrong view.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardGraficoDashboard, CardView cardHoje, ColumnChartView chartDashboard,
      LinearLayout layoutColetorDados, LinearLayout layoutDashboardRotulos,
      RecyclerView rvColetorUltimasConferencias, RecyclerView rvDashboard, RecyclerView rvModulos,
      NestedScrollView scrollHoje, LinearLayout titulohoje, TextView tvColetorUltimasConferencias,
      TextView tvDashboardRotulo1, TextView tvDashboardRotulo2, TextView tvDashboardRotulo3,
      TextView tvDashboardRotulo4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardGraficoDashboard = cardGraficoDashboard;
    this.cardHoje = cardHoje;
    this.chartDashboard = chartDashboard;
    this.layoutColetorDados = layoutColetorDados;
    this.layoutDashboardRotulos = layoutDashboardRotulos;
    this.rvColetorUltimasConferencias = rvColetorUltimasConferencias;
    this.rvDashboard = rvDashboard;
    this.rvModulos = rvModulos;
    this.scrollHoje = scrollHoje;
    this.titulohoje = titulohoje;
    this.tvColetorUltimasConferencias = tvColetorUltimasConferencias;
    this.tvDashboardRotulo1 = tvDashboardRotulo1;
    this.tvDashboardRotulo2 = tvDashboardRotulo2;
    this.tvDashboardRotulo3 = tvDashboardRotulo3;
    this.tvDashboardRotulo4 = tvDashboardRotulo4;
  }

  /**
   * Left to the concrete subclass, since nothing here stores the argument.
   */
  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    // Returns null before any model has been stored.
    return mViewModel;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Unlike the other layouts in this package, only the default component is offered, and root
    // must be non-null when attachToRoot is true.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    // The cast depends on the view being the root of an activity_main tree, for which the library
    // returns the registered binding.
    return (ActivityMainBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_main);
  }
}
