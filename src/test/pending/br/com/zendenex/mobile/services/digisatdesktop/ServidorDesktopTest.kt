package br.com.zendenex.mobile.services.digisatdesktop

import br.com.zendenex.mobile.App
import br.com.zendenex.mobile.data.remote.dto.pessoas.PessoaDto
import br.com.zendenex.mobile.data.remote.ServidorDeTeste
import br.com.zendenex.mobile.data.remote.services.digisatdesktop.pessoas.PessoaApiService
import br.com.zendenex.mobile.utils.Constantes

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The desktop server's jobs through the app's own services, against the ERP server stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class ServidorDesktopTest {

    private val servidor = ServidorDeTeste()

    @Before
    fun iniciar() = servidor.iniciar()

    @After
    fun parar() = servidor.parar()

    @Test
    fun theServerReleaseIsReadIntoConstantes() {
        VersaoServidorService.getInstance()!!.validar()
        assertEquals(20260711, Constantes.RELEASE_SERVIDOR)
    }

    @Test
    fun loginOpensASessionWithTheServersToken() {
        EmpresaService.getInstance()!!.sincronizar()
        PerfilService.getInstance()!!.sincronizar()
        UsuarioService.getInstance()!!.sincronizar()
        val usuario = App.database.usuarioDao.findByAcessos("admin")!!
        val empresa = "6103f351c154702af085c8ed"

        assertThrows(Exception::class.java) { UsuarioService.getInstance()!!.logOn(usuario, "errada", empresa) }
        UsuarioService.getInstance()!!.logOn(usuario, "admin", empresa)

        val token = App.database.usuarioLogadoDao.findOne()!!.token
        assertFalse(token.isNullOrEmpty())
        assertNotNull(servidor.obter("sessoes").asJsonArray.firstOrNull { it.asJsonObject["token"].asString == token })
    }

    @Test
    fun aClientSavedByTheAppIsStoredOnTheServer() {
        val salvo = ClienteService.getInstance()!!.salvarServidor(PessoaDto().apply { nome = "Cliente Novo" })

        assertFalse(salvo.id.isNullOrEmpty())
        assertTrue(servidor.obter("pessoas/clientes").asJsonArray.any { it.asJsonObject["Id"].asString == salvo.id })
        assertEquals("Cliente Novo", PessoaApiService.getInstance().getCliente(salvo.id!!)!!.nome)
    }
}
