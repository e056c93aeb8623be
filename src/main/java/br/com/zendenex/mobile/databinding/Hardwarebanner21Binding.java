/*
 * Inflates or binds the hardwarebanner21 layout and exposes its root LinearLayout plus three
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

public final class Hardwarebanner21Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearlayoutTextViews21;

  @NonNull
  public final TextView txtviewPrecoProdutoHardwarebanner21;

  @NonNull
  public final TextView txtviewProdutoDetalhesHardwarebanner21;

  private Hardwarebanner21Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearlayoutTextViews21,
      @NonNull TextView txtviewPrecoProdutoHardwarebanner21,
      @NonNull TextView txtviewProdutoDetalhesHardwarebanner21) {
    this.rootView = rootView;
    this.linearlayoutTextViews21 = linearlayoutTextViews21;
    this.txtviewPrecoProdutoHardwarebanner21 = txtviewPrecoProdutoHardwarebanner21;
    this.txtviewProdutoDetalhesHardwarebanner21 = txtviewProdutoDetalhesHardwarebanner21;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Hardwarebanner21Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not resolved against any container and the
    // view is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Hardwarebanner21Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding by hand below lets the parent still resolve
    // layout params, while bind always gets the inflated root rather than the parent that inflate
    // would return on attach.
    View root = inflater.inflate(R.layout.hardwarebanner21, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Hardwarebanner21Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id before searching, so breaking out leaves id naming the
    // first view not found; later lookups are skipped.
    missingId: {
      id = R.id.linearlayoutTextViews21;
      LinearLayout linearlayoutTextViews21 = ViewBindings.findChildViewById(rootView, id);
      if (linearlayoutTextViews21 == null) {
        break missingId;
      }

      id = R.id.txtviewPrecoProdutoHardwarebanner21;
      TextView txtviewPrecoProdutoHardwarebanner21 = ViewBindings.findChildViewById(rootView, id);
      if (txtviewPrecoProdutoHardwarebanner21 == null) {
        break missingId;
      }

      id = R.id.txtviewProdutoDetalhesHardwarebanner21;
      TextView txtviewProdutoDetalhesHardwarebanner21 = ViewBindings.findChildViewById(rootView, id);
      if (txtviewProdutoDetalhesHardwarebanner21 == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException.
      return new Hardwarebanner21Binding((LinearLayout) rootView, linearlayoutTextViews21, txtviewPrecoProdutoHardwarebanner21, txtviewProdutoDetalhesHardwarebanner21);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
