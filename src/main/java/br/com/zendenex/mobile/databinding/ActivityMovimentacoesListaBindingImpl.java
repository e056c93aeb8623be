/*
 * Binds the movement list's filter summary to its view model. When the view model or any of the
 * six observed fields changes, a dirty bit is set and a rebind is requested. executeBindings then
 * rewrites origin, status, both dates and the client name from the view model's filters object.
 * mDirtyFlags is the shared state: setters and field callbacks raise bits under the object's lock,
 * and executeBindings reads and clears them. The constructor must let mapBindings find the views
 * before passing them to the superclass, then clears their tags and forces a first full bind.
 */
package br.com.zendenex.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityMovimentacoesListaBindingImpl extends ActivityMovimentacoesListaBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have an id but no bound expression. Each number is the view's slot in the
        // bindings array, so the array needs 9 entries (0 to 8).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(br.com.zendenex.mobile.R.id.ibPesquisarCliente, 6);
        sViewsWithIds.put(br.com.zendenex.mobile.R.id.ibFiltrar, 7);
        sViewsWithIds.put(br.com.zendenex.mobile.R.id.lvItens, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMovimentacoesListaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's hierarchy once and returns the views indexed by slot; the
        // private constructor then casts and assigns them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityMovimentacoesListaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // local fields: 0 origem, 1 situacao, 2 dataInicial, 3 dataFinal, 4 consumidor of the filters, 5 exibirOrigem of the view model
        super(bindingComponent, root, 6
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ListView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings no longer needs the tags it used to locate these views, so they are cleared
        // here.
        this.mboundView0.setTag(null);
        this.txtOrigem.setTag(null);
        this.txtSituacao.setTag(null);
        this.txtDataInicial.setTag(null);
        this.txtDataFinal.setTag(null);
        this.txtCliente.setTag(null);
        // Stores this binding on the root so it can later be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 6 lies above the field bits 0 to 5. This also replaces the all-ones starting
                // value. executeBindings does a full pass whenever any bit is set.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means the views may not yet show current values.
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
            setViewModel((br.com.zendenex.mobile.ui.movimentacoes.MovimentacoesListaViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // Any id other than 58 returns false, so the caller learns the variable was not taken.
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable br.com.zendenex.mobile.ui.movimentacoes.MovimentacoesListaViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // executeBindings only tests the flags for zero, so this bit leads to the same full
            // pass as any other.
            mDirtyFlags |= 0x20L;
        }
        // Tells listeners on this binding that variable 58 changed. requestRebind then schedules
        // executeBindings instead of binding at once.
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-value changes (BR._all, which ObservableField reports on set) to local fields
        // 0 to 5 count. Anything else returns false, meaning no rebind.
        if (localFieldId < 0 || localFieldId > 5 || fieldId != br.com.zendenex.mobile.BR._all) {
            return false;
        }
        synchronized(this) {
            // Each field owns one bit; for example, dataFinal (field 3) sets 1L << 3 = 0x8.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared under the lock. A change arriving while views are written
            // therefore sets new bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if (dirtyFlags == 0) {
            return;
        }
        br.com.zendenex.mobile.ui.movimentacoes.MovimentacoesListaViewModel viewModel = mViewModel;
        // Each link from view model to filters to field is null-checked, so with no view model
        // every text is set to null.
        br.com.zendenex.mobile.ui.movimentacoes.FiltrosMovimentacoesListaViewModel filtros =
            viewModel != null ? viewModel.getFiltrosViewModel() : null;
        androidx.databinding.ObservableField<java.lang.String> origem = filtros != null ? filtros.origem : null;
        androidx.databinding.ObservableField<java.lang.String> situacao = filtros != null ? filtros.situacao : null;
        androidx.databinding.ObservableField<java.util.Date> dataInicial = filtros != null ? filtros.dataInicial : null;
        androidx.databinding.ObservableField<java.util.Date> dataFinal = filtros != null ? filtros.dataFinal : null;
        androidx.databinding.ObservableField<br.com.zendenex.mobile.ui.base.viewmodels.ConsumidorViewModel> consumidor = filtros != null ? filtros.consumidor : null;
        // Moves each slot's listener onto the current observable, or drops it when null, so a
        // replaced filters object stops sending changes.
        updateRegistration(0, origem);
        updateRegistration(1, situacao);
        updateRegistration(2, dataInicial);
        updateRegistration(3, dataFinal);
        updateRegistration(4, consumidor);
        updateRegistration(5, viewModel != null ? viewModel.exibirOrigem : null);
        // Only the consumidor field itself is observed. The name is reread when that field is set
        // or when another change triggers a pass.
        br.com.zendenex.mobile.ui.base.viewmodels.ConsumidorViewModel consumidorValor = consumidor != null ? consumidor.get() : null;
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtOrigem, origem != null ? origem.get() : null);
        // Origin stays visible while no view model is set; otherwise it follows exibirOrigem.
        this.txtOrigem.setVisibility(viewModel == null || viewModel.exibirOrigem.get() ? View.VISIBLE : View.GONE);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSituacao, situacao != null ? situacao.get() : null);
        // Both dates pass through HelperDate.toStringDataHora, with null when no filters exist.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDataInicial,
            br.com.zendenex.mobile.utils.HelperDate.toStringDataHora(dataInicial != null ? dataInicial.get() : null));
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDataFinal,
            br.com.zendenex.mobile.utils.HelperDate.toStringDataHora(dataFinal != null ? dataFinal.get() : null));
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCliente, consumidorValor != null ? consumidorValor.nome.get() : null);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
