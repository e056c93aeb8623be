/*
 * Binds the hardwarebanner layout to six typed child views: an ImageView, a LinearLayout and four
 * TextViews. The inflate overloads produce the view tree and always finish by calling bind, which
 * is also usable on a view that is already inflated. bind resolves every child id in a fixed order
 * and stops at the first absent one. Only when all six are present does it build the holder around
 * a LinearLayout root. The references are final, so one holder stays tied to one view tree.
 */
package br.com.zendenex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.zendenex.mobile.R;

public final class HardwarebannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imagemviewProdutoHardwarebanner;

  @NonNull
  public final LinearLayout linearlayoutTextViews;

  @NonNull
  public final TextView txtviewPrecoProdutoHardwarebanner;

  @NonNull
  public final TextView txtviewProdutoDetalhesHardwarebanner;

  @NonNull
  public final TextView txtviewRSHardwarebanner;

  @NonNull
  public final TextView txtviewUnidadeMedidaHardwarebanner;

  private HardwarebannerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imagemviewProdutoHardwarebanner,
      @NonNull LinearLayout linearlayoutTextViews,
      @NonNull TextView txtviewPrecoProdutoHardwarebanner,
      @NonNull TextView txtviewProdutoDetalhesHardwarebanner,
      @NonNull TextView txtviewRSHardwarebanner,
      @NonNull TextView txtviewUnidadeMedidaHardwarebanner) {
    this.rootView = rootView;
    this.imagemviewProdutoHardwarebanner = imagemviewProdutoHardwarebanner;
    this.linearlayoutTextViews = linearlayoutTextViews;
    this.txtviewPrecoProdutoHardwarebanner = txtviewPrecoProdutoHardwarebanner;
    this.txtviewProdutoDetalhesHardwarebanner = txtviewProdutoDetalhesHardwarebanner;
    this.txtviewRSHardwarebanner = txtviewRSHardwarebanner;
    this.txtviewUnidadeMedidaHardwarebanner = txtviewUnidadeMedidaHardwarebanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HardwarebannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HardwarebannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the returned View is always the layout root. Otherwise
    // inflate would return the parent and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.hardwarebanner, parent, false);
    // Attaching after inflation keeps the parent's layout params on the root. A null parent with
    // attachToParent true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HardwarebannerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order: image, text container, price, details, currency, unit. If
    // several views are missing, only the first in this order is reported.
    missingId: {
      // id is updated before each lookup so that, after a break, it names the view that failed.
      id = R.id.imagemviewProdutoHardwarebanner;
      ImageView imagemviewProdutoHardwarebanner = ViewBindings.findChildViewById(rootView, id);
      if (imagemviewProdutoHardwarebanner == null) {
        break missingId;
      }

      id = R.id.linearlayoutTextViews;
      LinearLayout linearlayoutTextViews = ViewBindings.findChildViewById(rootView, id);
      if (linearlayoutTextViews == null) {
        break missingId;
      }

      id = R.id.txtviewPrecoProdutoHardwarebanner;
      TextView txtviewPrecoProdutoHardwarebanner = ViewBindings.findChildViewById(rootView, id);
      if (txtviewPrecoProdutoHardwarebanner == null) {
        break missingId;
      }

      id = R.id.txtviewProdutoDetalhesHardwarebanner;
      TextView txtviewProdutoDetalhesHardwarebanner = ViewBindings.findChildViewById(rootView, id);
      if (txtviewProdutoDetalhesHardwarebanner == null) {
        break missingId;
      }

      id = R.id.txtviewRSHardwarebanner;
      TextView txtviewRSHardwarebanner = ViewBindings.findChildViewById(rootView, id);
      if (txtviewRSHardwarebanner == null) {
        break missingId;
      }

      id = R.id.txtviewUnidadeMedidaHardwarebanner;
      TextView txtviewUnidadeMedidaHardwarebanner = ViewBindings.findChildViewById(rootView, id);
      if (txtviewUnidadeMedidaHardwarebanner == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new HardwarebannerBinding((LinearLayout) rootView, imagemviewProdutoHardwarebanner, linearlayoutTextViews, txtviewPrecoProdutoHardwarebanner, txtviewProdutoDetalhesHardwarebanner, txtviewRSHardwarebanner, txtviewUnidadeMedidaHardwarebanner);
    }
    // Converts the failing id to its resource name so the NullPointerException message identifies
    // the view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
