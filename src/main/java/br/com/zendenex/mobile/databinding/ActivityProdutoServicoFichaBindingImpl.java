/*
 * Binds a product or service view model and an optional stock DTO to the product sheet. Six
 * observable fields of the view model are watched, while the stock object is read fresh on each
 * pass. setViewModel, setEstoque and field changes set dirty bits under the lock and request a
 * rebind. executeBindings re-registers listeners on the current model's fields and rewrites all
 * bound views. The stock decides the balance text and which of the lot, grade and serial sections
 * show.
 */
package br.com.zendenex.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityProdutoServicoFichaBindingImpl extends ActivityProdutoServicoFichaBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id-only views: all 21 views besides the root are found through their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivityProdutoServicoFichaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots: 0 is the root ScrollView and 1 to 21 are the bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * Slots are passed in the base constructor's order; for example, slot 6 becomes
     * editTextPrecoVenda, slot 1 ivImagem and slot 4 tvQuantidadeSaldo.
     */
    private ActivityProdutoServicoFichaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // local fields: 0 preco, 1 imagem, 2 imagemVisivel, 3 descricao, 4 codigoInterno, 5 quantidadeSaldo of the product
        super(bindingComponent, root, 6
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // mapBindings no longer needs the tags it used to find each view, so every bound view's
        // tag is cleared.
        this.mboundView0.setTag(null);
        this.ivImagem.setTag(null);
        this.tvDescricao.setTag(null);
        this.tvCodigoInterno.setTag(null);
        this.tvQuantidadeSaldo.setTag(null);
        this.inputLayoutPrecoVenda.setTag(null);
        this.editTextPrecoVenda.setTag(null);
        this.llLotes.setTag(null);
        this.textViewNumero.setTag(null);
        this.textViewFabricacao.setTag(null);
        this.textViewValidade.setTag(null);
        this.textViewQuantidade.setTag(null);
        this.lotes.setTag(null);
        this.llGrades.setTag(null);
        this.textViewLinha.setTag(null);
        this.textViewColuna.setTag(null);
        this.textViewBarras.setTag(null);
        this.textViewQuantidadeGrade.setTag(null);
        this.grades.setTag(null);
        this.llSeriais.setTag(null);
        this.textViewSerial.setTag(null);
        this.seriais.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // executeBindings acts on any nonzero value, so this bit forces a full pass and
                // replaces the all-ones starting value.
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
        // 58: id of the "viewModel" variable, 17: of "estoque"
        if (58 == variableId) {
            setViewModel((br.com.zendenex.mobile.ui.produtosservicos.ProdutoServicoViewModel) variable);
        }
        else if (17 == variableId) {
            setEstoque((br.com.zendenex.mobile.data.remote.dto.estoques.EstoqueDto) variable);
        }
        else {
            variableSet = false;
        }
            // Any id other than 58 and 17 returns false.
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable br.com.zendenex.mobile.ui.produtosservicos.ProdutoServicoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // As with every flag here, only its being nonzero matters to executeBindings.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public void setEstoque(@Nullable br.com.zendenex.mobile.data.remote.dto.estoques.EstoqueDto Estoque) {
        this.mEstoque = Estoque;
        synchronized(this) {
            // Marks the stock change; any set bit leads to the same full pass.
            mDirtyFlags |= 0x10L;
        }
        // Announces variable 17 to listeners on this binding before scheduling the pass.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only fields 0 to 5 and only whole-value changes count; for example, a new
        // quantidadeSaldo value (field 5) sets 1L << 5 = 0x20.
        if (localFieldId < 0 || localFieldId > 5 || fieldId != br.com.zendenex.mobile.BR._all) {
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
            // Snapshot and clear under the lock, so a change made during binding causes another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if (dirtyFlags == 0) {
            return;
        }
        br.com.zendenex.mobile.ui.produtosservicos.ProdutoServicoViewModel viewModel = mViewModel;
        br.com.zendenex.mobile.data.remote.dto.estoques.EstoqueDto estoque = mEstoque;
        // Listeners move to the current model's six fields; with no view model, all six slots are
        // dropped.
        updateRegistration(0, viewModel != null ? viewModel.getPreco() : null);
        updateRegistration(1, viewModel != null ? viewModel.getImagem() : null);
        updateRegistration(2, viewModel != null ? viewModel.getImagemVisivel() : null);
        updateRegistration(3, viewModel != null ? viewModel.getDescricao() : null);
        updateRegistration(4, viewModel != null ? viewModel.getCodigoInterno() : null);
        updateRegistration(5, viewModel != null ? viewModel.getQuantidadeSaldo() : null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescricao, viewModel != null ? viewModel.getDescricao().get() : null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCodigoInterno, viewModel != null ? viewModel.getCodigoInterno().get() : null);
        // Stock wins: with a stock set, toQuantity(estoque.getQuantidadeSaldo()) is shown even if
        // the model also has a balance. With only a model, the model's field is used. With
        // neither, the text is null.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuantidadeSaldo,
            estoque != null ? br.com.zendenex.mobile.utils.HelperNumber.toQuantity(estoque.getQuantidadeSaldo())
                : viewModel != null ? br.com.zendenex.mobile.utils.HelperNumber.toQuantity(viewModel.getQuantidadeSaldo().get()) : null);
        // Re-applies the formatted price on every pass, not only when the price field changed.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextPrecoVenda,
            viewModel != null ? br.com.zendenex.mobile.utils.HelperNumber.toCurrency(viewModel.getPreco().get()) : null);
        this.ivImagem.setImageBitmap(viewModel != null ? viewModel.getImagem().get() : null);
        // The image needs both a model and imagemVisivel true; with no model it is hidden.
        this.ivImagem.setVisibility(viewModel != null && viewModel.getImagemVisivel().get() ? View.VISIBLE : View.GONE);
        // With no stock, all three sections are gone. For example, a stock whose isLote() is true
        // and the others false shows only llLotes.
        this.llLotes.setVisibility(estoque != null && estoque.isLote() ? View.VISIBLE : View.GONE);
        this.llGrades.setVisibility(estoque != null && estoque.isGrade() ? View.VISIBLE : View.GONE);
        this.llSeriais.setVisibility(estoque != null && estoque.isSerial() ? View.VISIBLE : View.GONE);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
