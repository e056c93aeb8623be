/*
 * Holds the payment side of a Movimentacao for data binding: its kind, form, account, installment
 * count text and the list of installment view models. projectAsViewModel fills this state from a
 * Movimentacao, and getModel writes it back, rebuilding the payments from the installments when
 * there are any. gerarParcelas replaces the list by splitting valorTotal into whole-cent
 * installments with monthly due dates. alterarValorParcela then lets one installment be typed in,
 * marks it fixed and rebalances the others in cents. valorTotal, diaAcerto and contaPadrao are
 * read when installments are generated, so they must be set first.
 */
package br.com.zendenex.mobile.ui.base.viewmodels

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import br.com.zendenex.mobile.data.local.models.financeiros.Conta
import br.com.zendenex.mobile.data.local.models.formaspagamento.FormaPagamento
import br.com.zendenex.mobile.data.local.models.movimentacoes.ItemPagamento
import br.com.zendenex.mobile.data.local.models.movimentacoes.Movimentacao
import br.com.zendenex.mobile.models.especiespagamento.Dinheiro
import br.com.zendenex.mobile.models.especiespagamento.EspeciePagamento
import br.com.zendenex.mobile.models.especiespagamento.EspeciesPagamento
import br.com.zendenex.mobile.ui.pontodevenda.ui.pagamentos.ItemPagamentoViewModel
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Calendar
import java.util.Date
import kotlin.math.min
import kotlin.math.roundToInt

class MovimentacaoPagamentoViewModel {

    @JvmField
    var valorTotal = 0.0

    /**
     * Day of month for every due date after the first. Zero or less keeps whatever day the month
     * step lands on; a day past the month's end is clamped to its last day.
     */
    var diaAcerto: Int = 0
    /**
     * Preferred over conta by gerarParcelas; setting it through setarContaPadrao also fills
     * installments that have no account.
     */
    var contaPadrao: Conta? = null

    @JvmField
    var especie: ObservableField<EspeciePagamento> = ObservableField(
        Dinheiro()
    )
    @JvmField
    var formaPagamento: ObservableField<FormaPagamento?> = ObservableField()
    @JvmField
    var conta = ObservableField<Conta?>()
    /**
     * Kept as text; gerarParcelas reads it as the count, and anything that does not parse counts
     * as 1.
     */
    @JvmField
    var parcelas = ObservableField("1")
    @JvmField
    val itensPagamento = ObservableArrayList<ItemPagamentoViewModel>()
    /**
     * The same listener instance goes to every installment view model created here.
     */
    private val itemPagamentoListener = MovimentacaoPagamentoViewModelItemPagamentoListener()

    fun projectAsViewModel(movimentacao: Movimentacao) {

        this.especie.set(EspeciesPagamento.obterPorCodigo(movimentacao.especieCodigo))
        this.formaPagamento.set(movimentacao.formaPagamento)
        this.conta.set(movimentacao.conta)
        // The count follows the loaded payments, so a movimentacao with none shows "0".
        this.parcelas.set(movimentacao.pagamentos.count().toString())

        // Cleared first so projecting twice does not duplicate installments.
        itensPagamento.clear()

        for (pagamento in movimentacao.pagamentos) {
            val vm = ItemPagamentoViewModel(pagamento, itemPagamentoListener)
            vm.projectAsViewModel()
            itensPagamento.add(vm)
        }
    }

    /**
     * Form and account are always written, even when null, while the kind is written only when one
     * is set.
     */
    fun getModel(movimentacao: Movimentacao): Movimentacao {

        var m = movimentacao
            .comFormaPagamento(this.formaPagamento.get())
            .comConta(this.conta.get())

        this.especie.get()?.let {
            m = m.comEspecieCodigo(it.codigo)
        }

        // With no installments, the payments already on the movimentacao are kept as they are.
        if (itensPagamento.isNotEmpty()) {

            // Each installment is rebuilt from its view model; a missing due date becomes the
            // current moment.
            val pagamentos = itensPagamento.map { vm ->
                ItemPagamento.criar()
                    .comConta(vm.conta.get())
                    .comVencimento(vm.vencimento.get() ?: Date())
                    .comEspeciePagamento(vm.especiePagamento.get())
                    .comOrdem(vm.ordem)
                    .comValor(vm.valor)
            }

            return m.comPagamentos(pagamentos)

        } else {
            return m
        }
    }

