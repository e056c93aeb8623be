/*
 * Builds and shows an authorization dialog in code. A chained builder collects the context, the
 * allowed users, the display texts and a confirmation callback. show() assembles a rounded layout
 * with a header, an optional message, a read-only user field that opens a picker, a password field
 * with a visibility toggle, and cancel/confirm buttons. The chosen user lives in a local variable
 * that both the picker and the confirm listener capture. Confirming checks that a user was picked
 * and the password is not blank, then passes user, password and dialog to the callback.
 * comContexto must be called before show(), or show() throws.
 */
package br.com.zendenex.mobile.utils

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.text.InputType
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.Gravity
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat

import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.data.local.models.usuarios.Usuario

/**
 * Helper genérico para solicitar autorização de usuário.
 *
 * Ele não cria rotas, valida senha nem acessa o banco: apenas reúne a lista de usuários
 * permitidos, devolve o usuário/senha digitados e deixa o módulo chamador aplicar as
 * regras de negócio.
 */
class HelperAutorizacaoUsuario private constructor() {

    /**
     * Stays null until comContexto is called; show() turns a null here into an
     * IllegalArgumentException.
     */
    private var context: Context? = null
    /**
     * Read when the picker opens, not when show() runs, so the list held at tap time is the one
     * offered. The picker's row index maps straight back into this list.
     */
    private var usuarios: List<Usuario> = emptyList()
    private var titulo: String = "Autorização necessária"
    private var mensagem: String = ""
    private var tituloSelecaoUsuario: String = "Selecione um usuário"
    private var hintUsuario: String = "Usuário"
    private var hintSenha: String = "Senha"
    private var textoBotaoConfirmar: String = "Autorizar"
    private var textoBotaoCancelar: String = "Cancelar"
    /**
     * Receives the dialog itself, so the caller decides whether to dismiss it. If this is null,
     * confirming still validates the input but then does nothing.
     */
    private var callback: ((Usuario, String, AlertDialog) -> Unit)? = null

    /**
     * Each setter returns this instance through apply, so calls chain in any order before show().
     */
    fun comContexto(context: Context) = apply { this.context = context }
    fun comUsuarios(usuarios: List<Usuario>) = apply { this.usuarios = usuarios }
    fun comTitulo(titulo: String) = apply { this.titulo = titulo }
    fun comMensagem(mensagem: String) = apply { this.mensagem = mensagem }
    fun comTituloSelecaoUsuario(titulo: String) = apply { this.tituloSelecaoUsuario = titulo }
    fun comHintUsuario(hint: String) = apply { this.hintUsuario = hint }
    fun comHintSenha(hint: String) = apply { this.hintSenha = hint }
    fun comTextoBotaoConfirmar(texto: String) = apply { this.textoBotaoConfirmar = texto }
    fun comTextoBotaoCancelar(texto: String) = apply { this.textoBotaoCancelar = texto }

    fun aoConfirmar(callback: (Usuario, String, AlertDialog) -> Unit) = apply {
        this.callback = callback
    }

    /**
     * Returns a dialog that is already showing. Texts and colors are read only while building, so
     * setters called afterwards do not change it.
     */
    fun show(): AlertDialog {
        val currentContext = context ?: throw IllegalArgumentException("Contexto não informado.")
        // Local to this call, so each dialog keeps its own selection. It starts null, and confirm
        // refuses until the picker sets it.
        var usuarioSelecionado: Usuario? = null

        val colorPrimary = ContextCompat.getColor(currentContext, R.color.colorPrimary)
        val authDialogText = ContextCompat.getColor(currentContext, R.color.auth_dialog_text)
        val authDialogSecondaryText = ContextCompat.getColor(currentContext, R.color.auth_dialog_secondary_text)
        val authDialogBackground = ContextCompat.getColor(currentContext, R.color.auth_dialog_background)
        val authDialogFieldBackground = ContextCompat.getColor(currentContext, R.color.auth_dialog_field_background)
        val authDialogCancelText = ContextCompat.getColor(currentContext, R.color.auth_dialog_cancel_text)

        val mainLayout = LinearLayout(currentContext).apply {
            orientation = LinearLayout.VERTICAL
            // Padding is given in dp and converted to pixels; at density 2.0, 18 becomes 36 px.
            setPadding(currentContext.dp(18), currentContext.dp(14), currentContext.dp(18), currentContext.dp(18))
            // Stroke width 0 skips the border, so the stroke color argument is ignored.
            background = roundedDrawable(authDialogBackground, currentContext.dp(22), 0, 0)
        }

        val headerLayout = LinearLayout(currentContext).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
        }

