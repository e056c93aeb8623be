package br.com.zendenex.mobile.enums

/** Width of the printer's paper roll. */
enum class LarguraBobinaImpressao {
    /** 58 mm. */
    Pequena,

    /** 80 mm. */
    Padrao
}
