/*
 * Wraps an order's AnimalMovimentacao for the form: the model exists only once an animal is
 * chosen, and isValid tells whether it carries a reference.
 */
package br.com.zendenex.mobile.ui.ordensservico.ficha

import br.com.zendenex.mobile.data.local.models.animais.AnimalMobile
import br.com.zendenex.mobile.data.local.models.movimentacoes.AnimalMovimentacao
import br.com.zendenex.mobile.ui.base.viewmodels.ViewModelBase

/** The animal a pet-shop service order is for: a registered animal. */
class AnimalMovimentacaoViewModel(animal: AnimalMovimentacao?) : ViewModelBase<AnimalMovimentacao>(animal) {

    /**
     * Gives false when there is no model yet, or when its animalReferencia is null or empty.
     */
    val isValid: Boolean
        get() = !model?.animalReferencia.isNullOrEmpty()

    override fun projectAsViewModel() {}

    override fun getModel(): AnimalMovimentacao = model!!

    fun setarAnimal(animal: AnimalMobile) {
        model = (model ?: AnimalMovimentacao.criar())
            .comAnimalReferencia(animal.idServidor)
            .comAnimalDescricao(animal.descricaoAnimal)
    }
}
