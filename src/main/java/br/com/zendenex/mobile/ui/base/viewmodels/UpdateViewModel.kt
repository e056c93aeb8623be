/*
 * Holds an abstract update contract plus two nested view models that do not extend it.
 * ConferenciaMesaContaViewModel keeps the items of one table or account and publishes the sums
 * over non-cancelled items as observable doubles, recomputed on each setarItens.
 * MapaMesasViewModel keeps a full source list and a displayed list: filtrar refills the displayed
 * list by situation, while pesquisar returns a separate matching list. listaOriginal must be
 * assigned before filtrar or pesquisar give any results.
 */
package br.com.zendenex.mobile.ui.base.viewmodels

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableDouble
import androidx.databinding.ObservableField
import br.com.zendenex.mobile.data.local.models.restaurante.ItemMesaConta
import br.com.zendenex.mobile.data.remote.dto.restaurantes.ItemMapaMesaDto
import br.com.zendenex.mobile.enums.Situacao
import br.com.zendenex.mobile.services.digisatdesktop.SharedService
import java.util.ArrayList

/**
 * Base updatable view model contract
 */
abstract class UpdateViewModel<T> {
    /**
     * Update view model properties
     * @param model new model with values
     * @return model
     */
    abstract fun updateModel(model: T): T

    /**
     * The title text is built once in init, so later changes to numeroMesaConta do not update it.
     */
    class ConferenciaMesaContaViewModel(var numeroMesaConta: Long) {
        val numeroMesaContaToText: ObservableField<String> = ObservableField()
        @JvmField
        val subTotal: ObservableDouble =
            ObservableDouble(0.0)
        @JvmField
        val valorComissao: ObservableDouble =
            ObservableDouble(0.0)
        @JvmField
        val valorAdicionais: ObservableDouble =
            ObservableDouble(0.0)
        @JvmField
        val valorTotal: ObservableDouble =
            ObservableDouble(0.0)
        var itens: List<ItemMesaConta> = ArrayList()

        fun obterNumeroMesaConta(): Long {
            return numeroMesaConta
        }

        /**
         * Updates the itens of viewModel and projects the totals
         * @param itens itens da mesa / conta
         */
        fun setarItens(itens: List<ItemMesaConta>) {
            // Totals change only through this method; assigning itens directly leaves the four
            // observable values as they were.
            this.itens = itens
            projectAsViewModel()
        }

        fun obterItens(): List<ItemMesaConta> {
            return itens
        }

        fun obterNumeroMesaContaToText(): String? {
            return numeroMesaContaToText.get()
        }

        init {
            // With a null service the safe call yields null and %s prints "null"; with type "Mesa"
            // and number 12 the text is "Conferência - Mesa 12".
            val sharedService = SharedService.init()
            numeroMesaContaToText.set(
                String.format(
                    "Conferência - %s %s",
                    sharedService?.getTipoMesaConta(),
                    numeroMesaConta
                )
            )
        }

        private fun projectAsViewModel() {
            val subTotal = obterSubtotal()
            val valorComissao = obterTotalComissao()
            val valorAdicionais = obterTotalAdicionais()
            this.subTotal.set(subTotal)
            this.valorComissao.set(valorComissao)
            this.valorAdicionais.set(valorAdicionais)
            // For example, subtotal 50, commission 5 and extras 3 give a total of 58.
            valorTotal.set(subTotal + valorComissao + valorAdicionais)
        }

        /**
         * Obtem o sub-total da mesa / conta
         * @return sub-total da mesa / conta
         */
        private fun obterSubtotal(): Double {
            var subTotal = 0.0
            // Cancelled items are skipped in all three sums, so the total leaves them out as well.
            for (conta in itens) if (!conta.cancelado) subTotal += conta.totalBruto
            return subTotal
        }

        /**
         * Obtem o valor total da comissao da mesa / conta
         * @return valor total da comissao da mesa / conta
         */
        private fun obterTotalComissao(): Double {
            var totalComissao = 0.0
            for (conta in itens) if (!conta.cancelado) totalComissao += conta.valorComissao
            return totalComissao
        }

        /**
         * Obtem o valor total dos adicionais da mesa / conta
         * @return valor total dos adicionais da mesa / conta
         */
        private fun obterTotalAdicionais(): Double {
            var totalAdicionais = 0.0
            for (conta in itens) if (!conta.cancelado) totalAdicionais += conta.totalAdicionais
            return totalAdicionais
        }
    }

    class MapaMesasViewModel {
        @JvmField
        val temItens = ObservableBoolean()
        /**
         * Returns the same list object as itens, only typed as read-only, so it reflects later
         * clear and add calls.
         */
        val itensLista: List<ItemMapaMesaDto>
            get() {
                return itens
            }
        var itens: MutableList<ItemMapaMesaDto> = ArrayList()

        var listaOriginal: List<ItemMapaMesaDto> = ArrayList()

        /**
         * Define a lista de itens a visualizar
         * @param novosItens lista de itens a visualizar
         */
        fun setItensLista(novosItens: List<ItemMapaMesaDto>) {
            // Replaces the contents in place rather than the list object, so holders of itensLista
            // see the new items; temItens mirrors whether any remain.
            try {
                itens.clear()
                itens.addAll(novosItens)
                temItens.set(!itens.isEmpty())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * The items of listaOriginal whose number or client matches the search; an empty search
         * gives the whole list.
         */
        fun pesquisar(informacaoPesquisa: String): List<ItemMapaMesaDto> {
            // NFD splits accented letters into a base letter and a combining mark, the regex drops
            // the non-ASCII marks, and lowercasing follows, so "José" becomes "jose".
            val informacaoPesquisaNormalizada = java.text.Normalizer
                .normalize(informacaoPesquisa, java.text.Normalizer.Form.NFD)
                .replace("[^\\p{ASCII}]".toRegex(), "")
                .lowercase()

            // The emptiness check uses the raw input; the result is a new list, and itens and
            // temItens are left untouched.
            return if (informacaoPesquisa.isNotEmpty()) {
                listaOriginal.filter { item ->
                    val nomeClienteNormalizado = java.text.Normalizer
                        .normalize(item.nomeCliente, java.text.Normalizer.Form.NFD)
                        .replace("[^\\p{ASCII}]".toRegex(), "")
                        .lowercase()
                    // Leading zeros are stripped from both the number and the raw search, with an
                    // all-zero value kept as "0": search "05" becomes "5" and matches table "0105"
                    // through "105". This side compares the raw input, without accent removal or
                    // lowercasing.
                    val mesaNormalizada = item.numeroMesaConta.trimStart('0').ifEmpty { "0" }
                    val pesquisaSemZeros = informacaoPesquisa.trimStart('0').ifEmpty { "0" }

                    mesaNormalizada.contains(pesquisaSemZeros) || nomeClienteNormalizado.contains(informacaoPesquisaNormalizada)
                }
            } else {
                listaOriginal
            }
        }

        fun filtrar(situacao: Situacao?) {
            try {
                itens.clear()
                for (dto in listaOriginal) {
                    // Plain equality, so a null situacao keeps only items whose situacao is null.
                    if (dto.situacao == situacao) {
                        itens.add(dto)
                    }
                }
                // An unmatched situation leaves itens empty and temItens false.
                temItens.set(!itens.isEmpty())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
