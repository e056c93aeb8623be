/*
 * Runs ShutdownRegistry.shutdownAll and returns any thrown exception as a failed Result instead of
 * propagating it.
 */
package br.com.zendenex.mobile.ui.main

import br.com.zendenex.mobile.core.ShutdownRegistry

internal suspend fun shutdownAllCatching(): Result<Unit> {
  return runCatching {
    ShutdownRegistry.shutdownAll()
  }
}
