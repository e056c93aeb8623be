/*
 * Card administrator DTO that flattens its nested "Redes" networks into RedeLocalDto entries, with
 * one list for card networks and one for digital wallets. Both getters build a fresh list on each
 * read, copying this administrator's id and name into every entry and pairing each entry with the
 * matching rate subset from RedeDto. An entry is produced only when the id, the name and the
 * network description are all non-null.
 */
package br.com.zendenex.mobile.data.remote.dto.administradorascartao

import br.com.zendenex.mobile.data.remote.dto.BaseDto
import com.google.gson.annotations.SerializedName

class AdministradoraCartaoDto : BaseDto() {

    @SerializedName("Nome")
    @JvmField
    var nome: String? = null

    @SerializedName("Redes")
    var redes: List<RedeDto>? = null

    /**
     * A non-wallet network flagged both credit and debit yields two entries: credit first with the
     * non-debit rates, then debit with the debit rates. A network flagged as neither yields
     * nothing.
     */
    val redesCartao: List<RedeLocalDto>
        get() {
            val redeLocalDtos = mutableListOf<RedeLocalDto>()
            // A null network list is treated as empty, giving an empty result.
            for (rede in redes ?: listOf()) {
                if (!rede.isCarteiraDigital) {
                    if (rede.isCredito) {
                        val id = this.id
                        val nome = this.nome
                        val descricao = rede.descricao
                        // Only networks with known id, name and description are listed
                        if (id != null && nome != null && descricao != null) {
                            redeLocalDtos.add(
                                RedeLocalDto(
                                    id,
                                    nome,
                                    descricao,
                                    true,
                                    rede.obterTaxasCredito()
                                )
                            )
                        }
                    }
                    if (rede.isDebito) {
                        val id = this.id
                        val nome = this.nome
                        val descricao = rede.descricao
                        if (id != null && nome != null && descricao != null) {
                            redeLocalDtos.add(
                                RedeLocalDto(
                                    id,
                                    nome,
                                    descricao,
                                    false,
                                    rede.obterTaxasDebito()
                                )
                            )
                        }
                    }
                }
            }
            return redeLocalDtos
        }

    /**
     * Each wallet network gives one entry, marked as not credit and carrying only debit-flagged
     * rates, whatever that network's own credit or debit flags say.
     */
    val redesCarteiraDigital: List<RedeLocalDto>
        get() {
            val redeLocalDtos = mutableListOf<RedeLocalDto>()
            for (rede in redes ?: listOf()) {
                if (rede.isCarteiraDigital) {
                    val id = this.id
                    val nome = this.nome
                    val descricao = rede.descricao
                    if (id != null && nome != null && descricao != null) {
                        redeLocalDtos.add(
                            RedeLocalDto(
                                id,
                                nome,
                                descricao,
                                false,
                                rede.obterTaxasDebito()
                            )
                        )
                    }
                }
            }
            return redeLocalDtos
        }

    /**
     * Shows the name, or an empty string when the name is null.
     */
    override fun toString(): String {
        return nome ?: ""
    }

    companion object {
        private const val serialVersionUID = -8741534794136100691L
    }
}
