/*
 * Presence indicator for in-person operations outside the establishment, code 5, at position 4 in
 * IndicadoresPresenca.dados.
 */
package br.com.zendenex.mobile.models.indicadorespresenca

class PresencialForaEstabelecimento : IndicadorPresenca() {
    override val codigo: Int
        get() = IndicadoresPresenca.PRESENCIAL_FORA_ESTABELECIMENTO

    override val descricao: String
        get() = "Operação presencial fora do estabelecimento"
}
