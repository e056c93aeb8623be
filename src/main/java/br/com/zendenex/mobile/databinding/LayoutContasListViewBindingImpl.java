/*
 * Shows a Conta's descricao in the single TextView of layout_contas_list_view. setConta stores the
 * account, ORs bit 0x1 into the dirty mask and requests a rebind. invalidateAll sets bit 0x2.
 * executeBindings takes and clears the mask under the lock, then writes the text if either bit is
 * set. Nothing inside Conta is observed, so editing descricao on the same object shows only after
 * setConta or invalidateAll is called again.
 */
package br.com.zendenex.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutContasListViewBindingImpl extends LayoutContasListViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public LayoutContasListViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // With one slot, the only bound view is the root at index 0, so tvDescricao is the root
        // view itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private LayoutContasListViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: no observable is registered, and onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        this.tvDescricao.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the whole mask with the full-invalidation bit so the next
                // executeBindings rewrites the text.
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
        // 9: id of the "conta" variable
        if (9 == variableId) {
            // Id 9 is the only variable this layout accepts. Any other id makes the method return
            // false.
            setConta((br.com.zendenex.mobile.data.local.models.financeiros.Conta) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConta(@Nullable br.com.zendenex.mobile.data.local.models.financeiros.Conta Conta) {
        this.mConta = Conta;
        synchronized(this) {
            // OR keeps any full-invalidation bit that is still pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing the mask in one locked step keeps updates made during the
            // binding pass for the next pass.
            mDirtyFlags = 0;
        }
        final br.com.zendenex.mobile.data.local.models.financeiros.Conta v = mConta;
        // Mask 0x3 is true for either a new account or a full invalidation.
        if ((dirtyFlags & 0x3L) != 0) {
            // Reads the public descricao field directly. A null account clears the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescricao, v != null ? v.descricao : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
