/*
 * Binds an ObjetoFichaViewModel to a form of edit texts, text input layouts, spinners, image
 * buttons, a switch and layout containers, and writes user edits back into that view model. Each
 * observable field read from the view model is registered under a local slot from 0 to 18. A
 * change in any slot sets one bit in a shared dirty mask and asks for a rebind. executeBindings
 * later takes and clears that mask, re-reads only the flagged values and updates only the views
 * that depend on them. Edits travel back through inverse-binding listeners and two spinner
 * callbacks, which look up the current view model at call time and do nothing while it is null.
 */
package br.com.zendenex.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.zendenex.mobile.R;

/**
 * Keeps the views that are not passed to the superclass, the two spinner callbacks and the text
 * watchers attached last, all behind the shared dirty mask. It implements the OnItemSelected
 * listener interface, so both spinner callbacks come back into _internalCallbackOnItemSelected and
 * are told apart by source id.
 */
public class NovoObjetoDadosPrincipaisFragmentBindingImpl extends NovoObjetoDadosPrincipaisFragmentBinding implements br.com.zendenex.mobile.generated.callback.OnItemSelected.Listener {

    /**
     * Null because the layout includes no other layouts, so mapBindings has no nested bindings to
     * create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that take part in no binding expression but still need a slot in the bindings
     * array, so mapBindings can find them by layout id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a layout id to an index in the 31-slot bindings array; indices 27 to 30
        // sit after the slots of views that have binding expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        // ettPlaca goes to slot 27, ibPesquisarCliente to 28, textView to 29 and fabSalvar to 30;
        // the constructor passes these same indices to the superclass.
        sViewsWithIds.put(R.id.ettPlaca, 27);
        sViewsWithIds.put(R.id.ibPesquisarCliente, 28);
        sViewsWithIds.put(R.id.textView, 29);
        sViewsWithIds.put(R.id.fabSalvar, 30);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout layoutPlaca;
    /**
     * Comes from slot 15; its visibility follows isPlacaVisible together with the other
     * vehicle-only fields.
     */
    @NonNull
    private final android.widget.TextView textViewLabel;
    /**
     * Comes from slot 0, the layout root; it has no bound attributes of its own.
     */
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Comes from slot 1; its entries and selected position come from tipoViewModel, and its
     * selections report through source id 1.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatSpinner spinnerTipo;
    /**
     * Comes from slot 16; it shows the fuel options from tipoCombustivelViewModel, reports through
     * source id 2 and is hidden with the other vehicle fields.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatSpinner spinnerTipoCombustivel;
    /**
     * Comes from slot 21; it is set to GONE when isWeb() is true and VISIBLE otherwise, and only
     * on a full invalidation.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout layoutWeb;
    /**
     * Comes from slot 24; it shows quantidadelocacoesstring, is enabled only while locacao is true
     * and carries the view model's general text watcher.
     */
    @NonNull
    private final android.widget.EditText mboundView24;
    // variables
    @Nullable
    private final androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected mCallbackTipoCombustivel;
    /**
     * Created in the constructor with source id 1 and handed to spinnerTipo on the first full
     * bind; it stays the same for the binding's whole life.
     */
    @Nullable
    private final androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected mCallbackTipo;
    // Watchers from the view model that are currently attached to etPlaca and mboundView24.
    @Nullable
    private android.text.TextWatcher mBoundPlacaTextWatcher;
    /**
     * Kept so the next pass can remove exactly the watcher it added before; without it a new view
     * model would add watchers and leave the old ones on mboundView24.
     */
    @Nullable
    private android.text.TextWatcher mBoundTextWatcher;
    /**
     * One bit per reason to rebind: bits 0x1 to 0x40000 match observable slots 0 to 18, 0x80000
     * means a new view model and 0x100000 means invalidate everything. It starts at -1, so
     * hasPendingBindings is true even before the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    /**
     * Collects the root and its tagged views into an array of 31 slots, then hands that array to
     * the private constructor.
     */
    public NovoObjetoDadosPrincipaisFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the views out of the bindings array by slot, so each index must match the layout's
     * tags and the ids added to sViewsWithIds above.
     */
    private NovoObjetoDadosPrincipaisFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 19 is the number of local observable slots; it must cover every id passed to
        // updateRegistration, which here run from 0 to 18.
        super(bindingComponent, root, 19
            , (android.widget.EditText) bindings[20]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[27]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[30]
            , (android.widget.ImageButton) bindings[26]
            , (android.widget.ImageButton) bindings[25]
            , (android.widget.ImageButton) bindings[28]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.Switch) bindings[22]
            , (android.widget.TextView) bindings[29]
            );
        // Clearing the tags removes the binding markers that mapBindings used to find these views,
        // so they no longer look like bound views.
        this.EditTextReadOnly.setTag(null);
        this.etAnoFabricacao.setTag(null);
        this.etChassi.setTag(null);
        this.etCor.setTag(null);
        this.etDescricao.setTag(null);
        this.etMarca.setTag(null);
        this.etModelo.setTag(null);
        this.etPlaca.setTag(null);
        this.etRenavam.setTag(null);
        this.etSerial.setTag(null);
        this.ettAnoFabricacao.setTag(null);
        this.ettChassi.setTag(null);
        this.ettCor.setTag(null);
        this.ettRenavam.setTag(null);
        this.ettSerial.setTag(null);
        this.ibAumentarQuantidadeObjeto.setTag(null);
        this.ibDiminuirQuantidadeObjeto.setTag(null);
        this.ibPesquisarPlacaVeiculo.setTag(null);
        this.layoutQuantidade.setTag(null);
        // Views kept in this class are cast from their slots here, after the superclass fields
        // have been assigned by super.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.spinnerTipo = (androidx.appcompat.widget.AppCompatSpinner) bindings[1];
        this.spinnerTipo.setTag(null);
        this.textViewLabel = (android.widget.TextView) bindings[15];
        this.textViewLabel.setTag(null);
        this.spinnerTipoCombustivel = (androidx.appcompat.widget.AppCompatSpinner) bindings[16];
        this.spinnerTipoCombustivel.setTag(null);
        this.layoutWeb = (androidx.constraintlayout.widget.ConstraintLayout) bindings[21];
        this.layoutWeb.setTag(null);
        this.mboundView24 = (android.widget.EditText) bindings[24];
        this.mboundView24.setTag(null);
        this.layoutPlaca = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.layoutPlaca.setTag(null);
        this.switch1.setTag(null);
        // Tags the root with this binding so the binding can be looked up again from the root
        // view.
        setRootTag(root);
        // listeners
        mCallbackTipo = new br.com.zendenex.mobile.generated.callback.OnItemSelected(this, 1);
        // Source id 2 marks the fuel spinner, and the tipo callback above uses 1;
        // _internalCallbackOnItemSelected switches on these same numbers.
        mCallbackTipoCombustivel = new br.com.zendenex.mobile.generated.callback.OnItemSelected(this, 2);
        // Schedules the first full pass, which sets all text, visibility and spinner values and
        // installs every listener on the views.
        invalidateAll();
    }

    /**
     * Forces a full rebind, including the one-time listener setup that only the 0x100000 bit turns
     * on.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment rather than an OR is enough, because every block in
                // executeBindings tests a mask that contains 0x100000.
                mDirtyFlags = 0x100000L;
        }
        // Only schedules the pass; the views change when executeBindings runs later.
        requestRebind();
    }

    /**
     * Reads the mask under the same lock that writers use, so a bit set from another thread is
     * seen.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Takes the one layout variable that this binding has. It returns false for any other id, so a
     * caller can tell the variable was not set here.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 58 is the variable id this binding uses for the view model; setViewModel reports the
        // change under the same id.
        if (58 == variableId) {
            setViewModel((br.com.zendenex.mobile.ui.objetos.ficha.ui.principal.ObjetoFichaViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Swaps in a new view model, which may be null; all values are re-read on the next pass, but
     * the one-time listener setup does not run again.
     */
    public void setViewModel(@Nullable br.com.zendenex.mobile.ui.objetos.ficha.ui.principal.ObjetoFichaViewModel ViewModel) {
        // Stored before the bit is set, so a pass started by the bit always reads this new
        // reference.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80000 is part of every data mask in executeBindings; for example 0x80000 &
            // 0x180001 is not zero, so modelo is read again and etModelo is rewritten.
            mDirtyFlags |= 0x80000L;
        }
        // Lets observers of this binding know the view model variable changed.
        notifyPropertyChanged(58);
        // Asks for an update pass; the views change only when executeBindings runs.
        super.requestRebind();
    }

    /**
     * Called when a registered observable changes; localFieldId is the slot given to
     * updateRegistration, and the return value says whether a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots map to view model values as follows: 0 modelo, 1 quantidadelocacoesstring, 2 tipo
        // options, 3 renavam, 4 consumidor, 5 chassi, 6 consumidor nome, 7 marca, 8 descricao, 9
        // placa, 10 cor, 11 fuel options, 12 isPlacaVisible, 13 serial, 14 locacao, 15 tipo index,
        // 16 isSerialVisible, 17 anoFabricacaoString and 18 fuel index.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelModelo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelQuantidadelocacoesstring((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTipoViewModelOpcoes((androidx.databinding.ObservableArrayList<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelRenavam((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelConsumidor((androidx.databinding.ObservableField<br.com.zendenex.mobile.ui.base.viewmodels.ConsumidorViewModel>) object, fieldId);
            case 5 :
                return onChangeViewModelChassi((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelConsumidorNome((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelMarca((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelDescricao((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelPlaca((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelCor((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelTipoCombustivelViewModelOpcoes((androidx.databinding.ObservableArrayList<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelIsPlacaVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeViewModelSerial((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelLocacao((androidx.databinding.ObservableBoolean) object, fieldId);
            case 15 :
                return onChangeViewModelTipoViewModelSelectedIndex((androidx.databinding.ObservableInt) object, fieldId);
            case 16 :
                return onChangeViewModelIsSerialVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 17 :
                return onChangeViewModelAnoFabricacaoString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeViewModelTipoCombustivelViewModelSelectedIndex((androidx.databinding.ObservableInt) object, fieldId);
        }
        // A slot outside 0 to 18 sets no bit, so it never causes a rebind.
        return false;
    }
    /**
     * Each of these handlers sets the bit 1 shifted left by its slot number; here slot 0 gives
     * 0x1.
     */
    private boolean onChangeViewModelModelo(androidx.databinding.ObservableField<java.lang.String> ViewModelModelo, int fieldId) {
        // fieldId 0 is the whole-value change sent by set on an observable field; other ids set no
        // bit and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQuantidadelocacoesstring(androidx.databinding.ObservableField<java.lang.String> ViewModelQuantidadelocacoesstring, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 is an observable list, so any change that reaches this handler with fieldId 0 sets
     * 0x4, and the spinner entries are reset on the next pass.
     */
    private boolean onChangeViewModelTipoViewModelOpcoes(androidx.databinding.ObservableArrayList<java.lang.String> ViewModelTipoViewModelOpcoes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRenavam(androidx.databinding.ObservableField<java.lang.String> ViewModelRenavam, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 sets 0x10 when a different consumidor object is stored, so the name is read again
     * from that new object.
     */
    private boolean onChangeViewModelConsumidor(androidx.databinding.ObservableField<br.com.zendenex.mobile.ui.base.viewmodels.ConsumidorViewModel> ViewModelConsumidor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChassi(androidx.databinding.ObservableField<java.lang.String> ViewModelChassi, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 follows the nome field inside the current consumidor; its bit 0x40 shares the block
     * of slot 4, so a change to the name alone still updates the read-only text.
     */
    private boolean onChangeViewModelConsumidorNome(androidx.databinding.ObservableField<java.lang.String> ViewModelConsumidorNome, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMarca(androidx.databinding.ObservableField<java.lang.String> ViewModelMarca, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescricao(androidx.databinding.ObservableField<java.lang.String> ViewModelDescricao, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlaca(androidx.databinding.ObservableField<java.lang.String> ViewModelPlaca, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCor(androidx.databinding.ObservableField<java.lang.String> ViewModelCor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTipoCombustivelViewModelOpcoes(androidx.databinding.ObservableArrayList<java.lang.String> ViewModelTipoCombustivelViewModelOpcoes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 sets 0x1000, and the next pass reapplies the visibility of all seven vehicle-only
     * views together.
     */
    private boolean onChangeViewModelIsPlacaVisible(androidx.databinding.ObservableBoolean ViewModelIsPlacaVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSerial(androidx.databinding.ObservableField<java.lang.String> ViewModelSerial, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14 sets 0x4000, and one locacao value then drives three visibilities, the enabled state
     * of mboundView24 and the switch.
     */
    private boolean onChangeViewModelLocacao(androidx.databinding.ObservableBoolean ViewModelLocacao, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15 sets 0x8000; only the tipo spinner's position is reapplied, and its entries are left
     * as they are.
     */
    private boolean onChangeViewModelTipoViewModelSelectedIndex(androidx.databinding.ObservableInt ViewModelTipoViewModelSelectedIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSerialVisible(androidx.databinding.ObservableBoolean ViewModelIsSerialVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAnoFabricacaoString(androidx.databinding.ObservableField<java.lang.String> ViewModelAnoFabricacaoString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 18 sets 0x40000; only the fuel spinner's position is reapplied.
     */
    private boolean onChangeViewModelTipoCombustivelViewModelSelectedIndex(androidx.databinding.ObservableInt ViewModelTipoCombustivelViewModelSelectedIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases: first it reads every value whose bits are set and re-registers its
     * observables, then it writes to the views. Writing no view during the read phase means each
     * view gets one final value per pass.
     */
    @Override
    protected void executeBindings() {
        // Holds this pass's bits; extra bits set below for the ternary branches stay in this local
        // copy only.
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared in one locked step. A change that arrives while this
            // pass runs sets a new bit and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass uses the same view model, even if setViewModel runs at the
        // same time.
        br.com.zendenex.mobile.ui.objetos.ficha.ui.principal.ObjetoFichaViewModel viewModel = mViewModel;
        boolean helperZendenexWebIsWeb = false;
        int layoutWebVISIBLEViewVISIBLEGONE = 0;
        android.text.TextWatcher textWatcher = null;
        android.text.TextWatcher placaTextWatcher = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelModelo = null;
        java.lang.String viewModelModeloGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelQuantidadelocacoesstring = null;
        java.lang.String viewModelQuantidadelocacoesstringGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRenavam = null;
        java.lang.String viewModelRenavamGet = null;
        androidx.databinding.ObservableField<br.com.zendenex.mobile.ui.base.viewmodels.ConsumidorViewModel> viewModelConsumidor = null;
        br.com.zendenex.mobile.ui.base.viewmodels.ConsumidorViewModel viewModelConsumidorGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelConsumidorNome = null;
        java.lang.String viewModelConsumidorNomeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelChassi = null;
        java.lang.String viewModelChassiGet = null;
        br.com.zendenex.mobile.ui.objetos.ficha.ui.principal.TipoViewModel viewModelTipoViewModel = null;
        androidx.databinding.ObservableArrayList<java.lang.String> viewModelTipoViewModelOpcoes = null;
        androidx.databinding.ObservableInt viewModelTipoViewModelSelectedIndex = null;
        int viewModelTipoViewModelSelectedIndexInt = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelMarca = null;
        java.lang.String viewModelMarcaGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDescricao = null;
        java.lang.String viewModelDescricaoGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPlaca = null;
        java.lang.String viewModelPlacaGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCor = null;
        java.lang.String viewModelCorGet = null;
        androidx.databinding.ObservableBoolean viewModelIsPlacaVisible = null;
        boolean viewModelIsPlacaVisibleGet = false;
        int isPlacaVisibleBooleanTrueViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelSerial = null;
        java.lang.String viewModelSerialGet = null;
        androidx.databinding.ObservableBoolean viewModelLocacao = null;
        boolean viewModelLocacaoBooleanTrue = false;
        int viewModelLocacaoBooleanTrueViewVISIBLEViewGONE = 0;
        br.com.zendenex.mobile.ui.objetos.ficha.ui.principal.TipoCombustivelViewModel viewModelTipoCombustivelViewModel = null;
        androidx.databinding.ObservableArrayList<java.lang.String> viewModelTipoCombustivelViewModelOpcoes = null;
        androidx.databinding.ObservableInt viewModelTipoCombustivelViewModelSelectedIndex = null;
        int viewModelTipoCombustivelViewModelSelectedIndexInt = 0;
        androidx.databinding.ObservableBoolean viewModelIsSerialVisible = null;
        boolean viewModelIsSerialVisibleGet = false;
        int isSerialVisibleBooleanTrueViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> anoFabricacaoString = null;
        java.lang.String anoFabricacaoStringGet = null;

        // 0x1fffff covers the 21 tracked bits, 0x1 to 0x100000; with none set, the read phase is
        // skipped and every value keeps its default.
        if ((dirtyFlags & 0x1fffffL) != 0) {


            // isWeb() is read only on a full invalidation, so a later change in its result shows
            // only after invalidateAll.
            if ((dirtyFlags & 0x100000L) != 0) {

                    // read HelperZendenexWeb.isWeb()
                    helperZendenexWebIsWeb = br.com.zendenex.mobile.utils.HelperZendenexWeb.isWeb();
                // Records which branch was taken in bits above the 21 tracked ones; these bits are
                // set only in the local copy and never reach mDirtyFlags.
                if((dirtyFlags & 0x100000L) != 0) {
                    if(helperZendenexWebIsWeb) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }


                    // read HelperZendenexWeb.isWeb() ? View.GONE : View.VISIBLE
                    layoutWebVISIBLEViewVISIBLEGONE = ((helperZendenexWebIsWeb) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Text watchers are taken from the view model only when the view model changes or
            // everything is invalidated; with a null view model both stay null.
            if ((dirtyFlags & 0x180000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.textWatcher
                        textWatcher = viewModel.getTextWatcher();
                        // read viewModel.placaTextWatcher()
                        placaTextWatcher = viewModel.placaTextWatcher();
                    }
            }
            // The mask joins this field's bit 0x1 with the view model bit and the
            // full-invalidation bit. Any of the three means modelo must be read again.
            if ((dirtyFlags & 0x180001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.modelo
                        viewModelModelo = viewModel.getModelo();
                    }
                    // Called even with a null value; the slot then follows the new observable, or
                    // none, and stops following the one it held before.
                    updateRegistration(0, viewModelModelo);


                    if (viewModelModelo != null) {
                        // read viewModel.modelo.get()
                        viewModelModeloGet = viewModelModelo.get();
                    }
            }
            // Reads the text for mboundView24; slot 1 makes a later change to this observable mark
            // only bit 0x2.
            if ((dirtyFlags & 0x180002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.quantidadelocacoesstring
                        viewModelQuantidadelocacoesstring = viewModel.getQuantidadelocacoesstring();
                    }
                    updateRegistration(1, viewModelQuantidadelocacoesstring);


                    if (viewModelQuantidadelocacoesstring != null) {
                        // read viewModel.quantidadelocacoesstring.get()
                        viewModelQuantidadelocacoesstringGet = viewModelQuantidadelocacoesstring.get();
                    }
            }
            // Same read, register and get pattern for renavam under bit 0x8 and slot 3.
            if ((dirtyFlags & 0x180008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.renavam
                        viewModelRenavam = viewModel.getRenavam();
                    }
                    updateRegistration(3, viewModelRenavam);


                    if (viewModelRenavam != null) {
                        // read viewModel.renavam.get()
                        viewModelRenavamGet = viewModelRenavam.get();
                    }
            }
            // Mask 0x180050 joins consumidor (0x10) and consumidor nome (0x40). For example, when
            // only the name changes, slot 6 sets 0x40, 0x40 & 0x180050 is not zero, and the whole
            // chain is read again to refresh EditTextReadOnly.
            if ((dirtyFlags & 0x180050L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.consumidor
                        viewModelConsumidor = viewModel.getConsumidor();
                    }
                    // Slot 4 follows the consumidor holder, so storing another consumidor also
                    // marks this block.
                    updateRegistration(4, viewModelConsumidor);


                    if (viewModelConsumidor != null) {
                        // read viewModel.consumidor.get()
                        viewModelConsumidorGet = viewModelConsumidor.get();
                    }


                    // A null consumidor leaves viewModelConsumidorNome null, so slot 6 below is
                    // unregistered and the read-only field is given null text.
                    if (viewModelConsumidorGet != null) {
                        // read viewModel.consumidor.get().nome
                        viewModelConsumidorNome = viewModelConsumidorGet.nome;
                    }
                    // Re-registers slot 6 on the nome of the consumidor just read, so a name
                    // change after a consumidor swap is still caught.
                    updateRegistration(6, viewModelConsumidorNome);


                    if (viewModelConsumidorNome != null) {
                        // read viewModel.consumidor.get().nome.get()
                        viewModelConsumidorNomeGet = viewModelConsumidorNome.get();
                    }
            }
            // Chassi follows the same pattern under bit 0x20 and slot 5.
            if ((dirtyFlags & 0x180020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.chassi
                        viewModelChassi = viewModel.getChassi();
                    }
                    updateRegistration(5, viewModelChassi);


                    if (viewModelChassi != null) {
                        // read viewModel.chassi.get()
                        viewModelChassiGet = viewModelChassi.get();
                    }
            }
            // tipoViewModel is read when either its options (0x4) or its index (0x8000) is
            // flagged. It is not registered itself, so it is read again only through these bits or
            // the view model bits.
            if ((dirtyFlags & 0x188004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tipoViewModel
                        viewModelTipoViewModel = viewModel.getTipoViewModel();
                    }

                // The options list is read again only for its own bit or the view model bits; a
                // change to the index alone skips it.
                if ((dirtyFlags & 0x180004L) != 0) {

                        if (viewModelTipoViewModel != null) {
                            // read viewModel.tipoViewModel.opcoes
                            viewModelTipoViewModelOpcoes = viewModelTipoViewModel.getOpcoes();
                        }
                        updateRegistration(2, viewModelTipoViewModelOpcoes);
                }
                // Without a tipoViewModel or an index observable the index stays 0, and the
                // spinner is moved to position 0.
                if ((dirtyFlags & 0x188000L) != 0) {

                        if (viewModelTipoViewModel != null) {
                            // read viewModel.tipoViewModel.selectedIndex
                            viewModelTipoViewModelSelectedIndex = viewModelTipoViewModel.getSelectedIndex();
                        }
                        // Slot 15 follows the ObservableInt, not its value, so every later set of
                        // the index comes back through onFieldChange.
                        updateRegistration(15, viewModelTipoViewModelSelectedIndex);


                        if (viewModelTipoViewModelSelectedIndex != null) {
                            // read viewModel.tipoViewModel.selectedIndex.get()
                            viewModelTipoViewModelSelectedIndexInt = viewModelTipoViewModelSelectedIndex.get();
                        }
                }
            }
            // Marca follows the read, register and get pattern under bit 0x80 and slot 7.
            if ((dirtyFlags & 0x180080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.marca
                        viewModelMarca = viewModel.getMarca();
                    }
                    updateRegistration(7, viewModelMarca);


                    if (viewModelMarca != null) {
                        // read viewModel.marca.get()
                        viewModelMarcaGet = viewModelMarca.get();
                    }
            }
            // Descricao uses bit 0x100 and slot 8.
            if ((dirtyFlags & 0x180100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.descricao
                        viewModelDescricao = viewModel.getDescricao();
                    }
                    updateRegistration(8, viewModelDescricao);


                    if (viewModelDescricao != null) {
                        // read viewModel.descricao.get()
                        viewModelDescricaoGet = viewModelDescricao.get();
                    }
            }
            // Placa uses bit 0x200 and slot 9; the same observable is written back by the etPlaca
            // inverse listener.
            if ((dirtyFlags & 0x180200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.placa
                        viewModelPlaca = viewModel.getPlaca();
                    }
                    updateRegistration(9, viewModelPlaca);


                    if (viewModelPlaca != null) {
                        // read viewModel.placa.get()
                        viewModelPlacaGet = viewModelPlaca.get();
                    }
            }
            // Cor uses bit 0x400 and slot 10.
            if ((dirtyFlags & 0x180400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cor
                        viewModelCor = viewModel.getCor();
                    }
                    updateRegistration(10, viewModelCor);


                    if (viewModelCor != null) {
                        // read viewModel.cor.get()
                        viewModelCorGet = viewModelCor.get();
                    }
            }
            // A null view model or a null isPlacaVisible leaves the flag false, so the
            // vehicle-only views become GONE.
            if ((dirtyFlags & 0x181000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isPlacaVisible
                        viewModelIsPlacaVisible = viewModel.isPlacaVisible();
                    }
                    updateRegistration(12, viewModelIsPlacaVisible);


                    if (viewModelIsPlacaVisible != null) {
                        // read viewModel.isPlacaVisible.get()
                        viewModelIsPlacaVisibleGet = viewModelIsPlacaVisible.get();
                    }
                // Records the chosen branch only in the local copy of the mask; the visibility is
                // computed just below.
                if((dirtyFlags & 0x181000L) != 0) {
                    if(viewModelIsPlacaVisibleGet) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }


                    // read viewModel.isPlacaVisible.get() ? View.VISIBLE : View.GONE
                    isPlacaVisibleBooleanTrueViewVISIBLEViewGONE = ((viewModelIsPlacaVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Serial uses bit 0x2000 and slot 13.
            if ((dirtyFlags & 0x182000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.serial
                        viewModelSerial = viewModel.getSerial();
                    }
                    updateRegistration(13, viewModelSerial);


                    if (viewModelSerial != null) {
                        // read viewModel.serial.get()
                        viewModelSerialGet = viewModelSerial.get();
                    }
            }
            // With a null locacao the value stays false, which hides the quantity controls,
            // disables mboundView24 and unchecks the switch.
            if ((dirtyFlags & 0x184000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.locacao
                        viewModelLocacao = viewModel.getLocacao();
                    }
                    updateRegistration(14, viewModelLocacao);


                    if (viewModelLocacao != null) {
                        // read viewModel.locacao.get()
                        viewModelLocacaoBooleanTrue = viewModelLocacao.get();
                    }
                // Records the chosen branch only in the local copy of the mask, as the other
                // ternaries do.
                if((dirtyFlags & 0x184000L) != 0) {
                    if(viewModelLocacaoBooleanTrue) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }


                    // read viewModel.locacao.get() ? View.VISIBLE : View.GONE
                    viewModelLocacaoBooleanTrueViewVISIBLEViewGONE = ((viewModelLocacaoBooleanTrue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The mask 0x1c0800 joins the fuel options bit 0x800 and the fuel index bit 0x40000,
            // so tipoCombustivelViewModel is read for either of them.
            if ((dirtyFlags & 0x1c0800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tipoCombustivelViewModel
                        viewModelTipoCombustivelViewModel = viewModel.getTipoCombustivelViewModel();
                    }

                if ((dirtyFlags & 0x180800L) != 0) {

                        if (viewModelTipoCombustivelViewModel != null) {
                            // read viewModel.tipoCombustivelViewModel.opcoes
                            viewModelTipoCombustivelViewModelOpcoes = viewModelTipoCombustivelViewModel.getOpcoes();
                        }
                        updateRegistration(11, viewModelTipoCombustivelViewModelOpcoes);
                }
                // As with the tipo spinner, a missing link leaves the index at 0, so the fuel
                // spinner is moved to position 0.
                if ((dirtyFlags & 0x1c0000L) != 0) {

                        if (viewModelTipoCombustivelViewModel != null) {
                            // read viewModel.tipoCombustivelViewModel.selectedIndex
                            viewModelTipoCombustivelViewModelSelectedIndex = viewModelTipoCombustivelViewModel.getSelectedIndex();
                        }
                        updateRegistration(18, viewModelTipoCombustivelViewModelSelectedIndex);


                        if (viewModelTipoCombustivelViewModelSelectedIndex != null) {
                            // read viewModel.tipoCombustivelViewModel.selectedIndex.get()
                            viewModelTipoCombustivelViewModelSelectedIndexInt = viewModelTipoCombustivelViewModelSelectedIndex.get();
                        }
                }
            }
            // isSerialVisible drives only ettSerial, through bit 0x10000 and slot 16.
            if ((dirtyFlags & 0x190000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSerialVisible
                        viewModelIsSerialVisible = viewModel.isSerialVisible();
                    }
                    updateRegistration(16, viewModelIsSerialVisible);


                    if (viewModelIsSerialVisible != null) {
                        // read viewModel.isSerialVisible.get()
                        viewModelIsSerialVisibleGet = viewModelIsSerialVisible.get();
                    }
                if((dirtyFlags & 0x190000L) != 0) {
                    if(viewModelIsSerialVisibleGet) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }


                    // read viewModel.isSerialVisible.get() ? View.VISIBLE : View.GONE
                    isSerialVisibleBooleanTrueViewVISIBLEViewGONE = ((viewModelIsSerialVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // anoFabricacaoString uses bit 0x20000 and slot 17; etAnoFabricacao shows it and
            // writes it back.
            if ((dirtyFlags & 0x1a0000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.anoFabricacaoString
                        anoFabricacaoString = viewModel.getAnoFabricacaoString();
                    }
                    updateRegistration(17, anoFabricacaoString);


                    if (anoFabricacaoString != null) {
                        // read viewModel.anoFabricacaoString.get()
                        anoFabricacaoStringGet = anoFabricacaoString.get();
                    }
            }
        }
        // Watchers are swapped only when the view model changes or everything is invalidated. They
        // are added before the setText calls below, so the view model's watchers see text the
        // binding sets in this same pass.
        if ((dirtyFlags & 0x180000L) != 0) {

            // The old watchers are removed first, so after a view model swap each view carries
            // only one watcher from the view model.
            this.etPlaca.removeTextChangedListener(mBoundPlacaTextWatcher);
            this.mboundView24.removeTextChangedListener(mBoundTextWatcher);
            // placaTextWatcher goes on etPlaca and textWatcher on mboundView24; both come from the
            // view model read above.
            this.etPlaca.addTextChangedListener(placaTextWatcher);
            this.mboundView24.addTextChangedListener(textWatcher);
            // Saved so the next swap can remove exactly these watchers.
            mBoundPlacaTextWatcher = placaTextWatcher;
            mBoundTextWatcher = textWatcher;
        }
        // The text adapter leaves the view alone when the contents are unchanged. That ends the
        // loop in which an edit sets the observable, the observable asks for a rebind and the
        // rebind sets the same text again.
        if ((dirtyFlags & 0x1a0000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAnoFabricacao, anoFabricacaoStringGet);
        }
        // This block runs only on a full invalidation, at construction or after invalidateAll.
        // Listeners are installed once, and setViewModel never installs them again.
        if ((dirtyFlags & 0x100000L) != 0) {

            // The last argument is the inverse listener that copies the edited text into the
            // matching observable field; the before, on and after callbacks are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAnoFabricacao, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAnoFabricacaoandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etChassi, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etChassiandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCor, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCorandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etDescricao, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etDescricaoandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMarca, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etMarcaandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etModelo, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etModeloandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPlaca, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPlacaandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etRenavam, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etRenavamandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSerial, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSerialandroidTextAttrChanged);
            // The plate search button follows the same web rule as layoutWeb: GONE when isWeb() is
            // true, VISIBLE otherwise.
            this.ibPesquisarPlacaVeiculo.setVisibility(layoutWebVISIBLEViewVISIBLEGONE);
            // Gives the spinner both the item-selected callback, which calls the view model, and
            // the inverse listener, which stores the position into tipoViewModel's selected index.
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.spinnerTipo, mCallbackTipo, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null, tipoSelectorPositionAttrChanged);
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.spinnerTipoCombustivel, mCallbackTipoCombustivel, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null, tipoCombustivelSelectorPositionAttrChanged);
            // Example: when isWeb() returns true, both this layout and the plate search button are
            // set to GONE.
            this.layoutWeb.setVisibility(layoutWebVISIBLEViewVISIBLEGONE);
        }
        // From here on, each block writes views only when its bits are set; the bits match those
        // used in the read phase.
        if ((dirtyFlags & 0x180001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etModelo, viewModelModeloGet);
        }
        if ((dirtyFlags & 0x180002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView24, viewModelQuantidadelocacoesstringGet);
        }
        // Entries are set before the position block further down, so on a full pass the new list
        // is in place before a position is chosen from it.
        if ((dirtyFlags & 0x180004L) != 0) {

            androidx.databinding.adapters.AbsSpinnerBindingAdapter.setEntries(this.spinnerTipo, viewModelTipoViewModelOpcoes);
        }
        if ((dirtyFlags & 0x180008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etRenavam, viewModelRenavamGet);
        }
        if ((dirtyFlags & 0x180020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etChassi, viewModelChassiGet);
        }
        // The read-only field shows the consumidor's name, or null when any link in the chain is
        // missing.
        if ((dirtyFlags & 0x180050L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.EditTextReadOnly, viewModelConsumidorNomeGet);
        }
        if ((dirtyFlags & 0x180080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMarca, viewModelMarcaGet);
        }
        if ((dirtyFlags & 0x180100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDescricao, viewModelDescricaoGet);
        }
        if ((dirtyFlags & 0x180200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPlaca, viewModelPlacaGet);
        }
        if ((dirtyFlags & 0x180400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCor, viewModelCorGet);
        }
        if ((dirtyFlags & 0x180800L) != 0) {

            androidx.databinding.adapters.AbsSpinnerBindingAdapter.setEntries(this.spinnerTipoCombustivel, viewModelTipoCombustivelViewModelOpcoes);
        }
        // Example: with isPlacaVisible false, the value is GONE, and all seven views are hidden in
        // one step, including the fuel spinner and the plate layout.
        if ((dirtyFlags & 0x181000L) != 0) {

            this.ettAnoFabricacao.setVisibility(isPlacaVisibleBooleanTrueViewVISIBLEViewGONE);
            this.ettChassi.setVisibility(isPlacaVisibleBooleanTrueViewVISIBLEViewGONE);
            this.ettCor.setVisibility(isPlacaVisibleBooleanTrueViewVISIBLEViewGONE);
            this.ettRenavam.setVisibility(isPlacaVisibleBooleanTrueViewVISIBLEViewGONE);
            this.textViewLabel.setVisibility(isPlacaVisibleBooleanTrueViewVISIBLEViewGONE);
            this.spinnerTipoCombustivel.setVisibility(isPlacaVisibleBooleanTrueViewVISIBLEViewGONE);
            this.layoutPlaca.setVisibility(isPlacaVisibleBooleanTrueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x182000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSerial, viewModelSerialGet);
        }
        // One locacao value drives five views. For example, true shows both quantity buttons and
        // the quantity layout, enables mboundView24 and checks switch1.
        if ((dirtyFlags & 0x184000L) != 0) {

            this.ibAumentarQuantidadeObjeto.setVisibility(viewModelLocacaoBooleanTrueViewVISIBLEViewGONE);
            this.ibDiminuirQuantidadeObjeto.setVisibility(viewModelLocacaoBooleanTrueViewVISIBLEViewGONE);
            this.layoutQuantidade.setVisibility(viewModelLocacaoBooleanTrueViewVISIBLEViewGONE);
            // The quantity text can be edited only while locacao is true.
            this.mboundView24.setEnabled(viewModelLocacaoBooleanTrue);
            // The switch is only set from locacao here; no inverse listener for it is installed,
            // so toggling it does not reach locacao through this binding.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switch1, viewModelLocacaoBooleanTrue);
        }
        // The position adapter leaves the spinner alone when it is already at this position, so
        // the value written back by the inverse listener does not move the spinner again.
        if ((dirtyFlags & 0x188000L) != 0) {

            androidx.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.spinnerTipo, viewModelTipoViewModelSelectedIndexInt);
        }
        // ettSerial is shown only while isSerialVisible is true.
        if ((dirtyFlags & 0x190000L) != 0) {

            this.ettSerial.setVisibility(isSerialVisibleBooleanTrueViewVISIBLEViewGONE);
        }
        // The fuel spinner's position is applied after its entries for the same order reason as
        // the tipo spinner.
        if ((dirtyFlags & 0x1c0000L) != 0) {

            androidx.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.spinnerTipoCombustivel, viewModelTipoCombustivelViewModelSelectedIndexInt);
        }
    }
    // callback impls
    public final void _internalCallbackOnItemSelected(int sourceId , android.widget.AdapterView callbackArg_0, android.view.View callbackArg_1, int callbackArg_2, long callbackArg_3) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        br.com.zendenex.mobile.ui.objetos.ficha.ui.principal.ObjetoFichaViewModel viewModel = mViewModel;



        // Source id 1 is spinnerTipo and 2 is spinnerTipoCombustivel, as set in the constructor;
        // callbackArg_2 is the selected position and the row id is not used.
        switch(sourceId) {
            case 1: {
                // A selection made while no view model is set is dropped.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Passes only the position; which entry it means depends on the options list
                    // bound to spinnerTipo.
                    viewModel.onTipoObjetoSelected(callbackArg_2);
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // The fuel spinner's position goes to a separate view model method.
                    viewModel.onTipoObjetoSelectedCombustivel(callbackArg_2);
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etAnoFabricacaoandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads the current text of etAnoFabricacao and stores it into the view model's
        // observable. That set triggers onFieldChange for slot 17 and a rebind, which the text
        // adapter then skips because the contents match.
        @Override
        public void onChange() {
            // Inverse of viewModel.anoFabricacaoString.get()
            //         is viewModel.anoFabricacaoString.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAnoFabricacao);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelAnoFabricacaoStringJavaLangObjectNull = false;
            // viewModel.anoFabricacaoString
            androidx.databinding.ObservableField<java.lang.String> viewModelAnoFabricacaoString = null;
            // viewModel
            br.com.zendenex.mobile.ui.objetos.ficha.ui.principal.ObjetoFichaViewModel viewModel = mViewModel;



            // viewModel != null
            viewModelAnoFabricacaoStringJavaLangObjectNull = (viewModel) != (null);
            // With no view model the edited text is not stored anywhere.
            if (viewModelAnoFabricacaoStringJavaLangObjectNull) {




                // The observable is read from the view model at call time, so after setViewModel
                // edits go to the new view model's field.
                viewModelAnoFabricacaoString = viewModel.getAnoFabricacaoString();

                // A null observable also drops the edit, with no error.
                if (viewModelAnoFabricacaoString != null) {
                    // read viewModel.anoFabricacaoString.set(callbackArg_0)
                    viewModelAnoFabricacaoString.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back for etChassi: the edited text goes into chassi, which then marks slot 5 for
     * a rebind.
     */
    private androidx.databinding.InverseBindingListener etChassiandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.chassi.get()
            //         is viewModel.chassi.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etChassi);
            // localize variables for thread safety
            // viewModel.chassi
            androidx.databinding.ObservableField<java.lang.String> viewModelChassi = null;
            // viewModel != null
            boolean viewModelChassiJavaLangObjectNull = false;
            // viewModel
            br.com.zendenex.mobile.ui.objetos.ficha.ui.principal.ObjetoFichaViewModel viewModel = mViewModel;



            // viewModel != null
            viewModelChassiJavaLangObjectNull = (viewModel) != (null);
            if (viewModelChassiJavaLangObjectNull) {




                viewModelChassi = viewModel.getChassi();

                if (viewModelChassi != null) {
                    // read viewModel.chassi.set(callbackArg_0)
                    viewModelChassi.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Write-back for etCor into cor, which marks slot 10.
     */
    private androidx.databinding.InverseBindingListener etCorandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.cor.get()
            //         is viewModel.cor.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCor);
            // localize variables for thread safety
            // viewModel
            br.com.zendenex.mobile.ui.objetos.ficha.ui.principal.ObjetoFichaViewModel viewModel = mViewModel;
            // viewModel.cor
            androidx.databinding.ObservableField<java.lang.String> viewModelCor = null;
            // viewModel != null
            boolean viewModelCorJavaLangObjectNull = false;



            // viewModel != null
            viewModelCorJavaLangObjectNull = (viewModel) != (null);
            if (viewModelCorJavaLangObjectNull) {




                viewModelCor = viewModel.getCor();

                if (viewModelCor != null) {
                    // read viewModel.cor.set(callbackArg_0)
                    viewModelCor.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Write-back for etDescricao into descricao, which marks slot 8.
     */
    private androidx.databinding.InverseBindingListener etDescricaoandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.descricao.get()
            //         is viewModel.descricao.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etDescricao);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelDescricaoJavaLangObjectNull = false;
            // viewModel.descricao
            androidx.databinding.ObservableField<java.lang.String> viewModelDescricao = null;
            // viewModel
            br.com.zendenex.mobile.ui.objetos.ficha.ui.principal.ObjetoFichaViewModel viewModel = mViewModel;



            // viewModel != null
            viewModelDescricaoJavaLangObjectNull = (viewModel) != (null);
            if (viewModelDescricaoJavaLangObjectNull) {




                viewModelDescricao = viewModel.getDescricao();

                if (viewModelDescricao != null) {
                    // read viewModel.descricao.set(callbackArg_0)
                    viewModelDescricao.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Write-back for etMarca into marca, which marks slot 7.
     */
    private androidx.databinding.InverseBindingListener etMarcaandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.marca.get()
            //         is viewModel.marca.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etMarca);
            // localize variables for thread safety
            // viewModel
            br.com.zendenex.mobile.ui.objetos.ficha.ui.principal.ObjetoFichaViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelMarcaJavaLangObjectNull = false;
            // viewModel.marca
            androidx.databinding.ObservableField<java.lang.String> viewModelMarca = null;



            // viewModel != null
            viewModelMarcaJavaLangObjectNull = (viewModel) != (null);
            if (viewModelMarcaJavaLangObjectNull) {




                viewModelMarca = viewModel.getMarca();

                if (viewModelMarca != null) {
                    // read viewModel.marca.set(callbackArg_0)
                    viewModelMarca.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Write-back for etModelo into modelo, which marks slot 0.
     */
    private androidx.databinding.InverseBindingListener etModeloandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.modelo.get()
            //         is viewModel.modelo.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etModelo);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelModeloJavaLangObjectNull = false;
            // viewModel
            br.com.zendenex.mobile.ui.objetos.ficha.ui.principal.ObjetoFichaViewModel viewModel = mViewModel;
            // viewModel.modelo
            androidx.databinding.ObservableField<java.lang.String> viewModelModelo = null;



            // viewModel != null
            viewModelModeloJavaLangObjectNull = (viewModel) != (null);
            if (viewModelModeloJavaLangObjectNull) {




                viewModelModelo = viewModel.getModelo();

                if (viewModelModelo != null) {
                    // read viewModel.modelo.set(callbackArg_0)
                    viewModelModelo.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Write-back for etPlaca into placa, which marks slot 9; the view model's own plate watcher on
     * the same view also sees each edit.
     */
    private androidx.databinding.InverseBindingListener etPlacaandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.placa.get()
            //         is viewModel.placa.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPlaca);
            // localize variables for thread safety
            // viewModel
            br.com.zendenex.mobile.ui.objetos.ficha.ui.principal.ObjetoFichaViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelPlacaJavaLangObjectNull = false;
            // viewModel.placa
            androidx.databinding.ObservableField<java.lang.String> viewModelPlaca = null;



            // viewModel != null
            viewModelPlacaJavaLangObjectNull = (viewModel) != (null);
            if (viewModelPlacaJavaLangObjectNull) {




                viewModelPlaca = viewModel.getPlaca();

                if (viewModelPlaca != null) {
                    // read viewModel.placa.set(callbackArg_0)
                    viewModelPlaca.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Write-back for etRenavam into renavam, which marks slot 3.
     */
    private androidx.databinding.InverseBindingListener etRenavamandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.renavam.get()
            //         is viewModel.renavam.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etRenavam);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelRenavamJavaLangObjectNull = false;
            // viewModel.renavam
            androidx.databinding.ObservableField<java.lang.String> viewModelRenavam = null;
            // viewModel
            br.com.zendenex.mobile.ui.objetos.ficha.ui.principal.ObjetoFichaViewModel viewModel = mViewModel;



            // viewModel != null
            viewModelRenavamJavaLangObjectNull = (viewModel) != (null);
            if (viewModelRenavamJavaLangObjectNull) {




                viewModelRenavam = viewModel.getRenavam();

                if (viewModelRenavam != null) {
                    // read viewModel.renavam.set(callbackArg_0)
                    viewModelRenavam.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Write-back for etSerial into serial, which marks slot 13.
     */
    private androidx.databinding.InverseBindingListener etSerialandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.serial.get()
            //         is viewModel.serial.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSerial);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelSerialJavaLangObjectNull = false;
            // viewModel.serial
            androidx.databinding.ObservableField<java.lang.String> viewModelSerial = null;
            // viewModel
            br.com.zendenex.mobile.ui.objetos.ficha.ui.principal.ObjetoFichaViewModel viewModel = mViewModel;



            // viewModel != null
            viewModelSerialJavaLangObjectNull = (viewModel) != (null);
            if (viewModelSerialJavaLangObjectNull) {




                viewModelSerial = viewModel.getSerial();

                if (viewModelSerial != null) {
                    // read viewModel.serial.set(callbackArg_0)
                    viewModelSerial.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Called after a spinnerTipo selection. It stores the spinner's current position into
     * tipoViewModel's selected index, which marks slot 15 and ends in a rebind that finds the
     * spinner already at that position.
     */
    private androidx.databinding.InverseBindingListener tipoSelectorPositionAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.tipoViewModel.selectedIndex.get()
            //         is viewModel.tipoViewModel.selectedIndex.set(callbackArg_0)
            int callbackArg_0 = spinnerTipo.getSelectedItemPosition();
            // localize variables for thread safety
            // viewModel
            br.com.zendenex.mobile.ui.objetos.ficha.ui.principal.ObjetoFichaViewModel viewModel = mViewModel;
            // viewModel.tipoViewModel
            br.com.zendenex.mobile.ui.objetos.ficha.ui.principal.TipoViewModel viewModelTipoViewModel = null;
            // viewModel.tipoViewModel != null
            boolean viewModelTipoViewModelJavaLangObjectNull = false;
            // viewModel.tipoViewModel.selectedIndex
            androidx.databinding.ObservableInt viewModelTipoViewModelSelectedIndex = null;



            // viewModel != null
            viewModelTipoViewModelJavaLangObjectNull = (viewModel) != (null);
            // The same boolean is reused for two checks: first for the view model, then for
            // tipoViewModel.
            if (viewModelTipoViewModelJavaLangObjectNull) {


                // read viewModel.tipoViewModel
                viewModelTipoViewModel = viewModel.getTipoViewModel();

                // The position is stored only when the view model, tipoViewModel and its index
                // observable all exist; a missing link drops the change.
                viewModelTipoViewModelJavaLangObjectNull = (viewModelTipoViewModel) != (null);
                if (viewModelTipoViewModelJavaLangObjectNull) {


                    // read viewModel.tipoViewModel.selectedIndex
                    viewModelTipoViewModelSelectedIndex = viewModelTipoViewModel.getSelectedIndex();

                    // Each set comes back through onFieldChange for slot 15 while that observable
                    // is registered.
                    if (viewModelTipoViewModelSelectedIndex != null) {
                        // read viewModel.tipoViewModel.selectedIndex.set(callbackArg_0)
                        viewModelTipoViewModelSelectedIndex.set(((int) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Fuel spinner counterpart: its position goes to tipoCombustivelViewModel's selected index,
     * registered under slot 18.
     */
    private androidx.databinding.InverseBindingListener tipoCombustivelSelectorPositionAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.tipoCombustivelViewModel.selectedIndex.get()
            //         is viewModel.tipoCombustivelViewModel.selectedIndex.set(callbackArg_0)
            int callbackArg_0 = spinnerTipoCombustivel.getSelectedItemPosition();
            // localize variables for thread safety
            // viewModel.tipoCombustivelViewModel != null
            boolean viewModelTipoCombustivelViewModelJavaLangObjectNull = false;
            // viewModel
            br.com.zendenex.mobile.ui.objetos.ficha.ui.principal.ObjetoFichaViewModel viewModel = mViewModel;
            // viewModel.tipoCombustivelViewModel
            br.com.zendenex.mobile.ui.objetos.ficha.ui.principal.TipoCombustivelViewModel viewModelTipoCombustivelViewModel = null;
            // viewModel.tipoCombustivelViewModel.selectedIndex
            androidx.databinding.ObservableInt viewModelTipoCombustivelViewModelSelectedIndex = null;



            // viewModel != null
            viewModelTipoCombustivelViewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelTipoCombustivelViewModelJavaLangObjectNull) {


                // read viewModel.tipoCombustivelViewModel
                viewModelTipoCombustivelViewModel = viewModel.getTipoCombustivelViewModel();

                // The boolean is reused here too, now for the fuel view model; a null at any level
                // leaves the index unchanged.
                viewModelTipoCombustivelViewModelJavaLangObjectNull = (viewModelTipoCombustivelViewModel) != (null);
                if (viewModelTipoCombustivelViewModelJavaLangObjectNull) {


                    // read viewModel.tipoCombustivelViewModel.selectedIndex
                    viewModelTipoCombustivelViewModelSelectedIndex = viewModelTipoCombustivelViewModel.getSelectedIndex();

                    if (viewModelTipoCombustivelViewModelSelectedIndex != null) {
                        // read viewModel.tipoCombustivelViewModel.selectedIndex.set(callbackArg_0)
                        viewModelTipoCombustivelViewModelSelectedIndex.set(((int) (callbackArg_0)));
                    }
                }
            }
        }
    };
}
