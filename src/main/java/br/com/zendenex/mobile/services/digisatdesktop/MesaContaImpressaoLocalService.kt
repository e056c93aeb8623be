/*
 * Remembers on the device which table account items were already printed, storing one row per item
 * under the table number and a derived key. The key comes from the server id ("S:"), else the
 * local id ("I:"), else a fingerprint ("F:") built from product reference, quantity, time in
 * milliseconds and description. A DTO id gets the "S:" prefix, so a DTO matches a local row made
 * from an item with that idServidor.
 */
package br.com.zendenex.mobile.services.digisatdesktop

import br.com.zendenex.mobile.App
import br.com.zendenex.mobile.data.local.daos.restaurante.ItemMesaContaImpressoLocalDao
import br.com.zendenex.mobile.data.local.models.restaurante.ItemMesaConta
import br.com.zendenex.mobile.data.local.models.restaurante.ItemMesaContaImpressoLocal
import br.com.zendenex.mobile.data.remote.dto.restaurantes.ItemMesaContaDto

object MesaContaImpressaoLocalService {
    private val dao: ItemMesaContaImpressoLocalDao
        get() = App.database.itemMesaContaImpressoLocalDao

    fun marcarComoImpresso(itens: Collection<ItemMesaConta>) {
        // An empty collection returns without touching the database.
        if (itens.isEmpty()) return

        // Every row in one batch shares this single timestamp.
        val impressoEm = System.currentTimeMillis()
        val marcados = itens.map { item ->
            ItemMesaContaImpressoLocal().apply {
                this.numeroMesaConta = item.numeroMesaConta
                this.chave = gerarChave(item)
                this.impressoEm = impressoEm
            }
        }

        dao.insertAll(marcados)
    }

    fun isImpresso(item: ItemMesaConta): Boolean {
        return dao.exists(item.numeroMesaConta, gerarChave(item))
    }

    fun isImpresso(item: ItemMesaContaDto): Boolean {
        // A missing or non-numeric table number is looked up as table 0.
        return dao.exists(item.numeroMesaConta?.toLongOrNull() ?: 0L, gerarChave(item))
    }

    /**
     * Only turns unprinted DTOs into printed ones and never clears the flag. The result says
     * whether any DTO changed.
     */
    fun aplicarMarcacaoLocal(itens: Collection<ItemMesaContaDto>): Boolean {
        var atualizou = false
        itens.forEach { item ->
            if (!item.isImpresso && isImpresso(item)) {
                item.isImpresso = true
                atualizou = true
            }
        }
        return atualizou
    }

    private fun gerarChave(item: ItemMesaConta): String {
        val idServidor = item.idServidor
        if (!idServidor.isNullOrBlank()) {
            return "S:${item.idServidor}"
        }

        val id = item.id
        if (!id.isNullOrBlank()) {
            return "I:${item.id}"
        }

        // With reference "P1", no date and description "Suco", the key reads "F:P1|" plus the
        // quantity text plus "|0|Suco".
        return buildString {
            append("F:")
            append(item.produtoServicoEmpresaReferencia ?: "")
            append('|')
            append(item.quantidade)
            append('|')
            append(item.dataHora?.time ?: 0L)
            append('|')
            append(item.descricao ?: "")
        }
    }

    private fun gerarChave(item: ItemMesaContaDto): String {
        val id = item.id
        if (!id.isNullOrBlank()) {
            return "S:${item.id}"
        }

        return buildString {
            append("F:")
            append(item.produtoServicoEmpresaReferencia ?: "")
            append('|')
            append(item.quantidade)
            append('|')
            append(item.dataHora?.time ?: 0L)
            append('|')
            append(item.descricao ?: "")
        }
    }
}
