/*
 * Provides the shared list screen for auxiliary sales documents: it loads them page by page, and
 * lets the user effect, cancel, print, share, email them or change their status. Paging state is
 * kept in the fields below: pesquisar starts a fresh load, and the end-of-list callback set after
 * each page asks for the next one. Most user actions show a progress dialog and then launch a
 * coroutine on the main dispatcher. Blocking service calls run inside withContext(Dispatchers.IO),
 * and any exception is shown in an alert. Subclasses supply the view model and adapter. The shared
 * effect, cancel, print and status flows are delegated to helpers such as efetivarItens,
 * cancelarMovimentacao and mudarSituacaoConfirmada.
 */
package br.com.zendenex.mobile.ui.base.activities

import android.app.Activity
import android.app.AlertDialog
import android.content.ClipData
import android.content.Intent
import android.net.Uri
import android.text.InputType
import android.widget.EditText

import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.adapters.MovimentacaoEfetivarAdapterBase
import br.com.zendenex.mobile.data.local.models.movimentacoes.Movimentacao
import br.com.zendenex.mobile.data.local.models.pessoas.Cliente
import br.com.zendenex.mobile.data.local.models.usuarios.Perfil
import br.com.zendenex.mobile.data.projections.movimentacoes.MovimentacaoProjection
import br.com.zendenex.mobile.data.remote.dto.DataDto
import br.com.zendenex.mobile.data.remote.dto.movimentacoes.ArquivosMovimentacaoDto
import br.com.zendenex.mobile.data.remote.dto.movimentacoes.EnvioEmailRequestDto
import br.com.zendenex.mobile.data.remote.dto.movimentacoes.MovimentacaoMobileDto
import br.com.zendenex.mobile.data.remote.dto.movimentacoes.SituacaoAtualizarDto
import br.com.zendenex.mobile.enums.OrigemMovimentacao
import br.com.zendenex.mobile.enums.SituacaoMovimentacao
import br.com.zendenex.mobile.exceptions.DemonstracaoException
import br.com.zendenex.mobile.exceptions.MovimentacaoCanceladaException
import br.com.zendenex.mobile.exceptions.MovimentacaoConcluidaException
import br.com.zendenex.mobile.exceptions.MovimentacaoEfetivadaException
import br.com.zendenex.mobile.exceptions.MovimentacaoInutilizadaException
import br.com.zendenex.mobile.exceptions.MovimentacaoNaoEfetivadaException
import br.com.zendenex.mobile.exceptions.MovimentacaoRejeitadaException
import br.com.zendenex.mobile.models.dadosimpressao.DadosImpressao
import br.com.zendenex.mobile.models.identities.DadosUsuarioLogado
import br.com.zendenex.mobile.services.digisatdesktop.ClienteService
import br.com.zendenex.mobile.services.digisatdesktop.MovimentacaoService
import br.com.zendenex.mobile.services.digisatweb.ClienteServiceWeb
import br.com.zendenex.mobile.services.digisatweb.MovimentacaoServiceWeb
import br.com.zendenex.mobile.ui.movimentacoes.ItemMovimentacaoViewModel
import br.com.zendenex.mobile.ui.movimentacoes.MovimentacoesListaViewModel
import br.com.zendenex.mobile.utils.HelperDate
import br.com.zendenex.mobile.utils.HelperDialog
import br.com.zendenex.mobile.utils.HelperZendenexWeb
import br.com.zendenex.mobile.utils.HelperEditText
import br.com.zendenex.mobile.utils.HelperNumber
import br.com.zendenex.mobile.utils.HelperString
import br.com.zendenex.mobile.utils.MovimentacaoRelatorioLocalPdfHelper
import br.com.zendenex.mobile.utils.SettingHelper

import java.util.Calendar

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.apache.commons.lang3.NotImplementedException

@Suppress("PropertyName")
abstract class ActivityDocumentoAuxiliarListaBase: ActivityMovimentacoesListaBase() {

