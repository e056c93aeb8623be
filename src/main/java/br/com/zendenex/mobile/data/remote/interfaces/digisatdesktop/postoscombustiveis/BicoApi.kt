package br.com.zendenex.mobile.data.remote.interfaces.digisatdesktop.postoscombustiveis

/**
 * Fuel nozzles on the desktop server; no job of this version fetches them.
 */
interface BicoApi