        val titleText = TextView(currentContext).apply {
            text = titulo
            textSize = 21f
            typeface = Typeface.DEFAULT_BOLD
            setTextColor(authDialogText)
        }

        // Zero width with weight 1 lets the title fill whatever space the fixed 40dp close button
        // leaves.
        headerLayout.addView(
            titleText,
            LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
        )

        val closeButton = ImageButton(currentContext).apply {
            setImageResource(R.drawable.ic_close)
            background = null
            setColorFilter(authDialogText)
            // The icon-only close button reuses the cancel label as its accessibility description.
            contentDescription = textoBotaoCancelar
            setPadding(
                currentContext.dp(8),
                currentContext.dp(8),
                currentContext.dp(8),
                currentContext.dp(8)
            )
        }

        headerLayout.addView(
            closeButton,
            LinearLayout.LayoutParams(currentContext.dp(40), currentContext.dp(40))
        )

        mainLayout.addView(headerLayout)

        // A blank message adds no view at all, so no empty gap appears under the header.
        if (mensagem.isNotBlank()) {
            val messageText = TextView(currentContext).apply {
                text = mensagem
                textSize = 15f
                setTextColor(authDialogSecondaryText)
                setPadding(0, currentContext.dp(8), 0, currentContext.dp(4))
            }

            mainLayout.addView(messageText)
        }

        // Campo somente leitura: o usuário é escolhido numa lista
        val campoUsuario = criarCampoEntrada(
            context = currentContext,
            hint = hintUsuario,
            startIcon = R.drawable.ic_input_user,
            endIcon = null,
            inputColor = authDialogFieldBackground,
            textColor = authDialogText,
            secondaryTextColor = authDialogSecondaryText,
            somenteLeitura = true
        )

        // The input is clickable and handles taps in its own area, so the container needs a
        // separate listener for taps on padding and the icon. This field has no end icon, so
        // endButton is null and its listener line does nothing.
        val usuarioInput = campoUsuario.input
        val clickUsuario = {
            abrirSelecaoUsuario(currentContext, usuarioInput) { usuarioSelecionado = it }
        }
        campoUsuario.container.setOnClickListener { clickUsuario() }
        usuarioInput.setOnClickListener { clickUsuario() }
        campoUsuario.endButton?.setOnClickListener { clickUsuario() }
        mainLayout.addView(campoUsuario.container, criarLayoutParams(currentContext))

        val campoSenha = criarCampoEntrada(
            context = currentContext,
            hint = hintSenha,
            startIcon = R.drawable.ic_input_password,
            endIcon = R.drawable.design_ic_visibility,
            inputColor = authDialogFieldBackground,
            textColor = authDialogText,
            secondaryTextColor = authDialogSecondaryText
        )

        val senhaInput = campoSenha.input
        // criarCampoEntrada takes no input type, so the password type and masking are set here
        // after the field is built.
        senhaInput.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        senhaInput.transformationMethod = PasswordTransformationMethod.getInstance()
        var senhaVisivel = false

        // Toggles between masked and plain text and swaps the icon to match the new state.
        campoSenha.endButton?.setOnClickListener {
            senhaVisivel = !senhaVisivel
            senhaInput.transformationMethod = if (senhaVisivel) {
                HideReturnsTransformationMethod.getInstance()
            } else {
                PasswordTransformationMethod.getInstance()
            }
            campoSenha.endButton?.setImageResource(
                if (senhaVisivel) R.drawable.design_ic_visibility_off else R.drawable.design_ic_visibility
            )
            campoSenha.endButton?.setColorFilter(authDialogSecondaryText)
            // Puts the cursor back at the end after the transformation changes; null text gives
            // position 0.
            senhaInput.setSelection(senhaInput.text?.length ?: 0)
        }
        mainLayout.addView(campoSenha.container, criarLayoutParams(currentContext))

