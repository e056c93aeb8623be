/*
 * Holds an opening balance, its date and a list of FluxoCaixaItem, filled by Gson through the
 * SerializedName keys or by the constructor, and derives totals and grouped views from that list.
 * totalizar stores the sums of receber and pagar and the closing balance; the totals read 0.0
 * until it runs. obterItensAgrupados either returns the list as is or merges items sharing a
 * HelperDate key, by month or by year, summing amounts and keeping the last balance of each group.
 */
package br.com.zendenex.mobile.models.fluxoscaixa

import br.com.zendenex.mobile.utils.HelperDate
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date

class FluxoCaixa : Serializable {

    @SerializedName("DataSaldoAnterior")
    var dataSaldoAnterior: Date? = null
        private set

    @SerializedName("SaldoAnterior")
    var saldoAnterior: Double? = null
        private set

    @SerializedName("Itens")
    var itens: List<FluxoCaixaItem>? = null
        private set

    /**
     * Derived values set only by totalizar; nothing recomputes them when read.
     */
    var totalReceber: Double? = 0.0
        private set;
    var totalPagar: Double? = 0.0
        private set
    var saldoFinal: Double? = 0.0
        private set

    constructor()

    constructor(
        dataSaldoAnterior: Date?,
        saldoAnterior: Double?,
        itens: List<FluxoCaixaItem>?
    ) {
        this.dataSaldoAnterior = dataSaldoAnterior
        this.saldoAnterior = saldoAnterior
        this.itens = itens
    }

    private fun calcularTotalReceber() {
        // Null itens leaves the total at 0.0, not null.
        var value = 0.0
        if (itens != null) {
            itens?.forEach {
                value += it.receber
            }
        }
        totalReceber = value
    }

    private fun calcularTotalPagar() {
        var value = 0.0
        if (itens != null) {
            itens?.forEach {
                value += it.pagar
            }
        }
        totalPagar = value
    }

    private fun calcularSaldoFinal() {
        // Taken from the last item in list order, not from the latest date; an empty or null list
        // gives 0.0.
        saldoFinal = itens?.lastOrNull()?.saldoFinal ?: 0.0
    }

    fun totalizar() {
        calcularTotalReceber()
        calcularTotalPagar()
        calcularSaldoFinal()
    }

    fun obterItensAgrupados(
        agruparPorDia: Boolean,
        agruparPorMes: Boolean
    ): List<FluxoCaixaItem>? {
        val itens = this.itens
        // When agruparPorDia is true the stored list itself is returned and agruparPorMes is
        // ignored.
        if (agruparPorDia) {
            return itens
        }
        // agrupar needs a non-null list; null itens throws a NullPointerException here.
        return agrupar(itens, agruparPorMes)
    }

    private fun agrupar(
        activityList: List<FluxoCaixaItem>?,
        agruparPorMes: Boolean
    ): List<FluxoCaixaItem> {
        // Groups are keyed by the formatted date text from obterChaveAgrupamento.
        val listaAgrupada: MutableMap<String, FluxoCaixaItem> = HashMap<String, FluxoCaixaItem>()
        for (DTO in activityList!!) {
            val chaveAgrupamento = obterChaveAgrupamento(DTO.data, agruparPorMes)

            var itemAgrupado: FluxoCaixaItem? = listaAgrupada[chaveAgrupamento]
            // The first item of a group gives it its date and saldoAnterior, so a group opens with
            // the balance of its earliest item in list order.
            if (itemAgrupado == null) {
                itemAgrupado = FluxoCaixaItem(DTO.data)
                itemAgrupado.saldoAnterior = DTO.saldoAnterior
                listaAgrupada[chaveAgrupamento] = itemAgrupado
            }

            // Amounts add up across the group while saldoFinal is overwritten; e.g. receber 10 and
            // 5 with saldoFinal 100 then 95 give receber 15 and saldoFinal 95.
            itemAgrupado!!.pagar += DTO.pagar
            itemAgrupado.receber += DTO.receber
            itemAgrupado.saldo += DTO.saldo
            itemAgrupado.saldoFinal = DTO.saldoFinal
        }
        val resultado: MutableList<FluxoCaixaItem> = ArrayList<FluxoCaixaItem>(listaAgrupada.values)
        // HashMap order is arbitrary, so the groups are sorted by their date through
        // FluxoCaixaItem.compareTo.
        resultado.sort()

        return resultado
    }

    private fun obterChaveAgrupamento(data: Date, agruparPorMes: Boolean): String {
        // agruparPorMes selects toDateStringMesAno for the key; otherwise toDateStringAno is used.
        return if (agruparPorMes)
            HelperDate.toDateStringMesAno(data)
        else
            HelperDate.toDateStringAno(data)
    }

    companion object {
        private const val serialVersionUID = -6325192277077884201L
    }
}
