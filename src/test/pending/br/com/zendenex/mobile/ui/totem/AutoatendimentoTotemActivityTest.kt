package br.com.zendenex.mobile.ui.totem

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import br.com.zendenex.mobile.data.local.models.usuarios.Usuario
import br.com.zendenex.mobile.models.identities.DadosUsuarioLogado
import br.com.zendenex.mobile.utils.HelperHash
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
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
        val alvo = nodes(activity).last { n ->
            n.config.getOrNull(SemanticsActions.OnClick) != null &&
                (n.texto() == texto || n.children.any { it.texto() == texto })
        }
        alvo.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AutoatendimentoTotemActivityTest {

    @Test
    fun theKioskStartsOnTheStandByAndATapOpensTheModeChoice() {
        val activity = Robolectric.buildActivity(AutoatendimentoTotemActivity::class.java).setup().get()
        assertTrue(TotemTela.textos(activity).toString(), "Faça aqui" in TotemTela.textos(activity))
        TotemTela.tocar(activity, "Faça aqui")
        assertTrue("Fazer pedido" in TotemTela.textos(activity))
    }

    @Test
    fun adminLoginRefusesAWrongPassword() {
        DadosUsuarioLogado.usuario = Usuario.criar().apply { senha = HelperHash.gerarHash("1234") }
        var entrou = false
        val senha = mutableStateOf("4321")
        val erro = mutableStateOf("")
        val validator = AdminLoginValidator({ entrou = true }, senha, mutableStateOf(true), erro)
        runBlocking { with(validator) { validator.validate() } }
        assertFalse(entrou)
        assertEquals("Senha inválida.", erro.value)
        senha.value = "1234"
        runBlocking { with(validator) { validator.validate() } }
        assertTrue(entrou)
    }
}
