/*
 * Binds a single Boolean, opcaoExcluir, to the visibility of the TextView at binding index 1
 * inside a LinearLayout root. The setter records each change as a bit in mDirtyFlags and requests
 * a rebind. executeBindings later reads and clears that mask under the instance lock, and updates
 * the view only when one of the bits it depends on is set. Construction maps the two views, clears
 * their tags and calls invalidateAll, so the first pass applies the current value.
 */
package br.com.zendenex.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CabecalhoItensContentBindingImpl extends CabecalhoItensContentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Both are null: the layout has no included layouts and no extra id-only views for
        // mapBindings to resolve.
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public CabecalhoItensContentBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root
    ) {

        // mapBindings fills an array of length 2, matching the indexes 0 and 1 that the private
        // constructor reads.
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds)
        );
    }

    private CabecalhoItensContentBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root,
            @NonNull Object[] bindings
    ) {
        super(
                bindingComponent,
                root,
                0
        );

        mboundView0 = (android.widget.LinearLayout) bindings[0];
        mboundView0.setTag(null);

        mboundView1 = (android.widget.TextView) bindings[1];
        mboundView1.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x2 is the full-refresh bit and falls inside the 0x3 mask tested in executeBindings, so
        // the next pass sets the visibility even if no variable was ever set.
        synchronized (this) { mDirtyFlags = 0x2L; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial all-ones value, means a pass is still owed.
            if (mDirtyFlags != 0L) return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 37 is the only one accepted; any other id returns false so the caller knows
        // it was not handled, and a non-Boolean value for 37 throws ClassCastException at the
        // cast.
        if (37 == variableId) {
            setOpcaoExcluir((Boolean) variable);
        } else return false;
        return true;
    }

    @Override
    public void setOpcaoExcluir(@Nullable Boolean OpcaoExcluir) {
        this.mOpcaoExcluir = OpcaoExcluir;
        // Bit 0x1 is set under the same lock that executeBindings uses, so the pass that follows
        // the rebind request sees the change.
        synchronized (this) { mDirtyFlags |= 0x1L; }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {

        long dirtyFlags;

        synchronized (this) {
            // Copying and zeroing the mask in one locked step means a setter running during this
            // pass marks new bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        Boolean opcaoExcluir = mOpcaoExcluir;
        boolean androidxDatabindingViewDataBindingSafeUnboxOpcaoExcluir = false;

        // safeUnbox turns a null opcaoExcluir into false, so a null value hides the view just as
        // false does.
        if ((dirtyFlags & 0x3L) != 0L)
            androidxDatabindingViewDataBindingSafeUnboxOpcaoExcluir = ViewDataBinding.safeUnbox(opcaoExcluir);

        if ((dirtyFlags & 0x3L) != 0L) {

            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= androidxDatabindingViewDataBindingSafeUnboxOpcaoExcluir
                        ? 0x8L
                        : 0x4L;
            }

            // Example: opcaoExcluir true gives View.VISIBLE; false or null gives View.GONE, which
            // also takes the view out of layout.
            mboundView1.setVisibility(androidxDatabindingViewDataBindingSafeUnboxOpcaoExcluir
                    ? View.VISIBLE
                    : View.GONE
            );
        }
    }

    /* flag mapping
        flag 0 (0x1L): opcaoExcluir
        flag 1 (0x2L): null
        flag 2 (0x4L): safeUnbox(opcaoExcluir) ? View.VISIBLE : View.GONE
        flag 3 (0x8L): safeUnbox(opcaoExcluir) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
