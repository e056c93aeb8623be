/*
 * Reads barcodes of 13 characters starting with "2". The setting "quatro", "cinco" or "seis" picks
 * the HelperString.copiar arguments for the item code field and for the value field.
 * obterCodigoInterno returns the code part, and obterQuantidade turns the value part into a
 * quantity, checking price-based quantities through validarQuantidade.
 */
package br.com.zendenex.mobile.utils

import kotlin.math.floor

object HelperBarrasInformacao {

    @JvmStatic
    fun obterCodigoInterno(codigoBarras: String?, digitosCodigoInformacaoCodigoBarras: String?): String {
        // Only codes passing isValid are read, and any other digit setting leaves informacao null.
        val informacao = if (isValid(codigoBarras) && digitosCodigoInformacaoCodigoBarras != null) {
            when (digitosCodigoInformacaoCodigoBarras) {
                "quatro" -> {
                    HelperString.copiar(codigoBarras, 1, 4)
                }
                "cinco" -> {
                    HelperString.copiar(codigoBarras, 1, 5)
                }
                "seis" -> {
                    HelperString.copiar(codigoBarras, 1, 6)
                }
                else -> {
                    null
                }
            }
        } else {
            null
        }

        val codigo = HelperNumber.toInt(informacao)
        // The code passes through Int, so it comes back without leading zeros.
        return codigo.toString()
    }

    @JvmStatic
    fun isValid(codigoBarras: String?): Boolean {
        return codigoBarras != null && codigoBarras.length == 13 && HelperString.copiar(codigoBarras, 1) == "2"
    }

    @JvmStatic
    fun obterQuantidade(codigoBarras: String?, siglaUnidadeMedida: String, precoUnitario: Double, tipoBarrasInformacao: String?, digitosCodigoInformacaoCodigoBarras: String?): Double {
        // The two copiar arguments add up to 12 for each setting (5+7, 6+6, 7+5). Unlike
        // obterCodigoInterno, this path does not call isValid.
        val informacao = if (digitosCodigoInformacaoCodigoBarras != null) {
            when (digitosCodigoInformacaoCodigoBarras) {
                "quatro" -> {
                    HelperString.copiar(codigoBarras, 5, 7)
                }
                "cinco" -> {
                    HelperString.copiar(codigoBarras, 6, 6)
                }
                "seis" -> {
                    HelperString.copiar(codigoBarras, 7, 5)
                }
                else -> {
                    null
                }
            }
        } else {
            null
        }

        // Unit "UN" is checked first, then three-decimal weight, then three-decimal price, and
        // anything else is read as a two-decimal price.
        if (siglaUnidadeMedida == "UN") {
            return HelperString.toDouble(informacao!!)
        }

        if (tipoBarrasInformacao == "peso_tres_decimais") {
            return HelperString.toDouble(informacao!!, 3)
        }

        if (tipoBarrasInformacao == "preco_tres_decimais") {
            val precoCodigoBarras = HelperString.toDouble(informacao!!, 3)
            // The quantity is price over unit price floored to 3 decimals, so 10.000 at 3.00 gives
            // 3.333.
            val quantidadeCodigoBarrasTresCasas = (floor((precoCodigoBarras / precoUnitario) * 1000) / 1000)
            return validarQuantidade(precoCodigoBarras, precoUnitario, quantidadeCodigoBarrasTresCasas)
        }

        // preco com 2 casas decimais
        val precoCodigoBarras = HelperString.toDouble(informacao!!, 2)
        val quantidadeCodigoBarrasDuasCasas = HelperNumber.trunc((precoCodigoBarras / precoUnitario), 4)
        return validarQuantidade(precoCodigoBarras, precoUnitario, quantidadeCodigoBarrasDuasCasas)

    }

    /**
     * Raises the quantity only when the barcode price exceeds the price computed back from it. It
     * steps by 0.0001 until the price floored to cents reaches the barcode price, then rounds to 4
     * decimals.
     */
    private fun validarQuantidade(precoCodigoBarras: Double, precoUnitario: Double, quantidadeCodigoBarras: Double): Double {

        //Nota: Estes valores vem com mais de 2 casas decimais
        var precoCalculadoQuantidadeCodigoBarras = 1000 * quantidadeCodigoBarras * precoUnitario

        //Nota: Transforma em 2 casas decimais
        precoCalculadoQuantidadeCodigoBarras = (HelperNumber.formatarValor(precoCalculadoQuantidadeCodigoBarras) / 1000)


        var quantidadeValidada = quantidadeCodigoBarras
        if (precoCodigoBarras > precoCalculadoQuantidadeCodigoBarras) {
            var valorCalculado = 0.0
            while (true) {
                valorCalculado = 100 * quantidadeValidada * precoUnitario

                //Nota: Trunca em duas casas para utilizar no calculo interno e comparar com o valor exato do codigo de barras
                valorCalculado = (floor(valorCalculado) / 100)

                // At unit price 3.00, 3.333 gives 9.99, below 10.00, so the next pass tries
                // 3.3334, which gives 10.00 and stops.
                if (valorCalculado >= precoCodigoBarras) {
                    break
                }
                quantidadeValidada+= 0.0001
            }
            // If stepping went past the barcode price plus one cent, the unstepped quantity is
            // used instead.
            if (valorCalculado > (floor((precoCodigoBarras + 0.01) * 100) / 100)) {
                return HelperNumber.round(quantidadeCodigoBarras, 4)
            } else {
                return HelperNumber.round(quantidadeValidada, 4)
            }
        } else {
            return HelperNumber.round(quantidadeCodigoBarras, 4)
        }
    }
}