    /**
     * Starts from the global web flag. It can be overridden per screen through setWeb.
     */
    private var isWeb = HelperZendenexWeb.isWeb
    /**
     * Equals the number of items already shown; the coroutine sets it after each page. For
     * example, pages of 30 and then 12 leave it at 42.
     */
    internal var offsetMovimentacoes = 0
    internal val pageSizeMovimentacoes = 30
    /**
     * Blocks a second page load while one is still running, for example when the end-of-list
     * callback fires repeatedly.
     */
    private var carregandoPaginaMovimentacoes = false
    /**
     * Set once a page comes back shorter than pageSizeMovimentacoes. Only a reset load clears it
     * again.
     */
    private var acabouPaginacaoMovimentacoes = false
    /**
     * Remembered so the end-of-list callback can ask for the next page with the same origin as the
     * last search.
     */
    private var origemMovimentacaoAtual: OrigemMovimentacao? = null
    /**
     * Accumulates every loaded page. The whole list is handed to the view model and to list() each
     * time, not just the newest page.
     */
    private val movimentacoesExibidas = mutableListOf<Movimentacao>()

    protected abstract fun getViewModel(): MovimentacoesListaViewModel
    protected abstract fun getAdapter(): MovimentacaoEfetivarAdapterBase

    /**
     * Returns this field, which setWeb can override. The branches in imprimir, enviarMovimentacao
     * and validarClienteOffline call HelperZendenexWeb.isWeb directly and do not see that
     * override.
     */
    protected fun isWeb(): Boolean {
        return this.isWeb
    }

    protected fun setWeb(web: Boolean) {
        this.isWeb = web
    }

    /**
     * With nothing selected, the user is asked whether to effect every item the adapter reports as
     * not yet effected. Otherwise only the selected items are effected, with no question asked.
     */
    protected fun efetivarMovimentacoes() {
        val itens = getAdapter().selectedItems

        if (itens.size == 0) {
            showYesNoDialog(
                getString(R.string.dialog_title_atencao),
                getString(R.string.pergunta_efetivar_todas_movimentacoes),
                { _, _ -> efetivar(getAdapter().naoEfetivados) },
                null
            )
        } else {
            efetivar(itens)
        }
    }

    /**
     * Counts as effected only when both the server id and the number are filled. If either is null
     * or empty, it throws.
     */
    fun validarMovimentacaoEfetivada(movimentacao: Movimentacao) {
        if (HelperString.isNullOrEmpty(movimentacao.idServidor) ||
            HelperString.isNullOrEmpty(movimentacao.numero)) {
            throw MovimentacaoNaoEfetivadaException()
        }
    }

    /**
     * The mirror of validarMovimentacaoEfetivada: it throws if either the server id or the number
     * is set. A record with only one of them filled therefore fails both checks.
     */
    protected fun validarMovimentacaoPendente(movimentacao: Movimentacao) {
        if (!HelperString.isNullOrEmpty(movimentacao.idServidor) ||
            !HelperString.isNullOrEmpty(movimentacao.numero)) {
            throw MovimentacaoEfetivadaException()
        }
    }

    fun validarMovimentacaoCancelada(movimentacao: Movimentacao) {
        if(movimentacao.situacao == SituacaoMovimentacao.Cancelado) {
            throw MovimentacaoCanceladaException()
        }
    }

    protected fun validarMovimentacaoInutilizada(movimentacao: Movimentacao) {
        if (movimentacao.situacao == SituacaoMovimentacao.Inutilizado) {
            throw MovimentacaoInutilizadaException()
        }
    }

    protected fun validarMovimentacaoConcluida(movimentacao: Movimentacao) {
        if(movimentacao.situacao == SituacaoMovimentacao.Concluido) {
            throw MovimentacaoConcluidaException()
        }
    }

    /**
     * Collapses the filter panel, shows a progress dialog, and reloads from the first page. The
     * dialog is dismissed in the finally block of the page load.
     */
    fun pesquisar(origemMovimentacao: OrigemMovimentacao) {
        val vm = filtrosViewModel

        vm?.collapse()

        showProgressDialog(
            getString(R.string.dialog_title_aguarde),
            getString(R.string.aviso_carregando)
        )

        origemMovimentacaoAtual = origemMovimentacao
        carregarPaginaMovimentacoes(origemMovimentacao, reset = true)
    }

