package br.com.zendenex.mobile.data.local.models.animais

import br.com.zendenex.mobile.data.local.models.EntityServidorBase
import java.util.Date

/**
 * How a prescribed medicine is given (oral, injection...), referenced by MendicamentoReceituario.
 */
class TipoAdministracao : EntityServidorBase() {
    @JvmField var descricao: String? = null
    @JvmField var versao: String? = null
    @JvmField var dataInclusao: Date? = null

    companion object {
        private const val serialVersionUID = 1L
    }
}
