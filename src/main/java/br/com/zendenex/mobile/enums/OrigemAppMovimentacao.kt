/*
 * Enumerates app origins, each with a display text, and resolves one from free text.
 */
package br.com.zendenex.mobile.enums

enum class OrigemAppMovimentacao(val descricao: String) {
    Pdv("Ponto de vendas"),
    ForcaVendas("Força de vendas"),
    Autoatendimento("Autoatendimento"),
    Todos("Todos");

    companion object {
        fun fromDescricao(descricao: String?): OrigemAppMovimentacao? {
            if (descricao.isNullOrBlank())
                return null

            // Matches the description or the constant name ignoring case, so "força de vendas" and
            // "FORCAVENDAS" both give ForcaVendas; no match gives null.
            return entries.firstOrNull {
                it.descricao.equals(descricao, ignoreCase = true) || it.name.equals(descricao, ignoreCase = true)
            }
        }
    }
}
