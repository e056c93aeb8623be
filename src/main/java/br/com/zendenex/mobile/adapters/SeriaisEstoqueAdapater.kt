package br.com.zendenex.mobile.adapters

import android.content.Context
import br.com.zendenex.mobile.data.remote.dto.estoques.SerialDto

/** The serial numbers of a product's stock. */
class SeriaisEstoqueAdapater(context: Context?, seriais: MutableList<SerialDto>) :
    ColunasEstoqueAdapter<SerialDto>(context, seriais, { listOf(it.codigo) })
