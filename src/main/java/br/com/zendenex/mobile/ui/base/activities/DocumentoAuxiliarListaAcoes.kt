package br.com.zendenex.mobile.ui.base.activities

import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.data.local.models.movimentacoes.Movimentacao
import br.com.zendenex.mobile.data.local.models.pessoas.Cliente
import br.com.zendenex.mobile.data.projections.movimentacoes.MovimentacaoProjection
import br.com.zendenex.mobile.data.remote.dto.movimentacoes.ArquivosMovimentacaoDto
import br.com.zendenex.mobile.data.remote.dto.movimentacoes.EnvioEmailRequestDto
import br.com.zendenex.mobile.data.remote.dto.movimentacoes.MovimentacaoMobileDto
import br.com.zendenex.mobile.data.remote.dto.movimentacoes.SituacaoAtualizarDto
import br.com.zendenex.mobile.enums.OrigemMovimentacao
import br.com.zendenex.mobile.enums.SituacaoMovimentacao
import br.com.zendenex.mobile.services.digisatdesktop.ClienteService
import br.com.zendenex.mobile.services.digisatdesktop.MovimentacaoService
import br.com.zendenex.mobile.services.digisatweb.MovimentacaoServiceWeb
import br.com.zendenex.mobile.ui.base.viewmodels.ConsumidorViewModel
import br.com.zendenex.mobile.ui.movimentacoes.ItemMovimentacaoViewModel
import br.com.zendenex.mobile.utils.HelperFile
import br.com.zendenex.mobile.utils.HelperZendenexWeb
import br.com.zendenex.mobile.utils.SettingHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// The steps of the document lists (orders, quotes, service orders) that run in their coroutines.

/** The app's version, printed on the receipts. */
internal val ActivityDocumentoAuxiliarListaBase.versionName: String
    get() = packageManager.getPackageInfo(packageName, 0).versionName ?: ""

/** A document not yet sent is cancelled here: it is stored as cancelled and the list reloads. */
suspend fun cancelarMovimentacao(movimentacao: Movimentacao, activity: ActivityDocumentoAuxiliarListaBase) {
    try {
        withContext(Dispatchers.IO) {
            MovimentacaoService.getInstance().salvar(movimentacao.comSituacao(SituacaoMovimentacao.Cancelado))
        }
        activity.pesquisar()
    } catch (ex: Exception) {
        activity.showAlertDialog(activity.getString(R.string.dialog_title_atencao), ex.message, null)
    }
}

/** Sends each document to the server in turn; the first failure stops and is shown. */
suspend fun efetivarItens(viewModels: List<ItemMovimentacaoViewModel>, activity: ActivityDocumentoAuxiliarListaBase) {
    try {
        withContext(Dispatchers.IO) {
            viewModels.forEach { activity.enviarMovimentacao(it.getModel()) }
        }
        activity.dismissProgressDialog()
        activity.showAlertDialog(activity.getString(R.string.dialog_title_concluido), activity.getString(R.string.message_concluido), null)
    } catch (ex: Exception) {
        activity.dismissProgressDialog()
        activity.showAlertDialog(activity.getString(R.string.dialog_title_atencao), ex.message, null)
    } finally {
        activity.pesquisar()
    }
}

suspend fun efetivarMovimentacaoUnica(movimentacao: Movimentacao, activity: ActivityDocumentoAuxiliarListaBase) {
    efetivarItens(listOf(ItemMovimentacaoViewModel(movimentacao)), activity)
}

/** Shares a document not yet sent: the server draws its PDF, or else it is drawn here. */
suspend fun compartilharSemEfetivarMovimentacao(movimentacao: Movimentacao, activity: ActivityDocumentoAuxiliarListaBase) {
    try {
        val arquivos = try {
            if (activity.deveUsarCompartilhamentoLocalDireto() || HelperZendenexWeb.isWeb) null
            else withContext(Dispatchers.IO) {
                when (movimentacao.origem) {
                    OrigemMovimentacao.Orcamento -> MovimentacaoService.getInstance().obterArquivosOrcamentoSemEfetivar(movimentacao)
                    OrigemMovimentacao.OrdemServico -> MovimentacaoService.getInstance().obterArquivosDavOsSemEfetivar(movimentacao)
                    else -> MovimentacaoService.getInstance().obterArquivosDavSemEfetivar(movimentacao)
                }
            }
        } catch (_: Exception) {
            null
        }
        val dto = arquivos?.takeIf { !it.pdf.isNullOrBlank() } ?: activity.gerarArquivosMovimentacaoLocalPdf(movimentacao)
        activity.compartilhar(dto, movimentacao)
    } catch (ex: Exception) {
        activity.showAlertDialog(activity.getString(R.string.dialog_title_atencao), ex.message, null)
    } finally {
        activity.dismissProgressDialog()
    }
}

