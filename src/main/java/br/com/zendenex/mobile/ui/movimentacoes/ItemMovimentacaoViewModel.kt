package br.com.zendenex.mobile.ui.movimentacoes

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableDouble
import androidx.databinding.ObservableField
import br.com.zendenex.mobile.data.local.models.movimentacoes.ItemMovimentacao
import br.com.zendenex.mobile.data.local.models.movimentacoes.Movimentacao
import br.com.zendenex.mobile.ui.base.viewmodels.ViewModelBase
import java.util.Date

/**
 * One movement of a movement list: its number (empty when it has none yet), origin and situation
 * (by their descriptions), emission date, total and items.
 */
class ItemMovimentacaoViewModel(movimentacao: Movimentacao) : ViewModelBase<Movimentacao>(movimentacao) {
    @JvmField
    val numero = ObservableField<String>()
    @JvmField
    val origem = ObservableField<String>()
    @JvmField
    val situacao = ObservableField<String>()
    @JvmField
    val dataEmissao = ObservableField<Date>()
    @JvmField
    val valorTotal = ObservableDouble()
    /** The issued document's access key (an NF-e's). */
    @JvmField
    val chaveAcesso = ObservableField<String>()
    /** Set by a summary that offers no cancelling (the NF-e form's). */
    @JvmField
    val ocultarCancelarResumo = ObservableBoolean()

    /** The movement's id on the server; empty or null until it is sent. */
    var idServidor: String? = null
        private set

    val itensMovimentacao: List<ItemMovimentacao>
        get() = model?.itens.orEmpty()

    init {
        projectAsViewModel()
    }

    override fun projectAsViewModel() {
        val movimentacao = model ?: return
        id = movimentacao.id
        idServidor = movimentacao.idServidor
        numero.set(movimentacao.numero.orEmpty())
        origem.set(movimentacao.origem?.descricao)
        situacao.set(movimentacao.situacao?.descricao)
        dataEmissao.set(movimentacao.dataEmissao)
        valorTotal.set(movimentacao.valorTotal)
        chaveAcesso.set(movimentacao.chaveAcesso)
    }

    override fun getModel(): Movimentacao = model!!
}
