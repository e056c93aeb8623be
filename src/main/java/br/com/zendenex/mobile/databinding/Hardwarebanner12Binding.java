/*
 * Inflates or binds the hardwarebanner12 layout and exposes its root LinearLayout plus three
 * required child views as final fields. Control runs inflate, then bind, then the private
 * constructor: inflate builds the view tree and optionally adds it to a parent, and bind looks up
 * each child by ID and either returns a filled instance or throws naming the first missing ID.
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

public final class Hardwarebanner12Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearlayoutTextViews12;

  @NonNull
  public final TextView txtviewPrecoProdutoHardwarebanner12;

  @NonNull
  public final TextView txtviewProdutoDetalhesHardwarebanner12;

  private Hardwarebanner12Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearlayoutTextViews12,
      @NonNull TextView txtviewPrecoProdutoHardwarebanner12,
      @NonNull TextView txtviewProdutoDetalhesHardwarebanner12) {
    this.rootView = rootView;
    this.linearlayoutTextViews12 = linearlayoutTextViews12;
    this.txtviewPrecoProdutoHardwarebanner12 = txtviewPrecoProdutoHardwarebanner12;
    this.txtviewProdutoDetalhesHardwarebanner12 = txtviewProdutoDetalhesHardwarebanner12;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Hardwarebanner12Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not resolved against any container and the
    // view is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Hardwarebanner12Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding by hand below lets the parent still resolve
    // layout params, while bind always gets the inflated root rather than the parent that inflate
    // would return on attach.
    View root = inflater.inflate(R.layout.hardwarebanner12, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Hardwarebanner12Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id before searching, so breaking out leaves id naming the
    // first view not found; later lookups are skipped.
    missingId: {
      id = R.id.linearlayoutTextViews12;
      LinearLayout linearlayoutTextViews12 = ViewBindings.findChildViewById(rootView, id);
      if (linearlayoutTextViews12 == null) {
        break missingId;
      }

      id = R.id.txtviewPrecoProdutoHardwarebanner12;
      TextView txtviewPrecoProdutoHardwarebanner12 = ViewBindings.findChildViewById(rootView, id);
      if (txtviewPrecoProdutoHardwarebanner12 == null) {
        break missingId;
      }

      id = R.id.txtviewProdutoDetalhesHardwarebanner12;
      TextView txtviewProdutoDetalhesHardwarebanner12 = ViewBindings.findChildViewById(rootView, id);
      if (txtviewProdutoDetalhesHardwarebanner12 == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException.
      return new Hardwarebanner12Binding((LinearLayout) rootView, linearlayoutTextViews12, txtviewPrecoProdutoHardwarebanner12, txtviewProdutoDetalhesHardwarebanner12);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
