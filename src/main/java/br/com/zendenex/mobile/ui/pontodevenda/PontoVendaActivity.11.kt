package br.com.zendenex.mobile.ui.pontodevenda

import android.widget.AdapterView
import android.widget.ListView
import androidx.lifecycle.lifecycleScope
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.adapters.ArquivosMovimentacaoDtoAdapter
import br.com.zendenex.mobile.data.local.models.documentos.Documentos
import br.com.zendenex.mobile.data.projections.documentos.documentosProjection
import br.com.zendenex.mobile.data.remote.dto.movimentacoes.ArquivosMovimentacaoDto
import br.com.zendenex.mobile.listeners.PrinterListener
import br.com.zendenex.mobile.services.digisatdesktop.DocumentosServicoService
import br.com.zendenex.mobile.services.digisatweb.DocumentosServicoServiceWeb
import br.com.zendenex.mobile.ui.base.activities.ActivityMovimentacaoBase
import br.com.zendenex.mobile.ui.base.viewmodels.ArquivosMovimentacaoDtoViewModel
import br.com.zendenex.mobile.utils.HelperZendenexWeb
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PontoVendaActivity : ActivityMovimentacaoBase(), PrinterListener {

    companion object {
        /**
         * Companion values are shared by every instance of this activity and outlive a recreated
         * activity.
         */
        private var numeroguardar: String? = null // Variável privada estática
        private var tipoguardar: String? = null // Variável privada estática
        private var isProdutoServico = false

        fun getNumeroguardar(): String? {
            return numeroguardar
        }

        fun setNumeroguardar(value: String?) {
            numeroguardar = value
        }

        fun getTipoguardar(): String? {
            return tipoguardar
        }

        fun setTipoguardar(value: String?) {
            tipoguardar = value
        }

        fun isProdutoServico(): Boolean {
            return isProdutoServico
        }

        fun setProdutoServico(value: Boolean) {
            isProdutoServico = value
        }

    }
    /**
     * Synchronizes and reloads the documents on the IO dispatcher, then hands the list and
     * onComplete to atualizarArquivosDav on the main thread. onComplete is not passed on the error
     * path.
     */
    fun obterArquivoDavDavosIncompletaSuspend(onComplete: () -> Unit) {
        showCustomProgressDialog(getString(R.string.aviso_carregando))

        lifecycleScope.launch(Dispatchers.IO) {
            try {
                if(HelperZendenexWeb.isWeb()){
                    DocumentosServicoServiceWeb.getInstance()?.sincronizar(999.toShort())
                }else{
                    DocumentosServicoService.getInstance()?.sincronizar(999.toShort())
                }

                // Reading always goes through DocumentosServicoService, whichever service ran the
                // synchronization above.
                val list: Array<Documentos>? =
                    DocumentosServicoService.getInstance()?.obterTodas()

                val paramRelatoriosDto:List<ArquivosMovimentacaoDto?> = documentosProjection.morfarCollection(list)

                // Executar em uma coroutine para não bloquear a thread principal
                val listArquivos: MutableList<ArquivosMovimentacaoDtoViewModel> = mutableListOf()
                for (dto in paramRelatoriosDto) {
                    val viewModel = ArquivosMovimentacaoDtoViewModel()
                    // A null entry throws here. The catch below then reports it through
                    // tratarErroObterArquivos, and no list is shown.
                    viewModel.updateFromDto(dto!!)
                    listArquivos.add(viewModel)
                }
                withContext(Dispatchers.Main) {
                    atualizarArquivosDav(listArquivos, onComplete)

                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    tratarErroObterArquivos(e)
                }
            } finally {
                // Runs after both success and failure, so the dialog shown at the start is always
                // closed on the main thread.
                withContext(Dispatchers.Main) {
                    fecharProgressDialog()
                }
            }
        }
    }

    /**
     * Same flow as obterArquivoDavDavosIncompletaSuspend, without a completion callback.
     */
    fun obterArquivoDavDavosIncompleta() {
        showCustomProgressDialog(getString(R.string.aviso_carregando))

        lifecycleScope.launch(Dispatchers.IO) {
            try {
                if(HelperZendenexWeb.isWeb()){
                    DocumentosServicoServiceWeb.getInstance()?.sincronizar(999.toShort())
                }else{
                    DocumentosServicoService.getInstance()?.sincronizar(999.toShort())
                }


                val list: Array<Documentos>? =
                    DocumentosServicoService.getInstance()?.obterTodas()

                val paramRelatoriosDto:List<ArquivosMovimentacaoDto?> = documentosProjection.morfarCollection(list)

                // Executar em uma coroutine para não bloquear a thread principal
                val listArquivos: MutableList<ArquivosMovimentacaoDtoViewModel> = mutableListOf()
                for (dto in paramRelatoriosDto) {
                    val viewModel = ArquivosMovimentacaoDtoViewModel()
                    viewModel.updateFromDto(dto!!)
                    listArquivos.add(viewModel)
                }
                withContext(Dispatchers.Main) {
                    atualizarArquivosDav(listArquivos)

                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    tratarErroObterArquivos(e)
                }
            } finally {
                withContext(Dispatchers.Main) {
                    fecharProgressDialog()
                }
            }
        }
    }

    /**
     * Precondition: documentos must not be null. The !! check runs inside the IO coroutine,
     * outside any try in this method.
     */
    fun obterArquivoDavDavosPesquisaIncompleta(documentos: Array<Documentos>?) {
        showCustomProgressDialog(getString(R.string.aviso_carregando))
        lifecycleScope.launch(Dispatchers.IO) {
            pesquisarArquivosDavIncompleta(documentos!!)
        }
    }

    fun configurarListViewArquivosMovimentacaoDtoViewModel(arquivosBaixados: List<ArquivosMovimentacaoDtoViewModel>?) {
        // Newest dataCriacao comes first. A null list gives an empty adapter.
        val arquivosBaixadosSorted = arquivosBaixados?.sortedByDescending { it.dataCriacao }
        val lvDavs = findViewById<ListView>(R.id.lvIdocumentos)
        val adapter = ArquivosMovimentacaoDtoAdapter(this, arquivosBaixadosSorted ?: emptyList())
        lvDavs.adapter = adapter
        lvDavs.onItemClickListener =
            AdapterView.OnItemClickListener { parent, view, position, id ->

                // RECUPERA O REGISTRO DO ARQUIVO
                val arquivosMovimentacaoDto = parent.getItemAtPosition(position) as? ArquivosMovimentacaoDtoViewModel

                if (arquivosMovimentacaoDto != null) {
                    obterArquivoDavSuspend(arquivosMovimentacaoDto)
                }
            }
    }
}