    private fun carregarPaginaMovimentacoes(origemMovimentacao: OrigemMovimentacao, reset: Boolean) {
        // A call that arrives while a load is running is dropped, even when it is a reset. A
        // non-reset call after the last page is also dropped.
        if (carregandoPaginaMovimentacoes || (acabouPaginacaoMovimentacoes && !reset)) {
            return
        }

        carregandoPaginaMovimentacoes = true
        // Clears the paging state before the coroutine starts, so the guard above sees a fresh
        // state right away.
        if (reset) {
            offsetMovimentacoes = 0
            acabouPaginacaoMovimentacoes = false
            movimentacoesExibidas.clear()
        }

        CoroutineScope(Dispatchers.Main).launch {
            try {
                // The filters are read on the main thread. Only the search itself moves to the IO
                // dispatcher.
                val vm = filtrosViewModel!!

                var response: List<Movimentacao>? = null

                val situacaoMovimentacao = SituacaoMovimentacao.fromDescricao(vm.situacao.get())
                val dtInicial = HelperDate.toDateComHora(vm.dataInicial.get())
                val dtFinal = HelperDate.toFinalDiaComHora(vm.dataFinal.get())
                val consumidor = vm.consumidor.get()

                withContext(Dispatchers.IO) {
                    response = buscarMovimentacoesPaginadas(origemMovimentacao, situacaoMovimentacao, dtInicial, dtFinal, consumidor)
                }

                // A null result counts as an empty page, which also ends the paging.
                val listaAtualizada = response ?: emptyList()

                // Cleared again inside the coroutine, so a reset shows only the first page.
                if (reset) {
                    movimentacoesExibidas.clear()
                }
                movimentacoesExibidas.addAll(listaAtualizada)

                offsetMovimentacoes = movimentacoesExibidas.size
                // A full page of 30 keeps paging open. Any shorter page, including an empty one,
                // ends it.
                acabouPaginacaoMovimentacoes = listaAtualizada.size < pageSizeMovimentacoes
                getViewModel().setMovimenacoes(movimentacoesExibidas)
                resetarPaginacaoAoListar = reset
                list(MovimentacaoProjection.projectedAsItemCollectionViewModel(movimentacoesExibidas))

                // Re-registered after every successful page. It uses origemMovimentacaoAtual, so
                // the next page keeps the origin of the last search.
                onFimListaPaginada = {
                    origemMovimentacaoAtual?.let { origem ->
                        carregarPaginaMovimentacoes(origem, reset = false)
                    }
                }
            } catch (ex: Exception) {
                showAlertDialog(getString(R.string.dialog_title_atencao), ex.message, null)
            } finally {
                // Runs on success and on failure, so a failed page does not leave the loading flag
                // stuck and block later loads.
                carregandoPaginaMovimentacoes = false
                dismissProgressDialog()
            }
        }
    }

    /**
     * Only a pending record (no server id and no number) can be cancelled. A failed check shows an
     * alert instead of the confirmation dialog.
     */
    protected fun cancelar(movimentacao: Movimentacao) {
        try {
            validarMovimentacaoPendente(movimentacao)

            showYesNoDialog(
                getString(R.string.dialog_title_atencao),
                getString(R.string.pergunta_cancelar_movimentacao),
                { _, _ ->
                    CoroutineScope(Dispatchers.Main).launch {
                        cancelarMovimentacao(movimentacao, this@ActivityDocumentoAuxiliarListaBase)
                    }
                },
                null
            )
        } catch (ex: Exception) {
            showAlertDialog(getString(R.string.dialog_title_atencao), ex.message, null)
        }
    }

    /**
     * Shows a progress dialog that cannot be cancelled, then hands the whole list to efetivarItens
     * on the main dispatcher.
     */
    protected fun efetivar(viewModels: List<ItemMovimentacaoViewModel>) {
        showProgressDialogNotCancelable(getString(R.string.dialog_title_aguarde), getString(R.string.aviso_efetivando))

        CoroutineScope(Dispatchers.Main).launch {
            efetivarItens(viewModels, this@ActivityDocumentoAuxiliarListaBase)
        }
    }

