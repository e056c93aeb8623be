package br.com.zendenex.mobile.ui.totem

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Reads and taps the Compose screen of an Activity through its semantics tree. */
internal object TotemTela {
    private fun root(view: View): ViewRootForTest? = view as? ViewRootForTest
        ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }

    private fun nodes(activity: Activity): List<SemanticsNode> {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        val all = mutableListOf<SemanticsNode>()
        fun walk(n: SemanticsNode) { all += n; n.children.forEach(::walk) }
        walk(root(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)
        return all
    }

    private fun SemanticsNode.texto() = config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text }.orEmpty()

    fun textos(activity: Activity): List<String> = nodes(activity).map { it.texto() }.filter { it.isNotEmpty() }

    /** Taps the innermost clickable node holding [texto]. */
    fun tocar(activity: Activity, texto: String) {
        val alvo = generateSequence { nodes(activity) }.take(10).firstNotNullOf { lista ->
            lista.lastOrNull { n ->
                n.config.getOrNull(SemanticsActions.OnClick) != null &&
                    (n.texto() == texto || n.children.any { it.texto() == texto })
            }
        }
        alvo.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    }

    /** Types [valor] into the text field labelled [rotulo]. */
    fun escrever(activity: Activity, rotulo: String, valor: String) {
        fun contem(n: SemanticsNode): Boolean = n.texto() == rotulo || n.children.any(::contem)
        val campo = generateSequence { nodes(activity) }.take(10).firstNotNullOf { lista ->
            lista.lastOrNull { it.config.getOrNull(SemanticsActions.SetText) != null && contem(it) }
        }
        campo.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(valor))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    }
}
