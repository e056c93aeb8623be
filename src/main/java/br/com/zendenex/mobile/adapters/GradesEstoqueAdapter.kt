package br.com.zendenex.mobile.adapters

import android.content.Context
import br.com.zendenex.mobile.data.remote.dto.estoques.GradeDto

/** The grades of a product's stock: row, column, barcode and balance. */
class GradesEstoqueAdapter(context: Context?, grades: MutableList<GradeDto>) :
    ColunasEstoqueAdapter<GradeDto>(context, grades, { listOf(it.linha?.descricao, it.coluna?.descricao, it.codigoBarras, it.informacaoQuantidadeSaldo) })
