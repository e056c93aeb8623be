package br.com.zendenex.mobile.ui.configuracoes

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.preference.EditTextPreference
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceManager
import br.com.zendenex.mobile.App
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.data.local.models.produtosservicos.ProdutoServico
import br.com.zendenex.mobile.models.identities.DadosUsuarioLogado
import br.com.zendenex.mobile.models.modules.Modulo
import br.com.zendenex.mobile.models.modules.Produtos
import br.com.zendenex.mobile.printers.elginm8.AltaniaM8Printer
import br.com.zendenex.mobile.ui.autoatendimento.ui.AutoatendimentoItemActivity
import br.com.zendenex.mobile.utils.SettingHelper
import kotlinx.coroutines.launch

/**
 * Hosts the preference screens below as nested fragments; the callback interface lets a preference
 * header open another fragment.
 */
class SettingsActivity : AppCompatActivity(),
    PreferenceFragmentCompat.OnPreferenceStartFragmentCallback {

    companion object {
        /**
         * Kept in the companion, so one printer instance is shared by every SettingsActivity for
         * the life of the process.
         */
        var printer: AltaniaM8Printer? = null
    }

    class AutoatendimentoMovelFragment : PreferenceFragmentCompat() {

        var produtopesavelautoatendimento: Preference? = null
        var produtosucessorautoatendimento: Preference? = null
        private var itemAutoatendimento: Preference? = null
        private val descriptionsSet: MutableSet<String> = HashSet()
        private lateinit var descriptionsAdapter: ArrayAdapter<String>
        private lateinit var listViewDescriptions: ListView

        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
            // Every key looked up below must exist in autoatendimento_preferences, or the later !!
            // calls throw.
            setPreferencesFromResource(R.xml.autoatendimento_preferences, rootKey)

            produtopesavelautoatendimento =
                preferenceScreen.findPreference("produtopesavelautoatendimento")

            produtosucessorautoatendimento =
                preferenceScreen.findPreference("produtosucessorautoatendimento")

            itemAutoatendimento = preferenceScreen.findPreference("itemautoatendimento")
            itemAutoatendimento!!.setOnPreferenceClickListener {
                iniciarAutoatendimentoActivity()
                true
            }

            produtopesavelautoatendimento!!.setOnPreferenceClickListener {
                startActivityProdutosServicosListaPesavel("")
                true
            }

            configureProdutosucessor()

            produtosucessorautoatendimento!!.setOnPreferenceClickListener {
                showProdutosucessorDialog()
                true
            }
        }

        /**
         * The successor can only be picked once a weighable product is stored. Stored ids are
         * parsed with toInt, so a non-numeric value throws here.
         */
        private fun configureProdutosucessor() {
            val produtopesavelautoatendimento = SettingHelper.getInstance(App.context).getString("produtopesavelautoatendimento", "")!!
            if (produtopesavelautoatendimento.isEmpty()) {
                this.produtosucessorautoatendimento!!.isSelectable = false
            } else {
                // The second argument reuses the request code, 31 for the weighable product and 32
                // for the successor, so one path serves both the saved values and the picker
                // results.
                obterProduto(produtopesavelautoatendimento.toInt(), 31)
                this.produtosucessorautoatendimento!!.isSelectable = true
            }

            val produtosucessorautoatendimento =
                SettingHelper.getInstance(App.context).getString("produtosucessorautoatendimento", "")!!
            if (produtosucessorautoatendimento.isNotEmpty()) {
                obterProduto(produtosucessorautoatendimento.toInt(), 32)
            }
        }

        private fun showProdutosucessorDialog() {
            // The item order must match the indexes in the when below: 0 opens the picker, 1
            // clears the saved successor.
            val options = arrayOf("Selecionar produto", "Restaurar padrão")

            val builder = AlertDialog.Builder(requireContext())
            builder.setItems(options) { _, which ->
                when (which) {
                    0 -> {
                        startActivityProdutosServicosListaSucessor("")
                    }
                    1 -> {
                        context?.let {
                            PreferenceManager.getDefaultSharedPreferences(it)
                                .edit()
                                .remove("produtosucessorautoatendimento")
                                .apply()
                        }
                        // Removing the key does not refresh the summary, so it is reset by hand.
                        produtosucessorautoatendimento!!.summary = "Toque para escolher um produto"
                    }
                }
            }
            builder.show()
        }

        private fun startActivityProdutosServicosListaPesavel(informacao: String) {
            try {
                // The visibility right is checked before the list opens; on failure the exception
                // is only logged and no list is shown.
                val modulo = Produtos.criar() as Modulo
                modulo.checkDireitoVisualizar(DadosUsuarioLogado.getPerfilUsuarioLogado())

                val it = Intent(activity, modulo.getActivity())
                it.putExtra("selecionar", true)
                it.putExtra("informacaoPesquisa", informacao)
                // Only the weighable picker filters by this flag; the successor picker at 137
                // leaves it out.
                it.putExtra("pesquisarPesavel", true)
                startActivityForResult(it, 31)
            } catch (ex: Exception) {
                Log.e("SettingsActivity", ex.message ?: "")
            }
        }

        private fun startActivityProdutosServicosListaSucessor(informacao: String) {
            try {
                val modulo = Produtos.criar() as Modulo
                modulo.checkDireitoVisualizar(DadosUsuarioLogado.getPerfilUsuarioLogado())

                val it = Intent(activity, modulo.getActivity())
                it.putExtra("selecionar", true)
                it.putExtra("informacaoPesquisa", informacao)
                startActivityForResult(it, 32)
            } catch (ex: Exception) {
                Log.e("SettingsActivity", ex.message ?: "")
            }
        }

        private fun iniciarAutoatendimentoActivity() {
            val intent = Intent(activity, AutoatendimentoItemActivity::class.java)
            startActivityForResult(intent, 33)
        }

        fun hideKeyboard() {
            val view = activity?.currentFocus
            view?.let {
                val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(it.windowToken, 0)
            }
        }

        /**
         * Cancelled results and results without data are ignored, so the stored values stay as
         * they were.
         */
        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            super.onActivityResult(requestCode, resultCode, data)
            if (resultCode == Activity.RESULT_OK && data != null) {
                when (requestCode) {
                    32, 31 -> {
                        // The picker returns the product id as a serializable Int under the
                        // ProdutoServico class name; any other type fails this cast.
                        val id = data.getSerializableExtra(ProdutoServico::class.java.name) as Int
                        if (requestCode == 32) {
                            obterProduto(id, 32)
                            SettingHelper.getInstance(App.context).setString("produtosucessorautoatendimento", id.toString())
                        } else {
                            // Picking a weighable product is what makes the successor choosable,
                            // matching the rule in configureProdutosucessor.
                            produtosucessorautoatendimento!!.isSelectable = true
                            obterProduto(id, 31)
                            SettingHelper.getInstance(App.context).setString("produtopesavelautoatendimento", id.toString())
                        }
                    }
                    33 -> {
                        val listaItens = data.getStringArrayListExtra("itens")
                        if (listaItens != null && listaItens.isNotEmpty()) {
                            // Blank entries are dropped and the HashSet removes duplicates. If
                            // nothing is left, the previously saved set is kept instead of being
                            // overwritten with an empty one.
                            listaItens.removeIf { it.isEmpty() }

                            val setDeItens = HashSet(listaItens)
                            if (setDeItens.isNotEmpty()) {
                                context?.let {
                                    PreferenceManager.getDefaultSharedPreferences(it)
                                        .edit()
                                        .putStringSet("itemautoatendimento", setDeItens)
                                        .apply()
                                }
                            }
                        }
                    }
                }
            }
        }

        private fun obterProduto(produtoServicoId: Int, produto: Int) {
            // Runs in the fragment's lifecycleScope, so the lookup is cancelled when the fragment
            // is destroyed.
            lifecycleScope.launch {
                obterProdutoSuspend(produtoServicoId, produto, this@AutoatendimentoMovelFragment)
            }
        }

        private fun saveDescription(description: String) {
            val prefs = context?.let { PreferenceManager.getDefaultSharedPreferences(it) }
            // The set returned by SharedPreferences must not be modified in place
            val set = prefs?.getStringSet("user_descriptions", mutableSetOf())?.toMutableSet() ?: mutableSetOf()
            set.add(description)
            prefs?.edit()?.putStringSet("user_descriptions", set)?.apply()
        }

        private fun removeDescription(description: String) {
            val prefs = context?.let { PreferenceManager.getDefaultSharedPreferences(it) }
            // The set returned by SharedPreferences must not be modified in place
            val set = prefs?.getStringSet("user_descriptions", mutableSetOf())?.toMutableSet() ?: mutableSetOf()
            set.remove(description)
            prefs?.edit()?.putStringSet("user_descriptions", set)?.apply()
            // descriptionsAdapter is lateinit and must be set up before this runs. Without a
            // context the set is empty, so the list is cleared.
            descriptionsAdapter.clear()
            descriptionsAdapter.addAll(ArrayList(set))
            descriptionsAdapter.notifyDataSetChanged()
        }
    }

    class BalancaFragment : PreferenceFragmentCompat() {
        private var balancaMarca: ListPreference? = null
        private var balancaUsb: ListPreference? = null
        private var balancaBluetooth: ListPreference? = null
        private var balancaModelo: ListPreference? = null
        private var balancaProtocolo: ListPreference? = null
        private var balancaLength: ListPreference? = null
        private var balancaBaudrate: ListPreference? = null
        private var balancaParity: ListPreference? = null
        private var balancaStopBits: ListPreference? = null
        private var balancacasasDecimais: ListPreference? = null
        private var balancaComandoDePeso: EditTextPreference? = null

        companion object {
            private const val ACTION_USB_PERMISSION = "br.com.zendenex.mobile.USB_PERMISSION"
            /**
             * In the companion, so the "default" to "0x05" replacement happens at most once per
             * process, even if the screen is recreated.
             */
            var isDefaultSet = false
        }

        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
            setPreferencesFromResource(R.xml.balanca_preferences, rootKey)
            balancaMarca = preferenceScreen.findPreference("balancaMarca")
            balancaUsb = preferenceScreen.findPreference("balancaUsb")
            balancaBluetooth = preferenceScreen.findPreference("balancaBluetooth")
            balancaModelo = preferenceScreen.findPreference("balancaModelo")
            balancaProtocolo = preferenceScreen.findPreference("balancaProtocolo")
            balancaLength = preferenceScreen.findPreference("balancaLength")
            balancaBaudrate = preferenceScreen.findPreference("balancaBaudrate")
            balancaParity = preferenceScreen.findPreference("balancaParity")
            balancaStopBits = preferenceScreen.findPreference("balancaStopBits")
            balancacasasDecimais =
                preferenceScreen.findPreference("balancacasasDecimais")
            balancaComandoDePeso =
                preferenceScreen.findPreference("balancaComandoDePeso")

            balancaMarca?.onPreferenceChangeListener = impressorasOnChangeListener()

            // Only the literal text "default" is replaced. Any other stored command is left as the
            // user set it.
            if (!isDefaultSet) {
                if (balancaComandoDePeso?.text == "default") {
                    balancaComandoDePeso?.text = "0x05"
                    isDefaultSet = true
                }
            }

            // Applies the stored brand when the screen opens. With no brand saved, an empty string
            // is passed.
            val valorAtual = balancaMarca?.value ?: ""
            OnMarcaAlterada(valorAtual)
        }

        private fun impressorasOnChangeListener(): Preference.OnPreferenceChangeListener {
            // The listener runs before the new value is saved, so the incoming value is used
            // instead of balancaMarca.value. Returning true lets the change be stored.
            return Preference.OnPreferenceChangeListener { _, valorAtual ->
                val index = balancaMarca?.findIndexOfValue(valorAtual.toString())
                OnMarcaAlterada(balancaMarca?.entryValues?.get(index ?: -1).toString())
                true
            }
        }
    }

}
