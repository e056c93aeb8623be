/*
 * Binds layout ponto_venda_pagamento_fragment and drives the included ponto_venda_totalizacao
 * binding as a child. Flag 0x2 comes from setViewModel and 0x4 from invalidateAll. On a pass with
 * either flag, executeBindings hands the same model to the child, and on every pass it then runs
 * the child's pending bindings at once. invalidateAll, hasPendingBindings and setLifecycleOwner
 * each reach the child too, so both bindings refresh and observe together.
 */
package br.com.zendenex.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PontoVendaPagamentoFragmentBindingImpl extends PontoVendaPagamentoFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Defines three slots: 0 is the root, 1 the included layout and 2 lvPagamentos.
        // setIncludes states that the include named ponto_venda_totalizacao sits inside the view
        // at slot 0 and takes slot 1, so mapBindings builds the child binding there.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"ponto_venda_totalizacao"},
            new int[] {1},
            new int[] {br.com.zendenex.mobile.R.layout.ponto_venda_totalizacao});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(br.com.zendenex.mobile.R.id.lvPagamentos, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PontoVendaPagamentoFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PontoVendaPagamentoFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ListView) bindings[2]
            , (br.com.zendenex.mobile.databinding.PontoVendaTotalizacaoBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registering the child routes any rebind the child requests through this binding.
        setContainedBinding(this.pontoVendaTotalizacao);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Invalidating the child too makes the first pass rebind all of it, not just what this
        // binding's bits cover.
        pontoVendaTotalizacao.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, because the child's bindings run
        // inside this binding's pass.
        if (pontoVendaTotalizacao.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 58: id of the "viewModel" variable
        if (58 == variableId) {
            setViewModel((br.com.zendenex.mobile.ui.base.viewmodels.MovimentacaoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable br.com.zendenex.mobile.ui.base.viewmodels.MovimentacaoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the new model for the child; the next pass hands it over even when it
            // is null.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding keeps LiveData in the included layout tied to the same owner as this one.
        pontoVendaTotalizacao.setLifecycleOwner(lifecycleOwner);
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
            mDirtyFlags = 0;
        }
        br.com.zendenex.mobile.ui.base.viewmodels.MovimentacaoViewModel viewModel = mViewModel;
        // The mask 0x6 covers both setViewModel and invalidateAll. For example, after
        // setViewModel(m) only 0x2 is set, 0x2 & 0x6 is nonzero, and the child receives m.
        if ((dirtyFlags & 0x6L) != 0) {
            // the totals show the same sale
            this.pontoVendaTotalizacao.setViewModel(viewModel);
        }
        // This call sits outside the flag check, so it runs on every pass, including one that only
        // the child requested.
        executeBindingsOn(pontoVendaTotalizacao);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
