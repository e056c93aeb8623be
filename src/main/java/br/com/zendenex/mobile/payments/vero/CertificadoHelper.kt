/*
 * Keeps an optional context; instalarCertificado takes an activity and does nothing.
 */
package br.com.zendenex.mobile.payments.vero

import android.app.Activity
import android.content.Context

class CertificadoHelper(private val context: Context?) {
    fun instalarCertificado(activity: Activity) {

    }
}
