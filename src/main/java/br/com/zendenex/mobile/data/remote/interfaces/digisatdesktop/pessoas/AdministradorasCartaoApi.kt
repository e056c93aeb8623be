package br.com.zendenex.mobile.data.remote.interfaces.digisatdesktop.pessoas

/**
 * Card administrators on the desktop server; no job of this version fetches them.
 */
interface AdministradorasCartaoApi
