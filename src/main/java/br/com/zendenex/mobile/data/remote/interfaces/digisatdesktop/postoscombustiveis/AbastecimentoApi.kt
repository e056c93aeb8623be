package br.com.zendenex.mobile.data.remote.interfaces.digisatdesktop.postoscombustiveis

/**
 * Fuel dispenses on the desktop server; no job of this version fetches them.
 */
interface AbastecimentoApi
