/*
 * Validates a user's password and then that user's profile before opening a module. The password
 * check and both profile lookups run on the IO dispatcher, and the UI work resumes in the caller's
 * context. A wrong password shows a toast and stops. A non-admin user whose profile is missing or
 * lacks configuracoesVisualizar gets a dialog offering listarUsuarios. Every other user gets the
 * module's activity. Any exception becomes a toast with its message.
 */
package br.com.zendenex.mobile.ui.base.activities

import android.content.Intent
import android.text.Html
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.data.local.models.usuarios.Usuario
import br.com.zendenex.mobile.models.modules.Modulo
import br.com.zendenex.mobile.utils.HelperDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ActivityBase.verificarSenha(
    usuario: Usuario,
    modulo: Modulo,
    senha: String) {

    try {
        val senhaOk = withContext(Dispatchers.IO) {
            senhaValida(
                usuario,
                senha)
        }

        if (!senhaOk) {
            Toast.makeText(this, getString(R.string.exception_senha_incorreta), Toast.LENGTH_SHORT).show()
            return
        }

        val usuarioPerfilEmpresa = withContext(Dispatchers.IO) {
            usuarioPerfisEmpresas(usuario)
        }

        // Runs after the previous lookup because it needs that result.
        val perfilUsuario = withContext(Dispatchers.IO) {
            perfil(usuarioPerfilEmpresa)
        }

        // Sem permissão de visualizar configurações e sem ser admin, oferece pedir o acesso a quem tenha permissão
        if ((perfilUsuario == null || !perfilUsuario.configuracoesVisualizar) && !usuario.admin) {
            val title = "Permissão Negada"
            // A null descricao shows up in the message as the literal text "null".
            val mensagem = Html.fromHtml("Você não tem permissão para acessar o módulo ${modulo.descricao?.lowercase()}. Deseja que alguém com permissão conceda o acesso?")
            val color = ContextCompat.getColor(this, R.color.corprimariagray300)
            val dialog: AlertDialog = AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(mensagem)
                .setPositiveButton("Sim") { _, _ ->
                    listarUsuarios(modulo)
                }
                .setNegativeButton("Não", null)
                .create()

            dialog.show()
            HelperDialog.ajustarBotoesAlertDialog(dialog, color)
            return
        }
        startActivity(Intent(this,
            modulo.activity)
        )

    } catch (e: Exception) {
        Toast.makeText(this, e.message, Toast.LENGTH_SHORT).show()
    }
}
