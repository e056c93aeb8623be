/*
 * Backs the outgoing electronic invoice form for one movement: the constructor copies the DTO's
 * number, issue date, total and customer name into observable fields and builds the invoice-data,
 * transport and payment sub-view-models, with the payment one fed from the DTO's installments.
 * Indicator, referenced-movement and installment changes from the screen are forwarded to those
 * sub-view-models, and null values are ignored. obterParametros then reads them back to build the
 * creation request, so the indicators must be chosen before it is called. setarNfe must be called
 * with a non-null item before obterChaveAcesso.
 */
package br.com.zendenex.mobile.ui.notasfiscaiseletronicassaida.ficha

import androidx.databinding.ObservableDouble
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel

import br.com.zendenex.mobile.App
import br.com.zendenex.mobile.data.local.models.financeiros.Parcela
import br.com.zendenex.mobile.data.local.models.movimentacoes.Movimentacao
import br.com.zendenex.mobile.data.local.models.transportadoras.Transportadora
import br.com.zendenex.mobile.data.remote.dto.movimentacoes.MovimentacaoMobileDto
import br.com.zendenex.mobile.data.remote.dto.movimentacoes.ParametrosCriarNotaFiscalEletronicaDto
import br.com.zendenex.mobile.models.indicadoresoperacao.IndicadorOperacao
import br.com.zendenex.mobile.models.indicadorespresenca.IndicadorPresenca
import br.com.zendenex.mobile.ui.movimentacoes.ItemMovimentacaoViewModel
import br.com.zendenex.mobile.ui.prazos.ParcelaViewModel
import br.com.zendenex.mobile.utils.Constantes
import br.com.zendenex.mobile.utils.HelperZendenexWeb
import br.com.zendenex.mobile.utils.HelperLarguraBobinaImpressao
import br.com.zendenex.mobile.utils.HelperNumber
import br.com.zendenex.mobile.utils.HelperString
import br.com.zendenex.mobile.utils.SettingHelper

import java.util.Date

