package br.com.zendenex.mobile.enums

/** Width of the printer's paper roll, as setting "printWidth" stores it. */
enum class LarguraBobinaImpressao(val descricao: String) {
    /** The 58 mm roll. */
    Pequena("60mm"),
    Padrao("80mm")
}