    protected fun efetivar(movimentacao: Movimentacao) {
        this.showProgressDialogNotCancelable(getString(R.string.dialog_title_aguarde), getString(R.string.aviso_efetivando))
        CoroutineScope(Dispatchers.Main).launch {
            efetivarMovimentacaoUnica(movimentacao, this@ActivityDocumentoAuxiliarListaBase)
        }
    }

    /**
     * Open, so subclasses can replace the share-without-effecting flow. It shows the same
     * "effecting" progress text as efetivar.
     */
    protected open fun compartilharSemEfetivar(movimentacao: Movimentacao) {
        this.showProgressDialogNotCancelable(getString(R.string.dialog_title_aguarde), getString(R.string.aviso_efetivando))

        CoroutineScope(Dispatchers.Main).launch {
            compartilharSemEfetivarMovimentacao(movimentacao, this@ActivityDocumentoAuxiliarListaBase)
        }
    }

    /**
     * Fails early when no printer type is stored. It then reloads the record, rejects Rejeitado
     * and Inutilizado states, and builds the print data either from the server DANFE (web) or
     * locally. The built data is passed to the imprimir(DadosImpressao) overload.
     */
    protected fun imprimir(movimentacao: Movimentacao) {
        showProgressDialogNotCancelable(
            getString(R.string.dialog_title_aguarde),
            getString(R.string.aviso_imprimindo)
        )

        CoroutineScope(Dispatchers.Main).launch {
            try {
                val impressora = SettingHelper.getInstance(applicationContext)
                    .getString("printerType", "nao_definido")

                if (impressora == "nao_definido") {
                    throw Exception("Impressora não configurada")
                }

                val movimentacaoRecarregada: Movimentacao? = withContext(Dispatchers.IO) {
                    movimentacaoAtualizada(movimentacao)
                }

                val demo: Boolean = withContext(Dispatchers.IO) {
                    demonstracao(this@ActivityDocumentoAuxiliarListaBase)
                }

                if (movimentacaoRecarregada?.situacao == SituacaoMovimentacao.Rejeitado) {
                    throw MovimentacaoRejeitadaException()
                }

                if (movimentacaoRecarregada?.situacao == SituacaoMovimentacao.Inutilizado) {
                    throw MovimentacaoInutilizadaException()
                }

                val cliente: Cliente? = withContext(Dispatchers.IO) {
                    cliente(movimentacaoRecarregada)
                }

                val codigoNfceStr = SettingHelper.getInstance(applicationContext)
                    .getString("printerCodigoNfe", "3")

                // True only when the stored code parses to 3, which is also the default when
                // nothing is stored.
                val codigoNfce = codigoNfceStr?.toInt() == 3

                // Falhas ao obter os dados de impressão recorrem à geração alternativa
                val dados: DadosImpressao? = try {
                    // Web mode prints the server-provided DANFE base64 text, or an empty string
                    // when the server returns none. Desktop mode builds the data locally from the
                    // reloaded record and its client.
                    if (HelperZendenexWeb.isWeb) {
                        val arquivosDto: ArquivosMovimentacaoDto? = withContext(Dispatchers.IO) {
                            arquivosMovimentacaoDto(movimentacao)
                        }
                        val danfeBase64 = arquivosDto?.danfe ?: ""

                        DadosImpressao.criar().apply {
                            relatorioBase64 = danfeBase64
                        }
                    } else {
                        withContext(Dispatchers.IO) {
                            obterDadosImpressao(movimentacaoRecarregada!!, cliente, demo)
                        }
                    }
                } catch (_: Exception) {
                    withContext(Dispatchers.IO) {
                        obterDadosImpressaoNovamente(movimentacaoRecarregada!!, cliente, demo)
                    }
                }

                // For an NF-e printed with a code other than 3, the print data is told to respect
                // the printer width.
                if (!codigoNfce && movimentacao.origem == OrigemMovimentacao.NotaFiscalEletronica && dados != null) {
                    dados.obedecerLargura = true
                }

                dados?.let { imprimir(it) }
            } catch (ex: Exception) {
                showAlertDialog(getString(R.string.dialog_title_atencao), ex.message, null)
            } finally {
                dismissProgressDialog()
            }
        }
    }

