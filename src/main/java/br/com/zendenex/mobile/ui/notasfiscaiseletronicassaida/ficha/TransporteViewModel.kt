/*
 * Holds the vehicle part of the invoice form: a carrier with its registered vehicles, an optional
 * selected vehicle, and editable plate, state and antt fields. Choosing a vehicle copies its
 * values into the fields and marks it as in use. While it stays selected, the getters and
 * obterVeiculoDto return its own values rather than the fields. Changing the carrier clears a
 * selection that is not among that carrier's vehicles. All values are trimmed and upper-cased, and
 * the plate is reduced to letters and digits and shown with a hyphen.
 */
package br.com.zendenex.mobile.ui.notasfiscaiseletronicassaida.ficha

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import br.com.zendenex.mobile.data.local.models.transportadoras.PessoaVeiculo
import br.com.zendenex.mobile.data.local.models.transportadoras.Transportadora
import br.com.zendenex.mobile.data.remote.dto.pessoas.outrasinformacoes.PessoaVeiculoMobileDto
import br.com.zendenex.mobile.utils.HelperString

import java.util.Locale

class TransporteViewModel(transportadoraSelecionada: Transportadora? = null) {
    private var transportadora: Transportadora? = null
    private var veiculoSelecionado: PessoaVeiculo? = null
    
    @JvmField var placa = ObservableField("")
    @JvmField var uf = ObservableField("")
    @JvmField var antt = ObservableField("")
    @JvmField var transportadoraDescricao = ObservableField("")
    @JvmField var descricaoVeiculoSelecionado = ObservableField("")
    @JvmField var temTransportadora = ObservableBoolean(false)
    @JvmField var temVeiculosCadastrados = ObservableBoolean(false)
    @JvmField var usandoVeiculoSelecionado = ObservableBoolean(false)
    /**
     * Label shown when no vehicle is selected; it is kept so that clearing a selection can restore
     * it.
     */
    private var descricaoSelecaoManual = ""

    init {
        atualizarTransportadora(transportadoraSelecionada)
    }

    fun setarUf(sigla: String?) {
        uf.set(normalizar(sigla))
    }

    fun setarDescricaoSelecaoManual(descricao: String) {
        descricaoSelecaoManual = descricao
        if (veiculoSelecionado == null) {
            descricaoVeiculoSelecionado.set(descricao)
        }
    }

    fun obterPlaca(): String {
        // The selected vehicle's plate wins over the typed one, and the result drops the mask, so
        // "abc-1d23" gives "ABC1D23".
        return normalizarPlacaSemMascara(veiculoSelecionado?.placa ?: placa.get())
    }

    fun obterUf(): String {
        return normalizar(veiculoSelecionado?.uf ?: uf.get())
    }

    fun obterAntt(): String {
        return normalizar(veiculoSelecionado?.antt ?: antt.get())
    }

    fun obterVeiculoDto(): PessoaVeiculoMobileDto? {
        val placaNormalizada = obterPlaca()
        val ufNormalizada = obterUf()
        val anttNormalizada = obterAntt()
        // Null only when plate, state and antt are all empty; one filled value is enough to send a
        // vehicle with the other two empty.
        if (placaNormalizada.isEmpty() && ufNormalizada.isEmpty() && anttNormalizada.isEmpty()) {
            return null
        }

        return PessoaVeiculoMobileDto().apply {
            placa = placaNormalizada
            uf = ufNormalizada
            antt = anttNormalizada
        }
    }

    fun atualizarTransportadora(transportadora: Transportadora?) {
        this.transportadora = transportadora
        transportadoraDescricao.set(transportadora?.nome ?: "")
        temTransportadora.set(transportadora != null)
        temVeiculosCadastrados.set(transportadora?.pessoaVeiculo?.isNotEmpty() == true)
        // The selection is cleared unless the selected vehicle belongs to this carrier; otherwise
        // the current selection stays.
        if (veiculoSelecionado?.let { transportadora?.pessoaVeiculo?.contains(it) } != true) {
            // Clearing keeps the current plate, state and antt texts, since
            // setarVeiculoSelecionado only overwrites them for a non-null vehicle.
            setarVeiculoSelecionado(null)
        }
    }

    fun obterVeiculosCadastrados(): List<PessoaVeiculo> {
        return transportadora?.pessoaVeiculo ?: emptyList()
    }

    fun setarVeiculoSelecionado(veiculo: PessoaVeiculo?) {
        veiculoSelecionado = veiculo
        if (veiculo != null) {
            placa.set(formatarPlaca(veiculo.placa))
            uf.set(normalizar(veiculo.uf))
            antt.set(normalizar(veiculo.antt))
        }
        // With no vehicle, the label falls back to the manual-selection text stored by
        // setarDescricaoSelecaoManual.
        descricaoVeiculoSelecionado.set(veiculo?.obterDescricao() ?: descricaoSelecaoManual)
        usandoVeiculoSelecionado.set(veiculo != null)
    }

    // Aplica a máscara de placa (hífen após o 3º caractere), limitada a 7 caracteres
    fun placaTextWatcher(): TextWatcher {
        return object : TextWatcher {
            private var cursorPosition = 0
            private var isUpdating = false

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                cursorPosition = start
            }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // Replacing the text below fires afterTextChanged again; this flag makes that
                // nested call return at once.
                if (isUpdating) return
                isUpdating = true

                // For example, typing "abc1d234" keeps "ABC1D23" and shows "ABC-1D23", which is
                // eight characters.
                val normalizada = normalizarPlacaSemMascara(s.toString()).take(7)
                val textoFormatado = buildString {
                    append(normalizada)
                    if (length > 3) {
                        insert(3, '-')
                    }
                }

                try {
                    // Filters are dropped so the replace writes the formatted text as built. A
                    // length filter of eight (seven characters plus the hyphen) is then put back,
                    // even if the replace throws.
                    s.filters = emptyArray()
                    s.replace(0, s.length, textoFormatado)
                } finally {
                    s.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(8))
                }
                isUpdating = false
            }
        }
    }

    private fun normalizar(valor: String?): String {
        return HelperString.toStringEmptyWhenNull(valor)
            .trim()
            .uppercase(Locale.getDefault())
    }

    private fun normalizarPlacaSemMascara(valor: String?): String {
        // Everything but A-Z and 0-9 is removed after upper-casing, so hyphens, spaces and
        // lower-case input such as "abc 1d" become "ABC1D".
        return normalizar(valor).replace(Regex("[^A-Z0-9]"), "")
    }

    private fun formatarPlaca(valor: String?): String {
        return buildString {
            val normalizada = normalizarPlacaSemMascara(valor).take(7)
            append(normalizada)
            if (length > 3) {
                insert(3, '-')
            }
        }
    }
}
