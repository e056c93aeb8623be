package br.com.zendenex.mobile.services.digisatdesktop

import android.content.Context
import br.com.zendenex.mobile.App
import br.com.zendenex.mobile.data.local.models.etiquetas.CamposEtiqueta
import br.com.zendenex.mobile.data.local.models.etiquetas.Etiqueta
import br.com.zendenex.mobile.data.local.models.etiquetas.EtiquetaConfiguracao
import br.com.zendenex.mobile.data.local.models.etiquetas.PaginaEtiqueta
import br.com.zendenex.mobile.data.remote.dto.etiquetas.EtiquetaConfiguracaoDto
import br.com.zendenex.mobile.data.remote.services.digisatdesktop.etiquetas.EtiquetaApiService
import br.com.zendenex.mobile.models.identities.DadosUsuarioLogado
import br.com.zendenex.mobile.services.EntityVersaoService
import br.com.zendenex.mobile.ui.geracaoetiqueta.viewmodels.EtiquetaFichaViewModel
import br.com.zendenex.mobile.utils.HelperString
import br.com.zendenex.mobile.utils.SettingHelper
import java.util.Date

/**
 * The label layouts of the server kept for printing: a sync brings those changed since the last one
 * and replaces their local copies (by idServidor).
 */
class EtiquetaService private constructor() : EntityVersaoService(App.database.sincronizacaoDao) {

    private val dao = App.database.etiquetaConfiguracaoDao
    private val apiService = EtiquetaApiService.getInstance()

    /** Pages until one comes back shorter than registros; nothing is fetched in demo mode. */
    fun sincronizar(registros: Short, context: Context) {
        if (SettingHelper.getInstance(context).getBoolean("demo", false)) return
        val versao = HelperString.toDataHoraVersao(obterSincronizacao().etiquetaConfiguracao)
        var pagina: Short = 1
        do {
            val lidas = apiService.obter(pagina, registros, versao)
            dao.replaceAllIdServidor(*lidas.map { morfar(it) }.toTypedArray())
            pagina++
        } while (lidas.size >= registros)
        atualizarDataHoraSincronizacao()
    }

    /** The logged company's layouts, by description. */
    fun obterTodos(): List<EtiquetaConfiguracao> = dao.findAllByTodos(DadosUsuarioLogado.empresaReferencia)

    /** The logged company's layouts whose description holds the text; all of them for a blank text. */
    fun pesquisar(informacao: String): List<EtiquetaConfiguracao> =
        if (informacao.isBlank()) obterTodos() else dao.findDescricao("%${informacao.trim()}%", DadosUsuarioLogado.empresaReferencia)

    /**
     * Keeps the layout as edited (description, page, label size and fields) as the company's own:
     * a new one is inserted, a kept one updated. Gives its local id.
     */
    fun salvar(viewModel: EtiquetaFichaViewModel, context: Context): Long {
        val etiqueta = viewModel.getModel()
        if (etiqueta.id == 0) return dao.insert(etiqueta)
        dao.update(etiqueta)
        return etiqueta.id.toLong()
    }

    private fun morfar(dto: EtiquetaConfiguracaoDto): EtiquetaConfiguracao = EtiquetaConfiguracao.criar()
        .comIdServidor(dto.id)
        .comAtivo(dto.ativo)
        .comDescricao(dto.descricao)
        .comEmpresaReferencia(dto.empresaReferencia ?: DadosUsuarioLogado.empresaReferencia)
        .comOffline(false)
        .comPagina(dto.pagina?.let {
            PaginaEtiqueta().apply {
                altura = it.altura; largura = it.largura; colunas = it.colunas
                margemSuperior = it.margemSuperior; margemInferior = it.margemInferior
                margemEsquerda = it.margemEsquerda; margemDireita = it.margemDireita
            }
        })
        .comEtiqueta(dto.etiqueta?.let { Etiqueta.criar().comAltura(it.altura).comLargura(it.largura) })
        .comCampos(dto.camposDto.map {
            CamposEtiqueta.criar().apply {
                codigoCampo = it.codigoCampo; fonte = it.fonte; tamanhoFonte = it.tamanhoFonte; cor = it.cor
                negrito = it.negrito; quebraLinha = it.quebrarLinha; angulo = it.angulo
                largura = it.largura; altura = it.altura; posicaoX = it.posicaoX; posicaoY = it.posicaoY
                codigoAlinhamento = it.codigoAlinhamento; padraoCodigoBarras = it.padraoCodigoBarra
                casasDecimais = it.casasDecimais; texto = it.texto; opacidade = it.opacidade
                orientacaoCodigoBarras = it.orientacaoCodigoBarras; naoMostrarTextoBaras = it.naoMostrarTextoBarras
                formatoDataHora = it.formatoDataHora; imagem = it.imagem
            }
        })

    override fun atualizarDataHoraSincronizacao() {
        salvarSincronizacao(obterSincronizacao().comEtiquetaConfiguracao(Date()))
    }

    public override fun dispose() {
        instance = null
    }

    companion object {
        @JvmField var instance: EtiquetaService? = null

        @JvmStatic
        fun getInstance(): EtiquetaService? {
            if (instance == null) instance = EtiquetaService()
            return instance
        }
    }
}
