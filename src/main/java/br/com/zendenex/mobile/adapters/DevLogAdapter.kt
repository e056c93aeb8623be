/*
 * Lists log files in a RecyclerView, showing a trimmed file name and the last-modified time of
 * each, and passes the tapped File to onClick.
 */
package br.com.zendenex.mobile.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import br.com.zendenex.mobile.R

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DevLogAdapter(
    private val lista: List<File>,
    private val onClick: (File) -> Unit
) : RecyclerView.Adapter<DevLogAdapter.ViewHolder>() {

    inner class ViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        val txtNome: TextView = view.findViewById(R.id.txtNome)
        val txtData: TextView = view.findViewById(R.id.txtData)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_log, parent, false)

        return ViewHolder(view)
    }

    override fun getItemCount(): Int = lista.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val file = lista[position]

        // Strips the prefix and the extension wherever they occur in the name, so log_dev_abc.txt
        // shows as abc.
        holder.txtNome.text = file.name.replace("log_dev_", "").replace(".txt", "")

        // Formats in the device locale and default time zone; lastModified() returns 0 for a
        // missing file, which prints the start of the epoch in that zone.
        val sdf = SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault())
        holder.txtData.text = sdf.format(Date(file.lastModified()))

        holder.view.setOnClickListener { onClick(file) }
    }
}