    /**
     * Runs synchronously and lets every validation or service exception reach the caller. It
     * rejects demo mode and records that were already effected, and accepts only the Orcamento,
     * PedidoVenda and OrdemServico origins. It returns a copy carrying the server number, id,
     * total and a status based on the date.
     */
    internal fun enviarMovimentacao(movimentacao: Movimentacao): Movimentacao {
        this.validarAmbiente()
        this.validarMovimentacaoPendente(movimentacao)

        var data: MovimentacaoMobileDto? = null
        val movimentacaoEfetivada: Movimentacao

        if (
            movimentacao.origem != OrigemMovimentacao.Orcamento &&
            movimentacao.origem != OrigemMovimentacao.PedidoVenda &&
            movimentacao.origem != OrigemMovimentacao.OrdemServico
        ) {
            throw NotImplementedException(movimentacao.origem?.descricao)
        }

        // Any offline client is synchronized first, so the document refers to a server-side client
        // when it is sent.
        validarClienteOffline(movimentacao)

        // The origin picks the service call: Orcamento goes to efetivarOrcamento, OrdemServico to
        // efetivarDavOs, and PedidoVenda to efetivarDav. The web flag then chooses between the web
        // and desktop services.
        val dataDto: DataDto<*>? = if (movimentacao.origem == OrigemMovimentacao.Orcamento) {
            if (HelperZendenexWeb.isWeb) {
                MovimentacaoServiceWeb.getInstance().efetivarOrcamento(movimentacao)
            } else {
                MovimentacaoService.getInstance()?.efetivarOrcamento(movimentacao)
            }
        }
        else if (movimentacao.origem == OrigemMovimentacao.OrdemServico) {
            if (HelperZendenexWeb.isWeb) {
                MovimentacaoServiceWeb.getInstance()?.efetivarDavOs(movimentacao)
            } else {
                MovimentacaoService.getInstance()?.efetivarDavOs(movimentacao)
            }
        }
        else {
            if (HelperZendenexWeb.isWeb) {
                MovimentacaoServiceWeb.getInstance().efetivarDav(movimentacao)
            } else {
                MovimentacaoService.getInstance()?.efetivarDav(movimentacao)
            }
        }

        // Validates the response before its data is read. A null response skips this, and the
        // result gets a null number, a total of 0.0 and a null server id.
        dataDto?.validate()
        // Quotes are dated by their validity, other documents by their expected delivery date.
        val dt = if (movimentacao.origem == OrigemMovimentacao.Orcamento)
            movimentacao.validade
        else
            movimentacao.previsaoEntrega

        var situacao = SituacaoMovimentacao.Aguardando

        // Both dates are cut to midnight, so only the calendar day counts. Yesterday at 23:00
        // becomes Atrasado. Today at 08:00 equals today and stays Aguardando. A null date also
        // stays Aguardando.
        if (dt != null) {
            val hoje = Calendar.getInstance()
            hoje[Calendar.HOUR_OF_DAY] = 0
            hoje[Calendar.MINUTE] = 0
            hoje[Calendar.SECOND] = 0
            hoje[Calendar.MILLISECOND] = 0

            val calendar = Calendar.getInstance()
            calendar.time = dt
            calendar[Calendar.HOUR_OF_DAY] = 0
            calendar[Calendar.MINUTE] = 0
            calendar[Calendar.SECOND] = 0
            calendar[Calendar.MILLISECOND] = 0

            if (calendar.time.before(hoje.time)) {
                situacao = SituacaoMovimentacao.Atrasado
            }
        }

        data = dataDto?.data as MovimentacaoMobileDto?
        val numero = data?.numero

        movimentacaoEfetivada = movimentacao
            .comNumero(numero)
            .comSituacao(situacao)
            .comValorTotal(data?.total ?: 0.0)
            .comIdServidor(data?.id)

        // The effected copy is saved through the desktop MovimentacaoService in both modes.
        MovimentacaoService.getInstance()?.salvar(movimentacaoEfetivada)
        return movimentacaoEfetivada
    }

