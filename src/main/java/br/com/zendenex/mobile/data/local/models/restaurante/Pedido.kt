package br.com.zendenex.mobile.data.local.models.restaurante

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * An order sent to the restaurant's production printers (print service, ImprimirPedido/v2): the
 * waiter, the items and, on servers that know it, the order's number (senha).
 */
class Pedido @JvmOverloads constructor(
    @SerializedName("NomeGarcom") var nomeGarcom: String?,
    @SerializedName("Itens") var itens: List<ItemMesaConta>,
    @SerializedName("Senha") var senha: Int? = null
) : Serializable
