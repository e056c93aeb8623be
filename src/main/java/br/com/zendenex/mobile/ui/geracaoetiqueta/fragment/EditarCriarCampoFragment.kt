/*
 * Edits one label field, held in a CampoViewModel passed in through newInstance, inside the
 * designer activity that owns the layout's field list. The view binds the model and ties the type
 * spinner and text boxes to its observables, so every keystroke changes the model at once.
 * Confirming puts the model into the activity's list, clears the activity's editing state and
 * reloads the fields tab.
 */
package br.com.zendenex.mobile.ui.geracaoetiqueta.fragment

import android.content.ContentResolver
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.databinding.EditarCriarCampoFragmentBinding
import br.com.zendenex.mobile.ui.base.fragments.FragmentBase
import br.com.zendenex.mobile.ui.geracaoetiqueta.ficha.EtiquetaFichaActivity
import br.com.zendenex.mobile.ui.geracaoetiqueta.viewmodels.CampoViewModel
import kotlinx.coroutines.launch

/** One field of the layout, new or edited: its type, position and size (cm), font size, text and image. */
class EditarCriarCampoFragment : FragmentBase<EtiquetaFichaActivity>() {

    lateinit var binding: EditarCriarCampoFragmentBinding
    /**
     * Set only through newInstance; when it is null, onViewCreated returns before wiring any
     * control.
     */
    private var campo: CampoViewModel? = null

    /**
     * Registered as a field initializer so it exists before the fragment starts; a cancelled pick
     * gives a null uri and nothing happens.
     */
    private val escolherImagem = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        uri?.let { lifecycleScope.launch { carregarImagemCampo(requireContext().contentResolver, it) } }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.editar_criar_campo_fragment, container, false)
        binding.viewModel = campo
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val campo = campo ?: return
        binding.spTipoCampo.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, campo.tipoCampoViewModel.opcoes)
        // The spinner opens on the model's type, and each selection writes its position back; the
        // stored code is that position plus one.
        binding.spTipoCampo.setSelection(campo.tipoCampoViewModel.selectedIndex.get())
        binding.spTipoCampo.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) = campo.tipoCampoViewModel.selectedIndex.set(position)
            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        // Each box shows the model's current value and writes every edit straight into it; text
        // that doesn't parse as a number stores null.
        binding.etPosicaoX.ligarDecimal(campo.posicaoX)
        binding.etPosicaoY.ligarDecimal(campo.posicaoY)
        binding.etLargura.ligarDecimal(campo.largura)
        binding.etAltura.ligarDecimal(campo.altura)
        binding.etTamanhoFonte.ligarDecimal(campo.tamanhoFonte)
        binding.etTexto.ligarTexto(campo.texto)
        binding.btnImagem.setOnClickListener { escolherImagem.launch("image/*") }
        binding.btnConfirmar.setOnClickListener { confirmar(campo) }
    }

    /** The field goes into the layout (added, or in place of the one edited) and the fields tab shows again. */
    private fun confirmar(campo: CampoViewModel) {
        val activity = containerActivity
        val campos = activity.viewModel?.campos ?: return
        val indice = activity.idCampoEmEdicao
        // Worked example: tapping row 2 of the fields tab sets idCampoEmEdicao to 2, so campos[2]
        // is replaced; the add button sets criarCampo, so the field is appended instead.
        if (activity.criarCampo || indice == null) campos.add(campo) else campos[indice] = campo
        activity.criarCampo = false
        activity.idCampoEmEdicao = null
        activity.viewModelCampoOriginal = null
        activity.campoFragmentEmEdicao = null
        // Clearing campoEdicao lifts the block on saving that editar set, and clearing the index
        // stops a later confirm from overwriting this row.
        activity.campoEdicao = false
        hideKeyboard()
        activity.reloadEtiquetaCamposFragment()
    }

    /**
     * Returns null when there is no stream or the data isn't a decodable image; use closes the
     * stream either way.
     */
    internal fun decodeBitmapFromUri(resolver: ContentResolver, uri: Uri): Bitmap? =
        resolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }

    companion object {
        @JvmStatic
        fun newInstance(campo: CampoViewModel) = EditarCriarCampoFragment().also { it.campo = campo }
    }
}
