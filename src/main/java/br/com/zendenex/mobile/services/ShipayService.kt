/*
 * Gives callers one shared entry point for the Shipay payment integration: creating a point of
 * sale, listing wallets, creating, checking and cancelling QR code orders, and storing the local
 * point-of-sale record. Every order and wallet call first loads the record for the logged-in
 * company and sends its clientId. The test environment is chosen as the opposite of that record's
 * producao flag. dispose drops the shared instance, so the next getInstance builds a new one.
 */
package br.com.zendenex.mobile.services

import br.com.zendenex.mobile.App
import br.com.zendenex.mobile.data.local.daos.shipay.PdvShipayDao
import br.com.zendenex.mobile.data.local.models.shipay.PdvShipay
import br.com.zendenex.mobile.data.remote.dto.shipay.OrderRequestDto
import br.com.zendenex.mobile.data.remote.dto.shipay.OrderResponseDto
import br.com.zendenex.mobile.data.remote.dto.shipay.OrderStatusResponseDto
import br.com.zendenex.mobile.data.remote.dto.shipay.StoreRequestDto
import br.com.zendenex.mobile.data.remote.dto.shipay.StoreResponseDto
import br.com.zendenex.mobile.data.remote.dto.shipay.WalletDto
import br.com.zendenex.mobile.data.remote.services.shipay.OrderApiService
import br.com.zendenex.mobile.data.remote.services.shipay.StorePosSysApiService
import br.com.zendenex.mobile.data.remote.services.shipay.WalletApiService
import br.com.zendenex.mobile.exceptions.ServerConnectionException
import br.com.zendenex.mobile.exceptions.ServerRemoteException
import br.com.zendenex.mobile.exceptions.ShipayNaoConfiguradoException
import br.com.zendenex.mobile.models.identities.DadosUsuarioLogado
import kotlin.jvm.JvmStatic

class ShipayService private constructor() : BaseService() {

  /**
   * Read from the app database when the instance is built, so that database must be ready before
   * the first getInstance.
   */
  private val dao: PdvShipayDao = App.database.pdvShipayDao

  companion object {
    @JvmField var instance: ShipayService? = null

    @JvmStatic
    fun getInstance(): ShipayService {
      if (instance == null) {
        instance = ShipayService()
      }

      return instance!!
    }
  }

  @Throws(ServerRemoteException::class, ServerConnectionException::class)
  fun criarPdv(dto: StoreRequestDto?, isHomologacao: Boolean): StoreResponseDto {
    return StorePosSysApiService.getInstance().postPdv(dto, isHomologacao)
  }

  @Throws(Exception::class)
  fun obterCarteiras(): List<WalletDto> {
    val pdv = carregarPdvShipay()
    return WalletApiService.getInstance().get(pdv.clientId, !pdv.producao)
  }

  @Throws(Exception::class)
  fun obterQrCode(dto: OrderRequestDto?): OrderResponseDto {
    val pdv = carregarPdvShipay()
    return OrderApiService.getInstance().post(dto, pdv.clientId, !pdv.producao)
  }

  @Throws(Exception::class)
  fun obterStatus(orderId: String?): OrderStatusResponseDto {
    val pdv = carregarPdvShipay()
    return OrderApiService.getInstance().getStatus(orderId, pdv.clientId, !pdv.producao)
  }

  @Throws(Exception::class)
  fun cancelarPagamento(orderId: String?): OrderStatusResponseDto {
    val pdv = carregarPdvShipay()
    return OrderApiService.getInstance().delete(orderId, pdv.clientId, !pdv.producao)
  }

  @Throws(Exception::class)
  private fun carregarPdvShipay(): PdvShipay {
    // With no record for the current company, every call that depends on it fails with
    // ShipayNaoConfiguradoException before any network request.
    return dao.findByEmpresaReferencia(DadosUsuarioLogado.empresaReferencia) ?: throw ShipayNaoConfiguradoException()
  }

  fun obterPdvPorEmpresaReferencia(empresaReferencia: String?): PdvShipay? {
    return dao.findByEmpresaReferencia(empresaReferencia)
  }

  /**
   * A null argument throws at the !! before reaching the DAO; excluirPdv follows the same rule.
   */
  fun salvarPdv(pdvShipay: PdvShipay?) {
    dao.insert(pdvShipay!!)
  }

  fun excluirPdv(pdvShipay: PdvShipay?) {
    dao.delete(pdvShipay!!)
  }

  public override fun dispose() {
    instance = null
  }
}
