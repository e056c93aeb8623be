/*
 * Lets the user reorder, duplicate, delete, export and import banners. The list shows only banners
 * whose painelSenhas is not true, while those marked true are kept aside in bannersPainel.
 * obterBanners reads every banner from BannerService on a worker thread, splits and sorts them by
 * the id orders in BannerOrderStore, and configurarRecyclerView hands the list to the adapter.
 * Each drag stores the new order at once. Saving from the menu or on back renumbers ids with panel
 * banners first, writes them all, stores the order and closes. The zip export and import use
 * BannerZipTransferService through system file pickers, and an import reloads the list afterwards.
 */
package br.com.zendenex.mobile.ui.banners

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.adapters.BannerAdapter
import br.com.zendenex.mobile.data.local.models.Banners.Banner
import br.com.zendenex.mobile.databinding.ActivityOrdenarBannerBinding
import br.com.zendenex.mobile.models.identities.DadosUsuarioLogado
import br.com.zendenex.mobile.services.banners.BannerService
import br.com.zendenex.mobile.services.banners.BannerZipTransferService
import br.com.zendenex.mobile.ui.base.activities.ActivityBase
import br.com.zendenex.mobile.ui.painelsenhas.BannerOrderStore
import br.com.zendenex.mobile.utils.Constantes
import br.com.zendenex.mobile.utils.ImageSaveHelper
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class OrdenarBannerActivity : ActivityBase() {
    /**
     * Set from the binding in onCreate and only read after that.
     */
    var recyclerView: RecyclerView? = null
    /**
     * Banners whose painelSenhas is not true, in display order. obterBanners replaces this list on
     * its worker thread, then configurarRecyclerView passes it to the adapter.
     */
    var banners: MutableList<Banner> = mutableListOf()
    /**
     * Banners whose painelSenhas is true. They are never shown in the list, but save and import
     * put them ahead of the list items when ids are renumbered, and guardarOrdem stores their
     * order.
     */
    var bannersPainel: MutableList<Banner> = mutableListOf()
    /**
     * Null until the first load reaches configurarRecyclerView, which is why callers fall back to
     * an empty list or to banners.
     */
    var adapter: BannerAdapter? = null
    /**
     * Assigned in onCreate. The snackbars in removerBanner and in the duplicate callback use its
     * root.
     */
    lateinit var binding: ActivityOrdenarBannerBinding
    /**
     * Registered as a property because the Activity Result API requires registration before the
     * activity is started. The callback gets a null uri when the user cancels the picker.
     */
    private val exportarBannersLauncher =
        registerForActivityResult(ActivityResultContracts.CreateDocument("application/zip")) { uri ->
            if (uri == null) return@registerForActivityResult

            // Panel banners come first, then the list items. If both are empty, for example before
            // the adapter exists, every stored banner is read straight from the service.
            val sourceBanners = (bannersPainel + (adapter?.getAllItems() ?: emptyList())).ifEmpty {
                BannerService.getInstance().obterTudo()
            }

            if (sourceBanners.isEmpty()) {
                Toast.makeText(this, "Nenhum banner para exportar", Toast.LENGTH_SHORT).show()
                return@registerForActivityResult
            }

            // Both the success branch and the catch branch dismiss this dialog.
            showCustomProgressDialog(getString(R.string.action_exportando_banners))
            lifecycleScope.launch(Dispatchers.IO) {
                try {
                    // A null stream becomes the exception below, so it reaches the catch and the
                    // dialog still closes. `use` closes the stream even when the export throws.
                    contentResolver.openOutputStream(uri)?.use { outputStream ->
                        BannerZipTransferService.exportBanners(this@OrdenarBannerActivity, sourceBanners, outputStream)
                    } ?: throw IllegalStateException("Não foi possível abrir o arquivo de destino.")

                    withContext(Dispatchers.Main) {
                        dismissCustomProgressDialog()
                        Toast.makeText(
                            this@OrdenarBannerActivity,
                            "Banners exportados com sucesso",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } catch (e: Exception) {
                    withContext(Dispatchers.Main) {
                        dismissCustomProgressDialog()
                        Toast.makeText(
                            this@OrdenarBannerActivity,
                            "Erro ao exportar: ${e.message}",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
            }
        }
    /**
     * Opens an existing document. The accepted MIME types are passed in from the menu handler.
     */
    private val importarBannersLauncher =
        registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
            if (uri == null) return@registerForActivityResult

            showCustomProgressDialog(getString(R.string.action_importando_banners))
            lifecycleScope.launch(Dispatchers.IO) {
                try {
                    // Built the same way as the export source, but mutable so the imported banners
                    // can be appended.
                    val existingBanners = (bannersPainel + (adapter?.getAllItems() ?: emptyList())).ifEmpty {
                        BannerService.getInstance().obterTudo()
                    }.toMutableList()
                    // Starts one past the highest id. With ids 1, 4 and 7 it starts at 8, and
                    // because the lambda below returns nextId++, its calls yield 8, then 9, then
                    // 10.
                    var nextId = (existingBanners.maxOfOrNull { it.id } ?: 0) + 1

                    val importedBanners = contentResolver.openInputStream(uri)?.use { inputStream ->
                        BannerZipTransferService.importBanners(
                            this@OrdenarBannerActivity,
                            inputStream,
                            DadosUsuarioLogado.empresaReferencia
                        ) {
                            nextId++
                        }
                    } ?: throw IllegalStateException("Não foi possível abrir o arquivo selecionado.")

                    // Once appended, every id is renumbered to 1..n in list order, which replaces
                    // the ids given by the lambda. For example, 3 existing banners and 2 imported
                    // ones end up with ids 1 to 5.
                    existingBanners.addAll(importedBanners)
                    existingBanners.forEachIndexed { index, banner -> banner.id = index + 1 }
                    BannerService.getInstance().inserirBanner(existingBanners)
                    // The imported banners are in neither list passed to saveOrder, so they have
                    // no stored rank. obterBanners therefore places them after the ranked banners,
                    // ordered by id.
                    guardarOrdem()

                    withContext(Dispatchers.Main) {
                        dismissCustomProgressDialog()
                        Toast.makeText(
                            this@OrdenarBannerActivity,
                            "${importedBanners.size} banner(s) importado(s)",
                            Toast.LENGTH_LONG
                        ).show()
                        // Reloads from the service so the imported banners appear in the list.
                        obterBanners()
                    }
                } catch (e: Exception) {
                    withContext(Dispatchers.Main) {
                        dismissCustomProgressDialog()
                        Toast.makeText(
                            this@OrdenarBannerActivity,
                            "Erro ao importar: ${e.message}",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_ordenar_banner)

        recyclerView = binding.listviewBannerOrdem


        // A global flag. onResume clears it as well.
        Constantes.EDITAR_BANNER = false

        obterBanners()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.ordenar_atalhos_banners_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Saves and then closes, because sair defaults to true.
        if (item.itemId == R.id.action_salvar) {
            salvarItens(navigateToMain = true)
            return true
        } else if (item.itemId == R.id.action_criar_banner) {
            // When this screen comes back into view, onResume reloads the list and picks up any
            // banner that was created.
            startActivity(Intent(this, br.com.zendenex.mobile.ui.banners.CriarLayoutActivity::class.java))
            return true
        } else if (item.itemId == R.id.action_exportar_banners) {
            // The suggested file name carries the current time in milliseconds, so repeated
            // exports get different names.
            exportarBannersLauncher.launch("banners_${System.currentTimeMillis()}.zip")
            return true
        } else if (item.itemId == R.id.action_importar_banners) {
            importarBannersLauncher.launch(
                arrayOf(
                    "application/zip",
                    "application/octet-stream",
                    "application/x-zip-compressed"
                )
            )
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    @Volatile
    private var isSaving: Boolean = false

    /**
     * On success the activity closes only when sair is true. On failure an alert is shown and the
     * activity stays open.
     */
    private fun salvarItens(navigateToMain: Boolean = true, sair: Boolean = true) {
        if (isSaving) return
        isSaving = true

        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val itemsNormais = (adapter?.getAllItems() ?: emptyList()).toMutableList()
                val itemsPainel = bannersPainel.toMutableList()

                // Panel banners first, then the list in screen order. With 2 panel banners and 3
                // list items, the panel banners get ids 1 and 2 and the list items get 3 to 5.
                val todos = (itemsPainel + itemsNormais).toMutableList()

                todos.forEachIndexed { index, banner -> banner.id = index + 1 }

                BannerService.getInstance().inserirBanner(todos)
                // Stored after the renumbering, so the saved order uses the new ids.
                guardarOrdem()

                withContext(Dispatchers.Main) {
                    if (sair) {
                        finish()
                    }
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    showAlertDialog(getString(R.string.dialog_title_erro), e.message, null)
                }
            } finally {
                // Cleared even after a failure, so the user can retry.
                isSaving = false
            }
        }
    }

    /**
     * Back goes through the same save. If it fails, the error dialog shows and the activity stays
     * open.
     */
    override fun onSafeBackPressed() {
        salvarItens(navigateToMain = false)
    }

    /**
     * Runs on a plain thread, and every UI update is posted back with runOnUiThread.
     */
    fun obterBanners() {
        Thread(Runnable {
            try {
                val allBanners = BannerService.getInstance().obterTudo()
                // Both stored orders are lists of banner ids.
                val orderNormalIds = BannerOrderStore.loadOrderNormal(this)
                val orderPainelIds = BannerOrderStore.loadOrderPainel(this)

                // Map id -> rank para rápida ordenação
                val rankNormal = orderNormalIds.withIndex().associate { it.value to it.index }
                // An order of [5, 2, 9] becomes {5→0, 2→1, 9→2}. If an id appears twice, associate
                // keeps its last index.
                val rankPainel = orderPainelIds.withIndex().associate { it.value to it.index }

                // painelSenhas is compared to true, so a null value puts the banner in the normal
                // list at the filter below.
                bannersPainel = allBanners.filter { it.painelSenhas == true }
                    .sortedWith(
                        compareBy<Banner>(
                            { rankPainel[it.id] ?: Int.MAX_VALUE },
                            { it.id })
                    ).toMutableList()

                // Ids with no rank sort after every ranked id and are then ordered by id. With
                // ranks {5→0, 2→1}, banners 2, 3, 5 and 7 come out as 5, 2, 3, 7.
                banners = allBanners.filter { it.painelSenhas != true }
                    .sortedWith(
                        compareBy<Banner>(
                            { rankNormal[it.id] ?: Int.MAX_VALUE },
                            { it.id })
                    ).toMutableList()

                runOnUiThread {
                    configurarRecyclerView()
                }
            } catch (e: Exception) {
                runOnUiThread {
                    showAlertDialog(
                        getString(R.string.dialog_title_erro),
                        e.message,
                        null
                    )
                }
            }
        }).start()
    }

    /**
     * The adapter, layout manager, scroll listener and touch helper are set up only on the first
     * call. Every call ends by giving the adapter the current banners.
     */
    private fun configurarRecyclerView() {
        if (adapter == null) {
            // The first two lambdas handle delete and duplicate. Both leave the main thread for
            // the database and file work.
            adapter = BannerAdapter(
                { banner ->
                    CoroutineScope(Dispatchers.IO).launch { removerBanner(banner, this@OrdenarBannerActivity) }
                },
                { banner ->
                    // duplicar
                    CoroutineScope(Dispatchers.IO).launch {
                        // Copies the image files and picks the new id before anything is inserted.
                        val novo = duplicarBanner(banner)
                        BannerService.getInstance().inserirBanner(novo)
                        withContext(Dispatchers.Main) {
                            banners.add(novo)
                            adapter?.addItem(novo)
                            // The clone was appended last, so this scrolls to its position. A null
                            // adapter gives position 0.
                            recyclerView?.smoothScrollToPosition((adapter?.itemCount ?: 1) - 1)
                            Snackbar.make(binding.root, "Banner duplicado", Snackbar.LENGTH_SHORT).show()
                        }
                    }
                },
                this
            )
            recyclerView?.let { recyclerView ->
                recyclerView.layoutManager = LinearLayoutManager(this)
                recyclerView.adapter = adapter
                // remover animação de mudanças
                (recyclerView.itemAnimator as? DefaultItemAnimator)?.supportsChangeAnimations =
                    false
                // otimizações de scroll
                recyclerView.setHasFixedSize(true)
                // Cleared first so that only one listener is ever attached.
                recyclerView.clearOnScrollListeners()
                recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        val lm =
                            recyclerView.layoutManager as? LinearLayoutManager ?: return
                        val lastVisible = lm.findLastVisibleItemPosition()
                        val total = adapter?.itemCount ?: 0
                        // With 20 items and a threshold of 3, the next page is requested once
                        // position 17 or later is visible.
                        if (lastVisible >= total - LOAD_MORE_THRESHOLD) {
                            adapter?.loadNextPage()
                        }
                    }
                })
            }

            // Only vertical drags are enabled. The swipe directions are 0, so onSwiped does
            // nothing.
            val callback = object : ItemTouchHelper.SimpleCallback(
                ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0
            ) {
                override fun onMove(
                    rv: RecyclerView, vh: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder
                ): Boolean {
                    val from = vh.bindingAdapterPosition
                    val to = target.bindingAdapterPosition

                    // Mover diretamente na lista atual
                    adapter?.moveItem(from, to)
                    // The order is stored after every move, so it is kept even if the save step
                    // never runs.
                    guardarOrdem()

                    // Garante que carrega mais se estiver perto do fim
                    val total = adapter?.itemCount ?: 0
                    // Dropping an item within the threshold of the end also requests the next
                    // page.
                    if (to >= total - LOAD_MORE_THRESHOLD) {
                        adapter?.loadNextPage()
                    }
                    return true
                }

                override fun onSwiped(vh: RecyclerView.ViewHolder, dir: Int) {}
            }
            ItemTouchHelper(callback).attachToRecyclerView(recyclerView)
        }

        // Each call replaces the adapter's items with the current banners, for example after
        // onResume reloads them.
        adapter?.setItems(banners)
    }


    /** The order on screen (ids renumbered by a save or an import included) is the one the list reads back. */
    private fun guardarOrdem() = BannerOrderStore.saveOrder(this, adapter?.getAllItems().orEmpty(), bannersPainel)

    /**
     * Deletes a banner as the edit screen does (its image file, then its row), then takes it out
     * of the lists on screen.
     */
    private suspend fun removerBanner(banner: Banner, activity: OrdenarBannerActivity) {
        // The image file is removed before the database row.
        banner.imagemBase64Banner?.let { ImageSaveHelper.deleteImageFromInternalStorage(it) }
        BannerService.getInstance().deletarBannerPorId(banner.id)
        withContext(Dispatchers.Main) {
            // Only the displayed list is touched, because a banner reached through the adapter
            // belongs to that list.
            activity.banners.removeAll { it.id == banner.id }
            activity.adapter?.removeItem(banner)
            Snackbar.make(activity.binding.root, "Banner removido", Snackbar.LENGTH_SHORT).show()
        }
    }

    /**
     * Called on an IO thread by the duplicate callback. Panel ids 1 and 2 with list ids 3 and 4
     * give the clone id 5. When the adapter is null, banners is used instead.
     */
    fun duplicarBanner(original: Banner): Banner {
        // Gera novo id incremental usando o maior atual
        val maxId = ((bannersPainel + (adapter?.getAllItems() ?: banners))
            .distinctBy { it.id }
            .maxOfOrNull { it.id } ?: 0) + 1

        // Starts from a fresh banner and copies the original's fields one by one, using the new
        // id.
        val clone = Banner.criar()
        clone.id = maxId
        clone.ativo = original.ativo
        clone.idServidor = original.idServidor
        // The image file is copied. If the helper returns null, the clone keeps the original's
        // value.
        clone.imagemBase64Banner =
            ImageSaveHelper.duplicateImageInInternalStorage(
                this,
                original.imagemBase64Banner
            )
                ?: original.imagemBase64Banner

        clone.imagemBase64fundo =
            ImageSaveHelper.duplicateImageInInternalStorage(
                this,
                original.imagemBase64fundo
            )
                ?: original.imagemBase64fundo
        // Colours, layout, text, the twenty product ids, the panel flag and the company references
        // are copied unchanged.
        clone.coratual = original.coratual
        clone.coratualtexto = original.coratualtexto
        clone.coratualtextoProdutos = original.coratualtextoProdutos
        clone.corfundoProdutos = original.corfundoProdutos
        clone.corfundotexto = original.corfundotexto
        clone.cortexto = original.cortexto
        clone.editarBanner = original.editarBanner
        clone.bannerLayout = original.bannerLayout
        clone.textoAtual = original.textoAtual
        clone.id1produto = original.id1produto
        clone.id2produto = original.id2produto
        clone.id3produto = original.id3produto
        clone.id4produto = original.id4produto
        clone.id5produto = original.id5produto
        clone.id6produto = original.id6produto
        clone.id7produto = original.id7produto
        clone.id8produto = original.id8produto
        clone.id9produto = original.id9produto
        clone.id10produto = original.id10produto
        clone.id11produto = original.id11produto
        clone.id12produto = original.id12produto
        clone.id13produto = original.id13produto
        clone.id14produto = original.id14produto
        clone.id15produto = original.id15produto
        clone.id16produto = original.id16produto
        clone.id17produto = original.id17produto
        clone.id18produto = original.id18produto
        clone.id19produto = original.id19produto
        clone.id20produto = original.id20produto
        clone.demonstracao = original.demonstracao
        clone.painelSenhas = original.painelSenhas
        clone.empresaReferencia = original.empresaReferencia
        clone.empresaReferenciaOrigem = original.empresaReferenciaOrigem
        return clone
    }

    /**
     * Reloads every time the activity comes back into view, for example after returning from the
     * create screen.
     */
    override fun onResume() {
        super.onResume()
        if (Constantes.EDITAR_BANNER) {
            Constantes.EDITAR_BANNER = false
        }
        obterBanners()
    }

    /**
     * The threshold is used by both the scroll listener and onMove.
     */
    private companion object {
        @Deprecated("Sem uso")
        const val LOAD_MORE_THRESHOLD = 3
    }
}