    /**
     * Also pushes the matching installment kind to every existing installment, or cash when no
     * description matches.
     */
    fun setarEspecie(especie: EspeciePagamento) {
        this.especie.set(especie)
        itensPagamento.forEach { it.especiePagamento.set(especieParcelas()) }
    }

    /** The installments' kind: the one chosen for the document (matched by its description), cash when none matches. */
    private fun especieParcelas() = br.com.zendenex.mobile.enums.EspeciePagamento.entries
        .firstOrNull { it.descricao.equals(especie.get()?.descricao, ignoreCase = true) } ?: br.com.zendenex.mobile.enums.EspeciePagamento.Dinheiro

    fun setarFormaPagamento(formaPagamento: FormaPagamento?) {
        this.formaPagamento.set(formaPagamento)
    }

    fun setarConta(conta: Conta?) {
        this.conta.set(conta)
    }

    /**
     * A null default only clears the field; installments keep their accounts.
     */
    fun setarContaPadrao(contaPadrao: Conta?) {
        this.contaPadrao = contaPadrao
        contaPadrao?.let { preencherParcelasSemConta(it) }
    }

    fun removerFormaPagamento() {
        this.formaPagamento.set(null)
    }

    fun removerConta() {
        this.conta.set(null)
    }

    /**
     * Stops at the first installment without an account; an empty list gives false.
     */
    fun possuiParcelaSemConta(): Boolean {

        itensPagamento.forEach { vm ->
            if (vm.conta.get() == null) {
                return true
            }
        }

        return false
    }

    fun preencherParcelasSemConta(conta: Conta) {
        itensPagamento
            .filter { it.conta.get() == null }
            .forEach {
                it.conta.set(conta)
            }
    }

    // ------------------------------------------------------
    // Funções utilitárias internas (Cents)
    // ------------------------------------------------------

    private fun Double.toCents(): Int =
        (this * 100.0).roundToInt()

    private fun Int.fromCents(): Double =
        this / 100.0

    /**
     * Negative cents are clamped to zero, and both valor and its observable are set so reads of
     * either agree.
     */
    private fun ItemPagamentoViewModel.setValor(cents: Int) {
        val v = maxOf(0, cents).fromCents()
        this.valor = v
        this.valorObservavel.set(v)
    }

    // ------------------------------------------------------
    // Lógica de alteração de valor
    // ------------------------------------------------------

    fun alterarValorParcela(ordem: Int, novoValor: Double): Boolean {

        // All balancing works in whole cents. Example: 100.00 becomes 10000.
        val totalC = valorTotal.toCents()

        // An unknown ordem changes nothing and returns false.
        val parcelaEditada =
            itensPagamento.firstOrNull { it.ordem == ordem } ?: return false

        val editadoC = maxOf(0, novoValor.toCents())
        parcelaEditada.setValor(editadoC)
        // Fixed installments keep their amount when the free ones are redistributed, and
        // ultimaEdicao orders which fixed one gives way first when the total is exceeded.
        parcelaEditada.fixa = true
        parcelaEditada.ultimaEdicao = System.nanoTime()

        // ---- se ultrapassou o total, reduzir as fixas restantes ----
        val somaFixas = somaFixasC(this)

        // Fixed installments exceed the total. The excess is taken first from the other fixed
        // installments, oldest edit first. Example: total 100.00, A fixed at 60.00, B edited to
        // 70.00. The excess of 30.00 comes from A, leaving A at 30.00. Non-fixed installments are
        // set to zero in this branch.
        if (somaFixas > totalC) {
            var excesso = somaFixas - totalC

            val fixasRestantes = itensPagamento
                .filter { it.fixa && it !== parcelaEditada }
                .sortedBy { it.ultimaEdicao }

            for (f in fixasRestantes) {
                if (excesso == 0) break
                val vC = f.valor.toCents()
                val red = min(excesso, vC)
                f.setValor(vC - red)
                excesso -= red
            }

            // The edited installment is cut only when the other fixed ones cannot absorb the
            // excess. Example: total 100.00 and only B fixed, typed as 130.00, leaves B at 100.00.
            if (excesso > 0) {
                val vC = parcelaEditada.valor.toCents()
                parcelaEditada.setValor(vC - min(excesso, vC))
            }

            itensPagamento.filter { !it.fixa }.forEach { it.setValor(0) }

            return true
        }

        // ---- distribuir no restante pra frente ----
        val faltante = totalC - somaFixas

        // Free installments share what the fixed ones leave; with none free, the fixed amounts
        // stay as set.
        val naoFixas = itensPagamento.filter { !it.fixa }
        if (naoFixas.isNotEmpty()) {
            // Leftover cents go one each to the earliest free installments. Example: 1000 cents
            // over 3 gives 334, 333 and 333.
            val por = faltante / naoFixas.size
            var sobro = faltante - por * naoFixas.size

            naoFixas.forEachIndexed { i, v ->
                val extra = if (sobro > 0) { sobro--; 1 } else 0
                v.setValor(por + extra)
            }
        }

        return true
    }

