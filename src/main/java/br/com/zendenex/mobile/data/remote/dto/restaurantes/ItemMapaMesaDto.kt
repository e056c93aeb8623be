/*
 * A table or account on the table map. setarImagemSituacao turns its status into the icon to show.
 */
package br.com.zendenex.mobile.data.remote.dto.restaurantes

import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.enums.Situacao
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Uma mesa / conta do mapa de mesas (IRestauranteMobileModuleService/ObterItensMapaMesas).
 */
class ItemMapaMesaDto : Serializable {
    @SerializedName("NumeroMesaConta")
    var numeroMesaConta: String = ""

    @SerializedName("NomeCliente")
    var nomeCliente: String = ""

    /**
     * Nullable. A missing or unknown status leaves this null, and null falls to the no-consumption
     * icon.
     */
    @SerializedName("Situacao")
    var situacao: Situacao? = null

    @SerializedName("Total")
    var total: Double = 0.0

    /** Imagem da situação mostrada no mapa; definida por setarImagemSituacao. */
    @Transient
    var imagemSituacao: Int = 0

    /**
     * Maps Aberta, Bloqueada, ContaEmitida and Reservada to their icons. Any other value,
     * including null, gets ic_mesa_sem_consumo.
     */
    fun setarImagemSituacao() {
        imagemSituacao = when (situacao) {
            Situacao.Aberta -> R.drawable.ic_mesa_aberta
            Situacao.Bloqueada -> R.drawable.ic_mesa_bloqueada
            Situacao.ContaEmitida -> R.drawable.ic_mesa_conta_emitida
            Situacao.Reservada -> R.drawable.ic_mesa_reservada
            else -> R.drawable.ic_mesa_sem_consumo
        }
    }
}
