/*
 * Lists the two capture choices and maps a stored string back to one of them.
 */
package br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesTef

enum class AutoatendimentoPagamentoMovelCaptura(
    val key: String,
    val descricao: String,
) {
    TODOS_PDVS(key = "Todos os PDVS", descricao = "Todos os PDVS"),
    SELECIONAR_PDV(key = "Selecionar PDV", descricao = "Selecionar PDV"),
    ;

    companion object {
        fun fromStored(value: String?): AutoatendimentoPagamentoMovelCaptura =
            entries.firstOrNull { it.key == value } ?: TODOS_PDVS
    }
}
