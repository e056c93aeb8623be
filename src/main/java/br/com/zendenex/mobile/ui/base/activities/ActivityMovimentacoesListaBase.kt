/*
 * Base activity for movimentacoes list screens, handling two jobs: showing a result list in pages
 * of 30, and editing the list filters. A subclass passes the full result to listarPaginado, which
 * keeps it in itensListaCompletos and binds only the first itensListaExibidos entries; a scroll
 * listener raises that count and binds the list again. Filter fields open dialogs that write into
 * filtrosViewModel. A date field opens a date picker, then a time picker, and only the time
 * picker's callback stores the value and calls updateView.
 */
package br.com.zendenex.mobile.ui.base.activities

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.util.Pair
import android.view.View
import android.widget.AbsListView
import android.widget.AdapterView
import android.widget.DatePicker
import android.widget.ListAdapter
import android.widget.ListView

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat

import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.enums.SituacaoMovimentacao
import br.com.zendenex.mobile.models.modules.Clientes
import br.com.zendenex.mobile.ui.movimentacoes.FiltrosMovimentacoesListaViewModel
import br.com.zendenex.mobile.ui.movimentacoes.ItemMovimentacaoViewModel

import java.util.Calendar
import java.util.Date

abstract class ActivityMovimentacoesListaBase : PrinterActivity(), DatePickerDialog.OnDateSetListener {

    /**
     * Called on every scroll event near the end once all items are shown, so it can run many times
     * in a row.
     */
    protected var onFimListaPaginada: (() -> Unit)? = null

    /**
     * Only one of these two flags is true at a time. They tell the date and time callbacks which
     * filter date to read and write.
     */
    private var alterarDataInicial: Boolean = false
    private var alterarDataFinal: Boolean = false
    private val pageSizeItensLista = 30
    private var itensListaCompletos: List<ItemMovimentacaoViewModel> = emptyList()
    private var itensListaExibidos: Int = 30
    /**
     * listarPaginado sets this back to true after each call, so a subclass must set it to false
     * right before a call to keep the grown page count.
     */
    protected var resetarPaginacaoAoListar: Boolean = true

    abstract val filtrosViewModel: FiltrosMovimentacoesListaViewModel?
    abstract fun pesquisar()
    protected abstract fun updateView()
    protected abstract fun list(viewModels: List<ItemMovimentacaoViewModel?>?)

    fun listarPaginado(
        listView: ListView?,
        emptyView: View?,
        viewModels: List<ItemMovimentacaoViewModel>?,
        adapterProvider: (List<ItemMovimentacaoViewModel>) -> ListAdapter,
        onItemClickProvider: (List<ItemMovimentacaoViewModel>) -> AdapterView.OnItemClickListener
    ) {
        if (listView == null) return

        // Example: 60 shown before, reset off, 200 results gives min(max(60+30, 30), 200) = 90
        // rows. With reset on and 12 results it gives 12 rows.
        val quantidadeExibidaAnterior = itensListaExibidos
        val resetarAposPesquisa = resetarPaginacaoAoListar
        // Null entries are dropped, so the counts below refer only to non-null items.
        itensListaCompletos = viewModels?.filterNotNull().orEmpty()
        itensListaExibidos = if (resetarAposPesquisa) {
            minOf(pageSizeItensLista, itensListaCompletos.size)
        } else {
            minOf(maxOf(quantidadeExibidaAnterior + pageSizeItensLista, pageSizeItensLista), itensListaCompletos.size)
        }

        // With no items the list is hidden and bound to an empty adapter. The click and scroll
        // listeners are removed so no paging or end callback can fire.
        if (itensListaCompletos.isEmpty()) {
            listView.visibility = View.GONE
            emptyView?.visibility = View.VISIBLE
            listView.adapter = adapterProvider(emptyList())
            listView.onItemClickListener = null
            listView.setOnScrollListener(null)
            resetarPaginacaoAoListar = true
            return
        }

        listView.visibility = View.VISIBLE
        emptyView?.visibility = View.GONE
        // Keeps the scroll position only when the list grows after a non-reset call.
        renderizarListaPaginada(listView, adapterProvider, onItemClickProvider, resetarAposPesquisa)
        resetarPaginacaoAoListar = true
    }

