/*
 * Keeps the splash screen's progress bar and info text in step with a SplashViewModel.
 * setViewModel and invalidateAll set bits in mDirtyFlags and ask for a rebind. executeBindings
 * then takes and clears those bits, reads viewModel.working and viewModel.info, and registers them
 * as observed slots 0 and 1. It writes only the views whose mask matched. When either observable
 * changes, onFieldChange sets that slot's bit, so the next pass refreshes just that view.
 */
package br.com.zendenex.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySplashBindingImpl extends ActivitySplashBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // imgLogo is found by its id and put in slot 3 of the array that mapBindings fills. No
        // expression is bound to it; it is only passed to the base constructor.
        sViewsWithIds.put(br.com.zendenex.mobile.R.id.imgLogo, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySplashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has four slots: 0 is the root LinearLayout, 1 the progress bar, 2 the info
        // text and 3 the logo, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivitySplashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 viewModel.working, 1 viewModel.info.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.tvInfo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is in both masks that executeBindings tests (0xd and 0xe), so after this
                // call both bound views are rewritten.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whichever of the four it is.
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
            setViewModel((br.com.zendenex.mobile.ui.splash.SplashViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable br.com.zendenex.mobile.ui.splash.SplashViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both masks, so a new view model refreshes the progress bar and the
            // text together.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only notifications with field id 0 mark anything dirty; any other id is reported as not
        // handled.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Bits: 0x1 working, 0x2 info.
            mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared together under the lock. A change that arrives during
            // this pass then sets fresh bits for a later pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        br.com.zendenex.mobile.ui.splash.SplashViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelWorking = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelInfo = null;
        // GONE is the fallback, so a null view model, a null observable or a false value all hide
        // the progress bar.
        int viewModelWorkingVisibility = android.view.View.GONE;
        java.lang.String viewModelInfoGet = null;

        // 0xd combines working (0x1), viewModel (0x4) and full refresh (0x8). Example: if only
        // info changed, the flags are 0x2, 0x2 & 0xd is 0, and the progress bar is left alone.
        if ((dirtyFlags & 0xdL) != 0) {
            if (viewModel != null) {
                // read viewModel.working
                viewModelWorking = viewModel.working;
            }
            // Pointing slot 0 at the current observable, or at null, moves the change listener off
            // an observable that belonged to a replaced view model.
            updateRegistration(0, viewModelWorking);
            if (viewModelWorking != null && viewModelWorking.get()) {
                viewModelWorkingVisibility = android.view.View.VISIBLE;
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            if (viewModel != null) {
                // read viewModel.info
                viewModelInfo = viewModel.info;
            }
            updateRegistration(1, viewModelInfo);
            if (viewModelInfo != null) {
                viewModelInfoGet = viewModelInfo.get();
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.progressBar.setVisibility(viewModelWorkingVisibility);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInfo, viewModelInfoGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
