/*
 * Carries a prescription as public Java fields exposed through @JvmField with no getters; the
 * medicine list starts empty rather than null, and controleEspecial defaults to false.
 */
package br.com.zendenex.mobile.data.local.models.animais

import br.com.zendenex.mobile.data.local.models.EntityServidorBase
import java.util.Date

/**
 * A prescription issued to an animal and the medicines it lists.
 */
class Receituario : EntityServidorBase() {
    @JvmField var dataEmissao: Date? = null
    @JvmField var observacao: String? = null
    @JvmField var veterinarioReferencia: String? = null
    @JvmField var controleEspecial: Boolean = false
    @JvmField var medicamentosReceituario: List<MendicamentoReceituario> = emptyList()

    companion object {
        private const val serialVersionUID = 1L
    }
}
