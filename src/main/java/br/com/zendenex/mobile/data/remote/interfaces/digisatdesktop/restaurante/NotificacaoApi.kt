package br.com.zendenex.mobile.data.remote.interfaces.digisatdesktop.restaurante

/**
 * Waiter notifications on the desktop server.
 */
interface NotificacaoApi