        val buttonLayout = LinearLayout(currentContext).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.END
            setPadding(0, currentContext.dp(18), 0, 0)
        }

        val cancelarButton = Button(currentContext).apply {
            text = textoBotaoCancelar
            textSize = 13f
            isAllCaps = false
            background = rippleRoundedDrawable(authDialogFieldBackground, currentContext.dp(4))
            setTextColor(authDialogCancelText)
        }

        val confirmarButton = Button(currentContext).apply {
            text = textoBotaoConfirmar
            textSize = 13f
            isAllCaps = false
            background = rippleRoundedDrawable(colorPrimary, currentContext.dp(4))
            setTextColor(ContextCompat.getColor(currentContext, R.color.white))
        }

        buttonLayout.addView(
            cancelarButton,
            LinearLayout.LayoutParams(currentContext.dp(110), currentContext.dp(42))
        )

        buttonLayout.addView(
            confirmarButton,
            LinearLayout.LayoutParams(currentContext.dp(120), currentContext.dp(42)).apply {
                leftMargin = currentContext.dp(12)
            }
        )

        mainLayout.addView(buttonLayout)

        // Click listeners are attached in the show listener, after the dialog exists, because they
        // need the dialog to dismiss it and to pass it to the callback.
        return AlertDialog.Builder(currentContext)
            .setView(mainLayout)
            .create()
            .also { dialog ->
                dialog.setOnShowListener {
                    // A transparent window background lets the rounded corners of mainLayout show
                    // instead of the default dialog frame.
                    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

                    // Cancel only dismisses the dialog and never calls the callback.
                    cancelarButton.setOnClickListener { dialog.dismiss() }
                    // O segundo filho do cabeçalho é o botão de fechar
                    (headerLayout.getChildAt(1) as ImageButton).setOnClickListener { dialog.dismiss() }

                    // Checks run in order: first the user, then the password. Each failure shows a
                    // short Toast and leaves the dialog open.
                    confirmarButton.setOnClickListener {
                        val usuario = usuarioSelecionado
                        // Null text becomes "", which the blank check below then rejects.
                        val senha = senhaInput.text?.toString().orEmpty()

                        if (usuario == null) {
                            Toast.makeText(currentContext, "Selecione um usuário.", Toast.LENGTH_SHORT).show()
                            return@setOnClickListener
                        }

                        // Whitespace-only input is rejected, but any non-blank password is passed
                        // on untrimmed.
                        if (senha.isBlank()) {
                            Toast.makeText(currentContext, "Informe a senha.", Toast.LENGTH_SHORT).show()
                            return@setOnClickListener
                        }

                        // The dialog is not dismissed here; closing it after success or failure is
                        // left to the callback.
                        callback?.invoke(usuario, senha, dialog)
                    }
                }

                // Showing the dialog fires the show listener above, which is what wires up the
                // buttons.
                dialog.show()
            }
    }

    /**
     * Opens a list dialog of user names. On a pick, it writes the name into the read-only field
     * and reports the chosen Usuario through aoSelecionar.
     */
    private fun abrirSelecaoUsuario(context: Context, input: TextView, aoSelecionar: (Usuario) -> Unit) {
        if (usuarios.isEmpty()) {
            // An empty list shows a Toast and opens no picker, so the selection stays as it was.
            Toast.makeText(context, "Nenhum usuário encontrado.", Toast.LENGTH_SHORT).show()
            return
        }

        // A null name appears as an empty row. Duplicate names look alike, but the row position
        // still picks the right Usuario.
        val nomes = usuarios.map { it.nome.orEmpty() }.toTypedArray()

        AlertDialog.Builder(context)
            .setTitle(tituloSelecaoUsuario)
            .setItems(nomes) { _, which ->
                val usuario = usuarios[which]
                // setText works on the read-only field because TYPE_NULL blocks only keyboard
                // input, not code.
                input.setText(usuario.nome.orEmpty())
                aoSelecionar(usuario)
            }
            .show()
    }

    /**
     * Builds one form row: a fixed start icon, a weighted EditText and an optional trailing
     * ImageButton. It returns all three pieces so the caller can attach listeners.
     */
    private fun criarCampoEntrada(
        context: Context,
        hint: String,
        @DrawableRes startIcon: Int,
        @DrawableRes endIcon: Int?,
        inputColor: Int,
        textColor: Int,
        secondaryTextColor: Int,
        somenteLeitura: Boolean = false
    ): CampoEntrada {
        val fieldLayout = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
            // The row is at least 56dp tall whatever the text size.
            minimumHeight = context.dp(56)
            setBackground(ColorDrawable(inputColor))
            setPadding(
                context.dp(12),
                0,
                context.dp(8),
                0
            )
        }

        fieldLayout.addView(
            ImageView(context).apply {
                setImageResource(startIcon)
                setColorFilter(secondaryTextColor)
            },
            LinearLayout.LayoutParams(context.dp(28), context.dp(28)).apply {
                rightMargin = context.dp(10)
            }
        )

        val editText = EditText(context).apply {
            this.hint = hint
            textSize = 20f
            setSingleLine(true)
            setTextColor(textColor)
            setHintTextColor(secondaryTextColor)
            background = ColorDrawable(Color.TRANSPARENT)
            setPadding(0, 0, context.dp(8), 0)

            // TYPE_NULL keeps the keyboard away, and turning off focus means a tap reaches the
            // click listener instead of placing a cursor.
            if (somenteLeitura) {
                inputType = InputType.TYPE_NULL
                isFocusable = false
                isCursorVisible = false
                isLongClickable = false
                isClickable = true
            }
        }

        fieldLayout.addView(
            editText,
            LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
        )

        // The trailing button exists only when endIcon is non-null, and endButton in the result
        // mirrors that.
        val trailingButton = endIcon?.let { icon ->
            ImageButton(context).apply {
                setImageResource(icon)
                setColorFilter(secondaryTextColor)
                background = null
                setPadding(
                    context.dp(8),
                    context.dp(8),
                    context.dp(8),
                    context.dp(8)
                )
            }
        }

        if (trailingButton != null) {
            fieldLayout.addView(
                trailingButton,
                LinearLayout.LayoutParams(context.dp(44), context.dp(44))
            )
        }

        return CampoEntrada(
            container = fieldLayout,
            input = editText,
            endButton = trailingButton
        )
    }

    /**
     * Each form row fills the width and sits 16dp below the previous view.
     */
    private fun criarLayoutParams(context: Context) =
        LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            topMargin = context.dp(16)
        }

    /**
     * Truncates instead of rounding: 18 at density 2.75 gives 49.5, which becomes 49 px.
     */
    private fun Context.dp(value: Int): Int =
        (value * resources.displayMetrics.density).toInt()

    private fun roundedDrawable(
        color: Int,
        radius: Int,
        strokeWidth: Int,
        strokeColor: Int
    ) = GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        setColor(color)
        cornerRadius = radius.toFloat()

        // A stroke is drawn only for a positive width; every call in this class passes 0.
        if (strokeWidth > 0) {
            setStroke(strokeWidth, strokeColor)
        }
    }

    /**
     * The ripple is black at 18% of its alpha. The white rounded mask only limits the ripple to
     * the rounded shape; its color is not drawn.
     */
    private fun rippleRoundedDrawable(color: Int, radius: Int) =
        RippleDrawable(
            ColorStateList.valueOf(applyAlpha(Color.BLACK, 0.18f)),
            roundedDrawable(color, radius, 0, 0),
            roundedDrawable(Color.WHITE, radius, 0, 0)
        )

    /**
     * Scales the color's existing alpha; BLACK has alpha 255, so 0.18 gives 45.9, truncated to 45.
     */
    private fun applyAlpha(@ColorInt color: Int, alpha: Float) = Color.argb(
        (Color.alpha(color) * alpha).toInt(),
        Color.red(color),
        Color.green(color),
        Color.blue(color)
    )

    /**
     * Groups a row's views so callers can reach the input and the optional trailing button
     * directly.
     */
    private data class CampoEntrada(
        val container: LinearLayout,
        val input: EditText,
        val endButton: ImageButton?
    )

    companion object {
        // The constructor is private, so this is the only way to get a new builder; each call
        // returns a fresh instance with default texts.
        fun init(): HelperAutorizacaoUsuario = HelperAutorizacaoUsuario()
    }
}
