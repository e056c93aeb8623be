package br.com.zendenex.mobile.ui.produtosservicos

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.data.local.models.produtosservicos.ProdutoServico
import br.com.zendenex.mobile.data.local.models.produtosservicos.SubGrupo
import br.com.zendenex.mobile.data.local.models.tabelasprecos.TabelaPreco
import br.com.zendenex.mobile.models.identities.DadosUsuarioLogado
import br.com.zendenex.mobile.services.digisatdesktop.ProdutoServicoService
import br.com.zendenex.mobile.services.digisatdesktop.SubGrupoService
import br.com.zendenex.mobile.services.digisatdesktop.TabelaPrecoService
import br.com.zendenex.mobile.services.digisatweb.ProdutoServicoServiceWeb
import br.com.zendenex.mobile.utils.HelperZendenexWeb
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/** The price table that the caller (a sales document) passes by its id; none when absent. */
fun ProdutosServicosListaActivity.buscarTabelaPrecoId(): Int? =
    intent.getIntExtra("tabelaPrecoId", 0).takeIf { it > 0 }

fun buscarTabela(id: Int): TabelaPreco? = TabelaPrecoService.getInstance().obterPorId(id)

/** The table with its items, which its prices and its product filter need. */
fun buscarTabelaComItens(tabelaPreco: TabelaPreco?): TabelaPreco? =
    TabelaPrecoService.getInstance().preencherItens(tabelaPreco, DadosUsuarioLogado.empresaReferencia)

/** The table stored in the "tabelapreco" setting, by its reference. */
fun buscarTabelaPreco(tabelaPrecoReferencia: String): TabelaPreco? =
    buscarTabelaComItens(TabelaPrecoService.getInstance().obterPorTabelaPrecoReferencia(tabelaPrecoReferencia))

/** The table chosen in the price-table list (request 1) becomes the list's table. */
suspend fun ProdutosServicosListaActivity.carregarTabelaPrecoPorId(id: Int) {
    val tabela = buscarTabelaComItens(buscarTabela(id))
    withContext(Dispatchers.Main) { definirTabelaPreco(tabela) }
}

/** The bar above the list names the chosen table; its button (removerTabelaPreco) drops it. */
fun ProdutosServicosListaActivity.aplicarTabelaPreco(tabelaPreco: TabelaPreco?) {
    findViewById<View>(R.id.llTabelaPreco).visibility = if (tabelaPreco == null) View.GONE else View.VISIBLE
    findViewById<TextView>(R.id.tvTabelaPreco).text = tabelaPreco?.descricao
}

/** A page of the company's products, with no filter. */
fun ProdutosServicosListaActivity.buscarProdutos(empresaReferencia: String, activity: ProdutosServicosListaActivity): Array<ProdutoServico?>? =
    ProdutoServicoService.getInstance()?.obterPaginaTodos(empresaReferencia, activity.PAGE_SIZE, activity.offsetAtual)?.map { it }?.toTypedArray()

fun buscarGrupos(): Array<SubGrupo?> = SubGrupoService.getInstance().obterAtivos().map { it }.toTypedArray()

/** The next page of groups for the drawer; a reset starts again from the first. */
suspend fun ProdutosServicosListaActivity.carregarGruposLote(reset: Boolean) {
    try {
        if (reset) {
            offsetGrupoAtual = 0
            acabouGrupos = false
            gruposCarregados.clear()
        }
        val lote = withContext(Dispatchers.IO) { SubGrupoService.getInstance().obterAtivosPaginado(PAGE_SIZE_GRUPOS, offsetGrupoAtual) }
        offsetGrupoAtual += lote.size
        acabouGrupos = lote.size < PAGE_SIZE_GRUPOS
        gruposCarregados.addAll(lote)
        preencherGrupos(gruposCarregados.toTypedArray())
    } finally {
        carregandoGrupos = false
    }
}

/** A drawer item is a group (its item id is the group's id); "Todos" (0) clears the group. */
fun ProdutosServicosListaActivity.executarItemNavegacao(itemId: Int) {
    subGrupoSelecionado = if (itemId == DrawerGruposHelper.TODOS) null else SubGrupoService.getInstance().obterPorId(itemId)
}

/** The products and their groups from the server; a full sync asks for every product again. */
fun sincronizarServicos(sincronizacaoCompleta: Boolean) {
    if (HelperZendenexWeb.isWeb) {
        val servico = ProdutoServicoServiceWeb.getInstance()
        if (sincronizacaoCompleta) servico.sincronizarTodos(REGISTROS) else servico.sincronizar(REGISTROS)
        return
    }
    SubGrupoService.getInstance().sincronizar(REGISTROS)
    val servico = ProdutoServicoService.getInstance()!!
    if (sincronizacaoCompleta) servico.sincronizarTodos(REGISTROS) else servico.sincronizar(REGISTROS)
}

/** Tells the media scanner about a file written for sharing, so galleries see it. */
fun Context.sendBroadcastEx(file: File) {
    @Suppress("DEPRECATION")
    sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)))
}

private const val REGISTROS: Short = 999