    /**
     * Looks up the client by the consumer's pessoaReferencia, or by a fixed reference when the
     * document has no consumer. Only a client marked offline is synchronized.
     */
    private fun validarClienteOffline(movimentacao: Movimentacao) {
        val cliente = ClienteService.getInstance()?.obterPorPessoaReferencia(
            if (movimentacao.consumidor != null) movimentacao.consumidor!!.pessoaReferencia
            else "59257eeac1546a18c0360ef3"
        )

        if (cliente != null && cliente.isOffline) {
            val pessoaReferencia = if (HelperZendenexWeb.isWeb) {
                ClienteServiceWeb.getInstance()?.sincronizarClienteOffline(cliente)
            } else {
                ClienteService.getInstance()?.sincronizarClienteOffline(cliente)
            }
            // Stores the reference returned by the sync as the consumer's server id. When there is
            // no consumer, the safe call skips this.
            movimentacao.consumidor?.idServidor = pessoaReferencia
        }
    }

    fun compartilhar(arquivosMovimentacaoDto: ArquivosMovimentacaoDto, movimentacao: Movimentacao) {
        criarArquivos(arquivosMovimentacaoDto, movimentacao)
    }

    /**
     * Builds a PDF locally and fills only the pdf field. It throws if movimentacao is null.
     */
    suspend fun gerarArquivosMovimentacaoLocalPdf(movimentacao: Movimentacao?): ArquivosMovimentacaoDto {
        val arquivosDto = ArquivosMovimentacaoDto()
        arquivosDto.pdf = MovimentacaoRelatorioLocalPdfHelper.gerarPdfBase64(this, movimentacao!!)
        return arquivosDto
    }

    /**
     * True when the logged-in session is offline or the demo setting is on.
     */
    fun deveUsarCompartilhamentoLocalDireto(): Boolean {
        val setting = SettingHelper.getInstance(this)
        return DadosUsuarioLogado.isOffline || setting.getBoolean("demo", false)
    }

