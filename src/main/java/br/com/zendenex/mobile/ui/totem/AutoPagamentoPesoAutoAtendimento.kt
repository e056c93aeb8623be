package br.com.zendenex.mobile.ui.totem

import android.content.Context
import br.com.zendenex.mobile.balancas.BalancaManager

// Weight read from the scale, or 0.0 when no scale manager is available.
internal suspend fun pesoAutoAtendimento(context: Context): Double {
    val manager = BalancaManager.getInstance(context)
    // A null reading from the manager also yields 0.0.
    return manager?.obterPesoAutoAtendimento(context) ?: 0.0
}
