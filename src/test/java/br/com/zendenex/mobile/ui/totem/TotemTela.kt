package br.com.zendenex.mobile.ui.totem

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.concurrent.atomic.AtomicBoolean

/** Reads and taps the Compose screen of an Activity through its semantics tree. */
internal object TotemTela {
    private fun root(view: View): ViewRootForTest? = view as? ViewRootForTest
        ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }

    private fun nodes(activity: Activity): List<SemanticsNode> {
        val raiz = root(activity.window.decorView)!!
        // As Compose's own test rule does: hand state changes to the recomposer (its dispatcher is
        // bound to the first test's main thread), and measure and lay the screen out as a frame
        // would (lazy lists compose their items only then), since Robolectric draws no frames.
        repeat(2) {
            Snapshot.sendApplyNotifications()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
            raiz.measureAndLayoutForTest()
        }
        val all = mutableListOf<SemanticsNode>()
        fun walk(n: SemanticsNode) { all += n; n.children.forEach(::walk) }
        walk(raiz.semanticsOwner.unmergedRootSemanticsNode)
        return all
    }

    /** A node's text, or an image's description. */
    private fun SemanticsNode.texto() = config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text }
        ?: config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString().orEmpty()

    /**
     * Compose keeps one dispatcher for the main thread (AndroidUiDispatcher.Main) in the whole JVM, and the
     * snapshot manager that hands state changes to the recomposers runs on it. Robolectric empties the main
     * looper at the end of each test, dropping the dispatcher's posted message and frame callback while its
     * flags say they are still to come: from then on it runs nothing and no screen recomposes. Each test
     * gets a new dispatcher and snapshot manager, as a new process would.
     */
    private fun composeNovo() {
        val main = AndroidUiDispatcher::class.java.getDeclaredField("Main\$delegate").apply { isAccessible = true }.get(null) as Lazy<*>
        if (!main.isInitialized()) return
        val criar = Class.forName("androidx.compose.ui.platform.AndroidUiDispatcher\$Companion\$Main\$2").getDeclaredField("INSTANCE")
        main.javaClass.getDeclaredField("_value").apply { isAccessible = true }
            .set(main, (criar.apply { isAccessible = true }.get(null) as () -> Any).invoke())
        val observadores = Class.forName("androidx.compose.runtime.snapshots.SnapshotKt").getDeclaredField("globalWriteObservers").apply { isAccessible = true }
        val gerente = "androidx.compose.ui.platform.GlobalSnapshotManager"
        observadores.set(null, (observadores.get(null) as List<*>).filterNot { it!!.javaClass.name.startsWith(gerente) })
        listOf("started", "sent").forEach { (Class.forName(gerente).getDeclaredField(it).apply { isAccessible = true }.get(null) as AtomicBoolean).set(false) }
    }

    /** Starts [tipo] on a fresh Compose dispatcher (see [composeNovo]). */
    fun <A : Activity> abrir(tipo: Class<A>): A {
        composeNovo()
        return Robolectric.buildActivity(tipo).setup().get()
    }

    fun textos(activity: Activity): List<String> = nodes(activity).map { it.texto() }.filter { it.isNotEmpty() }

    private fun SemanticsNode.contem(texto: String): Boolean = texto() == texto || children.any { it.contem(texto) }

    /** The screen's nodes, asked again (with real time for the screen's background work, such as a payment polled every 5 s) until [achar] finds one. */
    private fun <T : Any> aguardar(activity: Activity, achar: (List<SemanticsNode>) -> T?): T =
        generateSequence { nodes(activity) }.take(400).firstNotNullOfOrNull { lista -> achar(lista) ?: null.also { Thread.sleep(50) } }
            ?: error("not on the screen: ${textos(activity)}")

    /** Waits, letting the screen run, until [obter] has something (a dialog, a started activity). */
    fun <T : Any> esperar(activity: Activity, obter: () -> T?): T = aguardar(activity) { obter() }

    /** Waits until [texto] shows. */
    fun esperar(activity: Activity, texto: String) = aguardar(activity) { lista -> lista.firstOrNull { it.texto().contains(texto) } }

    /** Taps the innermost clickable node holding each of [textos] in turn, [vezes] times, before the screen draws again (as a busy device queues taps). */
    fun tocar(activity: Activity, vararg textos: String, vezes: Int = 1) {
        val alvos = textos.map { texto -> aguardar(activity) { lista ->
            lista.lastOrNull { n -> n.config.getOrNull(SemanticsActions.OnClick) != null && n.contem(texto) }
        } }
        repeat(vezes) { alvos.forEach { it.config[SemanticsActions.OnClick].action!!.invoke() } }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    }

    /** Types [valor] into the text field labelled [rotulo]. */
    fun escrever(activity: Activity, rotulo: String, valor: String) {
        val campo = aguardar(activity) { lista ->
            lista.lastOrNull { it.config.getOrNull(SemanticsActions.SetText) != null && it.contem(rotulo) }
        }
        campo.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(valor))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    }
}
