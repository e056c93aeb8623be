/*
 * Renders an ItemAdicional into the single TextView of layout_item_adicional_resumo, prefixed with
 * "+ ". setAdicional stores the item, sets dirty bit 0x1 and requests a rebind. invalidateAll sets
 * bit 0x2. executeBindings clears the mask under lock and rewrites the text when either bit is
 * set. The item's fields are not observed, so editing them later needs another setAdicional or
 * invalidateAll.
 */
package br.com.zendenex.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutItemAdicionalResumoBindingImpl extends LayoutItemAdicionalResumoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    public LayoutItemAdicionalResumoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot holding the root, which is the TextView itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private LayoutItemAdicionalResumoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing is registered for change callbacks.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        this.textAdicional.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full invalidation overwrites the mask with bit 0x2, which executeBindings treats
                // as "write everything".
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
        // 2: id of the "adicional" variable
        if (2 == variableId) {
            setAdicional((br.com.zendenex.mobile.data.local.models.restaurante.ItemAdicional) variable);
        }
        else {
            // Only id 2 is handled. Other ids return false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdicional(@Nullable br.com.zendenex.mobile.data.local.models.restaurante.ItemAdicional Adicional) {
        this.mAdicional = Adicional;
        synchronized(this) {
            // OR so a pending invalidation survives alongside the new item.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable was ever registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the mask in one locked block means bits set during binding wait
            // for the next pass.
            mDirtyFlags = 0;
        }
        final br.com.zendenex.mobile.data.local.models.restaurante.ItemAdicional v = mAdicional;
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: descricaoTela "Bacon" gives "+ Bacon". A null descricaoTela gives "+ null"
            // through string concatenation, and a null item clears the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textAdicional, v != null ? "+ " + v.descricaoTela : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
