package br.com.zendenex.mobile.ui.pontodevenda

import android.os.AsyncTask
import br.com.zendenex.mobile.App
import br.com.zendenex.mobile.data.local.models.produtosservicos.ProdutoServico
import br.com.zendenex.mobile.data.remote.dto.estoques.EstoqueDto
import br.com.zendenex.mobile.data.remote.dto.estoques.EstoqueGradeDto
import br.com.zendenex.mobile.data.remote.dto.estoques.GradeDto
import br.com.zendenex.mobile.data.remote.dto.estoques.LoteDto
import br.com.zendenex.mobile.data.remote.dto.movimentacoes.ItemMovimentacaoDto
import br.com.zendenex.mobile.data.remote.services.digisatdesktop.produtosservicos.ProdutoServicoApiService
import br.com.zendenex.mobile.data.remote.services.digisatweb.produtosservicos.ProdutoServicoApiWebService
import br.com.zendenex.mobile.listeners.PrinterListener
import br.com.zendenex.mobile.services.digisatdesktop.ProdutoServicoService
import br.com.zendenex.mobile.ui.base.activities.ActivityMovimentacaoBase
import br.com.zendenex.mobile.utils.HelperZendenexWeb
import br.com.zendenex.mobile.utils.SettingHelper
import com.google.gson.JsonElement
import com.google.gson.JsonParser

class PontoVendaActivity : ActivityMovimentacaoBase(), PrinterListener {
    companion object {
        @JvmField
        var i = 0
    }

    interface SaldoVerificadoCallback {
        fun onSaldoVerificado(saldoSuficiente: Boolean)
    }