    /**
     * The file is written and the share intent built on IO, then the chooser starts on main. With
     * no PDF content it returns quietly without showing a chooser.
     */
    private fun criarArquivos(arquivosDto: ArquivosMovimentacaoDto?, movimentacao: Movimentacao?) {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val uris = withContext(Dispatchers.IO) {
                    getUris(arquivosDto, movimentacao!!)
                }

                if (uris.isEmpty()) return@launch

                val intent = withContext(Dispatchers.IO) {
                    getIntent(movimentacao!!, uris)
                }

                startActivity(Intent.createChooser(intent, this@ActivityDocumentoAuxiliarListaBase.resources.getText(R.string.compartilhar)))
            } catch (ex: java.lang.Exception) {
                showAlertDialog(getString(R.string.dialog_title_atencao), ex.message, null)
            }
        }
    }

    /**
     * At most one URI is added, and only when the DTO has a non-empty pdf. The DTO must not be
     * null.
     */
    internal fun getUris(arquivosDto: ArquivosMovimentacaoDto?, movimentacao: Movimentacao?): ArrayList<Uri> {
        val uris = ArrayList<Uri>()

        if (!HelperString.isNullOrEmpty(arquivosDto!!.pdf)) {
            val uri = createFile("/ZendeNex/DAV/PDF", getNomeArquivoMovimentacao(movimentacao), arquivosDto.pdf)
            uris.add(uri)
        }

        return uris
    }

    /**
     * Uses the origin description, or "Movimentacao" when there is none. A null or blank number
     * becomes "0". The number is passed to HelperString.formatar with 9 and "0" before ".pdf" is
     * appended.
     */
    private fun getNomeArquivoMovimentacao(movimentacao: Movimentacao?): String {
        val origem = movimentacao?.origem?.descricao ?: "Movimentacao"
        val numero = movimentacao?.numero?.takeIf { it.isNotBlank() } ?: "0"
        return String.format("%s_%s.pdf", origem, HelperString.formatar(numero, 9, "0", false))
    }

    /**
     * Expects a non-empty list, because uris.first() is read for the ClipData. A single URI is
     * sent with ACTION_SEND and one EXTRA_STREAM. More URIs use ACTION_SEND_MULTIPLE with the
     * list.
     */
    internal fun getIntent(movimentacao: Movimentacao, uris: ArrayList<Uri>): Intent {
        val intent = Intent()
        intent.setAction(if (uris.size == 1) Intent.ACTION_SEND else Intent.ACTION_SEND_MULTIPLE)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.setType("application/pdf")

        if (uris.size == 1)
            intent.putExtra(Intent.EXTRA_STREAM, uris.first())
        else
            intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris)

        // The ClipData carries the first URI so that FLAG_GRANT_READ_URI_PERMISSION applies to it
        // in the receiving app.
        intent.setClipData(ClipData.newUri(contentResolver, getNomeArquivoMovimentacao(movimentacao), uris.first()))
        intent.putExtra(Intent.EXTRA_SUBJECT, movimentacao.origem?.descricao)
        val sb = StringBuilder()
        sb.append(String.format("Número: %s\n", movimentacao.numero))
        sb.append(String.format("Data de emissão: %s\n", HelperDate.toStringDate(movimentacao.dataEmissao)))
        sb.append(String.format("Valor total: %s\n", HelperNumber.toCurrency(movimentacao.valorTotal)))
        intent.putExtra(Intent.EXTRA_TEXT, sb.toString())

        return intent
    }

    /**
     * Only effected records can be emailed. The server id becomes the reference, and the
     * consumer's email fills the address field in advance.
     */
    protected fun enviarEmail(movimentacao: Movimentacao) {
        try {
            validarMovimentacaoEfetivada(movimentacao)
            enviarEmail(movimentacao.idServidor, movimentacao.consumidor?.email)
        } catch (ex: java.lang.Exception) {
            showAlertDialog(getString(R.string.dialog_title_atencao), ex.message, null)
        }
    }

    /**
     * Profile rules are checked only when a profile is loaded, and admins skip them. Codes 5, 12
     * and 8 are matched against the deliver, make-unusable and approve-quote permissions.
     * Approving a late (Atrasado) quote also needs its own permission. NF-e status can never be
     * changed here, admin or not.
     */
    protected fun mudarSituacao(movimentacao: Movimentacao, codigoSituacao: Int) {
        try {
            val isAdmin = if (DadosUsuarioLogado.usuario == null) {
                false
            } else {
                DadosUsuarioLogado.usuario!!.admin
            }

            val perfilUsuario: Perfil? = DadosUsuarioLogado.perfilUsuarioLogado
            if (perfilUsuario != null) {
                if (!perfilUsuario.permitirEntregarDavDavOs && codigoSituacao == 5 && !isAdmin) {
                    throw IllegalStateException("Usuário não tem permissão para entregar a movimentação.")
                }

                if (!perfilUsuario.permitirInutilizar && codigoSituacao == 12 && !isAdmin) {
                    throw IllegalStateException("Usuário não tem permissão para inutilizar a movimentação.")
                }

                if (!perfilUsuario.permitirAprovarOrcamento && codigoSituacao == 8 && !isAdmin) {
                    throw IllegalStateException("Usuário não tem permissão para aprovar orçamento.")
                }

                if (!perfilUsuario.permitirAprovarOrcamentoAtrasado && codigoSituacao == 8 && movimentacao.situacao == SituacaoMovimentacao.Atrasado && !isAdmin) {
                    throw IllegalStateException("Usuário não tem permissão para aprovar orçamento atrasado.")
                }
            }

            if (movimentacao.origem == OrigemMovimentacao.NotaFiscalEletronica) {
                throw IllegalStateException("Operação não permitida. O status da NF-e não pode ser alterado aqui.")
            }

            val situacaoDto = SituacaoAtualizarDto()
            situacaoDto.codigoSituacao = codigoSituacao
            situacaoDto.nomeUsuario = if (DadosUsuarioLogado.usuario == null) {
                ""
            } else {
                DadosUsuarioLogado.usuario!!.nome ?: ""
            }
            situacaoDto.idServidor = movimentacao.idServidor

            // The request is sent only after the user confirms a non-blank note. A blank note
            // shows an alert and sends nothing.
            abrirDialogObservacao { observacaoDigitada ->
                if (observacaoDigitada.isNotBlank()) {
                    situacaoDto.observacao = observacaoDigitada

                    lifecycleScope.launch(Dispatchers.Main) {
                        mudarSituacaoConfirmada(this@ActivityDocumentoAuxiliarListaBase, codigoSituacao, movimentacao, situacaoDto)
                    }
                } else {
                    showAlertDialog(getString(R.string.dialog_title_atencao), "A observação não pode ser vazia.", null)
                }
            }

        } catch (ex: Exception) {
            showAlertDialog(getString(R.string.dialog_title_atencao), ex.message, null)
        }
    }

    /**
     * The callback runs only on confirm; cancel just closes the dialog. The buttons are recoloured
     * after show().
     */
    private fun abrirDialogObservacao(onObservacaoConfirmada: (String) -> Unit) {
        val edt = EditText(this)

        edt.hint = getString(R.string.dialog_title_observacao)
        val corCinza = applicationContext?.let { ContextCompat.getColor(it, R.color.corprimariagray300) }

        val dialog = AlertDialog.Builder(this)
            .setTitle(getString(R.string.dialog_title_observacao))
            .setView(edt)
            .setPositiveButton(getString(R.string.dialog_confirmar)) { _, _ ->
                onObservacaoConfirmada(edt.text.toString())
            }
            .setNegativeButton(getString(R.string.cancelar)) { dialogInterface, _ ->
                dialogInterface.dismiss()
            }
            .create()

        dialog.show()
        if (corCinza != null) {
            HelperDialog.ajustarBotoesAlertDialog(dialog, corCinza)
        }
    }

    /**
     * Refused in demo mode. The address field comes filled in with the given email and can be
     * edited before it is sent.
     */
    protected fun enviarEmail(referencia: String?, email: String?) {
        try {
            this.validarAmbiente()

            val edt = HelperEditText.init()
                .comContexto(this)
                .comInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
                .comTexto(email)
                .criar()

            HelperDialog.init()
                .comContexto(this)
                .comTitulo(getString(R.string.email))
                .comView(edt)
                .comPositiveButtonClickListener { _, _ ->
                    hideKeyboard()
                    executarEnvioEmail(referencia, edt.text.toString())
                }
                .criar()
                .show()

            showKeyboard()
        } catch (ex: java.lang.Exception) {
            showAlertDialog(getString(R.string.dialog_title_atencao), ex.message, null)
        }
    }

    /**
     * Throws DemonstracaoException whenever the "demo" setting is on. Both effecting and emailing
     * call this first.
     */
    private fun validarAmbiente() {
        if(SettingHelper.getInstance(this).getBoolean("demo", false)) {
            throw DemonstracaoException()
        }
    }

    /**
     * The progress dialog is dismissed on both the success and the failure path, before the result
     * alert is shown.
     */
    private fun executarEnvioEmail(referencia: String?, email: String?) {

        this.showProgressDialog(getString(R.string.dialog_title_aguarde),
            getString(R.string.enviando_email))

        CoroutineScope(Dispatchers.Main).launch {
            try {
                val dto = EnvioEmailRequestDto();
                dto.referencia = referencia
                dto.email = email

                withContext(Dispatchers.IO) {
                    enviarEmailRequest(this@ActivityDocumentoAuxiliarListaBase, dto)
                }

                this@ActivityDocumentoAuxiliarListaBase.dismissProgressDialog()
                this@ActivityDocumentoAuxiliarListaBase.showAlertDialog(
                    getString(R.string.dialog_title_concluido),
                    getString(R.string.message_concluido),
                    null
                )
            } catch (ex: java.lang.Exception) {
                this@ActivityDocumentoAuxiliarListaBase.dismissProgressDialog()
                this@ActivityDocumentoAuxiliarListaBase.showAlertDialog(
                    getString(R.string.dialog_title_atencao),
                    ex.message, null)
            }
        }
    }

    /**
     * Only RESULT_OK results that carry data are passed to processarActivityResult.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK && data != null) {
            CoroutineScope(Dispatchers.Main).launch {
                processarActivityResult(requestCode, data, this@ActivityDocumentoAuxiliarListaBase)
            }
        }
    }

}
