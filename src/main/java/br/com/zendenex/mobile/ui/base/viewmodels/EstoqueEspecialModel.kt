package br.com.zendenex.mobile.ui.base.viewmodels

import java.io.Serializable

/**
 * Quantity already sold in the current sale for one lot, grade or serial (id), summed over the
 * sale's items; the stock DTOs check it against what each lot, grade or serial holds. The stock screen
 * (EstoqueFichaActivity) gets them in its Intent.
 */
data class EstoqueEspecialModel(val id: String?, var quantidade: Double) : Serializable