/** The document as stored now, or as given when it isn't stored. */
fun movimentacaoAtualizada(movimentacao: Movimentacao): Movimentacao? =
    MovimentacaoService.getInstance().obterPorId(movimentacao.id) ?: movimentacao

fun demonstracao(activity: ActivityDocumentoAuxiliarListaBase): Boolean =
    SettingHelper.getInstance(activity).getBoolean("demo", false)

fun cliente(movimentacao: Movimentacao?): Cliente? =
    movimentacao?.consumidor?.pessoaReferencia?.takeIf { it.isNotEmpty() }
        ?.let { ClienteService.getInstance()?.obterPorPessoaReferencia(it) }

/** The files (DANFE or PDF) the web server keeps for a sent document. */
fun arquivosMovimentacaoDto(movimentacao: Movimentacao): ArquivosMovimentacaoDto? =
    MovimentacaoServiceWeb.getInstance().obterArquivosDavOrcamentoDfe(movimentacao.idServidor)

fun enviarEmailRequest(activity: ActivityDocumentoAuxiliarListaBase, dto: EnvioEmailRequestDto) {
    if (HelperZendenexWeb.isWeb) {
        MovimentacaoServiceWeb.getInstance().enviarEmail(dto)
    } else if (MovimentacaoService.getInstance().enviarEmail(dto) != true) {
        throw Exception(activity.getString(R.string.dialog_title_erro))
    }
}

/** The server changes the document's situation; the local copy takes the situation it answers. */
suspend fun mudarSituacaoConfirmada(
    activity: ActivityDocumentoAuxiliarListaBase,
    codigoSituacao: Int,
    movimentacao: Movimentacao,
    situacaoDto: SituacaoAtualizarDto
) {
    activity.showProgressDialog(activity.getString(R.string.dialog_title_aguarde), activity.getString(R.string.aviso_carregando))
    try {
        withContext(Dispatchers.IO) {
            val resposta = if (HelperZendenexWeb.isWeb) MovimentacaoServiceWeb.getInstance().atualizarSituacaoMovimentacao(situacaoDto)
            else MovimentacaoService.getInstance().atualizarSituacaoMovimentacao(situacaoDto)
            resposta.validate()
            val situacao = (resposta.data as MovimentacaoMobileDto?)?.let { MovimentacaoProjection.morfar(it, null).situacao }
            MovimentacaoService.getInstance().salvar(movimentacao.comSituacao(situacao ?: movimentacao.situacao))
        }
        activity.pesquisar()
    } catch (ex: Exception) {
        activity.showAlertDialog(activity.getString(R.string.dialog_title_atencao), ex.message, null)
    } finally {
        activity.dismissProgressDialog()
    }
}

/** A customer picked on the client list (request 9) filters the list; a saved record (21) reloads it. */
suspend fun processarActivityResult(requestCode: Int, data: Intent, activity: ActivityDocumentoAuxiliarListaBase) {
    when (requestCode) {
        9 -> {
            val id = data.getSerializableExtra(Cliente::class.java.name) as? Int ?: return
            val cliente = withContext(Dispatchers.IO) { ClienteService.getInstance()?.obterPorId(id) } ?: return
            activity.filtrosViewModel?.consumidor?.set(ConsumidorViewModel(cliente))
        }
        21 -> activity.pesquisar()
    }
}

/** Writes a file's base64 content under the app's files and gives it to other apps by the provider. */
internal fun ActivityDocumentoAuxiliarListaBase.createFile(pasta: String, nome: String, base64: String?): Uri {
    val helper = HelperFile.getInstance(this)
    val arquivo = helper.createFile(helper.createDir(pasta).path, nome, base64)
    return FileProvider.getUriForFile(this, "$packageName.provider", arquivo)
}
