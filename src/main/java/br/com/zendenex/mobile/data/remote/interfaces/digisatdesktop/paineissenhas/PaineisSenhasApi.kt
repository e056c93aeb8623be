package br.com.zendenex.mobile.data.remote.interfaces.digisatdesktop.paineissenhas

/**
 * The pickup-number panels of the desktop server; no screen of this version calls it yet.
 */
interface PaineisSenhasApi
