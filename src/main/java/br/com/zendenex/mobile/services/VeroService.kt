/*
 * Gives one shared access point to Vero Pix charges, status checks and refunds, to PDV creation on
 * the Shipay store endpoint, and to the local PdvVero table. Network calls are passed straight to
 * the getInstance() of each API service, and their results, null included, are returned unchanged.
 * Local calls go to a DAO read from App.database when the instance is built. dispose drops the
 * cached instance, so the next getInstance builds a new one and reads the DAO again.
 */
package br.com.zendenex.mobile.services

import br.com.zendenex.mobile.App
import br.com.zendenex.mobile.data.local.daos.vero.PdvVeroDao
import br.com.zendenex.mobile.data.local.models.vero.PdvVero
import br.com.zendenex.mobile.data.remote.dto.shipay.StoreRequestDto
import br.com.zendenex.mobile.data.remote.dto.shipay.StoreResponseDto
import br.com.zendenex.mobile.data.remote.dto.shipay.WalletDto
import br.com.zendenex.mobile.data.remote.dto.vero.PixCobrancaRequestVeroDto
import br.com.zendenex.mobile.data.remote.dto.vero.PixCobrancaResponseVeroDto
import br.com.zendenex.mobile.data.remote.dto.vero.PixDevolucaoResponseDto
import br.com.zendenex.mobile.data.remote.dto.vero.PixPagamentoResponseDto
import br.com.zendenex.mobile.data.remote.services.shipay.StorePosSysApiService
import br.com.zendenex.mobile.data.remote.services.vero.VeroApiService
import br.com.zendenex.mobile.exceptions.VeroNaoConfiguradoException
import br.com.zendenex.mobile.models.identities.DadosUsuarioLogado

/**
 * @class VeroService
 *
 * Serviço responsável pela configuração e interação com o sistema Vero.
 * Permite a criação de PDVs, consultas e cancelamentos de cobranças Pix.
 * Implementa o padrão Singleton, limitando a existência a uma única instância durante a execução.
 */

class VeroService private constructor(): BaseService() {

    /**
     * Read once in the constructor, so it stays bound to whatever App.database held when this
     * instance was created.
     */
    private val dao: PdvVeroDao = App.database.pdvVeroDao

    /**
     * Both the nullable request and the homologation flag go to postPdv untouched; the flag is not
     * read here.
     */
    fun criarPdv(dto: StoreRequestDto?, isHomologacao: Boolean): StoreResponseDto? {
        return StorePosSysApiService.getInstance().postPdv(dto, isHomologacao)
    }

    fun obterQrCode(dto: PixCobrancaRequestVeroDto): PixCobrancaResponseVeroDto? {
        return VeroApiService.getInstance().post(dto)
    }

    fun obterStatus(orderId: String?): PixPagamentoResponseDto? {
        return VeroApiService.getInstance().getStatus(orderId)
    }

    /**
     * The orderId, id and amount go to the DELETE call as given; no check is made here against the
     * original charge value.
     */
    fun cancelarPagamento(orderId: String?, id: String?, valor: Double): PixDevolucaoResponseDto?{
        return VeroApiService.getInstance().delete(orderId, id, valor)
    }

    /**
     * Takes the same orderId and id pair as cancelarPagamento, to poll the outcome of that refund.
     */
    fun obterStatusCancelamento(orderId: String?, id: String?): PixDevolucaoResponseDto? {
        return VeroApiService.getInstance().getStatusCancelamento(orderId, id)
    }

    /**
     * Looks up the PDV for the logged-in user's empresaReferencia and throws
     * VeroNaoConfiguradoException when there is no row, instead of returning null.
     */
    private fun carregarPdvShipay(): PdvVero {
        return dao.findByEmpresaReferencia(DadosUsuarioLogado.empresaReferencia) ?: throw VeroNaoConfiguradoException()
    }

    fun obterPdvPorEmpresaReferencia(empresaReferencia: String?) =
        dao.findByEmpresaReferencia(empresaReferencia)

    fun obterCarteiras(): List<WalletDto>? {
        return null
    }

    /**
     * The argument must be non-null: the !! throws NullPointerException before the DAO is reached.
     */
    fun salvarPdv(pdvVero: PdvVero?) =
        dao.insert(pdvVero!!)

    fun limpar() = dao.limparBancoDeDadosPdvVero()

    /**
     * Same non-null precondition as salvarPdv.
     */
    fun excluirPdv(pdvVero: PdvVero?) {
        dao.delete(pdvVero!!)
    }

    override fun dispose() {
        instance = null
    }

    companion object {
        private var instance: VeroService? = null

        /**
         * Creates the instance on the first call or after dispose; every other call returns that
         * same object.
         */
        @JvmStatic
        fun getInstance(): VeroService {
            if (instance == null) {
                instance = VeroService()
            }
            return instance!!
        }
    }
}
