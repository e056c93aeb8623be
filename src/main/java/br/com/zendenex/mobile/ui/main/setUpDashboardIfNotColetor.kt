/*
 * Sets up the dashboard only when HelperFlavor.isColetorDados is false.
 */
package br.com.zendenex.mobile.ui.main

import br.com.zendenex.mobile.utils.HelperFlavor

internal suspend fun MainActivity.setUpDashboardIfNotColetor() {
  if (!HelperFlavor.isColetorDados) {
    setUpDashboard()
  }
}
