/*
 * Binds one component check box to an ItemPedidoComponenteViewModel in both directions. Reading,
 * executeBindings sets the text from getDescricao, enables the box only when isOpcional is true
 * and checks it from getSelecionado. It also observes getSelecionado as slot 0, so onFieldChange
 * marks bit 0x1 when the selection changes. Writing, the check box listener sends each tap to
 * setSelecionado on whichever model is bound at that moment.
 */
package br.com.zendenex.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AtendimentoComponenteLayoutBindingImpl extends AtendimentoComponenteLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(br.com.zendenex.mobile.R.id.txtDescricaoComponente, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AtendimentoComponenteLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AtendimentoComponenteLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, used for the selection observable.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The model is read when the tap happens, not when the listener is built, so a later
        // setComponente is honoured; with no model bound the tap is ignored.
        this.txtDescricaoComponente.setOnCheckedChangeListener((button, marcado) -> { if (mComponente != null) mComponente.setSelecionado(marcado); });
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; together with 0x1 (selection) and 0x2 (new model)
                // it makes the 0x7 mask.
                mDirtyFlags = 0x4L;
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
        // 8: id of the "componente" variable
        if (8 == variableId) {
            setComponente((br.com.zendenex.mobile.ui.restaurante.viewmodels.ItemPedidoComponenteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComponente(@Nullable br.com.zendenex.mobile.ui.restaurante.viewmodels.ItemPedidoComponenteViewModel Componente) {
        this.mComponente = Componente;
        synchronized(this) {
            // Marks the new model; 0x2 is inside the 0x7 mask, so every property of the box is
            // rewritten.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any change reported by slot 0, whatever its field id, marks the selection dirty.
        if (localFieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together keeps a change that lands during this pass
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final br.com.zendenex.mobile.ui.restaurante.viewmodels.ItemPedidoComponenteViewModel v = mComponente;
        // Every bit leads to the same full rewrite. For example, only the selection changing (0x1)
        // still resets the text and the enabled state.
        if ((dirtyFlags & 0x7L) != 0) {
            // Registering the current model's selection observable, or null, moves the listener
            // off the previous model's observable.
            updateRegistration(0, v != null ? v.getSelecionado() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDescricaoComponente, v != null ? v.getDescricao() : null);
            // With no model the box is disabled; otherwise only optional components can be changed
            // by the user.
            this.txtDescricaoComponente.setEnabled(v != null && v.isOpcional());
            // The androidx adapter changes the box only when its state differs, so a rebind that
            // follows a tap does not fire the listener again.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.txtDescricaoComponente, v != null && v.getSelecionado().get());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
