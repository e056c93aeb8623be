package br.com.zendenex.mobile.models.modules

/**
 * A module of the restaurant: its screens open from the restaurant's own module list.
 */
abstract class ModuloRestaurante protected constructor(descricao: String, activity: String) :
    Modulo(descricao, activity, null)
