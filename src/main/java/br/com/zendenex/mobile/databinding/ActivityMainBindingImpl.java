/*
 * Connects the main screen's layout to a MainViewModel. It resolves the layout's views and an
 * included header binding once, then copies view-model values into them on each rebind and writes
 * the switch's checked state back. Changes arrive through setViewModel, invalidateAll or the three
 * observables registered in executeBindings. Each one sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears those bits under the lock, updates only the views
 * whose masks overlap them, and finishes with the header's own bindings. The inverse listener on
 * the switch is the only path from the views back into the view model.
 */
package br.com.zendenex.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 18 binding slots: 0 is the root, 1 and 2 are views located by their binding tags, 3
        // holds the included header, and 4 to 17 are the views located by the ids put below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        // The layout at slot 0 includes the view_header layout, and its binding is stored in slot
        // 3.
        sIncludes.setIncludes(0, 
            new String[] {"view_header"},
            new int[] {3},
            new int[] {br.com.zendenex.mobile.R.layout.view_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(br.com.zendenex.mobile.R.id.scrollHoje, 4);
        sViewsWithIds.put(br.com.zendenex.mobile.R.id.titulohoje, 5);
        sViewsWithIds.put(br.com.zendenex.mobile.R.id.rvDashboard, 6);
        sViewsWithIds.put(br.com.zendenex.mobile.R.id.cardGraficoDashboard, 7);
        sViewsWithIds.put(br.com.zendenex.mobile.R.id.chartDashboard, 8);
        sViewsWithIds.put(br.com.zendenex.mobile.R.id.layoutDashboardRotulos, 9);
        sViewsWithIds.put(br.com.zendenex.mobile.R.id.tvDashboardRotulo1, 10);
        sViewsWithIds.put(br.com.zendenex.mobile.R.id.tvDashboardRotulo2, 11);
        sViewsWithIds.put(br.com.zendenex.mobile.R.id.tvDashboardRotulo3, 12);
        sViewsWithIds.put(br.com.zendenex.mobile.R.id.tvDashboardRotulo4, 13);
        sViewsWithIds.put(br.com.zendenex.mobile.R.id.layoutColetorDados, 14);
        sViewsWithIds.put(br.com.zendenex.mobile.R.id.tvColetorUltimasConferencias, 15);
        sViewsWithIds.put(br.com.zendenex.mobile.R.id.rvColetorUltimasConferencias, 16);
        sViewsWithIds.put(br.com.zendenex.mobile.R.id.rvModulos, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.SwitchCompat mboundView1;
    /**
     * Binding of the included header. This binding forwards its invalidation, pending-state check,
     * lifecycle owner and execution to it from the matching methods.
     */
    @Nullable
    private final br.com.zendenex.mobile.databinding.ViewHeaderBinding mboundView01;
    // listeners
    private androidx.databinding.InverseBindingListener mboundView1androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the switch's checked state changes and writes it into
        // viewModel.offlineViewModel.online. If the view model, offlineViewModel or online is null
        // at that moment, the new state is dropped and the view model keeps its old value.
        @Override
        public void onChange() {
            // Inverse of viewModel.offlineViewModel.online:
            //         viewModel.offlineViewModel.online.set((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView1.isChecked();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            br.com.zendenex.mobile.ui.main.viewmodels.MainViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.offlineViewModel != null
                boolean viewModelOfflineViewModelJavaLangObjectNull = false;
                // viewModel.offlineViewModel
                br.com.zendenex.mobile.ui.main.viewmodels.OfflineViewModel viewModelOfflineViewModel = null;
                // viewModel.offlineViewModel.online
                androidx.databinding.ObservableBoolean viewModelOfflineViewModelOnline = null;
                // viewModel.offlineViewModel.online != null
                boolean viewModelOfflineViewModelOnlineJavaLangObjectNull = false;

                viewModelOfflineViewModel = viewModel.offlineViewModel;

                viewModelOfflineViewModelJavaLangObjectNull = (viewModelOfflineViewModel) != (null);
                if (viewModelOfflineViewModelJavaLangObjectNull) {




                    viewModelOfflineViewModelOnline = viewModelOfflineViewModel.online;

                    viewModelOfflineViewModelOnlineJavaLangObjectNull = (viewModelOfflineViewModelOnline) != (null);
                    if (viewModelOfflineViewModelOnlineJavaLangObjectNull) {




                            // Setting online notifies the observable registered as local id 1,
                            // which marks 0x2 dirty so the switch and its visibility are rebound
                            // from the value just written.
                            viewModelOfflineViewModelOnline.set(((boolean) (callbackArg_0)));
                    }
                }
            }
        }
    };

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills the 18-slot array using sIncludes and
        // sViewsWithIds; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable local fields, matching ids 0 to 2 used by onFieldChange
        // and updateRegistration. Slots 7, 2, 8, 14 and so on are passed in the base class's
        // parameter order, not slot order.
        super(bindingComponent, root, 3
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (lecho.lib.hellocharts.view.ColumnChartView) bindings[8]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        // Views located through binding tags have those tags cleared once mapped, and setRootTag
        // marks the root as belonging to this binding.
        this.cardHoje.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (br.com.zendenex.mobile.databinding.ViewHeaderBinding) bindings[3];
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (androidx.appcompat.widget.SwitchCompat) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Field initialisation sets every flag bit, then invalidateAll narrows them to 0x10. That
        // bit still satisfies every mask tested in executeBindings, so the first pass binds
        // everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 marks a full rebind. It is part of every mask executeBindings tests, and it
                // alone causes the switch listener to be attached.
                mDirtyFlags = 0x10L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header counts as pending for this binding too.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 58: id of the "viewModel" variable
        if (58 == variableId) {
            setViewModel((br.com.zendenex.mobile.ui.main.viewmodels.MainViewModel) variable);
        }
        else {
            // Any other variable id is not handled by this binding, and false tells the caller so.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable br.com.zendenex.mobile.ui.main.viewmodels.MainViewModel ViewModel) {
        // Bit 0x8 marks a new view model, so every value read through it is re-read and
        // re-registered on the next bind. notifyPropertyChanged(58) reports the change of the
        // viewModel property.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 2 are the ones passed to updateRegistration in executeBindings. Each
        // handler marks its own bit only for fieldId 0, the whole-value change, and its true
        // result makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUsuarioLogadoViewModelNomeEmpresa((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelOfflineViewModelOnline((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelUsuarioLogadoViewModelNomeUsuario((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUsuarioLogadoViewModelNomeEmpresa(androidx.databinding.ObservableField<java.lang.String> ViewModelUsuarioLogadoViewModelNomeEmpresa, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 falls only in masks 0x1f, 0x1d and 0x19, so only the header subtitle is
                    // re-read and reset.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOfflineViewModelOnline(androidx.databinding.ObservableBoolean ViewModelOfflineViewModelOnline, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 falls in mask 0x1a, so the switch's checked state and visibility are
                    // recomputed.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUsuarioLogadoViewModelNomeUsuario(androidx.databinding.ObservableField<java.lang.String> ViewModelUsuarioLogadoViewModelNomeUsuario, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 falls in mask 0x1c, which updates only the header title.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so changes arriving during this
            // pass set fresh bits and schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field references
        androidx.databinding.ObservableField<java.lang.String> viewModelUsuarioLogadoViewModelNomeEmpresa = null;
        int viewModelUsuarioVisibility = 0;
        br.com.zendenex.mobile.ui.main.viewmodels.MainViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelOfflineViewModelOnline = null;
        java.lang.String viewModelUsuarioLogadoViewModelNomeSubTitulo = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUsuarioLogadoViewModelNomeUsuario = null;
        java.lang.String viewModelUsuarioLogadoViewModelNomeTitulo = null;
        br.com.zendenex.mobile.ui.main.viewmodels.OfflineViewModel viewModelOfflineViewModel = null;
        int viewModelOfflineVisibility = 0;
        br.com.zendenex.mobile.ui.main.viewmodels.UsuarioLogadoViewModel viewModelUsuarioLogadoViewModel = null;
        boolean viewModelOfflineViewModelOnlineGet = false;
        // With a null view model, mostrarhoje stays false and cardHoje becomes INVISIBLE.
        // Likewise, an unreachable online value reads as false, leaving the switch unchecked and
        // visible.
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelMostrarhoje = false;

        if ((dirtyFlags & 0x1fL) != 0) {



                // read viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            // 0x18 covers only a new view model or a full rebind. mostrarhoje is read without any
            // registration, so later changes to it show only after one of those.
            if((dirtyFlags & 0x18L) != 0) {
                if (viewModelJavaLangObjectNull) {
                    // read viewModel.mostrarhoje
                    androidxDatabindingViewDataBindingSafeUnboxViewModelMostrarhoje = viewModel.mostrarhoje;
                }
                        dirtyFlags |= androidxDatabindingViewDataBindingSafeUnboxViewModelMostrarhoje ? 0x40L : 0x20L;
                    // read viewModel.mostrarhoje ? View.VISIBLE : View.INVISIBLE
                    viewModelOfflineVisibility = ((androidxDatabindingViewDataBindingSafeUnboxViewModelMostrarhoje) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }

            // 0x1a covers a change of online, a new view model or a full rebind. Example: online
            // true gives a checked switch with View.GONE; false or unreachable gives an unchecked
            // switch with View.VISIBLE.
            if((dirtyFlags & 0x1aL) != 0) {
                if (viewModelJavaLangObjectNull) {
                    // read viewModel.offlineViewModel
                    viewModelOfflineViewModel = viewModel.offlineViewModel;
                }
                if (viewModelOfflineViewModel != null) {
                    // read viewModel.offlineViewModel.online
                    viewModelOfflineViewModelOnline = viewModelOfflineViewModel.online;
                }
                // Registers online under local id 1 so its later changes reach onFieldChange; when
                // it is null, any earlier registration for that id is dropped.
                updateRegistration(1, viewModelOfflineViewModelOnline);
                if(viewModelOfflineViewModelOnline != null) {
                    // read viewModel.offlineViewModel.online.get()
                    viewModelOfflineViewModelOnlineGet = viewModelOfflineViewModelOnline.get();
                }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelOfflineViewModelOnlineGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModel.offlineViewModel.online.get() ? View.GONE : View.VISIBLE
                    viewModelUsuarioVisibility = ((viewModelOfflineViewModelOnlineGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            // usuarioLogadoViewModel is read once for both header values, and 0x1d is the union of
            // their two masks.
            if((dirtyFlags & 0x1dL) != 0) {
                if (viewModelJavaLangObjectNull) {
                    // read viewModel.usuarioLogadoViewModel
                    viewModelUsuarioLogadoViewModel = viewModel.usuarioLogadoViewModel;
                }
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelUsuarioLogadoViewModel != null) {
                        // read viewModel.usuarioLogadoViewModel.nomeEmpresa
                        viewModelUsuarioLogadoViewModelNomeEmpresa = viewModelUsuarioLogadoViewModel.nomeEmpresa;
                    }
                    // Local id 0 tracks nomeEmpresa, and its value becomes the header subtitle.
                    updateRegistration(0, viewModelUsuarioLogadoViewModelNomeEmpresa);
                    if(viewModelUsuarioLogadoViewModelNomeEmpresa != null) {
                        // read viewModel.usuarioLogadoViewModel.nomeEmpresa.get()
                        viewModelUsuarioLogadoViewModelNomeSubTitulo = viewModelUsuarioLogadoViewModelNomeEmpresa.get();
                    }
                }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelUsuarioLogadoViewModel != null) {
                        // read viewModel.usuarioLogadoViewModel.nomeUsuario
                        viewModelUsuarioLogadoViewModelNomeUsuario = viewModelUsuarioLogadoViewModel.nomeUsuario;
                    }
                    // Local id 2 tracks nomeUsuario, and its value becomes the header title.
                    updateRegistration(2, viewModelUsuarioLogadoViewModelNomeUsuario);
                    if(viewModelUsuarioLogadoViewModelNomeUsuario != null) {
                        // read viewModel.usuarioLogadoViewModel.nomeUsuario.get()
                        viewModelUsuarioLogadoViewModelNomeTitulo = viewModelUsuarioLogadoViewModelNomeUsuario.get();
                    }
                }
            }
        }
        // Views are written only for paths whose bits were dirty, using the values computed above
        // under the same masks.
        if ((dirtyFlags & 0x18L) != 0) {

            this.cardHoje.setVisibility(viewModelOfflineVisibility);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView01.setSubTitulo(viewModelUsuarioLogadoViewModelNomeSubTitulo);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.mboundView01.setTitulo(viewModelUsuarioLogadoViewModelNomeTitulo);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // setChecked here, together with the inverse listener, keeps the switch and online in
            // step in both directions.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, viewModelOfflineViewModelOnlineGet);
            this.mboundView1.setVisibility(viewModelUsuarioVisibility);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The listener is attached only on a full rebind (0x10). It reads mViewModel each time
            // it fires, so a new view model needs no reattachment.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView1, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView1androidCheckedAttrChanged);
        }
        // The header's pending bindings run last, after this pass has set its titulo and
        // subTitulo.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
