package br.com.zendenex.mobile.data.remote.interfaces.digisatdesktop.localidades

/**
 * Vehicle lookup by plate on the desktop server; no screen of this version calls it yet.
 */
interface ConsultarPlacaVeiculoApi
