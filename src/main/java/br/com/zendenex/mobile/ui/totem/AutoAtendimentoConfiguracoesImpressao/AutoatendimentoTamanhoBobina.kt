/*
 * Lists the supported paper roll widths, each with its stored key, display label and printable
 * width in pixels.
 */
package br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesImpressao

enum class AutoatendimentoTamanhoBobina(val key: String, val descricao: String, val larguraPixels: Int) {
    MM58("60mm", "58 mm", 384),
    MM80("80mm", "80 mm", 576);

    companion object {
        /**
         * Exact key match only; null or an unmatched key such as "58mm" yields MM80.
         */
        fun fromKey(value: String?): AutoatendimentoTamanhoBobina = entries.firstOrNull { it.key == value } ?: MM80
    }
}
