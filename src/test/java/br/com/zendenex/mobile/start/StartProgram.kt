/*
 * Starts the app under Robolectric the way a launch would, follows its navigation, then prints
 * what the final screen shows and saves that screen as a PNG. start grants every permission the
 * manifest requests and, through reflection, starts the ERP and localities servers from
 * stubs/server when their classes load. It then opens the launcher or requested Activity and runs
 * seguirNavegacao until new starts stop. Each opened controller is kept in abertas, and the last
 * one that is not finishing is the screen described. parar stops whichever servers were started.
 */
package br.com.zendenex.mobile.start

import br.com.zendenex.mobile.data.remote.reiniciarServicos
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import br.com.zendenex.mobile.App
import br.com.zendenex.mobile.utils.SettingHelper
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * The start command: boots the Application (App) from the manifest, starts the stand-in ERP
 * server of stubs/server on 127.0.0.1 when it is on the class path and points "enderecoServidor"
 * at it, launches the launcher Activity (or -Dstart.activity=…) and follows the app's own
 * navigation until it settles. It prints the screen reached and writes target/start-<Activity>.png.
 *
 *     mvn test -Dtest=StartProgram [-Dflavor=…] [-Dstart.activity=br.com.zendenex.mobile.ui.login.LoginActivity]
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h720dp-mdpi")
class StartProgram {

    /**
     * Held as Any and reached only through reflection, so this class compiles without
     * stubs/server; it stays null when the class is not found.
     */
    private var servidor: Any? = null
    /**
     * Same for the localities server; it stays null if anything in runCatching throws, including a
     * missing class.
     */
    private var localidades: Any? = null
    /**
     * Every Activity controller opened, in the order opened; the screen reported is chosen from
     * this list.
     */
    private val abertas = mutableListOf<ActivityController<out Activity>>()

    @Test
    fun start() {
        reiniciarServicos()
        val app = RuntimeEnvironment.getApplication() as App
        // The host answers the splash's permission request as a user who allows everything.
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions
            ?.let { shadowOf(app).grantPermissions(*it) }
        // The ERP server starts before any Activity, and enderecoServidor is written only if it
        // did start.
        iniciarServidor()
        if (servidor != null) SettingHelper.getInstance(app).setString("enderecoServidor", "127.0.0.1")
        // The place picker's states and municipalities come from the stand-in of stubs/server too (setting enderecoLocalidades).
        localidades = runCatching { Class.forName("br.com.zendenex.stubs.server.ServidorLocalidades").getMethod("iniciar", Int::class.java).invoke(null, 0) }.getOrNull()
        localidades?.let { SettingHelper.getInstance(app).setString("enderecoLocalidades", it.javaClass.getMethod("endereco").invoke(it) as String) }

        // -Dstart.activity chooses the first screen. A value starting with a dot is taken relative
        // to the package: .ui.login.LoginActivity becomes the package name followed by
        // .ui.login.LoginActivity.
        val pedida = System.getProperty("start.activity")?.takeIf { it.isNotBlank() }
        val intent = if (pedida != null) {
            Intent().setClassName(app, if (pedida.startsWith(".")) app.packageName + pedida else pedida)
        } else {
            // Otherwise the manifest's launch intent is used; the !! stops the run if the package
            // has none.
            app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        }
        abrir(intent)
        seguirNavegacao()

        // Prefers the last opened screen that is not finishing (a splash that finished after
        // starting the next screen is skipped), and falls back to the last one opened.
        val tela = abertas.map { it.get() }.lastOrNull { !it.isFinishing } ?: abertas.last().get()
        val png = File("target", "start-${tela.javaClass.simpleName}.png")
        println(descrever(tela))
        salvarTela(tela, png)
        println("screenshot: ${png.path}")
        assertNotNull(tela)
        // A non-empty PNG shows that both the drawing and the compression produced output.
        assertTrue(png.length() > 0)
    }

    @After
    fun parar() {
        // Each server is stopped through its parar method, and only if it was started.
        servidor?.let { it.javaClass.getMethod("parar").invoke(it) }
        localidades?.let { it.javaClass.getMethod("parar").invoke(it) }
    }

