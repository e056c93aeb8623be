/*
 * Adapts the admin-sync runner to a one-argument function object. The scope, message state and
 * snackbar host are fixed at construction, and only the sync type varies per call.
 */
package br.com.zendenex.mobile.ui.totem

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState

import kotlinx.coroutines.CoroutineScope

internal class AutoatendimentoTotemAppRunAdminSyncCallback(
    private val scope: CoroutineScope,
    private val adminSyncMessage: MutableState<String>,
    private val snackbarHostState: SnackbarHostState,
) : Function1<TotemAdminSyncType, Unit> {
    /**
     * Each call forwards the three captured values unchanged, together with the given sync type.
     */
    override fun invoke(syncType: TotemAdminSyncType) {
        autoatendimentoTotemAppRunAdminSync(
            scope = scope,
            adminSyncMessage = adminSyncMessage,
            snackbarHostState = snackbarHostState,
            syncType = syncType
        )
    }
}
