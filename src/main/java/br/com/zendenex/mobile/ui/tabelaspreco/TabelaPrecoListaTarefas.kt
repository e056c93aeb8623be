package br.com.zendenex.mobile.ui.tabelaspreco

import android.app.Activity
import android.content.Intent
import android.widget.ArrayAdapter
import br.com.zendenex.mobile.data.local.models.tabelasprecos.TabelaPreco
import br.com.zendenex.mobile.services.digisatdesktop.TabelaPrecoService

/** The stored price tables. */
fun carregarViewModels(): List<TabelaPrecoViewModel> = TabelaPrecoService.getInstance().obter()

/** Lists the tables by description; the one tapped is chosen. */
fun TabelaPrecoListaActivity.exibirViewModels(viewModels: List<TabelaPrecoViewModel>) {
    binding.lvTabelasPreco.adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, viewModels.map { it.descricao.get().orEmpty() })
    binding.lvTabelasPreco.setOnItemClickListener { _, _, posicao, _ -> selecionar(viewModels[posicao].id) }
}

/** The chosen table goes back to the screen that asked for it, as its id under TabelaPreco's class name. */
suspend fun selecionarTabela(id: Int, activity: TabelaPrecoListaActivity) {
    activity.setResult(Activity.RESULT_OK, Intent().putExtra(TabelaPreco::class.java.name, id))
    activity.finish()
}

/** A full sync clears the stored tables first, so every table comes again; otherwise only what changed comes. */
fun sincronizarTabelas(sincronizacaoCompleta: Boolean) {
    val servico = TabelaPrecoService.getInstance()
    if (sincronizacaoCompleta) servico.limpar()
    servico.sincronizar(REGISTROS_POR_PAGINA)
}

private const val REGISTROS_POR_PAGINA: Short = 999
