/*
 * Pairs a reference with a sale price for Gson to write. @field: places SerializedName on the
 * backing fields, which Gson reads.
 */
package br.com.zendenex.mobile.data.remote.dto.produtosservicos

import com.google.gson.annotations.SerializedName

class AtualizarPrecoVendaProdutoServicoDto(
    @field:SerializedName("ProdutoServicoEmpresaReferencia")
    var produtoServicoEmpresaReferencia: String? = null,
    @field:SerializedName("PrecoVenda")
    var precoVenda: String? = null
)
