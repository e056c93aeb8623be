/*
 * Bundles the chosen option with its Shipay fields, an administradora and shared Sitef settings;
 * every field has a default, so a no-argument instance means NAO_DEFINIDO with production off.
 */
package br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesCarteirasDigitais

import br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesTef.AutoatendimentoSitefSharedConfig

data class AutoatendimentoCarteirasDigitaisConfig(
    val opcao: AutoatendimentoCarteiraDigitalOption = AutoatendimentoCarteiraDigitalOption.NAO_DEFINIDO,
    val shipayNumeroCaixa: String = "",
    val shipayClientId: String = "",
    val shipayProducao: Boolean = false,
    val administradora: AutoatendimentoCarteiraAdministradora = AutoatendimentoCarteiraAdministradora(),
    val sitef: AutoatendimentoSitefSharedConfig = AutoatendimentoSitefSharedConfig()
)
