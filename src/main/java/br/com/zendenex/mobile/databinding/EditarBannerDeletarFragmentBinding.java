/*
 * Declares the binding for the editar banner deletar fragment layout, which exposes a single
 * ImageView and no bound variables. The overloads without a component supply DataBindingUtil's
 * default one and forward to the deprecated overloads. Those pass this layout's resource id to
 * ViewDataBinding's inflateInternal or bind, and cast the result to this abstract type.
 */
package br.com.zendenex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.zendenex.mobile.R;

public abstract class EditarBannerDeletarFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewEditarBanner;

  protected EditarBannerDeletarFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageViewEditarBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    // The ImageView reference is final, so it is the same view object for every use of this
    // binding.
    this.imageViewEditarBanner = imageViewEditarBanner;
  }

  @NonNull
  public static EditarBannerDeletarFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditarBannerDeletarFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EditarBannerDeletarFragmentBinding>inflateInternal(inflater, R.layout.editar_banner_deletar_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static EditarBannerDeletarFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflated root is attached nowhere and the caller must add it to
    // a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditarBannerDeletarFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<EditarBannerDeletarFragmentBinding>inflateInternal(inflater, R.layout.editar_banner_deletar_fragment, null, false, component);
  }

  public static EditarBannerDeletarFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditarBannerDeletarFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from this same layout id.
    return (EditarBannerDeletarFragmentBinding)bind(component, view, R.layout.editar_banner_deletar_fragment);
  }
}
