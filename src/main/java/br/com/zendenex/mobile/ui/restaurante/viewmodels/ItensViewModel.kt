/*
 * Holds a bindable list of a table's bill items and a bindable total, which the item-changing
 * methods recompute through totalizar after each change. It also builds flat print lists for the
 * item DTOs and for a given array of item models. In those lists, an add-on whose product goes to
 * a different printer than its parent item becomes its own entry, placed just before that parent
 * item. Add-ons on the same printer are not split out.
 */
package br.com.zendenex.mobile.ui.restaurante.viewmodels

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableDouble
import br.com.zendenex.mobile.data.local.models.restaurante.ItemMesaConta
import br.com.zendenex.mobile.data.remote.dto.restaurantes.ItemMesaContaDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ItensViewModel {
    /**
     * Being an ObservableArrayList, each add, remove or clear notifies views bound to it.
     */
    var itens = ObservableArrayList<ItemMesaContaDto>()
    /**
     * Holds the last sum computed by totalizar and notifies bound views when it is set.
     */
    var total = ObservableDouble()

    fun adicionar(item: ItemMesaContaDto) {
        itens.add(item)
        totalizar()
    }

    /**
     * index must be from 0 to size inclusive, as ArrayList.add(index, element) requires.
     */
    fun adicionar(item: ItemMesaContaDto, index: Int) {
        itens.add(index, item)
        totalizar()
    }

    /**
     * position must be from 0 to size - 1.
     */
    fun obter(position: Int): ItemMesaContaDto {
        return itens[position]
    }

    /**
     * Total is recomputed after the removal.
     */
    fun remover(itemMesaConta: ItemMesaContaDto) {
        // Removes the first element equal to the argument; if none matches, the list is unchanged
        // but the total is still recomputed.
        itens.remove(itemMesaConta)
        totalizar()
    }

    /**
     * The adicionar, remover and substituirItem methods run this. It sums valorUnitario without quantidade and skips
     * cancelled items; e.g. 10.0 and 5.5 with the 5.5 cancelled gives 10.0.
     */
    private fun totalizar() {
        var totalLocal = 0.0
        itens.forEach { item ->
            if (item.cancelado) return@forEach
            totalLocal += item.valorUnitario
        }
        total.set(totalLocal)
    }

    /**
     * index must be below size. Removing and then inserting at the same position keeps the other
     * items in order; total is recomputed afterwards.
     */
    fun substituirItem(item: ItemMesaContaDto, indexItemSelecionado: Int) {
        itens.removeAt(indexItemSelecionado)
        itens.add(indexItemSelecionado, item)
        totalizar()
    }

    fun atualizarItens(itens: Collection<ItemMesaContaDto>?) {
        this.itens.clear()
        this.itens.addAll(itens!!)
    }

    fun obterItens(): List<ItemMesaContaDto> {
        // Returns the live observable list itself, so changes made through it skip totalizar.
        return itens
    }

    /**
     * Skips items whose isImpresso is true. With imprimirAdicional set, each add-on's
     * produtoServico is read on the IO dispatcher. Example: an item on printer A with add-ons on A
     * and B yields [B add-on entry, item], and the A add-on stays inside the item.
     */
    suspend fun obterItensImprimir(imprimirAdicional: Boolean): List<ItemMesaContaDto> {
        val todosItens = ArrayList<ItemMesaContaDto>()

        itens.forEach { item ->
            if (!item.isImpresso) {
                if (imprimirAdicional && item.adicionais?.isNotEmpty() == true) {
                    item.adicionais?.forEach { adicional ->
                        //item adcional é considerado um item diferente para impressão
                        val produtoServico = withContext(Dispatchers.IO) { adicional.produtoServico }

                        // A null produtoServico gives a null reference here, which differs from
                        // any non-null item printer, so the next check is what drops it.
                        if (produtoServico?.impressoraReferencia != item.impressoraReferencia) {
                            // Add-ons with zero or negative quantity are not split out.
                            if (adicional.quantidade > 0 && produtoServico != null) {
                                val itemAdicional = ItemMesaContaDto()
                                itemAdicional.numeroMesaConta = item.numeroMesaConta
                                itemAdicional.numeroMesa = item.numeroMesa
                                itemAdicional.impressoraReferencia = produtoServico.impressoraReferencia
                                itemAdicional.caminhoImpressora = produtoServico.caminhoImpressora
                                itemAdicional.descricao = adicional.descricaoTela
                                itemAdicional.produtoServicoEmpresaReferencia =
                                    adicional.produtoEmpresaReferencia
                                itemAdicional.valorUnitario = adicional.precoUnitario
                                itemAdicional.quantidade = adicional.quantidade

                                //copia os mesmos valores do item principal
                                itemAdicional.departamentoReferencia = item.departamentoReferencia
                                itemAdicional.dataHora = item.dataHora
                                itemAdicional.codigo = item.codigo
                                itemAdicional.clienteId = item.clienteId
                                itemAdicional.cer = item.cer
                                itemAdicional.cancelado = item.cancelado
                                itemAdicional.coo = item.coo
                                itemAdicional.geradoItemPedido = item.geradoItemPedido
                                itemAdicional.avancoPapel = item.avancoPapel
                                itemAdicional.isImpresso = item.isImpresso
                                itemAdicional.garcomReferencia = item.garcomReferencia
                                itemAdicional.nomeGarcom = item.nomeGarcom
                                // Split-off entries are flagged with itemBase false.
                                itemAdicional.itemBase = false

                                //o item adicional não carrega adicionais próprios
                                itemAdicional.adicionais = listOf()
                                todosItens.add(itemAdicional)
                            }
                        }
                    }
                }
                // The parent is added after its split-off add-ons, so those print first.
                todosItens.add(item)
            }
        }
        return todosItens
    }

    /**
     * Applies the same split rule to the given array, but keeps every item, printed or not. It
     * copies only printer, description, product, price and quantity into each add-on entry, with a
     * null price or quantity becoming 0.0.
     */
    suspend fun obterItensImprimirTodos(todosItens: Array<ItemMesaConta>, imprimirAdicional: Boolean): List<ItemMesaConta> {
        val listaRetorno = ArrayList<ItemMesaConta>()

        todosItens.forEach { item ->
            if (imprimirAdicional && item.adicionais?.isNotEmpty() == true) {
                item.adicionais?.forEach { adicional ->
                    //item adcional é considerado um item diferente para impressão
                    val produtoServico = withContext(Dispatchers.IO) { adicional.produtoServico }

                    if (produtoServico?.impressoraReferencia != item.impressoraReferencia) {
                        if (adicional.quantidade!! > 0 && produtoServico != null) {
                            val itemAdicional = ItemMesaConta()
                            itemAdicional.impressoraReferencia = produtoServico.impressoraReferencia
                            itemAdicional.caminhoImpressora = produtoServico.caminhoImpressora
                            itemAdicional.descricao = adicional.descricaoTela
                            itemAdicional.produtoServicoEmpresaReferencia = adicional.produtoEmpresaReferencia
                            itemAdicional.valorUnitario = adicional.precoUnitario ?: 0.0
                            itemAdicional.quantidade = adicional.quantidade ?: 0.0
                            listaRetorno.add(itemAdicional)
                        }
                    }
                }
            }
            listaRetorno.add(item)
        }
        return listaRetorno
    }

    fun getInformacaoNumeroItens(): String {
        return when {
            // Counts every entry, cancelled ones included.
            itens.size == 0 -> "NENHUM ITEM"
            itens.size == 1 -> "1 ITEM"
            else -> String.format("%s ITENS", itens.size)
        }
    }

    fun setarNumeroMesa(numeroMesa: Int) {
        // Sets the table number on each item in place.
        itens.forEach { item -> item.setNumeroMesa(numeroMesa) }
    }
}
