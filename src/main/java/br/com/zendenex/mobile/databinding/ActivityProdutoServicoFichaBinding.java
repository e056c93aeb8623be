/*
 * Declares the binding for activity_produto_servico_ficha. It exposes 21 views and two bindable
 * variables, a ProdutoServicoViewModel and an EstoqueDto. The subclass combines them to fill the
 * texts, image and price and to show or hide three sections, each holding a RecyclerView.
 * Factories inflate the layout or bind an existing view using the default binding component. Both
 * variables are set through abstract setters, so the subclass can raise its dirty bits and
 * schedule a rebind.
 */
package br.com.zendenex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.zendenex.mobile.R;
import br.com.zendenex.mobile.data.remote.dto.estoques.EstoqueDto;
import br.com.zendenex.mobile.ui.produtosservicos.ProdutoServicoViewModel;

public abstract class ActivityProdutoServicoFichaBinding extends ViewDataBinding {
  /**
   * Receives the view model's price, formatted by HelperNumber.toCurrency, on each bind pass.
   */
  @NonNull
  public final TextInputEditText editTextPrecoVenda;

  @NonNull
  public final RecyclerView grades;

  @NonNull
  public final TextInputLayout inputLayoutPrecoVenda;

  /**
   * Shows the view model's bitmap; it stays hidden unless a model is set and reports the image
   * visible.
   */
  @NonNull
  public final ImageView ivImagem;

  /**
   * Shown only when an EstoqueDto is set and its isGrade() is true.
   */
  @NonNull
  public final LinearLayout llGrades;

  /**
   * Shown only when an EstoqueDto is set and its isLote() is true.
   */
  @NonNull
  public final LinearLayout llLotes;

  /**
   * Shown only when an EstoqueDto is set and its isSerial() is true.
   */
  @NonNull
  public final LinearLayout llSeriais;

  @NonNull
  public final RecyclerView lotes;

  @NonNull
  public final RecyclerView seriais;

  @NonNull
  public final TextView textViewBarras;

  @NonNull
  public final TextView textViewColuna;

  @NonNull
  public final TextView textViewFabricacao;

  @NonNull
  public final TextView textViewLinha;

  @NonNull
  public final TextView textViewNumero;

  @NonNull
  public final TextView textViewQuantidade;

  @NonNull
  public final TextView textViewQuantidadeGrade;

  @NonNull
  public final TextView textViewSerial;

  @NonNull
  public final TextView textViewValidade;

  @NonNull
  public final TextView tvCodigoInterno;

  @NonNull
  public final TextView tvDescricao;

  /**
   * Shows the balance from the EstoqueDto when one is set; otherwise it shows the view model's
   * balance.
   */
  @NonNull
  public final TextView tvQuantidadeSaldo;

  /**
   * Source of the description, internal code, price, image and fallback balance. When null, these
   * are cleared or hidden.
   */
  @Bindable
  protected ProdutoServicoViewModel mViewModel;

  /**
   * Not observed: a change inside this object reaches the views only on a later bind pass, such as
   * after setEstoque.
   */
  @Bindable
  protected EstoqueDto mEstoque;

  /**
   * Takes the views in the same order the subclass casts them out of its bindings array.
   */
  protected ActivityProdutoServicoFichaBinding(Object _bindingComponent, View _root, int _localFieldCount, TextInputEditText editTextPrecoVenda, RecyclerView grades, TextInputLayout inputLayoutPrecoVenda, ImageView ivImagem, LinearLayout llGrades, LinearLayout llLotes, LinearLayout llSeriais, RecyclerView lotes, RecyclerView seriais, TextView textViewBarras, TextView textViewColuna, TextView textViewFabricacao, TextView textViewLinha, TextView textViewNumero, TextView textViewQuantidade, TextView textViewQuantidadeGrade, TextView textViewSerial, TextView textViewValidade, TextView tvCodigoInterno, TextView tvDescricao, TextView tvQuantidadeSaldo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editTextPrecoVenda = editTextPrecoVenda;
    this.grades = grades;
    this.inputLayoutPrecoVenda = inputLayoutPrecoVenda;
    this.ivImagem = ivImagem;
    this.llGrades = llGrades;
    this.llLotes = llLotes;
    this.llSeriais = llSeriais;
    this.lotes = lotes;
    this.seriais = seriais;
    this.textViewBarras = textViewBarras;
    this.textViewColuna = textViewColuna;
    this.textViewFabricacao = textViewFabricacao;
    this.textViewLinha = textViewLinha;
    this.textViewNumero = textViewNumero;
    this.textViewQuantidade = textViewQuantidade;
    this.textViewQuantidadeGrade = textViewQuantidadeGrade;
    this.textViewSerial = textViewSerial;
    this.textViewValidade = textViewValidade;
    this.tvCodigoInterno = tvCodigoInterno;
    this.tvDescricao = tvDescricao;
    this.tvQuantidadeSaldo = tvQuantidadeSaldo;
  }

  /**
   * Abstract so the implementation can store the model, raise a dirty bit and request a rebind
   * together.
   */
  public abstract void setViewModel(@Nullable ProdutoServicoViewModel viewModel);

  @Nullable
  public ProdutoServicoViewModel getViewModel() {
    // Returns the last model set, or null before any.
    return mViewModel;
  }

  /**
   * Abstract for the same reason as setViewModel: storing the stock must also schedule a rebind.
   */
  public abstract void setEstoque(@Nullable EstoqueDto estoque);

  @Nullable
  public EstoqueDto getEstoque() {
    // Returns the last stock set, or null; while null, all three sections are hidden.
    return mEstoque;
  }

  @NonNull
  public static ActivityProdutoServicoFichaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityProdutoServicoFichaBinding>inflateInternal(inflater, R.layout.activity_produto_servico_ficha, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityProdutoServicoFichaBinding bind(@NonNull View view) {
    // The view is expected to come from activity_produto_servico_ficha, the layout id passed here.
    return (ActivityProdutoServicoFichaBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_produto_servico_ficha);
  }
}
