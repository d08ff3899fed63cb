/*
 * Turns a left swipe on a location row into a call to a listener, sliding only the row's
 * foreground view so that whatever is laid out behind it shows as the row moves. Every drawing and
 * selection hook casts the holder to LocationListAdapter.ViewHolder and hands its
 * constraintForeground to ItemTouchHelper's default UI helper, so this callback only works with
 * that adapter's holders. Dragging is off and swiping is the only gesture.
 */
package com.galdemex.sunriise.locations

import android.graphics.Canvas
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Drag flags of 0 disable reordering, and only leftward swipes are recognised.
 */
class SwipeToDeleteCallback(private val listener: RecyclerItemTouchHelperListener) :
  ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {

  override fun onMove(
    recyclerView: RecyclerView,
    viewHolder: RecyclerView.ViewHolder,
    target: RecyclerView.ViewHolder
  ): Boolean {
    // Only called while dragging, which the zero drag flags never start.
    return true
  }

  override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
    // The adapter position lets the listener pick the item to remove; RecyclerView reports
    // NO_POSITION (-1) if the holder is no longer bound.
    listener.onSwiped(viewHolder, direction, viewHolder.adapterPosition)
  }

  override fun onChildDraw(
    c: Canvas,
    recyclerView: RecyclerView,
    viewHolder: RecyclerView.ViewHolder,
    dX: Float,
    dY: Float,
    actionState: Int,
    isCurrentlyActive: Boolean
  ) {
    val foregroundView = (viewHolder as LocationListAdapter.ViewHolder).binding.constraintForeground
    ItemTouchHelper.Callback.getDefaultUIUtil().onDraw(c, recyclerView, foregroundView, dX, dY, actionState, isCurrentlyActive)
  }

  override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
    val foregroundView = (viewHolder as LocationListAdapter.ViewHolder).binding.constraintForeground
    ItemTouchHelper.Callback.getDefaultUIUtil().clearView(foregroundView)
  }

  override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
    // ItemTouchHelper passes null when the gesture ends, so the foreground is marked selected only
    // while a row is active.
    viewHolder?.let { viewHolder as LocationListAdapter.ViewHolder }?.let {
      val foregroundView = it.binding.constraintForeground
      ItemTouchHelper.Callback.getDefaultUIUtil().onSelected(foregroundView)
    }
  }

  override fun onChildDrawOver(
    c: Canvas,
    recyclerView: RecyclerView,
    viewHolder: RecyclerView.ViewHolder?,
    dX: Float,
    dY: Float,
    actionState: Int,
    isCurrentlyActive: Boolean
  ) {
    val foregroundView = (viewHolder as LocationListAdapter.ViewHolder).binding.constraintForeground
    ItemTouchHelper.Callback.getDefaultUIUtil().onDrawOver(c, recyclerView, foregroundView, dX, dY, actionState, isCurrentlyActive)
  }

  /**
   * Implemented by whoever owns the list and performs the actual removal.
   */
  interface RecyclerItemTouchHelperListener {
    fun onSwiped(viewHolder: RecyclerView.ViewHolder?, direction: Int, position: Int)
  }
}
