/*
 * Binds the hardwarebanner3 layout to typed fields: a LinearLayout root, an ImageView, an inner
 * LinearLayout and four TextViews. Whether a caller starts from inflate or from an existing view,
 * control ends in bind, which looks up the six children one by one and throws instead of returning
 * when any is missing, so all public fields are non-null on a returned binding.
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

public final class Hardwarebanner3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imagemviewProdutoHardwarebanner3;

  @NonNull
  public final LinearLayout linearlayoutTextViews3;

  @NonNull
  public final TextView txtviewPrecoProdutoHardwarebanner3;

  @NonNull
  public final TextView txtviewProdutoDetalhesHardwarebanner3;

  @NonNull
  public final TextView txtviewRSHardwarebanner3;

  @NonNull
  public final TextView txtviewUnidadeMedidaHardwarebanner3;

  /**
   * Stores the references as given; the null checks all happen in bind before this runs.
   */
  private Hardwarebanner3Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView imagemviewProdutoHardwarebanner3,
      @NonNull LinearLayout linearlayoutTextViews3,
      @NonNull TextView txtviewPrecoProdutoHardwarebanner3,
      @NonNull TextView txtviewProdutoDetalhesHardwarebanner3,
      @NonNull TextView txtviewRSHardwarebanner3,
      @NonNull TextView txtviewUnidadeMedidaHardwarebanner3) {
    this.rootView = rootView;
    this.imagemviewProdutoHardwarebanner3 = imagemviewProdutoHardwarebanner3;
    this.linearlayoutTextViews3 = linearlayoutTextViews3;
    this.txtviewPrecoProdutoHardwarebanner3 = txtviewPrecoProdutoHardwarebanner3;
    this.txtviewProdutoDetalhesHardwarebanner3 = txtviewProdutoDetalhesHardwarebanner3;
    this.txtviewRSHardwarebanner3 = txtviewRSHardwarebanner3;
    this.txtviewUnidadeMedidaHardwarebanner3 = txtviewUnidadeMedidaHardwarebanner3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Hardwarebanner3Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Hardwarebanner3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps parent-derived layout params, and the
    // explicit addView then attaches only on request; a null parent with attachToParent true fails
    // at addView.
    View root = inflater.inflate(R.layout.hardwarebanner3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Hardwarebanner3Binding bind(@NonNull View rootView) {
    // Tracks the ID of the lookup in progress so the error path can name the view that was not
    // found.
    int id;
    // Leaving this labeled block by break means one of the six views is absent; the return inside
    // is reached only when none is.
    missingId: {
      id = R.id.imagemviewProdutoHardwarebanner3;
      ImageView imagemviewProdutoHardwarebanner3 = ViewBindings.findChildViewById(rootView, id);
      if (imagemviewProdutoHardwarebanner3 == null) {
        break missingId;
      }

      id = R.id.linearlayoutTextViews3;
      LinearLayout linearlayoutTextViews3 = ViewBindings.findChildViewById(rootView, id);
      if (linearlayoutTextViews3 == null) {
        break missingId;
      }

      id = R.id.txtviewPrecoProdutoHardwarebanner3;
      TextView txtviewPrecoProdutoHardwarebanner3 = ViewBindings.findChildViewById(rootView, id);
      if (txtviewPrecoProdutoHardwarebanner3 == null) {
        break missingId;
      }

      id = R.id.txtviewProdutoDetalhesHardwarebanner3;
      TextView txtviewProdutoDetalhesHardwarebanner3 = ViewBindings.findChildViewById(rootView, id);
      if (txtviewProdutoDetalhesHardwarebanner3 == null) {
        break missingId;
      }

      id = R.id.txtviewRSHardwarebanner3;
      TextView txtviewRSHardwarebanner3 = ViewBindings.findChildViewById(rootView, id);
      if (txtviewRSHardwarebanner3 == null) {
        break missingId;
      }

      id = R.id.txtviewUnidadeMedidaHardwarebanner3;
      TextView txtviewUnidadeMedidaHardwarebanner3 = ViewBindings.findChildViewById(rootView, id);
      if (txtviewUnidadeMedidaHardwarebanner3 == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root must itself be a LinearLayout or this
      // cast throws.
      return new Hardwarebanner3Binding((LinearLayout) rootView, imagemviewProdutoHardwarebanner3, linearlayoutTextViews3, txtviewPrecoProdutoHardwarebanner3, txtviewProdutoDetalhesHardwarebanner3, txtviewRSHardwarebanner3, txtviewUnidadeMedidaHardwarebanner3);
    }
    // Resolves the failing ID to its resource name so the message identifies which child the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
