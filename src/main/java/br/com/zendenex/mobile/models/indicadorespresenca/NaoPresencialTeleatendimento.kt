/*
 * Presence indicator for teleservice operations, code 3, fourth in IndicadoresPresenca.dados and
 * labeled with that code.
 */
package br.com.zendenex.mobile.models.indicadorespresenca

class NaoPresencialTeleatendimento : IndicadorPresenca() {
    override val codigo: Int
        get() = IndicadoresPresenca.NAO_PRESENCIAL_TELEATENDIMENTO

    override val descricao: String
        get() = "Operação não presencial - teleatendimento"
}
