package br.com.zendenex.mobile.data.local.models.animais

import br.com.zendenex.mobile.data.local.models.EntityServidorBase
import java.util.Date

/**
 * A vaccination of an animal: the dose, when it was (or is to be) given and the items used.
 */
class Vacina : EntityServidorBase() {
    @JvmField var agendado: Boolean = false
    @JvmField var aplicada: Boolean = false
    @JvmField var davOsGerado: Int? = null
    @JvmField var numeroDose: Int? = null
    @JvmField var dataAplicacao: Date? = null
    @JvmField var veterinarioReferencia: String? = null
    @JvmField var itensAnimais: List<ItemAnimal> = emptyList()

    companion object {
        private const val serialVersionUID = 1L
    }
}
