/*
 * Holds the in-memory state of one data-collector check, where products are looked up in the local
 * database, given a collected quantity or price, and compared with the values the system holds.
 * DAO calls run on Dispatchers.IO. salvarItem either overwrites the value of a product already
 * listed or builds a new ItemConferencia, loading a copied stock tree for it first.
 * tipoConferencia decides which value is edited and compared: the price for PRECO, and the
 * quantity for every other type. The item list lives only in this ViewModel's memory.
 */
package br.com.zendenex.mobile.ui.coletordados.conferencia

import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import br.com.zendenex.mobile.App
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.data.local.daos.estoques.ProdutoServicoEstoqueDao
import br.com.zendenex.mobile.data.local.models.estoques.Grades
import br.com.zendenex.mobile.data.local.models.estoques.Lotes
import br.com.zendenex.mobile.data.local.models.estoques.ProdutoServicoEstoque
import br.com.zendenex.mobile.data.local.models.estoques.Seriais
import br.com.zendenex.mobile.data.local.models.produtosservicos.ProdutoServico
import br.com.zendenex.mobile.models.identities.DadosUsuarioLogado
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.math.BigDecimal
import java.util.Date

class ColetorConferenciaViewModel : ViewModel() {
    enum class Tela {
        CADASTRO,
        ITENS,
        DIFERENCA
    }

    /**
     * Each type carries the string resource used as its title; only PRECO changes behaviour in
     * this class, and all other types compare quantities.
     */
    enum class TipoConferencia(@StringRes val titulo: Int) {
        ESTOQUE(R.string.coletor_tipo_estoque),
        PRECO(R.string.coletor_tipo_preco),
        SAIDAS(R.string.coletor_tipo_saidas),
        ROMANEIO(R.string.coletor_tipo_romaneio),
        COMPRA(R.string.coletor_tipo_compra)
    }

    /**
     * One checked product. The system values are fixed at creation, while quantidadeColetada and
     * precoColetado are changed in place, so every holder of the same instance sees the new value.
     */
    data class ItemConferencia(
        val produtoReferencia: String?,
        val descricao: String,
        val codigo: String,
        val estoqueSistema: BigDecimal,
        val precoSistema: BigDecimal,
        val temImagem: Boolean,
        val estoqueViewModel: EstoqueConferenciaViewModel?,
        var quantidadeColetada: BigDecimal,
        var precoColetado: BigDecimal
    ) {
        fun valorSistema(tipo: TipoConferencia) = if (tipo == TipoConferencia.PRECO) precoSistema else estoqueSistema

        fun valorColetado(tipo: TipoConferencia) = if (tipo == TipoConferencia.PRECO) precoColetado else quantidadeColetada

        /**
         * compareTo ignores BigDecimal scale, so a system value of 10.0 and a collected 10.00
         * count as equal, which equals would not.
         */
        fun possuiDiferenca(tipo: TipoConferencia) = valorSistema(tipo).compareTo(valorColetado(tipo)) != 0

        /**
         * Collected minus system, so a shortfall is negative: system stock 10 and collected 8 give
         * -2.
         */
        fun diferenca(tipo: TipoConferencia) = valorColetado(tipo) - valorSistema(tipo)
    }

    var tipoConferencia = TipoConferencia.ESTOQUE
    var descricao = ""
    var telaAtual = Tela.CADASTRO

    /**
     * New items are inserted at index 0, so the list runs from the newest scan to the oldest.
     */
    private val itens = mutableListOf<ItemConferencia>()

    /**
     * A blank or whitespace-only term returns every item. Otherwise the trimmed term must appear,
     * ignoring case, inside the description or the code: "abc" matches a code "ABC123".
     */
    fun obterItens(termo: String): List<ItemConferencia> {
        val normalizado = termo.trim()
        return itens.filter {
            normalizado.isBlank() ||
                it.descricao.contains(normalizado.toString(), true) ||
                it.codigo.contains(normalizado.toString(), true)
        }
    }

    fun possuiItens() = itens.isNotEmpty()

    /**
     * Reads the current tipoConferencia, so changing the type can change the answer for the same
     * items.
     */
    fun possuiDiferenca() = itens.any { it.possuiDiferenca(tipoConferencia) }

    fun remover(item: ItemConferencia) {
        // Removal relies on data class equality, which compares all constructor fields.
        itens.remove(item)
    }

    /**
     * The first match of the same search, or null when the term is blank or nothing matches.
     */
    suspend fun pesquisarProduto(informacao: String): ProdutoServico? =
        pesquisarProdutos(informacao).firstOrNull()

