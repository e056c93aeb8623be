/*
 * Checks two things on the kiosk activity under Robolectric: the stand-by screen it starts on, and
 * the admin password check. The password check runs AdminLoginValidator against a user who is
 * stored in the local database and logged in. After each test the logged user is logged out, so
 * the login cannot leak into other tests.
 */
package br.com.zendenex.mobile.ui.totem

import androidx.compose.runtime.mutableStateOf
import br.com.zendenex.mobile.App
import br.com.zendenex.mobile.data.local.models.pessoas.Empresa
import br.com.zendenex.mobile.data.local.models.usuarios.Configuracao
import br.com.zendenex.mobile.data.local.models.usuarios.Usuario
import br.com.zendenex.mobile.data.remote.fora
import br.com.zendenex.mobile.data.local.models.usuarios.UsuarioLogado
import br.com.zendenex.mobile.models.identities.DadosUsuarioLogado
import br.com.zendenex.mobile.utils.HelperHash
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AutoatendimentoTotemActivityTest {

    @After
    fun sair() = fora { DadosUsuarioLogado.logout() }

    @Test
    fun theKioskStartsOnTheStandBy() {
        // Built directly rather than through TotemTela.abrir. TotemTela.textos is passed as the
        // failure message so a failed check shows what the screen did say.
        val activity = Robolectric.buildActivity(AutoatendimentoTotemActivity::class.java).setup().get()
        assertTrue(TotemTela.textos(activity).toString(), "Faça aqui" in TotemTela.textos(activity))
    }

    @Test
    fun adminLoginRefusesAWrongPassword() {
        // The staff member who runs the kiosk, stored as the sync stores it, then logged in.
        fora {
            App.database.empresaDao.insertAll(Empresa.criar().apply { empresaReferencia = "e1"; nome = "Loja" })
            // The password is stored as HelperHash.gerarHash("1234"), so only typing 1234 passes;
            // typing 4321 does not.
            App.database.usuarioDao.insertAll(Usuario.criar().apply { idServidor = "u1"; nome = "Caixa"; senha = HelperHash.gerarHash("1234") })
            App.database.configuracaoDao.insert(Configuracao.criar().apply { empresaReferencia = "e1" })
            DadosUsuarioLogado.setUsuarioLogado(UsuarioLogado.criar().comAdmin(true).comUsuarioReferencia("u1").comEmpresaReferencia("e1"))
        }
        var entrou = false
        val senha = mutableStateOf("4321")
        val erro = mutableStateOf("")
        // Takes the success callback, the typed password, a flag holder set to true, and the
        // holder that receives the error text.
        val validator = AdminLoginValidator({ entrou = true }, senha, mutableStateOf(true), erro)
        // validate is suspending, so it is run to completion here before the result is checked.
        runBlocking { with(validator) { validator.validate() } }
        assertFalse(entrou)
        // A wrong password does not throw: the message is written into the error state and the
        // callback stays uncalled.
        assertEquals("Senha inválida.", erro.value)
        senha.value = "1234"
        runBlocking { with(validator) { validator.validate() } }
        assertTrue(entrou)
    }
}
