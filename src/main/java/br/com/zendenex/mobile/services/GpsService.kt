/*
 * Reads a single GPS position on demand and keeps the last coordinates read. The constructor gets
 * the LocationManager and checks once whether the GPS provider is enabled. loadLocation uses that
 * flag either to show an alert or to check permissions and read the last known GPS position. The
 * class extends Service and LocationListener, but binding returns null and the listener callbacks
 * are empty, so values come only from getLastKnownLocation and are exposed through latitude and
 * longitude.
 */
package br.com.zendenex.mobile.services

import android.Manifest
import android.app.Activity
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.IBinder
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import br.com.zendenex.mobile.R

class GpsService(private val context: Context?) : Service(), LocationListener {

    private val locationManager: LocationManager
    private var location: Location? = null

    private val isGPSEnabled: Boolean
    private var lastLatitude: Double = 0.0
    private var lastLongitude: Double = 0.0

    /**
     * A null context makes the cast fail, so construction throws; the enabled flag is never
     * refreshed after this point.
     */
    init {
        this.locationManager = context
            ?.getSystemService(LOCATION_SERVICE)
                as LocationManager
        this.isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onLocationChanged(location: Location) {
    }

    override fun onProviderDisabled(provider: String) {
    }

    override fun onProviderEnabled(provider: String) {
    }

    override fun onStatusChanged(provider: String, status: Int, extras: Bundle) {
    }

    /**
     * Returns true only when permissions allowed a read; any exception, including a failed cast of
     * the context to Activity, is printed and yields false.
     */
    fun loadLocation(): Boolean {
        try {
                if (!this.isGPSEnabled) {
                    showAGpsInternetAlert()
                    return false
                } else {
                    return getLocation()
                }
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }

    }

    private fun getLocation(): Boolean {
        // Fine location is enough, and without it coarse is accepted; only when both are missing
        // is the request made, with request code 101, and false returned so the caller can try
        // again after the user answers.
        if (context == null || ActivityCompat
                .checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

            if (context == null || ActivityCompat
                    .checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(
                    context as Activity,
                    arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ),
                    101
                )
                return false
            }
        }

        // Updates are registered and then removed at once by stopUsingGPS, so the value comes from
        // the last known position, which may be null and then leaves the previous coordinates
        // unchanged.
        locationManager.requestLocationUpdates(
            LocationManager.GPS_PROVIDER,
            MIN_TIME_BW_UPDATES,
            MIN_DISTANCE_CHANGE_FOR_UPDATES.toFloat(), this
        )
        location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER)
        if (location != null) {
            lastLatitude = location!!.latitude
            lastLongitude = location!!.longitude
        }
        stopUsingGPS()
        return true
    }


    private fun stopUsingGPS() {
        if (locationManager != null) {
            locationManager.removeUpdates(this@GpsService)
        }
    }

    /**
     * This is 0.0 until a location is read, and afterwards the latest value read; longitude
     * follows the same rule.
     */
    val latitude: Double
        get() {
            if (location != null) {
                lastLatitude = location!!.latitude
            }
            return lastLatitude
        }

    val longitude: Double
        get() {
            if (location != null) {
                lastLongitude = location!!.longitude
            }
            return lastLongitude
        }

    /**
     * The dialog is built and shown only with a non-null context, since the text colour and the
     * builder both depend on it.
     */
    fun showAGpsInternetAlert() {
        val positiveText = context?.getString(R.string.action_ok)
        val textColor = context?.let { ContextCompat.getColor(it, R.color.corprimariagray300) }
        val alertDialog: AlertDialog.Builder? = context?.let { AlertDialog.Builder(it, R.style.DialogDefault) }

        alertDialog?.setTitle(context?.getString(R.string.dialog_title_atencao))
        alertDialog?.setMessage(context?.getString(R.string.status_gps_internet))
        alertDialog?.setPositiveButton(positiveText, null)

        textColor?.let { cor ->
            alertDialog?.show()?.let { dialog ->
                dialog.getButton(AlertDialog.BUTTON_POSITIVE)?.setTextColor(cor)
            }
        }
    }

    companion object {

        /**
         * Update thresholds: 10 metres, and 1000 * 60 * 1 = 60000 ms, one minute.
         */
        private val MIN_DISTANCE_CHANGE_FOR_UPDATES: Long = 10
        private val MIN_TIME_BW_UPDATES = (1000 * 60 * 1).toLong()
    }

}
