/*
 * Binds layout pedido_venda_pagamento_fragment to the MovimentacaoPagamentoViewModel inside a
 * PedidoVendaViewModel. It shows the descriptions of the current especie, formaPagamento and
 * conta, and it binds the parcelas text both ways. A long bit set drives each pass: bits 0 to 3
 * come from onFieldChange when one of the four ObservableFields changes, bit 0x10 comes from
 * setViewModel and bit 0x20 from invalidateAll. executeBindings takes and clears the bits,
 * re-registers the four fields and writes all four texts. Typing in etNumeroParcelas flows back
 * into parcelas through the inverse listener.
 */
package br.com.zendenex.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PedidoVendaPagamentoFragmentBindingImpl extends PedidoVendaPagamentoFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no expressions get fixed slots 5 to 7, so mapBindings fills an
        // 8-entry array; of these, only slot 7, the RecyclerView, reaches a field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(br.com.zendenex.mobile.R.id.ibPesquisarFormaPagamento, 5);
        sViewsWithIds.put(br.com.zendenex.mobile.R.id.ibPesquisarConta, 6);
        sViewsWithIds.put(br.com.zendenex.mobile.R.id.rvParcelas, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    // etNumeroParcelas -> viewModel.movimentacaoPagamentoViewModel.parcelas
    private androidx.databinding.InverseBindingListener etNumeroParcelasandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the typed text into parcelas on every change, and skips when the model or its
        // payment part is null. Setting the field fires a change on local field 3 and a rebind.
        // setText then finds the same text and leaves the EditText alone, so the round trip stops
        // there.
        @Override
        public void onChange() {
            br.com.zendenex.mobile.ui.pedidosvenda.PedidoVendaViewModel viewModel = mViewModel;
            if (viewModel != null && viewModel.getMovimentacaoPagamentoViewModel() != null) {
                viewModel.getMovimentacaoPagamentoViewModel().parcelas.set(
                    androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etNumeroParcelas));
            }
        }
    };

    public PedidoVendaPagamentoFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PedidoVendaPagamentoFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // local fields: 0 especie, 1 formaPagamento, 2 conta, 3 parcelas of the order's payment terms
        super(bindingComponent, root, 4
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        // Slots 0, 2 and 3 hold views that have expressions but no id, so they are kept here;
        // clearing each tag removes the marker the layout used to find them.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.etEspecie.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.etNumeroParcelas.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the only bit that makes the next pass attach the text watcher.
                mDirtyFlags = 0x20L;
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
            setViewModel((br.com.zendenex.mobile.ui.pedidosvenda.PedidoVendaViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable br.com.zendenex.mobile.ui.pedidosvenda.PedidoVendaViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 makes the next pass reread the whole chain from the new model; a null model
            // clears every text.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slots 0 to 3 exist, and only whole-object notifications (BR._all, which
        // ObservableField.set sends) are accepted. A change to conta in slot 2 sets 1L << 2, that
        // is 0x4. Returning false tells the caller that no rebind is needed.
        if (localFieldId < 0 || localFieldId > 3 || fieldId != br.com.zendenex.mobile.BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags under the lock means a change that arrives during the
            // pass sets fresh bits and schedules its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if (dirtyFlags == 0) {
            return;
        }
        br.com.zendenex.mobile.ui.pedidosvenda.PedidoVendaViewModel viewModel = mViewModel;
        br.com.zendenex.mobile.ui.base.viewmodels.MovimentacaoPagamentoViewModel pagamento =
            viewModel != null ? viewModel.getMovimentacaoPagamentoViewModel() : null;
        androidx.databinding.ObservableField<br.com.zendenex.mobile.models.especiespagamento.EspeciePagamento> especie = pagamento != null ? pagamento.especie : null;
        androidx.databinding.ObservableField<br.com.zendenex.mobile.data.local.models.formaspagamento.FormaPagamento> formaPagamento = pagamento != null ? pagamento.formaPagamento : null;
        androidx.databinding.ObservableField<br.com.zendenex.mobile.data.local.models.financeiros.Conta> conta = pagamento != null ? pagamento.conta : null;
        androidx.databinding.ObservableField<java.lang.String> parcelas = pagamento != null ? pagamento.parcelas : null;
        // Each slot is pointed at the current field, or unregistered when the field is null, so
        // after a new model only its fields are observed.
        updateRegistration(0, especie);
        updateRegistration(1, formaPagamento);
        updateRegistration(2, conta);
        updateRegistration(3, parcelas);
        br.com.zendenex.mobile.models.especiespagamento.EspeciePagamento especieValor = especie != null ? especie.get() : null;
        br.com.zendenex.mobile.data.local.models.formaspagamento.FormaPagamento formaPagamentoValor = formaPagamento != null ? formaPagamento.get() : null;
        br.com.zendenex.mobile.data.local.models.financeiros.Conta contaValor = conta != null ? conta.get() : null;
        // All four texts are rewritten on every non-empty pass, whichever bit was set.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEspecie, especieValor != null ? especieValor.descricao : null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, formaPagamentoValor != null ? formaPagamentoValor.descricao : null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, contaValor != null ? contaValor.descricao : null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNumeroParcelas, parcelas != null ? parcelas.get() : null);
        // A pass caused only by setViewModel (flags 0x10) skips this step, and the watcher
        // attached earlier stays on the view.
        if ((dirtyFlags & 0x20L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNumeroParcelas, null, null, null, etNumeroParcelasandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
