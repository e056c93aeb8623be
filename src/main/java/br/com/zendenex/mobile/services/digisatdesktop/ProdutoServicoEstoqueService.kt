/*
 * Stores product stock trees in the local database and rebuilds them as DTOs, and also tracks
 * whether stock was served locally after a connection failure. salvar writes one
 * ProdutoServicoEstoque row per stock node, plus Grades, Lotes or Seriais rows that point at their
 * parent node and, for grades and lots, at a nested child node. obter walks the same links back
 * from the root. A separate flag is set by marcarUsoLocalPorFalhaConexao or
 * perguntarModoOfflinePorFalhaConexao and read once through consumirUsoLocalPorFalhaConexao, and
 * dispose drops the lazily created singleton.
 */
package br.com.zendenex.mobile.services.digisatdesktop

import android.app.Activity
import android.app.AlertDialog
import android.os.Looper

import br.com.zendenex.mobile.App
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.data.local.models.estoques.Grades
import br.com.zendenex.mobile.data.local.models.estoques.Lotes
import br.com.zendenex.mobile.data.local.models.estoques.ProdutoServicoEstoque
import br.com.zendenex.mobile.data.local.models.estoques.Seriais
import br.com.zendenex.mobile.data.remote.dto.estoques.EstoqueDto
import br.com.zendenex.mobile.data.remote.dto.estoques.EstoqueGradeDto
import br.com.zendenex.mobile.data.remote.dto.estoques.EstoqueLoteDto
import br.com.zendenex.mobile.data.remote.dto.estoques.EstoqueNormalDto
import br.com.zendenex.mobile.data.remote.dto.estoques.EstoqueSerialDto
import br.com.zendenex.mobile.data.remote.dto.estoques.GradeDto
import br.com.zendenex.mobile.data.remote.dto.estoques.LinhaColunaDto
import br.com.zendenex.mobile.data.remote.dto.estoques.LoteDto
import br.com.zendenex.mobile.data.remote.dto.estoques.SerialDto
import br.com.zendenex.mobile.data.remote.utils.EstoqueJsonHelper
import br.com.zendenex.mobile.models.identities.DadosUsuarioLogado

import java.util.Date
import java.util.concurrent.CountDownLatch

class ProdutoServicoEstoqueService private constructor() {
    /**
     * This flag is set when stock came from the local copy after a connection failure, and
     * consumirUsoLocalPorFalhaConexao reads and resets it.
     */
    private var usouLocalPorFalhaConexao = false
    private val database = App.database
    private val dao = database.produtoServicoEstoqueDao
    private val jsonHelper = EstoqueJsonHelper.init()

    /**
     * Returns null for a null or blank reference or when no root row exists for it; otherwise
     * montarDto rebuilds the whole tree recursively.
     */
    fun obter(estoqueReferencia: String?): EstoqueDto? {
        if (estoqueReferencia.isNullOrBlank()) {
            return null
        }

        val estoqueLocal = dao.findRootByReferencia(estoqueReferencia) ?: return null
        return montarDto(estoqueLocal)
    }

    /**
     * Parses the JSON, stores the tree and returns the parsed DTO. It returns null without saving
     * if either argument is blank, the helper is null or parsing yields null.
     */
    fun salvar(estoqueReferencia: String?, estoqueJson: String?): EstoqueDto? {
        if (estoqueReferencia.isNullOrBlank() || estoqueJson.isNullOrBlank()) {
            return null
        }

        return jsonHelper?.fromJson(estoqueJson)?.also { estoque ->
            salvar(estoqueReferencia, estoque)
        }
    }

    fun salvar(estoqueReferencia: String?, estoque: EstoqueDto?) {
        if (estoqueReferencia.isNullOrBlank() || estoque == null) {
            return
        }

        // Substitui toda a árvore de estoque gravada para a referência
        database.runInTransaction {
            dao.deleteByRootReferencia(estoqueReferencia)
            // The root passes its reference both as root and as its own reference and has no
            // parent, while nested nodes are saved with a null own reference.
            salvarInterno(estoqueReferencia, estoqueReferencia, estoque, null)
        }
    }

