/*
 * Declares the binding type for the activity_sync layout. It holds the progress bar and info text
 * views and the SyncViewModel they show. The static inflate and bind methods create or attach a
 * binding through ViewDataBinding for that layout, always with the default binding component. The
 * subclass that fills the views and implements setViewModel is the one returned at run time.
 */
package br.com.zendenex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.zendenex.mobile.R;
import br.com.zendenex.mobile.ui.sync.SyncViewModel;

public abstract class ActivitySyncBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvInfo;

  @Bindable
  protected SyncViewModel mViewModel;

  /**
   * The views arrive already located by the subclass; this constructor only stores them and passes
   * the count of observed slots up to ViewDataBinding.
   */
  protected ActivitySyncBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, TextView tvInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.tvInfo = tvInfo;
  }

  /**
   * Implementations must store the model in mViewModel so that getViewModel returns it.
   */
  public abstract void setViewModel(@Nullable SyncViewModel viewModel);

  @Nullable
  public SyncViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySyncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself.
    return ViewDataBinding.<ActivitySyncBinding>inflateInternal(inflater, R.layout.activity_sync, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySyncBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivitySyncBinding>inflateInternal(inflater, R.layout.activity_sync, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySyncBinding bind(@NonNull View view) {
    // Fails with ClassCastException if view was not inflated from activity_sync.
    return (ActivitySyncBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_sync);
  }
}