    private fun renderizarListaPaginada(
        listView: ListView,
        adapterProvider: (List<ItemMovimentacaoViewModel>) -> ListAdapter,
        onItemClickProvider: (List<ItemMovimentacaoViewModel>) -> AdapterView.OnItemClickListener,
        resetarPosicao: Boolean
    ) {
        val viewModelsExibidos = itensListaCompletos.take(itensListaExibidos)
        // The first visible row and its pixel offset are read before the adapter is replaced. They
        // are applied again afterwards so the user stays where they were.
        val primeiroVisivel = if (resetarPosicao) 0 else listView.firstVisiblePosition
        val top = if (resetarPosicao || listView.childCount == 0) 0 else listView.getChildAt(0)?.top ?: 0
        listView.adapter = adapterProvider(viewModelsExibidos)
        listView.onItemClickListener = onItemClickProvider(viewModelsExibidos)
        if (resetarPosicao) {
            listView.setSelection(0)
        } else {
            listView.setSelectionFromTop(primeiroVisivel, top)
        }
        // A new listener replaces the old one on every render, and it captures the same providers
        // for the next page.
        listView.setOnScrollListener(object : AbsListView.OnScrollListener {
            override fun onScrollStateChanged(
                view: AbsListView?,
                scrollState: Int
            ) {
            }

            override fun onScroll(
                view: AbsListView?,
                firstVisibleItem: Int,
                visibleItemCount: Int,
                totalItemCount: Int
            ) {
                // Near the end of the list: show the next page, or notify that everything is shown
                if (totalItemCount != 0 && firstVisibleItem + visibleItemCount >= totalItemCount - 2) {
                    // Example: 75 items grow from 30 to 60, then to 75, and after that the end
                    // callback fires instead. With 30 rows and 10 visible, paging starts once the
                    // first visible index reaches 18.
                    if (itensListaExibidos < itensListaCompletos.size) {
                        itensListaExibidos = minOf(itensListaExibidos + pageSizeItensLista, itensListaCompletos.size)
                        // Binding again from inside onScroll creates a new adapter and a new click
                        // listener, both built from the longer sublist.
                        renderizarListaPaginada(listView, adapterProvider, onItemClickProvider, false)
                    } else {
                        onFimListaPaginada?.invoke()
                    }
                }
            }
        })
    }

    private val buttonFiltrarOnClickListener = View.OnClickListener {
        pesquisar()
    }

    private val textSituacaoOnClickListener = View.OnClickListener {
        alterarSituacao()
    }

    private val textDataInicialOnClickListener = View.OnClickListener {
        alterarDataInicial()
    }

    private val textDataFinalOnClickListener = View.OnClickListener {
        alterarDataFinal()
    }

    protected fun setUpViews(view: View?) {
        view ?: return

        view.findViewById<View>(R.id.ibFiltrar)
            .setOnClickListener(buttonFiltrarOnClickListener)

        view.findViewById<View>(R.id.txtSituacao)
            .setOnClickListener(textSituacaoOnClickListener)

        view.findViewById<View>(R.id.txtDataInicial)
            .setOnClickListener(textDataInicialOnClickListener)

        view.findViewById<View>(R.id.txtDataFinal)
            .setOnClickListener(textDataFinalOnClickListener)

        // Starts the Clientes screen with a "selecionar" flag and request code 9.
        view.findViewById<View>(R.id.ibPesquisarCliente).setOnClickListener {
            startActivityForResult(
                Clientes.criar(),
                Pair("selecionar", true),
                9
            )
        }
    }

