package br.com.zendenex.mobile.ui.pontodevenda

import androidx.lifecycle.lifecycleScope
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.data.remote.dto.turnos.TurnoDto
import br.com.zendenex.mobile.listeners.PrinterListener
import br.com.zendenex.mobile.models.identities.DadosUsuarioLogado
import br.com.zendenex.mobile.services.digisatdesktop.MovimentacaoService
import br.com.zendenex.mobile.services.digisatdesktop.ProdutoServicoService
import br.com.zendenex.mobile.services.digisatdesktop.SubGrupoService
import br.com.zendenex.mobile.services.digisatdesktop.TurnoService
import br.com.zendenex.mobile.services.digisatweb.TurnoServiceWeb
import br.com.zendenex.mobile.ui.base.activities.ActivityMovimentacaoBase
import br.com.zendenex.mobile.ui.base.viewmodels.MovimentacaoViewModel
import br.com.zendenex.mobile.ui.pontodevenda.ui.vendas.GrupoViewModel
import br.com.zendenex.mobile.utils.HelperZendenexWeb
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PontoVendaActivity : ActivityMovimentacaoBase(), PrinterListener {

    companion object {
        @JvmField
        var i = 0

        var numeroguardar: String? = null

        var tipoguardar: String? = null

        var isProdutoServico: Boolean = false
    }

    //region VARS
    private var viewModel: MovimentacaoViewModel = criarPontoVendaViewModel()

    private var gruposViewModel = mutableListOf<GrupoViewModel>()

    private var carregandoGrupos = false

    private fun obterGrupos() {
        // While a load is running, repeated calls return here without clearing the list or
        // starting a second coroutine.
        if(carregandoGrupos){
            return
        }

        carregandoGrupos = true

        showCustomProgressDialogNotCancel(getString(R.string.aviso_carregando))

        gruposViewModel.clear()

        val activity = this

            lifecycleScope.launch(Dispatchers.IO) {
                try {

                    // A missing service or result yields no groups rather than an error.
                    val gruposObtidos = SubGrupoService.getInstance()
                        ?.obterAtivosMostrar()?.toList() ?: emptyList()

                    var carregarGruposTemp = false

                    for (g in gruposObtidos) {

                        val servicos = ProdutoServicoService.getInstance()
                            ?.obterPorSubgrupoReferencia(DadosUsuarioLogado.getEmpresaReferencia(), g.subgrupoReferencia)

                        val servicosPesquisa = servicos?.filterNotNull() ?: emptyList()
                        // Products of type 5 are not listed in the groups
                        val servicosFiltrados = servicosPesquisa.filter { it.tipo != 5 }

                        // Groups whose products are all filtered out are never added.
                        if(servicosFiltrados.isNotEmpty()) {
                            val pvm = GrupoViewModel(servicosFiltrados, g)
                            // Each group is added on the main thread as soon as it is ready, so
                            // the list fills progressively.
                            withContext(Dispatchers.Main) {adicionarGrupo(activity, pvm, carregarGruposTemp)}
                        }
                    }

                    withContext(Dispatchers.Main) {concluirCarregamento(carregarGruposTemp, activity)}

                } catch (e: Exception) {
                    withContext(Dispatchers.Main) {mostrarErro(e)}

                } finally {
                    // This runs after both success and failure.
                    withContext(Dispatchers.Main) {finalizarCarregamento()}
                }
            }
    }

    fun atualizarQuantidadeNosGrupos(){
        gruposViewModel?.let{ gruposVm ->
            viewModel?.let{ vm ->
                vm.getItensViewModel()?.let{ itens ->
                    gruposVm.forEach { grupo ->
                        grupo.getProdutosGrupoViewModel()?.forEach { prod ->
                            prod.getProdutoServico()?.let{serv ->
                                serv.idServidor?.let{ id ->
                                    val itensProduto = itens.filter { it.produtoServico?.idServidor == id && !it.cancelado.get()}
                                    // Only non-cancelled items of this product count, e.g. items
                                    // of quantity 1.5 and 2 give 3.5.
                                    var qtdTotal = 0.0
                                    itensProduto.forEach {it ->
                                        qtdTotal += it.quantidade.get()
                                    }

                                    // This is set even when the total is 0.0, so products with no
                                    // remaining items are reset rather than keeping an old
                                    // quantity.
                                    prod.setQuantidade(qtdTotal)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    fun verificarTurno() {

        lifecycleScope.launch(Dispatchers.IO) {
            try {
                var turnoDto: TurnoDto? = null

                // The shift comes from the web service or the desktop service, depending on the
                // mode.
                if (HelperZendenexWeb.isWeb()) {
                    turnoDto = TurnoServiceWeb.getInstance().obterTurno()
                } else {
                    turnoDto = TurnoService.getInstance()?.obterTurno()
                }

                // When no shift is returned, an empty TurnoDto is stored, so setTurnoDto never
                // receives null.
                setTurnoDto(turnoDto ?: TurnoDto())

                withContext(Dispatchers.Main){atualizarTela()}

            } catch (e : Exception) {
                withContext(Dispatchers.Main){mostrarErroTurno()}
                e.printStackTrace()
            }
        }
    }

    internal fun verificarVendaIniciada() {
        lifecycleScope.launch(Dispatchers.IO){

            try {
                val movimentacao = MovimentacaoService.getInstance()?.obterPendentePorUsuario(DadosUsuarioLogado.getUsuarioReferencia())

                try {
                    if (movimentacao != null) {
                        // A pending movement for the logged-in user replaces the view model, so
                        // that sale is resumed; with none, the initial data is validated instead.
                        this@PontoVendaActivity.viewModel = MovimentacaoViewModel(movimentacao)

                        getViewModel().projectAsViewModel()

                        validarConsumidor()
                    }
                    else
                        validadarDadosIniciais()

                } catch (e : Exception) {e.printStackTrace()}

            } catch (e : Exception){e.printStackTrace()}
        }
    }

}