    suspend fun pesquisarProdutos(informacao: String): List<ProdutoServico> {
        val busca = informacao.trim()
        // A blank term returns an empty list without querying the database.
        if (busca.isBlank()) {
            return emptyList()
        }
        // Filtered by the logged-in company's reference; null elements are dropped, and a null
        // result becomes an empty list.
        return withContext(Dispatchers.IO) {
            App.database.produtoServicoDao.find(
                busca,
                null,
                DadosUsuarioLogado.empresaReferencia,
                null,
                false
            )?.mapNotNull { it }.orEmpty()
        }
    }

    /**
     * Looks up the local id within the logged-in company on the IO dispatcher, and yields null
     * when nothing is found.
     */
    suspend fun obterProdutoPorId(produtoServicoId: Int): ProdutoServico? =
        withContext(Dispatchers.IO) {
            App.database.produtoServicoDao.findById(
                produtoServicoId,
                DadosUsuarioLogado.empresaReferencia
            )
        }

    /**
     * For non-price types the value is also copied as a Double into the item's stock copy, when
     * there is one, so the two stay in step.
     */
    fun atualizarItem(item: ItemConferencia, valor: BigDecimal) {
        if (tipoConferencia == TipoConferencia.PRECO) {
            item.precoColetado = valor
        } else {
            item.quantidadeColetada = valor
            item.estoqueViewModel?.quantidadeInformada = valor.toDouble()
        }
    }

    suspend fun salvarItem(produto: ProdutoServico, valor: BigDecimal) {
        // A second scan of the same product overwrites its collected value instead of adding a
        // row. Matching is by produtoServicoReferencia (the company's reference is the same for
        // every product).
        val existente = itens.firstOrNull {
            it.produtoReferencia == produto.produtoServicoReferencia
        }

        // An existing row gets the same update as atualizarItem and keeps its position, and its
        // stock is not reloaded.
        if (existente != null) {
            if (tipoConferencia == TipoConferencia.PRECO) {
                existente.precoColetado = valor
            } else {
                existente.quantidadeColetada = valor
                existente.estoqueViewModel?.quantidadeInformada = valor.toDouble()
            }
            return
        }

        // Only new products load the stock tree. This happens before the item is built so that
        // paraItem can set the informed quantity on it.
        val estoqueViewModel = carregarEstoqueViewModel(produto)
        itens.add(0, produto.paraItem(valor, estoqueViewModel))
    }

    private suspend fun carregarEstoqueViewModel(produto: ProdutoServico): EstoqueConferenciaViewModel? {
        // A product without an estoqueReferencia gets no stock copy, and its item's
        // estoqueViewModel stays null.
        val referencia = produto.estoqueReferencia ?: return null
        return withContext(Dispatchers.IO) {
            val dao = App.database.produtoServicoEstoqueDao
            // The root stock record is found by reference and copied with its grades, lots and
            // serials while still on IO, because the copy issues more DAO queries.
            dao.findRootByReferencia(referencia)
                ?.copiarParaConferencia(dao)
        }
    }

    private fun ProdutoServico.paraItem(
        valor: BigDecimal,
        estoqueViewModel: EstoqueConferenciaViewModel?
    ): ItemConferencia {
        // BigDecimal.valueOf uses the Double's canonical string form, so 12.5 becomes exactly
        // 12.5.
        val preco = BigDecimal.valueOf(precoVenda)
        val estoque = BigDecimal.valueOf(quantidadeSaldo)
        if (tipoConferencia != TipoConferencia.PRECO) {
            estoqueViewModel?.quantidadeInformada = valor.toDouble()
        }
        // The value not being checked starts equal to the system value, so it never shows a
        // difference. For example, for PRECO with stock 5 and a price collected at 8.50,
        // quantidadeColetada is 5 and only the price can differ. The code is the barcode when it
        // is non-blank, otherwise the internal code, otherwise empty.
        return ItemConferencia(
            produtoServicoReferencia,
            descricao.orEmpty(),
            codigoBarras?.takeIf { it.isNotBlank() } ?: codigoInterno.orEmpty(),
            estoque,
            preco,
            temImagem,
            estoqueViewModel,
            if (tipoConferencia != TipoConferencia.PRECO) valor else estoque,
            if (tipoConferencia == TipoConferencia.PRECO) valor else preco
        )
    }

    /**
     * Editable copy of a stock record and its children. Setting quantidadeInformada changes this
     * object, not the ProdutoServicoEstoque it was built from.
     */
    data class EstoqueConferenciaViewModel(
        val idLocal: Int,
        val estoqueReferencia: String?,
        val rootEstoqueReferencia: String?,
        val parentLocalId: Int?,
        val idServidor: String?,
        val tipo: String?,
        val typeServidor: String?,
        var quantidade: Double,
        var quantidadeSaldo: Double,
        var quantidadeInformada: Double,
        val permiteVendaFracionada: Boolean,
        val json: String?,
        val dataAtualizacao: Date?,
        val grades: MutableList<GradeConferenciaViewModel> = mutableListOf(),
        val lotes: MutableList<LoteConferenciaViewModel> = mutableListOf(),
        val seriais: MutableList<SerialConferenciaViewModel> = mutableListOf()
    )

