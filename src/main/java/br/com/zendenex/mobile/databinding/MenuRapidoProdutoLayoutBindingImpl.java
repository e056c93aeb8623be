/*
 * Fills the quick-menu product row from a ProdutoViewModel. setProduto stores the model, sets a
 * dirty bit and requests a rebind, and executeBindings later copies the description and price text
 * into the two text views. mDirtyFlags is the state shared by these steps, and it is read and
 * cleared under the object's lock. No observable fields are tracked, so the texts refresh only
 * when setProduto or invalidateAll is called again.
 */
package br.com.zendenex.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MenuRapidoProdutoLayoutBindingImpl extends MenuRapidoProdutoLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array that mapBindings builds. Slot 0 is
        // not in the map and holds the root LinearLayout, which the private constructor reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(br.com.zendenex.mobile.R.id.imageView2, 1);
        sViewsWithIds.put(br.com.zendenex.mobile.R.id.textDescricao, 2);
        sViewsWithIds.put(br.com.zendenex.mobile.R.id.textPreco, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MenuRapidoProdutoLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three id-keyed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MenuRapidoProdutoLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills the texts even before any
        // product is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full invalidation and bit 0x1, set by setProduto, means the
                // product changed. executeBindings acts when either bit is set, using the mask
                // 0x3.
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
        // Returns false for any id other than the produto variable, which tells the caller the
        // variable does not belong to this layout.
        boolean variableSet = true;
        // 44: id of the "produto" variable
        if (44 == variableId) {
            setProduto((br.com.zendenex.mobile.ui.restaurante.viewmodels.ProdutoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduto(@Nullable br.com.zendenex.mobile.ui.restaurante.viewmodels.ProdutoViewModel Produto) {
        // The field is written before the flag, so the rebind that follows reads the new model.
        this.mProduto = Produto;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags in one locked step means a change made during the update
        // sets new bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final br.com.zendenex.mobile.ui.restaurante.viewmodels.ProdutoViewModel v = mProduto;
        // Example: after setProduto(null) the flags are 0x1, so both texts are set to null and the
        // row is blanked.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDescricao, v != null ? v.getDescricao() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPreco, v != null ? v.getPrecoTexto() : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
