package br.com.zendenex.mobile.ui.geracaoetiqueta.viewmodels

import androidx.databinding.ObservableField
import br.com.zendenex.mobile.data.local.models.produtosservicos.ProdutoServico
import br.com.zendenex.mobile.data.remote.dto.estoques.GradeDto
import br.com.zendenex.mobile.data.remote.dto.estoques.LoteDto
import br.com.zendenex.mobile.data.remote.dto.estoques.SerialDto
import br.com.zendenex.mobile.services.digisatdesktop.ProdutoServicoService
import br.com.zendenex.mobile.ui.base.viewmodels.ViewModelBase

/**
 * A product to print labels for: how many labels per record and, when one was chosen, its grid
 * cell, lot or serial.
 */
class ProdutoEtiquetaViewModel(produtoServico: ProdutoServico) : ViewModelBase<ProdutoServico>(produtoServico) {
    @JvmField val quantidadeEtiquetaPorRegistro = ObservableField<Int>(1)
    var gradeDto: GradeDto? = null
    var loteDto: LoteDto? = null
    var serialDto: SerialDto? = null

    override fun projectAsViewModel() {}

    override fun getModel(): ProdutoServico = model!!

    /** The product as stored now (read again by its reference), or the one given when not stored. */
    fun produto(): ProdutoServico? = model?.let {
        ProdutoServicoService.getInstance()?.obterPorProdutoServicoEmpresaReferencia(it.produtoServicoEmpresaReferencia) ?: it
    }
}
