package br.com.zendenex.mobile.data.remote.interfaces.digisatdesktop.localidades

/**
 * Address lookup by postcode on the desktop server; no screen of this version calls it yet.
 */
interface ViaCepApi
