/*
 * Holds the single TextInputEditText, etSenha, of the dialog_senha_dev layout, whose root is a
 * TextInputLayout. Inflating passes the new root to bind, which finds etSenha by id. When that id
 * is absent, bind throws a NullPointerException naming it.
 */
package br.com.zendenex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.zendenex.mobile.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class DialogSenhaDevBinding implements ViewBinding {
  @NonNull
  private final TextInputLayout rootView;

  @NonNull
  public final TextInputEditText etSenha;

  private DialogSenhaDevBinding(@NonNull TextInputLayout rootView,
      @NonNull TextInputEditText etSenha) {
    this.rootView = rootView;
    this.etSenha = etSenha;
  }

  @Override
  @NonNull
  public TextInputLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSenhaDevBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSenhaDevBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params; attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.dialog_senha_dev, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSenhaDevBinding bind(@NonNull View rootView) {
    // The lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.etSenha;
      TextInputEditText etSenha = ViewBindings.findChildViewById(rootView, id);
      if (etSenha == null) {
        break missingId;
      }

      // The bound view must itself be the TextInputLayout, or the cast throws ClassCastException.
      return new DialogSenhaDevBinding((TextInputLayout) rootView, etSenha);
    }
    // Reached only when etSenha is missing; its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
