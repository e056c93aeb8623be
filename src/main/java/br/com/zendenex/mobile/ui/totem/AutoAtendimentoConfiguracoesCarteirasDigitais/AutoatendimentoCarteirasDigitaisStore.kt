/*
 * Keeps the totem's digital-wallet settings in a private SharedPreferences file and manages the
 * matching Shipay PDV record. load fills blank stored values from the stored PDV and the caixa
 * number setting. save writes them back. The SiTef part goes through AutoatendimentoTefStore's
 * shared config in both directions. The Shipay helpers check demo mode and credentials, ask the
 * service for a client id, and replace the locally stored PDV. The administradora list comes from
 * the web or desktop card service, depending on HelperZendenexWeb.isWeb.
 */
package br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesCarteirasDigitais

import android.content.Context

import br.com.zendenex.mobile.data.local.models.shipay.PdvShipay
import br.com.zendenex.mobile.data.remote.dto.administradorascartao.RedeLocalDto
import br.com.zendenex.mobile.data.remote.dto.shipay.StoreRequestDto
import br.com.zendenex.mobile.data.remote.dto.shipay.StoreResponseDto
import br.com.zendenex.mobile.models.identities.DadosUsuarioLogado
import br.com.zendenex.mobile.services.ShipayService
import br.com.zendenex.mobile.services.digisatdesktop.AdministradoraCartaoService
import br.com.zendenex.mobile.services.digisatweb.AdministradoraCartaoServiceWeb
import br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesTef.AutoatendimentoTefStore
import br.com.zendenex.mobile.utils.HelperZendenexWeb
import br.com.zendenex.mobile.utils.SettingHelper

object AutoatendimentoCarteirasDigitaisStore {

    /**
     * On first use, defaults are written before reading. Those writes use apply, but the same
     * preferences instance already holds them in memory, so the reads below see them.
     */
    fun load(context: Context): AutoatendimentoCarteirasDigitaisConfig {
        val prefs = context.getSharedPreferences(
            "autoatendimento_totem_carteiras_digitais",
            Context.MODE_PRIVATE
        )

        if (!prefs.getBoolean("initialized", false)) {
            initializeDefaults(context)
        }

        // Any failure while fetching the stored PDV becomes null, so the PDV fallbacks below just
        // yield empty values.
        val shipayPdv = runCatching {
            ShipayService.getInstance()?.obterPdvPorEmpresaReferencia(DadosUsuarioLogado.empresaReferencia)
        }.getOrNull()

        // Caixa number fallback order is stored value, then PDV identificacao, then the generated
        // default. Because initialization stores the generated default, the PDV only wins when
        // that default was blank (caixa setting 0) or an empty value was saved later.
        return AutoatendimentoCarteirasDigitaisConfig(
            opcao = AutoatendimentoCarteiraDigitalOption.fromStored(
                prefs.getString("selectedOption", "nao_definido")
            ),
            shipayNumeroCaixa = prefs.getString("shipayNumeroCaixa", "")
                .orEmpty()
                .ifBlank { shipayPdv?.identificacao.orEmpty() }
                .ifBlank { buildDefaultShipayNumero(context) },
            shipayClientId = prefs.getString("shipayClientId", "")
                .orEmpty()
                .ifBlank { shipayPdv?.clientId.orEmpty() },
            shipayProducao = if (prefs.contains("shipayProducao")) {
                prefs.getBoolean("shipayProducao", false)
            } else {
                shipayPdv?.producao ?: false
            },
            administradora = AutoatendimentoCarteiraAdministradora(
                id = prefs.getString("administradoraId", "").orEmpty(),
                descricao = prefs.getString("administradoraDescricao", "").orEmpty()
            ),
            sitef = AutoatendimentoTefStore.loadSharedSitefConfig(context)
        )
    }

    /**
     * Setting initialized stops load from overwriting these values with defaults.
     */
    fun save(context: Context, config: AutoatendimentoCarteirasDigitaisConfig) {
        context.getSharedPreferences(
            "autoatendimento_totem_carteiras_digitais",
            Context.MODE_PRIVATE
        ).edit()
            .putBoolean("initialized", true)
            .putString("selectedOption", config.opcao.key)
            .putString("shipayNumeroCaixa", config.shipayNumeroCaixa)
            .putString("shipayClientId", config.shipayClientId)
            .putBoolean("shipayProducao", config.shipayProducao)
            .putString("administradoraId", config.administradora.id)
            .putString("administradoraDescricao", config.administradora.descricao)
            .apply()

        AutoatendimentoTefStore.saveSharedSitefConfig(context, config.sitef)
    }

    /**
     * Both checks throw IllegalArgumentException whose message is meant for the user. Demo mode is
     * checked before credentials.
     */
    fun validateShipayAvailability(context: Context) {
        val settings = SettingHelper.getInstance(context)
        if (settings.getBoolean("demo", false)) {
            throw IllegalArgumentException("Não disponível no modo de demonstração.")
        }

        val empresa = DadosUsuarioLogado.empresaLogada
        if (empresa?.shipayAccessKey.isNullOrBlank() || empresa?.shipaySecretKey.isNullOrBlank()) {
            throw IllegalArgumentException("Adicione as credenciais de acesso no Sistema ZendeNex.")
        }
    }