    /**
     * A grade cell under the stock named by estoquePaiLocalId. Its own child stock copy sits in
     * estoque when the child record is found.
     */
    data class GradeConferenciaViewModel(
        val idLocal: Int,
        val rootEstoqueReferencia: String?,
        val estoquePaiLocalId: Int,
        val estoqueFilhoLocalId: Int?,
        val idServidor: String?,
        val codigoBarras: String?,
        val linhaId: String?,
        val linhaDescricao: String?,
        val colunaId: String?,
        val colunaDescricao: String?,
        val estoque: EstoqueConferenciaViewModel?
    )

    data class LoteConferenciaViewModel(
        val idLocal: Int,
        val rootEstoqueReferencia: String?,
        val estoquePaiLocalId: Int,
        val estoqueFilhoLocalId: Int?,
        val idServidor: String?,
        val numero: String?,
        val bloqueado: Boolean,
        val dataFabricacao: Date?,
        val dataValidade: Date?,
        val estoque: EstoqueConferenciaViewModel?
    )

    /**
     * Serials have no child stock; selecionado is their only mutable field.
     */
    data class SerialConferenciaViewModel(
        val idLocal: Int,
        val rootEstoqueReferencia: String?,
        val estoquePaiLocalId: Int,
        val idServidor: String?,
        val codigo: String?,
        var selecionado: Boolean
    )

    /**
     * Builds the tree depth-first. Each grade and lot whose child record is found is copied by
     * this same function, so the recursion follows the stored child links as deep as they go, with
     * DAO queries at every level.
     */
    private fun ProdutoServicoEstoque.copiarParaConferencia(dao: ProdutoServicoEstoqueDao): EstoqueConferenciaViewModel =
        EstoqueConferenciaViewModel(
            idLocal = id,
            estoqueReferencia = estoqueReferencia,
            rootEstoqueReferencia = rootEstoqueReferencia,
            parentLocalId = parentLocalId,
            idServidor = idServidor,
            tipo = tipo,
            typeServidor = typeServidor,
            quantidade = quantidade,
            quantidadeSaldo = quantidadeSaldo,
            quantidadeInformada = quantidadeInformada,
            permiteVendaFracionada = permiteVendaFracionada,
            json = json,
            dataAtualizacao = dataAtualizacao,
            grades = dao.findGrades(id).map { it.copiarParaConferencia(dao) }.toMutableList(),
            lotes = dao.findLotes(id).map { it.copiarParaConferencia(dao) }.toMutableList(),
            seriais = dao.findSeriais(id).map { it.copiarParaConferencia() }.toMutableList()
        )

    /**
     * When findById returns null, estoque stays null and the grade has no subtree.
     */
    private fun Grades.copiarParaConferencia(dao: ProdutoServicoEstoqueDao): GradeConferenciaViewModel =
        GradeConferenciaViewModel(
            idLocal = id,
            rootEstoqueReferencia = rootEstoqueReferencia,
            estoquePaiLocalId = estoquePaiLocalId,
            estoqueFilhoLocalId = estoqueFilhoLocalId,
            idServidor = idServidor,
            codigoBarras = codigoBarras,
            linhaId = linhaId,
            linhaDescricao = linhaDescricao,
            colunaId = colunaId,
            colunaDescricao = colunaDescricao,
            estoque = dao.findById(estoqueFilhoLocalId)?.copiarParaConferencia(dao)
        )

    /**
     * Same shape as the grade copy; the lot's dates and blocked flag are carried over unchanged.
     */
    private fun Lotes.copiarParaConferencia(dao: ProdutoServicoEstoqueDao): LoteConferenciaViewModel =
        LoteConferenciaViewModel(
            idLocal = id,
            rootEstoqueReferencia = rootEstoqueReferencia,
            estoquePaiLocalId = estoquePaiLocalId,
            estoqueFilhoLocalId = estoqueFilhoLocalId,
            idServidor = idServidor,
            numero = numero,
            bloqueado = bloqueado,
            dataFabricacao = dataFabricacao,
            dataValidade = dataValidade,
            estoque = dao.findById(estoqueFilhoLocalId)?.copiarParaConferencia(dao)
        )

    /**
     * Serials are leaves, so no DAO lookup is needed.
     */
    private fun Seriais.copiarParaConferencia(): SerialConferenciaViewModel =
        SerialConferenciaViewModel(
            idLocal = id,
            rootEstoqueReferencia = rootEstoqueReferencia,
            estoquePaiLocalId = estoquePaiLocalId,
            idServidor = idServidor,
            codigo = codigo,
            selecionado = selecionado
        )
}
