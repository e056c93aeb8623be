/*
 * Builds a table notification from configurable options. setarOpcoesNotificacoes stores the option
 * data. criarOpcoesNotificacaoViewModels, which must run after it, turns that data into one child
 * view model per option. obterNotificacaoMesangem then joins the children's messages into a DTO
 * with the table number and company id.
 */
package br.com.zendenex.mobile.ui.restaurante.viewmodels

import androidx.databinding.ObservableInt
import br.com.zendenex.mobile.data.local.models.restaurante.OpcaoNotificacao
import br.com.zendenex.mobile.data.remote.dto.restaurantes.NotificacaoMensagemDto

class NotificacaoActivityViewModel(numeroMesa : Int = 0) {
    private val opcoesNotificacaoViewModels = ArrayList<OpcaoNotificacaoViewModel>()
    /**
     * Stays null until setarOpcoesNotificacoes is called.
     */
    private var opcoesNotificacao: List<OpcaoNotificacao>? = null

    @JvmField
    val numeroMesa = ObservableInt(numeroMesa)

    fun getOpcoesNotificacaoViewModels(): List<OpcaoNotificacaoViewModel> {
        return opcoesNotificacaoViewModels
    }

    fun setarOpcoesNotificacoes(opcoesNotificacao: List<OpcaoNotificacao>?) {
        this.opcoesNotificacao = opcoesNotificacao
    }

    /**
     * A null or empty option list leaves the current children as they are; otherwise they are
     * replaced. mostrarQuantidade picks the quantity-type child, and any other option gets the
     * selection-type child.
     */
    fun criarOpcoesNotificacaoViewModels() {
        opcoesNotificacao?.let { opcoes ->
            opcoes.takeIf { it.isNotEmpty() }?.let { opcoesCompletas ->
                opcoesNotificacaoViewModels.clear()

                opcoesCompletas.forEach { opcao ->
                    opcoesNotificacaoViewModels.add(
                        if (opcao.mostrarQuantidade) {
                            OpcaoNotificacaoQuantidadeViewModel(opcao.texto)
                        } else {
                            OpcaoNotificacaoSelecaoViewModel(opcao.texto)
                        }

                    )
                }
            }
        }
    }

    fun obterNotificacaoMesangem(idEmpresa: String?): NotificacaoMensagemDto {
        val componentesMsg = ArrayList<String>()
        opcoesNotificacaoViewModels.forEach { opcao ->
            val msg = opcao.obterMensagem()?.takeIf { it.isNotEmpty() }
            if (msg != null)
                componentesMsg.add(msg)
        }

        return NotificacaoMensagemDto(
            numeroMesa.get(),
            componentesMsg.joinToString(""),
            idEmpresa
        )
    }
}
