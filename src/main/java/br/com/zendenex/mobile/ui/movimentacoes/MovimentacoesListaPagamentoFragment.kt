package br.com.zendenex.mobile.ui.movimentacoes

import androidx.fragment.app.Fragment

/**
 * Payments of a movement in the movements list, where a terminal refund can return (written by the
 * devices part as the type the TEF classes name; the sales part fills it).
 */
class MovimentacoesListaPagamentoFragment : Fragment()