    private fun iniciarServidor() {
        val classe = try {
            Class.forName("br.com.zendenex.stubs.server.ServidorErp")
        } catch (e: ClassNotFoundException) {
            println("stubs/server not on the class path: no ERP server started")
            return
        }
        // Both numbers go to the static iniciar; the instance it returns is what parar is later
        // called on.
        servidor = classe.getMethod("iniciar", Int::class.java, Int::class.java).invoke(null, 12221, 12229)
    }

    private fun abrir(intent: Intent) {
        // The intent must name a component. Its class is loaded and checked to be an Activity,
        // then built through Robolectric's full setup.
        val classe = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        abertas += Robolectric.buildActivity(classe, intent).setup()
    }

    /** Runs the main looper and opens each Activity the app starts, until nothing moves for 3 s. */
    private fun seguirNavegacao() {
        val shadowApp = shadowOf(RuntimeEnvironment.getApplication())
        // parado counts the milliseconds since the last Activity start. The loop ends after 3 s of
        // quiet or once the 60 s overall limit passes.
        var parado = 0L
        val limite = System.currentTimeMillis() + 60_000
        while (parado < 3_000 && System.currentTimeMillis() < limite) {
            // Runs every task already posted to the main looper, which may start another Activity.
            shadowOf(Looper.getMainLooper()).idle()
            val proxima = shadowApp.nextStartedActivity
            // An intent with no component is taken off the queue but not opened, and that pass
            // counts as quiet time.
            if (proxima != null && proxima.component != null) {
                abrir(proxima)
                parado = 0
            } else {
                // Each quiet pass adds 100 ms, so 30 quiet passes in a row end the loop.
                Thread.sleep(100)
                parado += 100
            }
        }
    }

    private fun descrever(tela: Activity): String {
        val sb = StringBuilder()
        sb.append("screen: ").append(tela.javaClass.name).append('\n')
        sb.append("title: ").append(tela.title).append('\n')
        listar(tela.window.decorView, tela, sb)
        // Only the latest dialog is described, and only while it is showing. AlertDialogs also add
        // the title and message read from their shadow.
        val dialogo: Dialog? = ShadowDialog.getLatestDialog()
        if (dialogo != null && dialogo.isShowing) {
            sb.append("dialog:\n")
            if (dialogo is AlertDialog) {
                shadowOf(dialogo).let { sb.append("  title: ").append(it.title).append("\n  message: ").append(it.message).append('\n') }
            }
            dialogo.window?.decorView?.let { listar(it, tela, sb) }
        }
        return sb.toString()
    }

    private fun listar(view: View, tela: Activity, sb: StringBuilder) {
        // A view that is not visible is skipped along with all of its children.
        if (view.visibility != View.VISIBLE) return
        // Only positive ids are looked up; an id with no resource entry gives null through
        // runCatching.
        val id = if (view.id > 0) runCatching { tela.resources.getResourceEntryName(view.id) }.getOrNull() else null
        // A TextView's text is used when it is not blank. Otherwise an EditText's hint is shown in
        // parentheses, so an empty field still shows its hint.
        val texto = (view as? TextView)?.text?.toString()?.takeIf { it.isNotBlank() }
            ?: (view as? EditText)?.hint?.toString()?.takeIf { it.isNotBlank() }?.let { "($it)" }
        // A view with neither an id nor text prints no line, but its children are still walked.
        if (id != null || texto != null) {
            sb.append("  ").append(view.javaClass.simpleName)
            id?.let { sb.append(" #").append(it) }
            // Newlines become spaces, so each view stays on one output line.
            texto?.let { sb.append(": ").append(it.replace('\n', ' ')) }
            sb.append('\n')
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) listar(view.getChildAt(i), tela, sb)
    }

    private fun salvarTela(tela: Activity, arquivo: File) {
        val raiz = tela.window.decorView
        // coerceAtLeast(1) keeps createBitmap from getting a zero size, which it rejects, when the
        // root view was never laid out.
        val bitmap = Bitmap.createBitmap(raiz.width.coerceAtLeast(1), raiz.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        raiz.draw(Canvas(bitmap))
        // Creates the target directory if it is missing before the PNG is written.
        arquivo.parentFile?.mkdirs()
        arquivo.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