    /**
     * The toCents extension is a member of this class, so it is called inside model.run.
     */
    private fun somaFixasC(model: MovimentacaoPagamentoViewModel): Int =
        model.itensPagamento
            .filter { it.fixa }
            .sumOf { model.run { it.valor.toCents() } }

    // ------------------------------------------------------
    // Funções de parcelamento
    // ------------------------------------------------------

    fun gerarParcelas() {

        val qtd = parcelas.get()?.toIntOrNull() ?: 1
        // A count or total of zero or less leaves the current installments untouched.
        if (qtd <= 0 || valorTotal <= 0) return

        // The first installment is due today.
        val vencimentoBase = Date()
        val dia = diaAcerto
        // The default account wins over the document's account here.
        val contaPadrao = this.contaPadrao ?: conta.get()
        val especiePadrao = especieParcelas()

        // Each base share is truncated to cents. Example: 100.00 over 3 gives 33.33.
        val valorBase = BigDecimal(valorTotal).divide(BigDecimal(qtd), 2, RoundingMode.DOWN)

        val parcelasValores = mutableListOf<Double>()
        repeat(qtd) { parcelasValores.add(valorBase.toDouble()) }

        val soma = parcelasValores.sum()
        // The cents lost to truncation. In the example 100.00 − 99.99 gives 0.01.
        val diferenca = BigDecimal(valorTotal - soma).setScale(2, RoundingMode.HALF_UP)
        var restante = diferenca

        // The lost cents are added one per installment from the last backwards, so 100.00 over 3
        // ends as 33.33, 33.33 and 33.34.
        var idx = qtd - 1
        while (restante > BigDecimal.ZERO && idx >= 0) {
            val inc = BigDecimal("0.01")
            // Going through the Double's text keeps the addition at two decimals.
            parcelasValores[idx] = BigDecimal(parcelasValores[idx].toString()).add(inc).toDouble()
            restante = restante.subtract(inc)
            idx--
        }

        val cal = Calendar.getInstance()
        cal.time = vencimentoBase

        val componentes = mutableListOf<ItemPagamentoViewModel>()

        // Each later installment moves one month from the previous one and then, when diaAcerto is
        // positive, takes that day clamped to the month. Example: diaAcerto 31 from 15 January
        // gives the last day of February, then 31 March. With diaAcerto 0 and a start on 31
        // January, February ends on its last day and March keeps that same day.
        for (i in 0 until qtd) {
            if (i > 0) {
                cal.add(Calendar.MONTH, 1)
                if (dia > 0) {
                    val max = cal.getActualMaximum(Calendar.DAY_OF_MONTH)
                    val dayValue = if (dia > max) max else dia
                    cal.set(Calendar.DAY_OF_MONTH, dayValue)
                }
            }

            val vencimento = cal.time
            val valor = parcelasValores[i]

            // Ordem is one-based.
            val item = ItemPagamento.criar()
                .comOrdem(i + 1)
                .comValor(valor)
                .comConta(contaPadrao)
                .comEspeciePagamento(especiePadrao)
                .comVencimento(vencimento)

            val vm = ItemPagamentoViewModel(item, itemPagamentoListener)
            vm.projectAsViewModel()
            componentes.add(vm)
        }

        // The new list replaces the old one after all installments are built, so earlier manual
        // edits are dropped.
        itensPagamento.clear()
        itensPagamento.addAll(componentes)
    }

