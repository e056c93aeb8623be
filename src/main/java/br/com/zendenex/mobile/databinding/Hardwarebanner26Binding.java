/*
 * Holds the views of the hardwarebanner26 layout: the LinearLayout root, an inner LinearLayout and
 * two TextViews. Control always passes through bind, either directly or via inflate, and bind
 * either finds all three children by ID or throws, so a constructed binding never has a null
 * field.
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

public final class Hardwarebanner26Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearlayoutTextViews26;

  @NonNull
  public final TextView txtviewPrecoProdutoHardwarebanner26;

  @NonNull
  public final TextView txtviewProdutoDetalhesHardwarebanner26;

  private Hardwarebanner26Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearlayoutTextViews26,
      @NonNull TextView txtviewPrecoProdutoHardwarebanner26,
      @NonNull TextView txtviewProdutoDetalhesHardwarebanner26) {
    // The constructor only stores references; all checking is done by bind before it is called.
    this.rootView = rootView;
    this.linearlayoutTextViews26 = linearlayoutTextViews26;
    this.txtviewPrecoProdutoHardwarebanner26 = txtviewPrecoProdutoHardwarebanner26;
    this.txtviewProdutoDetalhesHardwarebanner26 = txtviewProdutoDetalhesHardwarebanner26;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Hardwarebanner26Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the caller must place getRoot into a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Hardwarebanner26Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument supplies layout params while false defers attachment to the addView
    // step, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.hardwarebanner26, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Hardwarebanner26Binding bind(@NonNull View rootView) {
    // Keeps the ID of the lookup in progress so it is still known after breaking out of the block.
    int id;
    // A failed lookup breaks here to skip the return and reach the exception below.
    missingId: {
      id = R.id.linearlayoutTextViews26;
      LinearLayout linearlayoutTextViews26 = ViewBindings.findChildViewById(rootView, id);
      if (linearlayoutTextViews26 == null) {
        break missingId;
      }

      id = R.id.txtviewPrecoProdutoHardwarebanner26;
      TextView txtviewPrecoProdutoHardwarebanner26 = ViewBindings.findChildViewById(rootView, id);
      if (txtviewPrecoProdutoHardwarebanner26 == null) {
        break missingId;
      }

      id = R.id.txtviewProdutoDetalhesHardwarebanner26;
      TextView txtviewProdutoDetalhesHardwarebanner26 = ViewBindings.findChildViewById(rootView, id);
      if (txtviewProdutoDetalhesHardwarebanner26 == null) {
        break missingId;
      }

      return new Hardwarebanner26Binding((LinearLayout) rootView, linearlayoutTextViews26, txtviewPrecoProdutoHardwarebanner26, txtviewProdutoDetalhesHardwarebanner26);
    }
    // Resolves the numeric ID to a resource name so the message points at the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
