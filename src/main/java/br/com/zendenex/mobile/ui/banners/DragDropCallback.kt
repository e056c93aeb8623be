/*
 * Lets a RecyclerView's items be dragged up and down to reorder them, with swiping turned off. For
 * each step of a drag, the two positions are reported to onMoveItem first and the adapter is
 * notified after. While an item is held it is drawn at reduced opacity. When the item is released,
 * full opacity is restored and onDragEnd is called.
 */
package br.com.zendenex.mobile.ui.banners

import android.graphics.Canvas
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

class DragDropCallback(
    private val adapter: RecyclerView.Adapter<*>,
    private val onMoveItem: (fromPosition: Int, toPosition: Int) -> Unit,
    private val onDragEnd: () -> Unit
) : ItemTouchHelper.SimpleCallback(
    ItemTouchHelper.UP or ItemTouchHelper.DOWN,
    0
) {

    override fun onMove(
        rv: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder
    ): Boolean {
        val fromPosition = viewHolder.bindingAdapterPosition
        val toPosition = target.bindingAdapterPosition

        // A holder reports NO_POSITION while it is being removed or the adapter has pending
        // updates. In that case the move is refused and nothing is notified.
        if (fromPosition != RecyclerView.NO_POSITION && toPosition != RecyclerView.NO_POSITION) {
            // Dragging row 2 over row 1 calls onMoveItem(2, 1) and then notifyItemMoved(2, 1). The
            // caller's data therefore changes before the adapter animates the move.
            onMoveItem(fromPosition, toPosition)
            adapter.notifyItemMoved(fromPosition, toPosition)
            return true
        }
        return false
    }

    /**
     * This does nothing because the swipe directions passed to the superclass are 0.
     */
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

    override fun clearView(rv: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(rv, viewHolder)
        viewHolder.itemView.alpha = 1.0f
        // This runs once the drag is released, after every onMove of that drag.
        onDragEnd()
    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        super.onSelectedChanged(viewHolder, actionState)

        // When the state returns to idle the viewHolder argument is null, so clearView is where
        // the alpha gets reset.
        viewHolder?.let {
            // Reduz a opacidade do item enquanto ele é arrastado
            it.itemView.alpha = if (actionState == ItemTouchHelper.ACTION_STATE_IDLE) 1.0f else 0.9f
        }
    }

    override fun onChildDraw(
        c: Canvas,
        rv: RecyclerView,
        vh: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        // Não alterar o visual do item enquanto arrasta
        super.onChildDraw(c, rv, vh, dX, dY, actionState, isCurrentlyActive)
    }
}
