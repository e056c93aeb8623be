/*
 * Shows one payment row from the bound ItemPagamentoViewModel: description, value as currency, a
 * tap handler on the row, and faded opacity when the payment is cancelled. setItemPagamento ORs in
 * 0x1, invalidateAll sets 0x2, and executeBindings redraws the row when either bit is set. The
 * view model is read only during a bind.
 */
package br.com.zendenex.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutItemPagamentoBindingImpl extends LayoutItemPagamentoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutItemPagamentoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root LinearLayout at 0, txtDescricao at 1 and txtValor at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutItemPagamentoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Each view's tag is reset to null once it has been mapped, because the tag was only used
        // to find it.
        this.txtDescricao.setTag(null);
        this.txtValor.setTag(null);
        setRootTag(root);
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
        // 29: id of the "itemPagamento" variable
        if (29 == variableId) {
            setItemPagamento((br.com.zendenex.mobile.ui.pontodevenda.ui.pagamentos.ItemPagamentoViewModel) variable);
        }
        else {
            // Any other variable id is unknown to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemPagamento(@Nullable br.com.zendenex.mobile.ui.pontodevenda.ui.pagamentos.ItemPagamentoViewModel ItemPagamento) {
        this.mItemPagamento = ItemPagamento;
        synchronized(this) {
            // 0x1 records the new item, then observers are notified and a rebind is scheduled.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because nothing observable is registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final br.com.zendenex.mobile.ui.pontodevenda.ui.pagamentos.ItemPagamentoViewModel v = mItemPagamento;
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDescricao, v != null ? v.getDescricao() : null);
            // The value passes through HelperNumber.toCurrency, and the string it returns is shown
            // as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtValor, v != null ? br.com.zendenex.mobile.utils.HelperNumber.toCurrency(v.getValor()) : null);
            // The listener captures the view model bound at this moment, so a tap calls
            // requisitarCancelamento on that instance. With no view model, the click listener is
            // removed.
            this.mboundView0.setOnClickListener(v == null ? null : _view -> { v.requisitarCancelamento(); });
            // A cancelled item is drawn at alpha 0.4 and any other at 1. isCancelado is read only
            // during a bind, so a change to it shows after setItemPagamento or invalidateAll.
            this.mboundView0.setAlpha(v != null && v.isCancelado() ? 0.4f : 1f);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
