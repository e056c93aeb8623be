/*
 * Shows banners in a RecyclerView ten at a time. allItems holds the full list and visibleItems
 * holds the rows the view shows. setItems replaces the data and shows the first page, and
 * loadNextPage appends the next slice. moveItem, removeItem and addItem change both lists and send
 * the matching notify call. Each row decodes the banner image to the view's size and wires three
 * buttons. Edit sets shared values in Constantes and opens an activity chosen by idServidor.
 * Duplicate and remove hand the banner to the caller's lambdas.
 */
package br.com.zendenex.mobile.adapters

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.data.local.models.Banners.Banner
import br.com.zendenex.mobile.ui.banners.Banner10Activity
import br.com.zendenex.mobile.ui.banners.Banner11Activity
import br.com.zendenex.mobile.ui.banners.Banner1Activity
import br.com.zendenex.mobile.ui.banners.Banner2Activity
import br.com.zendenex.mobile.ui.banners.Banner9Activity
import br.com.zendenex.mobile.ui.banners.BannerPersonalizadoActivity
import br.com.zendenex.mobile.utils.Constantes
import br.com.zendenex.mobile.utils.ImageSaveHelper

class BannerAdapter(
    private val onRemoveClick: (Banner) -> Unit,
    private val onDuplicateClick: (Banner) -> Unit,
    private val context: Context
) : RecyclerView.Adapter<BannerAdapter.ViewHolder>() {

    /**
     * allItems is the full list. visibleItems is what getItemCount and onBindViewHolder read, so
     * only banners copied into it appear on screen.
     */
    private val allItems = mutableListOf<Banner>()
    private val visibleItems = mutableListOf<Banner>()
    /**
     * pageSize is the number of banners loadNextPage adds per call.
     */
    private val pageSize = 10

    fun setItems(list: List<Banner>) {
        allItems.clear()
        allItems.addAll(list)
        visibleItems.clear()
        notifyDataSetChanged()
        // reset clears visibleItems again and then adds the first page of up to ten banners.
        loadNextPage(reset = true)
    }

    /**
     * getItems and getAllItems return copies, so a caller cannot change the adapter's lists
     * through them.
     */
    fun getItems(): List<Banner> {
        return visibleItems.toList()
    }

    fun getAllItems(): List<Banner> {
        return allItems.toList()
    }

    /**
     * Returns true when rows were added and false when every banner is already visible, so a
     * scroll listener can stop asking for more pages.
     */
    fun loadNextPage(reset: Boolean = false): Boolean {
        if (reset) {
            visibleItems.clear()
            notifyDataSetChanged()
        }

        if (visibleItems.size >= allItems.size) return false

        val start = visibleItems.size
        // end is inclusive. With 23 banners and 20 visible: start is 20 and end is min(29, 22) =
        // 22. subList(20, 23) then adds 3 rows, inserted at position 20.
        val end = (start + pageSize - 1).coerceAtMost(allItems.size - 1)

        val newItems = allItems.subList(start, end + 1)
        visibleItems.addAll(newItems)
        notifyItemRangeInserted(start, newItems.size)

        return true
    }

    /**
     * Moves the row to the new index in visibleItems and the banner at the same indices in
     * allItems, so the full list keeps the order the user dragged.
     */
    fun moveItem(from: Int, to: Int) {
        if (from == to) return
        val item = visibleItems.removeAt(from)
        visibleItems.add(to, item)

        val originalItem = allItems.removeAt(from)
        allItems.add(to, originalItem)

        notifyItemMoved(from, to)
    }

    /**
     * Matches by id, not by object equality. Every allItems entry with that id is dropped, but
     * only the first match in visibleItems is dropped.
     */
    fun removeItem(banner: Banner) {
        val index = visibleItems.indexOfFirst { it.id == banner.id }
        if (index >= 0) {
            visibleItems.removeAt(index)
            notifyItemRemoved(index)
        }
        allItems.removeAll { it.id == banner.id }

        // Refills a short page. With 10 of 15 visible, removing one leaves 9 of 14, and
        // loadNextPage then adds indices 9 to 13, making 14 visible.
        if (visibleItems.size < allItems.size && visibleItems.size < pageSize) {
            loadNextPage()
        }
    }

    fun addItem(banner: Banner) {
        allItems.add(banner)
        // The new banner shows at once when under a page is visible or when every banner was
        // visible before it was added. Otherwise it stays in allItems until a later loadNextPage.
        if (visibleItems.size < pageSize || visibleItems.size == allItems.size - 1) {
            val index = visibleItems.size
            visibleItems.add(banner)
            notifyItemInserted(index)
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: ImageView = itemView.findViewById(R.id.imageViewOrdenacao)
        val btnEditar: ImageView = itemView.findViewById(R.id.btnEditar)
        val btnDuplicar: ImageView = itemView.findViewById(R.id.btnDuplicar)
        val btnExcluir: ImageView = itemView.findViewById(R.id.btnExcluir)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.hardwarebannerordenacao, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = visibleItems.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val banner = visibleItems[position]

        // Before layout the view reports width and height of 0, so the image is decoded at a
        // fallback size of 356 by 240.
        val width = if (holder.imageView.width > 0) holder.imageView.width else 356
        val height = if (holder.imageView.height > 0) holder.imageView.height else 240

        val bannerBitmap =
            ImageSaveHelper.getBitmapFromPath(banner.imagemBase64Banner, width, height)
        holder.imageView.setImageBitmap(bannerBitmap)
        // A null bitmap leaves a white box. A loaded image gets a transparent background.
        holder.imageView.setBackgroundColor(
            if (bannerBitmap == null) Color.WHITE else Color.TRANSPARENT
        )

        val mostrarEditar = deveMostrarEditar(banner)
        holder.btnEditar.visibility = if (mostrarEditar) View.VISIBLE else View.GONE

        holder.btnEditar.setOnClickListener {
            // Sets the edit flag and the banner id as shared static state in Constantes before any
            // activity starts. These values stay set after the click.
            Constantes.EDITAR_BANNER = true
            Constantes.ID_BASE_BANNER = banner.id

            // idServidor is parsed with toInt. If it is null, no branch runs. A value other than
            // 1, 2, 6, 9, 10 or 11 also opens nothing. Each branch passes banner.id as the "id"
            // extra.
            when (banner.idServidor?.toInt()) {
                1 -> {
                    val intent = Intent(context, Banner1Activity::class.java)
                    intent.putExtra("id", banner.id)
                    context.startActivity(intent)
                }

                2 -> {
                    val intent = Intent(context, Banner2Activity::class.java)
                    intent.putExtra("id", banner.id)
                    context.startActivity(intent)
                }

                9 -> {
                    val intent = Intent(context, Banner9Activity::class.java)
                    intent.putExtra("id", banner.id)
                    context.startActivity(intent)
                }

                6 -> {
                    val intent = Intent(context, BannerPersonalizadoActivity::class.java)
                    intent.putExtra("id", banner.id)
                    context.startActivity(intent)
                }

                10 -> {
                    val intent = Intent(context, Banner10Activity::class.java)
                    intent.putExtra("id", banner.id)
                    context.startActivity(intent)
                }

                11 -> {
                    val intent = Intent(context, Banner11Activity::class.java)
                    intent.putExtra("id", banner.id)
                    context.startActivity(intent)
                }
            }
        }

        // Both callbacks only report the banner. Updating the list through removeItem or addItem
        // is left to the caller.
        holder.btnDuplicar.setOnClickListener {
            onDuplicateClick(banner)
        }

        holder.btnExcluir.setOnClickListener {
            onRemoveClick(banner)
        }
    }

    /**
     * The edit button is hidden only when idServidor is exactly the string "11".
     */
    private fun deveMostrarEditar(banner: Banner): Boolean {
        val idServidor = banner.idServidor
        return !(idServidor == "11")
    }
}
