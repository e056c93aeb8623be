/*
 * Carries one Gson-mapped description on top of BaseDto; toString puts a label before it and
 * prints "null" when the description is missing.
 */
package br.com.zendenex.mobile.data.remote.dto.departamentos

import br.com.zendenex.mobile.data.remote.dto.BaseDto

import com.google.gson.annotations.SerializedName

class DepartamentoDto : BaseDto() {

    @SerializedName("Descricao")
    var descricao: String? = null

    override fun toString(): String {
        return "Departamento: $descricao"
    }

    companion object {
        private const val serialVersionUID = 735739967810918112L
    }
}
