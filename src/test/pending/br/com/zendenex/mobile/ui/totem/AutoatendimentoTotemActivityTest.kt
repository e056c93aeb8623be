package br.com.zendenex.mobile.ui.totem

import android.app.Application
import androidx.compose.runtime.mutableStateOf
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
import org.robolectric.annotation.Config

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
