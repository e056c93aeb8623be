/*
 * Shows editable text descriptions in a list; each row has a delete icon that removes its entry
 * from the backing list and refreshes the view.
 */
package br.com.zendenex.mobile.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView

import br.com.zendenex.mobile.R

class DescriptionsAdapter(
    context: Context,
    resource: Int,
    val descriptionsList: ArrayList<String>
) :
    ArrayAdapter<String>(context, resource, descriptionsList) {

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var convertView = convertView
        val viewHolder: ViewHolder

        // Rows are recycled by keeping the ViewHolder in the view tag, which avoids repeating the
        // findViewById lookups.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.list_item_description, parent, false)
            viewHolder = ViewHolder(convertView!!)
            convertView.setTag(viewHolder)
        } else {
            viewHolder = convertView.getTag() as ViewHolder
        }

        val description = descriptionsList.get(position)
        viewHolder.textViewDescription.setText(description)

        // descriptionsList is the same list given to ArrayAdapter, so removing from it changes
        // what both the adapter and the caller see; the listener is set again on every getView, so
        // it holds the row's current position.
        viewHolder.imageViewDelete.setOnClickListener(View.OnClickListener { view: View? ->
            descriptionsList.removeAt(position)
            notifyDataSetChanged()
        })

        return convertView!!
    }

    private class ViewHolder(view: View) {
        var textViewDescription: TextView = view.findViewById<TextView>(R.id.textViewDescription)

        var imageViewDelete: ImageView = view.findViewById<ImageView>(R.id.imageViewDelete)
    }
}
