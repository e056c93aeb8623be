/*
 * Reads a weight from a serial Bluetooth scale through BalancaManager. A helper pairs a shadow
 * device, writes the scale settings through SettingHelper and queues the scale's answer on a
 * socket. The test then checks the parsed weight and the first byte sent to the scale. The helper
 * must run before obterPeso, because the answer has to be waiting before the manager connects.
 */
package br.com.zendenex.mobile.balancas

import br.com.zendenex.mobile.data.remote.reiniciarServicos
import android.Manifest
import android.app.Activity
import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothSocket
import br.com.zendenex.mobile.App
import br.com.zendenex.mobile.data.local.models.produtosservicos.ProdutoServico
import br.com.zendenex.mobile.data.remote.esperar
import br.com.zendenex.mobile.services.digisatdesktop.ProdutoServicoService
import br.com.zendenex.mobile.ui.pontodevenda.PontoVendaActivity
import br.com.zendenex.mobile.ui.pontodevenda.ui.vendas.ProdutoGrupoViewModel
import br.com.zendenex.mobile.utils.SettingHelper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowBluetoothDevice
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class BalancaManagerTest {

    /** A paired serial Bluetooth scale, set as the configured one, that answers STX 01234 ETX: 1.234 kg with three decimals. */
    private fun balancaPesando1234g(): BluetoothSocket {
        val app = RuntimeEnvironment.getApplication()
        // Without this permission, reading paired devices is refused.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT)
        val balanca = ShadowBluetoothDevice.newInstance("00:11:22:33:44:66")
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(setOf(balanca))
        // setString writes each key to the file that SettingHelper also reads it from: the
        // "zendenex" file when that file already holds the key, the default preferences otherwise.
        SettingHelper.getInstance(app).apply {
            setString("balancaMarca", "bluetooth")
            setString("balancaBluetooth", "00:11:22:33:44:66")
            // Stored as text, as the settings screen's list stores it; SettingHelper.getInt reads
            // such text as its number.
            setString("balancacasasDecimais", "3")
        }
        val porta = balanca.createRfcommSocketToServiceRecord(UUID.fromString("00001101-0000-1000-8000-00805F9B34FB"))
        // Byte 2, the five ASCII digits, byte 3. With three decimals, 01234 is read as 1234 / 1000
        // = 1.234.
        shadowOf(porta).inputStreamFeeder.write(byteArrayOf(2) + "01234".toByteArray() + byteArrayOf(3))
        return porta
    }

    @Test
    @Config(application = Application::class)
    fun pesoLidoDaBalancaSerialBluetooth() {
        val porta = balancaPesando1234g()
        // A bare Activity created only to give the manager a context; no sales screen is started.
        val activity = Robolectric.buildActivity(Activity::class.java).create().get()
        // The tolerance absorbs binary error in the double.
        assertEquals(1.234, BalancaManager.getInstance(activity).obterPeso(activity), 1e-9)
        // No weight command was set here, so the first byte written to the port must be 0x05.
        // BalancaPdvTest sets "P" and expects that byte instead.
        assertEquals(0x05, shadowOf(porta).outputStreamSink.read())
    }

}
