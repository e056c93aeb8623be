package br.com.zendenex.mobile.data.remote.interfaces.digisatdesktop.localidades

/**
 * Company lookup by CNPJ on the desktop server; no screen of this version calls it yet.
 */
interface ConsultaCnpjApi
