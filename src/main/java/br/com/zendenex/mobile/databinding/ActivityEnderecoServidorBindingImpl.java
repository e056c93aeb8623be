/*
 * Concrete binding for activity_endereco_servidor. It keeps six observable slots of the view model
 * in sync with the views: three texts, two error messages and the proxy switch. Dirty bits 0x1 to
 * 0x20 mark single slots, 0x40 marks a replaced view model and 0x80 a full refresh. onFieldChange
 * and setViewModel set bits, and executeBindings takes them under the lock and re-applies only the
 * affected views. The inverse listeners carry the text edits back into the model.
 */
package br.com.zendenex.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityEnderecoServidorBindingImpl extends ActivityEnderecoServidorBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 to 18 come from view ids. Slots 1 to 4 belong to the four bound views that the
        // constructor untags, and slot 0 is the root.
        sViewsWithIds.put(br.com.zendenex.mobile.R.id.etEnderecoServidor, 5);
        sViewsWithIds.put(br.com.zendenex.mobile.R.id.etSerialCNPJ, 6);
        sViewsWithIds.put(br.com.zendenex.mobile.R.id.etChaveMestra, 7);
        sViewsWithIds.put(br.com.zendenex.mobile.R.id.swProxy, 8);
        sViewsWithIds.put(br.com.zendenex.mobile.R.id.layoutColetorModoFuncionamento, 9);
        sViewsWithIds.put(br.com.zendenex.mobile.R.id.switchColetorExibirFotoProdutos, 10);
        sViewsWithIds.put(br.com.zendenex.mobile.R.id.switchColetorConferenciaEstoqueAtualizarPreco, 11);
        sViewsWithIds.put(br.com.zendenex.mobile.R.id.switchColetorConferenciaSaidasAtualizarDiferencaNegativa, 12);
        sViewsWithIds.put(br.com.zendenex.mobile.R.id.switchColetorConferenciaCompraManual, 13);
        sViewsWithIds.put(br.com.zendenex.mobile.R.id.switchColetorConferenciaCompraImportarXml, 14);
        sViewsWithIds.put(br.com.zendenex.mobile.R.id.switchColetorConferenciaCompraManifestacaoDestinatario, 15);
        sViewsWithIds.put(br.com.zendenex.mobile.R.id.btnSalvar, 16);
        sViewsWithIds.put(br.com.zendenex.mobile.R.id.btnAutenticar, 17);
        sViewsWithIds.put(br.com.zendenex.mobile.R.id.btnDemonstracao, 18);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // listeners
    private androidx.databinding.InverseBindingListener tietEnderecoServidorandroidTextAttrChanged = inverse(1);
    /**
     * Numbers 2 and 3 select the serial and master-key branches of inverse. The listeners are
     * fields, so the same instances are installed on each full refresh.
     */
    private androidx.databinding.InverseBindingListener tietSerialCNPJandroidTextAttrChanged = inverse(2);
    private androidx.databinding.InverseBindingListener tietChaveMestraandroidTextAttrChanged = inverse(3);

    /**
     * Writes a field's text back into the view model: 1 address, 2 serial/CNPJ, 3 master key.
     * A null view model drops the change. The proxy switch is written by the activity's own
     * listener.
     */
    private androidx.databinding.InverseBindingListener inverse(final int binding) {
        // Each listener captures its number once, and onChange switches on it at every edit.
        return new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                // mViewModel is read when the edit happens, so a listener installed before
                // setViewModel still writes into the current model.
                br.com.zendenex.mobile.ui.enderecoservidor.EnderecoServidorViewModel viewModel = mViewModel;
                if (viewModel == null) {
                    return;
                }
                switch (binding) {
                    case 1: viewModel.enderecoServidor.set(androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tietEnderecoServidor)); break;
                    case 2: viewModel.serialCnpj.set(androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tietSerialCNPJ)); break;
                    // Number 3, and any number other than 1 or 2, writes the master key.
                    default: viewModel.chaveMestra.set(androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tietChaveMestra)); break;
                }
            }
        };
    }

    public ActivityEnderecoServidorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: the root plus the 18 views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * The array follows the slot numbers, but the parent takes the views alphabetically. For
     * example, btnAutenticar is bindings[17] and tietEnderecoServidor is bindings[1].
     */
    private ActivityEnderecoServidorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six observable slots: 0 enderecoServidor, 1 serialCnpj, 2 chaveMestra, 3 erroSerialCNPJ,
        // 4 erroChaveMestra, 5 proxyAtivo.
        super(bindingComponent, root, 6
            , (android.widget.Button) bindings[17]
            , (android.widget.Button) bindings[18]
            , (android.widget.Button) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.appcompat.widget.SwitchCompat) bindings[14]
            , (androidx.appcompat.widget.SwitchCompat) bindings[15]
            , (androidx.appcompat.widget.SwitchCompat) bindings[13]
            , (androidx.appcompat.widget.SwitchCompat) bindings[11]
            , (androidx.appcompat.widget.SwitchCompat) bindings[12]
            , (androidx.appcompat.widget.SwitchCompat) bindings[10]
            , (androidx.appcompat.widget.SwitchCompat) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            );
        // The root of this layout is a ScrollView, kept as mboundView0.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // The four views with binding expressions are untagged once mapBindings has found them.
        this.switchProxy.setTag(null);
        this.tietChaveMestra.setTag(null);
        this.tietEnderecoServidor.setTag(null);
        this.tietSerialCNPJ.setTag(null);
        // Marks the root view as owned by this binding.
        setRootTag(root);
        // Schedules the first full pass, which fills the views and installs the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every mask in executeBindings, so the next pass re-applies all
                // six values and installs the listeners.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, from a change until the pass that consumes it.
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
            // A value of another type throws ClassCastException here. A null is accepted, and the
            // next pass then clears every bound value.
            setViewModel((br.com.zendenex.mobile.ui.enderecoservidor.EnderecoServidorViewModel) variable);
        }
        else {
            // Any other id is not a variable of this layout, which false reports.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable br.com.zendenex.mobile.ui.enderecoservidor.EnderecoServidorViewModel ViewModel) {
        // The field is written outside the lock, and executeBindings reads it once per pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is in every mask, so a new model re-reads and re-registers all six observables.
            mDirtyFlags |= 0x40L;
        }
        // Tells observers of this binding that the viewModel variable changed.
        notifyPropertyChanged(58);
        // Schedules executeBindings rather than running it right away.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only changes reported with field id 0 mark a slot; any other id is ignored.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // For example, a change in slot 4 (erroChaveMestra) sets 1L<<4 = 0x10, which only mask
            // 0xd0 tests, so only that error text is re-applied.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        // The flags are taken and cleared under the lock, so a change that arrives during the pass
        // stays set for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so one pass never mixes two models.
        br.com.zendenex.mobile.ui.enderecoservidor.EnderecoServidorViewModel viewModel = mViewModel;
        // Each observable is re-read when it changed, the view model was replaced (0x40) or on a
        // full refresh (0x80).
        androidx.databinding.ObservableField<java.lang.String> endereco = viewModel != null ? viewModel.enderecoServidor : null;
        androidx.databinding.ObservableField<java.lang.String> serial = viewModel != null ? viewModel.serialCnpj : null;
        androidx.databinding.ObservableField<java.lang.String> chave = viewModel != null ? viewModel.chaveMestra : null;
        androidx.databinding.ObservableField<java.lang.String> erroSerial = viewModel != null ? viewModel.erroSerialCNPJ : null;
        androidx.databinding.ObservableField<java.lang.String> erroChave = viewModel != null ? viewModel.erroChaveMestra : null;
        androidx.databinding.ObservableBoolean proxy = viewModel != null ? viewModel.proxyAtivo : null;
        // 0xc1 is slot 0's bit 0x1 plus 0x40 and 0x80; the masks below follow the same pattern, up
        // to 0xe0 for slot 5's bit 0x20.
        if ((dirtyFlags & 0xc1L) != 0) {
            // Moves slot 0's listener to the current observable; with no model it is dropped.
            updateRegistration(0, endereco);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tietEnderecoServidor, endereco != null ? endereco.get() : null);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            updateRegistration(1, serial);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tietSerialCNPJ, serial != null ? serial.get() : null);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            updateRegistration(2, chave);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tietChaveMestra, chave != null ? chave.get() : null);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            updateRegistration(3, erroSerial);
            // A null message clears the error shown on the input layout.
            this.etSerialCNPJ.setError(erroSerial != null ? erroSerial.get() : null);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            updateRegistration(4, erroChave);
            this.etChaveMestra.setError(erroChave != null ? erroChave.get() : null);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            updateRegistration(5, proxy);
            // A missing model leaves the switch unchecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchProxy, proxy != null && proxy.get());
        }
        // The listeners never change, so they are installed only on a full refresh.
        if ((dirtyFlags & 0x80L) != 0) {
            // The last argument is the inverse listener, so each text edit calls onChange and is
            // written back into the model through inverse.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tietEnderecoServidor, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tietEnderecoServidorandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tietSerialCNPJ, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tietSerialCNPJandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tietChaveMestra, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tietChaveMestraandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
