/*
 * Fills an order item row from an ItemPedidoViewModel: description with quantity, formatted total
 * and an optional note. setViewModel sets bit 0x1 and invalidateAll sets 0x2, each followed by a
 * rebind request. executeBindings consumes both under the lock and rewrites all three texts plus
 * the note's visibility. The model is not observed, so its later changes show only after another
 * setViewModel or invalidateAll. The three LinearLayout groups are located but never written here.
 */
package br.com.zendenex.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AtendimentoItemPedidoLayoutBindingImpl extends AtendimentoItemPedidoLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(br.com.zendenex.mobile.R.id.adicionais, 1);
        sViewsWithIds.put(br.com.zendenex.mobile.R.id.componentes_removidos, 2);
        sViewsWithIds.put(br.com.zendenex.mobile.R.id.opcao_remover_item, 3);
        sViewsWithIds.put(br.com.zendenex.mobile.R.id.textDescricao, 4);
        sViewsWithIds.put(br.com.zendenex.mobile.R.id.textObservacao, 5);
        // All six child views are found by id, into slots 1 to 6 in the order the base constructor
        // takes them.
        sViewsWithIds.put(br.com.zendenex.mobile.R.id.textTotal, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AtendimentoItemPedidoLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root LinearLayout and 1 to 6 are the views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AtendimentoItemPedidoLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask that executeBindings tests.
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
            setViewModel((br.com.zendenex.mobile.ui.restaurante.viewmodels.ItemPedidoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable br.com.zendenex.mobile.ui.restaurante.viewmodels.ItemPedidoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is also inside the 0x3 mask, so a new model rewrites every text in the row.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no change is ever marked here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and reset together so a setViewModel arriving meanwhile is not
            // lost.
            mDirtyFlags = 0;
        }
        final br.com.zendenex.mobile.ui.restaurante.viewmodels.ItemPedidoViewModel v = mViewModel;
        if ((dirtyFlags & 0x3L) != 0) {
            // The description is the toQuantity text, then " x ", then the description. Example:
            // if toQuantity returns "2" and the description is "Suco", the view reads "2 x Suco".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDescricao, v != null ? br.com.zendenex.mobile.utils.HelperNumber.toQuantity(v.getQuantidade()) + " x " + v.getDescricao() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTotal, v != null ? br.com.zendenex.mobile.utils.HelperNumber.toCurrency(v.getTotal()) : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textObservacao, v != null ? v.getObservacao() : null);
            // Only a null note hides the view; an empty note still leaves it VISIBLE.
            this.textObservacao.setVisibility(v != null && v.getObservacao() != null ? View.VISIBLE : View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
