package br.com.zendenex.mobile.listeners

import br.com.zendenex.mobile.models.modules.Modulo

/** Told when a module of the main screen's grid is tapped. */
interface ModuloOnClickListener {
    fun onModuloClick(modulo: Modulo?)
}
