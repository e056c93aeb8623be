/*
 * Fetches the states list from the IBGE localities API, ordered by name. It converts the response
 * with EstadoProjection.morfarCollection and then maps the result to view models.
 */
package br.com.zendenex.mobile.data.repositories

import br.com.zendenex.mobile.data.projections.localidades.EstadoProjection
import br.com.zendenex.mobile.data.remote.services.digisatdesktop.localidades.LocalidadesApiService
import br.com.zendenex.mobile.ui.localidades.EstadoViewModel

class EstadoRepository private constructor() {
    private val apiService: LocalidadesApiService = LocalidadesApiService.getInstance()

    companion object {
        // Builds a new repository on every call; nothing is cached.
        fun getInstance(): EstadoRepository {
            return EstadoRepository()
        }
    }

    fun getAll(): List<EstadoViewModel> {
        var morfados =
            EstadoProjection.morfarCollection(
                apiService.getEstados("https://servicodados.ibge.gov.br/api/v1/localidades/estados?orderBy=nome")
            )

        return EstadoProjection.projectedAsCollectionViewModel(morfados)
    }

}