class NotaFiscalEletronicaFichaViewModel(
    private val movimentacaoMobileDto: MovimentacaoMobileDto,
    private val modalidadeFreteCodigo: Int,
    transportadora: Transportadora?
) : ViewModel() {
    var itemMovimentacaoViewModel: ItemMovimentacaoViewModel? = null
    @JvmField var numero = ObservableField<String>()
    @JvmField var consumidor = ObservableField<String>()
    @JvmField var dataEmissao = ObservableField<Date>()
    @JvmField var valorTotal = ObservableDouble()
    @JvmField var dadosNfeViewModel: DadosNfeViewModel?
    @JvmField var transporteViewModel: TransporteViewModel
    var pagamentoViewModel: PagamentoViewModel

    /**
     * Reads through to the payment view-model's mutable list, so replacements made by
     * atualizarParcela show up here without reassignment.
     */
    val parcelas: List<ParcelaViewModel>
        get() = pagamentoViewModel.parcelas

    init {
        this.numero.set(movimentacaoMobileDto.numero)
        this.dataEmissao.set(movimentacaoMobileDto.dataHoraEmissao)
        this.valorTotal.set(movimentacaoMobileDto.total)
        this.consumidor.set(movimentacaoMobileDto.pessoaNome)
        // The consumer-final flag from the DTO is the only value the invoice-data view-model gets
        // at creation; presence, operation and referenced movement are set later through the setar
        // methods.
        this.dadosNfeViewModel = DadosNfeViewModel(movimentacaoMobileDto.consumidorFinal)
        this.transporteViewModel = TransporteViewModel(transportadora)
        this.pagamentoViewModel = PagamentoViewModel(this.movimentacaoMobileDto.parcelas)
    }

    fun setarIndicadorPresenca(indicadorPresenca: IndicadorPresenca?) {
        if (indicadorPresenca != null && dadosNfeViewModel != null) {
            dadosNfeViewModel!!.setarIndicadorPresenca(indicadorPresenca)
        }
    }

    fun setarIndicadorOperacao(indicadorOperacao: IndicadorOperacao?) {
        if (indicadorOperacao != null && dadosNfeViewModel != null) {
            dadosNfeViewModel!!.setarIndicadorOperacao(indicadorOperacao)
        }
    }

    @Throws(Exception::class)
    fun setarMovimentacaoReferenciada(movimentacao: Movimentacao?) {
        if (movimentacao != null && dadosNfeViewModel != null) {
            dadosNfeViewModel!!.setarMovimentacaoReferenciada(movimentacao)
        }
    }

    fun setarNfe(itemMovimentacaoViewModel: ItemMovimentacaoViewModel?) {
        this.itemMovimentacaoViewModel = itemMovimentacaoViewModel
    }

    fun obterChaveAcesso(): String? {
        // The non-null assertion throws if setarNfe has not stored an item yet.
        return itemMovimentacaoViewModel!!.chaveAcesso.get()
    }

    fun obterItemMovimentacaoViewModel(): ItemMovimentacaoViewModel? {
        return itemMovimentacaoViewModel
    }

    fun obterPessoaEmail(): String {
        return movimentacaoMobileDto.pessoaEmail ?: ""
    }

    fun obterNfeReferencia(): String {
        // Gives an empty string both when no item is stored and when its server id is null.
        return itemMovimentacaoViewModel?.idServidor ?: ""
    }

    fun atualizarParcela(parcela: Parcela?) {
        if (parcela != null) {
            pagamentoViewModel.atualizarParcela(parcela)
        }
    }

    /**
     * True only for a non-negative freight code other than 9 on a compatible server. For example,
     * code -1 or 9 gives false, and code 0 outside the web build gives true without any release
     * check.
     */
    fun deveInformarTransporte(): Boolean {
        return this.modalidadeFreteCodigo >= 0 &&
            this.modalidadeFreteCodigo != 9 &&
            servidorCompativelTransporte()
    }

    // Na versão web, exige release do servidor não informada (0) ou igual/superior à mínima
    private fun servidorCompativelTransporte(): Boolean {
        return !HelperZendenexWeb.isWeb ||
            Constantes.RELEASE_SERVIDOR == 0 ||
            Constantes.RELEASE_SERVIDOR >= RELEASE_MINIMA_TRANSPORTE_NFE
    }

    /**
     * Maps the stored print width and printer type to the server's code for the paper roll width,
     * passing "80mm" and "nao_definido" as the defaults for the two settings.
     */
    private fun obterCodigoLarguraBobinaImpressao(): Int {
        val instancia = SettingHelper.getInstance(App.getContext())
        return HelperLarguraBobinaImpressao.getCodigoServidor(
            HelperLarguraBobinaImpressao.getLarguraBobinaImpressao(
                instancia.getString("printWidth", "80mm"),
                instancia.getString("printerType", "nao_definido")
            )
        )
    }

    @Throws(Exception::class)
    fun obterParametros(codigoImpressoNfe: Int): ParametrosCriarNotaFiscalEletronicaDto? {
        // The referenced invoice may be absent and is sent as an empty string, while the presence
        // and operation indicators are required below.
        val nfeReferenciada = dadosNfeViewModel?.nfeReferenciada?.get()
        val indicadorPresenca = dadosNfeViewModel?.indicadorPresenca?.get()
        val indicadorOperacao = dadosNfeViewModel?.indicadorOperacao?.get()

        // Returns null, so no request is built, unless the number is non-empty and both indicators
        // are set. An exception from installment validation in obterParcelas propagates to the
        // caller.
        return if (!HelperString.isNullOrEmpty(numero.get()) &&
            indicadorPresenca != null &&
            indicadorOperacao != null
        ) {
            ParametrosCriarNotaFiscalEletronicaDto(
                HelperNumber.toInt(numero.get()),
                indicadorPresenca.codigo,
                HelperString.toStringEmptyWhenNull(nfeReferenciada),
                indicadorOperacao.codigo,
                pagamentoViewModel.obterParcelas(),
                codigoImpressoNfe,
                if (deveInformarTransporte()) transporteViewModel.obterVeiculoDto() else null,
                obterCodigoLarguraBobinaImpressao()
            )
        } else {
            null
        }
    }

    companion object {
        private const val RELEASE_MINIMA_TRANSPORTE_NFE = 20260711
    }
}