    fun limpar() {
        dao.limpar()
    }

    fun marcarUsoLocalPorFalhaConexao() {
        usouLocalPorFalhaConexao = true
    }

    fun limparUsoLocalPorFalhaConexao() {
        usouLocalPorFalhaConexao = false
    }

    @Throws(InterruptedException::class)
    fun perguntarModoOfflinePorFalhaConexao() {
        if (DadosUsuarioLogado.isOffline) {
            return
        }

        val activity = App.getCurrentActivity()
        // With no usable activity no dialog can be shown, so the call only records local use and
        // returns.
        if (activity == null || activity.isFinishing) {
            marcarUsoLocalPorFalhaConexao()
            return
        }

        // On the main thread the dialog is shown without waiting, because blocking here would stop
        // the dialog's own callbacks from running; the caller returns before the user answers.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            mostrarPerguntaModoOffline(activity, null)
            return
        }

        // Fora da thread principal, bloqueia até o usuário responder ao diálogo
        val latch = CountDownLatch(1)
        activity.runOnUiThread {
            mostrarPerguntaModoOffline(activity, latch)
        }

        // Waits until a dialog listener, or the finishing check in mostrarPerguntaModoOffline,
        // counts the latch down.
        latch.await()
    }

    /**
     * This reads and clears in one call, so each mark is reported as true only once.
     */
    fun consumirUsoLocalPorFalhaConexao(): Boolean {
        val resultado = usouLocalPorFalhaConexao
        usouLocalPorFalhaConexao = false
        return resultado
    }

    /**
     * After dispose the next getInstance builds a fresh service with the flag cleared.
     */
    fun dispose() {
        instance = null
    }

    private fun mostrarPerguntaModoOffline(activity: Activity, latch: CountDownLatch?) {
        // The activity may start finishing between posting and running, and releasing the latch
        // here keeps the waiting thread from blocking forever.
        if (activity.isFinishing) {
            latch?.countDown()
            return
        }

        AlertDialog.Builder(activity)
            .setTitle(activity.getString(R.string.dialog_title_atencao))
            .setMessage(activity.getString(R.string.pergunta_modo_offline))
            .setPositiveButton(R.string.action_yes) { _, _ ->
                DadosUsuarioLogado.setOffLine(true)
                // Only Yes changes state, switching the logged user to offline. Every exit counts
                // down, and countDown on a latch already at zero does nothing, so a button
                // followed by the dismiss listener releases the waiter once.
                latch?.countDown()
            }
            .setNegativeButton(R.string.action_no) { _, _ ->
                latch?.countDown()
            }
            .setOnCancelListener {
                latch?.countDown()
            }
            .setOnDismissListener {
                latch?.countDown()
            }
            .show()
    }

    /**
     * Inserts one stock node, then its children, and returns the generated row id. For example, a
     * grade stock with two grades, each holding a lot stock with three lots, writes one root row,
     * two Grades rows, two nested stock rows and six Lotes rows.
     */
    private fun salvarInterno(
        rootEstoqueReferencia: String?,
        estoqueReferencia: String?,
        estoque: EstoqueDto,
        parentLocalId: Int?
    ): Int {
        var estoqueLocal = ProdutoServicoEstoque()
        estoqueLocal.estoqueReferencia = estoqueReferencia
        estoqueLocal.rootEstoqueReferencia = rootEstoqueReferencia
        estoqueLocal.parentLocalId = parentLocalId
        estoqueLocal.idServidor = estoque.id
        // When _type is null the DTO's toString() is stored instead, and montarDto treats any tipo
        // outside its six listed names as a normal stock.
        estoqueLocal.tipo = estoque._type ?: estoque.toString()
        estoqueLocal.typeServidor = estoque.__type
        estoqueLocal.quantidade = estoque.quantidade
        estoqueLocal.quantidadeSaldo = estoque.quantidadeSaldo
        estoqueLocal.quantidadeInformada = estoque.quantidadeInformada
        estoqueLocal.permiteVendaFracionada = estoque.permiteVendaFracionada
        estoqueLocal.dataAtualizacao = Date()

        // The parent is inserted first so that its generated id exists before any child row
        // references it.
        val estoqueLocalId = dao.insert(estoqueLocal).toInt()
        salvarFilhos(rootEstoqueReferencia, estoqueLocalId, estoque)
        return estoqueLocalId
    }

    private fun salvarFilhos(rootEstoqueReferencia: String?, estoquePaiLocalId: Int, estoque: EstoqueDto) {
        // Only grade, lot and serial stocks have child rows; any other subtype stores nothing
        // more.
        if (estoque is EstoqueGradeDto) {
            salvarGrades(rootEstoqueReferencia, estoquePaiLocalId, estoque)
            return
        }

        if (estoque is EstoqueLoteDto) {
            salvarLotes(rootEstoqueReferencia, estoquePaiLocalId, estoque)
            return
        }

        if (estoque is EstoqueSerialDto) {
            salvarSeriais(rootEstoqueReferencia, estoquePaiLocalId, estoque)
        }
    }

    private fun salvarGrades(rootEstoqueReferencia: String?, estoquePaiLocalId: Int, estoque: EstoqueGradeDto) {
        // The nested stock is inserted before the Grades row so the row can keep its id, and a
        // grade without nested stock stores a null child id.
        estoque.grades.forEach { grade ->
            val estoqueFilhoLocalId = grade.estoque?.let { estoqueFilho ->
                salvarInterno(rootEstoqueReferencia, null, estoqueFilho, estoquePaiLocalId)
            }

            val gradeLocal = Grades().apply {
                this.rootEstoqueReferencia = rootEstoqueReferencia
                this.estoquePaiLocalId = estoquePaiLocalId
                this.estoqueFilhoLocalId = estoqueFilhoLocalId
                this.idServidor = grade.id
                this.codigoBarras = grade.codigoBarras
                this.linhaId = grade.linha?.id
                this.linhaDescricao = grade.linha?.descricao
                this.colunaId = grade.coluna?.id
                this.colunaDescricao = grade.coluna?.descricao
            }

            dao.insert(gradeLocal)
        }
    }

    private fun salvarLotes(rootEstoqueReferencia: String?, estoquePaiLocalId: Int, estoque: EstoqueLoteDto) {
        // Lots follow the same order as grades: the nested stock first, then the Lotes row that
        // links parent and child.
        estoque.lotes.forEach { lote ->
            val estoqueFilhoLocalId = lote.estoque?.let { estoqueFilho ->
                salvarInterno(rootEstoqueReferencia, null, estoqueFilho, estoquePaiLocalId)
            }

            val loteLocal = Lotes().apply {
                this.rootEstoqueReferencia = rootEstoqueReferencia
                this.estoquePaiLocalId = estoquePaiLocalId
                this.estoqueFilhoLocalId = estoqueFilhoLocalId
                this.idServidor = lote.id
                this.numero = lote.numero
                this.bloqueado = lote.bloqueado
                this.dataFabricacao = lote.dataFabricacao
                this.dataValidade = lote.dataValidade
            }

            dao.insert(loteLocal)
        }
    }

    private fun salvarSeriais(rootEstoqueReferencia: String?, estoquePaiLocalId: Int, estoque: EstoqueSerialDto) {
        // Serials carry no nested stock, so only the parent link is stored.
        estoque.seriais.forEach { serial ->
            val serialLocal = Seriais().apply {
                this.rootEstoqueReferencia = rootEstoqueReferencia
                this.estoquePaiLocalId = estoquePaiLocalId
                this.idServidor = serial.id
                this.codigo = serial.codigo
                this.selecionado = serial.selecionado
            }

            dao.insert(serialLocal)
        }
    }

    private fun montarDto(estoqueLocal: ProdutoServicoEstoque): EstoqueDto {
        // Both server type names and plural forms are accepted for each kind; for example, tipo
        // "Lotes" and "EstoqueLote" both rebuild an EstoqueLoteDto.
        val estoque: EstoqueDto = when (estoqueLocal.tipo) {
            "EstoqueGrade", "Grades" -> EstoqueGradeDto.criar(
                estoqueLocal.idServidor,
                estoqueLocal.quantidade,
                estoqueLocal.quantidadeSaldo,
                estoqueLocal.permiteVendaFracionada,
                montarGrades(estoqueLocal.id)
            )

            "EstoqueLote", "Lotes" -> EstoqueLoteDto.criar(
                estoqueLocal.idServidor,
                estoqueLocal.quantidade,
                estoqueLocal.quantidadeSaldo,
                estoqueLocal.permiteVendaFracionada,
                montarLotes(estoqueLocal.id)
            )

            "EstoqueSerial", "Seriais" -> EstoqueSerialDto.criar(
                estoqueLocal.idServidor,
                estoqueLocal.quantidade,
                estoqueLocal.quantidadeSaldo,
                estoqueLocal.permiteVendaFracionada,
                montarSeriais(estoqueLocal.id)
            )

            else -> EstoqueNormalDto(
                estoqueLocal.idServidor,
                estoqueLocal.quantidade,
                estoqueLocal.quantidadeSaldo,
                estoqueLocal.permiteVendaFracionada
            )
        }

        // This is set after construction because none of the builders above take it.
        estoque.quantidadeInformada = estoqueLocal.quantidadeInformada
        return estoque
    }

    private fun montarGrades(estoquePaiLocalId: Int): List<GradeDto> {
        return dao.findGrades(estoquePaiLocalId).map { gradeLocal ->
            GradeDto().apply {
                this.id = gradeLocal.idServidor
                this.codigoBarras = gradeLocal.codigoBarras
                this.linha = LinhaColunaDto().apply {
                    this.id = gradeLocal.linhaId
                    this.descricao = gradeLocal.linhaDescricao
                }
                this.coluna = LinhaColunaDto().apply {
                    this.id = gradeLocal.colunaId
                    this.descricao = gradeLocal.colunaDescricao
                }
                // Recurses into the nested stock node, and a missing row leaves estoque null.
                this.estoque = dao.findById(gradeLocal.estoqueFilhoLocalId)
                    ?.let(::montarDto)
            }
        }
    }

    private fun montarLotes(estoquePaiLocalId: Int): List<LoteDto> {
        return dao.findLotes(estoquePaiLocalId).map { loteLocal ->
            LoteDto().apply {
                this.id = loteLocal.idServidor
                this.numero = loteLocal.numero
                this.bloqueado = loteLocal.bloqueado
                this.dataFabricacao = loteLocal.dataFabricacao
                this.dataValidade = loteLocal.dataValidade
                // Lots rebuild their nested stock the same way as grades.
                this.estoque = dao.findById(loteLocal.estoqueFilhoLocalId)
                    ?.let(::montarDto)
            }
        }
    }

    private fun montarSeriais(estoquePaiLocalId: Int): List<SerialDto> {
        return dao.findSeriais(estoquePaiLocalId).map { serialLocal ->
            SerialDto().apply {
                this.id = serialLocal.idServidor
                this.codigo = serialLocal.codigo
                this.selecionado = serialLocal.selecionado
            }
        }
    }

    companion object {
        @JvmField var instance: ProdutoServicoEstoqueService? = null

        fun getInstance(): ProdutoServicoEstoqueService {
            if (instance == null) {
                instance = ProdutoServicoEstoqueService()
            }
            return instance!!
        }
    }
}