    /**
     * Produces one entry per digital-wallet network of each administradora, described as "nome -
     * rede", with a blank part dropped. For example, nome "X" with a blank rede gives "X". Entries
     * lacking an id or description are removed, id+description duplicates collapse, and the list
     * is sorted ignoring case.
     */
    fun loadAdministradorasCarteiraDigital(): List<AutoatendimentoCarteiraAdministradora> {
        val administradoras =  if (HelperZendenexWeb.isWeb) {
            AdministradoraCartaoServiceWeb.getInstance().obter()
        } else {
            AdministradoraCartaoService.getInstance().obter()
        }
        return administradoras
            .flatMap { administradora ->
                administradora.redesCarteiraDigital.map { rede: RedeLocalDto ->
                    AutoatendimentoCarteiraAdministradora(
                        id = administradora.id.orEmpty(),
                        descricao = listOfNotNull(
                            administradora.nome?.takeIf { it.isNotBlank() },
                            rede.rede.takeIf { it.isNotBlank() }
                        ).joinToString(" - ")
                    )
                }
            }
            .filter { it.id.isNotBlank() && it.descricao.isNotBlank() }
            .distinctBy { "${it.id}|${it.descricao}" }
            .sortedBy { it.descricao.lowercase() }
    }

    /**
     * Does nothing without a client id. The model is built before the delete so it reuses the
     * stored record's id.
     */
    fun syncShipayDatabase(config: AutoatendimentoCarteirasDigitaisConfig) {
        if (config.shipayClientId.isNotBlank()) {
            val model = buildShipayModel(config)
            // The DAO's insert skips a stored id: the stored record goes first, so a changed PDV is saved.
            ShipayService.getInstance().run {
                obterPdvPorEmpresaReferencia(DadosUsuarioLogado.empresaReferencia)?.let { excluirPdv(it) }
                salvarPdv(model)
            }
        }
    }

    /**
     * Validates first, then creates the PDV remotely with the trimmed caixa number and company
     * CNPJ. A null response and a blank client_id both throw. On success the local PDV is replaced
     * with one carrying the new client id, and that id is returned.
     */
    fun generateShipayClientId(config: AutoatendimentoCarteirasDigitaisConfig): String {
        validateShipayConfig(config)

        val shipayService = ShipayService.getInstance()
            ?: throw IllegalStateException("Não foi possível gerar o Client ID.")

        val storeRequestDto = StoreRequestDto.criar()
            .comStorePosName(config.shipayNumeroCaixa.trim())
            .comStoreCnpjCpf(DadosUsuarioLogado.empresaLogada?.cnpj)

        // The service flag is "homologação", the inverse of produção
        val storeResponseDto: StoreResponseDto = shipayService
            .criarPdv(storeRequestDto, !config.shipayProducao)
            ?: throw IllegalStateException("Não foi possível gerar o Client ID.")

        val clientId = storeResponseDto.client_id?.trim().orEmpty()

        if (clientId.isBlank()) {
            throw IllegalArgumentException("Não foi possível gerar o Client ID.")
        }

        val model = buildShipayModel(config.copy(shipayClientId = clientId))
        shipayService.obterPdvPorEmpresaReferencia(DadosUsuarioLogado.empresaReferencia)
            ?.let { shipayService.excluirPdv(it) }
        shipayService.salvarPdv(model)

        return clientId
    }

    /**
     * Returns silently when there is no service. Otherwise deletes the stored PDV, or a model
     * built from config when none is stored.
     */
    fun deleteShipayClientId(config: AutoatendimentoCarteirasDigitaisConfig) {
        val shipayService = ShipayService.getInstance() ?: return

        val current = shipayService
            .obterPdvPorEmpresaReferencia(DadosUsuarioLogado.empresaReferencia)

        shipayService.excluirPdv(current ?: buildShipayModel(config))
    }

    /**
     * Administradora is checked before caixa number, so only the first missing field is reported.
     */
    private fun validateShipayConfig(config: AutoatendimentoCarteirasDigitaisConfig) {
        if (config.administradora.id.isBlank()) {
            throw IllegalArgumentException("Selecione a administradora de cartão para carteiras digitais.")
        }
        if (config.shipayNumeroCaixa.isBlank()) {
            throw IllegalArgumentException("Informe o número do caixa.")
        }
    }

    /**
     * Reuses the stored PDV's id, or 0 when none exists. Caixa number and client id are trimmed,
     * and the record is always active.
     */
    private fun buildShipayModel(config: AutoatendimentoCarteirasDigitaisConfig): PdvShipay {
        val current = ShipayService.getInstance()
            ?.obterPdvPorEmpresaReferencia(DadosUsuarioLogado.empresaReferencia)

        return PdvShipay.criar()
            .comId(current?.id ?: 0)
            .comAtivo(true)
            .comEmpresaReferencia(DadosUsuarioLogado.empresaReferencia)
            .comIdentificacao(config.shipayNumeroCaixa.trim())
            .comClientId(config.shipayClientId.trim())
            .comProducao(config.shipayProducao)
    }

    /**
     * Only reached from load when initialized is unset. The stored values match what load would
     * otherwise fall back to.
     */
    private fun initializeDefaults(context: Context) {
        context.getSharedPreferences(
            "autoatendimento_totem_carteiras_digitais",
            Context.MODE_PRIVATE
        ).edit()
            .putBoolean("initialized", true)
            .putString(
                "selectedOption",
                "nao_definido"
            )
            .putString(
                "shipayNumeroCaixa",
                buildDefaultShipayNumero(context)
            )
            .putString("shipayClientId", "")
            .putBoolean("shipayProducao", false)
            .putString("administradoraId", "")
            .putString("administradoraDescricao", "")
            .apply()
    }

    /**
     * Caixa setting 3 gives "AUTOATENDIMENTO3". Zero or negative gives an empty string, which load
     * then treats as blank.
     */
    private fun buildDefaultShipayNumero(context: Context): String {
        val numeroCaixa =
            SettingHelper.getInstance(context).getInt("numeroCaixa", 0)
        return if (numeroCaixa > 0) {
            "AUTOATENDIMENTO$numeroCaixa"
        } else {
            ""
        }
    }
}