    /**
     * Splits the total and steps the dates as gerarParcelas does, but starts from the current
     * first installment's due date. Each position reuses the account and kind of the installment
     * already there, then those of the first installment's model, then the document's account or
     * cash. Every new installment also takes the first model's two reference values.
     */
    fun gerarParcelasOld() {

        val qtd = parcelas.get()?.toIntOrNull() ?: 1
        if (qtd <= 0 || valorTotal <= 0) return

        val parcelaReferencia = itensPagamento.firstOrNull()
        val modelReferencia = parcelaReferencia?.model
        
        val vencimentoBase = modelReferencia?.vencimento ?: Date()
        val dia = diaAcerto
        // Unlike gerarParcelas, the document's account comes before the default one.
        val conta = conta.get() ?: contaPadrao

        val valorBase = BigDecimal(valorTotal).divide(BigDecimal(qtd), 2, RoundingMode.DOWN)

        val parcelasValores = mutableListOf<Double>()
        repeat(qtd) { parcelasValores.add(valorBase.toDouble()) }

        val soma = parcelasValores.sum()
        val diferenca = BigDecimal(valorTotal - soma).setScale(2, RoundingMode.HALF_UP)
        var restante = diferenca

        var idx = qtd - 1
        while (restante > BigDecimal.ZERO && idx >= 0) {
            val inc = BigDecimal("0.01")
            parcelasValores[idx] = BigDecimal(parcelasValores[idx].toString()).add(inc).toDouble()
            restante = restante.subtract(inc)
            idx--
        }

        val cal = Calendar.getInstance()
        cal.time = vencimentoBase

        val componentes = mutableListOf<ItemPagamentoViewModel>()

        for (i in 0 until qtd) {
            if (i > 0) {
                cal.add(Calendar.MONTH, 1)
                if (dia > 0) {
                    val max = cal.getActualMaximum(Calendar.DAY_OF_MONTH)
                    val dayValue = if (dia > max) max else dia
                    cal.set(Calendar.DAY_OF_MONTH, dayValue)
                }
            }

            val vencimento = cal.time
            val valor = parcelasValores[i]

            // Positions past the old list get null here and use the fallbacks.
            val parcelaRef = itensPagamento.getOrNull(i)

            val conta = when {
                parcelaRef != null && parcelaRef.conta.get() != null -> parcelaRef.conta.get()
                modelReferencia != null && modelReferencia.conta != null -> modelReferencia.conta
                else ->  conta
            }

            val especiePagamento = when {
                parcelaRef != null && parcelaRef.especiePagamento.get() != null -> parcelaRef.especiePagamento.get()!!
                modelReferencia != null && modelReferencia.especiePagamento != null -> modelReferencia.especiePagamento!!
                else -> br.com.zendenex.mobile.enums.EspeciePagamento.Dinheiro
            }

            val item = ItemPagamento.criar()
                .comOrdem(i + 1)
                .comValor(valor)
                .comConta(conta)
                .comEspeciePagamento(especiePagamento)
                .comVencimento(vencimento)
                .comPagamentoReferencia(modelReferencia?.pagamentoReferencia)
                .comAdministradoraCartaoReferencia(modelReferencia?.administradoraCartaoReferencia)

            val vm = ItemPagamentoViewModel(item, itemPagamentoListener)
            vm.projectAsViewModel()
            componentes.add(vm)
        }

        itensPagamento.clear()
        itensPagamento.addAll(componentes)
    }
}
