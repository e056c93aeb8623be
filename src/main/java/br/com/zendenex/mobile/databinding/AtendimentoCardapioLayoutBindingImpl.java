/*
 * Shows a Cardapio's descricao in the layout's text view. setCardapio and invalidateAll set dirty
 * bits (0x1 and 0x2) and request a rebind. executeBindings reads and clears them and rewrites the
 * text when either bit was set. The Cardapio is not observed, so a later change to its descricao
 * shows only after another setCardapio or invalidateAll.
 */
package br.com.zendenex.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AtendimentoCardapioLayoutBindingImpl extends AtendimentoCardapioLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(br.com.zendenex.mobile.R.id.imageView, 1);
        // The image and text views are both found by id, into slots 1 and 2; the image gets no
        // binding.
        sViewsWithIds.put(br.com.zendenex.mobile.R.id.textView, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AtendimentoCardapioLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 the root LinearLayout, 1 the image and 2 the text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AtendimentoCardapioLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit, covered by the 0x3 mask in executeBindings.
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
        // 4: id of the "cardapio" variable
        if (4 == variableId) {
            setCardapio((br.com.zendenex.mobile.data.local.models.restaurante.Cardapio) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCardapio(@Nullable br.com.zendenex.mobile.data.local.models.restaurante.Cardapio Cardapio) {
        this.mCardapio = Cardapio;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the binding's own cardapio property, separate from the view
        // refresh requested next.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so there is nothing to mark.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are read and cleared under one lock so a concurrent setCardapio is kept for
            // the next pass.
            mDirtyFlags = 0;
        }
        final br.com.zendenex.mobile.data.local.models.restaurante.Cardapio v = mCardapio;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null Cardapio clears the text instead of leaving the previous entry's description.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, v != null ? v.descricao : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
