/*
 * Presence indicator for operations over the internet, code 2, labeled "2 - Operação não
 * presencial - internet".
 */
package br.com.zendenex.mobile.models.indicadorespresenca

class NaoPresencialInternet : IndicadorPresenca() {
    override val codigo: Int
        get() = IndicadoresPresenca.NAO_PRESENCIAL_PELA_INTERNET

    override val descricao: String
        get() = "Operação não presencial - internet"
}
