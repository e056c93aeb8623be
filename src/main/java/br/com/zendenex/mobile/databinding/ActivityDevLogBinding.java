/*
 * Gives typed access to the views of the activity_dev_log layout: three buttons and the txtLog
 * text view. inflate builds the layout with the default component, and bind wraps a view already
 * inflated from that layout. Both hand the work to ViewDataBinding with the same layout id.
 */
package br.com.zendenex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import br.com.zendenex.mobile.R;

public abstract class ActivityDevLogBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCompartilhar;

  @NonNull
  public final Button btnCopiar;

  @NonNull
  public final Button btnEmail;

  @NonNull
  public final TextView txtLog;

  /**
   * The views are stored once, in the order the subclass passes them.
   */
  protected ActivityDevLogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCompartilhar, Button btnCopiar, Button btnEmail, TextView txtLog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCompartilhar = btnCompartilhar;
    this.btnCopiar = btnCopiar;
    this.btnEmail = btnEmail;
    this.txtLog = txtLog;
  }

  @NonNull
  public static ActivityDevLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root; otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityDevLogBinding>inflateInternal(inflater, R.layout.activity_dev_log, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityDevLogBinding bind(@NonNull View view) {
    // The view is expected to be the root of an inflated activity_dev_log layout.
    return (ActivityDevLogBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_dev_log);
  }
}
