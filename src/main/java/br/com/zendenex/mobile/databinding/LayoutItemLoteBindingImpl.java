/*
 * Fills a batch row, made of number, expiry, balance and an editable quantity, from the bound
 * LoteDto. setLote ORs in 0x1, invalidateAll sets 0x2, and executeBindings rewrites all four views
 * when either bit is set. The LoteDto is read only during a bind, so later changes inside it
 * appear only after another setLote or invalidateAll.
 */
package br.com.zendenex.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutItemLoteBindingImpl extends LayoutItemLoteBinding  {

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

    public LayoutItemLoteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root LinearLayout at 0 plus the four child views at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutItemLoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are not in the same order as the base constructor's parameters: etQuantidade
        // is slot 4, txtNumeroLote 1, txtSaldo 3 and txtValidade 2. Each index must match the tag
        // that the layout gives that view.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is reset to null once it has been mapped, because the tag was only used
        // to find it.
        this.mboundView0.setTag(null);
        this.etQuantidade.setTag(null);
        this.txtNumeroLote.setTag(null);
        this.txtSaldo.setTag(null);
        this.txtValidade.setTag(null);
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
        // 32: id of the "lote" variable
        if (32 == variableId) {
            setLote((br.com.zendenex.mobile.data.remote.dto.estoques.LoteDto) variable);
        }
        else {
            // Any other variable id is unknown to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLote(@Nullable br.com.zendenex.mobile.data.remote.dto.estoques.LoteDto Lote) {
        this.mLote = Lote;
        synchronized(this) {
            // 0x1 records the new lote, then observers are notified and a rebind is scheduled.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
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
        final br.com.zendenex.mobile.data.remote.dto.estoques.LoteDto v = mLote;
        if ((dirtyFlags & 0x3L) != 0) {
            // numero is read as a field and the other three values through LoteDto methods. With
            // no lote, all four views are cleared.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtNumeroLote, v != null ? v.numero : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtValidade, v != null ? v.getInformacaoVencimento() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSaldo, v != null ? v.getInformacaoQuantidadeSaldo() : null);
            // Each bind overwrites whatever the user typed in etQuantidade with the lote's
            // quantity text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etQuantidade, v != null ? v.getInformacaoQuantidade() : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
