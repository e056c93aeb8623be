/*
 * Shows the description of the bound ContaViewModel in tvDescricao. Setting the view model ORs in
 * 0x1, invalidateAll sets 0x2, and executeBindings redraws the text when either bit is set. The
 * observable description is read with get() but is not listened to, so its later changes need a
 * new setViewModel or invalidateAll call to appear.
 */
package br.com.zendenex.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutItemContaBindingImpl extends LayoutItemContaBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public LayoutItemContaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the root TextView at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private LayoutItemContaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        this.tvDescricao.setTag(null);
        setRootTag(root);
        // Schedules the first bind so the text is set, or cleared, before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit, which is part of the 0x3 mask used in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 58: id of the "viewModel" variable
        if (58 == variableId) {
            setViewModel((br.com.zendenex.mobile.ui.contas.ContaViewModel) variable);
        }
        else {
            // Any other variable id is unknown to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable br.com.zendenex.mobile.ui.contas.ContaViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 records the new view model, then observers are notified and a rebind is
            // scheduled.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the binding registers no observable.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final br.com.zendenex.mobile.ui.contas.ContaViewModel v = mViewModel;
        // Matches on either bit; for example, after invalidateAll the flags are 0x2, and 0x2 & 0x3
        // is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a non-null view model, getDescricao() must return non-null because get() is
            // called on it directly. A null view model clears the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescricao, v != null ? v.getDescricao().get() : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
