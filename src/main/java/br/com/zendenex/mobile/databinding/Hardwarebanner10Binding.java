/*
 * Holds direct references to the views of the hardwarebanner10 layout: the LinearLayout root, an
 * inner LinearLayout and two TextViews. inflate builds the view tree and passes it to bind. bind
 * looks up each required child by id in a fixed order and either returns a binding holding all
 * three or throws with the first id not found. Nothing here writes data into the views.
 */
package br.com.zendenex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.zendenex.mobile.R;

public final class Hardwarebanner10Binding implements ViewBinding {
  /**
   * Private, so the root is reached only through getRoot, which narrows the ViewBinding return
   * type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearlayoutTextViews10;

  @NonNull
  public final TextView txtviewPrecoProdutoHardwarebanner10;

  @NonNull
  public final TextView txtviewProdutoDetalhesHardwarebanner10;

  private Hardwarebanner10Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearlayoutTextViews10,
      @NonNull TextView txtviewPrecoProdutoHardwarebanner10,
      @NonNull TextView txtviewProdutoDetalhesHardwarebanner10) {
    this.rootView = rootView;
    this.linearlayoutTextViews10 = linearlayoutTextViews10;
    this.txtviewPrecoProdutoHardwarebanner10 = txtviewPrecoProdutoHardwarebanner10;
    this.txtviewProdutoDetalhesHardwarebanner10 = txtviewProdutoDetalhesHardwarebanner10;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Hardwarebanner10Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Hardwarebanner10Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; the view is added by hand afterwards, so bind receives
    // the inflated root rather than the parent. When attachToParent is true, parent must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.hardwarebanner10, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Hardwarebanner10Binding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break out of the block it still names the
    // view that was not found. With the inner layout present and the price text absent, the
    // message names the price text's id.
    int id;
    missingId: {
      id = R.id.linearlayoutTextViews10;
      LinearLayout linearlayoutTextViews10 = ViewBindings.findChildViewById(rootView, id);
      if (linearlayoutTextViews10 == null) {
        break missingId;
      }

      id = R.id.txtviewPrecoProdutoHardwarebanner10;
      TextView txtviewPrecoProdutoHardwarebanner10 = ViewBindings.findChildViewById(rootView, id);
      if (txtviewPrecoProdutoHardwarebanner10 == null) {
        break missingId;
      }

      id = R.id.txtviewProdutoDetalhesHardwarebanner10;
      TextView txtviewProdutoDetalhesHardwarebanner10 = ViewBindings.findChildViewById(rootView, id);
      if (txtviewProdutoDetalhesHardwarebanner10 == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout, or this cast throws ClassCastException.
      return new Hardwarebanner10Binding((LinearLayout) rootView, linearlayoutTextViews10, txtviewPrecoProdutoHardwarebanner10, txtviewProdutoDetalhesHardwarebanner10);
    }
    // getResourceName turns the numeric id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
