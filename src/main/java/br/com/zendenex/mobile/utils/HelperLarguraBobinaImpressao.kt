package br.com.zendenex.mobile.utils

import br.com.zendenex.mobile.enums.LarguraBobinaImpressao

/** The paper width of the printer settings, and the code by which the ERP server knows it. */
object HelperLarguraBobinaImpressao {

    /** Setting "printWidth" ("60mm" or "80mm") of the printer of setting "printerType". */
    @JvmStatic
    fun getLarguraBobinaImpressao(printWidth: String?, printerType: String?): LarguraBobinaImpressao =
        if (printWidth == LarguraBobinaImpressao.Pequena.descricao) LarguraBobinaImpressao.Pequena
        else LarguraBobinaImpressao.Padrao

    /** 1 for the small roll, 2 for the standard one. */
    @JvmStatic
    fun getCodigoServidor(larguraBobinaImpressao: LarguraBobinaImpressao): Int =
        if (larguraBobinaImpressao == LarguraBobinaImpressao.Pequena) 1 else 2
}