    private fun alterarSituacao() {
        // The dialog lists the descriptions in the same order as opcoes, so the tapped index picks
        // the matching status. Its descricao text is stored, not the enum value, and the view is
        // not refreshed here.
        val opcoes = SituacaoMovimentacao.getStatusPorTipo().toTypedArray()
        val nomes = opcoes.map { it.descricao }.toTypedArray()

        val dialogBuilder =
            AlertDialog.Builder(this, R.style.DialogDefault)
        dialogBuilder.setTitle(R.string.dialog_title_opcoes)
        dialogBuilder.setItems(nomes) { _, which ->
            filtrosViewModel?.situacao?.set(opcoes[which].descricao)
        }
        dialogBuilder.show()
    }

    private fun alterarDataInicial() {
        // If the filter has no start date, no picker opens, but the flags below are still switched
        // to this field.
        filtrosViewModel?.dataInicial?.get()?.let {
            showDatePicker(it)
        }

        alterarDataInicial = true
        alterarDataFinal = false
    }

    private fun alterarDataFinal() {
        filtrosViewModel?.dataFinal?.get()?.let {
            showDatePicker(it)
        }

        alterarDataInicial = false
        alterarDataFinal = true
    }

    /**
     * The picker starts on the date of dataAtual and reports back through this activity's
     * onDateSet.
     */
    private fun showDatePicker(dataAtual: Date) {
        val calendar = Calendar.getInstance()
        calendar.time = dataAtual

        val datePickerDialog = DatePickerDialog(
            this,
            this,
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )

        datePickerDialog.show()
        // Dialog buttons exist only after show(), so the colours are set after it.
        datePickerDialog.getButton(DatePickerDialog.BUTTON_NEGATIVE)
            .setTextColor(ContextCompat.getColor(baseContext, R.color.yellow_700))
        datePickerDialog.getButton(DatePickerDialog.BUTTON_POSITIVE)
            .setTextColor(ContextCompat.getColor(baseContext, R.color.yellow_700))
    }

    override fun onDateSet(
        view: DatePicker,
        year: Int,
        month: Int,
        dayOfMonth: Int
    ) {
        val dataAtual = Calendar.getInstance()
        // Sets year, month (zero-based, as DatePicker reports it) and day. Hour, minute and
        // seconds still hold the current time from getInstance.
        dataAtual[year, month] = dayOfMonth

        var data: Date? = null
        if (alterarDataInicial) {
            data = filtrosViewModel?.dataInicial?.get()
        } else if (alterarDataFinal) {
            data = filtrosViewModel?.dataFinal?.get()
        }

        // The time of the existing filter date is copied in, so the time picker starts at that
        // time and not at now. Seconds and milliseconds stay at the current moment.
        data?.let {
            val calendar = Calendar.getInstance()
            calendar.time = it
            dataAtual[Calendar.HOUR_OF_DAY] = calendar[Calendar.HOUR_OF_DAY]
            dataAtual[Calendar.MINUTE] = calendar[Calendar.MINUTE]
        }

        // The last argument opens the time picker in 24-hour mode.
        val timePickerDialog = TimePickerDialog(
            this,
            { _, hourOfDay, minute ->
                dataAtual[Calendar.HOUR_OF_DAY] = hourOfDay
                dataAtual[Calendar.MINUTE] = minute
                val data = dataAtual.time

                // The flags are read only when a time is chosen. Cancelling either dialog leaves
                // the filter unchanged and skips updateView.
                if (alterarDataInicial) {
                    filtrosViewModel?.dataInicial?.set(data)
                } else if (alterarDataFinal) {
                    filtrosViewModel?.dataFinal?.set(data)
                }

                updateView()
            },
            dataAtual[Calendar.HOUR_OF_DAY],
            dataAtual[Calendar.MINUTE],
            true
        )

        timePickerDialog.show()
        timePickerDialog.getButton(TimePickerDialog.BUTTON_NEGATIVE)
            .setTextColor(ContextCompat.getColor(baseContext, R.color.yellow_700))
        timePickerDialog.getButton(TimePickerDialog.BUTTON_POSITIVE)
            .setTextColor(ContextCompat.getColor(baseContext, R.color.yellow_700))
    }
}
