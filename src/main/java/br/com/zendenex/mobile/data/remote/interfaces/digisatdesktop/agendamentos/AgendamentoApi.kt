package br.com.zendenex.mobile.data.remote.interfaces.digisatdesktop.agendamentos

/**
 * Appointments on the desktop server; no job of this version fetches them.
 */
interface AgendamentoApi