    // Checks in the background whether the stock (including lots and grades) covers the items
    inner class VerificadorSaldoTask(private val callback: SaldoVerificadoCallback) :
        AsyncTask<ItemMovimentacaoDto?, Void?, Boolean>() {
        /**
         * Stops at the first item, lot or grade that falls short and returns false. An empty
         * argument list returns true. Items whose JSON is not an object are skipped and do not
         * fail the check.
         */
        protected override fun doInBackground(vararg itens: ItemMovimentacaoDto?): Boolean {
            try {
                for (dtoItem in itens) {
                    val jsonElement: JsonElement = JsonParser.parseString(dtoItem?.estoqueString)
                    if (jsonElement.isJsonObject) {
                        val jsonObject = jsonElement.getAsJsonObject()
                        // Agora você pode acessar os membros do JSON
                        val quantidade = jsonObject.getAsJsonPrimitive("Quantidade")?.asDouble ?: 0.0
                        val produtoServico: ProdutoServico? = ProdutoServicoService.getInstance()
                            ?.obterPorProdutoServicoEmpresaReferencia(dtoItem?.produtoServicoId)
                        val permitirEstoqueNegativo = SettingHelper.getInstance(App.getContext())
                            .getBoolean("permitirEstoqueNegativo", false)
                        // The product total is checked only when negative stock is disallowed and
                        // the item is not cancelled. Lot and grade checks below run either way.
                        if (!permitirEstoqueNegativo && !dtoItem!!.cancelado!!) {
                            // The requested amount is compared with the locally stored product
                            // quantity. A missing "Quantidade" counts as 0.0, so it always passes
                            // here.
                            if (produtoServico!!.quantidade!! < quantidade) {
                                return false
                            }
                        }
                        val id: String? = jsonObject.getAsJsonPrimitive("Id").asString
                        // "Lotes" takes precedence over "Grades", then "Seriais", so an object
                        // with both lots and grades is typed as a lot stock.
                        jsonObject.addProperty(
                            "_type", if (jsonObject.has("Lotes")) "EstoqueLote" else if (jsonObject.has(
                                    "Grades")) "EstoqueGrade" else if (jsonObject.has("Seriais")) "EstoqueSerial" else "Estoque")
                        // Current stock is fetched from the web service or the desktop service,
                        // depending on HelperZendenexWeb.isWeb().
                        val estoqueDto: EstoqueDto? =
                            if (HelperZendenexWeb.isWeb()) ProdutoServicoApiWebService.getInstance().getEstoque(
                                id
                            ) else ProdutoServicoApiService.getInstance().getEstoque(id)
                        if (jsonObject.has("Lotes")) {
                            val lotesEstoque: List<LoteDto>? = estoqueDto?.lotes
                            for (itemJsonElement in jsonObject.getAsJsonArray("Lotes")) {
                                val itemJsonObject = itemJsonElement.asJsonObject
                                val idLoteItem = itemJsonObject.getAsJsonPrimitive("Id").asString
                                val quantidadeLote = itemJsonObject.getAsJsonObject(
                                    "Estoque").getAsJsonPrimitive(
                                    "Quantidade").asDouble
                                // Blocked lots are excluded. If no unblocked lot matches the id,
                                // that lot's checks are skipped rather than failed.
                                val loteDto = lotesEstoque?.stream()
                                    ?.filter { lote -> lote.id == idLoteItem && !lote.bloqueado }
                                    ?.findFirst() // Encontra o primeiro elemento que atende às condições, se houver
                                    ?.orElse(null)
                                // A lot with no stock quantity counts as 0.0. For example,
                                // requesting 3.0 from a lot holding 2.0 returns false.
                                if (loteDto != null && quantidadeLote > (loteDto.estoque?.quantidade ?: 0.0)) {
                                    return false
                                }
                                // Grades inside a lot are checked only when the lot's stock is an
                                // EstoqueGradeDto.
                                if (loteDto != null && loteDto.estoque is EstoqueGradeDto) {
                                    for (itemGradeJsonElement in itemJsonObject.getAsJsonObject(
                                        "Estoque").getAsJsonArray("Grades")) {
                                        val itemGradeJsonObject = itemGradeJsonElement.asJsonObject
                                        val idGradeItem =
                                            itemGradeJsonObject.getAsJsonPrimitive("Id").asString
                                        val quantidadeGrade = itemGradeJsonObject.getAsJsonObject(
                                            "Estoque").getAsJsonPrimitive(
                                            "Quantidade").asDouble
                                        val gradeDto: GradeDto? =
                                            loteDto.estoque?.grades?.stream()?.filter { grade -> grade.id == idGradeItem }
                                                ?.findFirst()?.orElse(null)
                                        if (gradeDto != null && quantidadeGrade > (gradeDto.estoque?.quantidade ?: 0.0)) {
                                            return false // Quantidade da grade não é suficiente
                                        }
                                    }
                                }
                            }
                        }
                        else if (jsonObject.has("Grades")) {
                            // Reached only when there are no lots, so top-level grades are never
                            // checked for a lot stock.
                            val gradesEstoque: List<GradeDto>? = estoqueDto?.grades
                            for (itemJsonElement in jsonObject.getAsJsonArray("Grades")) {
                                val itemJsonObject = itemJsonElement.asJsonObject
                                val idGradeItem = itemJsonObject.getAsJsonPrimitive("Id").asString
                                val quantidadeGrade = itemJsonObject.getAsJsonObject(
                                    "Estoque").getAsJsonPrimitive("Quantidade").asDouble
                                val gradeDto = gradesEstoque?.stream()
                                    ?.filter { grade -> grade.id == idGradeItem }?.findFirst()
                                    ?.orElse(null)
                                // A grade id missing from the fetched stock is skipped, not
                                // treated as a shortfall.
                                if (gradeDto != null && quantidadeGrade > (gradeDto.estoque?.quantidade ?: 0.0)) {
                                    return false
                                }
                            }
                        }
                    } else {
                        println("A string JSON não representa um objeto JSON válido.")
                    }
                }
            }
            catch (e: Exception) {
                // Any failure counts as insufficient stock, including a JSON parse error, a
                // missing field, a failed service call or a null assertion.
                e.printStackTrace()
                return false
            }
            return true
        }

        /**
         * Runs on the UI thread, so the callback can update views directly.
         */
        protected override fun onPostExecute(result: Boolean) {
            super.onPostExecute(result)
            callback.onSaldoVerificado(result)
        }
    }
}
