/*
 * Looks up municipalities from the IBGE localities API. It either lists one state's municipalities
 * as view models or resolves a single municipality from a state name and a municipality name. Both
 * paths put the state id into the municipalities endpoint and pass the raw responses through the
 * projection classes.
 */
package br.com.zendenex.mobile.data.repositories

import br.com.zendenex.mobile.data.projections.localidades.EstadoProjection
import br.com.zendenex.mobile.data.projections.localidades.MunicipioProjection
import br.com.zendenex.mobile.data.remote.services.digisatdesktop.localidades.LocalidadesApiService
import br.com.zendenex.mobile.models.localidades.Municipio
import br.com.zendenex.mobile.ui.localidades.MunicipioViewModel

class MunicipioRepository private constructor() {
    private val apiService: LocalidadesApiService = LocalidadesApiService.getInstance()

    companion object {
        fun getInstance(): MunicipioRepository {
            return MunicipioRepository()
        }
    }

    /**
     * The id becomes a path segment, so estadoId 7 requests the municipalities of state 7, ordered
     * by name.
     */
    fun obterPorIdEstado(estadoId: Int) : List<MunicipioViewModel> {
        return MunicipioProjection.projectedAsCollectionViewModel(
            MunicipioProjection.morfarCollection(
                apiService.getMunicipios(
                    String.format(
                        "https://servicodados.ibge.gov.br/api/v1/localidades/estados/%s/municipios?orderBy=nome",
                        estadoId
                    )
                )
            )
        )
    }

    fun obter(estadoNome: String, municipioNome: String) : Municipio? {
        try {
            val estados =
                LocalidadesApiService.getInstance().getEstados(
                    "https://servicodados.ibge.gov.br/api/v1/localidades/estados?orderBy=nome"
                )

            // verificando se o estado existe
            estados.forEach { uf ->
                if (uf.nome.equals(estadoNome, true)) {
                    // Runs only for a state whose name matches ignoring case, so no municipality
                    // request is made when no state name matches.
                    val municipios =
                        LocalidadesApiService.getInstance().getMunicipios(
                            String.format(
                                "https://servicodados.ibge.gov.br/api/v1/localidades/estados/%s/municipios?orderBy=nome",
                                uf.id
                            )
                        )

                    municipios.forEach { mc ->
                        if (mc.nome.equals(municipioNome, true)) {
                            val estado = EstadoProjection.morfar(uf)

                            // forEach is inline, so this return leaves obter with the first
                            // case-insensitive match, with its converted state attached.
                            return MunicipioProjection.morfar(mc).comEstado(estado)
                        }
                    }
                }
            }

            return null
        }
        catch (_: Exception) {  }

        // Reached when any request or conversion throws; the error is swallowed, and the caller
        // gets the same null as for a name that was not found.
        return null
    }
}
