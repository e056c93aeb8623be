/*
 * Renders the summary from an ItemMovimentacaoViewModel: the number prefixed with "NF-e ", the
 * access key and the status. executeBindings registers the observable fields numero, chaveAcesso
 * and situacao in slots 0 to 2, so their changes set bits 0x1, 0x2 and 0x4 through onFieldChange
 * and trigger another pass. setViewModel sets 0x8 and invalidateAll sets 0x10. All of these bits
 * share mDirtyFlags, which is guarded by the object's lock.
 */
package br.com.zendenex.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class NotaFiscalEletronicaFichaResumoFragmentBindingImpl extends NotaFiscalEletronicaFichaResumoFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The map stays empty, so no view here is looked up by id. The four slots cover the root
        // and three bound text views.
        sViewsWithIds = new android.util.SparseIntArray();
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    public NotaFiscalEletronicaFichaResumoFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NotaFiscalEletronicaFichaResumoFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed fields. Slot 2 goes to tvChaveAcesso and slot 1 to tvNumero, in the
        // parameter order the super constructor expects.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvChaveAcesso.setTag(null);
        this.tvNumero.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Differs from every field and view-model bit, so the first pass always runs.
                mDirtyFlags = 0x10L;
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
        // Returns false for any other variable id.
        if (br.com.zendenex.mobile.BR.viewModel == variableId) {
            setViewModel((br.com.zendenex.mobile.ui.movimentacoes.ItemMovimentacaoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable br.com.zendenex.mobile.ui.movimentacoes.ItemMovimentacaoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 marks the view model as replaced. executeBindings acts on any set bit, so
            // this alone causes a full refresh.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(br.com.zendenex.mobile.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-object notices from slots 0 to 2 count. For example, a change to situacao in
        // slot 2 sets 1L << 2 = 0x4.
        if (localFieldId < 0 || localFieldId > 2 || fieldId != br.com.zendenex.mobile.BR._all) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // An empty flag set means no change is pending, so the views are kept as they are.
        if (dirtyFlags == 0) {
            return;
        }
        br.com.zendenex.mobile.ui.movimentacoes.ItemMovimentacaoViewModel viewModel = mViewModel;
        // Registering on every pass follows a replaced view model and clears the listeners when
        // the model is null.
        updateRegistration(0, viewModel != null ? viewModel.numero : null);
        updateRegistration(1, viewModel != null ? viewModel.chaveAcesso : null);
        updateRegistration(2, viewModel != null ? viewModel.situacao : null);
        // With a null model, the three texts keep their previous content.
        if (viewModel == null) return;
        // Example: number 123 gives "NF-e 123". A null number gives "NF-e " alone.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumero, "NF-e " + (viewModel.numero.get() == null ? "" : viewModel.numero.get()));
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChaveAcesso, viewModel.chaveAcesso.get());
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModel.situacao.get());
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
